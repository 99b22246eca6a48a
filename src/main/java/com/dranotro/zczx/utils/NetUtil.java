/*
 * Reports whether an active network is connected, using the application context so it needs no
 * caller context. A missing connectivity service or no active network gives false.
 */
package com.dranotro.zczx.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dranotro.zczx.MyApplication;

/**
 * 网络状态工具
 */
public class NetUtil {
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
