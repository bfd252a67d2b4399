/*
 * Wires OrderDetailActivityAnd to its layout by finding six views and storing them in the
 * activity: the title, two name text views, the RecyclerView, the destination EditText and the
 * amount text. The confirm and back views both forward clicks to the same onClick, which must tell
 * them apart by the view it receives. All binding happens once, in the constructor. unbind nulls
 * the six fields, detaches both listeners and marks the binding as spent.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class OrderDetailActivityAnd_ViewBinding implements Unbinder {
  private OrderDetailActivityAnd target;

  /**
   * Kept only so unbind can remove the confirm listener; the activity gets no field for this view.
   */
  private View viewTvConfirm;

  private View viewIvBack;

  public OrderDetailActivityAnd_ViewBinding(OrderDetailActivityAnd target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivityAnd_ViewBinding(final OrderDetailActivityAnd target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvShomeName = Utils.findRequiredViewAsType(source, R.id.tv_shomeName, "field 'tvShomeName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etDest = Utils.findRequiredViewAsType(source, R.id.et_dest, "field 'etDest'", EditText.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The description names only the method because no activity field receives this view, but the
    // lookup still throws if tv_confirm is missing.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    OrderDetailActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUserName = null;
    target.tvShomeName = null;
    target.recyclerView = null;
    target.etDest = null;
    target.tvAmount = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so the views
    // no longer keep it reachable through them.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
