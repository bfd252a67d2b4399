/*
 * Each view is found by id under one root view and checked against the field's widget type before
 * it is stored on the activity. The five clickable views are also kept in private fields of this
 * binding, because unbind() nulls the activity's fields before it detaches the listeners. A
 * missing id or a view of the wrong type stops construction with an exception whose message names
 * the field.
 */
package com.solvirio.and.module.factory.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.ui.view.TitleBar;

/**
 * Binds the views of AddCyverioToolActivity's layout into its fields and wires five clickable
 * views to onViewClicked. unbind() reverses both and may be called only once.
 */
public class AddCyverioToolActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, and a later unbind() detects
   * a repeat call by finding it null.
   */
  private AddCyverioToolActivity target;

  /**
   * Kept apart from target.mTvPublishCategory so unbind() can still reach the view and remove its
   * listener after the activity's fields are cleared; the four fields below serve the same purpose
   * for their views.
   */
  private View publishCategoryView;

  private View goodsCatagoryView;

  private View goodsParamView;

  private View addSpecView;

  private View finishView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups throw.
   */
  public AddCyverioToolActivity_ViewBinding(AddCyverioToolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. Lookups run in the order
   * written, and the first missing or mistyped view throws IllegalStateException, leaving fields
   * assigned before it in place.
   */
  public AddCyverioToolActivity_ViewBinding(final AddCyverioToolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if R.id.titlebar is absent under source or is not a TitleBar;
    // the quoted text names the field in that error.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'mTvGoodsDesc'", TextView.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", PictureDragView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mEtGoodsTitle = Utils.findRequiredViewAsType(source, R.id.et_goods_title, "field 'mEtGoodsTitle'", EditText.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", TextView.class);
    target.mEtGoodsDesc = Utils.findRequiredViewAsType(source, R.id.et_goods_desc, "field 'mEtGoodsDesc'", EditText.class);
    target.mTvGoodsDescription = Utils.findRequiredViewAsType(source, R.id.tv_goods_description, "field 'mTvGoodsDescription'", TextView.class);
    target.mLayoutGoodsDetail = Utils.findRequiredViewAsType(source, R.id.layout_goods_detail, "field 'mLayoutGoodsDetail'", ConstraintLayout.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mLayoutGoodsPrice = Utils.findRequiredViewAsType(source, R.id.layout_goods_price, "field 'mLayoutGoodsPrice'", RelativeLayout.class);
    target.mEtFee = Utils.findRequiredViewAsType(source, R.id.et_fee, "field 'mEtFee'", EditText.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTvTag2'", TextView.class);
    target.mLayoutFee = Utils.findRequiredViewAsType(source, R.id.layout_fee, "field 'mLayoutFee'", RelativeLayout.class);
    target.mTvFeeTips = Utils.findRequiredViewAsType(source, R.id.tv_fee_tips, "field 'mTvFeeTips'", TextView.class);
    // Clickable views are fetched untyped first so that one View object can be cast for the field,
    // stored for unbinding and given a listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_publish_category, "field 'mTvPublishCategory' and method 'onViewClicked'");
    target.mTvPublishCategory = Utils.castView(view, R.id.tv_publish_category, "field 'mTvPublishCategory'", TextView.class);
    publishCategoryView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before it re-enables itself, so
    // a quick double tap reaches onViewClicked only once. The clicked view is passed on, so one
    // handler receives all five sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the category row; the listener sits on the whole LinearLayout, so a tap
    // anywhere in the row counts.
    view = Utils.findRequiredView(source, R.id.layout_goods_catagory, "field 'mLayoutGoodsCatagory' and method 'onViewClicked'");
    target.mLayoutGoodsCatagory = Utils.castView(view, R.id.layout_goods_catagory, "field 'mLayoutGoodsCatagory'", LinearLayout.class);
    goodsCatagoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAddGoodsAttr = Utils.findRequiredViewAsType(source, R.id.tv_add_goods_attr, "field 'mTvAddGoodsAttr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_goods_param, "field 'mLayoutGoodsParam' and method 'onViewClicked'");
    target.mLayoutGoodsParam = Utils.castView(view, R.id.layout_goods_param, "field 'mLayoutGoodsParam'", LinearLayout.class);
    goodsParamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'mEtSort'", EditText.class);
    target.mLayoutSort = Utils.findRequiredViewAsType(source, R.id.layout_sort, "field 'mLayoutSort'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // mCbSpec is bound only as a field; this binding gives it no listener.
    target.mCbSpec = Utils.findRequiredViewAsType(source, R.id.cb_spec, "field 'mCbSpec'", CheckBox.class);
    target.mLayoutSpec = Utils.findRequiredViewAsType(source, R.id.layout_spec, "field 'mLayoutSpec'", RelativeLayout.class);
    target.mRvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'mRvSpec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_spec, "field 'mTvAddSpec' and method 'onViewClicked'");
    target.mTvAddSpec = Utils.castView(view, R.id.tv_add_spec, "field 'mTvAddSpec'", TextView.class);
    addSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSetGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.tv_set_goods_photo, "field 'mTvSetGoodsPhoto'", TextView.class);
    target.mIvGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_goods_photo, "field 'mIvGoodsPhoto'", PictureDragView.class);
    // The finish button is the last clickable view. mRelativeLayout below is still required, so a
    // layout that lacks it fails after all five listeners are attached.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local variable and nulls it before clearing anything, so a second
    // call hits the check and throws instead of working on cleared views.
    AddCyverioToolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity, so the activity no longer holds the view hierarchy
    // through them.
    target.mTitlebar = null;
    target.mTvGoodsDesc = null;
    target.mIvPic = null;
    target.mTvDesc = null;
    target.mEtGoodsTitle = null;
    target.mTvGoodsTitle = null;
    target.mEtGoodsDesc = null;
    target.mTvGoodsDescription = null;
    target.mLayoutGoodsDetail = null;
    target.mEtPrice = null;
    target.mTvTag = null;
    target.mLayoutGoodsPrice = null;
    target.mEtFee = null;
    target.mTvTag2 = null;
    target.mLayoutFee = null;
    target.mTvFeeTips = null;
    target.mTvPublishCategory = null;
    target.mLayoutGoodsCatagory = null;
    target.mTvAddGoodsAttr = null;
    target.mLayoutGoodsParam = null;
    target.mEtSort = null;
    target.mLayoutSort = null;
    target.mTvTips = null;
    target.mCbSpec = null;
    target.mLayoutSpec = null;
    target.mRvSpec = null;
    target.mTvAddSpec = null;
    target.mTvSetGoodsPhoto = null;
    target.mIvGoodsPhoto = null;
    target.mBtnFinish = null;
    target.mRelativeLayout = null;

    // Listeners are removed last, through the private references, because the activity fields were
    // just cleared. Removing them stops the views from keeping the activity reachable through the
    // anonymous listeners.
    publishCategoryView.setOnClickListener(null);
    publishCategoryView = null;
    goodsCatagoryView.setOnClickListener(null);
    goodsCatagoryView = null;
    goodsParamView.setOnClickListener(null);
    goodsParamView = null;
    addSpecView.setOnClickListener(null);
    addSpecView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
