/*
 * Binds the customer detail screen: a circular customer image; nickname, name, phone, address and
 * detail texts; body data and body shape tags with their times; a photo tag; and a draggable photo
 * view. Three views send clicks to the activity's shared onViewClicked handler: the edit button,
 * and the views with ids layout and view_center, which have no activity field and are bound only
 * as click sources. Their references live in this binding so unbind can detach each listener after
 * the activity's fields are nulled.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.view.CircleImageView;
import com.allavex.common.widget.dragVIew.PictureDragView;

public class MasterCustomerDetailActivity_ViewBinding implements Unbinder {
  private MasterCustomerDetailActivity target;

  /**
   * Holds the edit button apart from the activity field so its listener can still be detached
   * after that field is nulled.
   */
  private View btnEditCustomerDetailView;

  /**
   * The layout and view_center views are bound only for clicks; these fields are the sole
   * references to them.
   */
  private View layoutView;

  private View viewCenterView;

  public MasterCustomerDetailActivity_ViewBinding(MasterCustomerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterCustomerDetailActivity_ViewBinding(final MasterCustomerDetailActivity target,
      View source) {
    this.target = target;

    target.mIvCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'mIvCustomer'", CircleImageView.class);
    // The et_ ids are bound as TextView, so the layout may use any TextView subclass, an EditText
    // included, for the nickname and phone.
    target.mTvCustomerNikname = Utils.findRequiredViewAsType(source, R.id.et_customer_nikname, "field 'mTvCustomerNikname'", TextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.et_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
    target.mTvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'mTvCustomerAddress'", TextView.class);
    target.mTvCustomerDetail = Utils.findRequiredViewAsType(source, R.id.tv_customer_detail, "field 'mTvCustomerDetail'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_edit_customer_detail, "field 'mBtnEditCustomerDetail' and method 'onViewClicked'");
    target.mBtnEditCustomerDetail = Utils.castView(view, R.id.btn_edit_customer_detail, "field 'mBtnEditCustomerDetail'", Button.class);
    btnEditCustomerDetailView = view;
    // All three click sources pass their own view to the same onViewClicked, so the view's id is
    // what tells an edit tap apart from a tap on layout or view_center.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBodyDataTag = Utils.findRequiredViewAsType(source, R.id.tv_body_data_tag, "field 'mTvBodyDataTag'", TextView.class);
    target.mTvBodyDataTime = Utils.findRequiredViewAsType(source, R.id.tv_body_data_time, "field 'mTvBodyDataTime'", TextView.class);
    target.mTvBodyShapeTag = Utils.findRequiredViewAsType(source, R.id.tv_body_shape_tag, "field 'mTvBodyShapeTag'", TextView.class);
    target.mTvBodyShapeTime = Utils.findRequiredViewAsType(source, R.id.tv_body_shape_time, "field 'mTvBodyShapeTime'", TextView.class);
    target.mTvCustomerPhotoTag = Utils.findRequiredViewAsType(source, R.id.tv_customer_photo_tag, "field 'mTvCustomerPhotoTag'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", PictureDragView.class);
    // Only the method is named in the description because this view has no activity field; a
    // failed lookup therefore points at onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onViewClicked'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_center, "method 'onViewClicked'");
    viewCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MasterCustomerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an exception before any field is touched.
    this.target = null;

    target.mIvCustomer = null;
    target.mTvCustomerNikname = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhone = null;
    target.mTvCustomerAddress = null;
    target.mTvCustomerDetail = null;
    target.mBtnEditCustomerDetail = null;
    target.mTvBodyDataTag = null;
    target.mTvBodyDataTime = null;
    target.mTvBodyShapeTag = null;
    target.mTvBodyShapeTime = null;
    target.mTvCustomerPhotoTag = null;
    target.mRvPhoto = null;

    // Listeners are removed after all activity fields are null; click-only views such as
    // layoutView would otherwise keep the activity reachable through the captured target.
    btnEditCustomerDetailView.setOnClickListener(null);
    btnEditCustomerDetailView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    viewCenterView.setOnClickListener(null);
    viewCenterView = null;
  }
}
