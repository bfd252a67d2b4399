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

/**
 * Wires this activity's views and click handlers from its layout. unbind() undoes this and may run
 * only once per instance.
 */
public class UploadStorePicActivity_ViewBinding implements Unbinder {
  private UploadStorePicActivity target;
  private View ivPhotoView;
  private View btnUploadPhotoView;

  public UploadStorePicActivity_ViewBinding(UploadStorePicActivity target) {
    // Binds against the whole window, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UploadStorePicActivity_ViewBinding(UploadStorePicActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    View view;
    // Throws if iv_photo is missing from the layout. The string names the field and the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'mIvPhoto' and method 'onViewClicked'");
    target.mIvPhoto = Utils.castView(view, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    ivPhotoView = view;
    // Both clickable views call the same onViewClicked, which must tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_photo, "field 'mBtnUploadPhoto' and method 'onViewClicked'");
    target.mBtnUploadPhoto = Utils.castView(view, R.id.btn_upload_photo, "field 'mBtnUploadPhoto'", Button.class);
    btnUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", PictureDragView.class);
    target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
    target.mTvMenDianLabel = Utils.findRequiredViewAsType(source, R.id.tv_mendian_text, "field 'mTvMenDianLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadStorePicActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mIvPhoto = null;
    target.mBtnUploadPhoto = null;
    target.mIvPic = null;
    target.mTvLabel = null;
    target.mTvMenDianLabel = null;

    // Listeners are removed through the kept view references because the activity's fields are
    // already null at this point.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    btnUploadPhotoView.setOnClickListener(null);
    btnUploadPhotoView = null;
  }
}
