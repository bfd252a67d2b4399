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
 * Binds StoreIdPicActivity's two photo previews and the two upload buttons for the positive and
 * negative photo.
 */
public class StoreIdPicActivity_ViewBinding implements Unbinder {
  private StoreIdPicActivity target;
  
  private View btnUploadPositiveView;
  
  private View btnUploadPhotoNegativeView;
  
  public StoreIdPicActivity_ViewBinding(StoreIdPicActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public StoreIdPicActivity_ViewBinding(final StoreIdPicActivity target, View source) {
    this.target = target;
    target.mTitlebar = Utils.<TitleBar>findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mIvPhotoPositive = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_photo_positive, "field 'mIvPhotoPositive'", ImageView.class);
    target.mIvPhotoNegative = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_photo_negative, "field 'mIvPhotoNegative'", ImageView.class);
    // Both buttons call the same onViewClicked(View), so the handler has to tell them apart by id.
    // The debouncing listener ignores rapid repeat taps.
    View view2 = Utils.findRequiredView(source, R.id.btn_upload_positive, "field 'mBtnUploadPositive' and method 'onViewClicked'");
    target.mBtnUploadPositive = Utils.castView(view2, R.id.btn_upload_positive, "field 'mBtnUploadPositive'", Button.class);
    // Kept so unbind can detach the listener and release the captured target.
    this.btnUploadPositiveView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    View view1 = Utils.findRequiredView(source, R.id.btn_upload_photo_negative, "field 'mBtnUploadPhotoNegative' and method 'onViewClicked'");
    target.mBtnUploadPhotoNegative = Utils.castView(view1, R.id.btn_upload_photo_negative, "field 'mBtnUploadPhotoNegative'", Button.class);
    this.btnUploadPhotoNegativeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
  }
  
  /**
   * Target is cleared first, so a repeated call throws rather than touching views that are already
   * cleared.
   */
  public void unbind() {
    StoreIdPicActivity storeIdPicActivity = this.target;
    if (storeIdPicActivity != null) {
      this.target = null;
      storeIdPicActivity.mTitlebar = null;
      storeIdPicActivity.mIvPhotoPositive = null;
      storeIdPicActivity.mIvPhotoNegative = null;
      storeIdPicActivity.mBtnUploadPositive = null;
      storeIdPicActivity.mBtnUploadPhotoNegative = null;
      this.btnUploadPositiveView.setOnClickListener(null);
      this.btnUploadPositiveView = null;
      this.btnUploadPhotoNegativeView.setOnClickListener(null);
      this.btnUploadPhotoNegativeView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
