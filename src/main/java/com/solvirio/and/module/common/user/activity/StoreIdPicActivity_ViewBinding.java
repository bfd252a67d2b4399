/*
 * Binds a StoreIdPicActivity to its layout: a title bar, two image views and two buttons are found
 * by id and stored in the activity, and both buttons send clicks to the activity's
 * onViewClicked(View), which gets the pressed button to tell them apart. The button views are also
 * held here so unbind can detach their listeners. All lookups are required and throw on a missing
 * id or a wrong type; unbind works once and throws afterwards.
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

public class StoreIdPicActivity_ViewBinding implements Unbinder {
  private StoreIdPicActivity target;
  
  /**
   * Holds the view with id back_button; only unbind reads it, to remove its listener.
   */
  private View btnUploadPositiveView;
  
  /**
   * Holds the view with id front_button, for the same purpose.
   */
  private View btnUploadPhotoNegativeView;
  
  public StoreIdPicActivity_ViewBinding(StoreIdPicActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public StoreIdPicActivity_ViewBinding(final StoreIdPicActivity target, View source) {
    this.target = target;
    target.titleBar = Utils.<TitleBar>findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.backImage = Utils.<ImageView>findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
    target.frontImage = Utils.<ImageView>findRequiredViewAsType(source, R.id.front_image, "field 'frontImage'", ImageView.class);
    View view2 = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onViewClicked'");
    target.backButton = Utils.castView(view2, R.id.back_button, "field 'backButton'", Button.class);
    this.btnUploadPositiveView = view2;
    // Debouncing ignores a repeat click delivered before the first one has been processed.
    view2.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    View view1 = Utils.findRequiredView(source, R.id.front_button, "field 'frontButton' and method 'onViewClicked'");
    target.frontButton = Utils.castView(view1, R.id.front_button, "field 'frontButton'", Button.class);
    this.btnUploadPhotoNegativeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
  }
  
  public void unbind() {
    StoreIdPicActivity storeIdPicActivity = this.target;
    if (storeIdPicActivity != null) {
      this.target = null;
      storeIdPicActivity.titleBar = null;
      storeIdPicActivity.backImage = null;
      storeIdPicActivity.frontImage = null;
      storeIdPicActivity.backButton = null;
      storeIdPicActivity.frontButton = null;
      this.btnUploadPositiveView.setOnClickListener(null);
      this.btnUploadPositiveView = null;
      this.btnUploadPhotoNegativeView.setOnClickListener(null);
      this.btnUploadPhotoNegativeView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
