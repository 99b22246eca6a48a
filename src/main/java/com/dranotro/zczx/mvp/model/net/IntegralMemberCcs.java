/*
 * Carries the available points as a primitive int, so an absent value reads as 0.
 */
package com.dranotro.zczx.mvp.model.net;

import java.io.Serializable;

/**
 * 积分账户
 */
public class IntegralMemberCcs implements Serializable {

    private int enable_points;//可用积分

    public int getEnable_points() {
        return enable_points;
    }
}
