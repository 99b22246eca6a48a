/*
 * Serializable bean of String fields for one located position: two coordinates plus an address
 * split into levels. Every field is optional text with no validation, so any value may be null or
 * empty until set.
 */
package com.dranotro.zczx.mvp.model.bean;

import java.io.Serializable;

/**
 * 定位结果，存在 SharedPreferences 的 "locationBean" 下
 */
public class LocationBean implements Serializable {

    /**
     * Coordinates are held as text, unlike the Double pair in AddressInfo, so moving a position
     * between the two types needs parsing.
     */
    private String longitude;
    private String latitude;
    /**
     * Address levels run from coarse to fine: province, city, district, street, then street
     * number.
     */
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNumber;
    private String aoiName;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }
}
