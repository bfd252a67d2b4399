/*
 * Connects FactoryStoreDetailActivity's view fields to the views in its layout by id, and sends
 * taps on three of them to the activity's single onViewClicked handler. The constructor looks up
 * each view under a root view, casts it to the field's declared type and stores it on the
 * activity. The three clickable views are also kept here so that unbind can detach their listeners
 * later. unbind undoes all of this once: it clears the activity's fields and the listeners, and a
 * second call throws.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.ui.banner.Banner;
import com.allavex.ui.view.TitleBar;

/**
 * Holds the bound activity until unbind; null afterwards, which is what marks the bindings as
 * cleared.
 */
public class FactoryStoreDetailActivity_ViewBinding implements Unbinder {
  private FactoryStoreDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener, because unbind nulls the activity's own
   * field first and this reference is the one left for that step.
   */
  private View btnStatusView;

  private View tvGetView;

  private View layoutVoucherView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set; if
   * it is not, the required lookups below throw.
   */
  public FactoryStoreDetailActivity_ViewBinding(FactoryStoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in layout-independent order, and the first missing or wrongly typed view aborts
   * the constructor, leaving any later fields unset.
   */
  public FactoryStoreDetailActivity_ViewBinding(final FactoryStoreDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException if the id is not under source or the view is
    // not of the given class; the quoted text only names the field in that message.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    target.mTvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'mTvDetailAddress'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvStoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_store_detail, "field 'mTvStoreDetail'", TextView.class);
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
    target.mTvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'mTvScale'", TextView.class);
    target.mTlClothesCategory = Utils.findRequiredViewAsType(source, R.id.tl_clothes_category, "field 'mTlClothesCategory'", TabLayout.class);
    target.mViewLines = Utils.findRequiredView(source, R.id.view_lines, "field 'mViewLines'");
    target.mVpGoods = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'mVpGoods'", ViewPager.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    // Fetched as a plain View first because the same view is both stored on the activity as a
    // Button and given a listener, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.btn_status, "field 'mBtnStatus' and method 'onViewClicked'");
    target.mBtnStatus = Utils.castView(view, R.id.btn_status, "field 'mBtnStatus'", Button.class);
    btnStatusView = view;
    // The debouncing listener drops a tap that arrives while another debounced click is still
    // being handled, so a quick double tap reaches onViewClicked once. The tapped view is passed
    // through, which is how one handler serves all three clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", Banner.class);
    target.mIvDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'mIvDiscount'", ImageView.class);
    // Same pattern as the status button: the view is stored as a TextView, kept for unbind, and
    // wired to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_get, "field 'mTvGet' and method 'onViewClicked'");
    target.mTvGet = Utils.castView(view, R.id.tv_get, "field 'mTvGet'", TextView.class);
    tvGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'mLayoutDiscount'", RelativeLayout.class);
    target.mTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'mTvDiscountPrice'", TextView.class);
    target.mIvVoucher = Utils.findRequiredViewAsType(source, R.id.iv_voucher, "field 'mIvVoucher'", ImageView.class);
    target.mTvVoucherPrice = Utils.findRequiredViewAsType(source, R.id.tv_voucher_price, "field 'mTvVoucherPrice'", TextView.class);
    target.mTvGetVoucher = Utils.findRequiredViewAsType(source, R.id.tv_get_voucher, "field 'mTvGetVoucher'", TextView.class);
    // The voucher row is the third clickable view; the RelativeLayout as a whole takes the tap,
    // not its child image or text fields.
    view = Utils.findRequiredView(source, R.id.layout_voucher, "field 'mLayoutVoucher' and method 'onViewClicked'");
    target.mLayoutVoucher = Utils.castView(view, R.id.layout_voucher, "field 'mLayoutVoucher'", RelativeLayout.class);
    layoutVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FactoryStoreDetailActivity target = this.target;
    // target is read and then nulled before any field is cleared, so a repeated unbind finds null
    // and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvStoreName = null;
    target.mIvLocation = null;
    target.mTvDetailAddress = null;
    target.mViewLine = null;
    target.mTvStoreDetail = null;
    target.mViewLine2 = null;
    target.mTvScale = null;
    target.mTlClothesCategory = null;
    target.mViewLines = null;
    target.mVpGoods = null;
    target.mFlContent = null;
    target.mBtnStatus = null;
    target.mIvBanner = null;
    target.mIvDiscount = null;
    target.mTvGet = null;
    target.mLayoutDiscount = null;
    target.mTvDiscountPrice = null;
    target.mIvVoucher = null;
    target.mTvVoucherPrice = null;
    target.mTvGetVoucher = null;
    target.mLayoutVoucher = null;

    // Removing the listeners drops the anonymous classes' hold on the final target, so these views
    // no longer keep the activity reachable.
    btnStatusView.setOnClickListener(null);
    btnStatusView = null;
    tvGetView.setOnClickListener(null);
    tvGetView = null;
    layoutVoucherView.setOnClickListener(null);
    layoutVoucherView = null;
  }
}
