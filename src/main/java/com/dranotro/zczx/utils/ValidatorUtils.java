/*
 * Format checks for mobile numbers (delegated to Validator), email addresses and ID card numbers,
 * each false for null.
 */
package com.dranotro.zczx.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class ValidatorUtils {
    public static boolean isMobile(String mobile) {
        return Validator.isMobile(mobile);
    }

    public static boolean isEmail(String email) {
        // The domain must end in a dot followed by at least two letters.
        return email != null && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email);
    }

    /**
     * 身份证号: 15位数字, 或17位数字加一位数字或X
     */
    public static boolean isIDCard(String idCard) {
        // A lowercase x is also accepted as the last character.
        return idCard != null && Pattern.matches("(^\\d{15}$)|(^\\d{17}[\\dXx]$)", idCard);
    }
}
