/*
 * Wires the goods details screen: it finds each view by id under a root view, stores it in a field
 * of the activity and sends taps on eight text views to the activity's single onViewClicked
 * method. Plain fields are assigned once, with no listener. Clickable ones are also kept in
 * private View fields so that unbind can strip their listeners later. After unbind has nulled the
 * activity's fields and detached every listener, calling it again throws.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.ImageView;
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

public class MallGoodsDetailsActivity_ViewBinding implements Unbinder {
  private MallGoodsDetailsActivity target;

  /**
   * Each of these eight fields holds one clickable view from the constructor until unbind, and
   * exists only so its listener can be removed; viewf62 pairs with the spec text view.
   */
  private View viewf62;

  private View view366;

  private View view0d6;

  private View view710;

  private View view576;

  private View view7a2;

  private View view207;

  private View viewee5;

  /**
   * Uses the window's decor view as the search root, so it only works after the activity has set
   * its content view; before that every required lookup throws.
   */
  public MallGoodsDetailsActivity_ViewBinding(MallGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallGoodsDetailsActivity_ViewBinding(final MallGoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException right away, with the
    // quoted field name in the message, so a layout change fails when the screen opens rather than
    // at first use.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Bound as a plain View with no cast, so any view class in the layout under this id is
    // accepted.
    target.mViewPlace1 = Utils.findRequiredView(source, R.id.view_place1, "field 'mViewPlace1'");
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCustomeTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_custome_time_label, "field 'mTvCustomeTimeLabel'", TextView.class);
    target.mTvCustomeTime = Utils.findRequiredViewAsType(source, R.id.tv_custome_time, "field 'mTvCustomeTime'", TextView.class);
    // For clickable fields the view is looked up once, cast for the field, then kept in a private
    // field and given a listener; the lookup message names both the field and onViewClicked so a
    // failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'mTvSpec' and method 'onViewClicked'");
    target.mTvSpec = Utils.castView(view, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    viewf62 = view;
    // All eight listeners forward to the same onViewClicked with the tapped view, so that method
    // has to branch on the view's id; the debouncing wrapper ignores taps on any debounced view
    // until the main thread has handled the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_param, "field 'mTvParam' and method 'onViewClicked'");
    target.mTvParam = Utils.castView(view, R.id.tv_param, "field 'mTvParam'", TextView.class);
    view366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'mTvEvaluate' and method 'onViewClicked'");
    target.mTvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
    view0d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerView fields are only bound here; their adapters and layout managers must be
    // set by the activity before they show anything.
    target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
    target.mRvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'mRvPrice'", RecyclerView.class);
    target.mTvMaterialPrice = Utils.findRequiredViewAsType(source, R.id.tv_material_price, "field 'mTvMaterialPrice'", TextView.class);
    // Bound as a RelativeLayout, so changing this container to another layout class in the XML
    // makes the cast fail at startup.
    target.mLayoutMaterialPrice = Utils.findRequiredViewAsType(source, R.id.layout_material_price, "field 'mLayoutMaterialPrice'", RelativeLayout.class);
    target.mRvMaterialPrice = Utils.findRequiredViewAsType(source, R.id.rv_material_price, "field 'mRvMaterialPrice'", RecyclerView.class);
    target.mIvStoreHeader = Utils.findRequiredViewAsType(source, R.id.iv_store_header, "field 'mIvStoreHeader'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    // Same pattern as above for the store entry view, whose taps also arrive at onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_store_in, "field 'mTvStoreIn' and method 'onViewClicked'");
    target.mTvStoreIn = Utils.castView(view, R.id.tv_store_in, "field 'mTvStoreIn'", TextView.class);
    view710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlStoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_store_info, "field 'mLlStoreInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'onViewClicked'");
    target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
    view576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_to_cart, "field 'mTvAddToCart' and method 'onViewClicked'");
    target.mTvAddToCart = Utils.castView(view, R.id.tv_add_to_cart, "field 'mTvAddToCart'", TextView.class);
    view7a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'mTvBuyNow' and method 'onViewClicked'");
    target.mTvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'mTvBuyNow'", TextView.class);
    view207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable binding; its listener is the eighth removed by unbind.
    view = Utils.findRequiredView(source, R.id.tv_group_buy, "field 'mTvGroupBuy' and method 'onViewClicked'");
    target.mTvGroupBuy = Utils.castView(view, R.id.tv_group_buy, "field 'mTvGroupBuy'", TextView.class);
    viewee5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two lookups have no listener and are cleared by unbind like the other plain fields.
    target.mTvFeeLabel = Utils.findRequiredViewAsType(source, R.id.tv_fee_label, "field 'mTvFeeLabel'", TextView.class);
    target.mTvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'mTvFee'", TextView.class);
  }

  @Override
  public void unbind() {
    MallGoodsDetailsActivity target = this.target;
    // Throws on a second call, so the owner must call unbind only once, normally when the activity
    // is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views; reading any of these fields
    // afterwards gives null.
    target.mTitlebar = null;
    target.mBanner = null;
    target.mViewPlace1 = null;
    target.mTvName = null;
    target.mTvDescription = null;
    target.mTvSales = null;
    target.mTvPrice = null;
    target.mTvCustomeTimeLabel = null;
    target.mTvCustomeTime = null;
    target.mTvSpec = null;
    target.mTvParam = null;
    target.mTvEvaluate = null;
    target.mRvDetails = null;
    target.mRvPrice = null;
    target.mTvMaterialPrice = null;
    target.mLayoutMaterialPrice = null;
    target.mRvMaterialPrice = null;
    target.mIvStoreHeader = null;
    target.mTvStoreName = null;
    target.mTvStoreIn = null;
    target.mLlStoreInfo = null;
    target.mTvService = null;
    target.mTvAddToCart = null;
    target.mTvBuyNow = null;
    target.mTvGroupBuy = null;
    target.mTvFeeLabel = null;
    target.mTvFee = null;

    // Detaching listeners is needed because each one captures the activity, which the views would
    // otherwise keep reachable; each holder field is then nulled too.
    viewf62.setOnClickListener(null);
    viewf62 = null;
    view366.setOnClickListener(null);
    view366 = null;
    view0d6.setOnClickListener(null);
    view0d6 = null;
    view710.setOnClickListener(null);
    view710 = null;
    view576.setOnClickListener(null);
    view576 = null;
    view7a2.setOnClickListener(null);
    view7a2 = null;
    view207.setOnClickListener(null);
    view207 = null;
    viewee5.setOnClickListener(null);
    viewee5 = null;
  }
}
