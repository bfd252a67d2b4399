/*
 * Populates eighteen view fields of a StoreVoucherDetailsActivity from its layout and clears them
 * in unbind. Every lookup is required and typed: a missing id or a mismatched class throws during
 * construction, with the field named in the message. Some fields use CleanableEditView, TitleBar
 * and SmartRefreshLayout from other libraries, and the layout must declare those classes or
 * subclasses of them. No click handling is wired here, so unbind has nothing to detach.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreVoucherDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this once and unbind clears it; a null value marks the binding as already
   * used up.
   */
  private StoreVoucherDetailsActivity target;

  public StoreVoucherDetailsActivity_ViewBinding(StoreVoucherDetailsActivity target) {
    // Views are resolved from the window's decor view, so the activity must have set its content
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public StoreVoucherDetailsActivity_ViewBinding(StoreVoucherDetailsActivity target,
      View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class, throwing if the
    // view is absent or the class does not match.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvPeriodTip = Utils.findRequiredViewAsType(source, R.id.tv_period_tip, "field 'mTvPeriodTip'", TextView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mTvVoucherId = Utils.findRequiredViewAsType(source, R.id.tv_voucher_id, "field 'mTvVoucherId'", TextView.class);
    target.mTvVoucherStatus = Utils.findRequiredViewAsType(source, R.id.tv_voucher_status, "field 'mTvVoucherStatus'", TextView.class);
    target.mLayoutVoucherId = Utils.findRequiredViewAsType(source, R.id.layout_voucher_id, "field 'mLayoutVoucherId'", RelativeLayout.class);
    target.mTvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'mTvBuyNum'", TextView.class);
    target.mLayoutBuyNum = Utils.findRequiredViewAsType(source, R.id.layout_buy_num, "field 'mLayoutBuyNum'", RelativeLayout.class);
    // CleanableEditView comes from a separate library, and the cast succeeds only if the layout's
    // view is that class or extends it.
    target.mEtSearchUser = Utils.findRequiredViewAsType(source, R.id.et_search_user, "field 'mEtSearchUser'", CleanableEditView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", RelativeLayout.class);
    target.mLayoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mLayoutTag'", LinearLayout.class);
    target.mRecyclerVoucherDetail = Utils.findRequiredViewAsType(source, R.id.recycler_voucher_detail, "field 'mRecyclerVoucherDetail'", RecyclerView.class);
    target.mBtnSaleOut = Utils.findRequiredViewAsType(source, R.id.btn_sale_out, "field 'mBtnSaleOut'", Button.class);
    target.mIvTurnRight = Utils.findRequiredViewAsType(source, R.id.iv_turn_right, "field 'mIvTurnRight'", ImageView.class);
    // SmartRefreshLayout must likewise be declared under this id, because a plain layout here
    // would fail the cast and abort binding.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreVoucherDetailsActivity target = this.target;
    // A repeated call throws instead of nulling the fields twice, since target is cleared on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity release its view tree, and because no listeners were
    // set, nothing else needs detaching.
    target.mTitlebar = null;
    target.mTvTitle = null;
    target.mTvValue = null;
    target.mTvPeriodTip = null;
    target.mTvRank = null;
    target.mTvVoucherId = null;
    target.mTvVoucherStatus = null;
    target.mLayoutVoucherId = null;
    target.mTvBuyNum = null;
    target.mLayoutBuyNum = null;
    target.mEtSearchUser = null;
    target.mTvSearch = null;
    target.mLayoutStatus = null;
    target.mLayoutTag = null;
    target.mRecyclerVoucherDetail = null;
    target.mBtnSaleOut = null;
    target.mIvTurnRight = null;
    target.mRefreshLayout = null;
  }
}
