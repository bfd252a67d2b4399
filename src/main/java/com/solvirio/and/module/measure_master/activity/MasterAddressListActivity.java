/*
 * Shows the user's saved delivery addresses in a list with pull-to-refresh and load-more. Opened
 * with TYPE 1 through startForSelect, it becomes a picker: tapping a row returns that address as
 * the "address_info" extra and closes the page. Add and edit rows open MasterAddressEditActivity
 * and reload the first page when it returns RESULT_OK. Delete asks for confirmation before calling
 * the presenter. Paging and adapter binding are done by the presenter, which calls back
 * refreshComplete and onDeleteSuccess.
 */
package com.solvirio.and.module.measure_master.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AddressBinder;
import app.model.LabeledValue;
import app.events.RxBus;
import app.presenter.AddressListPresenter;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.AddressPageResBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import ui.StatusBarAlphaHelper;
import ui.dialog.CancelConfirmDialog;

import resources.ColorHelper;

import util.ToastUtils2;

import recycler.BaseViewHolder;

import result.ActivityResult2;
import result.ActivityResultRequest;

public class MasterAddressListActivity extends BaseActivity<AddressListPresenter> {

    public RecyclerViewForEmpty addressRecycler;
    public Button addButton;
    public SmartRefreshLayout refreshLayout;
    public AddressBinder addressAdapter;
    /**
     * 1 puts the list in selection mode. Any other value, including a missing extra (0), makes row
     * taps do nothing.
     */
    public int listType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_master_address_list;
    }


    public static void finishActivity() {
        ActivityUtils.startActivity(MasterAddressListActivity.class);
    }

    public static Observable<ActivityResult2> startForSelect(AppCompatActivity activity) {
        Intent intent = new Intent(activity, MasterAddressListActivity.class);
        intent.putExtra("TYPE", 1);
        return new ActivityResultRequest(activity).start(intent);
    }

    @Override
    public AddressListPresenter newP() {
        return new AddressListPresenter();
    }

    /**
     * Argument 1 is used for a fresh load and 2 for the next page. Both values are only passed on
     * to the presenter.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        getP().loadAddresses(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        getP().loadAddresses(2);
    }

    /**
     * Any result other than RESULT_OK, such as backing out, leaves the list as it is.
     */
    private void onEditResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == RESULT_OK) {
            getP().loadAddresses(1);
        }
    }

    private void onEditClick(BaseViewHolder baseViewHolder, View view, AddressPageResBean addressBean) {
        MasterAddressEditActivity.startEdit(this, addressBean)
                .subscribe(this::onEditResult);
    }

    private void deleteAddress(AddressPageResBean addressBean) {
        // Runs only after the user confirms the dialog and sends just the address id to the
        // presenter.
        getP().setDefaultAddress(addressBean.getStoreAddressId());
    }

    private void onDeleteClick(BaseViewHolder baseViewHolder, View view, AddressPageResBean addressBean) {

        CancelConfirmDialog.newInstance().setDescription("是否删除")
                .setOnConfirmListener(() -> deleteAddress(addressBean))
                .show(this);
    }

    private void onAddResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == RESULT_OK) {
            getP().loadAddresses(1);
        }
    }

    private void onAddClick(View view) {
        MasterAddressEditActivity.startAdd(this)
                .subscribe(this::onAddResult);
    }

    private void onItemSelected(BaseViewHolder baseViewHolder, AddressPageResBean addressBean) {
        if (listType == 1) {
            // The address goes back as a Parcelable extra for the caller's ActivityResult2 handler
            // to read.
            Intent intent = new Intent();
            intent.putExtra("address_info", addressBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onSelectAddress(AddressPageResBean addressPageResBean) {
        getP().saveAddress(addressPageResBean);
    }

    /**
     * Reloads from the first page, then posts a LabeledValue carrying the server message on RxBus
     * for other screens subscribed to it.
     */
    public void onDeleteSuccess(String msg) {
        ToastUtils2.show("删除地址成功");
        getP().loadAddresses(1);
        LabeledValue lb = new LabeledValue(0);
        lb.setLabel(msg);
        RxBus.getInstance().post(lb);
    }

    public final void findViews() {
        TitleBar titleBar = findViewById(com.solvirio.and.R.id.titlebar);
        addressRecycler = findViewById(R.id.rv_address);
        addButton = findViewById(R.id.btn_add);
        refreshLayout = findViewById(R.id.refresh_layout);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Binds views first, because initAdapter uses addressRecycler.
        findViews();
        super.initData(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, com.solvirio.and.R.color.colorPrimary));
        listType = getIntent().getIntExtra("TYPE", 0);

        initAdapter();

    }

    /**
     * addressRecycler must already be bound, and initListener depends on the addressAdapter
     * created here, so it can only run after initData.
     */
    public final void initAdapter() {
        addressAdapter = new AddressBinder();
        addressAdapter.setListener(this::onSelectAddress);
        getP().initAdapter(addressRecycler,
                addressAdapter,
                AddressPageResBean.class);
        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initView() {
        //加载第一页
        getP().loadAddresses(1);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // With auto load-more off, the next page is fetched only when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }


    /**
     * Both calls are made because the presenter does not say which action ended, and finishing one
     * that is not running has no effect.
     */
    public void refreshComplete() {
        refreshLayout.finishLoadMore();

        refreshLayout.finishRefresh();

    }

    @Override
    @SuppressLint("CheckResult")
    public void initListener() {
        super.initListener();
        // The edit and delete icons inside each row get their own handlers. Tapping elsewhere on
        // the row goes to onItemSelected.
        addressAdapter.addChildClickListener(R.id.iv_edit, this::onEditClick);
        addressAdapter.addChildClickListener(R.id.iv_delete, this::onDeleteClick);
        addButton.setOnClickListener(this::onAddClick);
        addressAdapter.setOnItemClickListener(this::onItemSelected);

    }


}
