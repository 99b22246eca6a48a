/*
 * Feeds category cells to a PageGridView. Each cell is a square a quarter of the screen wide,
 * showing the CategoryBean's name and Glide-loaded image, and the image is hidden when the name is
 * empty. The adapter is also the grid's item-click listener: it forwards each click to an
 * OnButtonClick callback, first with the menu name and then with the position. The Context sits in
 * a static field so the static holder can load images with it. A FragmentManager is kept for
 * switching the fragment shown in main_fragment_container.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.model.net.CategoryBean;
import com.dranotro.zczx.mvp.view.custom_view.custom_gridview.PageGridView;
import com.dranotro.zczx.mvp.view.fragment.ShopFragment;
import com.dranotro.zczx.utils.LogUtil;

import java.util.List;

public class HomePageGridViewAdapter extends PageGridView.PagingAdapter implements PageGridView.OnItemClickListener {

    public static Context mContext;
    private List<CategoryBean> categoryBeanList = null;
    private FragmentManager fm = null;
    private FragmentTransaction ft = null;
    private Bundle bundle = null;

    private Fragment currentFragment;
    private Fragment homeFragment = null;
    private Fragment shopFragment = null;
    private Fragment walletFragment = null;
    private Fragment memberFragment = null;
    //按钮点击的监听
    private OnButtonClick onButtonClick;
    int width;    //正方形的宽
    int screenWidth;    //屏幕宽度

    public HomePageGridViewAdapter(Context mContext, FragmentManager fm, List<CategoryBean> categoryBeanList) {
        HomePageGridViewAdapter.mContext = mContext;
        this.fm = fm;
        this.categoryBeanList = categoryBeanList;
        // Cell side in pixels; e.g. a 1080-pixel-wide display gives 270, so four cells span the
        // screen width.
        width=mContext.getResources().getDisplayMetrics().widthPixels / 4;
        screenWidth=mContext.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public Object getEmpty() {
        return null;
    }

    @Override
    public List getData() {
        LogUtil.d("categoryBeanList.size() ="+categoryBeanList.size());
        // Returns the constructor's list itself, not a copy, so later changes to it are what the
        // grid reads.
        return categoryBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_category, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Inflating against parent with attachToRoot false gives the view params, which are then
        // overridden with the square size here.
        layoutParams.width=width;
        layoutParams.height=width;
        view.setLayoutParams(layoutParams);
        return new HomeItemCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                 int position) {
        LogUtil.d("position = " + position);
        HomeItemCategoryHolder careFilmHolder = (HomeItemCategoryHolder) viewHolder;
        // TextUtils.isEmpty is true for both null and "", so a nameless entry shows no image.
        // Visibility is set both ways because holders are recycled.
        if(TextUtils.isEmpty(categoryBeanList.get(position).getMenuName())){
            careFilmHolder.iv.setVisibility(View.GONE);
        }else {
            careFilmHolder.iv.setVisibility(View.VISIBLE);
        }
        LogUtil.d("position = " + position);
        LogUtil.d("categoryBeanList"+".get(position) = " + categoryBeanList.get(position));
        careFilmHolder.setData(categoryBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        LogUtil.d("categoryBeanList.size() = " + categoryBeanList.size());
        return categoryBeanList.size();
    }


    @Override
    public void onItemClick(PageGridView gridView, int position) {
        // Nothing is forwarded until setOnButtonClick has been called, and a null entry at that
        // position is skipped.
        if (onButtonClick != null) {
            LogUtil.d("点击了position = "+position);
            if(categoryBeanList.get(position)!=null){
                // Both overloads fire for the same click, name first, so a listener gets two calls
                // per tap.
                onButtonClick.onClick(gridView,categoryBeanList.get(position).getMenuName());
                onButtonClick.onClick(gridView,position);
            }
        }
    }

    public OnButtonClick getOnButtonClick() {
        return onButtonClick;
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    //点击按钮的回调
    public interface OnButtonClick {

        /**
         *  点击item，传入位置
         * @param gridView
         * @param position
         */
        void onClick(View gridView, int position);

        /**
         * 点击item，传入名称
         * @param gridView
         * @param name
         */
        void onClick(View gridView, String name);
    }


    static class HomeItemCategoryHolder extends RecyclerView.ViewHolder {

        public ImageView iv = null;
        public TextView tv = null;

        public HomeItemCategoryHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_category);
            tv = itemView.findViewById(R.id.tv_category);
        }

        //设置数据
        public void setData(CategoryBean categoryBean) {
            // A null bean only logs, leaving the holder's previous text and image in place.
            if (categoryBean != null) {
                LogUtil.d(categoryBean.toString());
                tv.setText(categoryBean.getMenuName());
                Glide.with(mContext)
                        .load(categoryBean.getMenuImg())
                        .error(R.mipmap.e9o)
                        .into(iv);
            }else {
                LogUtil.d("categoryBean == null");
            }
        }

    }

    private void showFragment(Fragment fragment, FragmentManager fm) {
        // Needs a fragment tagged with ShopFragment's class name already in fm, which this
        // transaction hides. A fragment not yet added is added under its own class name as its
        // tag, so later lookups by tag find it; an added one is just shown. commit schedules the
        // change rather than running it at once.
        ft = fm.beginTransaction();
        if (!fragment.isAdded()) {
            ft.hide(fm.findFragmentByTag(ShopFragment.class.getName()))
                    .add(R.id.main_fragment_container, fragment, fragment.getClass().getName()).commit();
        } else {
            ft.hide(fm.findFragmentByTag(ShopFragment.class.getName())).show(fragment).commit();
        }
        // currentFragment is set immediately, before the committed transaction has run.
        currentFragment = fragment;
    }

    /**
     * 将全部fragment隐藏起来
     *
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Only fields already set are hidden, and nothing is committed here, so the caller must
        // commit the transaction.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (shopFragment != null) {
            transaction.hide(shopFragment);
        }
        if (walletFragment != null) {
            transaction.hide(walletFragment);
        }
        if (memberFragment != null) {
            transaction.hide(memberFragment);
        }
    }
}
