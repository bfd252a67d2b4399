/*
 * OkHttp interceptor that forwards each request unchanged and checks the status: a 401 calls
 * AppDataUtils.kickOutOtherDeviceLogin(), and every response, 403 included, is returned as it
 * came.
 */
package com.allavex.common;

import com.allavex.common.utils.AppDataUtils;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public class LoginExpiredInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Response originalResponse = chain.proceed(chain.request());
        if (originalResponse.code() == 401) {
            // 登录过期
            AppDataUtils.kickOutOtherDeviceLogin();
        } else if (originalResponse.code() == 403) {
            // 403 暂不处理
        }
        return originalResponse;
    }
}
