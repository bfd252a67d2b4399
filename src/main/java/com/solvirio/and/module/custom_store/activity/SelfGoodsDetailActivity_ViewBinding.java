/*
 * Binds SelfGoodsDetailActivity's banner, text fields, price and detail lists, spec, fee and
 * factory-spec rows, and title bar. It routes clicks on four views to one onViewClicked(View)
 * handler: the select-spec text, the spec row, the sale-out button and the putaway button. Lookups
 * run in a fixed order, and a missing or wrongly typed view throws and leaves later fields unset.
 * The binding keeps its own reference to each clickable view so unbind can detach the listeners
 * after nulling the activity's fields. unbind may run only once.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.banner.Banner;
import com.allavex.ui.view.TitleBar;

public class SelfGoodsDetailActivity_ViewBinding implements Unbinder {
  private SelfGoodsDetailActivity target;

  /**
   * One of four stored clickable views, each kept only so unbind can clear its listener.
   */
  private View tvSelectSpecView;

  private View layoutSpecView;

  private View btnSaleOutView;

  private View btnGoodsPutawayView;

  /**
   * Searches the whole window from its decor view, which is only possible once the content view is
   * set.
   */
  public SelfGoodsDetailActivity_ViewBinding(SelfGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous click listeners capture it.
   */
  public SelfGoodsDetailActivity_ViewBinding(final SelfGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing banner id or a view that is not a Banner throws before anything
    // else is bound.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", TextView.class);
    target.mTvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'mTvGoodsDesc'", TextView.class);
    target.mTvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'mTvSaleCount'", TextView.class);
    target.mTvPerMoney = Utils.findRequiredViewAsType(source, R.id.tv_per_money, "field 'mTvPerMoney'", TextView.class);
    target.mTvCustomTime = Utils.findRequiredViewAsType(source, R.id.tv_custom_time, "field 'mTvCustomTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_spec, "field 'mTvSelectSpec' and method 'onViewClicked'");
    target.mTvSelectSpec = Utils.castView(view, R.id.tv_select_spec, "field 'mTvSelectSpec'", TextView.class);
    tvSelectSpecView = view;
    // All four listeners call the same onViewClicked(v), so the handler distinguishes the
    // select-spec text, spec row, sale-out and putaway buttons by v's id. Debouncing drops a
    // repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCheckParm = Utils.findRequiredViewAsType(source, R.id.tv_check_parm, "field 'mTvCheckParm'", TextView.class);
    target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    target.mTvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'mTvEvaluateNum'", TextView.class);
    // The price list and the material-price list are separate RecyclerViews with different ids and
    // need separate adapters.
    target.mRvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'mRvPrice'", RecyclerView.class);
    target.mTvMaterialPrice = Utils.findRequiredViewAsType(source, R.id.tv_material_price, "field 'mTvMaterialPrice'", TextView.class);
    target.mLayoutMaterialPrice = Utils.findRequiredViewAsType(source, R.id.layout_material_price, "field 'mLayoutMaterialPrice'", RelativeLayout.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRvMaterialPrice = Utils.findRequiredViewAsType(source, R.id.rv_material_price, "field 'mRvMaterialPrice'", RecyclerView.class);
    target.mLayoutCustomTime = Utils.findRequiredViewAsType(source, R.id.layout_custom_time, "field 'mLayoutCustomTime'", LinearLayout.class);
    // The spec row is bound as a LinearLayout and is clickable in its own right, separately from
    // the select-spec text.
    view = Utils.findRequiredView(source, R.id.layout_spec, "field 'mLayoutSpec' and method 'onViewClicked'");
    target.mLayoutSpec = Utils.castView(view, R.id.layout_spec, "field 'mLayoutSpec'", LinearLayout.class);
    layoutSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'mTvFee'", TextView.class);
    target.mLayoutFee = Utils.findRequiredViewAsType(source, R.id.layout_fee, "field 'mLayoutFee'", LinearLayout.class);
    // If btn_sale_out is missing, the listeners on the select-spec text and the spec row are
    // already attached when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.btn_sale_out, "field 'mBtnSaleOut' and method 'onViewClicked'");
    target.mBtnSaleOut = Utils.castView(view, R.id.btn_sale_out, "field 'mBtnSaleOut'", Button.class);
    btnSaleOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvFactorySpec = Utils.findRequiredViewAsType(source, R.id.tv_factory_spec, "field 'mTvFactorySpec'", TextView.class);
    target.mLayoutFactorySpec = Utils.findRequiredViewAsType(source, R.id.layout_factory_spec, "field 'mLayoutFactorySpec'", LinearLayout.class);
    // The putaway button is the last clickable view, and its listener also goes to
    // onViewClicked(v).
    view = Utils.findRequiredView(source, R.id.btn_goods_putaway, "field 'mBtnGoodsPutaway' and method 'onViewClicked'");
    target.mBtnGoodsPutaway = Utils.castView(view, R.id.btn_goods_putaway, "field 'mBtnGoodsPutaway'", Button.class);
    btnGoodsPutawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound after all listeners are attached, so a missing rv_details id fails only after every
    // click target is wired.
    target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelfGoodsDetailActivity target = this.target;
    // Reading target into a local and checking it makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mTvGoodsTitle = null;
    target.mTvGoodsDesc = null;
    target.mTvSaleCount = null;
    target.mTvPerMoney = null;
    target.mTvCustomTime = null;
    target.mTvSelectSpec = null;
    target.mTvCheckParm = null;
    target.mTvEvaluate = null;
    target.mTvEvaluateNum = null;
    target.mRvPrice = null;
    target.mTvMaterialPrice = null;
    target.mLayoutMaterialPrice = null;
    target.mTitlebar = null;
    target.mRvMaterialPrice = null;
    target.mLayoutCustomTime = null;
    target.mLayoutSpec = null;
    target.mTvFee = null;
    target.mLayoutFee = null;
    target.mBtnSaleOut = null;
    target.mTvFactorySpec = null;
    target.mLayoutFactorySpec = null;
    target.mBtnGoodsPutaway = null;
    target.mRvDetails = null;

    // Each listener is removed and its stored view nulled, which releases the activity captured by
    // the four anonymous listeners.
    tvSelectSpecView.setOnClickListener(null);
    tvSelectSpecView = null;
    layoutSpecView.setOnClickListener(null);
    layoutSpecView = null;
    btnSaleOutView.setOnClickListener(null);
    btnSaleOutView = null;
    btnGoodsPutawayView.setOnClickListener(null);
    btnGoodsPutawayView = null;
  }
}
