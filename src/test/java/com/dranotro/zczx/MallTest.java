/*
 * Robolectric tests that start the app's activities, seed shops, goods and discounts into the
 * Backend helper's store, then drive the screens by clicks and check views, toasts, dialogs,
 * started intents and the store's cart. The static store and id counter are shared by every test
 * and never reset, so data seeded by one test can still be listed in a later one, and each seeded
 * record gets a fresh key. Most waits go through Backend.waitFor with a condition that lays out
 * and scrolls the list again, because pages arrive asynchronously and a RecyclerView binds rows
 * only after a measure and layout. Tests that need a position either save one with located or set
 * the zczx.location system property and grant location permission.
 */
package com.dranotro.zczx;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.dranotro.zczx.mvp.model.bean.LocationBean;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.model.net.ZConsumerSale;
import com.dranotro.zczx.mvp.view.activity.GoodsDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.activity.LocationMapActivity;
import com.dranotro.zczx.mvp.view.activity.NavigationActivity;
import com.dranotro.zczx.mvp.view.activity.PhotoPageActivity;
import com.dranotro.zczx.mvp.view.activity.SearchActivity;
import com.dranotro.zczx.mvp.view.activity.ShopDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.SubmitOrderActivity;
import com.dranotro.zczx.mvp.view.adapter.GoodsManageAdapter;
import com.dranotro.zczx.mvp.view.adapter.Homefragmentadapter;
import com.dranotro.zczx.mvp.view.custom_view.switch_city.SwitchCityActivity;
import com.dranotro.zczx.mvp.view.fragment.ShopFragment;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mall as a buyer drives it from HomeActivity against the backend stand-in: the home tab,
 * the shop tab and search, shop details with the cart and the route page, goods details with photos.
 * Shops and goods are put in the stand-in's store; the position is the one an earlier run saved.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {
    /**
     * Filled once by backend() and shared by all tests; the helpers here only add entries, so
     * shops from earlier tests stay in the store.
     */
    private static Store store;
    /**
     * Counter for merchant codes, goods ids and discount codes; each use pre-increments it, so the
     * first shop code is "MT770001" and no two seeded records share a number.
     */
    private static int ids = 770000;

    /**
     * Runs once for the class, so every test works against the same backend and store.
     */
    @BeforeClass
    public static void backend() {
        store = Backend.start().store;
    }

    /**
     * Called before each test method, after backend() has run once.
     */
    @Before
    public void clicksOpen() {
        Backend.clicksOpen();
    }

    /** An approved, open shop of owner at an address in Taiyuan's given district. */
    private static JsonObject shop(JsonObject owner, String name, String district, String area) {
        // Pre-increment makes the code unique; the updated ids also goes into the contact address
        // below, so the address and the code carry the same number.
        String code = "MT" + (++ids);
        JsonObject sh = new JsonObject();
        // Set to empty strings rather than left absent, so each of these keys is present in the
        // record.
        for (String k : new String[]{"contactIcon", "contactFlat", "businLicImg", "accessory", "linkman", "linkEail", "checkInfor"}) sh.addProperty(k, "");
        sh.addProperty("merCode", code);
        // Both mNumber and qNumber take the owner's mNumber; the owner object must carry an
        // mNumber or getAsString fails on the missing element.
        sh.addProperty("mNumber", owner.get("mNumber").getAsString());
        sh.addProperty("qNumber", owner.get("mNumber").getAsString());
        sh.addProperty("sogoName", name);
        sh.addProperty("serviceArea", area);
        sh.addProperty("businessScope", "小吃");
        sh.addProperty("contactAdress", "山西省太原市" + district + "府东街" + ids + "号");
        sh.addProperty("province", "山西省");
        sh.addProperty("city", "太原市");
        sh.addProperty("district", district);
        // Every seeded shop gets the same coordinates, close to those located() saves, so all of
        // them sit at about the same distance.
        sh.addProperty("longitude", "112.55");
        sh.addProperty("latitude", "37.87");
        sh.addProperty("linkTel", 13500000000L);
        sh.addProperty("atatus", 0);
        sh.addProperty("zSave", 1);
        // Keyed by merCode, and each code is new, so every call adds a shop rather than replacing
        // one.
        store.shops.put(code, sh);
        return sh;
    }

    /** The position a previous run of the app saved. */
    private static void located(String district) {
        // Only the district varies between calls; province, city and coordinates are fixed.
        LocationBean l = new LocationBean();
        l.setProvince("山西省");
        l.setCity("太原市");
        l.setDistrict(district);
        l.setLongitude("112.56");
        l.setLatitude("37.86");
        // Stored under "locationBean"; tests that call this before building HomeActivity expect
        // the home tab to load that district without a locating dialog.
        SharedPreferencesUtils.saveObject(RuntimeEnvironment.getApplication(), "locationBean", l);
    }

    /** The user allowed the app's location request on a first start. */
    private static void locationAllowed() {
        // Grants fine location and external storage on the shadow application, so permission
        // checks for both return granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Keeps adapter order, so callers can use indexOf to get a shop's data position.
     */
    private static List<String> names(List<ShopsBean> shops) {
        List<String> out = new ArrayList<>();
        for (ShopsBean s : shops) out.add(s.getSogoName());
        return out;
    }

    private static void layout(View v) {
        // Exact 480x800 specs give a fixed non-zero size; without this measure and layout the
        // views bind no children for the search helpers to find.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    /** A goods item on sale in the shop. */
    private static JsonObject goods(JsonObject shop, String name, String price) {
        JsonObject g = new JsonObject();
        // Takes the next value of the shared counter, which also keys the store.goods entry below.
        g.addProperty("id", ++ids);
        g.addProperty("merCode", shop.get("merCode").getAsString());
        g.addProperty("mNumber", shop.get("mNumber").getAsString());
        g.addProperty("goodName", name);
        // BigDecimal built from the string keeps its scale, so "3.50" goes into the JSON as 3.50.
        g.addProperty("price", new BigDecimal(price));
        // Every goods item gets exactly one picture, which is why the photo pager test expects one
        // page.
        g.addProperty("pic", "seed/banner.png");
        g.addProperty("infromation", name + "，现做现卖");
        // Left empty here; the checkout test later sets discontCode on the returned object.
        g.addProperty("cla", "");
        g.addProperty("discontCode", "");
        g.addProperty("realityDiscont", "");
        g.addProperty("reaDiscon", "");
        g.addProperty("status", 0);
        g.addProperty("zSave", 1);
        g.addProperty("cartNum", 0);
        store.goods.put(ids, g);
        return g;
    }

    /** The visible view in root showing exactly this text. */
    private static View text(View root, String text) {
        // Depth-first, pre-order: a view matches only when it is a TextView whose whole text
        // equals the argument.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Returns the first match in child order, so later siblings are not searched once
                // one child matches.
                View v = text(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        // null when nothing matches; callers turn that into an assertion failure or a false wait
        // condition.
        return null;
    }

    /** Clicks the row (or the view in it) of the recycler that shows the text. */
    private static void clickRow(RecyclerView rv, String text, int id) {
        // Lays out first so rows are bound; only attached children are searched, so a row scrolled
        // out of view is not found and the caller must scroll to it beforehand.
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // An id of 0 clicks the whole row; any other id clicks that child, such as
            // R.id.ib_add, which must exist in the row.
            if (text(row, text) != null) {
                (id == 0 ? row : row.findViewById(id)).performClick();
                return;
            }
        }
        // A missing row fails the test at once instead of returning quietly.
        throw new AssertionError("no row shows " + text);
    }

    /** The shops the shop tab's current page lists, loading more pages as a person scrolls. */
    private static List<String> listed(ViewPager vp) {
        // The pager is laid out before its current fragment's view is read.
        layout(vp);
        // Looks up the fragment for the current page through the adapter's getItem and takes its
        // root view.
        View page = ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
        RecyclerView rv = page == null ? null : (RecyclerView) page.findViewById(R.id.recyclerView);
        // Before the page or its adapter exists this returns an empty list, so a waitFor keeps
        // polling instead of failing.
        if (rv == null || rv.getAdapter() == null) return new ArrayList<>();
        // Scrolling to the last item and laying out again is the scroll that asks for the next
        // page; a waitFor that calls this repeatedly walks through the pages.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        layout(rv);
        // Returns what the adapter holds after this pass, which may be only the pages loaded so
        // far.
        return names(((Homefragmentadapter) rv.getAdapter()).getData());
    }

    /**
     * Linear scan of the store's cart matching on the member's mNumber and the goods id; returns
     * the first match's count, or 0 when the member has no entry for that goods.
     */
    private static int cartCount(JsonObject member, JsonObject goods) {
        for (JsonObject c : store.cart) {
            if (c.get("mNumber").getAsString().equals(member.get("mNumber").getAsString()) && c.get("goodsId").getAsInt() == goods.get("id").getAsInt()) {
                return c.get("count").getAsInt();
            }
        }
        return 0;
    }

    @Test
    public void homeFromACleanStartTakesTheFoundPositionAndLoadsIt() throws Exception {
        JsonObject owner = Backend.member(0);
        shop(owner, "迎泽面馆", "迎泽区", "美食");
        shop(owner, "迎泽客栈", "迎泽区", "酒店");
        // Given as longitude, latitude, province, city, district, street, number; the map page
        // check below expects province, city, district, street and number joined in that order.
        System.setProperty("zczx.location", "112.55,37.87,山西省,太原市,迎泽区,迎泽大街,1号");
        locationAllowed();
        try {
            // setup() runs create, start and resume; the dialog is read only after the main looper
            // has idled.
            final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a fix takes a moment
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("发现新定位,您需要切换到迎泽区吗?", shadowOf(ask).getMessage().toString());
            // Accepting the dialog is what moves the home tab to 迎泽区, which the tv_location check
            // below confirms.
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            final RecyclerView rv = home.findViewById(R.id.rv_home);
            Backend.waitFor(() -> { // the city's shops, nearest first
                Homefragmentadapter a = (Homefragmentadapter) rv.getAdapter();
                rv.scrollToPosition(a.getItemCount() - 1);
                layout(rv);
                // containsAll checks only that both shops are present, not the nearest-first
                // order.
                return names(a.getData()).containsAll(Arrays.asList("迎泽面馆", "迎泽客栈"));
            });
            assertEquals("迎泽区", ((TextView) home.findViewById(R.id.tv_location)).getText().toString());
            // Back to the top so the header holding the banner and category grid is attached
            // again.
            rv.scrollToPosition(0);
            layout(rv);
            // The banner's first child is its ViewPager; the page count must equal the number of
            // banners in the store.
            ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
            assertEquals(store.banners.size(), banner.getAdapter().getCount());
            // The category grid must show the first menu's name from the store.
            assertTrue(text(home.findViewById(R.id.gv_category), store.menus.get(0).get("menuName").getAsString()) != null);
            // the shop application's map page shows the address found
            LocationMapActivity map = Robolectric.buildActivity(LocationMapActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("山西省太原市迎泽区迎泽大街1号", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
        } finally {
            // Cleared in finally so later tests in the same JVM do not see the position, even when
            // an assertion above fails.
            System.clearProperty("zczx.location");
        }
    }

    @Test
    public void homeWithoutAPositionSaysLocatingFailed() throws Exception {
        // Nothing is saved by located() and no zczx.location property is set, so the test expects
        // the failure toast after one second.
        locationAllowed();
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("定位失败,请检查是否开启GPS定位功能后重试!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopTabWithoutAPositionStopsLocatingAfterAFailure() throws Exception {
        locationAllowed();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(1, true);
        // The view pager exists only once the shop tab's fragment has inflated, so it is awaited
        // before use.
        Backend.waitFor(() -> home.findViewById(R.id.view_page) != null);
        ViewPager vp = home.findViewById(R.id.view_page);
        Backend.waitFor(() -> vp.getAdapter() != null);
        vp.setCurrentItem(1); // the category's list, with no position saved, locates first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Counts log lines under this tag after three seconds; at least one failure must have been
        // logged.
        int failures = ShadowLog.getLogsForTag("AmapError").size();
        assertTrue(failures > 0);
        // Five more seconds without any new line under the tag shows that locating was not
        // retried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(failures, ShadowLog.getLogsForTag("AmapError").size());
    }

    @Test
    public void homeShowsBannerCategoriesPagedShopsAndPickedCity() throws Exception {
        JsonObject owner = Backend.member(0);
        final List<String> mine = new ArrayList<>();
        // Nine food shops and a hotel in 晋源区 plus one hotel in 小店区; mine holds all 11 names.
        for (int i = 0; i < 9; i++) mine.add(shop(owner, "晋源店" + i, "晋源区", "美食").get("sogoName").getAsString());
        mine.add(shop(owner, "晋源宾馆", "晋源区", "酒店").get("sogoName").getAsString());
        mine.add(shop(owner, "小店区酒家", "小店区", "酒店").get("sogoName").getAsString());
        located("晋源区");
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final RecyclerView rv = home.findViewById(R.id.rv_home);
        final Homefragmentadapter a = (Homefragmentadapter) rv.getAdapter();
        // At least 8 rows means the first page has arrived before the header is inspected.
        Backend.waitFor(() -> a.getData().size() >= 8);
        // the banner in the list header shows the stand-in's pictures
        layout(rv);
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(store.banners.size(), banner.getAdapter().getCount());
        // nearby shops are the saved city's, 8 a page: scrolling to the end loads the next page
        Backend.waitFor(() -> {
            rv.scrollToPosition(a.getItemCount() - 1);
            layout(rv);
            // Passes only when all 11 names, from both districts of the same city, are in the
            // adapter, which takes more than one page of 8.
            return names(a.getData()).containsAll(mine);
        });
        // the city: SwitchCityActivity hands back its pick as "cityResult"
        home.findViewById(R.id.ll_location).performClick();
        // The click must have started an activity for result; its intent is reused to build
        // SwitchCityActivity so the picker gets the same extras.
        Intent forCity = shadowOf(home).getNextStartedActivityForResult().intent;
        SwitchCityActivity cities = Robolectric.buildActivity(SwitchCityActivity.class, forCity).setup().get();
        ListView lv = cities.findViewById(R.id.lv_city);
        layout(lv);
        assertTrue(text(lv, "太原市") != null); // the current city, handed on as "currentCity"
        text(lv, "小店区").performClick();
        // Clicking a district row finishes the picker, and its result intent is fed back to home
        // as RESULT_OK with the original request intent.
        assertTrue(cities.isFinishing());
        shadowOf(home).receiveResult(forCity, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("小店区", ((TextView) home.findViewById(R.id.tv_location)).getText().toString());
        // the first page of the district (other tests' shops there may push 小店区酒家 further down)
        Backend.waitFor(() -> !a.getData().isEmpty() && !names(a.getData()).contains("晋源店0"));
        // No listed name may start with 晋源, so none of the previous district's shops remain after
        // the reload.
        for (String name : names(a.getData())) assertTrue(name, !name.startsWith("晋源"));
        // a category opens the shop tab on it
        layout(rv);
        ((View) text(home.findViewById(R.id.gv_category), "酒店").getParent()).performClick();
        // The fragment is found by its class name as tag; the test waits until it is added and
        // then until it is visible.
        Backend.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(ShopFragment.class.getName()) != null);
        ShopFragment shops = (ShopFragment) home.getSupportFragmentManager().findFragmentByTag(ShopFragment.class.getName());
        Backend.waitFor(() -> shops.isVisible());
        final ViewPager vp = home.findViewById(R.id.view_page);
        // The category click must open the pager on the page titled 酒店.
        assertEquals("酒店", vp.getAdapter().getPageTitle(vp.getCurrentItem()));
        // The 晋源区 hotel must appear on that page while the food shop 晋源店0 must not.
        Backend.waitFor(() -> listed(vp).contains("晋源宾馆"));
        assertTrue(!listed(vp).contains("晋源店0"));
    }

    @Test
    public void shopTabListsEachCategoryAndSearchFindsShopsAndGoods() throws Exception {
        JsonObject owner = Backend.member(0);
        JsonObject food = shop(owner, "晋源面馆", "晋源区", "美食");
        shop(owner, "晋源客栈", "晋源区", "酒店");
        goods(food, "刀削面", "12.00");
        located("晋源区");
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final RecyclerView list = home.findViewById(R.id.rv_home);
        // Waits for the home tab's first data so the shop tab is opened only after it.
        Backend.waitFor(() -> ((Homefragmentadapter) list.getAdapter()).getData().size() > 0); // the home tab has loaded
        BottomNavigationBar bar = home.findViewById(R.id.bottom_navigation_bar);
        bar.selectTab(1, true);
        Backend.waitFor(() -> home.findViewById(R.id.view_page) != null);
        final ViewPager vp = home.findViewById(R.id.view_page);
        Backend.waitFor(() -> vp.getAdapter() != null);
        // The shop tab's first page lists shops of both categories.
        Backend.waitFor(() -> listed(vp).containsAll(Arrays.asList("晋源面馆", "晋源客栈")));
        // Picks the page titled 酒店 by scanning all titles; if several matched, the last one would
        // win.
        for (int i = 0; i < vp.getAdapter().getCount(); i++) {
            if ("酒店".equals(vp.getAdapter().getPageTitle(i))) vp.setCurrentItem(i);
        }
        Backend.waitFor(() -> listed(vp).contains("晋源客栈"));
        // The hotel page must not contain the food shop.
        assertTrue(!listed(vp).contains("晋源面馆"));
        // search from the home tab: an empty keyword is refused, then shops (API2) and goods
        bar.selectTab(0, true);
        home.findViewById(R.id.ll_search_container).performClick();
        // Backend.next returns the SearchActivity that home started.
        SearchActivity search = Backend.next(home, SearchActivity.class);
        final RecyclerView found = search.findViewById(R.id.recyclerView);
        search.findViewById(R.id.btn_search).performClick();
        // Tapping search with an empty box only shows this toast.
        assertEquals("请输入您要查询的关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search)).setText("面馆");
        Backend.waitFor(() -> true); // ButterKnife takes one tap a frame
        search.findViewById(R.id.btn_search).performClick();
        // Shop search puts a Homefragmentadapter on the recycler; the instanceof check waits for
        // that adapter before reading its data.
        Backend.waitFor(() -> found.getAdapter() instanceof Homefragmentadapter
                && names(((Homefragmentadapter) found.getAdapter()).getData()).contains("晋源面馆"));
        assertTrue(!names(((Homefragmentadapter) found.getAdapter()).getData()).contains("晋源客栈"));
        ((EditText) search.findViewById(R.id.et_search)).setText("刀削面");
        Backend.waitFor(() -> true);
        search.findViewById(R.id.btn_search_goods).performClick();
        // Goods search swaps a GoodsManageAdapter onto the same recycler, so the adapter type
        // tells which search answered.
        Backend.waitFor(() -> found.getAdapter() instanceof GoodsManageAdapter && ((GoodsManageAdapter) found.getAdapter()).getData().size() > 0);
        layout(found);
        assertTrue(text(found, "刀削面") != null);
    }

    @Test
    public void shopDetailsListsGoodsKeepsTheCartAndOpensTheRoute() throws Exception {
        // Member 100 logs in and buys from a shop owned by member 0.
        JsonObject me = Backend.member(100);
        Backend.login(me);
        JsonObject sh = shop(Backend.member(0), "晋源饺子馆", "晋源区", "美食");
        JsonObject dumpling = goods(sh, "猪肉饺子", "20.00");
        JsonObject soup = goods(sh, "酸辣汤", "8.00");
        located("晋源区");
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final RecyclerView list = home.findViewById(R.id.rv_home);
        final Homefragmentadapter a = (Homefragmentadapter) list.getAdapter();
        Backend.waitFor(() -> {
            list.scrollToPosition(a.getItemCount() - 1);
            layout(list);
            return names(a.getData()).contains("晋源饺子馆");
        });
        // Adapter positions count header rows, so the data index is shifted by
        // getHeaderLayoutCount; with one header and the shop at data index 3 the scroll goes to
        // position 4.
        list.scrollToPosition(a.getHeaderLayoutCount() + names(a.getData()).indexOf("晋源饺子馆"));
        clickRow(list, "晋源饺子馆", 0);
        final ShopDetailsActivity d = Backend.next(home, ShopDetailsActivity.class);
        final RecyclerView rv = d.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> {
            layout(rv);
            return text(rv, "猪肉饺子") != null && text(rv, "酸辣汤") != null;
        });
        assertTrue(text(rv, "晋源饺子馆") != null);
        final TextView inCart = d.findViewById(R.id.tv_cart_num);
        // Waiting for 0 means the cart has loaded before any click, so the counts below start from
        // zero.
        Backend.waitFor(() -> "0".equals(inCart.getText().toString())); // the cart has loaded
        clickRow(rv, "猪肉饺子", R.id.ib_add);
        // Each step waits for both the badge and the store's cart entry for that goods.
        Backend.waitFor(() -> "1".equals(inCart.getText().toString()) && cartCount(me, dumpling) == 1);
        clickRow(rv, "猪肉饺子", R.id.ib_add);
        Backend.waitFor(() -> "2".equals(inCart.getText().toString()) && cartCount(me, dumpling) == 2);
        clickRow(rv, "酸辣汤", R.id.ib_add);
        Backend.waitFor(() -> "3".equals(inCart.getText().toString()) && cartCount(me, soup) == 1);
        clickRow(rv, "猪肉饺子", R.id.ib_reduce);
        Backend.waitFor(() -> "2".equals(inCart.getText().toString()) && cartCount(me, dumpling) == 1);
        // After the reduce the cart holds one dumpling at 20.00 and one soup at 8.00, giving
        // 28.00.
        assertEquals("合计: ¥28.00", ((TextView) d.findViewById(R.id.tv_total_price)).getText().toString());
        // the cart sheet lists the goods; 清空 empties the cart
        d.findViewById(R.id.rl_cart).performClick();
        final BottomSheetLayout sheet = d.findViewById(R.id.bottom_Sheet_Layout);
        // The sheet must be showing right after the click, without a wait.
        assertTrue(sheet.isSheetShowing());
        layout(sheet);
        assertTrue(text(sheet.findViewById(R.id.bottom_recyclerView), "酸辣汤") != null);
        sheet.findViewById(R.id.clear).performClick();
        Backend.waitFor(() -> !sheet.isSheetShowing());
        // After 清空 neither goods has any count left for this member.
        assertEquals(0, cartCount(me, dumpling) + cartCount(me, soup));
        // the address opens the route choice; without a map app the route page gets the URL
        text(rv, sh.get("contactAdress").getAsString()).performClick();
        // The route choice appears as a popup window; its gaode_btn leads to the route page here.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gaode_btn).performClick();
        NavigationActivity nav = Backend.next(d, NavigationActivity.class);
        String url = shadowOf((WebView) nav.findViewById(R.id.webview)).getLastLoadedUrl();
        // The loaded URL must start with this prefix and carry the shop address encoded as UTF-8.
        assertTrue(url.startsWith("https://api.map.baidu.com/direction?origin=latlng:"));
        assertTrue(url.contains(URLEncoder.encode(sh.get("contactAdress").getAsString(), "UTF-8")));
    }

    @Test
    public void checkoutAfterTheCartWasEmptiedQuotesTheNewGoodsDiscount() throws Exception {
        JsonObject me = Backend.member(100);
        Backend.login(me);
        JsonObject sh = shop(Backend.member(0), "晋源茶社", "晋源区", "美食");
        JsonObject tea = goods(sh, "绿茶", "10.00"), cake = goods(sh, "月饼", "20.00");
        for (JsonObject g : new JsonObject[]{tea, cake}) {
            // Each discount gets its own code from the shared counter and is linked to its goods
            // through discontCode.
            String code = "ZK" + (++ids);
            JsonObject dsc = new JsonObject();
            dsc.addProperty("discontCode", code);
            dsc.addProperty("merCode", sh.get("merCode").getAsString());
            dsc.addProperty("scheme", g == tea ? "九折" : "八折");
            dsc.addProperty("category", 0);
            // Tea gets 90 and cake 80; the expected 4.00 below equals 20.00 minus 80 percent of
            // 20.00, while 90 on the tea's 10.00 would give 1.00.
            dsc.addProperty("applyCont", g == tea ? 90 : 80);
            dsc.addProperty("appyDiscont", 70);
            dsc.addProperty("atatus", 0);
            store.discounts.put(code, dsc);
            g.addProperty("discontCode", code);
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class);
        // Gson builds a ShopsBean from the seeded JSON so the activity opens straight on the shop,
        // without the home list or a saved position.
        open.putExtra("ShopsBean", new Gson().fromJson(sh, ShopsBean.class));
        final ShopDetailsActivity d = Robolectric.buildActivity(ShopDetailsActivity.class, open).setup().get();
        final RecyclerView rv = d.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> {
            layout(rv);
            return text(rv, "绿茶") != null && text(rv, "月饼") != null;
        });
        final TextView inCart = d.findViewById(R.id.tv_cart_num);
        Backend.waitFor(() -> "0".equals(inCart.getText().toString()));
        clickRow(rv, "绿茶", R.id.ib_add);
        Backend.waitFor(() -> "1".equals(inCart.getText().toString()) && cartCount(me, tea) == 1);
        d.findViewById(R.id.rl_cart).performClick();
        final BottomSheetLayout sheet = d.findViewById(R.id.bottom_Sheet_Layout);
        layout(sheet);
        sheet.findViewById(R.id.clear).performClick();
        // Clearing must both hide the sheet and bring the badge to 0 before the cake is added, so
        // only the cake is in the cart at checkout.
        Backend.waitFor(() -> !sheet.isSheetShowing() && "0".equals(inCart.getText().toString()));
        clickRow(rv, "月饼", R.id.ib_add);
        Backend.waitFor(() -> "1".equals(inCart.getText().toString()) && cartCount(me, cake) == 1);
        d.findViewById(R.id.tv_to_payment).performClick();
        final Intent[] toSubmit = new Intent[1];
        Backend.waitFor(() -> { // the login's own start of HomeActivity may still be queued
            // Drains queued started intents until one for SubmitOrderActivity turns up; other
            // intents taken on the way are dropped, and an empty queue ends the pass so waitFor
            // tries again.
            for (Intent i = shadowOf(d).getNextStartedActivity(); i != null && toSubmit[0] == null; i = shadowOf(d).getNextStartedActivity()) {
                if (SubmitOrderActivity.class.getName().equals(i.getComponent().getClassName())) toSubmit[0] = i;
            }
            return toSubmit[0] != null;
        });
        ZConsumerSale sale = (ZConsumerSale) toSubmit[0].getSerializableExtra("zConsumerSale");
        // The sale carries the cake's discount code, not the tea's, since the tea was cleared from
        // the cart.
        assertEquals(cake.get("discontCode").getAsString(), sale.getDiscountCode());
        // compareTo ignores scale, so an amount of 4 or 4.00 both pass.
        assertEquals(0, new BigDecimal("4.00").compareTo(sale.getDiscountAmount()));
    }

    @Test
    public void goodsDetailsShowPhotosAndChangeTheCart() throws Exception {
        JsonObject me = Backend.member(100);
        Backend.login(me);
        JsonObject sh = shop(Backend.member(0), "晋源烧烤", "晋源区", "美食");
        JsonObject lamb = goods(sh, "羊肉串", "3.50");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class);
        open.putExtra("ShopsBean", new Gson().fromJson(sh, ShopsBean.class));
        final ShopDetailsActivity d = Robolectric.buildActivity(ShopDetailsActivity.class, open).setup().get();
        final RecyclerView rv = d.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> {
            layout(rv);
            return text(rv, "羊肉串") != null;
        });
        clickRow(rv, "羊肉串", 0);
        final GoodsDetailsActivity g = Backend.next(d, GoodsDetailsActivity.class);
        assertEquals("羊肉串", ((TextView) g.findViewById(R.id.tv_goods_name)).getText().toString());
        // The price keeps its two decimals, 3.50, in the shown text.
        assertEquals("¥ 3.50", ((TextView) g.findViewById(R.id.tv_goods_price)).getText().toString());
        final TextView inCart = g.findViewById(R.id.tv_cart_num);
        Backend.waitFor(() -> "0".equals(inCart.getText().toString()));
        g.findViewById(R.id.ib_add).performClick();
        Backend.waitFor(() -> "1".equals(inCart.getText().toString()) && cartCount(me, lamb) == 1);
        g.findViewById(R.id.ib_add).performClick();
        Backend.waitFor(() -> "2".equals(inCart.getText().toString()) && cartCount(me, lamb) == 2);
        // Two skewers at 3.50 each give 7.00.
        assertEquals("合计: ¥7.00", ((TextView) g.findViewById(R.id.tv_total_price)).getText().toString());
        g.findViewById(R.id.ib_reduce).performClick();
        Backend.waitFor(() -> "1".equals(inCart.getText().toString()) && cartCount(me, lamb) == 1);
        g.findViewById(R.id.rl_cart).performClick();
        // This screen's sheet uses the id bottomSheetLayout, unlike shop details'
        // bottom_Sheet_Layout.
        BottomSheetLayout sheet = g.findViewById(R.id.bottomSheetLayout);
        assertTrue(sheet.isSheetShowing());
        layout(sheet);
        assertTrue(text(sheet.findViewById(R.id.bottom_recyclerView), "羊肉串") != null);
        // a tap on the picture opens the photo pager on the goods' images
        ViewPager pics = (ViewPager) ((ViewGroup) g.findViewById(R.id.banner)).getChildAt(0);
        layout(pics);
        // Clicking the banner pager's first page starts the photo pager.
        pics.getChildAt(0).performClick();
        PhotoPageActivity photos = Backend.next(g, PhotoPageActivity.class);
        // One page, because goods() gives every item a single picture.
        assertEquals(1, ((ViewPager) photos.findViewById(R.id.vp_photo)).getAdapter().getCount());
    }
}
