/*
 * Builds and caches two Retrofit-backed ResponseInfoApi clients, one per base URL in HttpConfig.
 * Each lazily created instance owns its own OkHttpClient, configured with the shared timeout and
 * the logging interceptor. Callers first pick a server through getInstence or getInstence2, then
 * reach the API through API() or API2() on that instance.
 */
package com.dranotro.zczx.http;

import com.dranotro.zczx.http.config.HttpConfig;
import com.dranotro.zczx.utils.InterceptorUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 工厂: getInstence() 为主服务器(BASE_URL), getInstence2() 为积分服务器(BASE_URL2)
 */
public class RetrofitFactory {
    /**
     * Created on the first getInstence() call and bound to HttpConfig.BASE_URL.
     */
    private static RetrofitFactory mRetrofitFactory;
    /**
     * A separate instance bound to HttpConfig.BASE_URL2, so the two servers never share an
     * OkHttpClient.
     */
    private static RetrofitFactory mRetrofitFactory2;
    private ResponseInfoApi mResponseInfoApi;

    /**
     * All three timeouts read HttpConfig.HTTP_TIME as milliseconds. Gson converts the bodies, and
     * the RxJava2 adapter lets ResponseInfoApi methods return Observables. Retrofit's baseUrl must
     * be a valid URL, and it must end in '/' when it has a path, or the builder throws.
     */
    private RetrofitFactory(String baseUrl) {
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(HttpConfig.HTTP_TIME, TimeUnit.MILLISECONDS)
                .readTimeout(HttpConfig.HTTP_TIME, TimeUnit.MILLISECONDS)
                .writeTimeout(HttpConfig.HTTP_TIME, TimeUnit.MILLISECONDS)
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .build();
        mResponseInfoApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient)
                .build()
                .create(ResponseInfoApi.class);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized RetrofitFactory getInstence() {
        if (mRetrofitFactory == null) {
            mRetrofitFactory = new RetrofitFactory(HttpConfig.BASE_URL);
        }
        return mRetrofitFactory;
    }

    public static synchronized RetrofitFactory getInstence2() {
        if (mRetrofitFactory2 == null) {
            mRetrofitFactory2 = new RetrofitFactory(HttpConfig.BASE_URL2);
        }
        return mRetrofitFactory2;
    }

    public ResponseInfoApi API() {
        return mResponseInfoApi;
    }

    /**
     * Returns the same field as API(). Which server the call reaches depends only on whether this
     * factory came from getInstence or getInstence2.
     */
    public ResponseInfoApi API2() {
        return mResponseInfoApi;
    }
}
