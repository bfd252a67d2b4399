/*
 * Lists customers in a list that supports pull-to-refresh and load-more, with keyword search and
 * entry points to add or open a customer. initData binds the views, starts an automatic refresh
 * and attaches the refresh and load-more listeners, which call
 * CustomerManagerPresenter.loadCustomers. The RecyclerView and CustomerAdapter are handed to the
 * presenter through initAdapter. Search can come from the Enter key or the search button; both
 * hide the keyboard and send the box text to searchCustomers. finishRefresh stops both indicators.
 */
package com.solvirio.and.module.measure_master.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CustomerAdapter;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.presenter.CustomerManagerPresenter;

import recycler.BaseViewHolder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import ui.StatusBarAlphaHelper;

import resources.ColorHelper;

public class MasterCustomerManagerActivity extends BaseActivity<CustomerManagerPresenter> {
    public TitleBar titleBar;
    public RecyclerView recyclerView;
    public TextView searchButton;
    public CleanableEditView searchEdit;
    public SmartRefreshLayout refreshLayout;

    public CustomerAdapter customerAdapter;

    @Override
    public int getLayoutId() {
        return 2131492950;
    }

    @Override
    public void onPageReady() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs before anything touches refreshLayout, titleBar, recyclerView or the search views,
        // since they are null until it has run.
        initViews();
        super.initData(savedInstanceState);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
        customerAdapter = new CustomerAdapter();
        // initAdapter receives the row type GetCustomerListResBean.class along with the view and
        // the adapter.
        getP().initAdapter(recyclerView, customerAdapter, GetCustomerListResBean.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        titleBar.setRightClickListener(this::onAddCustomerClick);

        // Only taps on that child view inside a row open the detail screen; other parts of the row
        // have no listener here.
        customerAdapter.setOnItemChildClickListener(2131296517, this::onCustomerItemClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        searchEdit.setOnKeyListener(this::onSearchKey);
        searchButton.setOnClickListener(this::onSearchClick);
    }

    /**
     * Only the down event of Enter calls searchCustomers. Returning false leaves the key to the
     * view's default handling.
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(searchEdit);
            getP().searchCustomers(searchEdit.getText().toString());
        }
        return false;
    }

    private void onSearchClick(View v) {
        KeyboardUtils.hideSoftInput(searchEdit);
        // The raw box text is sent as typed, without trimming, just as in onSearchKey.
        getP().searchCustomers(searchEdit.getText().toString());
    }


    @Override
    public CustomerManagerPresenter newP() {
        return new CustomerManagerPresenter();
    }

    /**
     * Refresh passes 1 and load more passes 2 to loadCustomers. The RefreshLayout parameter is
     * ignored in both handlers.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        getP().loadCustomers(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        getP().loadCustomers(2);
    }

    /**
     * Opens the add screen without a result callback.
     */
    private void onAddCustomerClick() {
        MasterAddCustomerActivity.startAdd(this);
    }

    /**
     * Only the row's person id is used; the holder and the tapped view are ignored.
     */
    private void onCustomerItemClick(BaseViewHolder baseViewHolder, View view, GetCustomerListResBean customer) {
        MasterCustomerDetailActivity.start(this, customer.getPersonPhysicistId());
    }

    public final void initViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(2131297680);
        titleBar = (TitleBar) findViewById(R.id.titlebar);
        searchButton = (TextView) findViewById(2131298423);
        recyclerView = (RecyclerView) findViewById(2131297591);
        searchEdit = (CleanableEditView) findViewById(2131296850);
    }

    /**
     * Stops both indicators whichever one was running, so one call serves both refresh and load
     * more.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
