/*
 * Wires three views of ChatSettingActivityAnd (back, phrase edit and reply edit) to its onClick;
 * no view is stored in an activity field. unbind therefore only nulls target and detaches the
 * three listeners, and it throws if run twice.
 */
package com.solvirio.and.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class ChatSettingActivityAnd_ViewBinding implements Unbinder {
  private ChatSettingActivityAnd target;

  private View ivBackView;

  private View arlPhraseEditView;

  private View arlReplyEditView;

  public ChatSettingActivityAnd_ViewBinding(ChatSettingActivityAnd target) {
    // The decor view is the search root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public ChatSettingActivityAnd_ViewBinding(final ChatSettingActivityAnd target, View source) {
    this.target = target;

    View view;
    // Each lookup only needs the view to exist with this id; no cast happens because no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.arl_phraseEdit, "method 'onClick'");
    arlPhraseEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.arl_replyEdit, "method 'onClick'");
    arlReplyEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field directly because there are no activity fields to clear; nulling it makes a
    // second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The stored views let each listener be removed, so taps no longer reach the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    arlPhraseEditView.setOnClickListener(null);
    arlPhraseEditView = null;
    arlReplyEditView.setOnClickListener(null);
    arlReplyEditView = null;
  }
}
