/*
 * Lists cooperating partners page by page from getSuppliers. The title reads as suppliers for
 * customized shops and as custom stores otherwise. SmartRefreshLayout drives loading: a refresh
 * clears supplierList and loads page 1, a load-more asks for the next page, and loadSuppliers
 * appends the results to the list the adapter shows and records the page that loaded. Tapping a
 * row's child view confirms and then cancels the cooperation, followed by a refresh; tapping a row
 * opens the partner's mall page, but only for customized shops.
 */
package com.solvirio.and.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.Supplier;
import com.solvirio.and.ui.activity.mall.MallDetailsActivityAnd;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import adapter.SupplierAdapter;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import util.ActivityNavigator;
import util.EmptyChecks;

import observer.BaseObserver;

import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;

import app.core.BaseMvpActivity;

import mvp.Presenter;

import rx.SchedulerUtils;

import io.reactivex.disposables.Disposable;

/**
 * 合作供应商 / 合作定制店列表
 */
public class SupplierActivityAnd extends BaseMvpActivity implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    public RecyclerView recyclerView;
    public SupplierAdapter adapter;
    public TextView titleText;
    /**
     * The last page that loaded. Only onRefresh resets it, and only a successful loadSuppliers
     * advances it.
     */
    public int pageNum = 1;
    public LoadingLayout loadingLayout6;
    public SmartRefreshLayout refreshLayout;
    /**
     * Created in initListeners, which must have run before initView builds the adapter with it;
     * loads change it and then notify the adapter.
     */
    public List<Supplier> supplierList;

    @Override
    public void initView() {
        initViews();
        bindClickListeners();
        if (AppDataUtils.isCustomizedShop()) {
            titleText.setText("合作供应商");
        } else {
            titleText.setText("合作定制店");
        }
        // Content is shown up front; loadSuppliers switches to the empty view only when a refresh
        // returns nothing.
        loadingLayout6.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SupplierAdapter(R.layout.supplier_item_and, supplierList);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Triggers onRefresh, which performs the first load.
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplier;
    }

    @Override
    public void initListeners() {
        supplierList = new ArrayList<>();
    }

    public final void initViews() {
        refreshLayout = findViewById(R.id.refreshLayout);
        loadingLayout6 = findViewById(R.id.loadingLayout6);
        recyclerView = findViewById(R.id.recyclerView);
        titleText = findViewById(R.id.title_text);
    }

    public final void bindClickListeners() {
        findViewById(R.id.back_img).setOnClickListener(this::onClick);
    }

    /**
     * Requests one page. pageNum is recorded only on success, so after a failed load-more the same
     * page is asked for again. An empty result ends paging on load-more or shows the empty state
     * on refresh; otherwise the rows are appended and the content is shown.
     */
    public final void loadSuppliers(int pageNum, boolean isLoadMore) {
        RetrofitHelper.getApiService()
                .getSuppliers(pageNum)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<Supplier>>>(this) {

                    @Override
                    public void onSuccess(BasicResponse<List<Supplier>> supplierPageResp) {

                        List<Supplier> results = supplierPageResp.getResults();
                        SupplierActivityAnd.this.pageNum = pageNum;
                        if (EmptyChecks.isCollectionEmpty(results)) {
                            if (isLoadMore) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                loadingLayout6.showEmpty();
                            }
                        } else {
                            supplierList.addAll(results);
                            adapter.notifyDataSetChanged();
                            loadingLayout6.showContent();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Stops the refresh or load-more indicator, matching the kind of request.
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared before the request, so rows disappear while page 1 loads and its
        // results are appended to an empty list.
        pageNum = 1;
        supplierList.clear();
        adapter.notifyDataSetChanged();
        loadSuppliers(pageNum, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page after pageNum, which moves there once it loads, so page 2 is the first
        // load-more request after a refresh.
        loadSuppliers(pageNum + 1, true);
    }

    /**
     * The loading indicator is shown on subscribe and hidden on completion. When the server
     * reports success, the list reloads from page 1.
     */
    public final void cancelCooperation(String storeHezuoId, String storeName, String twoStoreId) {
        RetrofitHelper.getApiService()
                .cancelWork(storeHezuoId, storeName, twoStoreId)
                .observeOn(SchedulerUtils.mainThread()).subscribe(new BaseObserver<BasicResponse>(this) {
            @Override
            public void onSuccess(BasicResponse basicRespose) {
                if (basicRespose.isSuccess()) {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onComplete() {
                SupplierActivityAnd.this.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                SupplierActivityAnd.this.showLoading();
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定取消合作吗？？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Supplier supplier = (Supplier) adapter.getData().get(position);
                        cancelCooperation(supplier.getStoreHezuoId(), supplier.getStoreName(), supplier.getTwoStoreId());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create().show();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Only customized shops navigate; for other shops a tap does nothing. The partner's
        // two-store id is passed as gystoreId.
        if (AppDataUtils.isCustomizedShop()) {
            Supplier supplier = (Supplier) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("gystoreId", supplier.getTwoStoreId());
            bundle.putString("storeName", supplier.getStoreName());
            ActivityNavigator.startActivityWithBundle(this, MallDetailsActivityAnd.class, bundle);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
