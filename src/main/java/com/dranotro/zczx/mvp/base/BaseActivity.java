/*
 * Base for the app's activities. On every create, start and resume it reloads the login state from
 * SharedPreferences into static fields shared by all activities. It offers helpers to test that
 * state, wipe it and redirect to LoginActivity, and update the token. It also supplies an Rx
 * transformer that runs requests on the io scheduler and delivers on the main thread, plus one
 * lazily built loading dialog whose text each show call sets.
 */
package com.dranotro.zczx.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;
import com.dranotro.zczx.mvp.view.dialog.LoadingDialog;
import com.dranotro.zczx.mvp.view.fragment.HomeFragment;
import com.dranotro.zczx.utils.KeyboardUtils;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.NetUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Activity 基类: 登录状态(从SharedPreferences读取)、线程切换、加载框等公共方法。
 * 子类在自己的 onCreate 里 setContentView(getLayoutId())。
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * These statics are overwritten from SharedPreferences on each lifecycle callback below, so a
     * change that is not also persisted is lost at the next onStart or onResume. BaseFragment
     * keeps its own copies of the same keys.
     */
    public static boolean isLogin = false;// 登录状态 默认false
    public static String token = "";// 登录令牌
    public static ZMember zMember = null;
    public static String integralAccountId = "";// 积分账户id

    /**
     * This activity itself, set in onCreate; it is null before that.
     */
    protected Context mContext;
    /**
     * Built on the first show and reused afterwards, so there is at most one dialog per activity.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Reloaded in onCreate, onStart and onResume, so a login or logout done on another screen
        // is seen when this one comes back to the foreground.
        loadLoginInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadLoginInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadLoginInfo();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so that a dialog still showing is not left attached to
        // a window that is going away.
        hiddenLoadingDialog();
        super.onDestroy();
    }

    /**
     * 读取登录信息
     */
    private void loadLoginInfo() {
        // Each cast assumes the stored value has the same type as the given default. zMember holds
        // whatever readObject yields for "zMember", and isLogin() treats null as logged out.
        isLogin = (boolean) SharedPreferencesUtils.getParam(this, "isLogin", false);
        token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        zMember = (ZMember) SharedPreferencesUtils.readObject(this, "zMember");
        integralAccountId = (String) SharedPreferencesUtils.getParam(this, "integralAccountId", "");
    }

    public abstract int getLayoutId();

    /**
     * 简化的线程设置
     */
    public <T> ObservableTransformer<DataInfo<T>, DataInfo<T>> setThread() {
        return new ObservableTransformer<DataInfo<T>, DataInfo<T>>() {
            @Override
            public ObservableSource<DataInfo<T>> apply(Observable<DataInfo<T>> upstream) {
                // Used with compose: the upstream call subscribes on Schedulers.io() so network
                // work stays off the main thread, and results are observed on the main thread so
                // subscribers may update views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 是否已登录
     */
    public boolean isLogin() {
        // All three conditions must hold. For example, the flag set to true with zMember null
        // still returns false, as does a token that fails StringUtils.isNotNull.
        return isLogin && zMember != null && StringUtils.isNotNull(token);
    }

    /**
     * 清除登录信息并跳转到登录界面
     */
    public void reLogin() {
        // Removes every persisted login key, including both "shopsBean" spellings. It then resets
        // the statics so code in this process sees the logged-out state at once, without waiting
        // for the next reload.
        SharedPreferencesUtils.removeParam(this, "zMember");
        SharedPreferencesUtils.removeParam(this, "isLogin");
        SharedPreferencesUtils.removeParam(this, "token");
        SharedPreferencesUtils.removeParam(this, "shopsBean");
        SharedPreferencesUtils.removeParam(this, "ShopsBean");
        SharedPreferencesUtils.removeParam(this, "IntegralMemberCcs");
        SharedPreferencesUtils.removeParam(this, "integralAccountId");
        isLogin = false;
        token = "";
        zMember = null;
        integralAccountId = "";

        ToastUtils.showShortToast(this, "您还未登录或登录状态失效,请登录后重试!");
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes this screen, so pressing back from LoginActivity does not return to a
        // page that needed a login.
        finish();
    }

    /**
     * 保存新的token
     */
    public void saveToken(String token) {
        // Without a member object there is nowhere to put the token, so nothing is written except
        // a debug log, and the static token and stored key stay unchanged.
        if (zMember != null) {
            zMember.setToken(token);
            // The member is re-saved with its new token and the separate "token" key is updated
            // too, because loadLoginInfo reads both on the next lifecycle callback.
            SharedPreferencesUtils.saveObject(this, "zMember", zMember);
            BaseActivity.token = token;
            SharedPreferencesUtils.setParam(this, "token", token);
        } else {
            LogUtil.d("token保存失败");
        }
    }

    /**
     * Both failure callbacks act the same way: they close any loading dialog and show the message
     * as a short toast.
     */
    public void onFailure(String msg) {
        hiddenLoadingDialog();
        ToastUtils.showShortToast(this, msg);
    }

    public void onNoPass(String msg) {
        hiddenLoadingDialog();
        ToastUtils.showShortToast(this, msg);
    }

    public void showLoadingDialog() {
        showLoadingDialog("正在加载...");
    }

    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Shown before findViewById so the lookup works even if LoadingDialog sets its layout in
        // its own onCreate, which Android runs on the first show. A missing tips_loading_msg view
        // keeps the default text.
        loadingDialog.show();
        TextView tvMsg = loadingDialog.findViewById(R.id.tips_loading_msg);
        if (tvMsg != null) {
            tvMsg.setText(msg);
        }
    }

    public void showCommittingDialog() {
        showLoadingDialog("提交中...");
    }

    public void showProcessingDialog() {
        showLoadingDialog("处理中...");
    }

    public void hiddenLoadingDialog() {
        // Does nothing when no dialog was ever built or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public boolean isNetWorkConmected() {
        return NetUtil.isNetworkConnected();
    }

    public void showNoNetWorkDlg(Context context) {
        // Delegates to HomeFragment's static dialog, so each screen shows the same no-network
        // prompt.
        HomeFragment.showNoNetWorkDlg(context);
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboark(Activity activity) {
        // Uses the view that currently has focus. When nothing is focused, the keyboard is left as
        // it is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            KeyboardUtils.hiddenKeyboard(activity, view);
        }
    }

    /**
     * An empty hook for subclasses to override.
     */
    public void onGlobalLayout() {
    }
}
