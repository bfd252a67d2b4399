/*
 * Binds an UploadIdCardPicActivity to its layout: two image views, two buttons, a title bar and
 * three container views are found by id, and both buttons route clicks to onViewClicked(View). The
 * layout ids and activity fields pair up as back_image with positiveImage, back_button with
 * positiveButton, front_image with negativeImage and front_button with negativeButton. The three
 * containers are bound as plain Views, so no type check applies to them. Every lookup is required,
 * and unbind clears everything once, throwing on a repeat call.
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

public class UploadIdCardPicActivity_ViewBinding implements Unbinder {
  private UploadIdCardPicActivity target;
  
  private View btnUploadPositiveView;
  
  private View btnUploadPhotoNegativeView;
  
  public UploadIdCardPicActivity_ViewBinding(UploadIdCardPicActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public UploadIdCardPicActivity_ViewBinding(final UploadIdCardPicActivity target, View source) {
    this.target = target;
    // positiveImage is filled from the view with id back_image; keep this pairing in mind when
    // editing either the layout or the activity.
    target.positiveImage = Utils.<ImageView>findRequiredViewAsType(source, R.id.back_image, "field 'positiveImage'", ImageView.class);
    View view2 = Utils.findRequiredView(source, R.id.back_button, "field 'positiveButton' and method 'onViewClicked'");
    target.positiveButton = Utils.castView(view2, R.id.back_button, "field 'positiveButton'", Button.class);
    this.btnUploadPositiveView = view2;
    // The shared handler receives the clicked view, which is how it tells the positive button from
    // the negative one.
    view2.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.negativeImage = Utils.<ImageView>findRequiredViewAsType(source, R.id.front_image, "field 'negativeImage'", ImageView.class);
    View view1 = Utils.findRequiredView(source, R.id.front_button, "field 'negativeButton' and method 'onViewClicked'");
    target.negativeButton = Utils.castView(view1, R.id.front_button, "field 'negativeButton'", Button.class);
    this.btnUploadPhotoNegativeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.titleBar = Utils.<TitleBar>findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // findRequiredView only checks presence, so any View subclass satisfies it.
    target.topContainer = Utils.findRequiredView(source, R.id.layout_top_container, "field 'topContainer'");
    target.middleContainer = Utils.findRequiredView(source, R.id.layout_middle_container, "field 'middleContainer'");
    target.bottomContainer = Utils.findRequiredView(source, R.id.layout_bottom_container, "field 'bottomContainer'");
  }
  
  public void unbind() {
    UploadIdCardPicActivity uploadIdCardPicActivity = this.target;
    if (uploadIdCardPicActivity != null) {
      this.target = null;
      uploadIdCardPicActivity.positiveImage = null;
      uploadIdCardPicActivity.positiveButton = null;
      uploadIdCardPicActivity.negativeImage = null;
      uploadIdCardPicActivity.negativeButton = null;
      uploadIdCardPicActivity.titleBar = null;
      uploadIdCardPicActivity.topContainer = null;
      uploadIdCardPicActivity.middleContainer = null;
      uploadIdCardPicActivity.bottomContainer = null;
      // Removing the listeners drops the anonymous objects that capture the activity.
      this.btnUploadPositiveView.setOnClickListener(null);
      this.btnUploadPositiveView = null;
      this.btnUploadPhotoNegativeView.setOnClickListener(null);
      this.btnUploadPhotoNegativeView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
