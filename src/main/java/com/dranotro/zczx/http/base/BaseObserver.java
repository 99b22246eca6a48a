/*
 * Turns an RxJava Observer of DataInfo responses into a small set of callbacks for subclasses.
 * onSubscribe calls onRequestStart. onNext, onError and onComplete each call onRequestEnd first,
 * which cancels the shared progress dialog, and then dispatch. onNext routes on the wrapped
 * status: 200 sends the data to onSuccees, and 300 or above sends the message to onNoPass. For
 * 300–499, a message that contains "token" also shows a toast and opens LoginActivity with isLogin
 * false. Exceptions thrown by subclass callbacks inside onNext are passed to onError, which calls
 * onFailure with a network flag.
 */
package com.dranotro.zczx.http.base;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONException;
import com.google.gson.JsonParseException;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.mvp.view.activity.LoginActivity;
import com.dranotro.zczx.mvp.view.widget.ProgressDialog;
import com.dranotro.zczx.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<DataInfo<T>> {
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }

    protected void onRequestStart() {
    }
    protected void onCodeError(String msg) throws Exception {
        onNoPass(msg);
    }
    protected abstract void onSuccees(T t) throws Exception;
    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
    protected abstract void onNoPass(String msg) throws Exception;

    protected void onRequestEnd() {
        closeProgressDialog();
    }

    private final int SUCCESS_CODE = 0;
    /**
     * Used as the context for toasts, the login Intent and the progress dialog. It stays null when
     * the no-argument constructor is used.
     */
    private Activity mActivity;
    private ProgressDialog mDialog;

    public BaseObserver(){

    }

    public BaseObserver(Activity activity) {
        mActivity = activity;
    }


    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
    }


    private Disposable mDisposable;

    @Override
    public void onNext(DataInfo<T> info) {
        // Runs before the status is checked, so the dialog is dismissed for every response,
        // whatever its status.
        onRequestEnd();
        // Only exactly 200 counts as success. Other 2xx codes and anything below 300, such as -1,
        // match no branch, so no callback runs.
        if (info.getstatus() == 200) {
            try {
                onSuccees(info.getData());
            } catch (Exception e) {
                // When onSuccees throws, the exception goes through onError, which calls
                // onRequestEnd a second time and then onFailure.
                onError(e);
                e.printStackTrace();
            }
        } else if (info.getstatus() >= 300 && info.getstatus() < 400) {
            try {
                String msg = info.getMsg();
                onNoPass(msg);
                // onNoPass runs before the token check. If the message is null, contains throws
                // here and the exception is routed to onError.
                if (msg.contains("token")) {
                    ToastUtils.showShortToast(mActivity, "您还未登录或登录状态失效,请登录后重试!");
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    intent.putExtra("isLogin", false);
                    mActivity.startActivity(intent);
                }
            } catch (Exception e) {
                onError(e);
                e.printStackTrace();
            }

        }else if (info.getstatus() >= 400 && info.getstatus() < 500) {//客户端错误
            try {
                String msg = info.getMsg();
                LogUtil.d(msg);
                onNoPass(msg);
                if (msg.contains("token")) {
                    ToastUtils.showShortToast(mActivity, "您还未登录或登录状态失效,请登录后重试!");
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    intent.putExtra("isLogin", false);
                    mActivity.startActivity(intent);
                }
            } catch (Exception e){
                onError(e);
                e.printStackTrace();
            }
        } else if (info.getstatus() >= 500) { //500-599:服务器错误。
            try {
                    // Server errors only log the message and forward it to onNoPass. There is no
                    // token check or login redirect on this path.
                    LogUtil.d(info.getMsg());
                    onNoPass(info.getMsg());
                } catch (Exception e) {
                    onError(e);
                    e.printStackTrace();
                }

        }
    }

    @Override
    public void onError(Throwable e) {
        onRequestEnd();
        try {
            // The network flag is true only for HttpException, ConnectException and
            // UnknownHostException. Timeouts, parse errors and every other exception pass false.
            if (e instanceof HttpException) {//   HTTP错误
                onFailure(e, true);
            }
            else if (e instanceof ConnectException || e instanceof UnknownHostException) {   //   连接错误
                onFailure(e, true);
            } else if (e instanceof InterruptedIOException) {   //  连接超时
                onFailure(e, false);
            } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {   //  解析错误
                onFailure(e, false);
            } else {
                onFailure(e, false);
            }
        } catch (Exception e1) {
            // An exception thrown by onFailure is only printed, so it does not propagate out of
            // onError.
            e1.printStackTrace();
        }

    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }


    /**
     * Shows a modal dialog with a fixed waiting message. onRequestStart does not call this, so a
     * subclass has to call it itself.
     */
    public void showProgressDialog() {
        ProgressDialog.show(mActivity, false,"请稍后");
    }

    public void closeProgressDialog() {
        ProgressDialog.cancle();
    }

}
