/*
 * Connects the many views of the GoodsDetailActivityAnd layout to the activity: title, product
 * texts, images, lists, rating, banner, refresh layout and store info. Clicks from six views
 * (back, focus, relate, group negotiate, like and add stock) all go to the activity's one onClick,
 * which receives the clicked View. The constructor searches for each id under the source view and
 * throws IllegalStateException if any id is missing or has the wrong type. It also keeps the six
 * clickable views in private fields. unbind uses those fields to remove the listeners, clears
 * every activity field, and rejects a second call.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.view.CircleImageView;
import com.solvirio.and.view.LikeView;
import com.solvirio.and.view.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GoodsDetailActivityAnd_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind depends on this.
   */
  private GoodsDetailActivityAnd target;

  private View ivBackView;

  private View tvFocusView;

  private View tvRelateView;

  private View tvGroupNegotiateView;

  private View likeViewView;

  private View tvAddStockView;

  public GoodsDetailActivityAnd_ViewBinding(GoodsDetailActivityAnd target) {
    // Builds from the decor view, so setContentView must have run first or the first missing id
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivityAnd_ViewBinding(final GoodsDetailActivityAnd target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws with the quoted field name if its id is absent or
    // its view has another class, so one layout change can stop the whole activity from binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivGoogs = Utils.findRequiredViewAsType(source, R.id.iv_googs, "field 'ivGoogs'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsTemp = Utils.findRequiredViewAsType(source, R.id.tv_goodsTemp, "field 'tvGoodsTemp'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvOrderPeriod = Utils.findRequiredViewAsType(source, R.id.tv_orderPeriod, "field 'tvOrderPeriod'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_Sales, "field 'tvSales'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goodsDesc, "field 'tvGoodsDesc'", TextView.class);
    // Field and id names differ here: the RecyclerView with id goodsDetailRecycle is stored in
    // mSpecRecycle, so renaming either side must keep this pairing.
    target.mSpecRecycle = Utils.findRequiredViewAsType(source, R.id.goodsDetailRecycle, "field 'mSpecRecycle'", RecyclerView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", RatingBar.class);
    // Id wv_evaluate is bound to rvEvaluate and must be a RecyclerView in the layout.
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.wv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluateTitle, "field 'tvEvaluateTitle'", TextView.class);
    target.civLogo = Utils.findRequiredViewAsType(source, R.id.civ_logo, "field 'civLogo'", CircleImageView.class);
    // The same view object is stored in target.tvFocus and in tvFocusView; the second reference
    // lets unbind detach the listener after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onClick'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    tvFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tvStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_relate, "field 'tvRelate' and method 'onClick'");
    target.tvRelate = Utils.castView(view, R.id.tv_relate, "field 'tvRelate'", TextView.class);
    tvRelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_groupNegotiate, "field 'tvGroupNegotiate' and method 'onClick'");
    target.tvGroupNegotiate = Utils.castView(view, R.id.tv_groupNegotiate, "field 'tvGroupNegotiate'", TextView.class);
    tvGroupNegotiateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerSimilar = Utils.findRequiredViewAsType(source, R.id.recyclerSimilar, "field 'recyclerSimilar'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // castView checks for the project's LikeView type, so the likeView id must use that widget
    // class.
    view = Utils.findRequiredView(source, R.id.likeView, "field 'likeView' and method 'onClick'");
    target.likeView = Utils.castView(view, R.id.likeView, "field 'likeView'", LikeView.class);
    likeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_addStock is looked up only for its click and has no activity field, so tvAddStockView is
    // the sole handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.tv_addStock, "method 'onClick'");
    tvAddStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above instead of clearing again.
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivGoogs = null;
    target.tvGoodsName = null;
    target.tvGoodsTemp = null;
    target.tvGoodsPrice = null;
    target.tvOrderPeriod = null;
    target.tvSales = null;
    target.tvGoodsDesc = null;
    target.mSpecRecycle = null;
    target.ivDetail = null;
    target.llDetail = null;
    target.starBar = null;
    target.rvEvaluate = null;
    target.tvEvaluate = null;
    target.tvEvaluateTitle = null;
    target.civLogo = null;
    target.tvFocus = null;
    target.tvStoreName = null;
    target.tvRelate = null;
    target.tvGroupNegotiate = null;
    target.banner = null;
    target.recyclerSimilar = null;
    target.smartRefresh = null;
    target.likeView = null;

    // Each removed listener held a reference to target, so detaching all six lets the views
    // outlive the activity without retaining it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFocusView.setOnClickListener(null);
    tvFocusView = null;
    tvRelateView.setOnClickListener(null);
    tvRelateView = null;
    tvGroupNegotiateView.setOnClickListener(null);
    tvGroupNegotiateView = null;
    likeViewView.setOnClickListener(null);
    likeViewView = null;
    tvAddStockView.setOnClickListener(null);
    tvAddStockView = null;
  }
}
