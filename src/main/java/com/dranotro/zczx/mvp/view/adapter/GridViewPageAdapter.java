/*
 * Shows one cell per CategoryBean in a RecyclerView, each with the menu image loaded by Glide and
 * the menu name. The Context is kept in a static field so the static holder can reach it in
 * setData. Creating a new adapter replaces that Context for every existing instance.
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
import com.dranotro.zczx.mvp.model.net.CategoryBean;

import java.util.List;

public class GridViewPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static Context context = null;

    private List<CategoryBean> categoryBeanList = null;

    public GridViewPageAdapter(Context context,List<CategoryBean> categoryBeanList) {
        GridViewPageAdapter.context = context;
        this.categoryBeanList = categoryBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout's own root layout_width and layout_height are not applied,
        // so the layout manager supplies default params.
        return new HomeCategoryHolder(LayoutInflater.from(context).inflate(
                R.layout.home_custom_gridview, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,int i) {
        HomeCategoryHolder usb = (HomeCategoryHolder) viewHolder;
        usb.setData(categoryBeanList.get(i));
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor is used directly, so it must be non-null.
        return categoryBeanList.size();
    }

    static class HomeCategoryHolder extends RecyclerView.ViewHolder {

        ImageView iv = null;
        TextView tv = null;

        public HomeCategoryHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_category);
            tv = itemView.findViewById(R.id.tv_category);
        }

        public void setData(CategoryBean categoryBean) {
            Glide.with(context)
                    .load(categoryBean.getMenuImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade(200)
                    .into(iv);
            tv.setText(categoryBean.getMenuName());
        }

    }

}
