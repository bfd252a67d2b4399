/*
 * Hands out one shared ApiService, built through NetWorkBase on the first request and then reused
 * by every later call.
 */
package com.solvirio.and.net;

import com.allavex.common.base.NetWorkBase;

/**
 * 描述: 创建retrofit网络访问
 */

public class RetrofitHelper {
    private static ApiService mIdeaApiService;

    public static ApiService getApiService() {
        if (mIdeaApiService == null) {
            mIdeaApiService = NetWorkBase.getService(ApiService.class);
        }
        return mIdeaApiService;
    }
}
