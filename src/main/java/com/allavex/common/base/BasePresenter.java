/*
 * Base presenter that adds RxJava helpers to Presenter. One transformer runs upstream work on the
 * io scheduler and delivers results on the Android main thread. Two transformers show the view's
 * loading indicator on subscribe and hide it when the stream ends. The list mappers advance a
 * lazily created CountManager under a tag. The loading helpers call getV() when each event fires
 * and check it for null, because a stream can outlive the attached view.
 */
package com.allavex.common.base;

import ed.BaseView;
import mvp.Presenter;

import java.util.List;

import ui.CountManager;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

public class BasePresenter<V extends BaseView> extends Presenter<V> {
    /**
     * Built once, on first use, by getPageManager. It is volatile so that the double-checked lock
     * publishes the finished instance to other threads.
     */
    private volatile CountManager mPageManager;


    @Override
    public void detachV() {
        // Hides any indicator a loading transformer left showing, while getV() still returns the
        // view.
        getV().hideLoading();
        super.detachV();
    }

    public static <T> FlowableTransformer<T, T> threadTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public CountManager getPageManager() {
        if (mPageManager == null) {
            synchronized (this) {
                if (mPageManager == null) {
                    mPageManager = new CountManager();
                }
            }
        }
        return mPageManager;
    }

    public <T> FlowableTransformer<T, T> loadingTransformer() {
        return upstream -> upstream
                .doOnSubscribe(subscription -> {
                            // doFinally below runs on completion, error or cancellation, so each
                            // show is paired with a hide.
                            if (getV() != null) getV().showLoading();
                        }
                )
                .doFinally(() -> {
                            if (getV() != null) getV().hideLoading();
                        }
                );
    }

    public <T> FlowableTransformer<T, T> loadingTransformer(int type) {
        return upstream -> upstream
                .doOnSubscribe(subscription -> {
                            // Type 2 skips showing the indicator, but doFinally still calls
                            // hideLoading.
                            if (type == 2) return;

                            // doOnSubscribe runs on whichever thread subscribes, so showLoading is
                            // moved onto the main thread and the resulting Disposable is handed to
                            // put.
                            put(
                                    Flowable.just(true)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(action -> {
                                                        if (getV() != null)
                                                            getV().showLoading();
                                                    }
                                            )
                            );
                        }
                )
                .doFinally(() -> {
                            if (getV() != null) getV().hideLoading();
                        }
                );
    }

    public <T extends List> Function<T, T> pageFunction(int flag) {
        return pageFunction("PAGE_MANAGER", flag);
    }

    public <T extends List> Function<T, T> pageFunction(String tag, int type) {
        return t -> {
            // Type 1 always advances the counter for tag. Other types advance it only for a
            // non-null, non-empty page, so an empty result leaves the counter as it was. The list
            // itself is returned unchanged.
            if (type == 1)
                getPageManager().resetOrIncrement(tag, type);
            else if (t != null && t.size() != 0)
                getPageManager().resetOrIncrement(tag, type);
            return t;
        };
    }
}
