/*
 * Holds a delivery address for the points mall: recipient, phone, address and postal code, each
 * with a getter and a setter, plus the owning points account id, which can be set but not read
 * back here. Serializable so an address can be passed between screens in an Intent.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;

/**
 * 积分商城收货地址
 */
public class IntegralReceiptinfo implements Serializable {

    /**
     * Has only a getter, so an address built locally keeps a null id until one arrives from the
     * server.
     */
    private Integer id;
    private Integer integral_member_ccs_id;
    private String addressee;//收件人
    private String phone;
    private String address;
    private String postal_code;//邮编

    public Integer getId() {
        return id;
    }

    public void setIntegral_member_ccs_id(Integer integral_member_ccs_id) {
        this.integral_member_ccs_id = integral_member_ccs_id;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }
}
