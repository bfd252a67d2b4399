package com.solvirio.and.net.common;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 普通Service
 *
 */

public interface CommonService {


    /**
     * 下载文件
     * @Streaming 避免内存溢出
     */
    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);
}
