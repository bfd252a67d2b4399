package app.peltalia.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.activity.MasterCustomerDetailActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;

import com.blankj.utilcode.util.SizeUtils;

import app.adapter2.CustomerItemBinder;

import app.store.presenter.PagedAdapterPresenter;

import ui.dialog.CancelConfirmDialog;

import base.BaseMvpFragment;

import recycler.BaseViewHolder;

import decoration.DividerDecoration;

/**
 * Customer list with left swipe turned off. Tapping a row opens the customer detail by person id.
 */
public class MasterCustomerListFragment extends BaseMvpFragment<PagedAdapterPresenter> {

    /**
     * Starts as null and is sent as is until setKeyword is called.
     */
    public String keyword;
    public boolean checkEnabled;
    public CustomerItemBinder adapter;

    @Override
    public void loadMore() {
        getP().loadPage(2, keyword);
    }

    @Override
    public void refresh() {
        getP().loadPage(1, keyword);
    }

    @Override
    public CustomerItemBinder createAdapter() {
        adapter = new CustomerItemBinder();
        // checkEnabled is read only here, so it must already hold the argument value.
        adapter.setCheckboxVisible(checkEnabled);
        return adapter;
    }

    @Override
    public PagedAdapterPresenter newP() {
        return new PagedAdapterPresenter();
    }

    /**
     * Empty. The first load is triggered from initView instead.
     */
    @Override
    public void initData() {

    }

    @Override
    public Class<?> getItemClass() {
        return GetCustomerListResBean.class;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        getP().loadPage(1, keyword);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Left swipe is turned off after the adapter exists, in contrast to GroupClientFragment.
        adapter.setLeftSwipeEnabled(false);
        adapter.addChildClickListener(R.id.item_content, this::openCustomerDetail);
        adapter.addChildClickListener(R.id.tv_delete, this::onCustomerItemClick);
    }

    private void openCustomerDetail(BaseViewHolder holder, View view, GetCustomerListResBean data) {
        MasterCustomerDetailActivity.start(hostActivity, data.getPersonPhysicistId());
    }

    public void onCustomerItemClick(BaseViewHolder holder, View view, GetCustomerListResBean data) {
        CancelConfirmDialog.newInstance()
                .setDescription("是否确认删除该客户?")
                .setOnConfirmListener(() -> getP().deleteCustomer(data.getPersonPhysicistId()))
                .showDialog(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before super.initView, and the fragment needs newInstance arguments or this
        // throws.
        checkEnabled = getArguments().getBoolean("enableCheck");

        super.initView(savedInstanceState);
        // Loads page 1 with the current keyword, then adds the divider.
        refresh();

        // The divider rect sets only its bottom side.
        recyclerView.addItemDecoration(new DividerDecoration(new Rect(0, 0, 0, SizeUtils.dp2px(1.0F))));
    }

    public static MasterCustomerListFragment newInstance(boolean enableCheck) {
        Bundle args = new Bundle();
        args.putBoolean("enableCheck", enableCheck);
        MasterCustomerListFragment fragment = new MasterCustomerListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
