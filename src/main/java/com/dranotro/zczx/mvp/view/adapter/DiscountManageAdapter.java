/*
 * Shows discount entries for management with an image, a name and two label/value pairs chosen by
 * category: 0 shows percentages, e.g. a consume discount of 90 displays "90%", and 1 shows amounts
 * followed by " 元". Each bind records its holder in a static field shared by all instances of this
 * class, separate from DiscountAdapter's. The image load goes straight into the view without
 * clearing a previous request first.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.ZDiscount;

import java.util.List;

public class DiscountManageAdapter extends BaseQuickAdapter<ZDiscount, BaseViewHolder> {
    private ImageView view;
    private TextView tvConsumer;
    private TextView tvBusiness;
    private int position;
    /**
     * Static, so every instance sees the holder from the most recent bind of any instance.
     */
    public static BaseViewHolder holder;
    private Integer category = 0;

    public DiscountManageAdapter(@LayoutRes int layoutResId) {
        super(layoutResId, null);
    }

    public DiscountManageAdapter(@LayoutRes int layoutResId, @Nullable List<ZDiscount> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZDiscount item) {
        holder = helper;

        view = helper.getView(R.id.iv_discount_img);
        tvConsumer = helper.getView(R.id.tv_consumer);
        tvBusiness = helper.getView(R.id.tv_business);

        Glide.with(mContext)
                .load(item.getGoodImg())
                .error(R.drawable.default_shop_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade(200)
                .into(view);
        // 折扣名称
        helper.setText(R.id.tv_discount_name, item.getZkName());

        // A null category is treated as 0, giving the percentage layout.
        if (item.getCategory() != null) {
            category = item.getCategory();
        } else {
            category = 0;
        }
        // The Integer unboxes for the comparison; a category other than 0 or 1 updates nothing,
        // leaving a recycled row's earlier labels and values.
        if (category == 0) {
            tvConsumer.setText("消费折扣 : ");
            tvBusiness.setText("平台折扣 : ");
            // 消费折扣
            helper.setText(R.id.tv_consume_discount_value, item.getApplyCont() + "%");
            // 平台折扣
            helper.setText(R.id.tv_platform_discount_value, item.getAppyDiscont() + "%");
        } else if (category == 1) {
            tvConsumer.setText("消费者实付 : ");
            tvBusiness.setText("商 家 实 收 : ");
            // 消费者实付
            helper.setText(R.id.tv_consume_discount_value, item.getRealityDiscont() + " 元");
            // 商家实收
            helper.setText(R.id.tv_platform_discount_value, item.getReaDiscon() + " 元");
        }

    }

    /**
     * Returns the most recently bound holder, not one for a given position.
     */
    public BaseViewHolder getHolder() {
        return holder;
    }

}
