/*
 * Binds fifteen views of the store detail screen to the activity's fields, including the banner,
 * store text, rating, category tabs, a goods pager and a content frame. Each view is looked up
 * once from the root view in the constructor and set to null in unbind in the same order. The
 * class holds no listeners, so unbind only clears fields; any click handling on the call or
 * location icons has to be set up by the activity.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.ui.view.TitleBar;

public class CottonStoreDetailActivity_ViewBinding implements Unbinder {
  private CottonStoreDetailActivity target;

  public CottonStoreDetailActivity_ViewBinding(CottonStoreDetailActivity target) {
    // The decor view is used as the root, so this constructor must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public CottonStoreDetailActivity_ViewBinding(CottonStoreDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the named
    // class, and the quoted text names the field in that error.
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'mTvDetailAddress'", TextView.class);
    target.mRbEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_evaluate, "field 'mRbEvaluate'", RatingBar.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    target.mIvCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'mIvCall'", ImageView.class);
    // The divider views are bound as plain View, so only their presence is checked, not their
    // type.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvStoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_store_detail, "field 'mTvStoreDetail'", TextView.class);
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
    target.mTlClothesCategory = Utils.findRequiredViewAsType(source, R.id.tl_clothes_category, "field 'mTlClothesCategory'", TabLayout.class);
    target.mViewLines = Utils.findRequiredView(source, R.id.view_lines, "field 'mViewLines'");
    target.mVpGoods = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'mVpGoods'", ViewPager.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CottonStoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes a repeated unbind fail at the check above rather than
    // clear fields a second time.
    this.target = null;

    target.mIvBanner = null;
    target.mTitlebar = null;
    target.mTvStoreName = null;
    target.mIvLocation = null;
    target.mTvDetailAddress = null;
    target.mRbEvaluate = null;
    target.mTvSales = null;
    target.mIvCall = null;
    target.mViewLine = null;
    target.mTvStoreDetail = null;
    target.mViewLine2 = null;
    target.mTlClothesCategory = null;
    target.mViewLines = null;
    target.mVpGoods = null;
    target.mFlContent = null;
  }
}
