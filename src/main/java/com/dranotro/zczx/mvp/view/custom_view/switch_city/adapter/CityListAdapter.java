/*
 * Backs the city ListView. Positions 0 to 3 are section rows: located city, recent cities, hot
 * cities, and the "all cities" heading. Every later position shows the allCityList entry at that
 * same index, so the first four list entries are only placeholders. City rows get a letter heading
 * whenever the pinyin initial changes, and alphaIndexer records each initial's first position so
 * the letter bar can jump there. Every city TextView built here calls pickCity, which records the
 * name through the hosting SwitchCityActivity and finishes it with that name as the result.
 */
package com.dranotro.zczx.mvp.view.custom_view.switch_city.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotro.zczx.mvp.view.custom_view.my_custom_view.FlowLayout;
import com.dranotro.zczx.mvp.view.custom_view.switch_city.SwitchCityActivity;
import com.dranotro.zczx.mvp.view.custom_view.switch_city.bean.City;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 城市列表：第0-3行为 定位 / 最近访问 / 热门 / 全部 四个分区，之后是按拼音首字母分组的全部城市。
 * 点击城市后记入最近访问，并以 "cityResult" 返回给打开选择页的页面。
 */
public class CityListAdapter extends BaseAdapter {

    /**
     * View type shared by all ordinary city rows, and also the first position that holds one; each
     * lower position is its own type.
     */
    private static final int TYPE_CITY = 4;

    private Context context;
    private List<City> allCityList;
    private List<City> hotCityList;
    private List<String> recentCityList;
    private String currentCity;
    private final float density;
    /**
     * 字母 -> 该字母第一个城市的位置
     */
    public Map<String, Integer> alphaIndexer = new HashMap<>();

    public CityListAdapter(Context context, List<City> allCityList, List<City> hotCityList, List<String> recentCityList, String currentCity) {
        this.context = context;
        this.allCityList = allCityList;
        this.hotCityList = hotCityList;
        this.recentCityList = recentCityList;
        this.currentCity = currentCity;
        density = context.getResources().getDisplayMetrics().density;
        alphaIndexer.put("#", 0);
        // Keeps only the first position per initial; if positions 4 and 5 both start with "A", "A"
        // maps to 4. Headings and jumps line up only when the list is sorted by pinyin.
        for (int i = TYPE_CITY; i < allCityList.size(); i++) {
            String letter = letter(i);
            if (!alphaIndexer.containsKey(letter)) {
                alphaIndexer.put(letter, i);
            }
        }
    }

    private String letter(int position) {
        // Uppercased so the keys match the letter bar's "A" to "Z"; a null or empty pinyin throws
        // here.
        return allCityList.get(position).getPinyin().substring(0, 1).toUpperCase();
    }

    /**
     * 选中城市：记入最近访问，返回结果并关闭选择页
     */
    static void pickCity(Context context, String name) {
        // The cast requires the Context passed to the adapter to be a SwitchCityActivity; any
        // other Context throws ClassCastException on the first click.
        SwitchCityActivity activity = (SwitchCityActivity) context;
        activity.InsertCity(name);
        Intent intent = new Intent();
        intent.putExtra("cityResult", name);
        // The calling screen receives the chosen name under the "cityResult" extra, together with
        // RESULT_OK.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    static TextView cityText(final Context context, final String name, float density) {
        TextView tv = new TextView(context);
        tv.setText(name);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setPadding((int) (15 * density), (int) (12 * density), (int) (15 * density), (int) (12 * density));
        tv.setBackgroundColor(Color.WHITE);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickCity(context, name);
            }
        });
        return tv;
    }

    private TextView title(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setPadding((int) (15 * density), (int) (6 * density), 0, (int) (6 * density));
        return tv;
    }

    @Override
    public int getCount() {
        return allCityList.size();
    }

    @Override
    public Object getItem(int position) {
        return allCityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Types 0 to 3 for the four section rows, plus one type shared by all city rows.
        return TYPE_CITY + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 2 returns 2 (hot cities), while positions 4, 5 and 6 all return 4.
        return Math.min(position, TYPE_CITY);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not used; each call builds a fresh row.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        int type = getItemViewType(position);
        if (type == TYPE_CITY) {
            // Position 4 always gets a heading. A later row gets one only when its initial differs
            // from the row above, e.g. a "B" city right after an "A" city.
            if (position == TYPE_CITY || !letter(position).equals(letter(position - 1))) {
                layout.addView(title(letter(position)));
            }
            layout.addView(cityText(context, allCityList.get(position).getName(), density));
            return layout;
        }
        if (type == 3) {
            layout.addView(title("全部城市"));
            return layout;
        }
        // Sections 0 to 2 lay their city entries out in a wrapping FlowLayout below the section
        // title.
        FlowLayout flow = new FlowLayout(context, null);
        flow.setHorizontalSpacing((int) (10 * density));
        flow.setVerticalSpacing((int) (10 * density));
        flow.setPadding((int) (15 * density), 0, (int) (15 * density), (int) (10 * density));
        if (type == 0) {
            layout.addView(title("当前定位城市"));
            // A null or empty located city shows a plain grey note instead of a clickable entry.
            if (currentCity != null && currentCity.length() > 0) {
                flow.addView(cityText(context, currentCity, density));
            } else {
                flow.addView(title("未获取到定位城市"));
            }
        } else if (type == 1) {
            layout.addView(title("最近访问城市"));
            for (String name : recentCityList) {
                flow.addView(cityText(context, name, density));
            }
        } else {
            layout.addView(title("热门城市"));
            for (City city : hotCityList) {
                flow.addView(cityText(context, city.getName(), density));
            }
        }
        layout.addView(flow);
        return layout;
    }
}
