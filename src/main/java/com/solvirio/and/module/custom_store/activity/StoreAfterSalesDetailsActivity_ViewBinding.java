/*
 * Fills the view fields of a StoreAfterSalesDetailsActivity from its inflated layout and clears
 * them again in unbind. The constructor looks up twenty-nine views by id in one pass, and every
 * lookup is required, so the layout must contain each of them. A missing id or a view of the wrong
 * class stops construction with an exception whose message names the field. No listeners are
 * attached here, so unbind only has to null the fields, and it refuses to run twice.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.widget.RightLabelText;
import com.allavex.ui.view.TitleBar;

public class StoreAfterSalesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, which sets it to null; a second unbind call
   * detects that and fails.
   */
  private StoreAfterSalesDetailsActivity target;

  public StoreAfterSalesDetailsActivity_ViewBinding(StoreAfterSalesDetailsActivity target) {
    // The decor view is used as the search root, so setContentView must have run before this
    // constructor, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public StoreAfterSalesDetailsActivity_ViewBinding(StoreAfterSalesDetailsActivity target,
                                                    View source) {
    this.target = target;

    // Each lookup searches below source by id and casts the result to the named class. The quoted
    // text is used only in the error message when the view is absent or of another type.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    // No cast is done here because the field is a plain View, so a view of any class with this id
    // is accepted.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvApplyType = Utils.findRequiredViewAsType(source, R.id.tv_apply_type, "field 'mTvApplyType'", TextView.class);
    target.mTvDealMethod = Utils.findRequiredViewAsType(source, R.id.tv_deal_method, "field 'mTvDealMethod'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mLayoutApply = Utils.findRequiredViewAsType(source, R.id.layout_apply, "field 'mLayoutApply'", LinearLayout.class);
    target.mTvPhotoTag = Utils.findRequiredViewAsType(source, R.id.tv_photo_tag, "field 'mTvPhotoTag'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mTvCustomerLogisticsTag = Utils.findRequiredViewAsType(source, R.id.tv_customer_logistics_tag, "field 'mTvCustomerLogisticsTag'", TextView.class);
    // RightLabelText is the app's own widget, so the layout must declare that class or a subclass
    // of it for the cast to succeed.
    target.mRightBackInfo = Utils.findRequiredViewAsType(source, R.id.right_back_info, "field 'mRightBackInfo'", RightLabelText.class);
    target.mLayoutCustomerLogistics = Utils.findRequiredViewAsType(source, R.id.layout_customer_logistics, "field 'mLayoutCustomerLogistics'", ConstraintLayout.class);
    target.mTvStoreLogisticsTag = Utils.findRequiredViewAsType(source, R.id.tv_store_logistics_tag, "field 'mTvStoreLogisticsTag'", TextView.class);
    target.mRightSendInfo = Utils.findRequiredViewAsType(source, R.id.right_send_info, "field 'mRightSendInfo'", RightLabelText.class);
    target.mLayoutStoreLogistics = Utils.findRequiredViewAsType(source, R.id.layout_store_logistics, "field 'mLayoutStoreLogistics'", ConstraintLayout.class);
    target.mTvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'mTvRefuseReason'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mViewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'mViewLineBottom'");
    target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    target.mTvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'mTvReject'", TextView.class);
    target.mTvAddressTag = Utils.findRequiredViewAsType(source, R.id.tv_address_tag, "field 'mTvAddressTag'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvInputBack = Utils.findRequiredViewAsType(source, R.id.tv_input_back, "field 'mTvInputBack'", TextView.class);
    target.mTvInputSend = Utils.findRequiredViewAsType(source, R.id.tv_input_send, "field 'mTvInputSend'", TextView.class);
    // If any earlier lookup throws, the fields already assigned stay filled, and no binding is
    // returned that could clear them.
    target.mClCompleteBtn = Utils.findRequiredViewAsType(source, R.id.cl_complete_btn, "field 'mClCompleteBtn'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    StoreAfterSalesDetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops the binding's reference to the activity; the local copy is then
    // used to null each view field.
    this.target = null;

    // Nulling every field releases the activity's hold on its views, and code in the activity that
    // reads these fields afterwards sees null.
    target.mTitlebar = null;
    target.mTvOrderStatus = null;
    target.mTvOrderNum = null;
    target.mTvOrderTime = null;
    target.mRvGoods = null;
    target.mLayout = null;
    target.mViewLine = null;
    target.mTvApplyType = null;
    target.mTvDealMethod = null;
    target.mTvDesc = null;
    target.mLayoutApply = null;
    target.mTvPhotoTag = null;
    target.mRvPhoto = null;
    target.mTvCustomerLogisticsTag = null;
    target.mRightBackInfo = null;
    target.mLayoutCustomerLogistics = null;
    target.mTvStoreLogisticsTag = null;
    target.mRightSendInfo = null;
    target.mLayoutStoreLogistics = null;
    target.mTvRefuseReason = null;
    target.mScrollView = null;
    target.mViewLineBottom = null;
    target.mTvAgree = null;
    target.mTvReject = null;
    target.mTvAddressTag = null;
    target.mTvAddress = null;
    target.mTvInputBack = null;
    target.mTvInputSend = null;
    target.mClCompleteBtn = null;
  }
}
