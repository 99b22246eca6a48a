/*
 * Shows a fixed grid menu of icons with text labels. The three-argument constructor picks one of
 * four pairs of parallel arrays (labels and icon ids) from the child-account flag and the zSave
 * flag. getCount and getView then read those arrays by position. The one-argument constructor
 * leaves both arrays null, so that grid has no items.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotro.zczx.R;

public class SogoGrideViewAdapter extends BaseAdapter{
    private Activity mActivity;
    private int isChildAccount = 0;//是否子账号default value=否
    /**
     * Stays 1 unless the three-argument constructor gets a non-null i_zSave.
     */
    private int zSave = 1;
    public String[] img_text = null;
    public int[] imgs = null;


    public SogoGrideViewAdapter(Activity activity) {
        this.mActivity = activity;
    }

    public SogoGrideViewAdapter(Activity activity,int is_childAccount,Object i_zSave) {
        this.mActivity = activity;
        this.isChildAccount = is_childAccount;
        if (i_zSave != null){
            // Unboxing cast, so i_zSave must be an Integer or null; any other type throws
            // ClassCastException.
            this.zSave = (int)i_zSave;//是否新版
        }else {
            this.zSave = 1;
        }
        //如果是子账号
        if(is_childAccount == 1){
            //新版
            if (zSave == 1){
                // Child accounts get ten entries, the nine of the main account plus branch_store
                // last. Labels and icons must keep the same length and order, because getView
                // indexes both with one position.
                img_text = new String[]{"新增账单", "折扣管理", "账单管理", "分类管理", "商品管理", "商家设置", "订单管理", "暂时闭店", "退出登录","分店管理"};
                imgs = new int[]{R.mipmap.new_add_bill,R.mipmap.discount_manage,R.mipmap.bill_manage,R.mipmap.manage_category,R.mipmap.goods_manage,R.mipmap.sogo_setting,R.mipmap.order_manage,R.mipmap.close_shop,R.mipmap.login_out,R.mipmap.branch_store};
            }else {
                //老版
                img_text = new String[]{"新增账单", "折扣管理", "账单管理", "分类管理", "商品管理", "商家设置", "订单管理", "开始营业", "退出登录","分店管理"};
                // The old variant differs from the new one only in the eighth entry, shop_open
                // instead of close_shop.
                imgs = new int[]{R.mipmap.new_add_bill,R.mipmap.discount_manage,R.mipmap.bill_manage,R.mipmap.manage_category,R.mipmap.goods_manage,R.mipmap.sogo_setting,R.mipmap.order_manage,R.mipmap.shop_open,R.mipmap.login_out,R.mipmap.branch_store};
            }
        }else if(is_childAccount == 0){
            //新版
            if (zSave == 1){
                img_text = new String[]{"新增账单", "折扣管理", "账单管理", "分类管理", "商品管理", "商家设置", "订单管理", "暂时闭店", "退出登录"};
                imgs = new int[]{R.mipmap.new_add_bill,R.mipmap.discount_manage,R.mipmap.bill_manage,R.mipmap.manage_category,R.mipmap.goods_manage,R.mipmap.sogo_setting,R.mipmap.order_manage,R.mipmap.close_shop,R.mipmap.login_out};
            }else {
                //老版
                img_text = new String[]{"新增账单", "折扣管理", "账单管理", "分类管理", "商品管理", "商家设置", "订单管理", "开始营业", "退出登录"};
                imgs = new int[]{R.mipmap.new_add_bill,R.mipmap.discount_manage,R.mipmap.bill_manage,R.mipmap.manage_category,R.mipmap.goods_manage,R.mipmap.sogo_setting,R.mipmap.order_manage,R.mipmap.shop_open,R.mipmap.login_out};
            }
        }
    }

    @Override
    public int getCount() {
        // The count comes only from img_text, so imgs must be at least as long or getView throws
        // ArrayIndexOutOfBoundsException.
        return img_text == null ? 0 : img_text.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position itself, not the label or icon at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled row, so every field below is set again on each
        // call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_sogo_grid,
                    parent, false);
        }
        TextView text = MyGrideViewBaseViewHolder.get(convertView, R.id.tv_item);
        ImageView imageView = MyGrideViewBaseViewHolder.get(convertView, R.id.iv_item);
        // Sets the icon as the background, not the image source, so it is stretched to the view's
        // size.
        imageView.setBackgroundResource(imgs[position]);
        text.setTextColor(Color.parseColor("#333333"));
        text.setText(img_text[position]);
        return convertView;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        // Returns an empty array, so the grid offers no autofill choices.
        return new CharSequence[0];
    }
}
