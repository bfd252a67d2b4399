/*
 * Binds the document-upload screen into an UploadDocActivity. There are four upload sections:
 * business license, ID card front, ID card back and certificate. Each section has an add icon, a
 * label, a preview image and a RelativeLayout container, and clicks on each container go to
 * onViewClicked, as do clicks on the next text. The constructor assigns eighteen activity fields
 * in lookup order and throws IllegalStateException at the first id that is missing or has the
 * wrong type, leaving the earlier fields set. The five clickable views are kept here so that
 * unbind can remove their listeners after nulling all eighteen fields, once only.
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

public class UploadDocActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value makes unbind throw.
   */
  private UploadDocActivity target;

  /**
   * These five fields hold the four section containers and the next text, so unbind can detach
   * listeners from exactly the views that got them.
   */
  private View rlBusinessLicenseClickView;
  private View rlIdcardPositiveClickView;
  private View rlIdcardNegativeClickView;
  private View tvNextClickView;
  private View rlCertficateClickView;

  public UploadDocActivity_ViewBinding(UploadDocActivity target) {
    // Looks up every id under the decor view, so setContentView must have been called before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public UploadDocActivity_ViewBinding(UploadDocActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // Each section binds its add icon, label and preview image by type and then binds its
    // container, which is the section's only view that gets a listener.
    target.mIvBusinessLicenseAdd = Utils.findRequiredViewAsType(source, R.id.iv_business_license_add, "field 'mIvBusinessLicenseAdd'", ImageView.class);
    target.mTvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_business_license, "field 'mTvBusinessLicense'", TextView.class);
    target.mIvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'mIvBusinessLicense'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_business_license, "field 'mRlBusinessLicense' and method 'onViewClicked'");
    target.mRlBusinessLicense = Utils.castView(view, R.id.rl_business_license, "field 'mRlBusinessLicense'", RelativeLayout.class);
    rlBusinessLicenseClickView = view;
    // The debounced listener drops repeat taps before re-arming, and it passes the tapped
    // container so onViewClicked can tell which section was chosen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ID card front section repeats the same pattern of icon, label, image and clickable
    // container.
    target.mIvIdcardPositiveAdd = Utils.findRequiredViewAsType(source, R.id.iv_idcard_positive_add, "field 'mIvIdcardPositiveAdd'", ImageView.class);
    target.mTvIdcardPositive = Utils.findRequiredViewAsType(source, R.id.tv_idcard_positive, "field 'mTvIdcardPositive'", TextView.class);
    target.mIvIdcardPositive = Utils.findRequiredViewAsType(source, R.id.iv_idcard_positive, "field 'mIvIdcardPositive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_idcard_positive, "field 'mRlIdcardPositive' and method 'onViewClicked'");
    target.mRlIdcardPositive = Utils.castView(view, R.id.rl_idcard_positive, "field 'mRlIdcardPositive'", RelativeLayout.class);
    rlIdcardPositiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ID card back section repeats the pattern as well.
    target.mIvIdcardNegativeAdd = Utils.findRequiredViewAsType(source, R.id.iv_idcard_negative_add, "field 'mIvIdcardNegativeAdd'", ImageView.class);
    target.mTvIdcardNegative = Utils.findRequiredViewAsType(source, R.id.tv_idcard_negative, "field 'mTvIdcardNegative'", TextView.class);
    target.mIvIdcardNegative = Utils.findRequiredViewAsType(source, R.id.iv_idcard_negative, "field 'mIvIdcardNegative'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_idcard_negative, "field 'mRlIdcardNegative' and method 'onViewClicked'");
    target.mRlIdcardNegative = Utils.castView(view, R.id.rl_idcard_negative, "field 'mRlIdcardNegative'", RelativeLayout.class);
    rlIdcardNegativeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTvNext is bound between two sections. Lookup order only affects which failure is reported
    // first and which fields are already assigned when it throws.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The certificate section is bound last, with the same four-view pattern as the others.
    target.mIvCertficateAdd = Utils.findRequiredViewAsType(source, R.id.iv_certficate_add, "field 'mIvCertficateAdd'", ImageView.class);
    target.mTvCertficate = Utils.findRequiredViewAsType(source, R.id.tv_certficate, "field 'mTvCertficate'", TextView.class);
    target.mIvCertficate = Utils.findRequiredViewAsType(source, R.id.iv_certficate, "field 'mIvCertficate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_certficate, "field 'mRlCertficate' and method 'onViewClicked'");
    target.mRlCertficate = Utils.castView(view, R.id.rl_certficate, "field 'mRlCertficate'", RelativeLayout.class);
    rlCertficateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadDocActivity target = this.target;
    // Setting target to null before the field clearing means any later call fails here instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen view fields are nulled so the activity stops holding the views.
    target.mTitlebar = null;
    target.mIvBusinessLicenseAdd = null;
    target.mTvBusinessLicense = null;
    target.mIvBusinessLicense = null;
    target.mRlBusinessLicense = null;
    target.mIvIdcardPositiveAdd = null;
    target.mTvIdcardPositive = null;
    target.mIvIdcardPositive = null;
    target.mRlIdcardPositive = null;
    target.mIvIdcardNegativeAdd = null;
    target.mTvIdcardNegative = null;
    target.mIvIdcardNegative = null;
    target.mRlIdcardNegative = null;
    target.mTvNext = null;
    target.mIvCertficateAdd = null;
    target.mTvCertficate = null;
    target.mIvCertficate = null;
    target.mRlCertficate = null;

    // Each of the five listeners captured the activity, so removing them cuts the link from the
    // views back to it.
    rlBusinessLicenseClickView.setOnClickListener(null);
    rlBusinessLicenseClickView = null;
    rlIdcardPositiveClickView.setOnClickListener(null);
    rlIdcardPositiveClickView = null;
    rlIdcardNegativeClickView.setOnClickListener(null);
    rlIdcardNegativeClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    rlCertficateClickView.setOnClickListener(null);
    rlCertficateClickView = null;
  }
}
