/*
 * One entry of the points ledger, with every value kept as a string, so a check on action compares
 * text such as "1", not an int.
 */
package com.dranotro.zczx.mvp.model.net;

/**
 * 积分记录，action 为 1 时佣金兑换积分，-1 时消费积分
 */
public class IntegralHistory {

    private String action;
    private String money;
    private String points;
    private String create_date;

    public String getAction() {
        return action;
    }

    public String getMoney() {
        return money;
    }

    public String getPoints() {
        return points;
    }

    public String getCreate_date() {
        return create_date;
    }
}
