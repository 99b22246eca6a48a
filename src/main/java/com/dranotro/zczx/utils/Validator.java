package com.dranotro.zczx.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class Validator {
    /**
     * 大陆手机号: 1开头的11位数字
     */
    public static boolean isMobile(String mobile) {
        // Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more; null is
        // rejected.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }
}
