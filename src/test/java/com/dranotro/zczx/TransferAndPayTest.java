/*
 * Drives the wallet's money flows end to end under Robolectric and checks both the screens and the
 * member records held by Backend. A test seeds members (Backend.member with a starting cash),
 * shops, discounts, ledger and earnings rows, logs one member in and opens the wallet tab through
 * wallet. It then steps through the screens with click helpers: grid for wallet entries,
 * typePassword for the keypad dialog, scan for the scanner round trip and firstRow to reach a list
 * row. Balances are asserted on the same JsonObjects that were logged in, so each flow must update
 * those objects. Backend.login must run before HomeActivity is built.
 */
package com.dranotro.zczx;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.mvp.view.activity.CommissionActivity;
import com.dranotro.zczx.mvp.view.activity.DoTransferActivity;
import com.dranotro.zczx.mvp.view.activity.ExchangeIntegralActivity;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.activity.InitiativeOrderActivity;
import com.dranotro.zczx.mvp.view.activity.IntegralAccountActivity;
import com.dranotro.zczx.mvp.view.activity.NoPayBillActivity;
import com.dranotro.zczx.mvp.view.activity.OrederSuccessActivity;
import com.dranotro.zczx.mvp.view.activity.PayMoneyActivity;
import com.dranotro.zczx.mvp.view.activity.PayMoneyCodeActivity;
import com.dranotro.zczx.mvp.view.activity.TradeDetailActivity;
import com.dranotro.zczx.mvp.view.activity.TradeRecordActivity;
import com.dranotro.zczx.mvp.view.activity.TransferActivity;
import com.dranotro.zczx.mvp.view.activity.TransferOutToCashActivity;
import com.dranotro.zczx.mvp.view.activity.TransferSearchMemberActivity;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Transfer, commission and points, records, pay code, scan and pay. */
@RunWith(RobolectricTestRunner.class)
public class TransferAndPayTest {
    /**
     * Pattern of the tradeDate and earDate strings that the records test seeds into the ledger and
     * earnings.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @BeforeClass
    public static void backend() {
        // Later code also calls Backend.start() to reach its store, so the call serves both to
        // start the backend and to fetch it.
        Backend.start();
    }

    /** Logs the member in, starts the app and opens the wallet tab. */
    private static HomeActivity wallet(JsonObject m) throws Exception {
        // Login comes first so the home screen is built for this member.
        Backend.login(m);
        // Camera and storage are granted up front so the scan and pay-code flows do not stop on a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(2, true);
        // Waits until the wallet fragment has inflated its grid, since grid and the tests look it
        // up right after.
        Backend.waitFor(() -> home.findViewById(R.id.gridview) != null);
        return home;
    }

    /** Taps an entry of the wallet's grid (提现, 赚佣金, 转账, 交易记录, 积分账户). */
    private static void grid(HomeActivity home, int position) {
        GridView g = home.findViewById(R.id.gridview);
        // The position is passed as both position and id, and the view is null, so this works only
        // while the wallet's listener reads the position alone.
        g.performItemClick(null, position, position);
    }

    /** Types the payment password on the open keypad dialog, as a person taps the digits. */
    private static Dialog typePassword() {
        // Works on the most recent dialog, so it must be called after the keypad has opened and
        // before any other dialog appears.
        Dialog d = ShadowDialog.getLatestDialog();
        // Keys are found by their labels rather than by ids. Every row of the keyboard is scanned
        // for each digit, so "123456" gives six clicks in that order. A label that appears twice
        // would be clicked twice.
        CustomerKeyboard k = d.findViewById(R.id.custom_key_board);
        for (char c : "123456".toCharArray()) {
            for (int r = 0; r < k.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) k.getChildAt(r);
                for (int i = 0; i < row.getChildCount(); i++) {
                    // Every key must be a TextView and every row a ViewGroup, or the cast throws.
                    if (((TextView) row.getChildAt(i)).getText().toString().equals(String.valueOf(c))) row.getChildAt(i).performClick();
                }
            }
        }
        return d;
    }

    private static String text(Activity a, int id) {
        // The view must be a TextView; a missing id gives a NullPointerException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Builds a JsonObject from alternating key and value arguments. Numbers and Booleans keep
     * their type, and anything else is cast to String. An odd count throws
     * ArrayIndexOutOfBoundsException, and a value of another type throws ClassCastException.
     */
    private static JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else if (kv[i + 1] instanceof Boolean) o.addProperty((String) kv[i], (Boolean) kv[i + 1]);
            else o.addProperty((String) kv[i], (String) kv[i + 1]);
        }
        return o;
    }

    /** A member with an approved, open shop and a discount in use (pays 90%, the merchant gets 80%). */
    private static JsonObject merchant() {
        // The merchant starts with zero cash. Its shop and discount are keyed "SH" and "ZK" plus
        // its mNumber, the codes that the pay tests later put into intents and scan results.
        JsonObject m = Backend.member(0);
        String n = m.get("mNumber").getAsString();
        m.addProperty("isBussiness", 0);
        Backend.start().store.shops.put("SH" + n, row("merCode", "SH" + n, "mNumber", n, "qNumber", n, "sogoName", "小店",
                "contactIcon", "seed/banner.png", "atatus", 0, "zSave", 1));
        Backend.start().store.discounts.put("ZK" + n, row("discontCode", "ZK" + n, "merCode", "SH" + n, "mNumber", n, "zkName", "九折",
                "scheme", "九折", "category", 0, "applyCont", 90, "appyDiscont", 80, "realityDiscont", 90, "reaDiscon", 80, "atatus", 0));
        return m;
    }

    /** Runs the scanner stand-in that the screen asked for and hands its result back to the screen. */
    private static void scan(Activity a) throws Exception {
        // The screen has to start the scanner for a result before the scan can be answered, and it
        // may do so after the click returns.
        Backend.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // CaptureActivity is built with the very intent the screen sent, so it sees the same
        // extras.
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, asked.intent).setup().get();
        // Passing the scanner's own result code and intent back through receiveResult makes the
        // screen's onActivityResult handle a real scan result.
        shadowOf(a).receiveResult(asked.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    private static BigDecimal cash(JsonObject m) {
        // Cash is read from the member's abalabce field. The callers compare it with compareTo, so
        // scale does not matter: 87.5 matches 87.50.
        return m.get("abalabce").getAsBigDecimal();
    }

    private static View firstRow(RecyclerView rv) {
        // Forces a 1080x1920 measure and layout so the RecyclerView creates its child views. It
        // returns the first attached child, which is the first visible row and not always adapter
        // position 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(0);
    }

    @Test
    public void transferMovesCashBetweenMembers() throws Exception {
        // Payer starts with 100 cash, payee with 0.
        JsonObject payer = Backend.member(100), payee = Backend.member(0);
        HomeActivity home = wallet(payer);
        grid(home, 2);
        TransferActivity transfer = Backend.next(home, TransferActivity.class);
        transfer.findViewById(R.id.btn_transfer).performClick();
        final TransferSearchMemberActivity search = Backend.next(transfer, TransferSearchMemberActivity.class);
        ((EditText) search.findViewById(R.id.et_phone)).setText("13912345678");
        search.findViewById(R.id.iv_search).performClick();
        Backend.waitFor(() -> "该用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) search.findViewById(R.id.et_phone)).setText(payee.get("rPhone").getAsString());
        search.findViewById(R.id.iv_search).performClick();
        final RecyclerView rv = search.findViewById(R.id.rv_search_record);
        // The result list is read only after an adapter has been set on it.
        Backend.waitFor(() -> rv.getAdapter() != null);
        firstRow(rv).performClick();
        final DoTransferActivity pay = Backend.next(search, DoTransferActivity.class);
        ((EditText) pay.findViewById(R.id.tv_number_money)).setText("12.5");
        pay.findViewById(R.id.btn_transfer).performClick();
        typePassword().findViewById(R.id.tv_ok).performClick();
        // The payment screen finishing is the signal that the transfer completed, before the next
        // screen is taken.
        Backend.waitFor(pay::isFinishing);
        OrederSuccessActivity done = Backend.next(pay, OrederSuccessActivity.class);
        assertEquals("转账金额: ￥12.50", text(done, R.id.tv_money));
        assertEquals(0, new BigDecimal("87.50").compareTo(cash(payer)));
        assertEquals(0, new BigDecimal("12.50").compareTo(cash(payee)));
    }

    @Test
    public void commissionGoesToCashAndToPoints() throws Exception {
        JsonObject m = Backend.member(0);
        // Commission of 50: 20 goes to cash, then 10 to points, which should leave 20 on
        // stockright.
        m.addProperty("stockright", 50);
        HomeActivity home = wallet(m);
        grid(home, 1);
        final CommissionActivity commission = Backend.next(home, CommissionActivity.class);
        Backend.waitFor(() -> text(commission, R.id.tv_cash_balance).equals("佣金余额 ￥ 50.00"));
        commission.findViewById(R.id.btn_transfer_to_cash).performClick();
        final TransferOutToCashActivity toCash = Backend.next(commission, TransferOutToCashActivity.class);
        ((EditText) toCash.findViewById(R.id.et_input_money)).setText("20");
        toCash.findViewById(R.id.btn_transfer_ok).performClick();
        typePassword().findViewById(R.id.tv_ok).performClick();
        Backend.waitFor(toCash::isFinishing);
        // Cash goes from 0 to 20 because the member was created with no cash.
        assertEquals(0, new BigDecimal("20").compareTo(cash(m)));
        commission.findViewById(R.id.btn_exchange_integra).performClick();
        final ExchangeIntegralActivity exchange = Backend.next(commission, ExchangeIntegralActivity.class);
        ((EditText) exchange.findViewById(R.id.et_money)).setText("10");
        exchange.findViewById(R.id.btn_do_exchange).performClick();
        typePassword().findViewById(R.id.tv_ok).performClick();
        Backend.waitFor(exchange::isFinishing);
        assertEquals(0, new BigDecimal("20").compareTo(m.get("stockright").getAsBigDecimal()));
        grid(home, 4);
        final IntegralAccountActivity points = Backend.next(home, IntegralAccountActivity.class);
        // After exchanging 10 of commission, the points balance is expected to read 100.
        Backend.waitFor(() -> text(points, R.id.tv_cash_balance).equals("积分余额 : 100 积分"));
    }

    @Test
    public void wholeCommissionGoesToPoints() throws Exception {
        JsonObject m = Backend.member(0);
        // The whole commission of 10 is exchanged, so stockright should end at zero.
        m.addProperty("stockright", 10);
        HomeActivity home = wallet(m);
        grid(home, 1);
        final CommissionActivity commission = Backend.next(home, CommissionActivity.class);
        Backend.waitFor(() -> text(commission, R.id.tv_cash_balance).equals("佣金余额 ￥ 10.00"));
        commission.findViewById(R.id.btn_exchange_integra).performClick();
        final ExchangeIntegralActivity exchange = Backend.next(commission, ExchangeIntegralActivity.class);
        EditText money = exchange.findViewById(R.id.et_money);
        money.setText("."); // the amount is begun with the decimal point
        // On the points screen a lone "." disables the button; the cash screen instead takes the
        // click and shows a toast.
        assertFalse(exchange.findViewById(R.id.btn_do_exchange).isEnabled());
        money.setText("10");
        exchange.findViewById(R.id.btn_do_exchange).performClick();
        typePassword().findViewById(R.id.tv_ok).performClick();
        Backend.waitFor(exchange::isFinishing);
        assertEquals(0, m.get("stockright").getAsBigDecimal().signum());
    }

    @Test
    public void commissionToCashRefusesABareDecimalPoint() throws Exception {
        JsonObject m = Backend.member(0);
        m.addProperty("stockright", 50);
        HomeActivity home = wallet(m);
        grid(home, 1);
        final CommissionActivity commission = Backend.next(home, CommissionActivity.class);
        Backend.waitFor(() -> text(commission, R.id.tv_cash_balance).equals("佣金余额 ￥ 50.00"));
        commission.findViewById(R.id.btn_transfer_to_cash).performClick();
        TransferOutToCashActivity toCash = Backend.next(commission, TransferOutToCashActivity.class);
        ((EditText) toCash.findViewById(R.id.et_input_money)).setText(".");
        toCash.findViewById(R.id.btn_transfer_ok).performClick();
        // The check happens on the click and stops before the password dialog, so the screen stays
        // open.
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertFalse(toCash.isFinishing());
    }

    @Test
    public void commissionToCashSendsNoPasswordAfterADigitIsDeleted() throws Exception {
        JsonObject m = Backend.member(0);
        m.addProperty("stockright", 50);
        HomeActivity home = wallet(m);
        grid(home, 1);
        final CommissionActivity commission = Backend.next(home, CommissionActivity.class);
        Backend.waitFor(() -> text(commission, R.id.tv_cash_balance).equals("佣金余额 ￥ 50.00"));
        commission.findViewById(R.id.btn_transfer_to_cash).performClick();
        TransferOutToCashActivity toCash = Backend.next(commission, TransferOutToCashActivity.class);
        ((EditText) toCash.findViewById(R.id.et_input_money)).setText("20");
        toCash.findViewById(R.id.btn_transfer_ok).performClick();
        Dialog d = typePassword();
        ViewGroup keys = d.findViewById(R.id.custom_key_board);
        // Only the last keyboard row is searched for the delete key, so that key must live in that
        // row.
        ViewGroup last = (ViewGroup) keys.getChildAt(keys.getChildCount() - 1);
        for (int i = 0; i < last.getChildCount(); i++) {
            // Deleting one of the six digits leaves five, so the password sent must be rejected.
            if (((TextView) last.getChildAt(i)).getText().toString().equals("删除")) last.getChildAt(i).performClick();
        }
        d.findViewById(R.id.tv_ok).performClick();
        Backend.waitFor(() -> "支付密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(toCash.isFinishing());
        // Stockright stays at 50 and the screen stays open after the rejected password.
        assertEquals(0, new BigDecimal("50").compareTo(m.get("stockright").getAsBigDecimal()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void recordsListByMonthPageAndOpenDetails() throws Exception {
        JsonObject m = Backend.member(0);
        String n = m.get("mNumber").getAsString();
        Calendar c = Calendar.getInstance();
        String now = DAY.format(c.getTime());
        // c now points one month back. Only row i == 11 gets that date, so the current month holds
        // eleven rows (amounts 1 to 11) and last month holds one row with amount 12.
        c.add(Calendar.MONTH, -1);
        for (int i = 0; i < 12; i++) {
            JsonObject r = row("ids", 90000 + i, "owner", n, "billCode", "ZZ" + n + i, "tradeType", "转账", "jyContent", "转出", "tradeMoney", i + 1,
                    "tradeDate", i == 11 ? DAY.format(c.getTime()) : now, "status", 0, "nickName", "对方", "payPhone", "13800000000", "transfer", true);
            Backend.start().store.ledger.add(r);
        }
        // One earnings row of 3, which the commission screen's record list should show.
        Backend.start().store.earnings.add(row("id", 90100, "owner", n, "clearing", "YJ" + n, "earNumber", "M1", "earDate", now,
                "earContent", "消费返佣", "amount", 3, "earType", "返佣"));
        SystemClock.setCurrentTimeMillis(new Date().getTime()); // the device's clock: the lists open on this month
        HomeActivity home = wallet(m);
        grid(home, 3);
        final TradeRecordActivity trades = Backend.next(home, TradeRecordActivity.class);
        final RecyclerView rv = trades.findViewById(R.id.rv_trade_record);
        // The first page holds ten of the eleven rows dated this month.
        Backend.waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 10);
        final boolean[] offMain = {false}; // the screen's own Retrofit answers on the main thread, as on a phone
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // Any insert seen off the main looper flips this flag, and the test checks it
                // later.
                offMain[0] |= Looper.myLooper() != Looper.getMainLooper();
            }
        });
        rv.scrollToPosition(10); // the user scrolls to the end of the first page
        // Laying out after the scroll binds the last row, which loads the next page and adds the
        // eleventh row.
        firstRow(rv);
        Backend.waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 11);
        trades.findViewById(R.id.iv_select_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Choosing day 1 of the previous month reloads the list with the single older row, ids
        // 90011 with amount 12.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1);
        assertFalse(offMain[0]);
        firstRow(rv).performClick();
        final TradeDetailActivity detail = Backend.next(trades, TradeDetailActivity.class);
        Backend.waitFor(() -> text(detail, R.id.tv_trade_code).equals("ZZ" + n + 11));
        assertEquals("交易金额：￥ 12.00元", text(detail, R.id.tv_trade_money));
        // The grid entries at 1 and 2 open these screens, and their toolbar_other button opens a
        // record list filtered for that screen.
        Class[] openers = {CommissionActivity.class, TransferActivity.class}; // 变动记录, 转账明细
        // Expected top rows: the earnings row of 3 for commission, and the ledger row with index
        // 10 (amount 11) for transfers.
        final String[][] shown = {{"YJ" + n, "交易金额：￥ 3.00元"}, {"ZZ" + n + 10, "交易金额：￥ 11.00元"}};
        for (int k = 0; k < 2; k++) {
            grid(home, k + 1);
            // This cast is unchecked, which is why the test carries @SuppressWarnings.
            Activity opener = Backend.next(home, (Class<? extends Activity>) openers[k]);
            opener.findViewById(R.id.toolbar_other).performClick();
            final TradeRecordActivity list = Backend.next(opener, TradeRecordActivity.class);
            final RecyclerView r = list.findViewById(R.id.rv_trade_record);
            Backend.waitFor(() -> ((BaseQuickAdapter) r.getAdapter()).getData().size() > 0);
            firstRow(r).performClick();
            final TradeDetailActivity d = Backend.next(list, TradeDetailActivity.class);
            final String[] want = shown[k];
            Backend.waitFor(() -> text(d, R.id.tv_trade_code).equals(want[0]));
            assertEquals(want[1], text(d, R.id.tv_trade_money));
        }
    }

    @Test
    public void payCodeScannedByMerchantBooksTheSale() throws Exception {
        // Customer starts with 100 cash. The merchant's sale of 50 should leave the customer at 50
        // and credit the merchant 40.
        JsonObject customer = Backend.member(100), merchant = merchant();
        HomeActivity home = wallet(customer);
        home.findViewById(R.id.ll_payment_qr_code).performClick();
        PayMoneyCodeActivity code = Backend.next(home, PayMoneyCodeActivity.class);
        // The pay code bitmap on screen is saved as a temporary PNG that the scanner can read.
        File shown = File.createTempFile("paycode", ".png");
        shown.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(shown)) {
            ((BitmapDrawable) ((ImageView) code.findViewById(R.id.erweima_iv)).getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // CaptureActivity.SCAN_IMAGE_PROPERTY is set to that file's path before the scanner is
        // built.
        System.setProperty(CaptureActivity.SCAN_IMAGE_PROPERTY, shown.getPath());
        // Logging in the merchant afterwards switches the session, so the bill screen acts as the
        // merchant.
        Backend.login(merchant);
        String n = merchant.get("mNumber").getAsString();
        // The price is passed as the string "50", and the discount code links the bill to the
        // seeded discount.
        Intent bill = new Intent().putExtra("discontCode", "ZK" + n).putExtra("category", 0).putExtra("price", "50");
        final NoPayBillActivity unpaid = Robolectric.buildActivity(NoPayBillActivity.class, bill).setup().get();
        // The bill code fills in later, and the sale is looked up in the store by that code.
        Backend.waitFor(() -> text(unpaid, R.id.tv_bill_code).length() > 0);
        unpaid.findViewById(R.id.scanner).performClick();
        scan(unpaid);
        Backend.waitFor(unpaid::isFinishing);
        JsonObject sale = Backend.start().store.sales.get(text(unpaid, R.id.tv_bill_code));
        // A settled sale has atatus 1 and records the paying customer in xNumber.
        assertEquals(1, sale.get("atatus").getAsInt());
        assertEquals(customer.get("mNumber").getAsString(), sale.get("xNumber").getAsString());
        assertEquals(0, new BigDecimal("50").compareTo(cash(customer)));
        assertEquals(0, new BigDecimal("40").compareTo(cash(merchant)));
    }

    @Test
    public void scannedCodeWithoutCustomerIdSettlesNothing() throws Exception {
        JsonObject merchant = merchant();
        Backend.login(merchant);
        // The permission grant is repeated here because this test skips wallet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        String n = merchant.get("mNumber").getAsString();
        Intent bill = new Intent().putExtra("discontCode", "ZK" + n).putExtra("category", 0).putExtra("price", "50");
        final NoPayBillActivity unpaid = Robolectric.buildActivity(NoPayBillActivity.class, bill).setup().get();
        Backend.waitFor(() -> text(unpaid, R.id.tv_bill_code).length() > 0);
        unpaid.findViewById(R.id.scanner).performClick();
        Backend.waitFor(() -> shadowOf(unpaid).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult scan = shadowOf(unpaid).getNextStartedActivityForResult();
        // A scan result whose customerId is empty is injected directly, with no scanner run.
        shadowOf(unpaid).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "customerId="));
        assertFalse(unpaid.isFinishing());
        // The screen stays open and the sale keeps atatus 0.
        assertEquals(0, Backend.start().store.sales.get(text(unpaid, R.id.tv_bill_code)).get("atatus").getAsInt());
    }

    @Test
    public void scanMerchantCodeAndPay() throws Exception {
        JsonObject customer = Backend.member(100), merchant = merchant();
        String n = merchant.get("mNumber").getAsString();
        HomeActivity home = wallet(customer);
        home.findViewById(R.id.ll_scan).performClick();
        Backend.waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent",
                "discontCode=ZK" + n + ",category=0,mNumber=" + n + ",sogoName=小店,contactIcon=seed/banner.png,type=3"));
        final PayMoneyActivity pay = Backend.next(home, PayMoneyActivity.class);
        pay.findViewById(R.id.btn_pay).performClick();
        // With the amount left empty, the pay button shows a toast and opens no dialog.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        ((EditText) pay.findViewById(R.id.et_input_money)).setText("50");
        pay.findViewById(R.id.btn_pay).performClick();
        // The keypad dialog can appear after the click, so the test waits for it before typing.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        typePassword().findViewById(R.id.tv_ok).performClick();
        Backend.waitFor(pay::isFinishing);
        InitiativeOrderActivity done = Backend.next(pay, InitiativeOrderActivity.class);
        assertEquals("小店", text(done, R.id.tv_sogo_name));
        assertEquals("¥ 50.00", text(done, R.id.tv_deal_money));
        // Worked numbers: paying 50 leaves the customer 50 cash and 5 commission, and credits the
        // merchant 40.
        assertEquals("¥ 5.00", text(done, R.id.tv_rebate_money));
        assertEquals(0, new BigDecimal("50").compareTo(cash(customer)));
        assertEquals(0, new BigDecimal("5").compareTo(customer.get("stockright").getAsBigDecimal()));
        assertEquals(0, new BigDecimal("40").compareTo(cash(merchant)));
    }
}
