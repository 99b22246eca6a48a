/*
 * Feeds the grid of a share dialog with two fixed entries, WeChat friend and Moments. Each label
 * in img_text is paired with the icon at the same index in imgs. getCount uses only the label
 * array, so both arrays must keep the same length and order.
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
 * 分享弹窗页的gridview的适配器
 */
public class ShareGridAdapter extends BaseAdapter {
    private Context mContext;
    public String[] img_text = {"微信好友", "朋友圈"};

    public int[] imgs = {R.mipmap.wechat_friend,R.mipmap.wechat_friend_circle};
    private TextView tv;
    private ImageView iv;

    public ShareGridAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return  img_text.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, because the entries have no model object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when the grid offers no view to recycle; the child views are then
            // fetched by id through MyGrideViewBaseViewHolder.get.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_share_gridview, parent, false);
        }

        tv = MyGrideViewBaseViewHolder.get(convertView, R.id.tv_share_way);
        iv = MyGrideViewBaseViewHolder.get(convertView, R.id.iv_share_way);
        iv.setImageResource(imgs[position]);
        tv.setText(img_text[position]);
        return convertView;
    }
}
