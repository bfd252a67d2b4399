/*
 * Binds the body shape data screen's title bar and list into the activity and nulls both on
 * unbind.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class MasterCustomerShapeDataActivity_ViewBinding implements Unbinder {
  private MasterCustomerShapeDataActivity target;

  public MasterCustomerShapeDataActivity_ViewBinding(MasterCustomerShapeDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If either id is missing, construction fails with an IllegalStateException that quotes the
   * field name.
   */
  public MasterCustomerShapeDataActivity_ViewBinding(MasterCustomerShapeDataActivity target,
      View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MasterCustomerShapeDataActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecyclerView = null;
  }
}
