/*
 * Looks up the views of an UploadPicActivity layout by resource id, stores each one in the
 * activity's fields, and wires two of them to the activity's onViewClicked handler; unbind later
 * undoes all of it. Construction must happen after the layout is inflated, because every lookup is
 * required and throws if its id is absent or the view has another type. The two clickable views
 * are also kept in fields of this binding, so unbind can detach their listeners. unbind may run
 * once; a second call throws.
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
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.ui.view.TitleBar;

public class UploadPicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check in unbind relies on this to reject a second call.
   */
  private UploadPicActivity target;
  
  /**
   * Kept only so unbind can remove the click listener; the activity's own field is cleared
   * separately.
   */
  private View rlBusinessLicenseView;
  
  private View tvSubmitView;
  
  /**
   * Searches the whole window's decor view, so the content view must already be set or the
   * required lookups fail.
   */
  public UploadPicActivity_ViewBinding(UploadPicActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public UploadPicActivity_ViewBinding(final UploadPicActivity target, View source) {
    this.target = target;
    // The quoted description appears in the exception message when the id is missing or the view
    // is not a TitleBar.
    target.mTitlebar = Utils.<TitleBar>findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvLabel1 = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_label_1, "field 'mTvLabel1'", TextView.class);
    target.mIvBusinessLicenseAdd = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_business_license_add, "field 'mIvBusinessLicenseAdd'", ImageView.class);
    target.mTvBusinessLicense = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_business_license, "field 'mTvBusinessLicense'", TextView.class);
    target.mIvBusinessLicense = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_business_license, "field 'mIvBusinessLicense'", ImageView.class);
    // Fetched as a plain View first, so the same reference can both fill the RelativeLayout field
    // and receive the listener.
    View view = Utils.findRequiredView(source, R.id.rl_business_license, "field 'mRlBusinessLicense' and method 'onViewClicked'");
    target.mRlBusinessLicense = Utils.castView(view, R.id.rl_business_license, "field 'mRlBusinessLicense'", RelativeLayout.class);
    this.rlBusinessLicenseView = view;
    // Debouncing drops a second click that arrives before the first is handled, and the clicked
    // view is passed on so the shared handler can tell this area from the submit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.mTvLabel2 = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_label_2, "field 'mTvLabel2'", TextView.class);
    // PictureDragView is a project widget; the lookup only checks that the found view is an
    // instance of it.
    target.mIvPic = Utils.<PictureDragView>findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", PictureDragView.class);
    // The local is reused; the first view is already saved in rlBusinessLicenseView, so
    // overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    this.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    target.mTvDeleteArea = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_delete_area, "field 'mTvDeleteArea'", TextView.class);
    target.mTvPicLimit1 = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_pic_limit_1, "field 'mTvPicLimit1'", TextView.class);
    target.mTvPicLimit2 = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_pic_limit_2, "field 'mTvPicLimit2'", TextView.class);
    target.mTvPicHint = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_pic_hint, "field 'mTvPicHint'", TextView.class);
  }
  
  public void unbind() {
    UploadPicActivity uploadPicActivity = this.target;
    // target serves as the bound flag: clearing it first makes any later call fall through to the
    // exception.
    if (uploadPicActivity != null) {
      this.target = null;
      uploadPicActivity.mTitlebar = null;
      uploadPicActivity.mTvLabel1 = null;
      uploadPicActivity.mIvBusinessLicenseAdd = null;
      uploadPicActivity.mTvBusinessLicense = null;
      uploadPicActivity.mIvBusinessLicense = null;
      uploadPicActivity.mRlBusinessLicense = null;
      uploadPicActivity.mTvLabel2 = null;
      uploadPicActivity.mIvPic = null;
      uploadPicActivity.mTvSubmit = null;
      uploadPicActivity.mTvDeleteArea = null;
      uploadPicActivity.mTvPicLimit1 = null;
      uploadPicActivity.mTvPicLimit2 = null;
      uploadPicActivity.mTvPicHint = null;
      // Listeners are removed as well as references, because each anonymous listener holds the
      // activity and would keep it reachable through the view.
      this.rlBusinessLicenseView.setOnClickListener(null);
      this.rlBusinessLicenseView = null;
      this.tvSubmitView.setOnClickListener(null);
      this.tvSubmitView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
