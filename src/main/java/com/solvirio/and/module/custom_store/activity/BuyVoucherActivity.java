/*
 * Lists the recharge vouchers a store sells. launch passes the store id, and initData builds a
 * MultiTypeAdapter over voucherList with StoreVoucherItemBinder and asks the presenter for page 1.
 * showVouchers fills the list and stops the refresh indicators. Tapping an item opens
 * MasterPayActivity to pay for that voucher, and tapping its usage text opens the details screen
 * for goods-restricted vouchers. An IntHolder with value 0 arriving on RxBus shows a success toast
 * and closes the screen.
 */
package com.solvirio.and.module.custom_store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.StoreVoucherBean;
import com.solvirio.and.module.measure_master.activity.MasterPayActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.adapter2.StoreVoucherItemBinder;
import app.events.RxBus;
import app.model.IntHolder;
import app.store.presenter.BuyVoucherPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import result.ActivityResult2;
import result.ActivityResultRequest;

import io.reactivex.Observable;

import util.ToastUtils2;

import recycler.BaseViewHolder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import decoration.DividerDecoration;

public class BuyVoucherActivity extends BaseActivity<BuyVoucherPresenter> {


    public String storeId;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public StoreVoucherItemBinder voucherBinder;
    public Items voucherList;
    public MultiTypeAdapter voucherAdapter;

    public static Observable<ActivityResult2> launch(AppCompatActivity context, String storeId) {
        Intent intent = new Intent(context, BuyVoucherActivity.class);
        intent.putExtra("storeId", storeId);
        return new ActivityResultRequest(context).startForResult(intent);
    }

    @Override
    public void loadPayInfo() {
    }

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // voucherBinder and refreshLayout are only created in initData, so they must exist before
        // these calls or they throw NullPointerException.
        voucherBinder.setOnItemClickListener(this::onPayClicked);
        voucherBinder.setOnChildClickListener(R.id.text_voucher_usage, this::onVoucherItemClick);
        // page 1 on pull-to-refresh, page 2 on load-more
        class RefreshListener implements OnLoadMoreListener, OnRefreshListener {
            @Override
            public void onRefresh(RefreshLayout layout) {
                getPresenter().loadPage(1, storeId);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The page number is fixed at 2 here, and showVouchers appends results for any
                // page other than 1.
                getPresenter().loadPage(2, storeId);
            }
        }
        // Two instances of the same stateless local class serve the two callbacks, so either one
        // could serve both.
        refreshLayout.setOnRefreshListener(new RefreshListener());
        refreshLayout.setOnLoadMoreListener(new RefreshListener());
        // Only IntHolder events reach onRechargeSuccess, and only the value 0 makes it act.
        RxBus.getInstance().with(this)
                .ofType(IntHolder.class)
                .subscribe(this::onRechargeSuccess);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();
        super.initData(savedInstanceState);
        storeId = getIntent().getStringExtra("storeId");
        initPage();
        voucherBinder = new StoreVoucherItemBinder();
        // The adapter holds this same Items instance, so showVouchers edits voucherList in place
        // and then notifies.
        voucherAdapter = new MultiTypeAdapter(voucherList = new Items());
        voucherAdapter.register(StoreVoucherBean.class, voucherBinder);
        recyclerView.setAdapter(voucherAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration(SizeUtils.dp2px(10.0F), true));
        // With auto load-more off, scrolling to the end does not request page 2 by itself; the
        // load-more gesture has to trigger it.
        refreshLayout.setEnableAutoLoadMore(false);
        getPresenter().loadPage(1, storeId);
    }

    private void onRechargeSuccess(IntHolder holder) throws Exception {
        // Any value other than 0 is ignored and the screen stays open.
        if (holder.getValue() == 0) {
            ToastUtils2.show("购买超值充值券成功，赶紧去购买商品吧");
            finish();
        }
    }

    private void onVoucherItemClick(BaseViewHolder viewHolder, View view, StoreVoucherBean voucherBean) {
        // Only vouchers with useGoods 1 open the details screen; for any other value the tap does
        // nothing.
        if (voucherBean.getUseGoods() == 1) {
            //.限定商品
            BuyVoucherDetailsActivity.launch(this, voucherBean);
        }
    }

    private void onPayClicked(BaseViewHolder viewHolder, StoreVoucherBean voucherBean) {
        //.购买充值券（充值券展示，用于支付）
        MasterPayActivity.startForVoucher(this, voucherBean);
    }

    public final void bindViews() {
        refreshLayout = findViewById(R.id.refreshLayout);
        findViewById(R.id.titlebar);
        recyclerView = findViewById(R.id.list_vouchers);
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_voucher;
    }

    @Override
    public BuyVoucherPresenter newP() {
        return new BuyVoucherPresenter();
    }

    /**
     * Page 1 replaces the list and other pages append, so an empty page 1 clears it. Both
     * indicators are stopped whichever one was running.
     */
    public void showVouchers(int page, List<StoreVoucherBean> vouchers) {
        if (page == 1) {
            voucherList.clear();
        }
        voucherList.addAll(vouchers);
        voucherAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
