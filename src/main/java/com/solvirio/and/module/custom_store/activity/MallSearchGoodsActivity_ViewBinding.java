/*
 * Binds the goods-search screen's title bar, search box, refresh layout, tab spinner and two lists
 * into the activity, and wires a click on the search button to the activity's refreshSearch. The
 * search button is kept in a private field so unbind can detach its listener once the activity's
 * own reference is cleared.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallSearchGoodsActivity_ViewBinding implements Unbinder {
  private MallSearchGoodsActivity target;

  /**
   * The view clicked to run a search, kept so unbind can remove its listener.
   */
  private View searchView;

  public MallSearchGoodsActivity_ViewBinding(MallSearchGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallSearchGoodsActivity_ViewBinding(final MallSearchGoodsActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.goods_search_edit, "field 'searchEdit'", CleanableEditView.class);
    View view;
    // The view is looked up under goods_search_button; the id given to castView below only feeds
    // its error message, so mTvSearch ends up holding this same view.
    view = Utils.findRequiredView(source, R.id.goods_search_button, "field 'mTvSearch' and method 'refreshSearch'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because refreshSearch takes no arguments. A second
        // clickable view routed here could not be told apart from the search button.
        target.refreshSearch();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabSpinner = Utils.findRequiredViewAsType(source, R.id.goods_tab_spinner, "field 'tabSpinner'", Spinner.class);
    target.factoryRecycler = Utils.findRequiredViewAsType(source, R.id.search_factory_recycler, "field 'factoryRecycler'", RecyclerView.class);
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.search_goods_recycler, "field 'goodsRecycler'", RecyclerView.class);
  }

  /**
   * Throws on a second call; otherwise it nulls the activity's fields and then detaches the search
   * listener.
   */
  @Override
  public void unbind() {
    MallSearchGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.searchEdit = null;
    target.mTvSearch = null;
    target.refreshLayout = null;
    target.tabSpinner = null;
    target.factoryRecycler = null;
    target.goodsRecycler = null;

    // The listener captures the activity, so it is removed to keep the view from holding it.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
