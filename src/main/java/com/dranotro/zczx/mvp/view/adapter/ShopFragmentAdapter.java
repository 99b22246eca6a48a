/*
 * Shows a list of shops in a RecyclerView, one item_home_shop row per ShopsBean. onBindViewHolder
 * logs the bean and hands it to CategoryShopHolder.setData. setData loads the shop icon through
 * Glide and fills in the name, the distance, the service area with the business scope, and the
 * address. The holder keeps the parent's context for Glide. The three discount text views are
 * looked up but left as the layout defines them.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.utils.LogUtil;

import java.util.List;

public class ShopFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ShopsBean> shopsBeanList;

    public ShopFragmentAdapter(Context context, List<ShopsBean> shopBeanList) {
        this.mContext = context;
        this.shopsBeanList = shopBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout params declared on the row's root in XML, so
        // RecyclerView gives the row default params. Inflation uses the adapter's context, while
        // the holder receives the parent's context.
        return new CategoryShopHolder(parent.getContext(), LayoutInflater.from(mContext).inflate(R.layout.item_home_shop, null));
    }

    /**
     * 绑定item数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so the else branch is reached only in unusual
        // calls and does nothing but log.
        if (shopsBeanList != null) {
            LogUtil.d("tabFragment的shopBeanList数据=" + String.valueOf(shopsBeanList.get(position)));
            ((CategoryShopHolder) holder).setData(shopsBeanList.get(position));
        } else {
            LogUtil.d("tabFragment的shopBeanList数据为空");
        }
    }

    /**
     * 获取item数量
     */
    @Override
    public int getItemCount() {
        return shopsBeanList == null ? 0 : shopsBeanList.size();
    }

    static class CategoryShopHolder extends RecyclerView.ViewHolder {
        ImageView ivShopLogo;//商家头像
        TextView tvShopName;//商家名称
        TextView tvDistance;//商铺距离
        TextView tvManageType;//商铺的经营类型
        TextView tvShopAddress;//商家地址
        TextView tvDiscountOne;//商家优惠一
        TextView tvtvDiscountTwo;//商家优惠二
        TextView tvtvDiscountThree;//商家优惠三
        private Context context;

        public CategoryShopHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;

            ivShopLogo = itemView.findViewById(R.id.iv_shop_logo);
            tvShopName = itemView.findViewById(R.id.tv_shop_name);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tvManageType = itemView.findViewById(R.id.tv_manage_type);
            tvShopAddress = itemView.findViewById(R.id.tv_shop_address);
            tvDiscountOne = itemView.findViewById(R.id.tv_discount_one);
            tvtvDiscountTwo = itemView.findViewById(R.id.tv_discount_two);
            tvtvDiscountThree = itemView.findViewById(R.id.tv_discount_three);
        }

        public void setData(ShopsBean data) {

            // The icon is cached on disk in both source and transformed form, fades in over 200
            // ms, and falls back to the default shop logo if loading fails.
            Glide.with(context).load(data.getContactIcon()).error(R.drawable.default_shop_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).crossFade(200).into(ivShopLogo);

            tvShopName.setText(data.getSogoName());//商铺名称
            tvDistance.setText(data.getDistance());//商铺距离
            // The two parts are joined with " | ", for example "Downtown | Food"; a null part
            // prints as the text "null".
            tvManageType.setText(data.getServiceArea() + " | " + data.getBusinessScope());
            tvShopAddress.setText(data.getContactAdress());

        }
    }
}
