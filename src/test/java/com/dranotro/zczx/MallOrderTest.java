package com.dranotro.zczx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.mvp.view.activity.AddAddressActivity;
import com.dranotro.zczx.mvp.view.activity.HomeActivity;
import com.dranotro.zczx.mvp.view.activity.InitiativeOrderActivity;
import com.dranotro.zczx.mvp.view.activity.SelectAddressActivity;
import com.dranotro.zczx.mvp.view.activity.ShopDetailsActivity;
import com.dranotro.zczx.mvp.view.activity.SubmitOrderActivity;
import com.dranotro.zczx.mvp.view.activity.WaitPaymentActivity;
import com.dranotro.zczx.mvp.view.custom_view.CustomerKeyboard;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall's order jobs (issue 12, jobs 5-8), driven through the app's screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MallOrderTest {
    private static int seq = 70000;

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void submitOrderWithNewAddressAndPayIt() throws Exception {
        JsonObject seller = Backend.member(0), buyer = Backend.member(1000);
        JsonObject goods = shopWithGoods(seller);
        JsonObject line = new JsonObject();
        for (String k : new String[]{"merCode", "price"}) line.add(k, goods.get(k));
        line.addProperty("id", ++seq);
        line.addProperty("mNumber", buyer.get("mNumber").getAsString());
        line.addProperty("goodsId", goods.get("id").getAsInt());
        line.addProperty("count", 2);
        line.addProperty("goodsName", goods.get("goodName").getAsString());
        line.addProperty("discountCode", goods.get("discontCode").getAsString());
        store().cart.add(line);
        Backend.login(buyer);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShopsBean bean = new ShopsBean();
        bean.setMerCode(goods.get("merCode").getAsString());
        final ShopDetailsActivity shop = Robolectric.buildActivity(ShopDetailsActivity.class,
                new Intent(home, ShopDetailsActivity.class).putExtra("ShopsBean", bean)).setup().get();
        Backend.waitFor(() -> "2".equals(text(shop, R.id.tv_cart_num)));
        shop.findViewById(R.id.tv_to_payment).performClick();
        Backend.waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        SubmitOrderActivity submit = Backend.next(shop, SubmitOrderActivity.class);
        assertEquals("合计: ¥100.00", text(submit, R.id.tv_total_price));
        submit.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("请选择配送地址", ShadowToast.getTextOfLatestToast());

        submit.findViewById(R.id.fl_address).performClick();
        Intent forAddress = shadowOf(submit).getNextStartedActivityForResult().intent;
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, forAddress).setup().get();
        select.findViewById(R.id.toolbar_other).performClick();
        AddAddressActivity add = Backend.next(select, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_addressee)).setText("张三");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13912345678");
        ((TextView) add.findViewById(R.id.tv_area)).setText("山西省太原市小店区");
        ((EditText) add.findViewById(R.id.et_detailed_address)).setText("长风街1号");
        add.findViewById(R.id.btn_save).performClick();
        Backend.waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        final SelectAddressActivity chosen = Backend.next(add, SelectAddressActivity.class);
        final RecyclerView list = chosen.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        tap(list, 0, R.id.rl_address);
        assertTrue(chosen.isFinishing());
        shadowOf(submit).receiveResult(forAddress, Activity.RESULT_OK, shadowOf(chosen).getResultIntent());
        assertEquals("山西省太原市小店区 长风街1号", text(submit, R.id.tv_address));

        submit.findViewById(R.id.tv_submit_order).performClick();
        Backend.waitFor(submit::isFinishing);
        final WaitPaymentActivity pay = Backend.next(submit, WaitPaymentActivity.class);
        String orderId = pay.getIntent().getStringExtra("orderId");
        assertEquals("张三", store().orders.get(orderId).get("addressee").getAsString());
        pay.findViewById(R.id.btn_payment).performClick();
        typePassword(pay, ShadowDialog.getLatestDialog());
        Backend.waitFor(pay::isFinishing);
        InitiativeOrderActivity done = Backend.next(pay, InitiativeOrderActivity.class);
        assertEquals("交易成功", text(done, R.id.tv_is_success));
        assertEquals("实付: ¥ 100.00", text(done, R.id.tv_deal_money));
        assertEquals(900, buyer.get("abalabce").getAsInt());
        JsonObject order = store().orders.get(orderId);
        assertEquals(2, order.get("state").getAsInt());
        assertEquals(100, order.get("escrow").getAsInt());
    }

    // ---- preconditions and a person's taps ----

    static Store store() {
        return Backend.start().store;
    }

    /** The seller's open shop with a discount and one goods at 50 yuan (what the shop helpers' jobs make). */
    static JsonObject shopWithGoods(JsonObject seller) {
        String merCode = "SHP" + (++seq), discount = "ZKP" + (++seq);
        JsonObject sh = new JsonObject();
        sh.addProperty("merCode", merCode);
        sh.addProperty("mNumber", seller.get("mNumber").getAsString());
        sh.addProperty("qNumber", seller.get("mNumber").getAsString());
        sh.addProperty("sogoName", "测试小店");
        sh.addProperty("contactAdress", "山西省太原市小店区");
        sh.addProperty("atatus", 0);
        sh.addProperty("zSave", 1);
        store().shops.put(merCode, sh);
        JsonObject d = new JsonObject();
        d.addProperty("discontCode", discount);
        d.addProperty("merCode", merCode);
        d.addProperty("mNumber", seller.get("mNumber").getAsString());
        d.addProperty("zkName", "九折");
        d.addProperty("scheme", "九折");
        d.addProperty("category", 0);
        d.addProperty("applyCont", 90);
        d.addProperty("appyDiscont", 80);
        d.addProperty("realityDiscont", 90);
        d.addProperty("reaDiscon", 80);
        d.addProperty("atatus", 0);
        store().discounts.put(discount, d);
        JsonObject g = new JsonObject();
        int id = ++seq;
        g.addProperty("id", id);
        g.addProperty("merCode", merCode);
        g.addProperty("mNumber", seller.get("mNumber").getAsString());
        g.addProperty("goodName", "茶叶");
        g.addProperty("price", 50);
        g.addProperty("discontCode", discount);
        g.addProperty("zSave", 1);
        g.addProperty("status", 0);
        store().goods.put(id, g);
        return g;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types "123456" on the payment dialog's keypad and taps 确定. */
    static void typePassword(Activity screen, Dialog dialog) {
        for (int i = 1; i <= 6; i++) ((CustomerKeyboard.CustomerKeyboardClickListener) screen).click(String.valueOf(i));
        dialog.findViewById(R.id.tv_ok).performClick();
    }

    /** A finger tap on a row's child view (the address list reports taps through a touch listener). */
    static void tap(RecyclerView rv, int row, int id) {
        View v = rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
        int[] a = new int[2], b = new int[2];
        rv.getLocationOnScreen(a);
        v.getLocationOnScreen(b);
        float x = b[0] - a[0] + v.getWidth() / 2f, y = b[1] - a[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
