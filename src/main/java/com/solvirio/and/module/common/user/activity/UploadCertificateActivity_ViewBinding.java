/*
 * Binds an UploadCertificateActivity's title bar, photo image and upload text view by id, and
 * makes the upload text view clickable. Clicks reach the activity's no-argument onViewClicked, so
 * the activity learns that a click happened but not from which view; that is enough because only
 * one view is wired. unbind clears the three fields and the listener, and throws if run again.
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

public class UploadCertificateActivity_ViewBinding implements Unbinder {
  private UploadCertificateActivity target;
  
  /**
   * Kept only so unbind can detach the listener from the clicked view.
   */
  private View tvUploadPhotoView;
  
  public UploadCertificateActivity_ViewBinding(UploadCertificateActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public UploadCertificateActivity_ViewBinding(final UploadCertificateActivity target, View source) {
    this.target = target;
    target.mTitlebar = Utils.<TitleBar>findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mIvPhoto = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.tv_upload_photo, "field 'mTvUploadPhoto' and method 'onViewClicked'");
    target.mTvUploadPhoto = Utils.castView(view, R.id.tv_upload_photo, "field 'mTvUploadPhoto'", TextView.class);
    this.tvUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            // The clicked view is dropped here, because the handler takes no arguments.
            target.onViewClicked();
          }
        });
  }
  
  public void unbind() {
    UploadCertificateActivity uploadCertificateActivity = this.target;
    if (uploadCertificateActivity != null) {
      this.target = null;
      uploadCertificateActivity.mTitlebar = null;
      uploadCertificateActivity.mIvPhoto = null;
      uploadCertificateActivity.mTvUploadPhoto = null;
      this.tvUploadPhotoView.setOnClickListener(null);
      this.tvUploadPhotoView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
