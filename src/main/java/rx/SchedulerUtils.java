/*
 * Builds Switch objects that pair a scheduler for subscribing with one for observing and apply
 * them to any RxJava type through compose. The factory methods choose io, the Android main thread,
 * or nothing for each side. A null scheduler skips that side, so subscribeOnIo and observeOnMain
 * change only one thread. The Flowable path also checks each BasicResponse item through
 * XApi.ktApiTransformer.
 */
package rx;

import org.reactivestreams.Publisher;

import com.allavex.common.base.BasicResponse;
import com.solvirio.and.net.XApi;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's thread switches: work on the io pool, results on the main thread. The transformers
 * fit Observable, Flowable, Single, Maybe and Completable alike.
 */
public final class SchedulerUtils {
    private SchedulerUtils() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Returns the same main-thread scheduler as mainThread.
     */
    public static Scheduler scheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Subscribes on io and delivers on the main thread.
     */
    public static <T> Switch<T> applySchedulers() {
        return new Switch<>(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    public static <T> Switch<T> ioToMain() {
        return applySchedulers();
    }

    /**
     * Observation is left on whatever thread the upstream emits on.
     */
    public static <T> Switch<T> subscribeOnIo() {
        return new Switch<>(Schedulers.io(), null);
    }

    /**
     * Subscription is left on the caller's thread.
     */
    public static <T> Switch<T> observeOnMain() {
        return new Switch<>(null, AndroidSchedulers.mainThread());
    }

    /**
     * Subscribes on subscribeOn and observes on observeOn; a null scheduler leaves that side as it is.
     */
    public static final class Switch<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>,
            SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
        /**
         * Null means the subscribe side is left as it is.
         */
        private final Scheduler subscribeOn;
        /**
         * Null means the observe side is left as it is.
         */
        private final Scheduler observeOn;

        Switch(Scheduler subscribeOn, Scheduler observeOn) {
            this.subscribeOn = subscribeOn;
            this.observeOn = observeOn;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            if (subscribeOn != null) upstream = upstream.subscribeOn(subscribeOn);
            return observeOn != null ? upstream.observeOn(observeOn) : upstream;
        }

        /** On a call's answer, an envelope with success false becomes ApiException (resultCode, resultMsg), as ApiTransformer.ioTransformer does. */
        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // The map is added only when subscribeOn is set. Each item that is a BasicResponse
            // goes through XApi.ktApiTransformer and is then emitted unchanged; any other item
            // passes straight through. Because the map comes after subscribeOn, it runs on the io
            // thread, before the switch to the observe thread.
            if (subscribeOn != null) upstream = upstream.subscribeOn(subscribeOn).map(r -> { if (r instanceof BasicResponse) XApi.ktApiTransformer((BasicResponse<?>) r); return r; });
            return observeOn != null ? upstream.observeOn(observeOn) : upstream;
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            if (subscribeOn != null) upstream = upstream.subscribeOn(subscribeOn);
            return observeOn != null ? upstream.observeOn(observeOn) : upstream;
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            if (subscribeOn != null) upstream = upstream.subscribeOn(subscribeOn);
            return observeOn != null ? upstream.observeOn(observeOn) : upstream;
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            if (subscribeOn != null) upstream = upstream.subscribeOn(subscribeOn);
            return observeOn != null ? upstream.observeOn(observeOn) : upstream;
        }
    }
}
