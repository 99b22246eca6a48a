// Replacement for citypickerview's com.lljjcoder.citywheel.CityPickerView, which is not served: a
// dialog at the bottom of the screen with three linked wheels (province, city, district) over the
// data set in CityData, and 取消/确定 in its title bar.
package com.lljjcoder.citywheel;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.List;

public class CityPickerView {

    public interface OnCityItemClickListener {
        void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

        void onCancel();
    }

    private final CityConfig config;
    private final List<ProvinceBean> provinces = CityData.provinces();
    private Dialog dialog;
    private NumberPicker provinceWheel, cityWheel, districtWheel;
    private OnCityItemClickListener listener;

    public CityPickerView(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog(config.context);
        }
        dialog.show();
    }

    public void hide() {
        if (isShow()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    private Dialog createDialog(Context context) {
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        TextView cancel = text(context, "取消", config.cancelTextColor);
        TextView title = text(context, config.title, config.titleTextColor);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(context, "确定", config.confirmTextColor);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(confirm);

        LinearLayout wheels = new LinearLayout(context);
        // Three wheels are always built in this stub, whatever config.wheelType holds, unlike the
        // library, which drops the district or city wheel for its other wheel types.
        provinceWheel = wheel(context, wheels);
        cityWheel = wheel(context, wheels);
        districtWheel = wheel(context, wheels);
        setValues(provinceWheel, provinces, indexOf(provinces, config.province), config.provinceCyclic);
        showCities(config.city, config.district);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showCities(null, null);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showDistricts(null);
            }
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(titleBar);
        root.addView(wheels);

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProvinceBean province = provinces.get(provinceWheel.getValue());
                CityBean city = province.getCityList().get(cityWheel.getValue());
                DistrictBean district = city.getCityList().get(districtWheel.getValue());
                hide();
                if (listener != null) {
                    listener.onSelected(province, city, district);
                }
            }
        });
        return dialog;
    }

    private void showCities(String city, String district) {
        List<CityBean> cities = provinces.get(provinceWheel.getValue()).getCityList();
        setValues(cityWheel, cities, indexOf(cities, city), config.cityCyclic);
        showDistricts(district);
    }

    private void showDistricts(String district) {
        List<DistrictBean> districts = provinces.get(provinceWheel.getValue()).getCityList()
                .get(cityWheel.getValue()).getCityList();
        setValues(districtWheel, districts, indexOf(districts, district), config.districtCyclic);
    }

    private static int indexOf(List<?> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toString().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    private static void setValues(NumberPicker wheel, List<?> items, int index, boolean cyclic) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).toString();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(index);
        wheel.setWrapSelectorWheel(cyclic);
    }

    /**
     * Each wheel here is a platform NumberPicker that ignores config.visibleItems, unlike the
     * library's own wheel view, which shows that many rows.
     */
    private NumberPicker wheel(Context context, LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        int padding = (int) (config.itemPadding * context.getResources().getDisplayMetrics().density);
        wheel.setPadding(padding, padding, padding, padding);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView text(Context context, String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(config.textSize);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
