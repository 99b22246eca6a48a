/*
 * Reads this app's PackageInfo from the PackageManager, using the application context and package
 * name. Both methods log the version code and name. One returns only the name and the other
 * returns the whole info.
 */
package com.dranotro.zczx.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dranotro.zczx.MyApplication;

public class VersionManageUtils {
    /**
     * 获取版本名
     * @return
     * @throws Exception
     */
    public static String getVersionName() throws Exception {
        PackageManager packageManager = MyApplication.getAppContext().getPackageManager();
        // Flag 0 asks only for basic package info. If the package is not found, getPackageInfo
        // throws NameNotFoundException, which passes to the caller through throws Exception.
        PackageInfo packageInfo = packageManager.getPackageInfo(SystemInfoUtils.getPackageName(MyApplication.getAppContext()),0);
        LogUtil.d("版本号"+packageInfo.versionCode );//versionCode
        LogUtil.d("版本名"+packageInfo.versionName );//versionName
        return packageInfo.versionName ;
    }
    /**
     * 获取当前应用的包信息
     */
    public static PackageInfo getVersionInfo() throws Exception {
        // This is the same lookup as getVersionName, but the caller receives the full PackageInfo,
        // so both versionCode and versionName are available.
        PackageManager packageManager = MyApplication.getAppContext().getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(SystemInfoUtils.getPackageName(MyApplication.getAppContext()),0);
        LogUtil.d("版本号"+packageInfo.versionCode );//versionCode
        LogUtil.d("版本名"+packageInfo.versionName );//versionName
        return packageInfo;
    }
}
