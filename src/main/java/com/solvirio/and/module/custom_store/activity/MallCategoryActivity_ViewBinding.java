/*
 * Binds the category browsing screen's views into MallCategoryActivity and clears them on unbind.
 * These are two category lists, a filter radio group with three sort buttons, the goods list and a
 * pull-to-refresh container. Each lookup is by id from a root view, with a type check for its
 * field.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallCategoryActivity_ViewBinding implements Unbinder {
  private MallCategoryActivity target;

  public MallCategoryActivity_ViewBinding(MallCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups stop at the first missing or wrongly typed view with an IllegalStateException.
   */
  public MallCategoryActivity_ViewBinding(MallCategoryActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'mRvFirst'", RecyclerView.class);
    // The field name and the id differ here: mRvSecond is filled from rv_tools_second, so renaming
    // that id in the layout means editing this line.
    target.mRvSecond = Utils.findRequiredViewAsType(source, R.id.rv_tools_second, "field 'mRvSecond'", RecyclerView.class);
    target.mRbFilter = Utils.findRequiredViewAsType(source, R.id.rb_filter, "field 'mRbFilter'", RadioGroup.class);
    target.mRbNewGoods = Utils.findRequiredViewAsType(source, R.id.rb_new_goods, "field 'mRbNewGoods'", RadioButton.class);
    target.mRbSales = Utils.findRequiredViewAsType(source, R.id.rb_sales, "field 'mRbSales'", RadioButton.class);
    target.mRbPrice = Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'mRbPrice'", RadioButton.class);
    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    // The view with id refresh_layout must be a SmartRefreshLayout or a subclass, or the type
    // check throws.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallCategoryActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRvFirst = null;
    target.mRvSecond = null;
    target.mRbFilter = null;
    target.mRbNewGoods = null;
    target.mRbSales = null;
    target.mRbPrice = null;
    target.mRvGoods = null;
    target.mRefreshLayout = null;
  }
}
