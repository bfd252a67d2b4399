package ed;

/**
 * What a presenter asks of its screen.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();
}
