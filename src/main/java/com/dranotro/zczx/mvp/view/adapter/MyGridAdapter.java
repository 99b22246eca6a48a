/*
 * Feeds a fixed grid of five wallet shortcuts. Each cell is inflated from item_wallet_grid and
 * filled with the label and icon at the same index of two parallel arrays.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotro.zczx.R;

/**
 * 自定义GridView适配器
 */

public class MyGridAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Entry i pairs with imgs[i], and getCount follows this array, so imgs needs at least as many
     * entries. The newlines split some labels onto two lines.
     */
    public String[] img_text = { "现金", "信息\n佣金", "转账", "动帐\n记录", "积分"};
    public int[] imgs = { R.mipmap.cash, R.mipmap.brokerage, R.mipmap.transfer,
            R.mipmap.transfer_record, R.mipmap.point, };

    public MyGridAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return img_text.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //加载item的页面
        View v = convertView;
        // A recycled convertView is reused and only refilled, so each cell's text and background
        // are set again on every call.
        if (v==null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_grid, parent, false);
        }
        TextView tv =MyGrideViewBaseViewHolder.get(v, R.id.tv_item);
        ImageView img=MyGrideViewBaseViewHolder.get(v, R.id.iv_item);
        img.setBackgroundResource(imgs[position]);
        tv.setText(img_text[position]);
        return v;
    }

}
