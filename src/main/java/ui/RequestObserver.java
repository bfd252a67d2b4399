package ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request whose subscribe and completion steps are optional.
 */
public abstract class RequestObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
