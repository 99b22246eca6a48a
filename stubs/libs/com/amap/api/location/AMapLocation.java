// Stand-in for the AMap location SDK's result (com.amap.api.location.AMapLocation): a position with
// its address parts and an error code (0 when a position was found). Latitude, longitude, accuracy
// and time come from android.location.Location, as in the SDK.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    AMapLocation(double longitude, double latitude, String province, String city, String district, String street, String streetNum) {
        super("lbs");
        setLongitude(longitude);
        setLatitude(latitude);
        setTime(System.currentTimeMillis());
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.streetNum = streetNum;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** Where the position came from: 0 when none was found, else 1 (a satellite fix). */
    public int getLocationType() {
        return errorCode == 0 ? 1 : 0;
    }

    public String getAddress() {
        return province + city + district + street + streetNum;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getCityCode() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getAoiName() {
        return "";
    }

    public String getBuildingId() {
        return "";
    }

    public String getFloor() {
        return "";
    }
}
