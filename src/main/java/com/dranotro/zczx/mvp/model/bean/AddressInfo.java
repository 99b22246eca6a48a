/*
 * Mutable latitude and longitude pair held as boxed Doubles, so either reads null until it is set.
 */
package com.dranotro.zczx.mvp.model.bean;

/**
 * 导航终点（店铺）的经纬度
 */
public class AddressInfo {

    private Double lat;
    private Double lng;

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
