/*
 * Two notions of empty: isNull treats null, blank text and the word null (any case, spaces
 * ignored) as empty, while isEmpty counts only null and zero length, so "  " is null but not
 * empty.
 */
package com.dranotro.zczx.utils;

/**
 * 字符串判空工具
 */
public class StringUtils {
    /**
     * null、空白或 "null" 都算空
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }
}
