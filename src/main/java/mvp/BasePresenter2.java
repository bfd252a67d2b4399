package mvp;

/**
 * The presenter side of a screen: attached to its view while the screen lives, detached when it
 * goes.
 */
public interface BasePresenter2<V> {
    void attachV(V view);

    void detachV();
}
