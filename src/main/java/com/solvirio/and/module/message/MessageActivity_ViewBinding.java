/*
 * Wires four message-category text views in MessageActivity to its onViewClicked handler. No view
 * is stored on the activity. Each view is kept only in this binding's fields so that unbind can
 * remove its listener. Building with the activity alone searches its window's decor view, so the
 * content view must already be set.
 */
package com.solvirio.and.module.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View view7f0906b1;

  private View view7f09069e;

  private View view7f09078c;

  private View view7f09076e;

  /**
   * Uses the whole window hierarchy as the lookup root.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method because this view fills no field; a missing id still
    // throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_change_message, "method 'onViewClicked'");
    view7f0906b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, so the activity has to branch on the view
        // it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_message, "method 'onViewClicked'");
    view7f09069e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_infor_message, "method 'onViewClicked'");
    view7f09078c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_message, "method 'onViewClicked'");
    view7f09076e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No activity fields need clearing, so target is only checked and dropped; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0906b1.setOnClickListener(null);
    view7f0906b1 = null;
    view7f09069e.setOnClickListener(null);
    view7f09069e = null;
    view7f09078c.setOnClickListener(null);
    view7f09078c = null;
    view7f09076e.setOnClickListener(null);
    view7f09076e = null;
  }
}
