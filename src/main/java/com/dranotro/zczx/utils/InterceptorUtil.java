/*
 * Supplies an OkHttp interceptor that logs each request's method, URL, response code and elapsed
 * time when HttpConfig.DEBUG is set, and passes the response through unchanged.
 */
package com.dranotro.zczx.utils;

import android.util.Log;

import com.dranotro.zczx.http.config.HttpConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求拦截器
 */
public class InterceptorUtil {
    public static final String TAG = "InterceptorUtil";

    /**
     * 日志拦截器: 打印请求地址、状态码和耗时
     */
    public static Interceptor LogInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                long start = System.currentTimeMillis();
                // The timing spans the rest of the chain and the network call; if proceed throws,
                // nothing is logged and the exception propagates.
                Response response = chain.proceed(request);
                if (HttpConfig.DEBUG) {
                    Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code()
                            + " (" + (System.currentTimeMillis() - start) + "ms)");
                }
                return response;
            }
        };
    }
}
