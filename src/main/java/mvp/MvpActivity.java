package mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen of the older pages: createPresenter makes the presenter before the content is built and
 * it is detached when the screen goes. Most pages return null.
 */
public abstract class MvpActivity<M, V, P extends Presenter> extends AppCompatActivity {
    public P presenter;

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachV(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachV();
        }
        super.onDestroy();
    }
}
