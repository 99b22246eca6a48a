/*
 * Binds order cards for MyOrderActivity: shop name and logo, order time, total price, a status
 * label, and up to three action views. The text and visibility of those action views depend on the
 * order state and on the adapter's type. Type 1 cards offer actions such as paying, cancelling,
 * reminding to ship and confirming receipt. Type 2 cards show the other party's side, such as
 * closing the deal and shipping. Every bind registers the three action views as child click
 * targets, so the host receives taps through the adapter's child click listener and tells them
 * apart by view id.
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
import com.dranotro.zczx.mvp.view.activity.MyOrderActivity;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderFragmentAdapter extends BaseQuickAdapter<Order,BaseViewHolder> {

    private int type = 0;
    private List<Order> orderList = new ArrayList<>();
    private MyOrderActivity activity;
    private int layoutResId;

    /**
     * The activity argument is cast to MyOrderActivity, so passing any other Activity throws
     * ClassCastException.
     */
    public OrderFragmentAdapter(@LayoutRes int layoutResId, int type, Activity activity) {
        super(layoutResId, null);
        this.activity = (MyOrderActivity) activity;
        this.type    = type;
        this.layoutResId = layoutResId;

    }

    /**
     * This constructor leaves type at 0, which matches no branch of states 1 to 5, so only state 6
     * changes the status and action views.
     */
    public OrderFragmentAdapter(@LayoutRes int layoutResId, @Nullable List<Order> data) {
        super(layoutResId, data);
        this.layoutResId = layoutResId;
        this.orderList = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, Order item) {

        TextView tvName = holder.getView(R.id.tv_sogo_name);
        TextView tvStatus = holder.getView(R.id.tv_order_state);
        TextView tvOrderTime = holder.getView(R.id.tv_order_time);
        TextView tvTotal = holder.getView(R.id.tv_total_price);
        Button btnAction = holder.getView(R.id.btn_action);
        TextView tvAction2 = holder.getView(R.id.tv_action2);
        TextView tvAction3 = holder.getView(R.id.tv_action3);
        ImageView ivSogoLogo = holder.getView(R.id.iv_sogo_logo);

        tvName.setText(item.getSogoName());
        tvOrderTime.setText(String.format("下单时间: %S", item.getCreateTime()));
        // ROUND_DOWN truncates to two decimals, so a total of 12.349 is shown as 12.34 and is
        // never rounded up.
        tvTotal.setText(String.format("合计总价: ¥%S", String.valueOf(item.getTotalPrice().setScale(2, BigDecimal.ROUND_DOWN))));

        Glide.with(mContext).load(item.getSogoLogo())
                .error(R.drawable.default_shop_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade(200)
                .into(ivSogoLogo);

        // For states outside 1 to 6, and for types other than 1 or 2 in states 1 to 5, the label
        // and actions stay as this recycled view last showed them.
        switch (item.getState()){
            case 1:  //未付款
                if (type == 1){
                    LogUtil.d("state = "+item.getState());
                    LogUtil.d("type = "+type);

                    tvStatus.setText("未付款");
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setText("付款");
                    tvAction2.setVisibility(View.VISIBLE);
                    tvAction2.setText("取消订单");
                    tvAction3.setVisibility(View.GONE);
                    tvAction3.setText("修改地址");
                }
                if (type == 2){
                    tvStatus.setText("等待买家付款");
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setText("关闭交易");
                    tvAction2.setVisibility(View.GONE);
                    tvAction3.setVisibility(View.GONE);
                    }

                break;
            case 2:  //待发货
                if (type == 1){
                    LogUtil.d("state = "+item.getState());
                    LogUtil.d("type = "+type);
                    tvStatus.setText("等待卖家发货");
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setText("提醒发货");
                    tvAction2.setVisibility(View.VISIBLE);
                    tvAction2.setText("申请退款");
                    tvAction3.setVisibility(View.GONE);
                }
                if (type == 2){
                    tvStatus.setText("买家已付款");
                    btnAction.setText("发货");
                    btnAction.setVisibility(View.VISIBLE);
                    tvAction2.setVisibility(View.GONE);
                    tvAction3.setVisibility(View.GONE);
                }
                break;
            case 3: //已发货
                if (type == 1){
                    tvStatus.setText("卖家已发货");
                    btnAction.setText("确认收货");
                    btnAction.setVisibility(View.VISIBLE);
                    tvAction2.setText("申请退款");
                    tvAction2.setVisibility(View.VISIBLE);
                    tvAction3.setText("查看快递");
                    tvAction3.setVisibility(View.VISIBLE);
                }
                // Both action slots are blanked as well as hidden, so only the express link
                // remains.
                if (type == 2){
                    tvStatus.setText("等待买家确认收货");
                    btnAction.setText("");
                    btnAction.setVisibility(View.GONE);
                    tvAction2.setText("");
                    tvAction2.setVisibility(View.GONE);
                    tvAction3.setText("查看快递");
                    tvAction3.setVisibility(View.VISIBLE);
                    }
                break;
            // State 4 renders the same way for both types.
            case 4:  //交易成功
                if (type == 1){
                    tvStatus.setText("交易成功");
                    btnAction.setVisibility(View.GONE);
                    tvAction2.setVisibility(View.GONE);
                    tvAction3.setText("查看快递");
                    tvAction3.setVisibility(View.VISIBLE);
                }
                if (type == 2){
                    tvStatus.setText("交易成功");
                    btnAction.setVisibility(View.GONE);
                    tvAction2.setVisibility(View.GONE);
                    tvAction3.setText("查看快递");
                    tvAction3.setVisibility(View.VISIBLE);
                }

                break;
            case 5:  //退款中
                if (type == 1){
                    tvStatus.setText("退款中");
                    btnAction.setVisibility(View.GONE);
                    tvAction2.setVisibility(View.VISIBLE);
                    tvAction2.setText("退款进度");
                    // The express link appears only when both the express code and the express
                    // company are non-empty; otherwise it is hidden.
                    if (StringUtils.isNotEmpty(item.getExpressCode())
                            && StringUtils.isNotEmpty(item.getExpressCompany())){
                        tvAction3.setText("查看快递");
                        tvAction3.setVisibility(View.VISIBLE);
                    }else
                    tvAction3.setVisibility(View.GONE);
                }
                if (type == 2){
                    tvStatus.setText("退款中");
                    btnAction.setVisibility(View.GONE);
                    tvAction2.setVisibility(View.VISIBLE);
                    tvAction2.setText("退款进度");
                    if (StringUtils.isNotEmpty(item.getExpressCode())
                            && StringUtils.isNotEmpty(item.getExpressCompany())){
                        tvAction3.setText("查看快递");
                        tvAction3.setVisibility(View.VISIBLE);
                    }else
                    tvAction3.setVisibility(View.GONE);

                }
                break;
            case 6: //交易关闭
                // State 6 ignores type and hides every action.
                btnAction.setVisibility(View.GONE);
                tvAction2.setVisibility(View.GONE);
                tvAction3.setVisibility(View.GONE);
                tvStatus.setText("交易关闭");
                break;
        }

        // The ids are registered on every bind. Handling of the taps belongs to whoever sets the
        // adapter's child click listener, which receives the tapped view's id.
        holder.addOnClickListener(R.id.btn_action);
        holder.addOnClickListener(R.id.tv_action2);
        holder.addOnClickListener(R.id.tv_action3);


    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
