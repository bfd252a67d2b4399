/*
 * Binds an upload-photo screen's title bar, image, button, picture view and two text labels from a
 * view tree into the activity's fields. Clicks on the image and the upload button both go to the
 * activity's single onViewClicked. The constructor does every lookup at once, so a missing id or
 * wrong view type fails there. unbind reverses that work and may run only once.
 */
package com.solvirio.and.module.common.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.ui.view.TitleBar;

public class UploadStorePicActivity_ViewBinding implements Unbinder {
  private UploadStorePicActivity target;
  /**
   * Kept apart from target.mainImage so unbind can still reach the view and detach its listener
   * after the activity's fields are cleared.
   */
  private View ivPhotoView;
  private View btnUploadPhotoView;

  public UploadStorePicActivity_ViewBinding(UploadStorePicActivity target) {
    // Uses the window's decor view, so the activity's content must already be set or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public UploadStorePicActivity_ViewBinding(UploadStorePicActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    View view;
    // Throws if image_master is missing from the layout. The string names the field and the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.image_master, "field 'mainImage' and method 'onViewClicked'");
    target.mainImage = Utils.castView(view, R.id.image_master, "field 'mainImage'", ImageView.class);
    ivPhotoView = view;
    // The listener captures the target parameter, not the field, so it keeps the activity
    // reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'uploadButton' and method 'onViewClicked'");
    target.uploadButton = Utils.castView(view, R.id.btn_upload, "field 'uploadButton'", Button.class);
    btnUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.picturesView = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'picturesView'", PictureDragView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'labelText'", TextView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'hintText'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadStorePicActivity target = this.target;
    // A second unbind fails here rather than touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mainImage = null;
    target.uploadButton = null;
    target.picturesView = null;
    target.labelText = null;
    target.hintText = null;

    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    btnUploadPhotoView.setOnClickListener(null);
    btnUploadPhotoView = null;
  }
}
