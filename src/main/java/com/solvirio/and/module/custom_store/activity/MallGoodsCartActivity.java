/*
 * Shows the shopping cart in a refreshable list and lets the user change quantities, remove goods
 * and settle. initView binds the views, creates cartAdapter and asks the presenter for page 1 of
 * the cart. initListeners then wires the adapter callbacks to presenter calls; it dereferences
 * cartAdapter, so it needs initView to have run first. Pull-to-refresh and an IntHolder event on
 * RxBus both reload page 1, while load-more is turned off. Settling copies each checked cart line
 * into a MallSubmitReqBean and opens the order confirmation screen with that list.
 */
package com.solvirio.and.module.custom_store.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsCartBean;
import com.solvirio.and.bean.GoodsCartChildBean;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.GoodsCartAdapter;
import app.events.RxBus;
import app.model.IntHolder;
import mvp.BaseMvpActivity;
import app.store.presenter.MallGoodsCartPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import ui.dialog.CancelConfirmDialog;

import util.FormatUtils;

/**
 * 购物车
 */
@Deprecated
public class MallGoodsCartActivity extends BaseMvpActivity<MallGoodsCartPresenter> {

  public SmartRefreshLayout refreshLayout;
  public RecyclerViewForEmpty cartRecyclerView;
  public TextView totalPriceText;
  public TextView settleText;
  public TextView deleteText;
  public GoodsCartAdapter cartAdapter;

  @Override
  public MallGoodsCartPresenter newP() {
    return new MallGoodsCartPresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_mall_shop_cart;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initListeners() {
    MallGoodsCartActivity activity = this;
    // A quantity change goes to the presenter with the line's order id and goods type. The total
    // is shown whenever the adapter reports it, and a list of ids passes through a confirm dialog
    // before removal.
    cartAdapter.setChildChangeListener((goodsCartChildBean, newCount) -> activity.changeGoodsNum(goodsCartChildBean, newCount));
    cartAdapter.setTotalChangeListener(totalPrice -> activity.showTotalPrice(totalPrice));
    cartAdapter.setOrderIdsListener(ids -> activity.confirmDelete(ids));

    // Any IntHolder posted on the bus reloads the cart from page 1; the event's value is ignored.
    RxBus.getInstance().with(activity).observe(IntHolder.class)
        .subscribe(cart -> activity.onRefreshCartEvent(cart));

    // Only pull-to-refresh is active here: load-more is disabled, and its listener does nothing.
    refreshLayout.setEnableAutoLoadMore(false);
    refreshLayout.setOnRefreshListener(refreshLayout -> activity.onRefresh(refreshLayout));
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
  }

  private void changeGoodsNum(GoodsCartChildBean goodsCartChildBean, int newCount) {
    getPresenter().loadOrders(goodsCartChildBean.getJinhuoOrderId(), newCount, goodsCartChildBean.getGoodsType());
  }

  private void showTotalPrice(double totalPrice) {
    totalPriceText.setText(FormatUtils.getPriceStr(totalPrice));
  }

  private void deleteGoods(List<String> goodsIds) {
    getPresenter().removeGoods(goodsIds);
  }

  /**
   * Removal runs only after the user confirms, using the same ids the adapter passed in.
   */
  private void confirmDelete(List<String> goodsIds) {
    CancelConfirmDialog.newInstance()
        .setDescription("确认清空下架商品")
        .setOnConfirmListener(() -> deleteGoods(goodsIds))
        .show(this);
  }

  /**
   * Ignores the event's contents and always reloads from page 1, the same as a pull-to-refresh.
   */
  private void onRefreshCartEvent(IntHolder cart) throws Exception {
    getPresenter().loadCart(1);
  }

  private void onRefresh(RefreshLayout layout) {
    getPresenter().loadCart(1);
  }

  public static void onLoadMore(RefreshLayout layout) {
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    findViews();

    // Set listeners
    setClickListeners();

    initRecyclerView();
    getPresenter().loadCart(1);
  }

  public final void findViews() {
    refreshLayout = findViewById(R.id.refreshLayout);
    TitleBar titleBar = findViewById(R.id.titlebar);
    totalPriceText = findViewById(R.id.tv_total_price);
    settleText = findViewById(R.id.tv_settle);
    deleteText = findViewById(R.id.tv_delete);
    cartRecyclerView = findViewById(R.id.rv_carts);
  }

  public final void initRecyclerView() {
    cartAdapter = new GoodsCartAdapter();
    getPresenter().initAdapter(cartRecyclerView, cartAdapter, GoodsCartBean.class);
    cartRecyclerView.setLayoutManager(new LinearLayoutManager(this));
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_delete:
        // This snapshot is used only for the empty check; the confirm action reads the checked ids
        // again when pressed.
        List<String> allIds = cartAdapter.getCheckedOrderIds();
        if (allIds.isEmpty()) {
          ToastUtils.showShort("没有选择商品");
          return;
        }
        CancelConfirmDialog
                .newInstance()
                .setDescription("是否确认删除选择商品")
                .setOnConfirmListener(() -> getPresenter().removeGoods(cartAdapter.getCheckedOrderIds()))
                .show(this);
        break;
      case R.id.tv_settle:
        goToConfirmOrder();
        break;
      default:
        break;
    }
  }

  public void refreshData() {
    getPresenter().loadCart(1);
  }

  /**
   * The null check lets this run before findViews has bound refreshLayout. Both the refresh and
   * the load-more indicators are stopped.
   */
  public void finishRefresh() {
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
    }
  }

  public final void setClickListeners() {
    deleteText.setOnClickListener(this::onViewClicked);
    settleText.setOnClickListener(this::onViewClicked);
  }

  public final void goToConfirmOrder() {
    // When no line is checked, nothing is submitted and the user sees a toast instead.
    List<GoodsCartChildBean> goodsCarts = cartAdapter.getCheckedChildren();
    if (goodsCarts.isEmpty()) {
      ToastUtils.showShort("请选择商品");
      return;
    }
    // Overwritten on each pass, so the confirmation screen gets the store id of the last checked
    // line; with lines from stores A then B, it receives B.
    String storeId = "";
    ArrayList<MallSubmitReqBean> subList = new ArrayList<>();
    // Each checked line becomes one request bean, in the order the adapter returns them.
    for (GoodsCartChildBean goodsCartBean : goodsCarts) {
      storeId = goodsCartBean.getStoreId();
      MallSubmitReqBean mallSubmitReqBean = new MallSubmitReqBean();
      mallSubmitReqBean.setGoodsType(goodsCartBean.getGoodsType());
      mallSubmitReqBean.setStoreName(goodsCartBean.getStoreName());
      mallSubmitReqBean.setGoodsImg(goodsCartBean.getGoodsImgs());
      mallSubmitReqBean.setTransportFee(goodsCartBean.getExpressCost());
      mallSubmitReqBean.setSpecName(goodsCartBean.getGoodsSpec());
      mallSubmitReqBean.setPriceList(goodsCartBean.getGoodsPriceVOList());
      mallSubmitReqBean.setNum(goodsCartBean.getGoodsNum());


      // The line's price type is carried over as the process type, and the title as the goods
      // name.
      mallSubmitReqBean.setProcessType(goodsCartBean.getPriceType());
      mallSubmitReqBean.setGoodsMoney(goodsCartBean.getGoodsMoney());
      mallSubmitReqBean.setGoodsName(goodsCartBean.getGoodsTitle());
      mallSubmitReqBean.setGoodsId(goodsCartBean.getGoodsId());
      mallSubmitReqBean.setJinhuoOrderId(goodsCartBean.getJinhuoOrderId());
      // This replaces the image set above, so the first entry of the image list, or null for a
      // goods with no images, is what gets submitted.
      mallSubmitReqBean.setGoodsImg(goodsCartBean.getGoodsImgList().isEmpty() ? null : goodsCartBean.getGoodsImgList().get(0));
      mallSubmitReqBean.setGoodsCategoryId(goodsCartBean.getGoodsCategoryId());

      subList.add(mallSubmitReqBean);
    }
    // Opens the confirmation screen with the single store id and the full list of beans.
    MallConfirmOrderActivity.startWithCart(this, storeId, subList);
  }
}
