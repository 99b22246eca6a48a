/*
 * Carries promoter statistics: member and promotion counts, a BigDecimal total, and a list of
 * PushMember records. Each record bundles one member's profile strings, integer flags and
 * BigDecimal income amounts. Both the outer bean and the nested class only store values through
 * setters and return them unchanged through getters, with nothing computed or checked. Callers
 * read the counts from the outer bean and walk getList for per-member detail, where each member's
 * own promoteNumber and secondaryPromote are kept.
 */
package com.dranotro.zczx.mvp.model.net;

import java.math.BigDecimal;
import java.util.List;

/**
 * Neither Serializable nor Parcelable, so it cannot be placed in an Intent or Bundle as it is. It
 * has no toString, so printing it shows only the default class name and hash.
 */
public class PromoterInfoBean {

    /**
     * Counts are primitive ints, so a missing value reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int membersNumber;
    private int secondayNumber;
    /**
     * SecondaryPromote and TotalAmount start with a capital letter, while their accessors are
     * getSecondaryPromote and getTotalAmount. Tools that match by field name see the capitalized
     * names, while tools using bean accessors see secondaryPromote and totalAmount. Renaming
     * either side changes which key fills the value.
     */
    private int SecondaryPromote;
    /**
     * Kept as BigDecimal so the total stays exact. It is null until set, and any arithmetic on it
     * must go through BigDecimal methods rather than operators.
     */
    private BigDecimal TotalAmount;
    private int promoteNumber;
    /**
     * Null until set. getList returns this same list object, so changes a caller makes to it show
     * up in the bean.
     */
    private List<PushMember> list;

    public int getMembersNumber() {
        return membersNumber;
    }

    public void setMembersNumber(int membersNumber) {
        this.membersNumber = membersNumber;
    }

    public int getSecondayNumber() {
        return secondayNumber;
    }

    public void setSecondayNumber(int secondayNumber) {
        this.secondayNumber = secondayNumber;
    }

    public List<PushMember> getList() {
        return list;
    }

    public void setList(List<PushMember> list) {
        this.list = list;
    }

    public int getSecondaryPromote() {
        return SecondaryPromote;
    }

    /**
     * Assigns without this because the parameter name differs in case from the capitalized field;
     * the effect is the same as this.SecondaryPromote = secondaryPromote.
     */
    public void setSecondaryPromote(int secondaryPromote) {
        SecondaryPromote = secondaryPromote;
    }

    public BigDecimal getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        TotalAmount = totalAmount;
    }

    /**
     * The outer promoteNumber is its own field, separate from each PushMember's promoteNumber.
     * Neither is derived from the size of the list.
     */
    public int getPromoteNumber() {
        return promoteNumber;
    }

    public void setPromoteNumber(int promoteNumber) {
        this.promoteNumber = promoteNumber;
    }

    /**
     * A static nested class, so a PushMember can be created without an outer PromoterInfoBean
     * instance, and it holds no link back to one.
     */
    public static class PushMember {

        private String address;//地址
        private String area;
        private String degreed;//学位证书
        private String edepartment;//学历证书
        private int firstOrderNumber;
        private BigDecimal firstOrderincome;//个人推广
        private String gruSchool;//毕业院校
        private String idNumber;//身份证
        /**
         * The is-prefixed fields are ints rather than booleans and default to 0. This class gives
         * no meaning to any particular value.
         */
        private int isBussiness;
        private int isCollectman;
        private int isConsumer;
        private int isIdentification;
        private int isSpreadMan;
        /**
         * Fields such as mImage and rDate have accessors named getMImage and getRDate. Bean
         * introspection keeps both leading capitals, so the derived property names are MImage and
         * RDate rather than the field names mImage and rDate.
         */
        private String mImage;//头像
        private String mNickname;//昵称
        private String mNumber;
        private int mType;
        private String maill;//邮箱
        private int promoteNumber;//下级人数
        private String rDate;//注册时间
        private String rPhone;//手机号
        private String realName;//名字
        private String referNumber;//推荐人帐号
        private String referPhone;//推荐人电话
        private BigDecimal secondaryMincome;//二级推广
        private BigDecimal secondaryXincome;//间接推广
        /**
         * Shares its name with the outer SecondaryPromote but is a separate per-member field.
         * Nothing here sums the members' values into the outer count.
         */
        private int secondaryPromote;
        private String sex;//性别
        private String token;

        public int getSecondaryPromote() {
            return secondaryPromote;
        }

        public void setSecondaryPromote(int secondaryPromote) {
            this.secondaryPromote = secondaryPromote;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDegreed() {
            return degreed;
        }

        public void setDegreed(String degreed) {
            this.degreed = degreed;
        }

        public String getEdepartment() {
            return edepartment;
        }

        public void setEdepartment(String edepartment) {
            this.edepartment = edepartment;
        }

        public int getFirstOrderNumber() {
            return firstOrderNumber;
        }

        public void setFirstOrderNumber(int firstOrderNumber) {
            this.firstOrderNumber = firstOrderNumber;
        }

        public BigDecimal getFirstOrderincome() {
            return firstOrderincome;
        }

        public void setFirstOrderincome(BigDecimal firstOrderincome) {
            this.firstOrderincome = firstOrderincome;
        }

        public String getGruSchool() {
            return gruSchool;
        }

        public void setGruSchool(String gruSchool) {
            this.gruSchool = gruSchool;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public int getIsBussiness() {
            return isBussiness;
        }

        public void setIsBussiness(int isBussiness) {
            this.isBussiness = isBussiness;
        }

        public int getIsCollectman() {
            return isCollectman;
        }

        public void setIsCollectman(int isCollectman) {
            this.isCollectman = isCollectman;
        }

        public int getIsConsumer() {
            return isConsumer;
        }

        public void setIsConsumer(int isConsumer) {
            this.isConsumer = isConsumer;
        }

        public int getIsIdentification() {
            return isIdentification;
        }

        public void setIsIdentification(int isIdentification) {
            this.isIdentification = isIdentification;
        }

        public int getIsSpreadMan() {
            return isSpreadMan;
        }

        public void setIsSpreadMan(int isSpreadMan) {
            this.isSpreadMan = isSpreadMan;
        }

        public String getMImage() {
            return mImage;
        }

        public void setMImage(String MImage) {
            this.mImage = MImage;
        }

        public String getMNickname() {
            return mNickname;
        }

        public void setMNickname(String MNickname) {
            this.mNickname = MNickname;
        }

        public String getMNumber() {
            return mNumber;
        }

        public void setMNumber(String mNumber) {
            this.mNumber = mNumber;
        }

        public int getMType() {
            return mType;
        }

        public void setMType(int MType) {
            this.mType = MType;
        }

        public String getMaill() {
            return maill;
        }

        public void setMaill(String maill) {
            this.maill = maill;
        }

        public int getPromoteNumber() {
            return promoteNumber;
        }

        public void setPromoteNumber(int promoteNumber) {
            this.promoteNumber = promoteNumber;
        }

        public String getRDate() {
            return rDate;
        }

        public void setRDate(String RDate) {
            this.rDate = RDate;
        }

        public String getRPhone() {
            return rPhone;
        }

        public void setRPhone(String RPhone) {
            this.rPhone = RPhone;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getReferNumber() {
            return referNumber;
        }

        public void setReferNumber(String referNumber) {
            this.referNumber = referNumber;
        }

        public String getReferPhone() {
            return referPhone;
        }

        public void setReferPhone(String referPhone) {
            this.referPhone = referPhone;
        }

        public BigDecimal getSecondaryMincome() {
            return secondaryMincome;
        }

        public void setSecondaryMincome(BigDecimal secondaryMincome) {
            this.secondaryMincome = secondaryMincome;
        }

        public BigDecimal getSecondaryXincome() {
            return secondaryXincome;
        }

        public void setSecondaryXincome(BigDecimal secondaryXincome) {
            this.secondaryXincome = secondaryXincome;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public String toString() {
            // Lists every PushMember field in declaration order. String values appear in single
            // quotes, while ints and BigDecimal amounts print bare through their own toString, so
            // 12.50 keeps its two decimal places.
            return "PushMember{" +
                    "address='" + address + '\'' +
                    ", area='" + area + '\'' +
                    ", degreed='" + degreed + '\'' +
                    ", edepartment='" + edepartment + '\'' +
                    ", firstOrderNumber=" + firstOrderNumber +
                    ", firstOrderincome=" + firstOrderincome +
                    ", gruSchool='" + gruSchool + '\'' +
                    ", idNumber='" + idNumber + '\'' +
                    ", isBussiness=" + isBussiness +
                    ", isCollectman=" + isCollectman +
                    ", isConsumer=" + isConsumer +
                    ", isIdentification=" + isIdentification +
                    ", isSpreadMan=" + isSpreadMan +
                    ", mImage='" + mImage + '\'' +
                    ", mNickname='" + mNickname + '\'' +
                    ", mNumber='" + mNumber + '\'' +
                    ", mType=" + mType +
                    ", maill='" + maill + '\'' +
                    ", promoteNumber=" + promoteNumber +
                    ", rDate='" + rDate + '\'' +
                    ", rPhone='" + rPhone + '\'' +
                    ", realName='" + realName + '\'' +
                    ", referNumber='" + referNumber + '\'' +
                    ", referPhone='" + referPhone + '\'' +
                    ", secondaryMincome=" + secondaryMincome +
                    ", secondaryXincome=" + secondaryXincome +
                    ", secondaryPromote=" + secondaryPromote +
                    ", sex='" + sex + '\'' +
                    ", token='" + token + '\'' +
                    '}';
        }
    }
}
