/*
 * Holds three strings, token, orderStr and orderMsg, each starting as the empty string under the
 * no-arg constructor.
 */
package com.dranotro.zczx.mvp.model.bean;

import java.io.Serializable;

public class TopupMoney implements Serializable {

    private String token = "";
    private String orderStr= "";
    private String orderMsg= "";

    public TopupMoney() {

    }

    /**
     * Replaces all three defaults with the arguments as given, so passing null leaves that field
     * null.
     */
    public TopupMoney(String token, String orderStr, String orderMsg) {
        this.token = token;
        this.orderStr = orderStr;
        this.orderMsg = orderMsg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

    public String getOrderMsg() {
        return orderMsg;
    }

    public void setOrderMsg(String orderMsg) {
        this.orderMsg = orderMsg;
    }
}
