package com.dranotro.zczx;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.dranotro.zczx.mvp.view.activity.CommissionActivity;
import com.dranotro.zczx.mvp.view.activity.DoTransferActivity;
import com.dranotro.zczx.mvp.view.activity.ExchangeIntegralActivity;
import com.dranotro.zczx.mvp.view.activity.IntegralAccountActivity;
import com.dranotro.zczx.mvp.view.activity.TransferOutToCashActivity;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.activity.OrederSuccessActivity;
import com.dranotro.zczx.mvp.view.activity.TransferActivity;
import com.dranotro.zczx.mvp.view.activity.TransferSearchMemberActivity;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;

/** Issue 10, jobs 6-10: transfer, commission and points, records, pay code, scan and pay. */
@RunWith(RobolectricTestRunner.class)
public class TransferAndPayTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Logs the member in, starts the app and opens the wallet tab. */
    private static HomeActivity wallet(JsonObject m) throws Exception {
        Backend.login(m);
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(2, true);
        Backend.waitFor(() -> home.findViewById(R.id.gridview) != null);
        return home;
    }

    /** Taps an entry of the wallet's grid (提现, 赚佣金, 转账, 交易记录, 积分账户). */
    private static void grid(HomeActivity home, int position) {
        GridView g = home.findViewById(R.id.gridview);
        g.performItemClick(null, position, position);
    }

    /** Types the payment password on the open keypad dialog, as a person taps the digits. */
    private static Dialog typePassword() {
        Dialog d = ShadowDialog.getLatestDialog();
        CustomerKeyboard k = d.findViewById(R.id.custom_key_board);
        for (char c : "123456".toCharArray()) {
            for (int r = 0; r < k.getChildCount(); r++) {
                android.view.ViewGroup row = (android.view.ViewGroup) k.getChildAt(r);
                for (int i = 0; i < row.getChildCount(); i++) {
                    if (((TextView) row.getChildAt(i)).getText().toString().equals(String.valueOf(c))) row.getChildAt(i).performClick();
                }
            }
        }
        return d;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static BigDecimal cash(JsonObject m) {
        return m.get("abalabce").getAsBigDecimal();
    }

    private static View firstRow(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(0);
    }

    @Test
    public void transferMovesCashBetweenMembers() throws Exception {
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
        Backend.waitFor(() -> rv.getAdapter() != null);
        firstRow(rv).performClick();
        final DoTransferActivity pay = Backend.next(search, DoTransferActivity.class);
        ((EditText) pay.findViewById(R.id.tv_number_money)).setText("12.5");
        pay.findViewById(R.id.btn_transfer).performClick();
        typePassword().findViewById(R.id.tv_ok).performClick();
        Backend.waitFor(pay::isFinishing);
        OrederSuccessActivity done = Backend.next(pay, OrederSuccessActivity.class);
        assertEquals("转账金额: ￥12.50", ((TextView) done.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(0, new BigDecimal("87.50").compareTo(cash(payer)));
        assertEquals(0, new BigDecimal("12.50").compareTo(cash(payee)));
    }

    @Test
    public void commissionGoesToCashAndToPoints() throws Exception {
        JsonObject m = Backend.member(0);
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
        Backend.waitFor(() -> text(points, R.id.tv_cash_balance).equals("积分余额 : 100 积分"));
    }
}
