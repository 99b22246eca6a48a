/*
 * Robolectric tests drive the shop screens against an in-process backend whose Store the tests
 * both seed and inspect: applying for a shop through rejection and resubmission, the hub's menu,
 * shop switching and its open/close toggle, the settings screens, and the goods list with paging,
 * adding, editing and shelving. Helpers log a member in with a saved position and tap from home
 * into the hub. Before each tap, click idles the main looper and forgets earlier started intents,
 * so a test reads only what its own tap started. Screens started for a result are built from the
 * captured intent and their result is handed back through receiveResult.
 */
package com.dranotro.zczx;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.mvp.model.bean.LocationBean;
import com.dranotro.zczx.mvp.view.activity.AddGoodsActivity;
import com.dranotro.zczx.mvp.view.activity.ApplybyShopActivity;
import com.dranotro.zczx.mvp.view.activity.GoodsManageActivity;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.activity.LocationMapActivity;
import com.dranotro.zczx.mvp.view.activity.NewAddBillActivity;
import com.dranotro.zczx.mvp.view.activity.ShopLogoActivity;
import com.dranotro.zczx.mvp.view.activity.ShopnameActivity;
import com.dranotro.zczx.mvp.view.activity.ShopsettingActivity;
import com.dranotro.zczx.mvp.view.activity.SogoActivity;
import com.dranotro.zczx.mvp.view.activity.SogoAuditStatusActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import backend.Store;

import static com.dranotro.zczx.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying for a shop, the shop hub, shop settings, goods. */
@RunWith(RobolectricTestRunner.class)
public class ShopApplyTest {
    /**
     * Shared by every test of the class; tests change its maps directly to act as the platform and
     * read them back to check what the app sent.
     */
    private static Store store;
    /**
     * Next id for seeded goods and goods classes; each seeded row takes one and increments it, so
     * rows seeded by different tests in one run do not share an id.
     */
    private static int ids = 7000000;

    /**
     * Runs once, so the backend and its store outlive single tests.
     */
    @BeforeClass
    public static void backend() {
        store = Backend.start().store;
    }

    /** An activated member, logged in, with the position a previous run saved, at home. */
    private static ActivityController<HomeActivity> home(JsonObject m) throws Exception {
        // Set on the member before Backend.login, so the logged-in record already holds it.
        m.addProperty("isSpreadMan", 0);
        Backend.login(m);
        // The saved parts concatenate to 山西省+太原市+小店区+府东街+1号, the address the apply form and the
        // map screen are expected to show, and longitude 112.56 is what ends up stored for the
        // shop.
        SharedPreferencesUtils.saveObject(RuntimeEnvironment.getApplication(), "locationBean", new Gson().fromJson(obj("province", "山西省",
                "city", "太原市", "district", "小店区", "street", "府东街", "streetNumber", "1号", "longitude", "112.56", "latitude", "37.86"), LocationBean.class));
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        // Waits until the home layout holds the shop entry before anything taps it.
        waitFor(() -> c.get().findViewById(R.id.ll_sogo) != null);
        return c;
    }

    /** Back on the home page, taps its shop entry. */
    private static void tapShop(ActivityController<HomeActivity> c) throws Exception {
        // Pause then resume puts the home screen back in the state it has when the user returns to
        // it; click then idles and drains before tapping.
        c.pause().resume();
        click(c.get(), R.id.ll_sogo);
        // peek leaves the started intent queued so the caller can take it with Backend.next.
        waitFor(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
    }

    /** A member with an approved, open shop (seeded: applying is tested on its own), in the shop hub. */
    private static SogoActivity hub(JsonObject m, String name) throws Exception {
        // isBussiness and the seeded shop are both in place before login and before the shop entry
        // is tapped, and here that tap leads to SogoActivity.
        m.addProperty("isBussiness", 0);
        shop(m, name);
        ActivityController<HomeActivity> c = home(m);
        tapShop(c);
        SogoActivity sogo = Backend.next(c.get(), SogoActivity.class);
        // The grid adapter exists once the hub has loaded the shop, after which the shown name
        // must equal the seeded one.
        waitFor(() -> ((GridView) sogo.findViewById(R.id.gridview)).getAdapter() != null);
        assertEquals(name, text(sogo, R.id.tv_sogo_name));
        // Clears intents the hub started while loading, so each later item tap is read on its own.
        drain(sogo);
        return sogo;
    }

    /**
     * Builds a JsonObject from alternating key/value arguments; Gson.toJsonTree lets values be
     * strings, numbers or other objects, and an odd count fails at kv[i + 1].
     */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        return o;
    }

    /**
     * Seeds a shop keyed and coded "SH" + mNumber, so member 123 gives SH123; atatus 0 and zSave 1
     * match what the tests expect after approval and after reopening, and the image fields are
     * plain paths with no stored file behind them.
     */
    private static void shop(JsonObject m, String name) {
        String mn = str(m, "mNumber");
        store.shops.put("SH" + mn, obj("merCode", "SH" + mn, "mNumber", mn, "qNumber", mn, "sogoName", name, "serviceArea", "美食",
                "businessScope", "面食", "linkman", "王五", "linkEail", "w@x.cn", "contactAdress", "山西省太原市小店区府东街1号",
                "linkTel", 13500000000L, "checkInfor", "", "longitude", "", "latitude", "", "atatus", 0, "zSave", 1, "contactIcon", "seed/i.png",
                "contactFlat", "seed/f.png", "businLicImg", "seed/b.png", "accessory", "seed/a.png"));
    }

    /** Forgets the screens started so far (one record for all activities). */
    private static void drain(Activity a) {
        while (shadowOf(a).getNextStartedActivity() != null) ;
        while (shadowOf(a).getNextStartedActivityForResult() != null) ;
    }

    /** Taps once the screen has settled (ButterKnife drops a tap until the last one is handled), started screens forgotten. */
    private static void click(Object screen, int id) {
        // Runs every queued main-thread task, so work from the previous tap is finished first.
        shadowOf(Looper.getMainLooper()).idle();
        // A dialog has no started-activity record, so only activities are drained.
        if (screen instanceof Activity) drain((Activity) screen);
        (screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((android.app.Dialog) screen).findViewById(id)).performClick();
    }

    /**
     * Idles the main looper after each test, so tasks a test leaves queued run now and not inside
     * the next test.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails with ClassCastException if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events, so only text watchers see the change.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Writes an 8x8 PNG into the cache dir under the given name, overwriting an earlier one, so
     * pickers and uploads get a real, decodable image.
     */
    private static File png(String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Taps a picture slot, picks a photo in the selector and, when the screen crops, crops it. */
    private static void photo(Activity a, int slot, boolean crop) throws Exception {
        // Granted before the tap, so the screen can go straight to its photo selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(a, slot);
        // Named after the slot id, so each slot gets its own file.
        File photo = png("p" + slot);
        IntentForResult pick = forResult(a);
        // The selector answers RESULT_OK with a one-item "select_result" list holding the path.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        // In the apply test the logo and storefront slots crop; the licence and agreement slots do
        // not.
        if (crop) Backend.crop(a);
    }

    /** Picks an item of the screen's drop-down list (service area). */
    private static void popupItem(int i) throws Exception {
        // A PopupWindow is recorded on the application, not on the activity.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Once the popup shows, row i is clicked with position and id both i; row 0 stores 美食 and
        // row 1 stores 酒店, as the tests check.
        waitFor(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        ((ListView) app.getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop_menu)).performItemClick(null, i, i);
    }

    /** Opens LocationMapActivity, confirms what it shows and hands its result back. */
    private static String locate(Activity from, int view) {
        // click drains older intents, so the next for-result start is the one this tap made.
        click(from, view);
        IntentForResult r = forResult(from);
        assertEquals(LocationMapActivity.class.getName(), r.intent.getComponent().getClassName());
        // Builds the map screen from the captured intent, as a real start would.
        LocationMapActivity map = open(LocationMapActivity.class, r.intent);
        // Read before confirming; in these tests it equals the saved position's address.
        String shown = text(map, R.id.tv_address);
        click(map, R.id.btn_confirm);
        // Confirm must finish the map screen; only then are its result code and intent ready to
        // forward to the caller.
        assertTrue(map.isFinishing());
        shadowOf(from).receiveResult(r.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        return shown;
    }

    /** The screen holds the uploaded path it will send (nothing on screen shows it). */
    private static boolean uploaded(Activity a, String field) {
        // Reads the screen's private field by reflection; null or an empty toString counts as not
        // yet uploaded.
        Object v = org.robolectric.util.ReflectionHelpers.getField(a, field);
        return v != null && !v.toString().isEmpty();
    }

    /**
     * Creates, starts and resumes the screen with the given intent, null meaning a plain start.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Pops the oldest queued for-result start, or null if there is none.
     */
    private static IntentForResult forResult(Activity a) {
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /**
     * Throws if the key is absent.
     */
    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /**
     * The latest toast stays until a newer one replaces it, so tests that wait compare against the
     * expected text.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void applyForShopRejectedResubmittedApproved() throws Exception {
        JsonObject m = Backend.member(0);
        String mn = str(m, "mNumber");
        ActivityController<HomeActivity> c = home(m);
        // Without a shop, the first tap on the entry shows a dialog whose tv2 leads to the apply
        // form.
        click(c.get(), R.id.ll_sogo);
        click(ShadowDialog.getLatestDialog(), R.id.tv2);
        ApplybyShopActivity a = Backend.next(c.get(), ApplybyShopActivity.class);
        // Prefilled from the saved position, before any map is opened.
        assertEquals("山西省太原市小店区府东街1号", text(a, R.id.shop_address));
        // With only audit_image tapped and no field filled, submitting is refused with the
        // incomplete-info toast.
        click(a, R.id.audit_image);
        click(a, R.id.commit_info);
        assertEquals("信息不完善,请检查后重试", toast());

        type(a, R.id.shop_name, "小王面馆");
        click(a, R.id.shop_type);
        popupItem(0);
        type(a, R.id.shop_type2, "面食");
        type(a, R.id.shop_people_name, "王五");
        type(a, R.id.shop_phone, "13512345678");
        type(a, R.id.shop_email, "w@x.cn");
        // The map hands back the saved position, so the address stays and longitude 112.56 goes
        // with the form.
        assertEquals("山西省太原市小店区府东街1号", locate(a, R.id.location_map));
        photo(a, R.id.shop_logo_image, true);
        photo(a, R.id.shop_image, true);
        photo(a, R.id.shop_business_image, false);
        photo(a, R.id.shop_agree_image, false);
        // Nothing on screen shows the uploads finishing, so the test waits for all four image
        // fields.
        waitFor(() -> uploaded(a, "image1") && uploaded(a, "image2") && uploaded(a, "image3") && uploaded(a, "image4"));
        click(a, R.id.commit_info);
        waitFor(a::isFinishing);
        assertEquals("商铺信息提交成功", toast());
        JsonObject sh = null;
        // The backend assigns the merCode, so the new shop is found by mNumber; if several match,
        // the last one wins.
        for (JsonObject o : store.shops.values()) if (mn.equals(str(o, "mNumber"))) sh = o;
        assertEquals("小王面馆", str(sh, "sogoName"));
        assertEquals("美食", str(sh, "serviceArea"));
        assertEquals("112.56", str(sh, "longitude"));
        // Each image field must name a file the backend received.
        for (String k : new String[]{"contactIcon", "contactFlat", "businLicImg", "accessory"}) {
            assertTrue(k, store.files.containsKey(sh.get(k).getAsString()));
        }
        // After a first submission the form hands over to the pending-audit screen.
        SogoAuditStatusActivity wait = Backend.next(a, SogoAuditStatusActivity.class);
        assertEquals("商铺正在审核中...", text(wait, R.id.tv_hint_content));

        sh.addProperty("atatus", 2); // the platform rejects it (no admin side in the app)
        sh.addProperty("checkInfor", "营业执照不清晰#协议未签字");
        // The next tap on the entry now lands on the failure screen.
        tapShop(c);
        SogoAuditStatusActivity no = Backend.next(c.get(), SogoAuditStatusActivity.class);
        assertEquals("商铺审核失败", text(no, R.id.tv_hint_content));
        // The two '#'-separated reasons in checkInfor give the two rows.
        assertEquals(2, ((RecyclerView) no.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(no, R.id.btn_go_fix);
        // The fix button reopens the form, filled from the stored shop.
        ApplybyShopActivity fix = Backend.next(no, ApplybyShopActivity.class);
        assertEquals("小王面馆", text(fix, R.id.shop_name));
        type(fix, R.id.shop_name, "老王面馆");
        // audit_image is tapped again before submitting, as on the first attempt.
        click(fix, R.id.audit_image);
        click(fix, R.id.commit_info);
        // Resubmitting renames the stored shop and sets atatus back to 0.
        waitFor(fix::isFinishing);
        assertEquals("老王面馆", str(sh, "sogoName"));
        assertEquals(0, sh.get("atatus").getAsInt());

        tapShop(c);
        SogoActivity sogo = Backend.next(c.get(), SogoActivity.class);
        // Once approved, the hub shows the new name, and tv_sogo_id shows the merCode.
        waitFor(() -> "老王面馆".equals(text(sogo, R.id.tv_sogo_name)));
        assertEquals(str(sh, "merCode"), text(sogo, R.id.tv_sogo_id));
    }

    private static void item(SogoActivity sogo, int i) {
        ((GridView) sogo.findViewById(R.id.gridview)).performItemClick(null, i, i);
    }

    private static AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void shopHubSwitchesShopsOpensClosesAndOpensItsScreens() throws Exception {
        JsonObject m = Backend.member(0);
        // The child points at m through parentmNumber and gets its own shop, which gives the hub a
        // second shop to switch to.
        JsonObject child = Backend.member(0);
        child.addProperty("parentmNumber", str(m, "mNumber"));
        child.addProperty("isChildAccount", 0);
        shop(child, "小王面馆二店");
        SogoActivity sogo = hub(m, "小王面馆");
        // Grid index to started screen; empty entries start nothing here and are skipped, and
        // index 7 is the open/close toggle tested below.
        String[] screens = {"NewAddBill", "DiscountManage", "BillDetails", "GoodsCategoryManage", "GoodsManage", "ApplybyShop", "MyOrder", "", "", "BranchShopManage"};
        for (int i = 0; i < screens.length; i++) {
            if (screens[i].isEmpty()) continue;
            item(sogo, i);
            // The short class name is relative to the app package.
            assertEquals(".mvp.view.activity." + screens[i] + "Activity", shadowOf(sogo).getNextStartedActivity().getComponent().getShortClassName());
        }

        click(sogo, R.id.switch_shop);
        waitFor(() -> alert() != null && alert().isShowing());
        assertEquals(Arrays.asList("小王面馆", "小王面馆二店"), Arrays.asList(shadowOf(alert()).getItems()));
        // Picking the branch, item 1, renames the header at once and shrinks the grid from ten
        // items to nine.
        shadowOf(alert()).clickOnItem(1);
        assertEquals("小王面馆二店", text(sogo, R.id.tv_sogo_name));
        waitFor(() -> ((GridView) sogo.findViewById(R.id.gridview)).getAdapter().getCount() == 9);
        // Kept so the wait below can tell the next dialog from this one.
        AlertDialog branches = alert();
        click(sogo, R.id.switch_shop);
        waitFor(() -> alert() != branches);
        // On a branch the only choice is going back to the main shop, which restores ten items.
        assertEquals(Arrays.asList("回到主店"), Arrays.asList(shadowOf(alert()).getItems()));
        shadowOf(alert()).clickOnItem(0);
        assertEquals("小王面馆", text(sogo, R.id.tv_sogo_name));
        waitFor(() -> ((GridView) sogo.findViewById(R.id.gridview)).getAdapter().getCount() == 10);

        JsonObject sh = store.shops.get("SH" + str(m, "mNumber"));
        // Item 7 asks to close an open shop; confirming sets zSave to 0, and the same item then
        // asks to open it and sets zSave back to 1.
        item(sogo, 7);
        assertEquals("您确定要关闭您的店铺吗?", shadowOf(alert()).getMessage().toString());
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "店铺关闭成功".equals(toast()));
        assertEquals(0, sh.get("zSave").getAsInt());
        item(sogo, 7);
        assertEquals("您确定要开启您的店铺吗?", shadowOf(alert()).getMessage().toString());
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "店铺开启成功,可以正常营业".equals(toast()));
        assertEquals(1, sh.get("zSave").getAsInt());
    }

    @Test
    public void shopSettingsPhoneAreaNameLogoPositionAndShopData() throws Exception {
        JsonObject m = Backend.member(0);
        SogoActivity sogo = hub(m, "小王面馆");
        JsonObject sh = store.shops.get("SH" + str(m, "mNumber"));
        // Item 5 opens the apply form titled as shop settings; committing a change finishes it
        // without the audit screen the first application gets.
        item(sogo, 5);
        ApplybyShopActivity data = Backend.next(sogo, ApplybyShopActivity.class);
        assertEquals("商铺设置", text(data, R.id.toolbar_title));
        type(data, R.id.shop_people_name, "李四");
        click(data, R.id.commit_info);
        waitFor(data::isFinishing);
        assertEquals("商铺信息提交成功", toast());
        assertNull(shadowOf(data).getNextStartedActivity());
        assertEquals("李四", str(sh, "linkman"));

        // Nothing in the app opens ShopsettingActivity (the hub's 商家设置 opens the form above): built as a plain start would.
        ShopsettingActivity set = open(ShopsettingActivity.class, null);
        // Loaded from the seeded linkTel 13500000000, shown without decimals.
        waitFor(() -> "13500000000".equals(text(set, R.id.shop_phone)));
        type(set, R.id.et_nickname, "老王面馆");
        type(set, R.id.shop_phone, "13611112222");
        // toolbar_other saves both the name and the phone; linkTel is stored as the number
        // 13611112222.
        click(set, R.id.toolbar_other);
        waitFor(() -> "联系电话修改成功".equals(toast()));
        assertEquals("老王面馆", str(sh, "sogoName"));
        assertEquals(13611112222L, sh.get("linkTel").getAsLong());

        click(set, R.id.rl_memberInfo_container);
        popupItem(1);
        waitFor(() -> "经营领域修改成功".equals(toast()));
        assertEquals("酒店", str(sh, "serviceArea"));
        // rl_head_setting starts ShopLogoActivity for a result.
        click(set, R.id.rl_head_setting);
        IntentForResult r = forResult(set);
        ShopLogoActivity logo = open(ShopLogoActivity.class, r.intent);
        click(logo, R.id.rl_new_head_setting);
        // The picture dialog's first option is the first child of the first child of its content
        // view; the drain that follows leaves only the picker intent queued.
        View choose = ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        drain(logo);
        choose.performClick();
        IntentForResult pick = forResult(logo);
        // This picker answers with the file as a Uri in data, not the "select_result" list the
        // apply form uses.
        shadowOf(logo).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("logo"))));
        waitFor(() -> uploaded(logo, "imgeName"));
        click(logo, R.id.btn_upload);
        waitFor(logo::isFinishing);
        assertTrue(store.files.containsKey(str(sh, "contactIcon")));
        // Forwarding the logo screen's result makes the settings screen show the logo toast.
        shadowOf(set).receiveResult(r.intent, shadowOf(logo).getResultCode(), shadowOf(logo).getResultIntent());
        assertEquals("商铺logo修改成功", toast());

        // Nothing opens ShopnameActivity either (it changes the logo through MyPhotoActivity, result 104).
        ShopnameActivity name = open(ShopnameActivity.class, null);
        // Kept to show that the logo path changes.
        String logoBefore = str(sh, "contactIcon");
        click(name, R.id.rl_new_head_setting);
        IntentForResult crop = forResult(name);
        // This screen takes result code 104 with the image path in "image".
        shadowOf(name).receiveResult(crop.intent, 104, new Intent().putExtra("image", png("name").getPath()));
        waitFor(() -> uploaded(name, "imgeName"));
        click(name, R.id.btn_upload);
        waitFor(name::isFinishing);
        assertTrue(!logoBefore.equals(str(sh, "contactIcon")) && store.files.containsKey(str(sh, "contactIcon")));

        // rl_account_safe opens the map; the saved position comes back and its longitude is
        // stored.
        assertEquals("山西省太原市小店区府东街1号", locate(set, R.id.rl_account_safe));
        waitFor(() -> "地图定位修改成功".equals(toast()));
        assertEquals("112.56", str(sh, "longitude"));
    }

    @Test
    public void goodsListPagedAddedWithClassAndDiscountEditedOffAndOnShelf() throws Exception {
        JsonObject m = Backend.member(0);
        String mer = "SH" + str(m, "mNumber");
        // Ten goods, 面1 to 面10, each taking the next id, fill exactly one page of ten.
        for (int i = 1; i <= 10; i++, ids++) {
            store.goods.put(ids, obj("id", ids, "merCode", mer, "goodName", "面" + i, "price", 10, "pic", "seed/g.png", "infromation", "", "zSave", 1, "status", 0));
        }
        // With one class, the new goods can only get 面食.
        store.goodsClasses.add(obj("id", ids++, "merCode", mer, "className", "面食"));
        // One approved discount, the single row the discount picker shows.
        store.discounts.put("ZK" + mer, obj("discontCode", "ZK" + mer, "merCode", mer, "zkName", "九折", "category", 0, "applyCont", 90,
                "appyDiscont", 80, "realityDiscont", 90, "reaDiscon", 80, "atatus", 0));
        SogoActivity sogo = hub(m, "小王面馆");
        item(sogo, 4);
        // Built from the hub's intent rather than through Backend.next, so the controller can
        // pause and resume it later.
        Intent open = shadowOf(sogo).getNextStartedActivity();
        ActivityController<GoodsManageActivity> gc = Robolectric.buildActivity(GoodsManageActivity.class, open).setup();
        GoodsManageActivity gm = gc.get();
        RecyclerView rv = gm.findViewById(R.id.recyclerView);
        waitFor(() -> list(rv).getData().size() == 10);

        click(gm, R.id.btn_add_goods);
        AddGoodsActivity add = Backend.next(gm, AddGoodsActivity.class);
        // The spinner adapter is set once the classes have loaded.
        waitFor(() -> ((android.widget.Spinner) add.findViewById(R.id.spinner_category)).getAdapter() != null);
        click(add, R.id.ll_goods_discount);
        IntentForResult r = forResult(add);
        // The bill screen serves as the discount picker here; tapping its only row sets the result
        // that is forwarded to the add screen.
        NewAddBillActivity pickDiscount = open(NewAddBillActivity.class, r.intent);
        RecyclerView dl = pickDiscount.findViewById(R.id.recyclerView);
        waitFor(() -> list(dl).getData().size() == 1);
        tap(dl, 0);
        shadowOf(add).receiveResult(r.intent, shadowOf(pickDiscount).getResultCode(), shadowOf(pickDiscount).getResultIntent());
        assertEquals("九折", text(add, R.id.tv_discount_name));
        photo(add, R.id.iv_goods_icon, true);
        waitFor(() -> uploaded(add, "imageName"));
        type(add, R.id.et_goods_name, "牛肉面");
        type(add, R.id.et_goods_describe, "大碗");
        type(add, R.id.et_goods_price, "18");
        click(add, R.id.btn_add_goods);
        waitFor(add::isFinishing);
        assertEquals("上架商品成功", toast());
        JsonObject beef = null;
        for (JsonObject g : store.goods.values()) if ("牛肉面".equals(str(g, "goodName")) && mer.equals(str(g, "merCode"))) beef = g;
        // The stored goods carries the chosen class name and discount code.
        assertEquals("面食", str(beef, "cla"));
        assertEquals("ZK" + mer, str(beef, "discontCode"));

        // Resuming reloads the list: ten seeded goods plus the new one make a second page of one.
        gc.pause().resume();
        nextPage(rv);

        store.goodsClasses.add(0, obj("id", ids++, "merCode", mer, "className", "汤类")); // 面食 is now the second class
        // Row 10, the eleventh, is 牛肉面 from the second page; its dialog offers editing.
        tap(rv, 10);
        click(ShadowDialog.getLatestDialog(), R.id.ll_change_goods);
        AddGoodsActivity edit = Backend.next(gm, AddGoodsActivity.class);
        assertEquals("牛肉面", text(edit, R.id.et_goods_name));
        waitFor(() -> ((android.widget.Spinner) edit.findViewById(R.id.spinner_category)).getAdapter() != null);
        type(edit, R.id.et_goods_price, "20");
        click(edit, R.id.btn_add_goods);
        waitFor(edit::isFinishing);
        assertEquals("修改商品成功", toast());
        // compareTo ignores scale, so 20 and 20.00 both match.
        assertEquals(0, new BigDecimal("20").compareTo(beef.get("price").getAsBigDecimal()));
        // Still 面食, although the new class changed its place in the spinner.
        assertEquals("面食", str(beef, "cla"));

        gc.pause().resume();
        nextPage(rv); // all rows, so that no page is still on its way when the list reloads
        tap(rv, 0);
        // The id of row 0's goods, used to check the store after shelving.
        int first = ((com.dranotro.zczx.mvp.model.net.Goods) list(rv).getData().get(0)).getId();
        click(ShadowDialog.getLatestDialog(), R.id.ll_sold_out_goods);
        // Taking it off the shelf sets its zSave to 0.
        waitFor(() -> "商品下架成功".equals(toast()));
        assertEquals(0, store.goods.get(first).get("zSave").getAsInt());
        // After the reload, the off-shelf goods is expected at row 10, where putting it back sets
        // zSave to 1.
        nextPage(rv);
        tap(rv, 10);
        click(ShadowDialog.getLatestDialog(), R.id.ll_shelves_goods);
        waitFor(() -> "商品上架成功".equals(toast()));
        assertEquals(1, store.goods.get(first).get("zSave").getAsInt());
    }

    /** The first page of ten, then the rest as the list is scrolled to its end. */
    private static void nextPage(RecyclerView rv) throws Exception {
        // The first page holds ten of the eleven goods.
        waitFor(() -> list(rv).getData().size() == 10);
        layout(rv);
        // Eleven is the ten seeded goods plus the one this test added.
        waitFor(() -> list(rv).getData().size() == 11);
    }

    /** Lays the list out tall enough to bind every row (which asks for the next page at the end). */
    private static void layout(RecyclerView rv) {
        // Exact 1080 by 40000 pixels is tall enough to lay out and bind every row at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
    }

    private static void tap(RecyclerView rv, int i) {
        // Laying out first gives row i a view holder; otherwise findViewHolderForAdapterPosition
        // can return null.
        layout(rv);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /**
     * A raw adapter, so rows from getData come back as Object and must be cast, as with Goods
     * above.
     */
    private static BaseQuickAdapter list(RecyclerView rv) {
        return (BaseQuickAdapter) rv.getAdapter();
    }
}
