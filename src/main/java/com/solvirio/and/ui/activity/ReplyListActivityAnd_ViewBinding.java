/*
 * Gives ReplyListActivityAnd a click handler on its back view and nothing else. No activity fields
 * are filled, so unbind only detaches that listener and marks the binding as cleared.
 */
package com.solvirio.and.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class ReplyListActivityAnd_ViewBinding implements Unbinder {
  private ReplyListActivityAnd target;

  private View viewIvBack;

  public ReplyListActivityAnd_ViewBinding(ReplyListActivityAnd target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplyListActivityAnd_ViewBinding(final ReplyListActivityAnd target, View source) {
    this.target = target;

    View view;
    // Only the method is bound here, but the lookup still throws if the layout has no iv_back
    // view.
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
    ReplyListActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // There are no view fields to reset, so after this guard only the listener remains to remove.
    this.target = null;


    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
