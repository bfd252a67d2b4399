/*
 * Binds a feedback screen's text input, upload button and picture view into the activity and
 * forwards upload-button clicks to onViewClicked. unbind clears the three fields, then detaches
 * the one listener through the view kept in btnUploadFeedbackView.
 */
package com.solvirio.and.module.common.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.common.widget.dragVIew.PictureDragView;

public class UserFeedbackActivity_ViewBinding implements Unbinder {
  private UserFeedbackActivity target;
  /**
   * Held so unbind can remove the listener. The anonymous listener captures the activity, so while
   * it stays attached the button keeps the activity referenced.
   */
  private View btnUploadFeedbackView;

  public UserFeedbackActivity_ViewBinding(UserFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserFeedbackActivity_ViewBinding(UserFeedbackActivity target, View source) {
    this.target = target;

    target.contentInput = Utils.findRequiredViewAsType(source, R.id.et_enter_feedback, "field 'contentInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_upload_feedback, "field 'mBtnUploadFeedback' and method 'onViewClicked'");
    target.mBtnUploadFeedback = Utils.castView(view, R.id.btn_upload_feedback, "field 'mBtnUploadFeedback'", Button.class);
    btnUploadFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Looked up after the button, so if the button's id is missing the throw happens before
    // pictureView is assigned.
    target.pictureView = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'pictureView'", PictureDragView.class);
  }

  @Override
  public void unbind() {
    UserFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentInput = null;
    target.mBtnUploadFeedback = null;
    target.pictureView = null;

    btnUploadFeedbackView.setOnClickListener(null);
    btnUploadFeedbackView = null;
  }
}
