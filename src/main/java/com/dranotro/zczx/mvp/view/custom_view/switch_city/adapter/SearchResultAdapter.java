/*
 * Lists search matches as clickable city TextViews built by CityListAdapter.cityText. Tapping one
 * therefore goes through pickCity just like the main list, and it needs the same
 * SwitchCityActivity context.
 */
package com.dranotro.zczx.mvp.view.custom_view.switch_city.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dranotro.zczx.mvp.view.custom_view.switch_city.bean.City;

import java.util.List;

/**
 * 城市搜索结果，点击城市后与城市列表一样返回所选城市
 */
public class SearchResultAdapter extends BaseAdapter {

    private Context context;
    private List<City> results;

    public SearchResultAdapter(Context context, List<City> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a fresh view per row without using convertView, and reads the display density on
        // every call.
        return CityListAdapter.cityText(context, results.get(position).getName(),
                context.getResources().getDisplayMetrics().density);
    }
}
