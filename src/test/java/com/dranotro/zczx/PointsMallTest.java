/*
 * Robolectric tests that drive the points-mall screens of the app against a shared backend Store.
 * Each test logs in a fresh member through login() and may seed or change Store maps directly. It
 * then opens screens by building activities or clicking through them, and polls with
 * Backend.waitFor until views show the expected text. The helpers find TextViews by exact text,
 * climb to list rows, send synthetic touch taps and idle the main looper around clicks. Static
 * state is shared by all tests: the Store, the ids counter that keys seeded records, and the GMT+8
 * date format.
 */
package com.dranotro.zczx;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.mvp.model.bean.LocationBean;
import com.dranotro.zczx.mvp.model.net.IntegralGoods;
import com.dranotro.zczx.mvp.view.activity.AddAddressActivity;
import com.dranotro.zczx.mvp.view.activity.CreateOrderActivty;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.activity.InitiativeOrderActivity;
import com.dranotro.zczx.mvp.view.activity.IntegralAccountActivity;
import com.dranotro.zczx.mvp.view.activity.IntegralGoodsDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.IntegralItemDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.PointsExchangeRecordActivity;
import com.dranotro.zczx.mvp.view.activity.PointsMallActivity;
import com.dranotro.zczx.mvp.view.activity.SearchActivity;
import com.dranotro.zczx.mvp.view.activity.SelectAddressActivity;
import com.dranotro.zczx.mvp.view.fragment.AllGoodsFragment;
import com.dranotro.zczx.mvp.view.fragment.MemberFragment;
import com.dranotro.zczx.mvp.view.fragment.MyFragment;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The points-mall flows, each driven from the app's screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {
    /**
     * Formats create_date values in the same pattern the seeded records use; its zone is set once
     * in backend(), and exchangeRecordsListByMonth builds its Calendar in that zone so months
     * agree.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Pre-incremented before each use, so the first seeded record gets 970001; being static, it
     * keeps rising across tests, so keys seeded in one run never repeat.
     */
    private static int ids = 970000;
    /**
     * Set once per class, so every test mutates the same Store and changes persist into later
     * tests unless a test restores them.
     */
    private static Store store;

    @BeforeClass
    public static void backend() {
        // The zone must be set before any test formats a date with DAY.
        store = Backend.start().store;
        DAY.setTimeZone(TimeZone.getTimeZone("GMT+8")); // the app reads the month in China's zone
    }

    /** ButterKnife re-enables clicks from the looper; a test that stops mid-way must not leave them off. */
    @After
    public void idle() {
        // Runs main-looper tasks still pending after each test, including the click re-enabling
        // described above.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- helpers ----

    /** A fresh member, logged in, with the position a previous run saved (the home tab needs one). */
    static JsonObject login() throws Exception {
        // The returned JSON carries integralAccountId, which account() uses to reach the member's
        // points account.
        JsonObject m = Backend.member(0);
        Backend.login(m);
        LocationBean l = new LocationBean();
        l.setCity("太原市");
        l.setDistrict("小店区");
        l.setLongitude("112.56");
        l.setLatitude("37.86");
        // Saved under the "locationBean" key before any activity is built, so the home screen
        // finds a position when it starts.
        SharedPreferencesUtils.saveObject(RuntimeEnvironment.getApplication(), "locationBean", l);
        return m;
    }

    static JsonObject account(JsonObject m) {
        // Returns the Store's own entry for the member's account, so addProperty on it changes
        // what the app reads, as the exchange test does to set a balance.
        return store.pointAccounts.get(m.get("integralAccountId").getAsInt());
    }

    static int points(JsonObject m) {
        // Read from the Store, so it reflects deductions made by the app rather than anything
        // displayed.
        return account(m).get("enable_points").getAsInt();
    }

    /** Opens the points mall from the home tab. */
    static PointsMallActivity mall() throws Exception {
        // setup() takes the activity through create, start and resume.
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The consumer entry is polled for because it may not exist right after setup.
        Backend.waitFor(() -> home.findViewById(R.id.ll_consumer) != null);
        click(home.findViewById(R.id.ll_consumer));
        // Returns the PointsMallActivity that the click on the home screen started.
        return Backend.next(home, PointsMallActivity.class);
    }

    /**
     * Mall tabs are fragments kept in one manager, so hidden ones and ones without a view are
     * skipped; the first visible match is returned, or null if none.
     */
    static <T extends Fragment> T shown(PointsMallActivity mall, Class<T> c) {
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f) && !f.isHidden() && f.getView() != null) return c.cast(f);
        }
        return null;
    }

    /** The shown view under root whose text is the given one, or null. */
    static TextView text(View root, String s) {
        // Depth-first search in child order: a match needs the whole text equal and the view
        // shown, so text inside hidden tabs or gone views is not found.
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                TextView t = text(((ViewGroup) root).getChildAt(k), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    static String text(View root, int id) {
        // Throws if the id is absent or does not name a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The list row that holds v. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The loop climbs until the parent is a RecyclerView; if v is not inside one, getParent
        // eventually yields null and the loop throws.
        return v;
    }

    /** A tap; ButterKnife takes one click a frame, so the looper runs first. */
    static void click(View v) {
        // Idling first lets the previous frame re-enable clicks; the assertion fails when the view
        // has no click listener, since performClick then returns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(v.performClick());
        // Runs work the click posted, such as activity starts and dialog shows, before the caller
        // checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger tap on v inside a list, for rows whose taps a touch listener reads. */
    static void tap(View v) {
        // Events go to the RecyclerView, not to v, because the row taps are read by a touch
        // listener on the list.
        View r = row(v);
        RecyclerView rv = (RecyclerView) r.getParent();
        int[] at = new int[2], base = new int[2];
        v.getLocationOnScreen(at);
        rv.getLocationOnScreen(base);
        // Coordinates are v's centre relative to the list: a view at (40, 300) of size 20×10 in a
        // list at (0, 200) gives x = 50, y = 105.
        float x = at[0] - base[0] + v.getWidth() / 2f, y = at[1] - base[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 50 ms apart make a short tap rather than a drag or long
        // press.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static View dialog() {
        // Throws if no dialog has been shown yet.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Seeds an address owned by the member's points account id, not the member id; pay() later
     * looks for its addressee name in the address list.
     */
    static void address(JsonObject m, String name) {
        JsonObject a = new JsonObject();
        a.addProperty("id", ++ids);
        a.addProperty("integral_member_ccs_id", account(m).get("id").getAsInt());
        a.addProperty("addressee", name);
        a.addProperty("phone", "13912345678");
        a.addProperty("address", "山西省太原市小店区 长风街1号");
        store.addresses.put(ids, a);
    }

    static int goodsId(String name) {
        // Linear scan of the seeded goods; the first name match wins, and a missing name fails the
        // test with that name.
        for (JsonObject g : store.pointGoods.values()) if (g.get("goods_name").getAsString().equals(name)) return g.get("id").getAsInt();
        throw new AssertionError(name);
    }

    // ---- flows ----

    @Test
    public void mallHomePagesGoodsCategoryShowsItsGoodsAndMyTabShowsNoOrdersYet() throws Exception {
        login();
        // Tops the goods up to 23 entries in one category; with 8 already present it adds items
        // numbered 8 to 22, and with 23 or more it adds none.
        for (int i = store.pointGoods.size(); i < 23; i++) { // more than a page of goods
            JsonObject g = new JsonObject();
            g.addProperty("id", ++ids);
            g.addProperty("goods_name", "积分好物" + i);
            g.addProperty("pay_points", 100);
            g.addProperty("type", "生活用品");
            store.pointGoods.put(ids, g);
        }
        final PointsMallActivity mall = mall();
        final View root = mall.findViewById(R.id.mall_fragment_container);
        Backend.waitFor(() -> text(root, "保温杯") != null && text(root, "数码电器") != null);
        // The points label is read from the row holding the goods name, not from the first
        // tv_point in the screen.
        assertEquals("500积分", text(row(text(root, "保温杯")), R.id.tv_point));
        final RecyclerView rv = mall.findViewById(R.id.rv_mall_home);
        // Each poll scrolls to the last item and advances the looper 1.5 s so a further page can
        // load; it stops when the adapter holds every goods item in the Store.
        Backend.waitFor(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            return ((BaseQuickAdapter) rv.getAdapter()).getData().size() == store.pointGoods.size();
        });
        // Scrolling back up puts the category row on screen again, since text() only matches shown
        // views.
        rv.scrollToPosition(0);
        Backend.waitFor(() -> text(root, "数码电器") != null);
        click(row(text(root, "数码电器")));
        Backend.waitFor(() -> shown(mall, AllGoodsFragment.class) != null && text(shown(mall, AllGoodsFragment.class).getView(), "蓝牙耳机") != null);
        // A goods item outside the chosen category must not appear in the filtered tab.
        assertNull(text(shown(mall, AllGoodsFragment.class).getView(), "保温杯"));
        mall.findViewById(R.id.rb_my).performClick();
        // The empty-state view is shown because a freshly created member has no orders.
        Backend.waitFor(() -> shown(mall, MyFragment.class) != null && shown(mall, MyFragment.class).getView().findViewById(R.id.ll_no_data).isShown());
    }

    @Test
    public void mallHomeWithoutCategoriesStillShowsGoods() throws Exception {
        login();
        // The categories are copied before clearing, and the finally block restores them so later
        // tests see them even if this one fails.
        List<JsonObject> types = new ArrayList<>(store.pointTypes);
        store.pointTypes.clear();
        try {
            final PointsMallActivity mall = mall();
            final View root = mall.findViewById(R.id.mall_fragment_container);
            Backend.waitFor(() -> text(root, "保温杯") != null);
        } finally {
            store.pointTypes.addAll(types);
        }
    }

    @Test
    public void allTabOfAMallOpenedLaterShowsAllGoods() throws Exception {
        login();
        final PointsMallActivity first = mall();
        final View root = first.findViewById(R.id.mall_fragment_container);
        Backend.waitFor(() -> text(root, "数码电器") != null);
        click(row(text(root, "数码电器")));
        Backend.waitFor(() -> shown(first, AllGoodsFragment.class) != null && text(shown(first, AllGoodsFragment.class).getView(), "蓝牙耳机") != null);
        // A second mall opened after the first one filtered by category must not inherit that
        // filter: its all tab must show goods the filter excluded.
        final PointsMallActivity second = mall();
        second.findViewById(R.id.rb_all).performClick();
        Backend.waitFor(() -> shown(second, AllGoodsFragment.class) != null && text(shown(second, AllGoodsFragment.class).getView(), "保温杯") != null);
    }

    @Test
    public void goodsDetailsShowPicturesAttributesAndSkuChoice() throws Exception {
        login();
        final PointsMallActivity mall = mall();
        final View root = mall.findViewById(R.id.mall_fragment_container);
        Backend.waitFor(() -> text(root, "毛巾礼盒") != null);
        click(row(text(root, "毛巾礼盒")));
        final IntegralGoodsDetailsActivity details = Backend.next(mall, IntegralGoodsDetailsActivity.class);
        // The title is polled for because the details load after the activity starts.
        Backend.waitFor(() -> text(details, R.id.tv_title).equals("毛巾礼盒"));
        assertEquals("300积分", text(details, R.id.tv_point));
        assertEquals("原价:   39.00元", text(details, R.id.tv_price));
        // The banner's first child is a ViewPager whose page count matches the one picture this
        // goods item has.
        assertEquals(1, ((ViewPager) ((ViewGroup) details.findViewById(R.id.details_banner)).getChildAt(0)).getAdapter().getCount());
        assertTrue(details.findViewById(R.id.ll_choose_specification).isShown());
        click(details.findViewById(R.id.go_exchange));
        // The exchange button opens the spec dialog, which first shows the goods' own points and
        // then the chosen spec's points and stock.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("300 积分", text(dialog(), R.id.tv_price));
        click(text(dialog(), "粉色"));
        assertEquals("400 积分", text(dialog(), R.id.tv_price));
        assertEquals("库存50件", text(dialog(), R.id.tv_repertory));
    }

    @Test
    public void exchangeTakesPointsAndShowsOrderUnderMyButTooFewPointsAreRefused() throws Exception {
        JsonObject m = login();
        // Sets the balance on the Store's account entry, so the app sees 1000 points.
        account(m).addProperty("enable_points", 1000);
        address(m, "张三");
        // The details screen is started directly with the goods passed as the "integralGoods"
        // extra, built from the Store's JSON by Gson.
        IntegralGoods g = new Gson().fromJson(store.pointGoods.get(goodsId("保温杯")), IntegralGoods.class);
        final IntegralGoodsDetailsActivity details = Robolectric.buildActivity(IntegralGoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralGoodsDetailsActivity.class).putExtra("integralGoods", g)).setup().get();
        Backend.waitFor(() -> text(details, R.id.tv_title).equals("保温杯"));
        click(details.findViewById(R.id.go_exchange));
        click(text(dialog(), "500ml"));
        click(dialog().findViewById(R.id.ib_add));
        click(dialog().findViewById(R.id.ib_add));
        click(dialog().findViewById(R.id.tv_go_buy));
        // 1200 points exceeds the 1000 balance, so payment must be refused.
        pay(Backend.next(details, CreateOrderActivty.class), "1200积分");
        Backend.waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused exchange leaves the Store balance untouched.
        assertEquals(1000, points(m));
        // one fewer, from the same dialog
        click(details.findViewById(R.id.go_exchange));
        click(dialog().findViewById(R.id.ib_reduce));
        click(dialog().findViewById(R.id.tv_go_buy));
        final CreateOrderActivty again = pay(Backend.next(details, CreateOrderActivty.class), "600积分");
        // The order screen finishes once payment succeeds, and then starts the order details
        // screen.
        Backend.waitFor(again::isFinishing);
        assertEquals("实付: 600 积分 + ¥ 0", text(Backend.next(again, InitiativeOrderActivity.class), R.id.tv_deal_money));
        // 1000 less the 600 paid leaves 400.
        assertEquals(400, points(m));
        final PointsMallActivity mall = mall();
        mall.findViewById(R.id.rb_my).performClick();
        // A mall opened afterwards lists the new order under its my tab with the paid points and
        // chosen spec.
        Backend.waitFor(() -> shown(mall, MyFragment.class) != null && text(shown(mall, MyFragment.class).getView(), "保温杯") != null);
        View r = row(text(shown(mall, MyFragment.class).getView(), "保温杯"));
        assertEquals("600 积分", text(r, R.id.tv_points));
        assertEquals("500ml", text(r, R.id.tv_specs));
    }

    /** Picks the saved address, checks the total and pays with the payment password. */
    private static CreateOrderActivty pay(CreateOrderActivty order, String total) throws Exception {
        // The total is checked before paying, so a wrong count fails here rather than at payment.
        assertEquals(total, text(order, R.id.tv_pay_point));
        click(order.findViewById(R.id.fl_address));
        // The address picker is started for a result; the test builds that activity from the same
        // intent and hands its result back with receiveResult.
        Intent forAddress = shadowOf(order).getNextStartedActivityForResult().intent;
        final SelectAddressActivity pick = Robolectric.buildActivity(SelectAddressActivity.class, forAddress).setup().get();
        Backend.waitFor(() -> text(pick.findViewById(R.id.recyclerView), "张三") != null);
        // Address rows react to touch, so a tap() is sent rather than performClick.
        tap(pick.findViewById(R.id.rl_address));
        assertTrue(pick.isFinishing());
        shadowOf(order).receiveResult(forAddress, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("张三", text(order, R.id.tv_name));
        click(order.findViewById(R.id.tv_go_pay));
        // The six digits 1 to 6 are entered through the order's click method as the payment
        // password, then confirmed in the dialog.
        for (int i = 1; i <= 6; i++) order.click(String.valueOf(i));
        click(dialog().findViewById(R.id.tv_ok));
        return order;
    }

    @Test
    public void searchFindsPointsGoodsByKeyword() throws Exception {
        login();
        final PointsMallActivity mall = mall();
        Backend.waitFor(() -> mall.findViewById(R.id.et_search) != null);
        click(mall.findViewById(R.id.et_search));
        final SearchActivity search = Backend.next(mall, SearchActivity.class);
        click(search.findViewById(R.id.btn_search));
        // showedToast checks every toast shown, not only the latest, because another toast may
        // follow this one.
        assertTrue(ShadowToast.showedToast("请输入您要查询的关键字")); // the home tab may toast after it
        ((EditText) search.findViewById(R.id.et_search)).setText("耳机");
        click(search.findViewById(R.id.btn_search));
        final View list = search.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> text(list, "蓝牙耳机") != null);
        // The keyword must match exactly one goods item, not merely include the expected one.
        assertEquals(1, ((BaseQuickAdapter) ((RecyclerView) list).getAdapter()).getData().size());
    }

    @Test
    public void exchangeRecordsListByMonth() throws Exception {
        JsonObject m = login();
        int acc = account(m).get("id").getAsInt();
        // Sets the Robolectric clock to wall time, so the records screen's current month matches
        // the dates seeded here.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the device's clock shows today
        Calendar c = Calendar.getInstance(DAY.getTimeZone());
        store.pointHistory.add(history(acc, "1", "100", DAY.format(c.getTime())));
        // The second record goes on day 1 of another month: month index 4 becomes 3, while index 0
        // becomes 1, so it never shares a month with the first.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) == 0 ? 1 : c.get(Calendar.MONTH) - 1);
        store.pointHistory.add(history(acc, "-1", "600", DAY.format(c.getTime())));
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(2, true);
        // Tab index 2 is selected and its grid polled for; grid position 4 opens the points
        // account screen.
        Backend.waitFor(() -> home.findViewById(R.id.gridview) != null);
        ((GridView) home.findViewById(R.id.gridview)).performItemClick(null, 4, 4);
        IntegralAccountActivity account = Backend.next(home, IntegralAccountActivity.class);
        click(account.findViewById(R.id.toolbar_other));
        final PointsExchangeRecordActivity records = Backend.next(account, PointsExchangeRecordActivity.class);
        final View list = records.findViewById(R.id.rv_trade_record);
        // The records screen opens on the current month, so only the first record is listed.
        Backend.waitFor(() -> text(list, "兑换到积分 : 100 积分") != null);
        assertNull(text(list, "支出积分 : 600 积分"));
        click(records.findViewById(R.id.iv_select_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picking day 1 of the second record's month and confirming reloads the list for that
        // month alone.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> text(list, "支出积分 : 600 积分") != null);
        assertNull(text(list, "兑换到积分 : 100 积分"));
    }

    /**
     * Builds a points-history record keyed by account id; action and points are strings, and money
     * is fixed at 10.
     */
    private static JsonObject history(int acc, String action, String points, String date) {
        JsonObject h = new JsonObject();
        h.addProperty("ccsId", acc);
        h.addProperty("action", action);
        h.addProperty("money", 10);
        h.addProperty("points", points);
        h.addProperty("create_date", date);
        return h;
    }

    @Test
    public void orderDetailsOpenFromMyTab() throws Exception {
        JsonObject m = login();
        JsonObject it = new JsonObject();
        it.addProperty("id", ++ids);
        it.addProperty("integral_goods_id", goodsId("毛巾礼盒"));
        it.addProperty("integral_member_ccs_id", account(m).get("id").getAsInt());
        it.addProperty("goods_name", "毛巾礼盒");
        it.addProperty("pay_points", "300");
        it.addProperty("unit_price", "300");
        it.addProperty("buy_count", 1);
        // The order is seeded directly in the Store with status "2", which the details screen
        // shows as awaiting shipment.
        it.addProperty("status", "2");
        it.addProperty("item_code", "JF" + ids);
        // Created now, in the same zone and pattern as the other seeded dates.
        it.addProperty("create_date", DAY.format(new java.util.Date()));
        it.addProperty("postage", "0");
        it.addProperty("addressee", "李四");
        it.addProperty("phone", "13900001111");
        it.addProperty("address", "山西省太原市小店区 坞城路2号");
        store.pointItems.put(ids, it);
        final PointsMallActivity mall = mall();
        mall.findViewById(R.id.rb_my).performClick();
        Backend.waitFor(() -> shown(mall, MyFragment.class) != null && text(shown(mall, MyFragment.class).getView(), "毛巾礼盒") != null);
        click(row(text(shown(mall, MyFragment.class).getView(), "毛巾礼盒")));
        final IntegralItemDetailsActivity details = Backend.next(mall, IntegralItemDetailsActivity.class);
        assertEquals("订单状态: 待发货", text(details, R.id.tv_item_status));
        // ids has not changed since seeding, so this is the same order code.
        assertEquals("JF" + ids, text(details, R.id.tv_item_code));
        Backend.waitFor(() -> text(details, R.id.tv_name).equals("李四"));
        assertEquals("山西省太原市小店区 坞城路2号", text(details, R.id.tv_address));
    }

    @Test
    public void receiptAddressesAddEditAndDelete() throws Exception {
        JsonObject m = login();
        // Tab index 3 is selected, then its fragment, looked up by class name, is polled until it
        // is resumed and not hidden.
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(3, true);
        Backend.waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag(MemberFragment.class.getName());
            return f != null && f.isResumed() && !f.isHidden();
        });
        click(home.findViewById(R.id.rl_my_consume));
        SelectAddressActivity list = Backend.next(home, SelectAddressActivity.class);
        click(list.findViewById(R.id.toolbar_other));
        AddAddressActivity add = Backend.next(list, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_addressee)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900002222");
        ((EditText) add.findViewById(R.id.et_detailed_address)).setText("长风街3号");
        // Confirming the area dialog with its default selection fills the area with province, city
        // and district.
        click(add.findViewById(R.id.tv_area));
        click(text(dialog(), "确定"));
        assertEquals("山西省太原市小店区", text(add, R.id.tv_area));
        click(add.findViewById(R.id.btn_save));
        Backend.waitFor(() -> ShadowToast.showedToast("添加成功")); // the home tab may toast after it
        // The member is new, so the only address for its account is the one just saved; the saved
        // address joins area and detail with a space.
        final JsonObject saved = mine(m);
        assertEquals("山西省太原市小店区 长风街3号", saved.get("address").getAsString());
        // Saving a new address leads on to an address list, which is then polled for the new name.
        final SelectAddressActivity list2 = Backend.next(add, SelectAddressActivity.class);
        Backend.waitFor(() -> text(list2.findViewById(R.id.recyclerView), "王五") != null);
        tap(list2.findViewById(R.id.iv_edit));
        AddAddressActivity edit = Backend.next(list2, AddAddressActivity.class);
        assertEquals("长风街3号", text(edit, R.id.et_detailed_address));
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13900003333");
        click(edit.findViewById(R.id.btn_save));
        Backend.waitFor(edit::isFinishing);
        // This reads the object fetched after adding, so it passes only if the edit updates that
        // Store entry in place.
        assertEquals("13900003333", saved.get("phone").getAsString());
        tap(list2.findViewById(R.id.iv_edit));
        final AddAddressActivity delete = Backend.next(list2, AddAddressActivity.class);
        // The edit screen's toolbar action deletes the address and finishes the screen.
        click(delete.findViewById(R.id.toolbar_other));
        Backend.waitFor(delete::isFinishing);
        // After deletion no address remains for the account, so mine() returns null.
        assertNull(mine(m));
    }

    private static JsonObject mine(JsonObject m) {
        for (JsonObject a : store.addresses.values()) {
            // Returns the first address owned by the member's points account, or null when there
            // is none.
            if (a.get("integral_member_ccs_id").getAsInt() == account(m).get("id").getAsInt()) return a;
        }
        return null;
    }
}
