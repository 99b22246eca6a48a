/*
 * Base class for SoulPermission check callbacks that handles only denial and leaves the
 * interface's other callbacks to subclasses. On denial it shows a dialog naming the permission
 * group, with a button that opens the permission settings.
 */
package com.dranotro.zczx.mvp.view.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

/**
 * 检测权限请求的回调
 */
public abstract class CheckPermissionAdapter implements CheckRequestPermissionListener {

    /**
     * 权限被拒绝时弹窗引导用户前往设置
     */
    @Override
    public void onPermissionDenied(Permission permission) {
        Activity activity = SoulPermission.getInstance().getTopActivity();

        // The dialog needs an Activity to attach to, so without a top Activity the denial is
        // dropped silently.
        if(activity==null){
           return; //没有可用的Activity时不弹窗
        }

        String desc = permission.getPermissionNameDesc();//获得权限组的名称描述
        // The message repeats the group description twice, telling the user where in settings to
        // enable it.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(desc + "异常，请前往设置－>权限管理，打开" + desc + "。")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SoulPermission.getInstance().goPermissionSettings();
                    }
                })
                .create()
                .show();
    }
}
