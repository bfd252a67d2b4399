package com.solvirio.and.module.common.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

/**
 * Binds the two photo previews, their upload buttons, the title bar and three plain Views that are
 * looked up without a type check.
 */
public class UploadIdCardPicActivity_ViewBinding implements Unbinder {
  private UploadIdCardPicActivity target;
  
  private View btnUploadPositiveView;
  
  private View btnUploadPhotoNegativeView;
  
  public UploadIdCardPicActivity_ViewBinding(UploadIdCardPicActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public UploadIdCardPicActivity_ViewBinding(final UploadIdCardPicActivity target, View source) {
    this.target = target;
    target.mIvPhotoPositive = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_photo_positive, "field 'mIvPhotoPositive'", ImageView.class);
    // Both upload buttons share onViewClicked(View), which must branch on the clicked view's id.
    View view2 = Utils.findRequiredView(source, R.id.btn_upload_positive, "field 'mBtnUploadPositive' and method 'onViewClicked'");
    target.mBtnUploadPositive = Utils.castView(view2, R.id.btn_upload_positive, "field 'mBtnUploadPositive'", Button.class);
    // Stored so unbind can remove the listener. By that point the target's field is already null.
    this.btnUploadPositiveView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.mIvPhotoNegative = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_photo_negative, "field 'mIvPhotoNegative'", ImageView.class);
    View view1 = Utils.findRequiredView(source, R.id.btn_upload_photo_negative, "field 'mBtnUploadPhotoNegative' and method 'onViewClicked'");
    target.mBtnUploadPhotoNegative = Utils.castView(view1, R.id.btn_upload_photo_negative, "field 'mBtnUploadPhotoNegative'", Button.class);
    this.btnUploadPhotoNegativeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.mTitlebar = Utils.<TitleBar>findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // These are plain View lookups with no cast, so they fail only when the id is missing.
    target.mViewBlank = Utils.findRequiredView(source, R.id.view_blank, "field 'mViewBlank'");
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
  }
  
  /**
   * Runs once: target is cleared first, and a second call throws IllegalStateException.
   */
  public void unbind() {
    UploadIdCardPicActivity uploadIdCardPicActivity = this.target;
    if (uploadIdCardPicActivity != null) {
      this.target = null;
      uploadIdCardPicActivity.mIvPhotoPositive = null;
      uploadIdCardPicActivity.mBtnUploadPositive = null;
      uploadIdCardPicActivity.mIvPhotoNegative = null;
      uploadIdCardPicActivity.mBtnUploadPhotoNegative = null;
      uploadIdCardPicActivity.mTitlebar = null;
      uploadIdCardPicActivity.mViewBlank = null;
      uploadIdCardPicActivity.mViewLine = null;
      uploadIdCardPicActivity.mViewLine2 = null;
      this.btnUploadPositiveView.setOnClickListener(null);
      this.btnUploadPositiveView = null;
      this.btnUploadPhotoNegativeView.setOnClickListener(null);
      this.btnUploadPhotoNegativeView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
