/*
 * Binds SearchBillActivity's search view, cancel text and content frame from a root view, which
 * defaults to the decor view, and routes cancel clicks to the activity's no-argument
 * onViewClicked. The cancel view is kept privately so unbind can detach its listener after the
 * activity's fields are reset. unbind runs once and throws if called again.
 */
package com.solvirio.and.module.common.financial.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class SearchBillActivity_ViewBinding implements Unbinder {
  private SearchBillActivity target;

  /**
   * Kept apart from target.mTvCancel because unbind nulls that field before it removes the
   * listener.
   */
  private View cancelView;

  public SearchBillActivity_ViewBinding(SearchBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchBillActivity_ViewBinding(final SearchBillActivity target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument, so v is not passed on; this works because only the cancel
        // view is routed here.
        target.onViewClicked();
      }
    });
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.mTvCancel = null;
    target.mFlContent = null;

    // Detaching the listener drops its captured reference to the activity from a view that may
    // outlive the binding.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
