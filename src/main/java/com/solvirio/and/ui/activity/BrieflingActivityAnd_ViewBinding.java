/*
 * Binds BrieflingActivityAnd's title, RecyclerView, SmartRefreshLayout and LoadingLayout into its
 * fields, and routes back-view taps through a debounced listener to onClick. unbind clears the
 * four fields and the listener, once only.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class BrieflingActivityAnd_ViewBinding implements Unbinder {
  private BrieflingActivityAnd target;

  private View ivBackView;

  public BrieflingActivityAnd_ViewBinding(BrieflingActivityAnd target) {
    // Convenience constructor that binds against the decor view, which must already hold the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public BrieflingActivityAnd_ViewBinding(final BrieflingActivityAnd target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view's class
    // differs from the one given.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    // Only a listener is attached here; the reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BrieflingActivityAnd target = this.target;
    // Nulling target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.smartRefresh = null;
    target.loadingLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
