/*
 * Binds an UploadMasterPicActivity's photo image, upload button and title bar by id, wiring the
 * button to the activity's no-argument onViewClicked through a debouncing listener. Required
 * lookups make construction throw if the layout lacks an id or holds the wrong view type. unbind
 * clears the fields and the listener, using a null target to reject a second call.
 */
package com.solvirio.and.module.common.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class UploadMasterPicActivity_ViewBinding implements Unbinder {
  private UploadMasterPicActivity target;
  
  /**
   * Held so unbind can remove the listener, which would otherwise keep the activity reachable
   * through the button.
   */
  private View btnUploadPhotoView;
  
  public UploadMasterPicActivity_ViewBinding(UploadMasterPicActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public UploadMasterPicActivity_ViewBinding(final UploadMasterPicActivity target, View source) {
    this.target = target;
    target.mIvPhoto = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    // Fetched as a plain View, then cast to Button, so one reference fills the field and receives
    // the listener.
    View view = Utils.findRequiredView(source, R.id.btn_upload_photo, "field 'mBtnUploadPhoto' and method 'onViewClicked'");
    target.mBtnUploadPhoto = Utils.castView(view, R.id.btn_upload_photo, "field 'mBtnUploadPhoto'", Button.class);
    this.btnUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked();
          }
        });
    target.mTitlebar = Utils.<TitleBar>findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
  }
  
  public void unbind() {
    UploadMasterPicActivity uploadMasterPicActivity = this.target;
    if (uploadMasterPicActivity != null) {
      this.target = null;
      uploadMasterPicActivity.mIvPhoto = null;
      uploadMasterPicActivity.mBtnUploadPhoto = null;
      uploadMasterPicActivity.mTitlebar = null;
      this.btnUploadPhotoView.setOnClickListener(null);
      this.btnUploadPhotoView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
