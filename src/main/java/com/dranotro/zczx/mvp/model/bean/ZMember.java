/*
 * Holds one member record as a serializable bean: identity and contact strings, referral data, old
 * and new login and payment passwords, four BigDecimal amounts and Integer status flags. Values
 * enter either one at a time through setters or all together through the all-args constructor, and
 * leave through getters and toString. No method reads one field to set or check another, so the
 * caller must keep related fields, such as an old and new password or the child-account fields,
 * consistent. Field initializers set the defaults a no-arg instance starts with.
 */
package com.dranotro.zczx.mvp.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ZMember implements Serializable {

    /**
     * This field and every String declared through token start as "", so on a no-arg instance
     * their getters return an empty string, not null. They become null only if a setter or the
     * all-args constructor passes null.
     */
    private String mNumber = "";            //  用户 账号
    private String mImage = "";
    private String mNickname = "";
    private String rPhone = "";            // 旧手机号
    private String mAccount = "";          // 新手机号
    private String referPhone = "";        //  推荐人手机号
    private String referNumber = "";       //  推荐人账号
    private String mCard = "";                //  银行卡 号
    private String rDate = "";
    private String maill = "";            //  邮箱
    private String edepartment = "";      //  单位
    private String area = "";                // 地区
    private String address = "";            //  地址
    private String gruSchool = "";        //  院校
    private String fronCard = "";
    private String backCard = "";
    private String imageCard = "";
    private String realName = "";        // 真实姓名
    private String idNumber = "";        //  身份证号
    private String sex = "";                // 性别
    /**
     * consummate is the only Integer field with an initializer, so a no-arg instance reports 1
     * here while every other Integer field reports null.
     */
    private Integer consummate = 1;      //  推广人 完善信息
    private String degreed = "";          //  文化程度
    private String token = "";
    /**
     * BigDecimal.valueOf(0.0) goes through Double.toString and yields 0.0 with scale 1. So
     * earnMoney.compareTo(BigDecimal.ZERO) is 0, but earnMoney.equals(BigDecimal.ZERO) is false,
     * because equals also compares scale.
     */
    private BigDecimal earnMoney = BigDecimal.valueOf(0.0);
    /**
     * No field from here to the end has an initializer, so each starts null on a no-arg instance.
     * Auto-unboxing one, for example getmType() == 1 or int t = getmType(), throws
     * NullPointerException until it is set.
     */
    private Integer mType;        // 类别
    private Integer merCode;        // 验证码
    private String oldmPassword;       // 旧密码
    private String mPassword;         // 新密码
    /**
     * abalabce, stockright and insurance start null, unlike earnMoney, so a call such as
     * getAbalabce().add(x) on a fresh instance throws NullPointerException.
     */
    private BigDecimal abalabce;         //  余额
    private BigDecimal stockright;     //  股权
    private BigDecimal insurance;
    private String oldpPassword;            //  旧支付密码.
    private String pPassword;               //  新支付密码
    /**
     * These flags are Integer rather than boolean, and nothing here limits their range, so any int
     * or null stored by a setter is returned unchanged. Compare them with equals or intValue: ==
     * between two Integer objects compares references and only appears to work for values in the
     * -128 to 127 cache.
     */
    private Integer isSpreadMan;     //  是否是推广人
    private Integer isBussiness;     //  商家
    private Integer isIdentification;   //            申请身份证认证
    private Integer isConsumer;         //   申请增票
    private Integer isCollectman;       //  收货人
    private Integer zSave;              // 保存

    private Integer isBankCard;         //     银行卡 号
    private Integer isPayPassword;      //   支付密码
    private Integer haveChildAccount;        //    子账户
    private Integer isChildAccount;         //  是否子账户
    /**
     * parentmNumber has no initializer, so unlike mNumber it is null, not "", on a no-arg
     * instance.
     */
    private String parentmNumber;           //  父账户

    /**
     * integralAccountId closes both the all-args parameter list and the toString output. Those two
     * share one order, which differs from the declaration order above.
     */
    private Integer integralAccountId;      //  推广人积分

    /**
     * Leaves every field at its initializer: "" for the String fields through token, 1 for
     * consummate, 0.0 for earnMoney, and null for the rest.
     */
    public ZMember() {
    }

    /**
     * Assigns each of the 45 fields from its parameter with no checks, so any value passed in,
     * null included, replaces the initializer default; for example, consummate becomes null if
     * null is passed. Parameters follow the order mNumber, mType, mImage, mNickname, merCode and
     * so on, not the field declaration order. Many neighbouring parameters share a type, so
     * swapping two String or Integer arguments still compiles and silently fills the wrong fields.
     */
    public ZMember(String mNumber, Integer mType, String mImage, String mNickname, Integer merCode, String rPhone, String mAccount, String oldmPassword, String mPassword, BigDecimal abalabce, BigDecimal stockright, BigDecimal insurance, String oldpPassword, String pPassword, String referPhone, String referNumber, String mCard, Integer isSpreadMan, Integer isBussiness, Integer isIdentification, Integer isConsumer, Integer isCollectman, String rDate, String maill, String edepartment, String area, String address, String gruSchool, String fronCard, String backCard, String imageCard, String realName, String idNumber, String sex, Integer consummate, Integer zSave, String degreed, Integer isBankCard, Integer isPayPassword, Integer haveChildAccount, Integer isChildAccount, String parentmNumber, String token, BigDecimal earnMoney,Integer integralAccountId) {
        this.mNumber = mNumber;
        this.mType = mType;
        this.mImage = mImage;
        this.mNickname = mNickname;
        this.merCode = merCode;
        this.rPhone = rPhone;
        this.mAccount = mAccount;
        this.oldmPassword = oldmPassword;
        this.mPassword = mPassword;
        this.abalabce = abalabce;
        this.stockright = stockright;
        this.insurance = insurance;
        this.oldpPassword = oldpPassword;
        this.pPassword = pPassword;
        this.referPhone = referPhone;
        this.referNumber = referNumber;
        this.mCard = mCard;
        this.isSpreadMan = isSpreadMan;
        this.isBussiness = isBussiness;
        this.isIdentification = isIdentification;
        this.isConsumer = isConsumer;
        this.isCollectman = isCollectman;
        this.rDate = rDate;
        this.maill = maill;
        this.edepartment = edepartment;
        this.area = area;
        this.address = address;
        this.gruSchool = gruSchool;
        this.fronCard = fronCard;
        this.backCard = backCard;
        this.imageCard = imageCard;
        this.realName = realName;
        this.idNumber = idNumber;
        this.sex = sex;
        this.consummate = consummate;
        this.zSave = zSave;
        this.degreed = degreed;
        this.isBankCard = isBankCard;
        this.isPayPassword = isPayPassword;
        this.haveChildAccount = haveChildAccount;
        this.isChildAccount = isChildAccount;
        this.parentmNumber = parentmNumber;
        this.token = token;
        this.earnMoney = earnMoney;
        this.integralAccountId = integralAccountId;
    }

    /**
     * Accessors add only the prefix get or set to the field name and keep its lower-case first
     * letter, so mNumber is read with getmNumber and set with setmNumber. Each getter returns the
     * stored reference, and each setter stores its argument as given.
     */
    public String getmNumber() {
        return mNumber;
    }

    public void setmNumber(String mNumber) {
        this.mNumber = mNumber;
    }

    public Integer getmType() {
        return mType;
    }

    public void setmType(Integer mType) {
        this.mType = mType;
    }

    public String getmImage() {
        return mImage;
    }

    public void setmImage(String mImage) {
        this.mImage = mImage;
    }

    public String getmNickname() {
        return mNickname;
    }

    public void setmNickname(String mNickname) {
        this.mNickname = mNickname;
    }

    public Integer getMerCode() {
        return merCode;
    }

    public void setMerCode(Integer merCode) {
        this.merCode = merCode;
    }

    /**
     * getrPhone and getmAccount read two separate fields; setting one never changes the other.
     */
    public String getrPhone() {
        return rPhone;
    }

    public void setrPhone(String rPhone) {
        this.rPhone = rPhone;
    }

    public String getmAccount() {
        return mAccount;
    }

    public void setmAccount(String mAccount) {
        this.mAccount = mAccount;
    }

    /**
     * oldmPassword and oldpPassword are separate from mPassword and pPassword. No accessor copies
     * a new value into the old one, so the caller fills both.
     */
    public String getOldmPassword() {
        return oldmPassword;
    }

    public void setOldmPassword(String oldmPassword) {
        this.oldmPassword = oldmPassword;
    }

    public String getmPassword() {
        return mPassword;
    }

    public void setmPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    /**
     * BigDecimal is immutable, so the value returned here can be shared freely. Changing the
     * amount means building a new BigDecimal and passing it to setAbalabce.
     */
    public BigDecimal getAbalabce() {
        return abalabce;
    }

    public void setAbalabce(BigDecimal abalabce) {
        this.abalabce = abalabce;
    }

    public BigDecimal getStockright() {
        return stockright;
    }

    public void setStockright(BigDecimal stockright) {
        this.stockright = stockright;
    }

    public BigDecimal getInsurance() {
        return insurance;
    }

    public void setInsurance(BigDecimal insurance) {
        this.insurance = insurance;
    }

    public String getOldpPassword() {
        return oldpPassword;
    }

    public void setOldpPassword(String oldpPassword) {
        this.oldpPassword = oldpPassword;
    }

    public String getpPassword() {
        return pPassword;
    }

    public void setpPassword(String pPassword) {
        this.pPassword = pPassword;
    }

    public String getReferPhone() {
        return referPhone;
    }

    public void setReferPhone(String referPhone) {
        this.referPhone = referPhone;
    }

    public String getReferNumber() {
        return referNumber;
    }

    public void setReferNumber(String referNumber) {
        this.referNumber = referNumber;
    }

    public String getmCard() {
        return mCard;
    }

    public void setmCard(String mCard) {
        this.mCard = mCard;
    }

    public Integer getIsSpreadMan() {
        return isSpreadMan;
    }

    public void setIsSpreadMan(Integer isSpreadMan) {
        this.isSpreadMan = isSpreadMan;
    }

    public Integer getIsBussiness() {
        return isBussiness;
    }

    public void setIsBussiness(Integer isBussiness) {
        this.isBussiness = isBussiness;
    }

    public Integer getIsIdentification() {
        return isIdentification;
    }

    public void setIsIdentification(Integer isIdentification) {
        this.isIdentification = isIdentification;
    }

    public Integer getIsConsumer() {
        return isConsumer;
    }

    public void setIsConsumer(Integer isConsumer) {
        this.isConsumer = isConsumer;
    }

    public Integer getIsCollectman() {
        return isCollectman;
    }

    public void setIsCollectman(Integer isCollectman) {
        this.isCollectman = isCollectman;
    }

    /**
     * rDate is held as a String, so no date format is checked or parsed here; it starts as "".
     */
    public String getrDate() {
        return rDate;
    }

    public void setrDate(String rDate) {
        this.rDate = rDate;
    }

    public String getMaill() {
        return maill;
    }

    public void setMaill(String maill) {
        this.maill = maill;
    }

    public String getEdepartment() {
        return edepartment;
    }

    public void setEdepartment(String edepartment) {
        this.edepartment = edepartment;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGruSchool() {
        return gruSchool;
    }

    public void setGruSchool(String gruSchool) {
        this.gruSchool = gruSchool;
    }

    public String getFronCard() {
        return fronCard;
    }

    public void setFronCard(String fronCard) {
        this.fronCard = fronCard;
    }

    public String getBackCard() {
        return backCard;
    }

    public void setBackCard(String backCard) {
        this.backCard = backCard;
    }

    public String getImageCard() {
        return imageCard;
    }

    public void setImageCard(String imageCard) {
        this.imageCard = imageCard;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns 1 on a no-arg instance, but null after setConsummate(null) or the all-args
     * constructor is given null for consummate.
     */
    public Integer getConsummate() {
        return consummate;
    }

    public void setConsummate(Integer consummate) {
        this.consummate = consummate;
    }

    /**
     * zSave starts null like the other flags. Its getter keeps the lower-case z after get, so it
     * is getzSave rather than getZSave.
     */
    public Integer getzSave() {
        return zSave;
    }

    public void setzSave(Integer zSave) {
        this.zSave = zSave;
    }

    public String getDegreed() {
        return degreed;
    }

    public void setDegreed(String degreed) {
        this.degreed = degreed;
    }

    public Integer getIsBankCard() {
        return isBankCard;
    }

    public void setIsBankCard(Integer isBankCard) {
        this.isBankCard = isBankCard;
    }

    public Integer getIsPayPassword() {
        return isPayPassword;
    }

    public void setIsPayPassword(Integer isPayPassword) {
        this.isPayPassword = isPayPassword;
    }

    public Integer getHaveChildAccount() {
        return haveChildAccount;
    }

    public void setHaveChildAccount(Integer haveChildAccount) {
        this.haveChildAccount = haveChildAccount;
    }

    public Integer getIsChildAccount() {
        return isChildAccount;
    }

    public void setIsChildAccount(Integer isChildAccount) {
        this.isChildAccount = isChildAccount;
    }

    public String getParentmNumber() {
        return parentmNumber;
    }

    public void setParentmNumber(String parentmNumber) {
        this.parentmNumber = parentmNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * On a no-arg instance this returns the 0.0 value with scale 1. After setEarnMoney(null) it
     * returns null.
     */
    public BigDecimal getEarnMoney() {
        return earnMoney;
    }

    public void setEarnMoney(BigDecimal earnMoney) {
        this.earnMoney = earnMoney;
    }

    public Integer getIntegralAccountId() {
        return integralAccountId;
    }

    public void setIntegralAccountId(Integer integralAccountId) {
        this.integralAccountId = integralAccountId;
    }

    /**
     * Prints all 45 fields in the all-args constructor's parameter order. String fields are
     * quoted, so an empty String shows as '' while one set to null shows as 'null', and unquoted
     * fields such as mType show null directly. A no-arg instance prints, for example, mNumber='',
     * mType=null, consummate=1 and earnMoney=0.0.
     */
    @Override
    public String toString() {
        return "ZMember{" +
                "mNumber='" + mNumber + '\'' +
                ", mType=" + mType +
                ", mImage='" + mImage + '\'' +
                ", mNickname='" + mNickname + '\'' +
                ", merCode=" + merCode +
                ", rPhone='" + rPhone + '\'' +
                ", mAccount='" + mAccount + '\'' +
                ", oldmPassword='" + oldmPassword + '\'' +
                ", mPassword='" + mPassword + '\'' +
                ", abalabce=" + abalabce +
                ", stockright=" + stockright +
                ", insurance=" + insurance +
                ", oldpPassword='" + oldpPassword + '\'' +
                ", pPassword='" + pPassword + '\'' +
                ", referPhone='" + referPhone + '\'' +
                ", referNumber='" + referNumber + '\'' +
                ", mCard='" + mCard + '\'' +
                ", isSpreadMan=" + isSpreadMan +
                ", isBussiness=" + isBussiness +
                ", isIdentification=" + isIdentification +
                ", isConsumer=" + isConsumer +
                ", isCollectman=" + isCollectman +
                ", rDate='" + rDate + '\'' +
                ", maill='" + maill + '\'' +
                ", edepartment='" + edepartment + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", gruSchool='" + gruSchool + '\'' +
                ", fronCard='" + fronCard + '\'' +
                ", backCard='" + backCard + '\'' +
                ", imageCard='" + imageCard + '\'' +
                ", realName='" + realName + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", sex='" + sex + '\'' +
                ", consummate=" + consummate +
                ", zSave=" + zSave +
                ", degreed='" + degreed + '\'' +
                ", isBankCard=" + isBankCard +
                ", isPayPassword=" + isPayPassword +
                ", haveChildAccount=" + haveChildAccount +
                ", isChildAccount=" + isChildAccount +
                ", parentmNumber='" + parentmNumber + '\'' +
                ", token='" + token + '\'' +
                ", earnMoney=" + earnMoney +
                ", integralAccountId=" + integralAccountId +
                '}';
    }
}
