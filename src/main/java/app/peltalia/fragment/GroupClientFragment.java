/*
 * Lists GroupClientBean rows from DeletableListPresenter, optionally with checkboxes, filtered by
 * a keyword. newInstance stores the checkbox flag, and initView reads it before super.initView, so
 * createAdapter sees it when it builds the adapter. Tapping a row's content opens the client
 * details by team id. Tapping its delete view asks for confirmation, and only then calls the
 * presenter's deleteItem. onDeleteSuccess reloads the whole list from the first page.
 */
package app.peltalia.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.solvirio.and.R;
import com.solvirio.and.bean.GroupClientBean;
import com.solvirio.and.module.measure_master.activity.GroupClientDetailsActivity;

import app.adapter2.CheckableGroupClientBinder;

import app.store.presenter.DeletableListPresenter;

import ui.dialog.CancelConfirmDialog;

import base.BaseMvpFragment;

import recycler.BaseViewHolder;

public class GroupClientFragment extends BaseMvpFragment<DeletableListPresenter> {
    public boolean checkEnabled;
    public CheckableGroupClientBinder adapter;
    /**
     * Starts as an empty string rather than null, so the first load sends "".
     */
    public String keyword = "";

    @Override
    public void loadMore() {
        getP().loadItems(2, keyword);
    }

    @Override
    public void refresh() {
        getP().loadItems(1, keyword);
    }

    @Override
    public CheckableGroupClientBinder createAdapter() {
        adapter = new CheckableGroupClientBinder();
        // Swipe is enabled here; MasterCustomerListFragment turns it off for its own binder.
        adapter.setLeftSwipeEnabled(true);
        adapter.setCheckboxVisible(checkEnabled);
        return adapter;
    }

    @Override
    public DeletableListPresenter newP() {
        return new DeletableListPresenter();
    }

    /**
     * The position is only logged; the list is rebuilt by reloading page 1 instead of removing
     * that single row.
     */
    public void onDeleteSuccess(String id, int position) {
        Log.d("EMClient", "onDeleteSucc: " + id + " pos = " + position);
        refresh();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Same request as refresh, sent with the new keyword.
        getP().loadItems(1, this.keyword);
    }

    @Override
    public void initData() {
        refresh();
    }

    @Override
    public Class<GroupClientBean> getItemClass() {
        return GroupClientBean.class;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        adapter.addChildClickListener(R.id.item_content, this::openDetails);
        adapter.addChildClickListener(R.id.tv_delete, this::confirmDelete);
    }

    private void openDetails(BaseViewHolder holder, View view, GroupClientBean data) {
        GroupClientDetailsActivity.start(hostActivity, data.getTeamId());
    }

    private void confirmDelete(BaseViewHolder holder, View view, GroupClientBean data) {
        CancelConfirmDialog.newInstance()
                .setDescription("是否确认删除该团体客户?")
                .setOnConfirmListener(() -> deleteClient(data, holder))
                .showDialog(this);
    }

    private void deleteClient(GroupClientBean data, BaseViewHolder holder) {
        // The adapter position is read when the user confirms, not when the delete view was
        // tapped.
        getP().deleteItem(data.getTeamId(), holder.getAdapterPosition());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Read before super.initView because createAdapter uses checkEnabled; the arguments must
        // be present, as newInstance ensures.
        checkEnabled = getArguments().getBoolean("enableCheck");
        super.initView(savedInstanceState);
    }

    public static GroupClientFragment newInstance(boolean enableCheck) {
        Bundle args = new Bundle();
        args.putBoolean("enableCheck", enableCheck);
        GroupClientFragment fragment = new GroupClientFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
