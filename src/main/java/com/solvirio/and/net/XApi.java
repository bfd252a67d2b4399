/*
 * RxJava helpers shared by API calls. One transformer turns failed responses into errors, one runs
 * the work on an io thread and delivers results on the Android main thread, and a plain method
 * does the same failure check for coroutine-style calls.
 */
package com.solvirio.and.net;

import com.allavex.common.base.BasicResponse;

import gd.ApiException;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 接口调用的公共处理：业务失败转成 ApiException，线程切换。
 */
public final class XApi {

    private XApi() {
    }

    /**
     * success 为 false 的返回变成 ApiException（带 resultCode 和 resultMsg），交给 onError。
     */
    public static <T extends BasicResponse> FlowableTransformer<T, T> getApiTransformer() {
        // flatMap lets each response become either one item or an error, so downstream onNext
        // receives successful responses only.
        return upstream -> upstream.flatMap(response -> {
            if (response == null) {
                return Flowable.error(new ApiException("服务器没有返回数据"));
            }
            if (!response.isSuccess()) {
                return Flowable.error(new ApiException(response.getResultCode(), response.getResultMsg()));
            }
            return Flowable.just(response);
        });
    }

    /**
     * 在 io 线程请求，在主线程回调。
     */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        // subscribeOn moves the subscription onto io; observeOn moves only the steps after it to
        // the main thread, so work that must stay off the main thread belongs before this
        // transformer.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 协程接口的返回：success 为 false 时抛出 ApiException，否则原样返回。
     */
    public static <T extends BasicResponse<?>> T ktApiTransformer(T response) {
        // Throws on the caller's own thread, so the calling code must catch ApiException itself.
        if (!response.isSuccess()) {
            throw new ApiException(response.getResultCode(), response.getResultMsg());
        }
        return response;
    }
}
