/*
 * Shows a shopping cart as a pull-to-refresh list backed by ShopCartAdapter, with CartPresenter
 * loading pages and applying count changes and deletions. A refresh or an RxBus IntHolder event
 * reloads page 1, while load-more asks for page 2. Adapter callbacks update the total-price label,
 * the cartCount field and the stored cart number. resetState and removeCheckedGoods are not called
 * within this class; they act on the refresh layout and adapter from outside. Checkout turns the
 * checked rows into a MasterSubmitBean and hands it to SubmitOrderActivity.
 */
package com.solvirio.and.module.measure_master.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ShopCartAdapter;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.MasterSubmitBean;
import com.solvirio.and.module.measure_master.bean.ShopCartResBean;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.presenter.CartPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.model.IntHolder;

import util.FormatUtils;
import util.ToastUtils2;

import app.events.RxBus;

public class MasterCartActivity extends BaseActivity<CartPresenter> {
    public SmartRefreshLayout refreshLayout;
    public TextView totalPriceText;
    public TextView checkoutButton;
    public TextView deleteButton;
    public RecyclerViewForEmpty recyclerView;

    /**
     * Holds the last count the adapter reported through onCartCountChanged.
     */
    public int cartCount;
    public ShopCartAdapter adapter;

    public static void setCartCount(MasterCartActivity activity, int count) {
        activity.cartCount = count;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_cart;
    }

    @Override
    public void initData() {
        // Auto load-more is switched off, so onLoadMore (page 2) runs only when the user pulls up,
        // while onRefresh restarts from page 1.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Any IntHolder posted on RxBus reloads the cart from page 1, whatever value it carries.
        RxBus.getInstance().with(this).ofType(IntHolder.class).subscribe(this::onCartChanged);

        adapter.setListener(new ShopCartAdapter.CartListener() {
            @Override
            public void onGoodsNumChanged(String skuOrGoodsId, int goodsNum) {
                // The presenter receives the new count for this sku or goods id, and the stored
                // cart number grows by goodsNum: a stored 5 with goodsNum 2 becomes 7.
                getPresenter().changeGoodsCount(skuOrGoodsId, goodsNum);
                int cartNum = AppDataUtils.getCartNum();
                AppDataUtils.setCartNum(cartNum + goodsNum);
            }

            @Override
            public void onAllCheckedChanged(boolean allChecked) {

            }

            @Override
            public void onTotalChanged(double totalPrice) {
                totalPriceText.setText(String.format("¥%s", FormatUtils.doubleFormat(totalPrice)));
            }

            @Override
            public void onCartCountChanged(int cartCount) {
                setCartCount(MasterCartActivity.this, cartCount);
            }
        });
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // Views and click listeners are bound before super.initPage, but the adapter is created
        // only afterwards, by initAdapter.
        initViews();
        bindClickListeners();
        super.initPage(savedInstanceState);

        setStatusBarColorWhite();
        initAdapter();
    }

    public final void bindClickListeners() {
        deleteButton.setOnClickListener(this::onViewClicked);
        checkoutButton.setOnClickListener(this::onViewClicked);
    }

    public final void initViews() {
        refreshLayout = findViewById(R.id.refresh_layout);
        TitleBar titlebar = findViewById(R.id.titlebar);
        totalPriceText = findViewById(R.id.text_total_price);
        checkoutButton = findViewById(R.id.btn_checkout);
        deleteButton = findViewById(R.id.btn_delete);
        recyclerView = findViewById(R.id.rv_shop_cart);

    }

    public final void initAdapter() {
        adapter = new ShopCartAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getPresenter().initAdapter(recyclerView, adapter, ShopCartResBean.class);
    }

    @Override
    public CartPresenter newP() {
        return new CartPresenter();
    }

    public void onViewClicked(View view) {
        // Both bottom buttons share this handler, so the view id decides the action; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.btn_delete:
                // Deletion sends the order ids of the checked rows to the presenter.
                getPresenter().deleteSelectedGoods(adapter.getCheckedOrderIds());
                break;
            case R.id.btn_checkout:
                checkout();
                break;
        }
    }

    public void removeCheckedGoods() {
        adapter.subtractCheckedGoodsNum();
    }

    /**
     * Ends both the refresh and load-more indicators and shows a zero total, formatted with the
     * same yen prefix as onTotalChanged.
     */
    public void resetState() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        totalPriceText.setText(String.format("¥%s", FormatUtils.doubleFormat(0d)));
    }

    public final void checkout() {
        MasterSubmitBean groupList = adapter.buildSubmitBean();
        // A null or empty tool list means nothing usable was checked, so the user gets a toast and
        // no order page opens. Otherwise the bean goes to SubmitOrderActivity with 0 as its last
        // argument, and every row is then unchecked.
        if (groupList.getCyverioToolToOrderVOs() != null && groupList.getCyverioToolToOrderVOs().size() > 0) {
            SubmitOrderActivity.launch(this, groupList, 0);
            adapter.selectAll(false);
        } else {
            ToastUtils2.show("请选择商品");
        }
    }


    /**
     * Load-more passes 2 to loadCart, while refresh and the RxBus event pass 1.
     */
    private void onLoadMore(RefreshLayout layout) {
        getPresenter().loadCart(2);
    }

    private void onRefresh(RefreshLayout layout) {
        getPresenter().loadCart(1);
    }

    /**
     * Declaring throws Exception lets this method serve as the RxBus subscriber callback.
     */
    private void onCartChanged(IntHolder holder) throws Exception {
        getPresenter().loadCart(1);
    }
}
