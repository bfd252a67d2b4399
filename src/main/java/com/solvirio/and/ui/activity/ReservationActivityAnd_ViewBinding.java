/*
 * Binds ReservationActivityAnd's title, RecyclerView, SmartRefreshLayout and LoadingLayout fields
 * from the given root view and sends back-view clicks to onClick. This class only locates and
 * assigns the refresh and loading containers; it attaches nothing to them. unbind nulls the four
 * fields and removes the back listener, after which the binding cannot be used again.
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

public class ReservationActivityAnd_ViewBinding implements Unbinder {
  private ReservationActivityAnd target;

  private View viewIvBack;

  public ReservationActivityAnd_ViewBinding(ReservationActivityAnd target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReservationActivityAnd_ViewBinding(final ReservationActivityAnd target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // This is a typed lookup: a view with this id that is not a SmartRefreshLayout makes binding
    // throw instead of assigning the wrong type.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReservationActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.smartRefresh = null;
    target.loadingLayout = null;

    // Only iv_back received a listener, so nulling the four fields above is enough for the other
    // views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
