/*
 * Read-only bank card record with five String fields, getters and no setters or constructor, so
 * the fields can only be filled by reflection and read null otherwise.
 */
package com.dranotro.zczx.mvp.model.bean;

/**
 * 已绑定的银行卡
 */
public class Bindbankcard {

    private String baAddress;//银行名称
    private String baCard;//卡号
    private String rerelName;//持卡人
    private String openBank;//开户支行
    private String openCity;//开户城市

    public String getBaAddress() {
        return baAddress;
    }

    public String getBaCard() {
        return baCard;
    }

    public String getRerelName() {
        return rerelName;
    }

    public String getOpenBank() {
        return openBank;
    }

    public String getOpenCity() {
        return openCity;
    }
}
