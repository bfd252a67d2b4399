/*
 * Binds the body data screen's title bar, save button and list, and sends save-button clicks to
 * the activity's onViewClicked. The button view is also held here so unbind can remove its
 * listener after clearing the activity's fields; unbind must be called at most once.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class MasterCustomerBodyDataActivity_ViewBinding implements Unbinder {
  private MasterCustomerBodyDataActivity target;

  private View btnEnsureSaveView;

  public MasterCustomerBodyDataActivity_ViewBinding(MasterCustomerBodyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it and calls back into the
   * activity.
   */
  public MasterCustomerBodyDataActivity_ViewBinding(final MasterCustomerBodyDataActivity target,
      View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    View view;
    // The description names both the field and the handler method, so a missing button reports
    // both bindings in the exception message.
    view = Utils.findRequiredView(source, R.id.btn_ensure_save, "field 'mBtnEnsureSave' and method 'onViewClicked'");
    target.mBtnEnsureSave = Utils.castView(view, R.id.btn_ensure_save, "field 'mBtnEnsureSave'", Button.class);
    btnEnsureSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MasterCustomerBodyDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mBtnEnsureSave = null;
    target.mRecyclerView = null;

    // Removing the listener drops its captured reference to the activity, which the view would
    // otherwise keep alive.
    btnEnsureSaveView.setOnClickListener(null);
    btnEnsureSaveView = null;
  }
}
