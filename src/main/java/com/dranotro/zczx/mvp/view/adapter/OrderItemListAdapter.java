/*
 * Binds the line items of an order into BaseQuickAdapter rows, each showing the goods image, name,
 * count and total price cut to two decimals. The first constructor starts with an empty list and
 * keeps the host activity and a type. The other two take an Order, use its item list as the
 * adapter data and keep the order so that row binding can check its state. Binding touches the
 * first action button only when an order is held and its state is 5.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.Order;
import com.dranotro.zczx.mvp.model.net.OrderItem;
import com.dranotro.zczx.mvp.view.activity.OrderDetailsActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderItemListAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {

    private Order order;
    private int type = 0;
    private List<OrderItem> orderItemList;
    private OrderDetailsActivity activity;
    private int layoutResId;

    public OrderItemListAdapter(@LayoutRes int layoutResId, int type, Activity activity) {
        super(layoutResId, new ArrayList<OrderItem>());
        // The cast throws ClassCastException unless the activity passed in is an
        // OrderDetailsActivity.
        this.activity = (OrderDetailsActivity) activity;
        this.type = type;
        this.layoutResId = layoutResId;
    }

    public OrderItemListAdapter(@LayoutRes int layoutResId, @Nullable Order data) {
        // data must not be null, because getOrderItemList is called on it before any field is set.
        super(layoutResId, data.getOrderItemList());
        this.layoutResId = layoutResId;
        this.order = data;
        orderItemList = order.getOrderItemList();
    }

    public OrderItemListAdapter(@LayoutRes int layoutResId, int type, @Nullable Order data) {
        super(layoutResId, data.getOrderItemList());
        this.type = type;
        this.layoutResId = layoutResId;
        this.order = data;
        orderItemList = order.getOrderItemList();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItem item) {
        ImageView ivGoodsIcon = helper.getView(R.id.iv_goods_icon);//商品图片
        TextView tvGoodsName = helper.getView(R.id.tv_goods_name);//商品名
        TextView tvItemTotalPrice = helper.getView(R.id.tv_item_total_price);//商品总价
        TextView tvItemCount = helper.getView(R.id.tv_item_count);//商品数量
        TextView tvSku = helper.getView(R.id.tv_sku);//商品类型
        Button btnAction1 = helper.getView(R.id.btn_action1);

        // With state 5 the button gets the refunding label but is hidden with GONE, and its click
        // is registered with the adapter's child-click listener. Any other state leaves the button
        // untouched, so a recycled row keeps whatever an earlier bind set.
        if (order != null && order.getState() == 5) {
            btnAction1.setText("退款中");
            btnAction1.setVisibility(View.GONE);
            helper.addOnClickListener(R.id.btn_action1);
        }
        tvGoodsName.setText(item.getGoodsName());
        tvItemCount.setText(String.format("x %d", item.getCount()));
        // setScale with ROUND_DOWN truncates rather than rounds: a total of 12.349 becomes 12.34
        // and shows as "¥ 12.34". %S upper-cases the text, which leaves the digits unchanged.
        tvItemTotalPrice.setText(String.format("¥ %S", String.valueOf(item.getTotalPrice().setScale(2, BigDecimal.ROUND_DOWN))));
        // The image is cached on disk in both source and transformed form, fades in over 200 ms,
        // and falls back to the default shop logo if loading fails.
        Glide.with(mContext).load(item.getGoodsImg()).error(R.drawable.default_shop_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(ivGoodsIcon);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
