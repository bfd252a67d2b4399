/*
 * Binds FactorySetPriceActivity's price form. Radio buttons, layouts, recycler views, text fields
 * and a finish button are looked up by id under one root and type-checked before assignment. The
 * finish button and the price field get debounced listeners that pass the clicked view to
 * onViewClicked. Both are also kept in private fields so unbind() can detach the listeners after
 * clearing the activity's fields. unbind() works once; a second call throws IllegalStateException.
 */
package com.solvirio.and.module.factory.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class FactorySetPriceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is what rejects a repeat call.
   */
  private FactorySetPriceActivity target;

  /**
   * Private copies of the two clickable views, needed because unbind() nulls target.mBtnFinish and
   * target.mEtPrice before it detaches their listeners.
   */
  private View finishView;

  private View priceView;

  /**
   * Searches from the window's decor view, so setContentView must have run first or the required
   * lookups throw.
   */
  public FactorySetPriceActivity_ViewBinding(FactorySetPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the two anonymous listeners capture it. A missing or mistyped view
   * throws partway through, and fields assigned before it stay set.
   */
  public FactorySetPriceActivity_ViewBinding(final FactorySetPriceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // Bound as RadioButton, so the layout must hold a RadioButton (or subclass) under this id or
    // construction throws.
    target.mCheckboxUnity = Utils.findRequiredViewAsType(source, R.id.checkbox_unity, "field 'mCheckboxUnity'", RadioButton.class);
    target.mCheckboxLadder = Utils.findRequiredViewAsType(source, R.id.checkbox_ladder, "field 'mCheckboxLadder'", RadioButton.class);
    target.mLayoutCottonSpec = Utils.findRequiredViewAsType(source, R.id.layout_cotton_spec, "field 'mLayoutCottonSpec'", RelativeLayout.class);
    target.mTvPerMoney = Utils.findRequiredViewAsType(source, R.id.tv_per_money, "field 'mTvPerMoney'", TextView.class);
    target.mLayoutGoodsPrice = Utils.findRequiredViewAsType(source, R.id.layout_goods_price, "field 'mLayoutGoodsPrice'", RelativeLayout.class);
    target.mTvPerFee = Utils.findRequiredViewAsType(source, R.id.tv_per_fee, "field 'mTvPerFee'", TextView.class);
    target.mLayoutTranFee = Utils.findRequiredViewAsType(source, R.id.layout_tran_fee, "field 'mLayoutTranFee'", RelativeLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mLayoutLadder = Utils.findRequiredViewAsType(source, R.id.layout_ladder, "field 'mLayoutLadder'", LinearLayout.class);
    // Two separate recycler views are bound, one per id; this class attaches no adapters.
    target.mRecyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'mRecyclerViewGoods'", RecyclerView.class);
    target.mCbWithMaterial = Utils.findRequiredViewAsType(source, R.id.cb_with_material, "field 'mCbWithMaterial'", CheckBox.class);
    target.mLayoutIsSupport = Utils.findRequiredViewAsType(source, R.id.layout_is_support, "field 'mLayoutIsSupport'", RelativeLayout.class);
    target.mEtPriceWith = Utils.findRequiredViewAsType(source, R.id.et_price_with, "field 'mEtPriceWith'", EditText.class);
    target.mTvPer = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'mTvPer'", TextView.class);
    target.mLayoutMaterialPrice = Utils.findRequiredViewAsType(source, R.id.layout_material_price, "field 'mLayoutMaterialPrice'", RelativeLayout.class);
    target.mLayoutLadder2 = Utils.findRequiredViewAsType(source, R.id.layout_ladder2, "field 'mLayoutLadder2'", LinearLayout.class);
    target.mRecyclerViewMaterail = Utils.findRequiredViewAsType(source, R.id.recyclerView_materail, "field 'mRecyclerViewMaterail'", RecyclerView.class);
    // Each clickable view is looked up untyped, cast for its field and kept for unbind(); the
    // error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onViewClicked'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    finishView = view;
    // Debouncing drops a repeat tap that arrives before the listener re-enables itself, so a fast
    // double tap on finish reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price EditText also gets a click listener. Taps on it reach the same onViewClicked as
    // the finish button, with this view as the argument.
    view = Utils.findRequiredView(source, R.id.et_price, "field 'mEtPrice' and method 'onViewClicked'");
    target.mEtPrice = Utils.castView(view, R.id.et_price, "field 'mEtPrice'", EditText.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after both listeners, so if et_express_Cost or tv_unit is missing, the constructor
    // throws with the listeners already attached.
    target.mEtExpressCost = Utils.findRequiredViewAsType(source, R.id.et_express_Cost, "field 'mEtExpressCost'", EditText.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local variable and clears it before any other work, so a second call
    // throws at the check instead of touching cleared views.
    FactorySetPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field this binding set, in the same order they were bound.
    target.mTitlebar = null;
    target.mCheckboxUnity = null;
    target.mCheckboxLadder = null;
    target.mLayoutCottonSpec = null;
    target.mTvPerMoney = null;
    target.mLayoutGoodsPrice = null;
    target.mTvPerFee = null;
    target.mLayoutTranFee = null;
    target.mTvTips = null;
    target.mLayoutLadder = null;
    target.mRecyclerViewGoods = null;
    target.mCbWithMaterial = null;
    target.mLayoutIsSupport = null;
    target.mEtPriceWith = null;
    target.mTvPer = null;
    target.mLayoutMaterialPrice = null;
    target.mLayoutLadder2 = null;
    target.mRecyclerViewMaterail = null;
    target.mBtnFinish = null;
    target.mEtPrice = null;
    target.mEtExpressCost = null;
    target.mTvUnit = null;

    // Detached through the private copies, since the matching activity fields are already null;
    // this removes the views' link back to the activity.
    finishView.setOnClickListener(null);
    finishView = null;
    priceView.setOnClickListener(null);
    priceView = null;
  }
}
