/*
 * Fills CheckCyverioDataActivity's view fields in one pass of id lookups, each checked against the
 * field's declared widget type; unbind() later nulls the same fields and can run once.
 */
package com.solvirio.and.module.factory.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.view.CircleImageView;
import com.google.android.material.tabs.TabLayout;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

/**
 * Binds sixteen views of CheckCyverioDataActivity to its fields. There are no click bindings, so
 * unbind() only clears fields.
 */
public class CheckCyverioDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); nulling it marks the binding as spent.
   */
  private CheckCyverioDataActivity target;

  /**
   * Searches the whole window through the decor view, which needs the content view to be set
   * before this runs.
   */
  public CheckCyverioDataActivity_ViewBinding(CheckCyverioDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No listeners are created, so target need not be final here. Each lookup throws
   * IllegalStateException naming the field when its id is missing or the view has another type,
   * and fields set before the failure stay assigned.
   */
  public CheckCyverioDataActivity_ViewBinding(CheckCyverioDataActivity target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    // The tab layout and the pager are only bound here; this class does not link them to each
    // other.
    target.mVpCyverioData = Utils.findRequiredViewAsType(source, R.id.vp_cyverio_data, "field 'mVpCyverioData'", NoScrollViewPager.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsDescription = Utils.findRequiredViewAsType(source, R.id.tv_goods_description, "field 'mTvGoodsDescription'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCheckCyverioData = Utils.findRequiredViewAsType(source, R.id.tv_check_cyverio_data, "field 'mTvCheckCyverioData'", TextView.class);
    // The type check needs a CircleImageView (or a subclass) under this id; any other image view
    // makes construction throw.
    target.mIvCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'mIvCustomer'", CircleImageView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'mTvPersonInfo'", TextView.class);
    target.mTvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'mTvSelectName'", TextView.class);
    target.mLlSelectClient = Utils.findRequiredViewAsType(source, R.id.ll_select_client, "field 'mLlSelectClient'", LinearLayout.class);
    target.mRvImgList = Utils.findRequiredViewAsType(source, R.id.rv_imgList, "field 'mRvImgList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first, so a repeat call throws rather than running
    // again.
    CheckCyverioDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are released; there are no listeners to detach.
    target.mTablayout = null;
    target.mVpCyverioData = null;
    target.mTitlebar = null;
    target.mTvOrderNum = null;
    target.mIvGoods = null;
    target.mTvGoodsDescription = null;
    target.mTvSpec = null;
    target.mTvCount = null;
    target.mTvPrice = null;
    target.mTvCheckCyverioData = null;
    target.mIvCustomer = null;
    target.mTvCustomerName = null;
    target.mTvPersonInfo = null;
    target.mTvSelectName = null;
    target.mLlSelectClient = null;
    target.mRvImgList = null;
  }
}
