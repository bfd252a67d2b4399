/*
 * Binds an UploadLicensePicActivity's photo image, upload text view, title bar and two plain views
 * by id, and makes the upload text view forward clicks to the activity's no-argument
 * onViewClicked. All lookups are required: construction throws if an id is missing or a typed view
 * has the wrong class. unbind clears the five fields and the listener, and a second call throws.
 */
package com.solvirio.and.module.common.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class UploadLicensePicActivity_ViewBinding implements Unbinder {
  private UploadLicensePicActivity target;
  
  /**
   * Only unbind reads this reference, to detach the listener.
   */
  private View tvUploadPhotoView;
  
  public UploadLicensePicActivity_ViewBinding(UploadLicensePicActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public UploadLicensePicActivity_ViewBinding(final UploadLicensePicActivity target, View source) {
    this.target = target;
    target.mIvPhoto = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.tv_upload_photo, "field 'mTvUploadPhoto' and method 'onViewClicked'");
    target.mTvUploadPhoto = Utils.castView(view, R.id.tv_upload_photo, "field 'mTvUploadPhoto'", TextView.class);
    this.tvUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            // The handler takes no arguments, which suffices because only one view is wired.
            target.onViewClicked();
          }
        });
    target.mTitlebar = Utils.<TitleBar>findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // view_blank and view_line are typed as View, so only their presence is checked.
    target.mViewBlank = Utils.findRequiredView(source, R.id.view_blank, "field 'mViewBlank'");
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }
  
  public void unbind() {
    UploadLicensePicActivity uploadLicensePicActivity = this.target;
    if (uploadLicensePicActivity != null) {
      this.target = null;
      uploadLicensePicActivity.mIvPhoto = null;
      uploadLicensePicActivity.mTvUploadPhoto = null;
      uploadLicensePicActivity.mTitlebar = null;
      uploadLicensePicActivity.mViewBlank = null;
      uploadLicensePicActivity.mViewLine = null;
      this.tvUploadPhotoView.setOnClickListener(null);
      this.tvUploadPhotoView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
