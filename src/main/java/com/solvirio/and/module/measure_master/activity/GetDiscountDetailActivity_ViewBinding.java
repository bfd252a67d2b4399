/*
 * Looks up the nine display views of GetDiscountDetailActivity by id under a root view and stores
 * each on the activity, cast to its field type. No clicks are wired, so the binding holds only the
 * activity. unbind clears those fields once and throws if it is called again.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class GetDiscountDetailActivity_ViewBinding implements Unbinder {
  private GetDiscountDetailActivity target;

  /**
   * Uses the decor view as root, so this must run after the activity's content view is set;
   * otherwise each required lookup throws.
   */
  public GetDiscountDetailActivity_ViewBinding(GetDiscountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetDiscountDetailActivity_ViewBinding(GetDiscountDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is of another
    // class; the quoted field name appears only in that message.
    target.mIvDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'mIvDiscount'", ImageView.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mTvDiscountCondition = Utils.findRequiredViewAsType(source, R.id.tv_discount_condition, "field 'mTvDiscountCondition'", TextView.class);
    target.mTvDiscountName = Utils.findRequiredViewAsType(source, R.id.tv_discount_name, "field 'mTvDiscountName'", TextView.class);
    target.mTvDiscountRange = Utils.findRequiredViewAsType(source, R.id.tv_discount_range, "field 'mTvDiscountRange'", TextView.class);
    target.mTvDiscountDeadline = Utils.findRequiredViewAsType(source, R.id.tv_discount_deadline, "field 'mTvDiscountDeadline'", TextView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    // The RecyclerView is only located here; its adapter and layout manager must be set by the
    // activity.
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    target.mTvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'mTvDiscountType'", TextView.class);
  }

  @Override
  public void unbind() {
    GetDiscountDetailActivity target = this.target;
    // Nulling target before clearing fields makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDiscount = null;
    target.mTvDiscountMoney = null;
    target.mTvDiscountCondition = null;
    target.mTvDiscountName = null;
    target.mTvDiscountRange = null;
    target.mTvDiscountDeadline = null;
    target.mTitlebar = null;
    target.mRvGoods = null;
    target.mTvDiscountType = null;
  }
}
