/*
 * Shows shops as rows in a RecyclerView, each inflated from item_home_shop and filled from one
 * ShopsBean with logo, name, distance, service details and address. Tapping a row passes the
 * shop's merchant code to the OnItemClick callback given through setOnItemClick. The click handler
 * calls that callback without a null check, so it must be set before any row is tapped.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.ShopsBean;
import com.dranotro.zczx.utils.LogUtil;

import java.util.List;

public class HomeShopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ShopsBean> shopBeanList;
    private OnItemClick onItemClick;


    public HomeShopsAdapter(Context context, List<ShopsBean> shopList) {
        mContext = context;
        shopBeanList = shopList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching lets each row use the parent's layout
        // parameters.
        return new HomeShopHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtil.d(shopBeanList.get(position).toString());
        ((HomeShopHolder) holder).setData(shopBeanList.get(position));
        ((HomeShopHolder) holder).rl_item_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is read at click time from the bound position, so the code sent is that
                // row's getMerCode value.
                onItemClick.onClick(view,shopBeanList.get(position).getMerCode());
            }
        });
    }


    @Override
    public int getItemCount() {
        // Sized straight from the list given to the constructor; a null list fails here.
        return shopBeanList.size();
    }

    static class HomeShopHolder extends RecyclerView.ViewHolder {

        ImageView ivShopLogo;
        TextView tvShopName;
        TextView tvDistance;
        TextView tvManageType;
        TextView tvShopAddress;
        TextView tvDiscountOne;
        TextView tvtvDiscountTwo;
        TextView tvtvDiscountThree;
        RelativeLayout rl_item_shop;

        public HomeShopHolder(View itenView) {
            super(itenView);
            ivShopLogo = itenView.findViewById(R.id.iv_shop_logo);
            tvShopName = itenView.findViewById(R.id.tv_shop_name);
            tvDistance = itenView.findViewById(R.id.tv_distance);
            tvManageType = itenView.findViewById(R.id.tv_manage_type);
            tvShopAddress = itenView.findViewById(R.id.tv_shop_address);
            tvDiscountOne = itenView.findViewById(R.id.tv_discount_one);
            tvtvDiscountTwo = itenView.findViewById(R.id.tv_discount_two);
            tvtvDiscountThree = itenView.findViewById(R.id.tv_discount_three);

            rl_item_shop = itenView.findViewById(R.id.rl_item_shop);
        }

        public void setData(ShopsBean shopsBean) {
            // Loads the logo with Glide and shows default_shop_logo if loading fails; the distance
            // text is shown exactly as the bean holds it.
            Glide.with(ivShopLogo.getContext())
                    .load(shopsBean.getContactIcon())
                    .error(R.drawable.default_shop_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade(200)
                    .into(ivShopLogo);
            tvShopName.setText(shopsBean.getSogoName());
            tvDistance.setText(shopsBean.getDistance());
            // Service area and business scope share one line, joined by " | ".
            tvManageType.setText(shopsBean.getServiceArea() + " | " + shopsBean.getBusinessScope());
            tvShopAddress.setText(shopsBean.getContactAdress());

        }
    }

    public OnItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(OnItemClick clickInterface){
        this.onItemClick = clickInterface;
    }

    /**
     * Receives the tapped view and the shop's merchant code.
     */
    public interface OnItemClick{
        void onClick(View view,String id);
    }
}
