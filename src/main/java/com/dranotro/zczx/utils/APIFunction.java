/*
 * Declares Retrofit endpoints: two multipart POST uploads returning RxJava Observables, one for a
 * single part and one for a list of parts, plus a token call that sends mobile and token as query
 * parameters.
 */
package com.dranotro.zczx.utils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface APIFunction {
    @Multipart
    @POST("服务器地址")
    Observable<Object> imageUpload(@Part MultipartBody.Part image);

    /**
     * Each element of the list goes out as its own part of one multipart request.
     */
    @Multipart
    @POST("服务器地址")
    Observable<Object> imagesUpload(@Part List<MultipartBody.Part> file);

    // 获取最新的token
    @POST("获取新token的地址")
    Call<String> loginByToken(@Query("mobile") String account, @Query("token") String passwrod);
}
