/*
 * Adapts a set of callback functions to a Reactive Streams subscriber that can also be disposed.
 * The object itself is an atomic reference to the upstream Subscription: onSubscribe stores it
 * once, request and cancel act on it, and the CANCELLED marker in that slot means terminated or
 * disposed. Signals check the marker first, so callbacks are skipped once it is set, and an
 * exception from a callback becomes an error signal or goes to the global RxJavaPlugins handler.
 */
package app.events;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * An Observer that forwards events to callback functions.
 *
 * @param <T> the value type
 */
public final class CallbackObserver<T> extends AtomicReference<Subscription>
        implements FlowableSubscriber<T>, Subscription, Disposable {

    private static final long serialVersionUID = -7251123623727029452L;

    /**
     * Callbacks for each signal; onSubscribe receives this object, so it decides how much to
     * request from upstream.
     */
    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Consumer<? super Subscription> onSubscribe;

    public CallbackObserver(Consumer<? super T> onNext,
                            Consumer<? super Throwable> onError,
                            Action onComplete,
                            Consumer<? super Subscription> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void dispose() {
        cancel();
    }

    /**
     * True unless the error callback is the default placeholder used when a subscriber supplies no
     * error handler.
     */
    public boolean hasCustomOnError() {
        return onError != Functions.ON_ERROR_MISSING;
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            // Marked terminated before the callback runs, so a later onNext is skipped and a later
            // onError goes to the global handler; a throwing completion callback has no downstream
            // left, hence the global handler too.
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (get() != SubscriptionHelper.CANCELLED) {
            try {
                onError.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Both the original error and the callback's own failure are kept by wrapping them
                // together.
                RxJavaPlugins.onError(new CompositeException(e, ex));
            }
        } else {
            // Already terminated: the error is reported globally instead of being dropped.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                get().cancel();
                // Upstream is cancelled before the failure is reported, so no further items
                // arrive.
                onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // setOnce stores s only if the slot is still empty; a second subscription is refused and
        // the callback is not run again.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                s.cancel();
                onError(e);
            }
        }
    }

    @Override
    public void request(long n) {
        get().request(n);
    }
}
