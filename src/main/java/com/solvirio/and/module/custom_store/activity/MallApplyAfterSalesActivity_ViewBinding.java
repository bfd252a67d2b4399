/*
 * Attaches the after-sales application form's views to fields of MallApplyAfterSalesActivity and
 * detaches them on unbind. These include the title bar, goods list, reason and type radio groups,
 * text inputs, picture drag area and confirm button. Each view is located by id in a root view and
 * type-checked in one call. No click listeners are set here, so any handlers for these views are
 * registered elsewhere.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.widget.CommonRadioGroup;
import com.solvirio.and.widget.RightLabelText;
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.ui.view.TitleBar;

public class MallApplyAfterSalesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null state to reject a second call.
   */
  private MallApplyAfterSalesActivity target;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * first required lookup throws.
   */
  public MallApplyAfterSalesActivity_ViewBinding(MallApplyAfterSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched view type throws IllegalStateException at that lookup. Fields
   * bound before it stay assigned and later ones stay untouched.
   */
  public MallApplyAfterSalesActivity_ViewBinding(MallApplyAfterSalesActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRightLabel = Utils.findRequiredViewAsType(source, R.id.rightLabel, "field 'mRightLabel'", RightLabelText.class);
    target.mTvGoodsLabel = Utils.findRequiredViewAsType(source, R.id.tv_goods_label, "field 'mTvGoodsLabel'", TextView.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mTvAftersaleReasonLabel = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_reason_label, "field 'mTvAftersaleReasonLabel'", TextView.class);
    target.mRbError = Utils.findRequiredViewAsType(source, R.id.rb_error, "field 'mRbError'", RadioButton.class);
    target.mRbConsultationReturns = Utils.findRequiredViewAsType(source, R.id.rb_consultation_returns, "field 'mRbConsultationReturns'", RadioButton.class);
    target.mRbQualityProblem = Utils.findRequiredViewAsType(source, R.id.rb_quality_problem, "field 'mRbQualityProblem'", RadioButton.class);
    target.mRbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'mRbOther'", RadioButton.class);
    // mRgReason must be a CommonRadioGroup, while mRgType below only needs to be a plain
    // RadioGroup. The layout must declare views assignable to those classes, or the type check
    // throws.
    target.mRgReason = Utils.findRequiredViewAsType(source, R.id.rg_reason, "field 'mRgReason'", CommonRadioGroup.class);
    target.mEtOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'mEtOtherReason'", EditText.class);
    target.mTvAftersaleTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_type_label, "field 'mTvAftersaleTypeLabel'", TextView.class);
    target.mRbRepair = Utils.findRequiredViewAsType(source, R.id.rb_repair, "field 'mRbRepair'", RadioButton.class);
    target.mRbChange = Utils.findRequiredViewAsType(source, R.id.rb_change, "field 'mRbChange'", RadioButton.class);
    target.mRgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'mRgType'", RadioGroup.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mEtDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'mEtDescription'", EditText.class);
    target.mTvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'mTvPic'", TextView.class);
    // The view with id drag_pic must be a PictureDragView or a subclass, or this lookup throws.
    target.mDragPic = Utils.findRequiredViewAsType(source, R.id.drag_pic, "field 'mDragPic'", PictureDragView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    MallApplyAfterSalesActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty bound fields so the activity stops holding its views. Keep this list in
    // step with the constructor.
    target.mTitlebar = null;
    target.mRightLabel = null;
    target.mTvGoodsLabel = null;
    target.mRvGoods = null;
    target.mTvAftersaleReasonLabel = null;
    target.mRbError = null;
    target.mRbConsultationReturns = null;
    target.mRbQualityProblem = null;
    target.mRbOther = null;
    target.mRgReason = null;
    target.mEtOtherReason = null;
    target.mTvAftersaleTypeLabel = null;
    target.mRbRepair = null;
    target.mRbChange = null;
    target.mRgType = null;
    target.mTvDescription = null;
    target.mEtDescription = null;
    target.mTvPic = null;
    target.mDragPic = null;
    target.mBtnConfirm = null;
  }
}
