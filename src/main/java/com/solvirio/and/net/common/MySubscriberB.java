/*
 * Older variant of MySubscriber for BasicResponseB results. It acts the same on subscribe and on
 * error. On a result code of 102 it clears the stored user info and opens EntranceActivityAnd, and
 * onSuccess still runs with that same result afterwards.
 */
package com.solvirio.and.net.common;

import android.app.Activity;
import android.content.Context;

import com.solvirio.and.module.common.login.activity.EntranceActivityAnd;
import com.solvirio.and.utils.IntentUtils;
import util.LogUtils;
import util.NetworkUtils;
import util.SpUtils;
import util.ToastUtils2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述: 自定义观察者
 */

@Deprecated
public abstract class MySubscriberB<T extends BasicResponseB> implements Observer<T> {

    private Context mContext;

    public MySubscriberB(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        //在请求之前做些什么
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils2.showToast("当前网络不可用，请检查网络情况", 0);
            // This is the same offline check as in MySubscriber, and disposing here keeps the
            // request from going out.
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
            //清除用户信息
            SpUtils.getInstance(Constants.SP_USERINFO).clear();
            // The constructor's context is cast to Activity here, so passing a non-Activity
            // context throws ClassCastException on a 102 result.
            IntentUtils.setIntent((Activity) mContext, EntranceActivityAnd.class);
        }
        // onSuccess runs even after the redirect, so subclasses still receive the 102 result and
        // must handle it.
        onSuccess(t);



    }

    public abstract void onSuccess(T t);

    public void onFail(String msg) {
    }
}
