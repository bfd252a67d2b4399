/*
 * Binds an UploadPicMasterActivity to its layout: seven views are found by id and stored in the
 * activity's fields, and two of them forward clicks to the activity's onViewClicked(View). The ids
 * match those of the UploadPicActivity layout, but the activity fields carry different names, so
 * the description strings, used only in error messages, name these fields. Every lookup is
 * required, so construction fails at once if the layout lacks an id. unbind clears the fields and
 * listeners once and throws on a second call.
 */
package com.solvirio.and.module.common.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class UploadPicMasterActivity_ViewBinding implements Unbinder {
  private UploadPicMasterActivity target;
  
  private View rlBusinessLicenseView;
  
  private View tvSubmitView;
  
  public UploadPicMasterActivity_ViewBinding(UploadPicMasterActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public UploadPicMasterActivity_ViewBinding(final UploadPicMasterActivity target, View source) {
    this.target = target;
    target.mTitlebar = Utils.<TitleBar>findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvLabel1 = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_label_1, "field 'mTvLabel1'", TextView.class);
    target.mTvPicLimit1 = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_pic_limit_1, "field 'mTvPicLimit1'", TextView.class);
    // The view with id iv_business_license_add lands in placeholderImage, and iv_business_license
    // in menImage; renaming either id in the layout breaks this lookup at run time.
    target.placeholderImage = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_business_license_add, "field 'placeholderImage'", ImageView.class);
    target.menImage = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_business_license, "field 'menImage'", ImageView.class);
    // The rl_business_license area is stored as submitLayout and, like tv_submit below, reports
    // clicks through the same handler, which receives the clicked view to tell the two apart.
    View view = Utils.findRequiredView(source, R.id.rl_business_license, "field 'submitLayout' and method 'onViewClicked'");
    target.submitLayout = Utils.castView(view, R.id.rl_business_license, "field 'submitLayout'", RelativeLayout.class);
    this.rlBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.tv_submit, "field 'submitButton'", TextView.class);
    this.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
  }
  
  public void unbind() {
    UploadPicMasterActivity uploadPicMasterActivity = this.target;
    if (uploadPicMasterActivity != null) {
      this.target = null;
      uploadPicMasterActivity.mTitlebar = null;
      uploadPicMasterActivity.mTvLabel1 = null;
      uploadPicMasterActivity.mTvPicLimit1 = null;
      uploadPicMasterActivity.placeholderImage = null;
      uploadPicMasterActivity.menImage = null;
      uploadPicMasterActivity.submitLayout = null;
      uploadPicMasterActivity.submitButton = null;
      // Detaching the listeners releases the anonymous listener objects that capture the activity.
      this.rlBusinessLicenseView.setOnClickListener(null);
      this.rlBusinessLicenseView = null;
      this.tvSubmitView.setOnClickListener(null);
      this.tvSubmitView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
