/*
 * Converts dp to whole pixels, rounding to nearest by adding 0.5 before truncating, so 3 dp at
 * density 1.5 gives 5 px.
 */
package com.dranotro.zczx.utils;

import android.content.Context;

/**
 * 单位转换工具
 */
public class DensityUtils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
