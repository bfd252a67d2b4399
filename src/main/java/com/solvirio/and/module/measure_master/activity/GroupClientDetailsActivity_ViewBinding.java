/*
 * Binds GroupClientDetailsActivity's fields to views found by id under a root view and routes taps
 * on the edit text and the confirm button to the activity's shared onViewClicked. Those two
 * clickable views are also held here, so unbind can take their listeners off after it has cleared
 * the activity's fields. unbind runs once; a second call throws.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class GroupClientDetailsActivity_ViewBinding implements Unbinder {
  private GroupClientDetailsActivity target;

  /**
   * Held only for unbind, which removes this view's listener after the activity's matching field
   * is already null.
   */
  private View tvEditView;

  private View btnEnsureAddView;

  /**
   * Starts the search at the window's decor view, so it needs the content view in place; a missing
   * id throws IllegalStateException.
   */
  public GroupClientDetailsActivity_ViewBinding(GroupClientDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupClientDetailsActivity_ViewBinding(final GroupClientDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // The view is found untyped first because it serves two purposes, the activity's TextView
    // field and the click target; the message text names both.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    // onViewClicked gets the tapped view, so the activity must tell the edit view and the confirm
    // button apart itself. The debouncing wrapper drops a repeat tap that arrives while another
    // click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
    target.mTvClientTag = Utils.findRequiredViewAsType(source, R.id.tv_client_tag, "field 'mTvClientTag'", TextView.class);
    target.mRvClient = Utils.findRequiredViewAsType(source, R.id.rv_client, "field 'mRvClient'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ensure_add, "field 'mBtnEnsureAdd' and method 'onViewClicked'");
    target.mBtnEnsureAdd = Utils.castView(view, R.id.btn_ensure_add, "field 'mBtnEnsureAdd'", Button.class);
    btnEnsureAddView = view;
    // Same handler as the edit view, so a change to onViewClicked affects both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupClientDetailsActivity target = this.target;
    // The activity reference is cleared before the fields, so any later unbind throws and never
    // nulls the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mTvEdit = null;
    target.mLlInfo = null;
    target.mTvClientTag = null;
    target.mRvClient = null;
    target.mBtnEnsureAdd = null;

    // Detaching the listeners releases the final target captured by the anonymous classes.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    btnEnsureAddView.setOnClickListener(null);
    btnEnsureAddView = null;
  }
}
