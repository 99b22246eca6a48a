/*
 * Describes a shop in the same shape as ShopsBean, but with its zkList typed as the nested
 * ZkListBean and no goods list. The only constructor is protected and reads the shop fields from
 * an Android Parcel in a fixed order, leaving zkList null, so the list must be attached later
 * through setZkList. ZkListBean is a separate serializable value class with default construction
 * whose fields mirror ShopDetailsBean, adding two BigDecimal values and a category.
 */
package com.dranotro.zczx.mvp.model.net;

import android.os.Parcel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Only Serializable is implemented; the Parcel constructor is an ordinary protected constructor,
 * callable from this package or a subclass, and Java serialization does not use it.
 */
public class ShopsBeanh  implements Serializable {

    private String businessScope;
    private String checkInfor;
    private String city;
    private String contactAdress;
    private String contactFlat;
    private String contactIcon;
    private String distance;
    private String district;
    private String latitude;
    private String linkEail;
    /**
     * linkTel is the only long in the record, and the Parcel constructor reads it with readLong
     * between the strings, so its position in the read sequence matters as much as its type.
     */
    private long linkTel;
    private String linkman;
    private String longitude;
    private String mNumber;
    private String qNumber;

    /**
     * Two accessor pairs share mNumber: getmNumber/setmNumber here and getMNumber/setMNumber below
     * both read and write the same field, so either spelling sees the other's changes.
     */
    public String getmNumber() {
        return mNumber;
    }

    public void setmNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public String getqNumber() {
        return qNumber;
    }

    public void setqNumber(String qNumber) {
        this.qNumber = qNumber;
    }

    /**
     * These fields follow the accessors above but belong to the same record; merCode through
     * sogoName are the last four values the Parcel constructor reads.
     */
    private String merCode;
    private String province;
    private String serviceArea;
    private String sogoName;
    private List<ZkListBean> zkList;

    /**
     * A Parcel returns values strictly in the order they were written, so this sequence of
     * eighteen readString calls and one readLong must match the writer exactly; swapping two lines
     * silently exchanges fields, and moving linkTel misaligns every later read.
     */
    protected ShopsBeanh(Parcel in) {
        businessScope = in.readString();
        checkInfor = in.readString();
        city = in.readString();
        contactAdress = in.readString();
        contactFlat = in.readString();
        contactIcon = in.readString();
        distance = in.readString();
        district = in.readString();
        latitude = in.readString();
        linkEail = in.readString();
        linkTel = in.readLong();
        linkman = in.readString();
        longitude = in.readString();
        mNumber = in.readString();
        qNumber = in.readString();
        merCode = in.readString();
        province = in.readString();
        serviceArea = in.readString();
        sogoName = in.readString();
    }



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
     * Same field as getmNumber; both names return the identical value.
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

    /**
     * Null after the Parcel constructor until setZkList is called, so callers must check for null
     * before iterating.
     */
    public List<ZkListBean> getZkList() {
        return zkList;
    }

    public void setZkList(List<ZkListBean> zkList) {
        this.zkList = zkList;
    }

    @Override
    public String toString() {
        // A null zkList prints as zkList=null, and each ZkListBean element appears through
        // Object's default toString, the class name followed by @ and a hash, since ZkListBean
        // declares none.
        return "ShopsBeanh{" +
                "businessScope='" + businessScope + '\'' +
                ", checkInfor='" + checkInfor + '\'' +
                ", city='" + city + '\'' +
                ", contactAdress='" + contactAdress + '\'' +
                ", contactFlat='" + contactFlat + '\'' +
                ", contactIcon='" + contactIcon + '\'' +
                ", distance='" + distance + '\'' +
                ", district='" + district + '\'' +
                ", latitude='" + latitude + '\'' +
                ", linkEail='" + linkEail + '\'' +
                ", linkTel=" + linkTel +
                ", linkman='" + linkman + '\'' +
                ", longitude='" + longitude + '\'' +
                ", mNumber='" + mNumber + '\'' +
                ", merCode='" + merCode + '\'' +
                ", province='" + province + '\'' +
                ", serviceArea='" + serviceArea + '\'' +
                ", sogoName='" + sogoName + '\'' +
                ", zkList=" + zkList +
                '}';
    }

    /**
     * Static nested and Serializable with no declared constructor, so it can be created with new
     * ZkListBean() and filled through setters; its fields are Strings, ints, BigDecimals and one
     * Integer, all of which are serializable.
     */
    public static class ZkListBean implements Serializable {

        private String discontCode;
        private String mNumber;
        /**
         * The two BigDecimal values are the only exact-decimal amounts in this record, while
         * appyDiscont and applyCont below are int, so fractional amounts can be held only in these
         * two.
         */
        private BigDecimal realityDiscont;
        private BigDecimal reaDiscon;
        private String merCode;
        private String sogoName;
        private String zkName;
        private int appyDiscont;
        private int applyCont;
        private String scheme;
        private String discountThat;
        private String auditInfor;
        private int atatus;
        private String goodImg;
        private String goodName;
        private String goodCarage;
        private String goodPath;
        private String sqSm;
        /**
         * category is the only field with an initializer, so a new instance reports 0 rather than
         * null; setCategory(null) is accepted, after which unboxing getCategory() into an int
         * throws NullPointerException.
         */
        private Integer category = 0;

        public int getApplyCont() {
            return applyCont;
        }

        public Integer getCategory() {
            return category;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public void setApplyCont(int applyCont) {
            this.applyCont = applyCont;
        }

        public String getmNumber() {
            return mNumber;
        }

        public void setmNumber(String mNumber) {
            this.mNumber = mNumber;
        }

        /**
         * Returns the stored BigDecimal reference; BigDecimal is immutable, so callers cannot
         * change the amount through it, only replace it with the setter.
         */
        public BigDecimal getReaDiscon() {
            return reaDiscon;
        }

        public void setReaDiscon(BigDecimal reaDiscon) {
            this.reaDiscon = reaDiscon;
        }

        public BigDecimal getRealityDiscont() {
            return realityDiscont;
        }

        public void setRealityDiscont(BigDecimal realityDiscont) {
            this.realityDiscont = realityDiscont;
        }

        public int getAppyDiscont() {
            return appyDiscont;
        }

        public void setAppyDiscont(int appyDiscont) {
            this.appyDiscont = appyDiscont;
        }

        public int getAtatus() {
            return atatus;
        }

        public void setAtatus(int atatus) {
            this.atatus = atatus;
        }

        public String getAuditInfor() {
            return auditInfor;
        }

        public void setAuditInfor(String auditInfor) {
            this.auditInfor = auditInfor;
        }

        public String getDiscontCode() {
            return discontCode;
        }

        public void setDiscontCode(String discontCode) {
            this.discontCode = discontCode;
        }

        public String getDiscountThat() {
            return discountThat;
        }

        public void setDiscountThat(String discountThat) {
            this.discountThat = discountThat;
        }

        public String getGoodCarage() {
            return goodCarage;
        }

        public void setGoodCarage(String goodCarage) {
            this.goodCarage = goodCarage;
        }

        public String getGoodImg() {
            return goodImg;
        }

        public void setGoodImg(String goodImg) {
            this.goodImg = goodImg;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getGoodPath() {
            return goodPath;
        }

        public void setGoodPath(String goodPath) {
            this.goodPath = goodPath;
        }

        /**
         * Second accessor pair for the same mNumber field as getmNumber above, matching the pair
         * in the outer class.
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

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public String getSogoName() {
            return sogoName;
        }

        public void setSogoName(String sogoName) {
            this.sogoName = sogoName;
        }

        public String getSqSm() {
            return sqSm;
        }

        public void setSqSm(String sqSm) {
            this.sqSm = sqSm;
        }

        public String getZkName() {
            return zkName;
        }

        public void setZkName(String zkName) {
            this.zkName = zkName;
        }
    }
}
