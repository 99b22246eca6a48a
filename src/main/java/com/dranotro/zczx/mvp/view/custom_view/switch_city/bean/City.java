/*
 * Immutable pair of a city's display name and its pinyin; the adapters group by the pinyin's first
 * letter and display the name.
 */
package com.dranotro.zczx.mvp.view.custom_view.switch_city.bean;

/**
 * 城市：名称和拼音
 */
public class City {

    private String name;
    private String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
