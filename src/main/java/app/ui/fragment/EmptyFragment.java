/*
 * Shows the fragment_empty layout with no data, no presenter and nothing beyond what the base
 * fragment does.
 */
package app.ui.fragment;

import android.view.View;

import com.solvirio.and.R;

import app.core.BaseMvpFragment;
import mvp.Presenter;

public class EmptyFragment extends BaseMvpFragment  {
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
