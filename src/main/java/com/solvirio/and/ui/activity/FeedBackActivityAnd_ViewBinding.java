/*
 * Connects the FeedBackActivityAnd text input and submit button to the activity. Clicks on the
 * submit button and the back icon both go to onViewClicked, which receives the clicked View and
 * has to tell the two apart itself. unbind releases the fields and listeners, and a second call
 * throws IllegalStateException.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class FeedBackActivityAnd_ViewBinding implements Unbinder {
  private FeedBackActivityAnd target;

  private View btnSubmitView;

  private View ivBackView;

  public FeedBackActivityAnd_ViewBinding(FeedBackActivityAnd target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivityAnd_ViewBinding(final FeedBackActivityAnd target, View source) {
    this.target = target;

    View view;
    // Although named like a TextView, this field receives the view cast to EditText, and the cast
    // throws if the layout holds anything else.
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for its click only, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedback = null;
    target.btnSubmit = null;

    // Both listeners capture the activity, so removing them releases those references from the
    // views.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
