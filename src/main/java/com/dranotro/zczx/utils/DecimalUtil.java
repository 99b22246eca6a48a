/*
 * Money arithmetic on BigDecimal that returns its results as strings.
 */
package com.dranotro.zczx.utils;

import java.math.BigDecimal;

/**
 * 金额计算工具
 */
public class DecimalUtil {
    /**
     * 单价乘以数量, 保留scale位小数
     */
    public static String multiply2(BigDecimal price, Integer count, int scale) {
        // Rounds half up, so 12.345 × 3 = 37.035 becomes "37.04" at scale 2.
        return price.multiply(new BigDecimal(count)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 两个数字字符串相加
     */
    public static String add(String v1, String v2) {
        // The sum keeps the larger scale, so "1.10" + "2.5" gives "3.60".
        return new BigDecimal(v1).add(new BigDecimal(v2)).toString();
    }
}
