/*
 * Robolectric tests cover the shop's management screens reached from the hub: goods classes,
 * discounts submitted or drafted, the branch list and child accounts, and bills from creation
 * through payment by scan to the monthly list and its paging. Each test seeds a fresh member's
 * approved, open shop into the shared Store under the store's lock, logs in and taps from home to
 * SogoActivity. menu then taps a grid item, checks which screen it started and builds that screen
 * from the intent. Views are found by id or by their visible words, dialogs through their decor
 * view, and results are checked both on screen and in the Store's rows.
 */
package com.dranotro.zczx;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.mvp.model.bean.LocationBean;
import com.dranotro.zczx.mvp.view.activity.AddChildAccountActivity;
import com.dranotro.zczx.mvp.view.activity.AddNewDiscountActivity;
import com.dranotro.zczx.mvp.view.activity.BillDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.BranchShopManageActivity;
import com.dranotro.zczx.mvp.view.activity.DiscountDetailActivity;
import com.dranotro.zczx.mvp.view.activity.DiscountManageActivity;
import com.dranotro.zczx.mvp.view.activity.GoodsCategoryManageActivity;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.activity.NewAddBillActivity;
import com.dranotro.zczx.mvp.view.activity.NoPayBillActivity;
import com.dranotro.zczx.mvp.view.activity.OrederSuccessActivity;
import com.dranotro.zczx.mvp.view.activity.SogoActivity;
import com.dranotro.zczx.mvp.view.fragment.TempSaveDiscountFragment;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods classes, discounts, branch shops and child accounts, bills. */
@RunWith(RobolectricTestRunner.class)
public class ShopManageTest {
    /**
     * Shared by every test of the class; writes to it are made under synchronized (store).
     */
    private static Store store;

    /**
     * Runs once, so the backend outlives single tests.
     */
    @BeforeClass
    public static void backend() {
        store = Backend.start().store;
    }

    /** A promoter with an approved, open shop (applying is another test's flow), logged in, in the shop hub. */
    private static SogoActivity hub(JsonObject m) throws Exception {
        m.addProperty("isSpreadMan", 0);
        m.addProperty("isBussiness", 0);
        // The shop is keyed and coded "SH" + mNumber, so member 123 owns SH123.
        String n = m.get("mNumber").getAsString();
        JsonObject sh = json("merCode", "SH" + n, "mNumber", n, "qNumber", n, "sogoName", "小王面馆", "serviceArea", "美食",
                "contactAdress", "山西省太原市小店区府东街1号", "linkTel", 13500000000L, "atatus", 0, "zSave", 1);
        // The listed fields are added as empty strings, so each one is present when read.
        for (String k : new String[]{"contactIcon", "contactFlat", "businLicImg", "accessory", "linkman", "linkEail", "checkInfor",
                "businessScope", "longitude", "latitude"}) sh.addProperty(k, "");
        synchronized (store) { // the stand-in's threads read it under this lock
            store.shops.put(sh.get("merCode").getAsString(), sh);
        }
        // Logs in only after the shop is in the store.
        Backend.login(m);
        LocationBean l = new LocationBean(); // where a previous run found itself
        l.setCity("太原市");
        l.setDistrict("小店区");
        l.setLongitude("112.56");
        l.setLatitude("37.86");
        SharedPreferencesUtils.saveObject(RuntimeEnvironment.getApplication(), "locationBean", l);
        // Waits below until the home layout holds the shop entry.
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Backend.waitFor(() -> home.findViewById(R.id.ll_sogo) != null);
        while (shadowOf(home).getNextStartedActivity() != null) ; // the login's and the location's
        home.findViewById(R.id.ll_sogo).performClick();
        Backend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The tap on the entry must have started the hub.
        final SogoActivity sogo = Backend.next(home, SogoActivity.class);
        Backend.waitFor(() -> ((GridView) sogo.findViewById(R.id.gridview)).getAdapter() != null);
        assertEquals("小王面馆", text(sogo, R.id.tv_sogo_name));
        return sogo;
    }

    /** Taps the hub's menu item and opens the screen it starts. */
    private static <T extends Activity> ActivityController<T> menu(SogoActivity sogo, int item, Class<T> screen) {
        ((GridView) sogo.findViewById(R.id.gridview)).performItemClick(null, item, item);
        // Pops the oldest started intent; the assertion fails if the tapped item started another
        // screen.
        Intent intent = shadowOf(sogo).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The controller is returned so tests can pause and resume the screen.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static View root(Object screen) {
        // An activity gives its decor view and anything else is cast to View, so text, type and
        // tap accept an activity, a dialog's decor or a list row.
        return screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
    }

    private static String text(Object screen, int id) {
        return ((TextView) root(screen).findViewById(id)).getText().toString();
    }

    private static View dialog() {
        // Re-fetched on each call, so it always gives the newest dialog.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps what shows the words (its row when the words are a label), as a person does. */
    private static void tap(Object screen, String words) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text that contains the words, ignoring case, and the first
        // match is used.
        root(screen).findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        // Throws if nothing shows the words; the loop below climbs to the nearest ancestor with a
        // click listener.
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static BaseQuickAdapter list(RecyclerView rv) {
        return (BaseQuickAdapter) rv.getAdapter();
    }

    private static View row(RecyclerView rv, int i) {
        // Lays out 1080 by 1920 pixels; getChildAt(i) is the i-th laid-out child, which is adapter
        // position i here because these lists are not scrolled.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            // Numbers keep their type; any other value must be a String or the cast fails, so
            // "zSave", 1 stores the number 1.
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else o.addProperty((String) kv[i], (String) kv[i + 1]);
        }
        return o;
    }

    private static String rowText(RecyclerView rv, int i, int id) {
        return text(row(rv, i), id);
    }

    private static void type(Object screen, int id, String text) {
        ((EditText) root(screen).findViewById(id)).setText(text);
    }

    private static int count(Iterable<JsonObject> rows, String field, String value) {
        int n = 0;
        // Compares the field as a string, so numbers match their text form.
        for (JsonObject o : rows) if (value.equals(o.get(field).getAsString())) n++;
        return n;
    }

    @Test
    public void goodsClassesAddRenameDelete() throws Exception {
        JsonObject m = Backend.member(0);
        final String mer = "SH" + m.get("mNumber").getAsString();
        // Grid item 3 opens the class screen; a new shop has no classes, so the empty view shows
        // first.
        final GoodsCategoryManageActivity a = menu(hub(m), 3, GoodsCategoryManageActivity.class).get();
        final RecyclerView rv = a.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> a.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);

        a.findViewById(R.id.btn_add_goods_class).performClick();
        // The add dialog shows the class-name field and hides the amount field.
        assertTrue(dialog().findViewById(R.id.et_goods_class).isShown() && !dialog().findViewById(R.id.et_money).isShown());
        type(dialog(), R.id.et_goods_class, "饮品");
        dialog().findViewById(R.id.btn_ok).performClick();
        Backend.waitFor(() -> list(rv).getData().size() == 1);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("饮品", rowText(rv, 0, R.id.tv_goods_class_name));

        // The row's edit button opens the same dialog.
        row(rv, 0).findViewById(R.id.ll_edit).performClick();
        type(dialog(), R.id.et_goods_class, "茶饮");
        dialog().findViewById(R.id.btn_ok).performClick();
        // Still one row, renamed, and the store holds exactly one 茶饮.
        Backend.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) && list(rv).getData().size() == 1);
        assertEquals("茶饮", rowText(rv, 0, R.id.tv_goods_class_name));
        assertEquals(1, count(store.goodsClasses, "className", "茶饮"));

        // Deleting empties the list back to the empty view and leaves no class for this merchant.
        row(rv, 0).findViewById(R.id.ll_delete).performClick();
        Backend.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && a.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, count(store.goodsClasses, "merCode", mer));
    }

    /** Adds a discount of the dialog's kind: icon picked, cropped and uploaded, the fields, then the button. */
    private static void addDiscount(DiscountManageActivity dm, String kind, String name, String platform, String consume, String button) throws Exception {
        // The add dialog lists discount kinds by label, and tapping one opens the add screen.
        dm.findViewById(R.id.btn_add_discount).performClick();
        tap(dialog(), kind);
        final AddNewDiscountActivity a = Backend.next(dm, AddNewDiscountActivity.class);
        // Granted before the icon tap, so the selector opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        a.findViewById(R.id.iv_discount_icon).performClick();
        // The same file name on every call, so each call overwrites the last icon.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The selector answers with a one-item "select_result" list.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        Backend.crop(a);
        Backend.waitFor(() -> ReflectionHelpers.getField(a, "imageName") != null); // the screen shows no sign of the upload
        type(a, R.id.et_discount_name, name);
        type(a, R.id.et_discount, name + "优惠");
        type(a, R.id.et_platform_discount, platform);
        type(a, R.id.et_consume_discount, consume);
        type(a, R.id.et_apply_instructions, "新店开业");
        // The button is found by its label: 提交申请 submits and 暂存 keeps a draft, and either one
        // finishes the screen.
        tap(a, button);
        Backend.waitFor(a::isFinishing);
    }

    private static RecyclerView draftList(DiscountManageActivity dm) throws Exception {
        // A one-element array, because the lambda cannot assign a local.
        final Fragment[] shown = new Fragment[1];
        Backend.waitFor(() -> {
            // The draft fragment counts only once it is visible, after its tab is chosen.
            for (Fragment f : dm.getSupportFragmentManager().getFragments()) if (f instanceof TempSaveDiscountFragment && f.isVisible()) shown[0] = f;
            return shown[0] != null;
        });
        return shown[0].getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void discountsAddAsDraftOrSubmittedListAndDetail() throws Exception {
        JsonObject m = Backend.member(0);
        // Grid item 1 opens discount management.
        ActivityController<DiscountManageActivity> c = menu(hub(m), 1, DiscountManageActivity.class);
        DiscountManageActivity dm = c.get();
        // A percent discount is submitted with platform 80 and consume 90; a fixed-amount one is
        // drafted with 40 and 50.
        addDiscount(dm, "新增打折折扣", "九折", "80", "90", "提交申请");
        addDiscount(dm, "新增固定金额折扣", "套餐", "40", "50", "暂存");
        JsonObject[] kinds = new JsonObject[2]; // percent, fixed amount
        for (JsonObject d : store.discounts.values()) {
            // category picks the slot: 0 for percent, 1 for fixed amount.
            if (d.get("merCode").getAsString().equals("SH" + m.get("mNumber").getAsString())) kinds[d.get("category").getAsInt()] = d;
        }
        JsonObject percent = kinds[0], fixed = kinds[1];
        // Submitted means atatus 0 with consume 90 in applyCont and platform 80 in appyDiscont;
        // the draft has atatus 2 and its consume 50 in realityDiscont.
        assertEquals(0, percent.get("atatus").getAsInt());
        assertEquals(90, percent.get("applyCont").getAsInt());
        assertEquals(80, percent.get("appyDiscont").getAsInt());
        assertEquals(2, fixed.get("atatus").getAsInt());
        assertEquals(50, fixed.get("realityDiscont").getAsInt());
        assertTrue(store.files.containsKey(percent.get("goodImg").getAsString()));
        // Resuming reloads the lists.
        c.pause().resume();

        // The in-use list is the recycler inside discount_manage_container.
        final RecyclerView inUse = dm.findViewById(R.id.discount_manage_container).findViewById(R.id.recyclerView);
        Backend.waitFor(() -> list(inUse).getData().size() == 1);
        assertEquals("九折", rowText(inUse, 0, R.id.tv_discount_name));
        // A row click opens an action dialog, and 查看 opens the detail screen.
        row(inUse, 0).performClick();
        tap(dialog(), "查看");
        final DiscountDetailActivity detail = Backend.next(dm, DiscountDetailActivity.class);
        Backend.waitFor(() -> "九折".equals(text(detail, R.id.et_discount_name)));
        // The consume value shows as 90.0.
        assertEquals("90.0", text(detail, R.id.et_consume_discount));
        assertEquals("新店开业", text(detail, R.id.et_apply_instructions));
        row(inUse, 0).performClick();
        // Taking it off removes the discount from the store entirely.
        tap(dialog(), "下架该折扣");
        Backend.waitFor(() -> "下架折扣成功".equals(ShadowToast.getTextOfLatestToast()) && list(inUse).getData().isEmpty());
        assertTrue(!store.discounts.containsValue(percent));

        // Switches to the draft tab.
        tap(dm, "暂存");
        final RecyclerView drafts = draftList(dm);
        Backend.waitFor(() -> list(drafts).getData().size() == 1);
        // The fixed draft shows its consume of 50 as "50.0 元".
        assertEquals("50.0 元", rowText(drafts, 0, R.id.tv_consume_discount_value));
        row(drafts, 0).performClick();
        tap(dialog(), "上架该折扣");
        // Putting it on empties the draft list and sets atatus to 0.
        Backend.waitFor(() -> "上架折扣成功".equals(ShadowToast.getTextOfLatestToast()) && list(drafts).getData().isEmpty());
        assertEquals(0, fixed.get("atatus").getAsInt());
    }

    @Test
    public void branchShopsListAndChildAccountAdded() throws Exception {
        JsonObject m = Backend.member(0);
        // Item 9; the list starts with the main shop alone.
        ActivityController<BranchShopManageActivity> c = menu(hub(m), 9, BranchShopManageActivity.class);
        final BranchShopManageActivity branches = c.get();
        final RecyclerView rv = branches.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> list(rv).getData().size() == 1);
        assertEquals("小王面馆", rowText(rv, 0, R.id.tv_shop_name));

        branches.findViewById(R.id.btn_add_branch_shop).performClick();
        final AddChildAccountActivity add = Backend.next(branches, AddChildAccountActivity.class);
        // 137 followed by nanoTime's last eight digits, zero padded: nanoTime 9876543210 gives
        // 76543210, so 13776543210, which makes reuse of a phone across runs unlikely.
        String phone = String.format("137%08d", System.nanoTime() % 100000000L);
        type(add, R.id.et_phone, phone);
        type(add, R.id.et_username, "branch" + phone.substring(3));
        type(add, R.id.et_pwd, "654321");
        type(add, R.id.et_repeat_pwd, "654321");
        add.findViewById(R.id.btn_add_child_account).performClick();
        Backend.waitFor(add::isFinishing);
        assertEquals("子账号添加成功", ShadowToast.getTextOfLatestToast());
        // The child is stored under its phone, linked to m by parentmNumber and holding the typed
        // password, and m gets haveChildAccount 0.
        JsonObject child = store.member(phone);
        assertEquals(m.get("mNumber").getAsString(), child.get("parentmNumber").getAsString());
        assertEquals("654321", child.get("mPassword").getAsString());
        assertEquals(0, m.get("haveChildAccount").getAsInt());

        // the child account applies for its branch shop (another test's flow); the branch list then shows it
        JsonObject sh = store.shops.get("SH" + m.get("mNumber").getAsString()).deepCopy();
        sh.addProperty("merCode", "SH" + child.get("mNumber").getAsString());
        sh.addProperty("mNumber", child.get("mNumber").getAsString());
        sh.addProperty("sogoName", "小王面馆二店");
        synchronized (store) {
            store.shops.put(sh.get("merCode").getAsString(), sh);
        }
        // Resuming reloads the list; the branch comes second, with status 已开通 and the other values
        // copied from the main shop.
        c.pause().resume();
        Backend.waitFor(() -> list(rv).getData().size() == 2);
        assertEquals("小王面馆二店", rowText(rv, 1, R.id.tv_shop_name));
        assertEquals("已开通", rowText(rv, 1, R.id.tv_status));
    }

    @Test
    public void billWithDiscountSettledByScanAndListedByMonth() throws Exception {
        JsonObject m = Backend.member(0);
        JsonObject customer = Backend.member(100);
        String mer = "SH" + m.get("mNumber").getAsString();
        SogoActivity sogo = hub(m);
        // Seeded after the hub opens but before the bill screen, which loads it.
        synchronized (store) {
            store.discounts.put("ZK" + mer, json("discontCode", "ZK" + mer, "merCode", mer, "zkName", "九折", "scheme", "九折", "category", 0,
                    "applyCont", 90, "appyDiscont", 80, "realityDiscont", 90, "reaDiscon", 80, "goodImg", "", "atatus", 0));
        }

        final NewAddBillActivity bill = menu(sogo, 0, NewAddBillActivity.class).get();
        final RecyclerView rv = bill.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> list(rv).getData().size() == 1);
        // Tapping the discount opens the amount dialog.
        row(rv, 0).performClick();
        type(dialog(), R.id.et_money, "100");
        dialog().findViewById(R.id.btn_ok).performClick();
        final NoPayBillActivity unpaid = Backend.next(bill, NoPayBillActivity.class);
        Backend.waitFor(() -> text(unpaid, R.id.tv_bill_code).length() > 0);
        final String code = text(unpaid, R.id.tv_bill_code);
        // With the seeded discount, a bill of 100 shows 100.00 as its original price and 80.00 as
        // profit, and the stored sale keeps atatus 0 until it is paid.
        assertEquals("100.00", text(unpaid, R.id.tv_original_price));
        assertEquals("80.00", text(unpaid, R.id.tv_bill_profit));
        assertEquals(0, store.sales.get(code).get("atatus").getAsInt());

        // Granted before the scanner tap, so the scan screen starts for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        unpaid.findViewById(R.id.scanner).performClick();
        Backend.waitFor(() -> shadowOf(unpaid).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult scan = shadowOf(unpaid).getNextStartedActivityForResult();
        // The scanner answers with codedContent "customerId=" followed by the customer's mNumber.
        shadowOf(unpaid).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "customerId=" + customer.get("mNumber").getAsString()));
        // Paying finishes the unpaid screen.
        Backend.waitFor(unpaid::isFinishing);
        assertEquals("交易成功", ShadowToast.getTextOfLatestToast());
        OrederSuccessActivity done = Backend.next(unpaid, OrederSuccessActivity.class);
        assertEquals("本单收益: ￥80.00", text(done, R.id.tv_money));
        // The sale is paid, the customer's abalabce is zero and the merchant's abalabce is 80.
        assertEquals(1, store.sales.get(code).get("atatus").getAsInt());
        assertEquals(0, customer.get("abalabce").getAsBigDecimal().signum());
        assertEquals(80, m.get("abalabce").getAsInt());

        // Grid item 2 opens the bill list.
        final BillDetailsActivity bills = menu(sogo, 2, BillDetailsActivity.class).get();
        final RecyclerView rows = bills.findViewById(R.id.rv_trade_record);
        Backend.waitFor(() -> bills.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE); // Robolectric's clock: 1970-01
        // Picks the month of Calendar.getInstance(), day 1; the header then shows year-month with
        // the month zero padded.
        Calendar now = Calendar.getInstance();
        bills.findViewById(R.id.iv_select_date).performClick();
        DatePickerDialog month = (DatePickerDialog) ShadowDialog.getLatestDialog();
        month.getDatePicker().updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        month.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> list(rows).getData().size() == 1);
        assertEquals(String.format("%tY-%<tm", now), text(bills, R.id.tv_default_date));
        // The single row is this sale, with cash earnings of 80.0.
        assertEquals("订单号 : " + code, rowText(rows, 0, R.id.tv_bill_code));
        assertEquals("现金收益 : 80.0", rowText(rows, 0, R.id.tv_cash_earnings));
    }

    @Test
    public void billsOfAMonthShownPageAfterPage() throws Exception {
        JsonObject m = Backend.member(0);
        String n = m.get("mNumber").getAsString();
        SogoActivity sogo = hub(m);
        // %<tm reuses the same Calendar, giving year and zero-padded month.
        String month = String.format("%tY-%<tm", Calendar.getInstance());
        synchronized (store) {
            // Twelve paid sales in that month, coded XS+n+1 to XS+n+12, more than one page of ten.
            for (int i = 1; i <= 12; i++) {
                store.sales.put("XS" + n + i, json("saleCode", "XS" + n + i, "merCode", "SH" + n, "qNumber", n, "atatus", 1,
                        "jDate", month + "-01 10:00:00", "oriAmount", "10", "closingAmount", 8, "discountAmount", 10));
            }
        }
        final BillDetailsActivity bills = menu(sogo, 2, BillDetailsActivity.class).get();
        final RecyclerView rows = bills.findViewById(R.id.rv_trade_record);
        Backend.waitFor(() -> bills.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE); // Robolectric's clock: 1970-01
        bills.findViewById(R.id.iv_select_date).performClick();
        DatePickerDialog pick = (DatePickerDialog) ShadowDialog.getLatestDialog();
        pick.getDatePicker().updateDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), 1);
        pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The first page holds ten; the list is shown and the empty view hidden.
        Backend.waitFor(() -> list(rows).getData().size() == 10);
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.GONE, bills.findViewById(R.id.ll_no_data).getVisibility());
        // The same tall exact layout as in the goods test, so every row binds.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 40000); // binds every row, which asks for the next page at the end
        // The remaining two sales arrive as the second page.
        Backend.waitFor(() -> list(rows).getData().size() == 12);
        // The sale coded with suffix 12 is expected in the first row.
        assertEquals("订单号 : XS" + n + "12", rowText(rows, 0, R.id.tv_bill_code));
    }
}
