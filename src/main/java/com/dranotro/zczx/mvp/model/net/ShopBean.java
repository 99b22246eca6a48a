/*
 * Holds one merchant's listing data: names, location text, GPS coordinates and a distance value as
 * strings, a contact phone as a long, and a list of image strings. It has only getters and setters
 * that store and return values unchanged. No distance is computed from latitude and longitude
 * here, so distance is only what was set.
 */
package com.dranotro.zczx.mvp.model.net;

import java.util.List;

/**
 * Neither Serializable nor Parcelable, and it defines no equals, hashCode or toString. Instances
 * therefore compare by identity and print as the default class name and hash.
 */
public class ShopBean {

    private String sogoName;//商户名称
    private String businessScope;//商户经营范围
    private String city;//商户所在城市
    private String contactAdress;//商户详细地址
    private String contactFlat;//商户公司名称
    private String contactIcon;//商户图标链接
    private String checkInfor;//店铺介绍
    private String district;//商户所在地区
    private String linkEail;//商户邮箱
    /**
     * The phone digits are held as a long, which defaults to 0 when unset and drops any leading
     * zero. It cannot hold plus signs, dashes or spaces, and values above 9223372036854775807 do
     * not fit.
     */
    private long linkTel;//商户联系人电话
    private String linkman;//商户联系人
    private String merCode;//商户编号
    private String mNumber;//商户帐号
    private String province;//商户所在省
    private String serviceArea;//商户服务范围
    /**
     * Null until set. getZkList2 returns this same list, so a caller that adds or removes entries
     * changes the bean.
     */
    private List<String> zkList2;//展示图片列表
    /**
     * Coordinates stay strings, so callers must parse them, for example with Double.parseDouble.
     * That call throws NumberFormatException on a blank or non-numeric value.
     */
    private String latitude;//商户gps纬度
    private String longitude;//商户gps经度
    private String distance;//与用户的距离

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getCheckInfor() {
        return checkInfor;
    }

    public void setCheckInfor(String checkInfor) {
        this.checkInfor = checkInfor;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContactAdress() {
        return contactAdress;
    }

    public void setContactAdress(String contactAdress) {
        this.contactAdress = contactAdress;
    }

    public String getContactFlat() {
        return contactFlat;
    }

    public void setContactFlat(String contactFlat) {
        this.contactFlat = contactFlat;
    }

    public String getContactIcon() {
        return contactIcon;
    }

    public void setContactIcon(String contactIcon) {
        this.contactIcon = contactIcon;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLinkEail() {
        return linkEail;
    }

    public void setLinkEail(String linkEail) {
        this.linkEail = linkEail;
    }

    public long getLinkTel() {
        return linkTel;
    }

    public void setLinkTel(long linkTel) {
        this.linkTel = linkTel;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The accessors getMNumber and setMNumber yield the bean property MNumber, because
     * introspection keeps a name that starts with two capitals, while the field itself is mNumber.
     */
    public String getMNumber() {
        return mNumber;
    }

    public void setMNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public String getMerCode() {
        return merCode;
    }

    public void setMerCode(String merCode) {
        this.merCode = merCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getServiceArea() {
        return serviceArea;
    }

    public void setServiceArea(String serviceArea) {
        this.serviceArea = serviceArea;
    }

    public String getSogoName() {
        return sogoName;
    }

    public void setSogoName(String sogoName) {
        this.sogoName = sogoName;
    }

    public List<String> getZkList2() {
        return zkList2;
    }

    public void setZkList2(List<String> zkList2) {
        this.zkList2 = zkList2;
    }
}
