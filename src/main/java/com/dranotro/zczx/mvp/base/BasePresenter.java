/*
 * Base for presenters: all instances share one static Retrofit client for ResponseInfoApi, built
 * with Gson against HttpConfig.BASE_URL, and CallbackAdapter turns each DataInfo reply into a call
 * to parserData or error, which subclasses override. Only a successful HTTP response with a body,
 * status 200 and msg "OK" reaches parserData; every other case, network failure included, reaches
 * error.
 */
package com.dranotro.zczx.mvp.base;

import android.util.Log;

import com.dranotro.zczx.http.ResponseInfoApi;
import com.dranotro.zczx.http.bean.DataInfo;
import com.dranotro.zczx.http.config.HttpConfig;
import com.dranotro.zczx.utils.InterceptorUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BasePresenter {
    protected static ResponseInfoApi responseInfoApi;

    {
        // Instance initializer: only the first presenter constructed creates the client, so
        // changing BASE_URL after that has no effect on it.
        if (responseInfoApi==null){
            responseInfoApi= new Retrofit.Builder()
                    .baseUrl(HttpConfig.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ResponseInfoApi.class);
        }
    }

    protected void parserData(Object data){}
    protected void error(String msg){}

    /**
     * 统一的请求回调
     */
    public class CallbackAdapter implements Callback<DataInfo> {

        @Override
        public void onResponse(Call<DataInfo> call, Response<DataInfo> response) {

            if (response!=null&&response.isSuccessful()&&response.body()!=null){
                DataInfo dataInfo = response.body();
                int status = dataInfo.getstatus();
                if (status == 200){
                    // The match is exact and case-sensitive: status 200 with msg "ok" still goes
                    // to error("ok").
                    if ("OK".equals(dataInfo.getMsg())){
                        parserData(dataInfo.getData());
                    }else {
                        error(dataInfo.getMsg());
                    }
                }else {
                    String message = dataInfo.getMsg();
                    error(message);
                }

            }else {
                error("数据请求失败");
            }

        }

        @Override
        public void onFailure(Call<DataInfo> call, Throwable t) {

            Log.d(InterceptorUtil.TAG, "数据请求失败",t);
            error("数据请求失败");
        }
    }
}
