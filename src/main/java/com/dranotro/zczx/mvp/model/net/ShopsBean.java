/*
 * Holds a shop's full profile as loose fields filled one by one through setters, since no
 * constructor is declared and only the implicit no-argument one exists. It nests three lists:
 * ShopDetailsBean records in zkList, plain strings in zkList2 and Goods in goodsList. Because it
 * implements Serializable, serializing an instance also serializes those lists, so it succeeds
 * only when the list objects and every element they hold are serializable; ShopDetailsBean is.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;
import java.util.List;

public class ShopsBean implements Serializable{

    private String businessScope;
    private String city;
    private String contactAdress;
    private String contactFlat;
    private String contactIcon;
    /**
     * Status and zSave are int fields, so they read as 0 until a setter is called, which cannot be
     * told apart from a real 0.
     */
    private int atatus;
    private int zSave;
    private String businLicImg;
    private String accessory;
    /**
     * Distance and both coordinates are kept as text; nothing here parses or checks them, so any
     * numeric use must parse them itself and handle empty or malformed strings.
     */
    private String distance;
    private String district;
    private String latitude;
    private String linkEail;
    /**
     * A long keeps only the numeric value of the phone number, so leading zeros and separators are
     * lost, for example 0123 is stored as 123, and an unset number reads as 0.
     */
    private long linkTel;
    private String linkman;
    private String longitude;
    private String mNumber;
    private String qNumber;
    private String checkInfor;
    private String merCode;
    private String province;
    private String serviceArea;
    private String sogoName;
    private List<ShopDetailsBean> zkList;
    /**
     * zkList2 holds plain strings, separate from the ShopDetailsBean records in zkList; the two
     * lists are set independently and nothing keeps them in step.
     */
    private List<String> zkList2 ;
    private List<Goods> goodsList;

    /**
     * Lower-case q after get mirrors the field name; mNumber and zSave use the same pattern, so
     * code calling these accessors must use that exact spelling.
     */
    public String getqNumber() {
        return qNumber;
    }

    public void setqNumber(String qNumber) {
        this.qNumber = qNumber;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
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

    public int getAtatus() {
        return atatus;
    }

    public void setAtatus(int atatus) {
        this.atatus = atatus;
    }

    public int getzSave() {
        return zSave;
    }

    public void setzSave(int zSave) {
        this.zSave = zSave;
    }

    public String getBusinLicImg() {
        return businLicImg;
    }

    public void setBusinLicImg(String businLicImg) {
        this.businLicImg = businLicImg;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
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

    public String getmNumber() {
        return mNumber;
    }

    public void setmNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public String getCheckInfor() {
        return checkInfor;
    }

    public void setCheckInfor(String checkInfor) {
        this.checkInfor = checkInfor;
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

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds to or clears it
     * changes this object's contents.
     */
    public List<ShopDetailsBean> getZkList() {
        return zkList;
    }

    public void setZkList(List<ShopDetailsBean> zkList) {
        this.zkList = zkList;
    }

    public List<String> getZkList2() {
        return zkList2;
    }

    public void setZkList2(List<String> zkList2) {
        this.zkList2 = zkList2;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public String toString() {
        // Each list is expanded through its own toString, so every nested ShopDetailsBean appears
        // in full, as in zkList=[ShopDetailsBean{discontCode='...', ...}], and a null list prints
        // as null.
        return "ShopsBean{" +
                "businessScope='" + businessScope + '\'' +
                ", city='" + city + '\'' +
                ", contactAdress='" + contactAdress + '\'' +
                ", contactFlat='" + contactFlat + '\'' +
                ", contactIcon='" + contactIcon + '\'' +
                ", atatus=" + atatus +
                ", zSave=" + zSave +
                ", businLicImg='" + businLicImg + '\'' +
                ", accessory='" + accessory + '\'' +
                ", distance='" + distance + '\'' +
                ", district='" + district + '\'' +
                ", latitude='" + latitude + '\'' +
                ", linkEail='" + linkEail + '\'' +
                ", linkTel=" + linkTel +
                ", linkman='" + linkman + '\'' +
                ", longitude='" + longitude + '\'' +
                ", mNumber='" + mNumber + '\'' +
                ", qNumber='" + qNumber + '\'' +
                ", checkInfor='" + checkInfor + '\'' +
                ", merCode='" + merCode + '\'' +
                ", province='" + province + '\'' +
                ", serviceArea='" + serviceArea + '\'' +
                ", sogoName='" + sogoName + '\'' +
                ", zkList=" + zkList +
                ", zkList2=" + zkList2 +
                ", goodsList=" + goodsList +
                '}';
    }
}
