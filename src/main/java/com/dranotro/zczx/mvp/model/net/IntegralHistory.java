package com.dranotro.zczx.mvp.model.net;

import java.math.BigDecimal;

/**
 * 积分记录，action 为 1 时佣金兑换积分，-1 时消费积分
 */
public class IntegralHistory {

    private String action;
    private BigDecimal money;
    private String points;
    private String create_date;

    public String getAction() {
        return action;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getPoints() {
        return points;
    }

    public String getCreate_date() {
        return create_date;
    }
}
