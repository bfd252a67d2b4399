package observer;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solvirio.and.net.common.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request. Each value goes to onSuccess. A failure is turned into a message that
 * is shown and then handed to onError(String) and onFailure; offline, the request is cancelled
 * before it runs.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    public Context mContext;

    public BaseObserver(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("当前网络不可用，请检查网络情况");
            if (!d.isDisposed()) {
                d.dispose();
            }
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
        onError(ExceptionHandle.handleException(e).message);
    }

    public void onError(String message) {
        ToastUtils.showShort(message);
        onFailure(message);
    }

    public void onFailure(String message) {
    }

    @Override
    public void onComplete() {
    }
}
