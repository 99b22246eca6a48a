/*
 * The fragment counterpart of BaseActivity. It reloads the same SharedPreferences login keys into
 * its own static fields on attach and resume, and inflates getLayoutId() as its view. It provides
 * the same io-to-main Rx transformer, login check, logout redirect, token update and
 * loading-dialog helpers. Unlike the activity version, reLogin leaves the host running, and the
 * dialog reference is dropped on destroy.
 */
package com.dranotro.zczx.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.R;
import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.mvp.model.bean.ZMember;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;
import com.dranotro.zczx.mvp.view.dialog.LoadingDialog;
import com.dranotro.zczx.mvp.view.fragment.HomeFragment;
import com.dranotro.zczx.utils.LogUtil;
import com.dranotro.zczx.utils.SharedPreferencesUtils;
import com.dranotro.zczx.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fragment 基类: 登录状态(从SharedPreferences读取)、线程切换、加载框等公共方法。
 */
public abstract class BaseFragment extends Fragment {
    /**
     * These statics are separate from BaseActivity's fields of the same names. Both sets are
     * filled from the same preference keys, so they agree only after each class's next reload.
     */
    public static boolean isLogin = false;// 登录状态 默认false
    public static String token = "";// 登录令牌
    public static ZMember zMember = null;
    public static String integralAccountId = "";// 积分账户id

    /**
     * Set in onAttach. loadLoginInfo and the toast helpers need it, so they must not run before
     * attach.
     */
    protected Context mContext;
    /**
     * The host activity captured at attach time.
     */
    protected Activity mActivity;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
        // Reloaded here and in onResume, so a login done elsewhere is picked up when the fragment
        // attaches or comes back into view.
        loadLoginInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadLoginInfo();
    }

    @Override
    public void onDestroy() {
        hiddenLoadingDialog();
        // Nulled so the dialog, which holds the activity, is not kept after destroy; a later show
        // builds a new one.
        loadingDialog = null;
        super.onDestroy();
    }

    /**
     * 读取登录信息
     */
    private void loadLoginInfo() {
        // Uses the same keys and casts as BaseActivity.loadLoginInfo, read through the context
        // captured at attach.
        isLogin = (boolean) SharedPreferencesUtils.getParam(mContext, "isLogin", false);
        token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
        zMember = (ZMember) SharedPreferencesUtils.readObject(mContext, "zMember");
        integralAccountId = (String) SharedPreferencesUtils.getParam(mContext, "integralAccountId", "");
    }

    public abstract int getLayoutId();

    /**
     * 简化的线程设置
     */
    public <T> ObservableTransformer<DataInfo<T>, DataInfo<T>> setThread() {
        return new ObservableTransformer<DataInfo<T>, DataInfo<T>>() {
            @Override
            public ObservableSource<DataInfo<T>> apply(Observable<DataInfo<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Needs the flag, a member object and a token passing StringUtils.isNotNull. A null zMember
     * alone means logged out.
     */
    public boolean isLogin() {
        return isLogin && zMember != null && StringUtils.isNotNull(token);
    }

    /**
     * 清除登录信息并跳转到登录界面
     */
    public void reLogin() {
        // Clears the same keys as BaseActivity.reLogin, including both "shopsBean" spellings, then
        // resets this class's statics.
        SharedPreferencesUtils.removeParam(mContext, "zMember");
        SharedPreferencesUtils.removeParam(mContext, "isLogin");
        SharedPreferencesUtils.removeParam(mContext, "token");
        SharedPreferencesUtils.removeParam(mContext, "shopsBean");
        SharedPreferencesUtils.removeParam(mContext, "ShopsBean");
        SharedPreferencesUtils.removeParam(mContext, "IntegralMemberCcs");
        SharedPreferencesUtils.removeParam(mContext, "integralAccountId");
        isLogin = false;
        token = "";
        zMember = null;
        integralAccountId = "";

        // Must run while the fragment is attached: getActivity() is null otherwise, and
        // Fragment.startActivity throws IllegalStateException.
        ToastUtils.showShortToast(getActivity(), "您还未登录或登录状态失效,请登录后重试!");
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * 保存新的token
     */
    public void SaveToken(String token) {
        // With no member object, nothing is persisted and only a debug log is written.
        if (zMember != null) {
            zMember.setToken(token);
            SharedPreferencesUtils.saveObject(mContext, "zMember", zMember);
            BaseFragment.token = token;
            // Updates BaseFragment's static token, not BaseActivity's. The activity's copy picks
            // up the change on its next reload of the "token" key.
            SharedPreferencesUtils.setParam(mContext, "token", token);
        } else {
            LogUtil.d("token保存失败");
        }
    }

    /**
     * onNoPass, onFailure and onError all close the dialog and show the message as a short toast.
     */
    public void onNoPass(String msg) {
        hiddenLoadingDialog();
        ToastUtils.showShortToast(mContext, msg);
    }

    public void onFailure(String msg) {
        hiddenLoadingDialog();
        ToastUtils.showShortToast(mContext, msg);
    }

    public void onError(String msg) {
        hiddenLoadingDialog();
        ToastUtils.showShortToast(mContext, msg);
    }

    public void showLoadingDialog() {
        showLoadingDialog("正在加载...");
    }

    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            // Built against the host activity, so this must run while the fragment is attached.
            loadingDialog = new LoadingDialog(getActivity());
        }
        // Shown before the message view is looked up so the dialog's layout is in place. A missing
        // tips_loading_msg view keeps the default text.
        loadingDialog.show();
        TextView tvMsg = loadingDialog.findViewById(R.id.tips_loading_msg);
        if (tvMsg != null) {
            tvMsg.setText(msg);
        }
    }

    public void showProcessingDialog() {
        showLoadingDialog("处理中...");
    }

    public void hiddenLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Another name for hiddenLoadingDialog.
     */
    public void hideProgressDialog() {
        hiddenLoadingDialog();
    }

    /**
     * Static, so it can be called without a fragment instance. It delegates to HomeFragment.
     */
    public static void showNoNetWorkDlg(Context context) {
        HomeFragment.showNoNetWorkDlg(context);
    }
}
