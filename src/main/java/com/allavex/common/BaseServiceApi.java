/*
 * Retrofit interface whose single GET call returns the Qiniu token as an RxJava Flowable.
 */
package com.allavex.common;

import com.allavex.common.bean.QiniuTokenBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;

public interface BaseServiceApi {

    //获取七牛TOKEN
    @GET("/api/module/qiniu/token")
    Flowable<QiniuTokenBean> getQiniuToken();

}
