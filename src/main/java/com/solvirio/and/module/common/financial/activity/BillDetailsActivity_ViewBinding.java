/*
 * Finds each view that BillDetailsActivity's fields need inside a root view, stores it on the
 * activity, and clears those fields again in unbind. The one-argument constructor uses the
 * window's decor view as the root, so it must run after the activity has set its content view.
 * Every lookup is required, so a missing id or a view of the wrong class throws during
 * construction instead of leaving a field null. No click listeners are set here, so unbind only
 * has fields to reset.
 */
package com.solvirio.and.module.common.financial.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.widget.RightLabelText;
import com.allavex.ui.view.TitleBar;

public class BillDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and then treats that null as the sign that the fields
   * were already reset.
   */
  private BillDetailsActivity target;

  public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailsActivity_ViewBinding(BillDetailsActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvStatusLabel = Utils.findRequiredViewAsType(source, R.id.tv_status_label, "field 'mTvStatusLabel'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'mTvPriceLabel'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // findRequiredView checks only that the id exists, not the view's class, unlike the typed
    // lookups around it.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RightLabelText.class);
    target.mTvQuestionLabel = Utils.findRequiredViewAsType(source, R.id.tv_question_label, "field 'mTvQuestionLabel'", TextView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled so the field resets below can still reach the
    // activity.
    BillDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvStatusLabel = null;
    target.mTvStatus = null;
    target.mTvPriceLabel = null;
    target.mTvPrice = null;
    target.mLine1 = null;
    target.mRvContent = null;
    target.mTvQuestionLabel = null;
    target.mTvQuestion = null;
  }
}
