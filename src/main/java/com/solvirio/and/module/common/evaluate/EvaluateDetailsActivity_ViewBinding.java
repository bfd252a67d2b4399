/*
 * Binds EvaluateDetailsActivity's detail screen to its layout and wires three clickable views to
 * the activity's single onViewClicked handler. The constructor fills roughly forty view fields on
 * the activity, and unbind() nulls them all and then detaches the three click listeners. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. Each instance binds once: a second unbind() throws because target is
 * cleared on the first call.
 */
package com.solvirio.and.module.common.evaluate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class EvaluateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null afterwards marks the binding as cleared.
   */
  private EvaluateDetailsActivity target;

  /**
   * Kept untyped so unbind() can remove the click listener even after the typed field on the
   * activity is nulled.
   */
  private View tvJumpView;

  private View btnComplaintView;

  private View btnReplyView;

  public EvaluateDetailsActivity_ViewBinding(EvaluateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it; those listeners keep the
   * activity reachable from its views until unbind() clears them.
   */
  public EvaluateDetailsActivity_ViewBinding(final EvaluateDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped for the listener, then cast into the
    // typed activity field, so both refer to the same instance.
    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'mTvOrderInfo'", TextView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mTvOrderNoLable = Utils.findRequiredViewAsType(source, R.id.tv_order_no_lable, "field 'mTvOrderNoLable'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    // If R.id.tv_jump is missing, the error names both the field and onViewClicked, which shows
    // that this view is bound for two purposes.
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'mTvJump' and method 'onViewClicked'");
    target.mTvJump = Utils.castView(view, R.id.tv_jump, "field 'mTvJump'", TextView.class);
    tvJumpView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same method, so onViewClicked must tell the sources apart
        // using clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.mTvOrderTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_time_label, "field 'mTvOrderTimeLabel'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_price_label, "field 'mTvOrderPriceLabel'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mRlOrderInfo = Utils.findRequiredViewAsType(source, R.id.rl_order_info, "field 'mRlOrderInfo'", RelativeLayout.class);
    target.mTvShopInfo = Utils.findRequiredViewAsType(source, R.id.tv_shop_info, "field 'mTvShopInfo'", TextView.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mCbEvaluate = Utils.findRequiredViewAsType(source, R.id.cb_evaluate, "field 'mCbEvaluate'", RatingBar.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mViewPlace = Utils.findRequiredView(source, R.id.view_place, "field 'mViewPlace'");
    // The field names do not follow the ids: mTvDetails comes from R.id.tv_check_goods, mTvReply
    // from R.id.tv_edit and mTvComplaint from R.id.tv_sale_out, so renaming either side means
    // changing this mapping.
    target.mTvDetails = Utils.findRequiredViewAsType(source, R.id.tv_check_goods, "field 'mTvDetails'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvReply'", TextView.class);
    target.mTvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_sale_out, "field 'mTvComplaint'", TextView.class);
    // Same pattern as tv_jump: find, cast into mBtnComplaint, keep the untyped view and attach the
    // shared debounced handler.
    view = Utils.findRequiredView(source, R.id.btn_complaint, "field 'mBtnComplaint' and method 'onViewClicked'");
    target.mBtnComplaint = Utils.castView(view, R.id.btn_complaint, "field 'mBtnComplaint'", Button.class);
    btnComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsDescription = Utils.findRequiredViewAsType(source, R.id.tv_goods_description, "field 'mTvGoodsDescription'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLayoutComplaint = Utils.findRequiredViewAsType(source, R.id.layout_complaint, "field 'mLayoutComplaint'", RelativeLayout.class);
    target.mTvComplaintStatus = Utils.findRequiredViewAsType(source, R.id.tv_complaint_status, "field 'mTvComplaintStatus'", TextView.class);
    target.mTvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'mTvStatusDesc'", TextView.class);
    // mBtnComplain, with id btn_complain, is only looked up; unlike btn_complaint it gets no click
    // listener here.
    target.mBtnComplain = Utils.findRequiredViewAsType(source, R.id.btn_complain, "field 'mBtnComplain'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_reply, "field 'mBtnReply' and method 'onViewClicked'");
    target.mBtnReply = Utils.castView(view, R.id.btn_reply, "field 'mBtnReply'", Button.class);
    btnReplyView = view;
    // The third and last listener, for btn_reply; unbind() detaches all three views registered
    // with listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvCheckCyverioData = Utils.findRequiredViewAsType(source, R.id.tv_check_cyverio_data, "field 'mTvCheckCyverioData'", TextView.class);
    target.mLayoutReply = Utils.findRequiredViewAsType(source, R.id.layout_reply, "field 'mLayoutReply'", ConstraintLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    target.mTvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'mTvReplyName'", TextView.class);
    target.mTvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'mTvReplyTime'", TextView.class);
    target.mTvReplyEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_reply_evaluate, "field 'mTvReplyEvaluate'", TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mIvReplyHeader = Utils.findRequiredViewAsType(source, R.id.iv_reply_header, "field 'mIvReplyHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    EvaluateDetailsActivity target = this.target;
    // The check comes before any field is touched, so a repeated call leaves the activity
    // unchanged and just throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any activity code that runs after
    // unbind() and uses them will fail with a NullPointerException.
    target.mTitlebar = null;
    target.mTvOrderInfo = null;
    target.mLine1 = null;
    target.mTvOrderNoLable = null;
    target.mTvOrderNo = null;
    target.mTvJump = null;
    target.mTvOrderTimeLabel = null;
    target.mTvOrderTime = null;
    target.mTvOrderPriceLabel = null;
    target.mTvOrderPrice = null;
    target.mRlOrderInfo = null;
    target.mTvShopInfo = null;
    target.mLine2 = null;
    target.mCbEvaluate = null;
    target.mRvPic = null;
    target.mViewPlace = null;
    target.mTvDetails = null;
    target.mTvReply = null;
    target.mTvComplaint = null;
    target.mBtnComplaint = null;
    target.mIvGoods = null;
    target.mTvGoodsDescription = null;
    target.mTvSpec = null;
    target.mTvCount = null;
    target.mTvPrice = null;
    target.mLayoutComplaint = null;
    target.mTvComplaintStatus = null;
    target.mTvStatusDesc = null;
    target.mBtnComplain = null;
    target.mBtnReply = null;
    target.mTvCheckCyverioData = null;
    target.mLayoutReply = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvEvaluate = null;
    target.mTvReplyName = null;
    target.mTvReplyTime = null;
    target.mTvReplyEvaluate = null;
    target.mIvHeader = null;
    target.mIvReplyHeader = null;

    // Removing each listener drops its captured reference to the activity; the view fields are
    // then nulled so this binding no longer holds the views either.
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
    btnComplaintView.setOnClickListener(null);
    btnComplaintView = null;
    btnReplyView.setOnClickListener(null);
    btnReplyView = null;
  }
}
