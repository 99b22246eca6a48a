/*
 * Binds one points-exchange order row: the goods image through Glide, the name, a status label
 * with an optional action button chosen by the numeric status, the points price, the purchase
 * count and the spec group. A null item leaves the recycled row as it was.
 */
package com.dranotro.zczx.mvp.view.adapter;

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
import com.dranotro.zczx.mvp.model.net.Integralitem;
import com.dranotro.zczx.utils.StringUtils;

import java.util.List;

public class MyFragmentAdapter extends BaseQuickAdapter<Integralitem,BaseViewHolder> {
    public MyFragmentAdapter(int layoutResId, @Nullable List<Integralitem> data) {
        super(layoutResId, data);
    }

    public MyFragmentAdapter(@Nullable List<Integralitem> data) {
        super(data);
    }

    /**
     * The constructors only forward to BaseQuickAdapter; rows are laid out from whichever layout
     * resource is supplied.
     */
    public MyFragmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integralitem item) {
        if (item != null){
            ImageView ivGoodsImg = helper.getView(R.id.iv_goods_img);
            TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
            TextView tvStatus = helper.getView(R.id.tv_order_status);
            TextView tvPoints = helper.getView(R.id.tv_points);
            TextView tvCount = helper.getView(R.id.tv_count);
            TextView tvSpecs = helper.getView(R.id.tv_specs);
            Button btnStatus = helper.getView(R.id.btn_status);

            Glide.with(mContext).load(item.getGoods_path())
                    .error(R.drawable.default_shop_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade(200)
                    .into(ivGoodsImg);

            // Without an else branch, a missing name leaves whatever text this recycled view last
            // showed.
            if (StringUtils.isNotNull(item.getGoods_name()))
                tvGoodsName.setText(item.getGoods_name());

            if (StringUtils.isNotNull(item.getStatus())){
                // The status string must parse as an integer, and a non-numeric value throws
                // NumberFormatException out of convert. Only statuses 3 and 4 show the button,
                // with a confirm-receipt or close-order label. Values outside 0 to 7 hit default
                // and leave the label and button as last set.
                switch (Integer.valueOf(item.getStatus())){
                    case 0:
                        tvStatus.setText("未付款");
                        btnStatus.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvStatus.setText("已付款");
                        tvStatus.setText("待发货");
                        btnStatus.setVisibility(View.GONE);
                        break;
                    case 2:
                        tvStatus.setText("待发货");
                        btnStatus.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvStatus.setText("已发货");
                        btnStatus.setVisibility(View.VISIBLE);
                        btnStatus.setText("确认收货");
                        break;
                    case 4:
                        tvStatus.setText("交易成功");
                        btnStatus.setVisibility(View.VISIBLE);
                        btnStatus.setText("关闭订单");
                        break;
                    case 5:
                        tvStatus.setText("交易关闭");
                        btnStatus.setVisibility(View.GONE);
                        break;
                    case 6:
                        tvStatus.setText("待评价");
                        btnStatus.setVisibility(View.GONE);
                        break;
                    case 7:
                        tvStatus.setText("已评价");
                        btnStatus.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

            // The %S conversion upper-cases the points value, which leaves digits unchanged.
            if (StringUtils.isNotNull(item.getPay_points()))
                tvPoints.setText(String.format("%S 积分", item.getPay_points()));

            if (StringUtils.isNotNull(String.valueOf(item.getBuy_count())))
                tvCount.setText(String.format("数量: %d", item.getBuy_count()));

            // The explicit null check matters because String.valueOf turns null into the
            // four-letter text null.
            if (item.getSku_group() != null && StringUtils.isNotNull(String.valueOf(item.getSku_group()))){
                tvSpecs.setVisibility(View.VISIBLE);
                tvSpecs.setText(item.getSku_group());
            }else{
                // INVISIBLE keeps the space the spec line takes in the layout, unlike GONE.
                tvSpecs.setVisibility(View.INVISIBLE);

            }
        }

    }
}
