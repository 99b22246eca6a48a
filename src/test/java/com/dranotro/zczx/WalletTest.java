/*
 * Robolectric tests that drive the wallet screens the way a user would and then check both what
 * the screens show and what reached the shared store. Each test logs a member in, or stays a
 * guest, builds HomeActivity and opens its third bottom tab. From there it clicks grid items and
 * buttons, types on keypads and follows each started activity. The member JsonObject is read after
 * each flow, so its abalabce, pPassword and isPayPassword fields show what the app's requests
 * changed. backend() must run before any helper, because card, cards and the checks on top-ups and
 * the ledger all read store.
 */
package com.dranotro.zczx;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.dranotro.zczx.mvp.view.activity.AddBankActivity;
import com.dranotro.zczx.mvp.view.activity.BindbankcardActivity;
import com.dranotro.zczx.mvp.view.activity.CashActivity;
import com.dranotro.zczx.mvp.view.activity.ForgetLoginPwdActivity;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;
import com.dranotro.zczx.mvp.view.activity.ModifyPaymentActivity;
import com.dranotro.zczx.mvp.view.activity.SettingPaymenActivity;
import com.dranotro.zczx.mvp.view.activity.TopupActivity;
import com.dranotro.zczx.mvp.view.activity.WithdrawCashActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Wallet tab, cash and top-up, bank cards, withdraw, payment password. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Set once for the whole class, so cards, top-ups and ledger rows from one test are still
     * there in the next. That is why every count below filters by the member's mNumber or owner.
     */
    private static Store store;

    @BeforeClass
    public static void backend() {
        store = Backend.start().store;
    }

    /** Logs the member in, starts the app and opens the wallet tab. */
    private static HomeActivity wallet(JsonObject m) throws Exception {
        // The login has to come before the activity is built. The guest test shows that without
        // it, tab 2 drops back to tab 0 and starts LoginActivity instead of showing the wallet.
        Backend.login(m);
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(2, true);
        // The grid belongs to the wallet tab and exists only after the tab switch is handled.
        // Waiting for it lets callers click grid items as soon as this returns.
        Backend.waitFor(() -> home.findViewById(R.id.gridview) != null);
        return home;
    }

    /** Taps the digits on the keypad under root, as a person types. */
    private static void type(View root, String digits) {
        // The keypad is a group of rows of TextView keys. For each character, every key in every
        // row is scanned and any key whose label equals it is clicked. So "654321" gives six
        // clicks when each digit has one key, and a character with no key is skipped without
        // failing.
        ViewGroup k = root.findViewById(R.id.custom_key_board);
        for (char c : digits.toCharArray()) {
            for (int r = 0; r < k.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) k.getChildAt(r);
                for (int i = 0; i < row.getChildCount(); i++) {
                    if (((TextView) row.getChildAt(i)).getText().toString().equals(String.valueOf(c))) row.getChildAt(i).performClick();
                }
            }
        }
    }

    /**
     * The keypads of the pay-password flows on the wallet tab and on the withdraw screen are found
     * in the newest dialog, so type() is given its decor view. Calling this again after a dialog
     * changes picks up the current one.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A bound card of the member in the stand-in (the test's precondition). */
    private static void card(JsonObject m, String no) {
        // The card is tied to the member only by the mNumber copied from m. The bank name 中国工商银行
        // and the card number are what the list row and the withdraw label are later checked
        // against.
        JsonObject c = new JsonObject();
        for (String[] kv : new String[][]{{"mNumber", m.get("mNumber").getAsString()}, {"relName", "张三"}, {"rerelName", "张三"},
                {"baAddress", "中国工商银行"}, {"baCard", no}, {"openCity", "山西省太原市"}, {"openBank", "小店支行"}}) {
            c.addProperty(kv[0], kv[1]);
        }
        store.cards.add(c);
    }

    private static int cards(JsonObject m) {
        int n = 0;
        // The member's own cards are counted because the store keeps cards left by earlier tests.
        for (JsonObject c : store.cards) if (m.get("mNumber").equals(c.get("mNumber"))) n++;
        return n;
    }

    private static View row(RecyclerView rv, int i) {
        // Robolectric lays out nothing until asked. Measuring the list exactly at 1080 by 1920 and
        // laying it out makes the RecyclerView create its row views, so getChildAt(i) returns a
        // row rather than null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    @Test
    public void walletTabShowsBalancesAndSetsPayPasswordFirst() throws Exception {
        // No login before this build, so the wallet tab is opened as a guest.
        final HomeActivity guest = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final BottomNavigationBar bar = guest.findViewById(R.id.bottom_navigation_bar);
        bar.selectTab(2, true);
        // The bar returns to tab 0 instead of staying on the wallet, and LoginActivity is the next
        // started activity.
        Backend.waitFor(() -> bar.getCurrentSelectedPosition() == 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        final JsonObject m = Backend.member(100);
        // stockright 20 is expected to show as the commission balance 20.00元. isPayPassword 1 with
        // an empty pPassword is the state in which the settings icon asks for a new pay password.
        m.addProperty("stockright", 20);
        m.addProperty("isPayPassword", 1);
        m.addProperty("pPassword", "");
        Backend.login(m);
        // The points balance lives in a separate account found by the member's integralAccountId.
        // Setting enable_points to 30 there is what makes the tab show 30积分.
        store.pointAccounts.get(m.get("integralAccountId").getAsInt()).addProperty("enable_points", 30);
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(2, true);
        Backend.waitFor(() -> "30积分".equals(text(home, R.id.tv_integral_balance)));
        assertEquals("100.00元", text(home, R.id.tv_cash_balance));
        assertEquals("20.00元", text(home, R.id.tv_commission_balance));

        // In this state the icon opens a keypad dialog. In modifyPayPasswordOldThenNew, with a
        // password already set, the same icon starts SettingPaymenActivity instead.
        home.findViewById(R.id.iv_setting).performClick();
        // The same digits are typed twice, as entry and then as confirmation, each time into
        // whichever dialog is newest.
        type(dialog(), "654321");
        type(dialog(), "654321");
        Backend.waitFor(() -> "支付密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // After setting the password, isPayPassword is expected to go from 1 to 0 and pPassword to
        // hold the typed 654321.
        assertEquals(0, m.get("isPayPassword").getAsInt());
        assertEquals("654321", m.get("pPassword").getAsString());
    }

    @Test
    public void topUpStaysUnpaidOnBothChannels() throws Exception {
        JsonObject m = Backend.member(100);
        HomeActivity home = wallet(m);
        ((GridView) home.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        CashActivity cash = Backend.next(home, CashActivity.class);
        assertEquals("现金余额 ￥ 100.00", text(cash, R.id.tv_cash_balance));
        cash.findViewById(R.id.btn_recharge).performClick();
        TopupActivity topup = Backend.next(cash, TopupActivity.class);
        ((EditText) topup.findViewById(R.id.et_money)).setText("50");
        topup.findViewById(R.id.btn_topup).performClick();
        // The first top-up uses the channel selected by default; both channels are expected to end
        // with 支付未完成.
        Backend.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is cleared so that the next wait cannot be satisfied by the first channel's
        // toast.
        ShadowToast.reset();
        topup.findViewById(R.id.rb_wechat).performClick();
        topup.findViewById(R.id.btn_topup).performClick();
        Backend.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // Two unpaid top-ups of 50 each are expected for this member, one per channel, and
        // abalabce stays at 100.
        int unpaid = 0;
        for (JsonObject t : store.topups) {
            if (m.get("mNumber").equals(t.get("mNumber")) && !t.get("paid").getAsBoolean()) unpaid++;
        }
        assertEquals(2, unpaid);
        assertEquals(100, m.get("abalabce").getAsInt());
    }

    @Test
    public void bankCardsListAddAndDelete() throws Exception {
        JsonObject m = Backend.member(0);
        // The card is seeded before login, so the list is expected to load exactly one row.
        card(m, "6222029876543214");
        HomeActivity home = wallet(m);
        home.findViewById(R.id.ll_bind_bank_card).performClick();
        ActivityController<BindbankcardActivity> c = Robolectric.buildActivity(BindbankcardActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        final BindbankcardActivity list = c.get();
        final RecyclerView rv = list.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("中国工商银行", ((TextView) row(rv, 0).findViewById(R.id.bankname)).getText().toString());

        list.findViewById(R.id.add_bank).performClick();
        final AddBankActivity add = Backend.next(list, AddBankActivity.class);
        ((EditText) add.findViewById(R.id.peo_name)).setText("张三");
        ((EditText) add.findViewById(R.id.bankcardnum_et)).setText("6222021234567894");
        add.findViewById(R.id.addbank_bt).performClick(); // a bank other than 建设银行 needs its city
        assertEquals("请选择开户行所属城市或者地区", ShadowToast.getTextOfLatestToast());
        Backend.clicksOpen();
        ((EditText) add.findViewById(R.id.bankcardnum_et)).setText("6227001234567891");
        // Typing a 6227 number makes the screen name 中国建设银行 by itself, the one bank that the note
        // on the first add says needs no city. This second add can therefore go through without
        // one.
        assertEquals("中国建设银行", text(add, R.id.tv_bank_name));
        add.findViewById(R.id.addbank_bt).performClick();
        // The add screen finishes on success, leaving two cards for the member in the store.
        Backend.waitFor(add::isFinishing);
        assertEquals(2, cards(m));
        // Pausing and resuming the list screen is what makes it show the new card; the wait
        // expects two rows afterwards.
        c.pause().resume();
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 2);

        // Tapping a row asks for confirmation in a dialog, and its positive button deletes the
        // card, bringing the count from 2 back to 1.
        row(rv, 0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cards(m));
    }

    @Test
    public void withdrawToChosenCardLowersCash() throws Exception {
        JsonObject m = Backend.member(100);
        m.addProperty("isIdentification", 0);
        card(m, "6222029876543214");
        HomeActivity home = wallet(m);
        ((GridView) home.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        CashActivity cash = Backend.next(home, CashActivity.class);
        cash.findViewById(R.id.btn_withdrawal).performClick();
        WithdrawCashActivity first = Backend.next(cash, WithdrawCashActivity.class);
        // Choosing a card opens the card list, and tapping a row there starts a new
        // WithdrawCashActivity. That is why the next screen is taken from list rather than from
        // first.
        first.findViewById(R.id.tv_choose_bank).performClick();
        BindbankcardActivity list = Backend.next(first, BindbankcardActivity.class);
        final RecyclerView rv = list.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).performClick();
        final WithdrawCashActivity w = Backend.next(list, WithdrawCashActivity.class);
        // The label is the bank name, four spaces and the last three digits of the card in
        // brackets: 6222029876543214 gives (214).
        assertEquals("中国工商银行    (214)", text(w, R.id.tv_band_card));
        ((EditText) w.findViewById(R.id.et_money)).setText("60");
        w.findViewById(R.id.btn_withdraw_cash).performClick();
        // A wrong password gives 支付密码不正确 and then 123456 is accepted. dialog() is called again
        // each time, so the digits go to the newest dialog.
        type(dialog(), "111111");
        Backend.waitFor(() -> "支付密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        type(dialog(), "123456");
        Backend.waitFor(w::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The balance goes from 100 to 40 after withdrawing 60, and this member's 提现 ledger rows
        // add up to exactly 60.
        assertEquals(40, m.get("abalabce").getAsInt());
        int rows = 0;
        for (JsonObject r : store.ledger) {
            if (m.get("mNumber").equals(r.get("owner")) && "提现".equals(r.get("tradeType").getAsString())) rows += r.get("tradeMoney").getAsInt();
        }
        assertEquals(60, rows);
    }

    @Test
    public void withdrawRefusesABareDecimalPoint() throws Exception {
        JsonObject m = Backend.member(100);
        m.addProperty("isIdentification", 0);
        HomeActivity home = wallet(m);
        ((GridView) home.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        CashActivity cash = Backend.next(home, CashActivity.class);
        cash.findViewById(R.id.btn_withdrawal).performClick();
        WithdrawCashActivity w = Backend.next(cash, WithdrawCashActivity.class);
        ((EditText) w.findViewById(R.id.et_money)).setText(".");
        w.findViewById(R.id.btn_withdraw_cash).performClick();
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals(100, m.get("abalabce").getAsInt());
    }

    @Test
    public void modifyPayPasswordOldThenNew() throws Exception {
        JsonObject m = Backend.member(0);
        HomeActivity home = wallet(m);
        home.findViewById(R.id.iv_setting).performClick();
        SettingPaymenActivity setting = Backend.next(home, SettingPaymenActivity.class);
        setting.findViewById(R.id.rl_setting_payment).performClick();
        final ModifyPaymentActivity modify = Backend.next(setting, ModifyPaymentActivity.class);
        // Here the keypad sits in the activity's own window rather than in a dialog, so type() is
        // given the activity's decor view.
        View root = modify.getWindow().getDecorView();
        // The old password 123456 is typed first. After next, the prompt changes to ask for the
        // new one, which is typed twice, as entry and then as confirmation.
        type(root, "123456");
        modify.findViewById(R.id.btn_next).performClick();
        Backend.waitFor(() -> "请输入新的支付密码".equals(text(modify, R.id.tv_new_payment_pwd)));
        type(root, "654321");
        type(root, "654321");
        modify.findViewById(R.id.btn_next).performClick();
        Backend.waitFor(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", m.get("pPassword").getAsString());

        setting.findViewById(R.id.rl_forget_payment).performClick();
        Backend.waitFor(setting::isFinishing);
        // The default of 1 in getIntExtra makes a missing type extra fail the check against 2.
        android.content.Intent forget = shadowOf(setting).getNextStartedActivity();
        assertEquals(ForgetLoginPwdActivity.class.getName(), forget.getComponent().getClassName());
        assertEquals(2, forget.getIntExtra("type", 1));
    }
}
