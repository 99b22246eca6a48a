/*
 * Shows each string of a list as one plain TextView row for a BaseAdapter-driven list; getItem
 * returns the string and the item id is just the row position.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 弹窗列表（经营领域）：每行一个名称
 */
public class PopupWindowAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> strings;

    public PopupWindowAdapter(Context context, ArrayList<String> strings) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public Object getItem(int position) {
        return strings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given; styling runs only for a new TextView because
        // a reused one already carries it, and only the text is reset per row.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            // 12dp in pixels, e.g. 36 px at density 3.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            tv.setPadding(padding, padding, padding, padding);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setBackgroundColor(Color.WHITE);
        }
        tv.setText(strings.get(position));
        return tv;
    }
}
