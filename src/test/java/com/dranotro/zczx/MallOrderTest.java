/*
 * Drives the mall's ordering, shipping and refund flows through the real screens under
 * Robolectric, with the rows each flow needs written straight into the backend's Store first. Each
 * test makes a fresh seller and buyer, builds a shop and goods, and seeds orders in a chosen
 * state. It then logs members in and out through LoginActivity and taps buttons, rows and the
 * payment keypad. Afterwards it checks both the screens (toasts, texts, row counts) and the
 * Store's rows (order state, held money, balances). Every screen hop is either awaited with
 * opened() or taken with Backend.next(), and the main looper is idled until replies from the io
 * thread land.
 */
package com.dranotro.zczx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.view.activity.*;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.dranotro.zczx.mvp.view.fragment.MemberFragment;
import com.dranotro.zczx.mvp.view.fragment.OrderPageFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall's order flows, driven through the app's screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MallOrderTest {
    /**
     * HOME is the area and street typed in the first test, joined by one space, which is how the
     * address screens show a saved address; SHOP is the seller's return and sending address.
     */
    static final String HOME = "山西省太原市小店区 长风街1号", SHOP = "山西省太原市迎泽区 柳巷2号";
    /**
     * Shared counter for every id made here (cart rows, shops, discounts, goods, orders,
     * addresses); it lives for the whole JVM, so ids never repeat across tests.
     */
    private static int seq = 70000;

    @BeforeClass
    public static void backend() {
        // Starts the server once and points the app's address properties at it before any screen
        // is built.
        Backend.start();
    }

    @Test
    public void submitOrderWithNewAddressAndPayIt() throws Exception {
        JsonObject seller = Backend.member(0), buyer = Backend.member(1000);
        JsonObject goods = shopWithGoods(seller);
        // Puts two goods at 50 each in the buyer's cart, so the shop screen shows a count of 2 and
        // the order screen a total of 100.00.
        store().cart.add(json("id", ++seq, "mNumber", s(buyer, "mNumber"), "merCode", s(goods, "merCode"),
                "goodsId", i(goods, "id"), "count", 2, "price", 50, "goodsName", "茶叶", "discountCode", s(goods, "discontCode")));
        HomeActivity home = login(buyer);
        ShopsBean bean = new ShopsBean();
        bean.setMerCode(s(goods, "merCode"));
        ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent(home, ShopDetailsActivity.class).putExtra("ShopsBean", bean)).setup().get();
        // The cart count arrives asynchronously, so the test waits for it before tapping pay.
        await(() -> "2".equals(text(shop, R.id.tv_cart_num)));
        click(shop, R.id.tv_to_payment);
        SubmitOrderActivity submit = opened(shop, SubmitOrderActivity.class);
        assertEquals("合计: ¥100.00", text(submit, R.id.tv_total_price));
        click(submit, R.id.tv_submit_order);
        // Submitting with no address chosen must only raise the toast and open nothing.
        assertEquals("请选择配送地址", ShadowToast.getTextOfLatestToast());

        click(submit, R.id.fl_address);
        // This consumes the for-result intent, so SelectAddressActivity is built with it and knows
        // it is choosing an address for a result.
        Intent forAddress = shadowOf(submit).getNextStartedActivityForResult().intent;
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, forAddress).setup().get();
        // The toolbar's extra item opens the form for a new address.
        click(select, R.id.toolbar_other);
        AddAddressActivity add = Backend.next(select, AddAddressActivity.class);
        type(add, R.id.et_addressee, "张三");
        type(add, R.id.et_phone, "13912345678");
        type(add, R.id.tv_area, "山西省太原市小店区");
        type(add, R.id.et_detailed_address, "长风街1号");
        click(add, R.id.btn_save);
        // Saving sends the form back to the address list, which opened() asserts.
        opened(add, SelectAddressActivity.class);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Goes through the address field again and picks the single address just saved.
        chooseAddress(submit, R.id.fl_address);
        await(() -> HOME.equals(text(submit, R.id.tv_address)));

        click(submit, R.id.tv_submit_order);
        WaitPaymentActivity pay = opened(submit, WaitPaymentActivity.class);
        // The order id travels in the payment screen's intent and is the key of the order's row in
        // the Store.
        String orderId = pay.getIntent().getStringExtra("orderId");
        assertEquals("张三", store().orders.get(orderId).get("addressee").getAsString());
        click(pay, R.id.btn_payment);
        // The payment screen itself receives the keypad digits, and the latest dialog holds the
        // confirm button.
        typePassword(pay, ShadowDialog.getLatestDialog());
        InitiativeOrderActivity done = opened(pay, InitiativeOrderActivity.class);
        assertEquals("交易成功", text(done, R.id.tv_is_success));
        assertEquals("实付: ¥ 100.00", text(done, R.id.tv_deal_money));
        // The buyer started with 1000, and the order's 100 is now held: state 2 with escrow 100.
        assertEquals(900, i(buyer, "abalabce"));
        JsonObject order = store().orders.get(orderId);
        assertEquals(2, i(order, "state"));
        assertEquals(100, i(order, "escrow"));
    }

    @Test
    public void myOrdersAsBuyerAndSellerCancelAndClose() throws Exception {
        JsonObject seller = Backend.member(0), buyer = Backend.member(1000);
        JsonObject goods = shopWithGoods(seller);
        // Two unpaid orders (one to be cancelled by the buyer, one closed by the seller) and one
        // paid order, so tab 0 shows 3 rows and tab 1 shows 2.
        String cancelled = order(buyer, goods, 1), closed = order(buyer, goods, 1);
        order(buyer, goods, 2);
        HomeActivity home = login(buyer);
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(3, true);
        await(() -> memberTab(home) != null);
        memberTab(home).findViewById(R.id.rl_my_order).performClick();
        MyOrderActivity mine = Backend.next(home, MyOrderActivity.class);
        await(() -> rows(mine, 0) == 3);
        RecyclerView unpaid = tab(mine, 1);
        await(() -> rows(mine, 1) == 2);
        assertEquals("未付款", text(unpaid, 1, R.id.tv_order_state));
        // The test expects the order to be cancelled at position 1 of the unpaid list, which the
        // order-code check below confirms.
        unpaid.findViewHolderForAdapterPosition(1).itemView.performClick();
        OrderDetailsActivity details = opened(mine, OrderDetailsActivity.class);
        await(() -> cancelled.equals(text(details, R.id.tv_order_code)));
        assertEquals("订单状态: 待付款", text(details, R.id.tv_order_status));
        click(details, R.id.btn_action2);
        await(details::isFinishing);
        assertEquals("订单已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(6, state(cancelled));

        // Switches the stored session to the seller; the returned home screen is not needed.
        login(seller);
        // Type 2 with the shop's code lists the orders sold by that shop, not those bought.
        MyOrderActivity sold = orders(2, s(goods, "merCode"));
        RecyclerView toPay = tab(sold, 1);
        await(() -> rows(sold, 1) == 1);
        assertEquals("等待买家付款", text(toPay, 0, R.id.tv_order_state));
        // The seller's action on an unpaid row closes it; the test waits for the Store row to
        // change state and then for the list to drop it.
        clickRow(toPay, 0, R.id.btn_action);
        await(() -> state(closed) == 6);
        await(() -> rows(sold, 1) == 0);
        assertEquals("订单已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shipOrderThenBuyerConfirmsReceipt() throws Exception {
        JsonObject seller = Backend.member(0), buyer = Backend.member(1000);
        JsonObject goods = shopWithGoods(seller);
        String id = order(buyer, goods, 2);
        login(seller);
        // The seller needs exactly one saved address, because the sender-address picker waits for
        // a single row.
        address(seller, "李四", SHOP);
        MyOrderActivity sold = orders(2, s(goods, "merCode"));
        RecyclerView toShip = tab(sold, 2);
        await(() -> rows(sold, 2) == 1);
        clickRow(toShip, 0, R.id.btn_action);
        // The intent is consumed here, and the controller is kept so the screen's lifecycle can be
        // driven after the picker returns.
        Intent toSend = shadowOf(sold).getNextStartedActivity();
        ActivityController<SendOrderActivity> ctl = Robolectric.buildActivity(SendOrderActivity.class, toSend).setup();
        SendOrderActivity send = ctl.get();
        assertEquals("张三", text(send, R.id.tv_addressee));
        click(send, R.id.ll_send_address);
        SelectAddressActivity from = Backend.next(send, SelectAddressActivity.class);
        RecyclerView list = from.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        tap(list, 0, R.id.rl_address);
        assertTrue(from.isFinishing());
        // SelectAddressActivity gave no result here, so the screen is sent through a full
        // background-to-foreground cycle to make it show the chosen sender address.
        ctl.pause().stop().restart().start().resume();
        assertEquals(SHOP, text(send, R.id.tv_addresser_address));
        type(send, R.id.tv_express_company, "顺丰速运");
        type(send, R.id.tv_express_code, "SF1234567890");
        click(send, R.id.btn_submit);
        await(send::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = store().orders.get(id);
        assertEquals(3, i(order, "state"));
        assertEquals("李四", s(order, "addresser"));

        login(buyer);
        MyOrderActivity mine = orders(1, "");
        RecyclerView toReceive = tab(mine, 3);
        await(() -> rows(mine, 3) == 1);
        clickRow(toReceive, 0, R.id.tv_action3);
        // The buyer's third action on a shipped row opens the express view, which shows the code
        // the seller typed.
        CheckExpressActivity express = Backend.next(mine, CheckExpressActivity.class);
        assertEquals("SF1234567890", text(express, R.id.tv_express_code));
        click(express, R.id.btn_check_express);
        ExpressDynamicActivity track = Backend.next(express, ExpressDynamicActivity.class);
        // The tracking screen loads a fixed address in its WebView rather than one built from the
        // express code.
        assertEquals("https://m.kuaidi100.com/", shadowOf((WebView) track.findViewById(R.id.webview)).getLastLoadedUrl());

        clickRow(toReceive, 0, R.id.btn_action);
        // On the to-receive tab the keypad digits go to the order page fragment, not to the
        // activity.
        typePassword(page(mine, 3), ShadowDialog.getLatestDialog());
        await(() -> i(order, "state") == 4);
        await(() -> "订单确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, i(order, "escrow"));
        // Confirming receipt releases the 100 held: escrow drops to 0 and the seller's cash goes
        // from 0 to 80, the shopsRealPrice that order() wrote.
        assertEquals(80, i(seller, "abalabce"));
    }

    @Test
    public void refundsApplyReviseRefuseWithdrawReturnAndRefund() throws Exception {
        JsonObject seller = Backend.member(0), buyer = Backend.member(1000);
        JsonObject goods = shopWithGoods(seller);
        // Three paid or shipped orders cost the buyer 300, leaving 700; the refunds below bring
        // this back to 800 and then 900.
        String kept = order(buyer, goods, 2), returned = order(buyer, goods, 3), refunded = order(buyer, goods, 2);
        String merCode = s(goods, "merCode");
        login(seller);
        address(seller, "李四", SHOP);
        login(buyer);
        address(buyer, "张三", HOME);
        // The first refund is only revised, refused and withdrawn, so its order returns to state 2
        // with its money still held.
        applyRefund(kept, 2, "不想要了", false);
        DealRefundApplyActivity deal = refundScreen(1, "", DealRefundApplyActivity.class);
        click(deal, R.id.toolbar_other);
        ApplyRefundActivity revise = Backend.next(deal, ApplyRefundActivity.class);
        type(revise, R.id.et_refund_cause, "拍错了");
        click(revise, R.id.btn_submit);
        await(revise::isFinishing);
        assertEquals("拍错了", refund(kept, "refundReason"));

        login(seller);
        // refundScreen needs exactly one row on the refund tab, which is why each refund is
        // settled or withdrawn before the next is asked for.
        deal = refundScreen(2, merCode, DealRefundApplyActivity.class);
        type(deal, R.id.et_disagree_reason, "商品无质量问题");
        click(deal, R.id.btn_disagree);
        await(deal::isFinishing);
        assertEquals("已拒绝买家退款申请!", ShadowToast.getTextOfLatestToast());
        assertEquals("0", refund(kept, "isAgree"));
        login(buyer);
        // The buyer's refund screen shows the seller's refusal reason in the same field.
        deal = refundScreen(1, "", DealRefundApplyActivity.class);
        assertEquals("商品无质量问题", text(deal, R.id.et_disagree_reason));
        click(deal, R.id.btn_agree_refund);
        await(deal::isFinishing);
        assertEquals("撤销退款申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, state(kept));

        // The buyer is still logged in from the withdrawal step, so this refund is asked for as
        // the buyer.
        applyRefund(refunded, 2, "不想要了", false);
        login(seller);
        deal = refundScreen(2, merCode, DealRefundApplyActivity.class);
        click(deal, R.id.btn_agree);
        // Agreeing to a refund of goods not received needs the seller's payment password, after
        // which the 100 goes back to the buyer.
        typePassword(deal, ShadowDialog.getLatestDialog());
        await(deal::isFinishing);
        assertEquals(6, state(refunded));
        assertEquals(800, i(buyer, "abalabce"));

        login(buyer);
        // The shipped order is asked for from tab 3 with the received-goods choice, which routes
        // the seller to the return-address screen instead of paying out.
        applyRefund(returned, 3, "商品质量问题", true);
        login(seller);
        deal = refundScreen(2, merCode, DealRefundApplyActivity.class);
        click(deal, R.id.btn_agree);
        SelectRefundAddressActivity back = Backend.next(deal, SelectRefundAddressActivity.class);
        chooseAddress(back, R.id.ll_send_address);
        click(back, R.id.btn_submit);
        await(back::isFinishing);
        assertEquals(SHOP, refund(returned, "addresseeAddress"));
        login(buyer);
        back = refundScreen(1, "", SelectRefundAddressActivity.class);
        chooseAddress(back, R.id.ll_send_address);
        type(back, R.id.tv_express_company, "中通快递");
        type(back, R.id.tv_express_code, "ZT998877");
        click(back, R.id.btn_submit);
        await(back::isFinishing);
        assertEquals("ZT998877", refund(returned, "expressCode"));
        login(seller);
        // The seller's last step on a returned order checks the sender, then pays out with the
        // password: state 6 and the buyer back at 900.
        back = refundScreen(2, merCode, SelectRefundAddressActivity.class);
        assertEquals("张三", text(back, R.id.tv_addresser));
        click(back, R.id.btn_submit);
        typePassword(back, ShadowDialog.getLatestDialog());
        await(back::isFinishing);
        assertEquals(6, state(returned));
        assertEquals(900, i(buyer, "abalabce"));
    }

    @Test
    public void revisedRefundKeepsTheStoredReason() throws Exception {
        JsonObject seller = Backend.member(0), buyer = Backend.member(1000);
        String kept = order(buyer, shopWithGoods(seller), 2);
        login(buyer);
        applyRefund(kept, 2, "不想要了", false);
        DealRefundApplyActivity deal = refundScreen(1, "", DealRefundApplyActivity.class);
        click(deal, R.id.toolbar_other);
        ApplyRefundActivity revise = Backend.next(deal, ApplyRefundActivity.class);
        // Idling lets the spinner's first selection callback run, so the check shows whether that
        // callback overwrote the reason filled in from the stored refund.
        shadowOf(Looper.getMainLooper()).idle(); // the reason spinner reports its first item after layout
        assertEquals("不想要了", text(revise, R.id.et_refund_cause));
        click(revise, R.id.btn_submit);
        await(revise::isFinishing);
        assertEquals("不想要了", refund(kept, "refundReason"));
    }

    // ---- preconditions and a person's taps ----

    /** Logs in through LoginActivity, which then opens the home screen, as the app does. */
    static HomeActivity login(JsonObject m) throws Exception {
        // LoginActivity stores the session; the home screen is then built by hand because the one
        // it started is not taken.
        Backend.login(m);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * peekNextStartedActivity does not consume, so polling is harmless; Backend.next then takes
     * the intent and asserts its class again.
     */
    static <T extends Activity> T opened(Activity from, Class<T> screen) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() != null
                && screen.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
        return Backend.next(from, screen);
    }

    /**
     * Rewraps Backend.waitFor's timeout, which already carries the last toast, so a failing flow
     * shows what the app last said.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        try {
            Backend.waitFor(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Going through Backend.start() makes sure the server exists before its Store is used.
     */
    static Store store() {
        return Backend.start().store;
    }

    /** A JsonObject of key/value pairs, as the stand-in keeps its rows. */
    static JsonObject json(Object... kv) {
        // Pairs are read two at a time: Numbers stay JSON numbers and anything else becomes its
        // string form, so "price", 50 is numeric while "longitude", "112.55" is a string.
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return o;
    }

    /** The seller's open shop with a discount and one goods at 50 yuan (what the shop tests make). */
    static JsonObject shopWithGoods(JsonObject seller) {
        // Three ids in turn: shop code, discount code, then the goods id, which is the value of
        // seq when the goods row is stored.
        String merCode = "SHP" + (++seq), discount = "ZKP" + (++seq), mNumber = s(seller, "mNumber");
        store().shops.put(merCode, json("merCode", merCode, "mNumber", mNumber, "qNumber", mNumber, "sogoName", "测试小店",
                "contactAdress", "山西省太原市小店区", "longitude", "112.55", "latitude", "37.87", "atatus", 0, "zSave", 1));
        store().discounts.put(discount, json("discontCode", discount, "merCode", merCode, "mNumber", mNumber, "zkName", "九折",
                "scheme", "九折", "category", 0, "applyCont", 90, "appyDiscont", 80, "realityDiscont", 90, "reaDiscon", 80, "atatus", 0));
        JsonObject g = json("id", ++seq, "merCode", merCode, "mNumber", mNumber, "goodName", "茶叶", "price", 50,
                "discontCode", discount, "zSave", 1, "status", 0);
        store().goods.put(seq, g);
        return g;
    }

    /** An order of two goods (100 yuan) from the buyer at the goods' shop: 1 unpaid, 2 paid (money held), 3 shipped. */
    static String order(JsonObject buyer, JsonObject goods, int state) {
        // Writes an order row directly with fixed money fields (total 100, shop's part 80) and the
        // buyer's address, without the screens.
        String id = "DDP" + (++seq);
        JsonArray items = new JsonArray();
        items.add(json("orderId", id, "merCode", s(goods, "merCode"), "goodsId", i(goods, "id"),
                "goodsName", "茶叶", "count", 2, "price", 50, "totalPrice", 100));
        JsonObject o = json("orderId", id, "mNumber", s(buyer, "mNumber"), "qNumber", s(goods, "mNumber"),
                "merCode", s(goods, "merCode"), "discountCode", s(goods, "discontCode"), "scheme", "九折",
                "sogoName", "测试小店", "totalCount", 2, "totalPrice", 100, "returnPrice", 90, "shopsRealPrice", 80, "assignPrice", 10,
                "platformRatio", 80, "consumerRatio", 90, "postage", 0, "addressee", "张三", "addresseePhone", "13912345678",
                "addresseeAddress", HOME, "createTime", "2026-12-18 10:00:00", "state", state);
        o.add("orderItemList", items);
        // States above 1 behave as paid: 100 moves from the buyer's cash into escrow, so a buyer
        // who starts at 1000 drops to 900 per paid order.
        if (state > 1) {
            o.addProperty("escrow", 100);
            o.addProperty("paymentTime", "2026-12-18 10:01:00");
            buyer.addProperty("abalabce", i(buyer, "abalabce") - 100);
        }
        store().orders.put(id, o);
        return id;
    }

    /** A saved address of the (logged-in) member's points account. */
    static void address(JsonObject m, String name, String where) {
        // The key is evaluated first, so the row's id equals its map key; the address belongs to
        // the member's points account, not to the member row.
        store().addresses.put(++seq, json("id", seq, "integral_member_ccs_id", i(m, "integralAccountId"),
                "addressee", name, "phone", "13700000000", "address", where, "postal_code", "030000"));
    }

    /** 我的订单 as MemberFragment opens it (type 1) or SogoActivity for the shop (type 2). */
    static MyOrderActivity orders(int type, String merCode) {
        // Built directly with the same extras the real openers pass; merCode is empty for a buyer.
        return Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("type", type).putExtra("merCode", merCode)).setup().get();
    }

    /** The buyer asks for a refund from the order's row in its tab of 我的订单. */
    static void applyRefund(String orderId, int tab, String reason, boolean received) throws Exception {
        // The order is found by id in the tab's rows rather than by position, since several orders
        // can share a tab.
        MyOrderActivity mine = orders(1, "");
        RecyclerView rows = tab(mine, tab);
        await(() -> row(rows, orderId) >= 0);
        clickRow(rows, row(rows, orderId), R.id.tv_action2);
        ApplyRefundActivity apply = opened(mine, ApplyRefundActivity.class);
        if (received) {
            // Position 2 is the received-goods choice in the form's spinner.
            Spinner state = apply.findViewById(R.id.spinner);
            state.setSelection(2);
            // The selection listener is called directly, so the form takes the choice at once
            // instead of waiting for the spinner's own callback.
            state.getOnItemSelectedListener().onItemSelected(state, null, 2, 2);
        }
        type(apply, R.id.et_refund_cause, reason);
        click(apply, R.id.btn_submit);
        await(apply::isFinishing);
        assertEquals("申请退款成功!", ShadowToast.getTextOfLatestToast());
        // State 5 is the one the refund tab lists; refundScreen relies on it.
        assertEquals(5, state(orderId));
    }

    /** The refund screen that 退款进度 opens from the 退款中 tab (type 1 buyer, 2 the shop). */
    static <T extends Activity> T refundScreen(int type, String merCode, Class<T> screen) throws Exception {
        // Needs exactly one order on the refund tab (index 5), so a caller must have a single
        // refund open for that member or shop.
        MyOrderActivity mine = orders(type, merCode);
        RecyclerView rows = tab(mine, 5);
        await(() -> rows(mine, 5) == 1);
        clickRow(rows, 0, R.id.tv_action2);
        return opened(mine, screen);
    }

    /** Picks the member's one saved address through SelectAddressActivity (started for a result). */
    static void chooseAddress(Activity screen, int opener) throws Exception {
        // Needs exactly one saved address for the logged-in member; the chosen row's result intent
        // is then handed back to the asking screen by hand.
        screen.findViewById(opener).performClick();
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, ask).setup().get();
        RecyclerView list = select.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        tap(list, 0, R.id.rl_address);
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // Idling runs whatever the screen posts after receiving the result, such as filling the
        // address field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View memberTab(HomeActivity home) {
        Fragment f = home.getSupportFragmentManager().findFragmentByTag(MemberFragment.class.getName());
        // Null until the fragment is attached or its view created, which lets await() poll on it.
        return f == null ? null : f.getView();
    }

    /** The order page of a tab, after the person taps that tab. */
    static OrderPageFragment page(MyOrderActivity a, int tab) {
        // Relies on the adapter's getItem returning the fragment the pager shows for that tab.
        return (OrderPageFragment) ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.vp_my_order)).getAdapter()).getItem(tab);
    }

    /**
     * Selecting the tab makes the pager create that page; its view is awaited before the list is
     * returned.
     */
    static RecyclerView tab(MyOrderActivity a, int tab) throws Exception {
        ((TabLayout) a.findViewById(R.id.tl_my_order)).getTabAt(tab).select();
        await(() -> page(a, tab).getView() != null);
        return page(a, tab).getView().findViewById(R.id.recyclerView);
    }

    static int rows(MyOrderActivity a, int tab) {
        View v = page(a, tab).getView();
        // Returns -1 while the page has no view yet, so an await on a count keeps polling instead
        // of failing.
        return v == null ? -1 : ((BaseQuickAdapter) ((RecyclerView) v.findViewById(R.id.recyclerView)).getAdapter()).getData().size();
    }

    static int row(RecyclerView rv, String orderId) {
        List<Order> shown = ((BaseQuickAdapter) rv.getAdapter()).getData();
        // Returns the first row whose order id matches, or -1 when the list has not shown the
        // order yet.
        for (int i = 0; i < shown.size(); i++) if (orderId.equals(shown.get(i).getOrderId())) return i;
        return -1;
    }

    static String text(RecyclerView rv, int row, int id) {
        // The row must be laid out, or findViewHolderForAdapterPosition returns null.
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    static String s(JsonObject o, String k) {
        // Throws when the key is absent from the row.
        return o.get(k).getAsString();
    }

    static int i(JsonObject o, String k) {
        return o.get(k).getAsInt();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // performClick runs the listener at once; ButterKnife lets only one click through per
        // frame, hence the idles elsewhere.
        a.findViewById(id).performClick();
    }

    static void clickRow(RecyclerView rv, int row, int id) {
        // Taps a button inside a shown row, not the row itself.
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    static String refund(String orderId, String k) {
        // Refund rows are keyed by the order id they belong to.
        return s(store().refunds.get(orderId), k);
    }

    static int state(String orderId) {
        // Read from the Store, not the screen, so it reflects the server's state even before a
        // list refreshes.
        return store().orders.get(orderId).get("state").getAsInt();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types "123456" on the payment dialog's keypad and taps 确定. */
    static void typePassword(Object screen, Dialog dialog) {
        // The digits 1 to 6 make "123456", the payment password that Backend.member gives every
        // member; screen must be the object registered as the keypad listener.
        for (int i = 1; i <= 6; i++) ((CustomerKeyboard.CustomerKeyboardClickListener) screen).click(String.valueOf(i));
        dialog.findViewById(R.id.tv_ok).performClick();
    }

    /** A finger tap on a row's child view (the address list reports taps through a touch listener). */
    static void tap(RecyclerView rv, int row, int id) {
        // The touch point is the child's centre relative to the list, for example a list at y=100
        // and a child at y=160, 40 high, gives y=80.
        View v = rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
        int[] a = new int[2], b = new int[2];
        rv.getLocationOnScreen(a);
        v.getLocationOnScreen(b);
        float x = b[0] - a[0] + v.getWidth() / 2f, y = b[1] - a[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point, so the list's touch listener sees a tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
