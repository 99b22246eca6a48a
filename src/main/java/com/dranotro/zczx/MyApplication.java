/*
 * Caches the application context in a static field when the process starts and initializes Bugly
 * with it. It also carries values shared across screens: the phone number and mode for password
 * recovery as public statics, and the chosen shipping address on the application instance.
 */
package com.dranotro.zczx;

import android.app.Application;
import android.content.Context;

import com.dranotro.zczx.mvp.model.net.IntegralReceiptinfo;
import com.tencent.bugly.Bugly;

public class MyApplication extends Application {
    /**
     * Bugly 的 appId (原值不在代码中)
     */
    private static final String BUGLY_APP_ID = "";

    /**
     * Assigned in onCreate, so getAppContext returns null if it is called before the Application
     * has been created.
     */
    private static Context context;
    /**
     * 找回密码时输入的手机号
     */
    public static String phone;
    /**
     * 1 找回登录密码 2 找回支付密码
     */
    public static int type = 1;
    /**
     * 选中的发货地址
     */
    private IntegralReceiptinfo receiptinfo;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before Bugly.init so the SDK and any later getAppContext caller receive the
        // application context rather than a short-lived activity.
        context = getApplicationContext();
        Bugly.init(context, BUGLY_APP_ID, false);
    }

    public static Context getAppContext() {
        return context;
    }

    public IntegralReceiptinfo getReceiptinfo() {
        return receiptinfo;
    }

    public void setReceiptinfo(IntegralReceiptinfo receiptinfo) {
        this.receiptinfo = receiptinfo;
    }
}
