/*
 * Shows fabric entries in a list that supports pull-to-refresh and load-more, with the data loaded
 * by CottonWarehousePresenter into the adapter it was given in initView. The activity is its own
 * refresh and load-more listener, and finishRefreshing stops both indicators once loading ends.
 * Adding first checks membership, then opens AddCottonActivity for a result; editing a row opens
 * the same screen with that row's data, and a RESULT_OK from either reloads page 1. Deleting a row
 * asks for confirmation first, then sends the fabric id to the presenter.
 */
package com.solvirio.and.module.custom_store.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.CottonListResBean;
import com.solvirio.and.R;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter2.CottonListAdapter;
import ui.dialog.CancelConfirmDialog;
import app.membership.MemberInfoManager;
import app.store.presenter.CottonWarehousePresenter;
import result.ActivityResult2;
import recycler.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 面料录入列表
 */
public class CottonWarehouseActivity extends BaseActivity<CottonWarehousePresenter> implements OnLoadMoreListener, OnRefreshListener {
    public RecyclerViewForEmpty recyclerView;
    public SmartRefreshLayout refreshLayout;
    public CottonListAdapter adapter;

    @Override
    public void initData() {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads from page 1; the add and edit result handlers also call this directly, passing
        // the field.
        getPresenter().loadPage(1);
    }

    @Override
    public CottonWarehousePresenter newP() {
        return new CottonWarehousePresenter();
    }


    /**
     * 打开添加面料界面
     */
    public void openAddCotton() {
        // Does nothing when checkMembership returns false; otherwise opens the edit screen with a
        // null id and null bean, meaning a new fabric, and reloads when it returns.
        if(!MemberInfoManager.INSTANCE.checkMembership(this)) return;
        //跳转到添加界面
        AddCottonActivity.startEdit(this, null, null).subscribe((result) -> {
            this.onAddResult(result);
        });

    }

    /**
     * The add button runs through onAddClick to openAddCotton, so it gets the same membership
     * check.
     */
    public final void initAddButton() {
        this.findViewById(R.id.btn_add).setOnClickListener((view) -> {
            this.onAddClick(view);
        });
    }

    @Override
    public void bindEvents() {
        super.bindEvents();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
        initAddButton();
        super.initView(savedInstanceState);
        adapter = new CottonListAdapter();
        // Hands the list view and adapter to the presenter, which fills them with
        // CottonListResBean rows.
        getPresenter().initAdapter(recyclerView, adapter, CottonListResBean.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        getPresenter().loadPage(1);

        // Row child clicks are keyed by view id: tv_delete asks to delete and tv_edit opens the
        // editor, each receiving that row's item.
        adapter.addChildClickListener(R.id.tv_delete, (holder, itemView, data) -> {

            this.onDeleteClick(holder, itemView, data);
        });
        adapter.addChildClickListener(R.id.tv_edit, (holder, itemView, item) -> {
            this.onEditClick(holder, itemView, item);
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Same reload as onRefresh, but it needs no RefreshLayout argument.
     */
    public void reloadFirstPage() {
        getPresenter().loadPage(1);
    }

    public final void initViews() {
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        TitleBar titleBar = findViewById(R.id.titlebar);
        recyclerView = findViewById(R.id.rv_content);
        Button button = findViewById(R.id.btn_add);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more always asks the presenter for page 2.
        getPresenter().loadPage(2);
    }

    /**
     * Stops both indicators, whichever one started the load.
     */
    public void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warehouse;
    }

    private void onAddClick(View view) {
        openAddCotton();
    }

    private void onAddResult(ActivityResult2 result) throws Exception {
        // Only a RESULT_OK from the add screen reloads the list; a cancel leaves it as it was.
        if (result.getResultCode() == Activity.RESULT_OK) {
            onRefresh(refreshLayout);
        }
    }

    private void onEditClick(BaseViewHolder holder, View itemView, CottonListResBean item) {

        // Passes the fabric id, plus a new CottonListResBean built from the row's description, id,
        // goods number, image and name, instead of the row object itself.
        AddCottonActivity.startEdit(this, item.getFabricId(), new CottonListResBean(item.getDescri(), item.getFabricId(), item.getGoodsNo(), item.getImg(), item.getName())).subscribe((result) -> {
            this.onSaveResult(result);
        });
    }

    private void onSaveResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            onRefresh(refreshLayout);
        }
    }

    private void onDeleteClick(BaseViewHolder holder, View itemView, CottonListResBean item) {
        // The dialog warns that deleting the fabric also removes the prices of goods specs linked
        // to it; the deletion runs only on confirm.
        CancelConfirmDialog.newInstance().setDescription("删除该面料后，已关联该面料规格的商品，对应的规格价格将会被删除").setOnConfirmListener(() -> {

            this.deleteCotton(item);
        }).show(this);
    }

    private void deleteCotton(CottonListResBean item) {
        // Sends only the fabric id to the presenter's submitNames.
        getPresenter().submitNames(item.getFabricId());
    }
}
