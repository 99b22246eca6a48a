/*
 * A points order detail that adds the recipient's name, phone and address to what Integralitem
 * already carries.
 */
package com.dranotro.zczx.mvp.model.net;

/**
 * 积分订单详情，带收货地址
 */
public class IntegralitemCcs extends Integralitem {

    /**
     * Read-only here, so these are filled only when the object is built from a response.
     */
    private String addressee;
    private String phone;
    private String address;

    public String getAddressee() {
        return addressee;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
