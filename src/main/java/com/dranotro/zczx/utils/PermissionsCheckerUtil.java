/*
 * Checks runtime permissions against the application context. The constructor stores that context.
 * lacksPermissions walks the given permissions and stops at the first one the single-permission
 * helper reports as denied.
 */
package com.dranotro.zczx.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 描述:权限检查工具
 */
public class PermissionsCheckerUtil {
    private final Context mContext;

    /**
     * 作用：构造方法
     *
     * @param context
     */
    public PermissionsCheckerUtil(Context  context) {
        // Keeping the application context instead of the one passed in means this object does not
        // hold an Activity alive.
        this.mContext = context.getApplicationContext();
    }

    /**
     * 作用：判断被检测的permission权限列表,其中有没有未被授权的
     *
     * @param permissions
     *
     * @return
     */
    public boolean lacksPermissions(String...permissions){
        // Returns true at the first denied permission. With no arguments the loop never runs and
        // the result is false.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 作用：判断是否缺少被检测的某个权限
     * @param permission
     * @return
     */
    private boolean lacksPermission(String permission){
        // Only PERMISSION_DENIED counts as lacking, and ContextCompat performs the platform check.
        return ContextCompat.checkSelfPermission(mContext,permission) == PackageManager.PERMISSION_DENIED;
    }

}
