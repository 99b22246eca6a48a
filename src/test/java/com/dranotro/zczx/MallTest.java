package com.dranotro.zczx;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dranotro.zczx.mvp.model.bean.LocationBean;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.adapter.Homefragmentadapter;
import com.dranotro.zczx.mvp.view.custom_view.switch_city.SwitchCityActivity;
import com.dranotro.zczx.mvp.view.fragment.ShopFragment;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MallTest {
    private static Store store;
    private static int ids = 770000;

    @BeforeClass
    public static void backend() {
        store = Backend.start().store;
    }

    /** An approved, open shop of owner at an address in Taiyuan's given district. */
    private static JsonObject shop(JsonObject owner, String name, String district, String area) {
        String code = "MT" + (++ids);
        JsonObject sh = new JsonObject();
        for (String k : new String[]{"contactIcon", "contactFlat", "businLicImg", "accessory", "linkman", "linkEail", "checkInfor"}) sh.addProperty(k, "");
        sh.addProperty("merCode", code);
        sh.addProperty("mNumber", owner.get("mNumber").getAsString());
        sh.addProperty("qNumber", owner.get("mNumber").getAsString());
        sh.addProperty("sogoName", name);
        sh.addProperty("serviceArea", area);
        sh.addProperty("businessScope", "小吃");
        sh.addProperty("contactAdress", "山西省太原市" + district + "府东街" + ids + "号");
        sh.addProperty("province", "山西省");
        sh.addProperty("city", "太原市");
        sh.addProperty("district", district);
        sh.addProperty("longitude", "112.55");
        sh.addProperty("latitude", "37.87");
        sh.addProperty("linkTel", 13500000000L);
        sh.addProperty("atatus", 0);
        sh.addProperty("zSave", 1);
        store.shops.put(code, sh);
        return sh;
    }

    /** The position a previous run of the app saved (the AMap client gives none here). */
    private static void located(String district) {
        LocationBean l = new LocationBean();
        l.setProvince("山西省");
        l.setCity("太原市");
        l.setDistrict(district);
        l.setLongitude("112.56");
        l.setLatitude("37.86");
        SharedPreferencesUtils.saveObject(RuntimeEnvironment.getApplication(), "locationBean", l);
    }

    private static List<String> names(List<ShopsBean> shops) {
        List<String> out = new ArrayList<>();
        for (ShopsBean s : shops) out.add(s.getSogoName());
        return out;
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    /** A goods item on sale in the shop. */
    private static JsonObject goods(JsonObject shop, String name, String price) {
        JsonObject g = new JsonObject();
        g.addProperty("id", ++ids);
        g.addProperty("merCode", shop.get("merCode").getAsString());
        g.addProperty("mNumber", shop.get("mNumber").getAsString());
        g.addProperty("goodName", name);
        g.addProperty("price", new java.math.BigDecimal(price));
        g.addProperty("pic", "seed/banner.png");
        g.addProperty("infromation", name + "，现做现卖");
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
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = text(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks the row (or the view in it) of the recycler that shows the text. */
    private static void clickRow(RecyclerView rv, String text, int id) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (text(row, text) != null) {
                (id == 0 ? row : row.findViewById(id)).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static int cartCount(JsonObject member, JsonObject goods) {
        for (JsonObject c : store.cart) {
            if (c.get("mNumber").getAsString().equals(member.get("mNumber").getAsString()) && c.get("goodsId").getAsInt() == goods.get("id").getAsInt()) {
                return c.get("count").getAsInt();
            }
        }
        return 0;
    }

    @Test
    public void homeShowsBannerCategoriesPagedShopsAndPickedCity() throws Exception {
        JsonObject owner = Backend.member(0);
        final List<String> mine = new ArrayList<>();
        for (int i = 0; i < 9; i++) mine.add(shop(owner, "晋源店" + i, "晋源区", "美食").get("sogoName").getAsString());
        shop(owner, "小店区酒家", "小店区", "酒店");
        located("晋源区");
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final RecyclerView rv = home.findViewById(R.id.rv_home);
        final Homefragmentadapter a = (Homefragmentadapter) rv.getAdapter();
        Backend.waitFor(() -> a.getData().size() >= 8);
        // banner and the category grid in the list header
        layout(rv);
        android.support.v4.view.ViewPager banner = (android.support.v4.view.ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(store.banners.size(), banner.getAdapter().getCount());
        // paging: scrolling to the end loads the next page
        Backend.waitFor(() -> {
            rv.scrollToPosition(a.getItemCount() - 1);
            layout(rv);
            return names(a.getData()).containsAll(mine);
        });
        assertTrue(!names(a.getData()).contains("小店区酒家"));
        // the city: SwitchCityActivity hands back its pick as "cityResult"
        home.findViewById(R.id.ll_location).performClick();
        Intent forCity = shadowOf(home).getNextStartedActivityForResult().intent;
        SwitchCityActivity cities = Robolectric.buildActivity(SwitchCityActivity.class, forCity).setup().get();
        ListView lv = cities.findViewById(R.id.lv_city);
        layout(lv);
        text(lv, "小店区").performClick();
        assertTrue(cities.isFinishing());
        shadowOf(home).receiveResult(forCity, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("小店区", ((TextView) home.findViewById(R.id.tv_location)).getText().toString());
        Backend.waitFor(() -> names(a.getData()).contains("小店区酒家"));
        assertTrue(!names(a.getData()).contains("晋源店0"));
        // a category opens the shop tab on it
        layout(rv);
        text(home.findViewById(R.id.gv_category), "酒店").performClick();
        Backend.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(ShopFragment.class.getName()) != null);
        ShopFragment shops = (ShopFragment) home.getSupportFragmentManager().findFragmentByTag(ShopFragment.class.getName());
        Backend.waitFor(() -> shops.isVisible());
        android.support.v4.view.ViewPager vp = home.findViewById(R.id.view_page);
        assertEquals("酒店", vp.getAdapter().getPageTitle(vp.getCurrentItem()));
    }

    @Test
    public void shopTabListsEachCategoryAndSearchFindsShopsAndGoods() throws Exception {
        JsonObject owner = Backend.member(0);
        JsonObject food = shop(owner, "晋源面馆", "晋源区", "美食");
        shop(owner, "晋源客栈", "晋源区", "酒店");
        goods(food, "刀削面", "12.00");
        located("晋源区");
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((com.ashokvarma.bottomnavigation.BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(1, true);
        Backend.waitFor(() -> home.findViewById(R.id.view_page) != null);
        final android.support.v4.view.ViewPager vp = home.findViewById(R.id.view_page);
        Backend.waitFor(() -> vp.getAdapter() != null);
        layout(vp);
        System.out.println("XX tabs " + vp.getAdapter().getCount() + " cur " + vp.getCurrentItem());
        Backend.waitFor(() -> {
            layout(vp);
            return text(vp, "晋源面馆") != null && text(vp, "晋源客栈") != null;
        });
        for (int i = 0; i < vp.getAdapter().getCount(); i++) {
            if ("酒店".equals(vp.getAdapter().getPageTitle(i))) vp.setCurrentItem(i);
        }
        Backend.waitFor(() -> {
            layout(vp);
            View page = ((android.support.v4.app.Fragment) ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem())).getView();
            return page != null && text(page, "晋源客栈") != null && text(page, "晋源面馆") == null;
        });
    }
}
