/*
 * Provides a process-wide event bus: posted events pass through one serialized PublishProcessor,
 * and postSticky also keeps the event in SubscriberRegistry so observers that start later still
 * receive it. A caller gets an EventSource for a tag, asks it for a TypedStream of one event
 * class, may chain map, observeOn or compose, then subscribes. Each subscription is filed in a
 * CompositeDisposable under its tag, so dispose or unregister with the same tag cancels everything
 * that tag subscribed.
 */
package app.events;

import android.annotation.SuppressLint;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.internal.functions.Functions;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.Flowable;
import io.reactivex.BackpressureStrategy;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * RxBus for android
 */
public final class RxBus {

    public static RxBus instance;

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public final FlowableProcessor<Object> subject;
    public final HashMap<Object, CompositeDisposable> disposables;

    public RxBus() {
        // Serialized so onNext calls from different threads are delivered one at a time; a publish
        // processor hands each event only to subscribers present when it is posted.
        this.subject = PublishProcessor.create().toSerialized();
        this.disposables = new HashMap<>();
    }

    public void post(Event event) {
        subject.onNext(event);
    }

    public void postSticky(Event event) {
        subject.onNext(event);
        // Stored after emission, so current subscribers get it once live and later observe calls
        // replay it.
        SubscriberRegistry.getInstance().register(event);
    }

    public EventSource with(Object tag) {
        return new EventSource(tag);
    }

    public static RxBus getDefault() {
        return getInstance();
    }

    public EventSource register(Object tag) {
        return with(tag);
    }

    /**
     * An argument statically typed as Event selects this overload, which removes a sticky event
     * instead of disposing a tag's subscriptions.
     */
    public void unregister(Event subscriber) {
        SubscriberRegistry.getInstance().unregister(subscriber);
    }

    /**
     * A screen that registered with register(this) drops its subscriptions.
     */
    public void unregister(Object tag) {
        dispose(tag);
    }

    public void dispose(Object tag) {
        CompositeDisposable disposable = disposables.get(tag);
        // Unknown or already disposed tag: nothing to do.
        if (disposable == null) {
            return;
        }
        disposable.dispose();
        disposables.remove(tag);
    }

    public void addKey(Object tag) {
        // An existing composite is kept, so subscriptions already filed under this tag survive a
        // second register.
        if (disposables.containsKey(tag)) {
            return;
        }
        disposables.put(tag, new CompositeDisposable());
    }

    public void addDisposable(Object tag, Disposable disposable) {
        if (disposables.containsKey(tag)) {
            disposables.get(tag).add(disposable);
        } else {
            CompositeDisposable d = new CompositeDisposable();
            d.add(disposable);
            disposables.put(tag, d);
        }
    }

    /**
     * Pairs a Flowable with the tag it belongs to; each operator returns a new wrapper around the
     * transformed Flowable carrying the same key, so the final subscription is still filed under
     * the original tag.
     */
    public class TypedStream<T> {
        public Flowable<T> source;
        public Object key;

        public TypedStream(Object key, Flowable<T> source) {
            this.source = source;
            this.key = key;
        }

        @SuppressLint("CheckResult")
        public <V> TypedStream<V> map(Function<T, V> function) {
            return new TypedStream<>(key, source.map(function));
        }

        public TypedStream<T> observeOn(Scheduler scheduler) {
            return new TypedStream<>(key, source.observeOn(scheduler));
        }

        public TypedStream<T> schedule(Scheduler scheduler) {
            return observeOn(scheduler);
        }

        public <V> TypedStream<V> compose(FlowableTransformer<T, V> transformer) {
            return new TypedStream<>(key, source.compose(transformer));
        }

        public void subscribe(Consumer<T> onNext, Consumer<? super Throwable> onError) {
            subscribeWithError(onNext, onError);
        }

        public void subscribeNext(Consumer<T> onNext) {
            subscribe(onNext);
        }

        public void subscribe(Consumer<T> onNext) {
            subscribeWithError(onNext, Functions.ON_ERROR_MISSING);
        }

        public void subscribeWithError(Consumer<T> onNext, Consumer<? super Throwable> onError) {
            subscribeWithActions(onNext, onError, Functions.EMPTY_ACTION);
        }

        public void subscribeWithActions(Consumer<T> onNext, Consumer<? super Throwable> onError,
                Action onComplete) {
            // RequestMax requests Long.MAX_VALUE when subscribed, so items are consumed without
            // demand limits; the observer is then filed under key so dispose(key) cancels it.
            CallbackObserver<T> observer = new CallbackObserver<>(onNext, onError,
                    onComplete, FlowableInternalHelper.RequestMax.INSTANCE);
            source.subscribe(observer);
            RxBus.getInstance().addDisposable(key, observer);
        }
    }

    public class EventSource {
        public Object tag;

        public EventSource(Object tag) {
            this.tag = tag;
            // Ensures a composite exists for the tag before any subscription is made.
            RxBus.getInstance().addKey(tag);
        }

        public static void emitAll(List subscribers, Class c, FlowableEmitter emitter)
                throws Exception {
            // With no sticky events nothing is emitted and the emitter is left open; otherwise
            // each is emitted in list order and the replay completes.
            if (subscribers == null) {
                return;
            }
            //noinspection unchecked
            for (Event event : (List<Event>) subscribers) {
                emitter.onNext(c.cast(event));
            }
            emitter.onComplete();
        }

        public <T extends Event> TypedStream<T> observe(Class<T> event) {
            List<Event> existingSubscribers =
                    SubscriberRegistry.getInstance().getSubscribers(event);
            if (existingSubscribers != null) {
                // Copied so the replay holds the sticky events present when observe is called,
                // unaffected by later register or unregister calls on the shared list.
                existingSubscribers = new ArrayList<>(existingSubscribers);
            }
            List<Event> s = existingSubscribers;
            Flowable<T> f = Flowable.create(
                            (FlowableEmitter<T> em) -> emitAll(s, event, em),
                            BackpressureStrategy.LATEST);
            // Live events are filtered with ofType, which also passes subclasses, while the
            // registry is keyed by exact class, so a sticky subclass event is replayed only when
            // that subclass itself is observed.
            return new TypedStream<>(tag, RxBus.getSubject(RxBus.this).ofType(event)
                    .mergeWith(f));

        }

        /**
         * ofType, postSticky and observeSticky all just call observe.
         */
        public <T extends Event> TypedStream<T> ofType(Class<T> event) {
            return observe(event);
        }

        public <T extends Event> TypedStream<T> postSticky(Class<T> event) {
            return observe(event);
        }

        public <T extends Event> TypedStream<T> observeSticky(Class<T> event) {
            return observe(event);
        }
    }

    public static FlowableProcessor getSubject(RxBus rxBus) {
        return rxBus.subject;
    }
}
