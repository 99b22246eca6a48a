// Replacement for citypickerview's com.lljjcoder.citywheel.CityConfig, which is not served: the
// picker's settings, made with CityConfig.Builder.
package com.lljjcoder.citywheel;

import android.content.Context;

public class CityConfig {

    public enum CityInfoType { DETAIL }

    /**
     * WheelType has only PRO_CITY_DIS in this stub, and setCityWheelType's value is stored but
     * never read, so three wheels always show; the library also offers province-only and
     * province-city pickers.
     */
    public enum WheelType { PRO_CITY_DIS }

    Context context;
    String title = "选择地区", titleBackgroundColor = "#E9E9E9", titleTextColor = "#585858", textColor = "#585858";
    String confirmTextColor = "#0000FF", cancelTextColor = "#000000";
    String province, city, district;
    int textSize = 16, itemPadding = 5, visibleItems = 5;
    boolean provinceCyclic, cityCyclic, districtCyclic;
    CityInfoType cityInfoType = CityInfoType.DETAIL;
    WheelType wheelType = WheelType.PRO_CITY_DIS;

    public static class Builder {

        private final CityConfig config = new CityConfig();

        public Builder(Context context) {
            config.context = context;
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            config.titleBackgroundColor = color;
            return this;
        }

        public Builder textSize(int textSize) {
            config.textSize = textSize;
            return this;
        }

        public Builder titleTextColor(String color) {
            config.titleTextColor = color;
            return this;
        }

        public Builder textColor(String color) {
            config.textColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            config.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            config.cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            config.province = province;
            return this;
        }

        public Builder city(String city) {
            config.city = city;
            return this;
        }

        public Builder district(String district) {
            config.district = district;
            return this;
        }

        /**
         * visibleItemsCount is stored but never read by this stub's picker, unlike the library,
         * whose wheels show that many rows.
         */
        public Builder visibleItemsCount(int count) {
            config.visibleItems = count;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            config.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            config.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            config.districtCyclic = cyclic;
            return this;
        }

        public Builder itemPadding(int padding) {
            config.itemPadding = padding;
            return this;
        }

        public Builder setCityInfoType(CityInfoType type) {
            config.cityInfoType = type;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            config.wheelType = type;
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
