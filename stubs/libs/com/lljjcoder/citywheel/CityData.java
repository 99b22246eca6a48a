// Region data set of the citypickerview replacement (the library ships a full China data set; this
// is a small one): "code name" per line; a code ending in 0000 is a province, in 00 a city, else
// a district of the city above it. The district code is sent to the server as the area code.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

final class CityData {

    private static final String DATA =
            "110000 北京市\n110100 北京市\n110101 东城区\n110102 西城区\n110105 朝阳区\n110108 海淀区\n"
            + "140000 山西省\n140100 太原市\n140105 小店区\n140106 迎泽区\n140107 杏花岭区\n140109 万柏林区\n"
            + "140200 大同市\n140213 平城区\n140214 云冈区\n"
            + "140700 晋中市\n140702 榆次区\n140703 太谷区\n"
            + "310000 上海市\n310100 上海市\n310101 黄浦区\n310104 徐汇区\n310115 浦东新区\n"
            + "440000 广东省\n440100 广州市\n440104 越秀区\n440106 天河区\n"
            + "440300 深圳市\n440304 福田区\n440305 南山区\n";

    private static List<ProvinceBean> provinces;

    static synchronized List<ProvinceBean> provinces() {
        if (provinces == null) {
            provinces = new ArrayList<>();
            ProvinceBean province = null;
            CityBean city = null;
            for (String line : DATA.split("\n")) {
                String code = line.substring(0, 6), name = line.substring(7);
                if (code.endsWith("0000")) {
                    provinces.add(province = new ProvinceBean(code, name));
                } else if (code.endsWith("00")) {
                    province.getCityList().add(city = new CityBean(code, name));
                } else {
                    city.getCityList().add(new DistrictBean(code, name));
                }
            }
        }
        return provinces;
    }
}
