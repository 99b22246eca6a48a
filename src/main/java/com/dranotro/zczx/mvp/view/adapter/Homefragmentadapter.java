/*
 * Binds ShopsBean items to shop rows for BaseQuickAdapter, which calls convert for each row it
 * binds with a view helper and the item. Besides logo, name, service line and address, it turns
 * the raw distance string into a metres or kilometres label. It also shows up to three discount
 * labels from getZkList2. Everything runs inside a catch-all block, so a failure part-way keeps
 * the fields set so far and only prints the stack trace.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.utils.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public class Homefragmentadapter extends BaseQuickAdapter<ShopsBean, BaseViewHolder> {

    private LinearLayout llView1;
    private LinearLayout llView2;
    private LinearLayout llView3;
    private String distance;

    /**
     * Takes the row layout and an initial list, which may be null.
     */
    public Homefragmentadapter(@LayoutRes int layoutResId, @Nullable List<ShopsBean> data) {
        super(layoutResId, data);

    }

    /**
     * Starts with no data.
     */
    public Homefragmentadapter(@LayoutRes int layoutResId) {
        super(layoutResId, null);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopsBean item) {

        try {
            ImageView ivShopLogo = helper.getView(R.id.iv_shop_logo);
            Glide.with(mContext)
                    .load(item.getContactIcon())
                    .error(R.drawable.default_shop_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade(200).into(ivShopLogo);

            helper.setText(R.id.tv_shop_name, item.getSogoName());
            try {
            // A value StringUtils.isNull accepts, or one that is zero or negative, shows as 0m.
            // Values below 1 get a leading 0 (".5" shows as 0.5m), values below 1000 get an m
            // suffix unchanged, and from 1000 up the value is shown in km.
            if (StringUtils.isNull(item.getDistance())) {
                helper.setText(R.id.tv_distance, "0m");
            } else if (Double.parseDouble(item.getDistance()) <= 0) {
                helper.setText(R.id.tv_distance, "0m");
            } else if (Double.parseDouble(item.getDistance()) < 1 && Double.parseDouble(item.getDistance()) > 0) {
                helper.setText(R.id.tv_distance, "0" + item.getDistance() + "m");
            } else if (Double.parseDouble(item.getDistance()) < 1000) {
                helper.setText(R.id.tv_distance, item.getDistance() + "m");
            } else if (Double.parseDouble(item.getDistance()) >= 1000) {
                // 保留1位小数
                BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(item.getDistance()) / 1000);
                // Truncates to one decimal place: 2345 becomes 2.345 and then 2.3km, and 1999.9
                // becomes 1.9km.
                bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN);
                distance = bigDecimal + "";
                helper.setText(R.id.tv_distance, distance + "km");
            }
            } catch (NumberFormatException e) {
                // Text that is not a number shows as 0m instead of failing the row.
                helper.setText(R.id.tv_distance, "0m");
            }
            helper.setText(R.id.tv_manage_type, item.getServiceArea() + " | " + item.getBusinessScope());
            helper.setText(R.id.tv_shop_address, item.getContactAdress());


            llView1 = helper.getView(R.id.ll_discount_one);
            llView2 = helper.getView(R.id.ll_discount_two);
            llView3 = helper.getView(R.id.ll_discount_three);
            // Each branch sets all three discount views, since recycled rows keep the visibility
            // from the item shown before; entries past the third are not shown.
            if (item != null && item.getZkList2() != null && item.getZkList2().size() > 0) {
                if (item.getZkList2().size() == 1) {
                    llView1.setVisibility(View.VISIBLE);
                    llView2.setVisibility(View.GONE);
                    llView3.setVisibility(View.GONE);
                    // Entries are cast to CharSequence; a non-text entry throws
                    // ClassCastException, which the outer catch absorbs.
                    helper.setText(R.id.tv_discount_one, (CharSequence) item.getZkList2().get(0));
                } else if (item.getZkList2().size() == 2) {
                    llView1.setVisibility(View.VISIBLE);
                    llView2.setVisibility(View.VISIBLE);
                    llView3.setVisibility(View.GONE);
                    helper.setText(R.id.tv_discount_one, (CharSequence) item.getZkList2().get(0));
                    helper.setText(R.id.tv_discount_two, (CharSequence) item.getZkList2().get(1));
                } else if (item.getZkList2().size() >= 3) {
                    llView1.setVisibility(View.VISIBLE);
                    llView2.setVisibility(View.VISIBLE);
                    llView3.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_discount_one, (CharSequence) item.getZkList2().get(0));
                    helper.setText(R.id.tv_discount_two, (CharSequence) item.getZkList2().get(1));
                    helper.setText(R.id.tv_discount_three, (CharSequence) item.getZkList2().get(2));
                }
            } else {
                // A missing or empty discount list hides all three discount views.
                llView1.setVisibility(View.GONE);
                llView2.setVisibility(View.GONE);
                llView3.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception skips the remaining fields for this row and is only printed.
            e.printStackTrace();
        }
    }
}
