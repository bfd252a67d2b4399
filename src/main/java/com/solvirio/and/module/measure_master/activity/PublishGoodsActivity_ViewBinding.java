/*
 * Connects PublishGoodsActivity's many fields to views in its layout, among them two
 * PictureDragView photo areas, title and description inputs, day range and sort inputs, two check
 * boxes and a spec list. Five views, the category and parameter rows, the category text, the
 * finish button and the add-spec text, send taps to the one onViewClicked handler. The constructor
 * writes each lookup into the activity, so the layout must already be set; unbind, allowed once,
 * nulls all the fields and then detaches the five listeners.
 */
package com.solvirio.and.module.measure_master.activity;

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

public class PublishGoodsActivity_ViewBinding implements Unbinder {
  private PublishGoodsActivity target;

  /**
   * References to the five clickable views, kept so unbind can still detach their listeners after
   * the activity's fields are cleared.
   */
  private View mLayoutGoodsCatagoryView;
  private View mLayoutGoodsParamView;
  private View mTvPublishCategoryView;
  private View mBtnFinishView;
  private View mTvAddSpecView;

  public PublishGoodsActivity_ViewBinding(PublishGoodsActivity target) {
    // Searches under the window's decor view, which holds these ids only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PublishGoodsActivity_ViewBinding(final PublishGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups fail if the layout declares an id with a different class than the one passed
    // here, as for the two PictureDragView fields.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", PictureDragView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'mTvGoodsDesc'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mEtGoodsTitle = Utils.findRequiredViewAsType(source, R.id.et_goods_title, "field 'mEtGoodsTitle'", EditText.class);
    target.mEtGoodsDesc = Utils.findRequiredViewAsType(source, R.id.et_goods_desc, "field 'mEtGoodsDesc'", EditText.class);
    target.mLayoutGoodsDetail = Utils.findRequiredViewAsType(source, R.id.layout_goods_detail, "field 'mLayoutGoodsDetail'", ConstraintLayout.class);
    // Clickable views use findRequiredView then castView so the untyped view can be kept for
    // unbind and given a listener. The debouncing listener ignores repeat taps arriving before the
    // first is handled.
    view = Utils.findRequiredView(source, R.id.layout_goods_catagory, "field 'mLayoutGoodsCatagory' and method 'onViewClicked'");
    target.mLayoutGoodsCatagory = Utils.castView(view, R.id.layout_goods_catagory, "field 'mLayoutGoodsCatagory'", LinearLayout.class);
    mLayoutGoodsCatagoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_goods_param, "field 'mLayoutGoodsParam' and method 'onViewClicked'");
    target.mLayoutGoodsParam = Utils.castView(view, R.id.layout_goods_param, "field 'mLayoutGoodsParam'", LinearLayout.class);
    mLayoutGoodsParamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to mRelativeLayout the views are stored without listeners.
    target.mLayoutSort = Utils.findRequiredViewAsType(source, R.id.layout_sort, "field 'mLayoutSort'", LinearLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // The binding only stores the two day inputs; nothing here reads or checks their values.
    target.mEtMinDay = Utils.findRequiredViewAsType(source, R.id.et_min_day, "field 'mEtMinDay'", EditText.class);
    target.mTvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'mTvZhi'", TextView.class);
    target.mEtMaxDay = Utils.findRequiredViewAsType(source, R.id.et_max_day, "field 'mEtMaxDay'", EditText.class);
    target.mLayoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'mLayoutTime'", ConstraintLayout.class);
    target.mTvDiyTag = Utils.findRequiredViewAsType(source, R.id.tv_diy_tag, "field 'mTvDiyTag'", TextView.class);
    target.mLayoutDiy = Utils.findRequiredViewAsType(source, R.id.layout_diy, "field 'mLayoutDiy'", RelativeLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_publish_category, "field 'mTvPublishCategory' and method 'onViewClicked'");
    target.mTvPublishCategory = Utils.castView(view, R.id.tv_publish_category, "field 'mTvPublishCategory'", TextView.class);
    mTvPublishCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvAddGoodsAttr = Utils.findRequiredViewAsType(source, R.id.tv_add_goods_attr, "field 'mTvAddGoodsAttr'", TextView.class);
    // mBtnFinish shares onViewClicked with the other four clickable views, so the handler must
    // branch on v's id.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    mBtnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If a lookup throws, fields assigned above it stay set and the half-built binding is never
    // returned, so unbind cannot clear them.
    target.mIvGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_goods_photo, "field 'mIvGoodsPhoto'", PictureDragView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", TextView.class);
    target.mTvGoodsDescription = Utils.findRequiredViewAsType(source, R.id.tv_goods_description, "field 'mTvGoodsDescription'", TextView.class);
    target.mTvSetGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.tv_set_goods_photo, "field 'mTvSetGoodsPhoto'", TextView.class);
    target.mEtSort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'mEtSort'", EditText.class);
    // mCbDiy and mCbSpec get no listener from this binding; their checked state is only reachable
    // through the fields.
    target.mCbDiy = Utils.findRequiredViewAsType(source, R.id.cb_diy, "field 'mCbDiy'", CheckBox.class);
    target.mLayoutSpec = Utils.findRequiredViewAsType(source, R.id.layout_spec, "field 'mLayoutSpec'", RelativeLayout.class);
    target.mRvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'mRvSpec'", RecyclerView.class);
    // Lookup order has no effect beyond deciding which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.tv_add_spec, "field 'mTvAddSpec' and method 'onViewClicked'");
    target.mTvAddSpec = Utils.castView(view, R.id.tv_add_spec, "field 'mTvAddSpec'", TextView.class);
    mTvAddSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCbSpec = Utils.findRequiredViewAsType(source, R.id.cb_spec, "field 'mCbSpec'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PublishGoodsActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirty-one fields set in the constructor is reset here; a new binding needs its
    // reset too.
    target.mIvPic = null;
    target.mTitlebar = null;
    target.mTvGoodsDesc = null;
    target.mTvDesc = null;
    target.mEtGoodsTitle = null;
    target.mEtGoodsDesc = null;
    target.mLayoutGoodsDetail = null;
    target.mLayoutGoodsCatagory = null;
    target.mLayoutGoodsParam = null;
    target.mLayoutSort = null;
    target.mTvTips = null;
    target.mEtMinDay = null;
    target.mTvZhi = null;
    target.mEtMaxDay = null;
    target.mLayoutTime = null;
    target.mTvDiyTag = null;
    target.mLayoutDiy = null;
    target.mRelativeLayout = null;
    target.mTvPublishCategory = null;
    target.mTvAddGoodsAttr = null;
    target.mBtnFinish = null;
    target.mIvGoodsPhoto = null;
    target.mTvGoodsTitle = null;
    target.mTvGoodsDescription = null;
    target.mTvSetGoodsPhoto = null;
    target.mEtSort = null;
    target.mCbDiy = null;
    target.mLayoutSpec = null;
    target.mRvSpec = null;
    target.mTvAddSpec = null;
    target.mCbSpec = null;

    // Removing the listeners drops the references they hold to the activity through the captured
    // target.
    mLayoutGoodsCatagoryView.setOnClickListener(null);
    mLayoutGoodsCatagoryView = null;
    mLayoutGoodsParamView.setOnClickListener(null);
    mLayoutGoodsParamView = null;
    mTvPublishCategoryView.setOnClickListener(null);
    mTvPublishCategoryView = null;
    mBtnFinishView.setOnClickListener(null);
    mBtnFinishView = null;
    mTvAddSpecView.setOnClickListener(null);
    mTvAddSpecView = null;
  }
}
