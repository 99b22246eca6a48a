/*
 * Reuses CheckPermissionAdapter's denied-permission handling from code that has no adapter of its
 * own.
 */
package com.dranotro.zczx.utils;

import com.dranotro.zczx.mvp.view.adapter.CheckPermissionAdapter;
import com.qw.soul.permission.bean.Permission;

/**
 * 权限相关
 */
public class Utils {
    /**
     * 权限被拒绝时弹窗引导用户前往设置(同 CheckPermissionAdapter)
     */
    public static void onPermissionDenied(Permission permission) {
        // A throwaway subclass with an empty onPermissionOk exists only to call
        // onPermissionDenied.
        new CheckPermissionAdapter() {
            @Override
            public void onPermissionOk(Permission permission) {
            }
        }.onPermissionDenied(permission);
    }
}
