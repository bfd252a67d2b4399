/*
 * Binds the title, list, divider, refresh layout and the cancel and sure texts of
 * SelectCottonActivity, and sends clicks on both texts to one onViewClicked(View) handler. Every
 * lookup is required, so the layout must contain each id. unbind clears the fields and removes
 * both listeners, and calling it again throws.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectCottonActivity_ViewBinding implements Unbinder {
  private SelectCottonActivity target;

  /**
   * Kept so unbind can detach the cancel listener after target.mTvCancel is nulled.
   */
  private View tvCancelView;

  private View tvSureView;

  public SelectCottonActivity_ViewBinding(SelectCottonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCottonActivity_ViewBinding(final SelectCottonActivity target, View source) {
    this.target = target;

    View view;
    target.mTvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTvDialogTitle'", TextView.class);
    target.mRvCotton = Utils.findRequiredViewAsType(source, R.id.rv_cotton, "field 'mRvCotton'", RecyclerView.class);
    // Bound as a plain View, so only its presence is checked and not its class.
    target.mViewHorizontal = Utils.findRequiredView(source, R.id.view_horizontal, "field 'mViewHorizontal'");
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    // Cancel and sure share onViewClicked(v), so the handler has to branch on v's id. Each
    // listener is debounced against rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If smartRefresh is absent, the exception comes after both listeners are already attached.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectCottonActivity target = this.target;
    // Fails fast on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDialogTitle = null;
    target.mRvCotton = null;
    target.mViewHorizontal = null;
    target.mTvCancel = null;
    target.mTvSure = null;
    target.mSmartRefresh = null;

    // Clearing the listeners lets the text views stop referencing the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
