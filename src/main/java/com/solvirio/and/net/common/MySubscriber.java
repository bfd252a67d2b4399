/*
 * Base RxJava observer for BasicResponse calls. It cancels the subscription when no network is
 * available, logs any error and passes its message to onFail, and hands each result to the
 * abstract onSuccess. A result code of 102 only shows a token notice, and onSuccess still runs
 * afterwards.
 */
package com.solvirio.and.net.common;

import android.content.Context;

import util.LogUtils;
import util.NetworkUtils;
import util.ToastUtils2;
import com.allavex.common.base.BasicResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述: 自定义观察者
 */

public abstract class MySubscriber<T extends BasicResponse> implements Observer<T> {

    private Context mContext;

    public MySubscriber(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        //在请求之前做些什么
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils2.showToast("当前网络不可用，请检查网络情况", 0);
            // Disposing inside onSubscribe stops the request before it is sent, and the toast
            // tells the user why.
            if (!d.isDisposed()) {
                d.dispose();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.logError("tag", "MySubscriber.throwable =" + e.toString());
        LogUtils.logError("tag", "MySubscriber.throwable =" + e.getMessage());
        if (e instanceof Exception) {
            //访问获得对应的Exception
            ExceptionHandle.handleException(e);
            // onFail gets the raw exception's message, not the text mapped by handleException.
            onFail(e.getMessage());
        } else {
            //将Throwable 包装为未知错误
            new ExceptionHandle.ResponeThrowable(e, ExceptionHandle.ERROR.UNKNOWN);
            onFail(e.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        if (102 == t.getResultCode()) {
            ToastUtils2.show("token 失效");
        }
        onSuccess(t);



    }

    public abstract void onSuccess(T t);

    /**
     * Does nothing by default, so subclasses override it to react to failures.
     */
    public void onFail(String msg) {
    }
}
