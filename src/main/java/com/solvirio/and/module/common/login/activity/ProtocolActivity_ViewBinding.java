/*
 * Binds the agreement screen's back icon, title, agree button and cancel text into a
 * ProtocolActivity, and sends clicks on all but the title to its onViewClicked method. The
 * clickable views are kept in this object so that unbind can take their listeners off. unbind
 * nulls the activity fields first and then the listeners, and throws if the bindings are already
 * cleared.
 */
package com.solvirio.and.module.common.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  private View ivBackClickView;
  private View btnAgreeClickView;
  private View tvCancelClickView;

  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // Uses the window's decor view as the root, which requires the activity's layout to be
    // inflated beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is looked up first, so if it is missing or is not an ImageView, construction throws
    // before any other field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debounced listener suppresses rapid double taps. The handler gets the tapped view to
    // decide between back, agree and cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.btnAgree = null;
    target.tvCancel = null;

    // The listeners captured the activity, so removing them lets the views stop referring to it.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnAgreeClickView.setOnClickListener(null);
    btnAgreeClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
