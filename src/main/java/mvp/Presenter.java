package mvp;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds its view weakly and the subscriptions it started; detachV cancels them and drops the view,
 * so a result that arrives after the screen is gone finds getV() null.
 */
public class Presenter<V> implements BasePresenter2<V> {
    private WeakReference<V> view;
    private CompositeDisposable disposables;

    @Override
    public void attachV(V view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void detachV() {
        if (disposables != null) {
            disposables.clear();
        }
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    public V getV() {
        return view == null ? null : view.get();
    }

    public boolean hasV() {
        return getV() != null;
    }

    /**
     * Keeps a subscription until detachV.
     */
    public void put(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }
}
