/*
 * Shows a paged, searchable list of group clients, with a per-row details action, swipe-to-delete
 * and a check mode that is switched on through the arguments. The current search keyword is kept
 * in a field, and refresh (1) and load-more (2) both send it to the presenter. initData loads the
 * first page. A confirmed delete goes to the presenter, which calls back onDeleteSucc, and that
 * reloads the list.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.os.Bundle;
import android.util.Log;

import com.solvirio.and.ListFragment;
import com.solvirio.and.R;
import com.solvirio.and.bean.GroupClientBean;
import com.solvirio.and.module.custom_store.binder.SelectGroupClientBinder;
import com.solvirio.and.module.custom_store.presenter.SelectGroupClientPresenter;
import com.solvirio.and.module.measure_master.activity.GroupClientDetailsActivity;
import com.allavex.common.dialog.CancelConfirmDialog;

public class SelectGroupClientFragment extends ListFragment<SelectGroupClientPresenter> {
    private SelectGroupClientBinder mBinder;
    private boolean enableCheck;

    /**
     * Starts as an empty string, so requests made before any search send "" as the keyword.
     */
    private String mSearchKey = "";

    public static SelectGroupClientFragment newInstance(boolean enableCheck) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("enableCheck", enableCheck);
        SelectGroupClientFragment fragment = new SelectGroupClientFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Read before super.initView so the flag is already set for anything that base call
        // triggers.
        enableCheck = getArguments().getBoolean("enableCheck");

        super.initView(savedInstanceState);
    }

    @Override
    public void onLoadMore() {
        getP().getGroupClientList(2, mSearchKey);
    }


    @Override
    public void onRefresh() {
        getP().getGroupClientList(1, mSearchKey);
    }


    @Override
    public void initEvent() {
        super.initEvent();
        // 详情
        mBinder.setOnChildClickListener(R.id.btn_details, (holder, view, bean) -> {
            // Opens the details screen for the row's team id.
            GroupClientDetailsActivity.start(hostActivity, bean.getTeamId());
        });
        // 删除
        mBinder.setOnChildClickListener(R.id.tv_delete, (holder, view, bean) -> {
            CancelConfirmDialog.getInstance().setDescription("是否确认删除该团体客户?")
                    .setConfirmLitener(() -> {
                        // The adapter position is read when the dialog is confirmed, not when the
                        // delete is clicked; onDeleteSucc only logs it and then reloads the whole
                        // list.
                        getP().deleteGroupClient(bean.getTeamId(), holder.getAdapterPosition());
                    }).showDialog(this);
        });
    }

    @Override
    public SelectGroupClientBinder getItemBinder() {
        mBinder = new SelectGroupClientBinder();
        // Swipe is enabled on this binder, and check mode follows the argument flag.
        mBinder.setEnableSwipe(true);
        mBinder.setEnableCheck(enableCheck);
        return mBinder;
    }

    @Override
    public Class<GroupClientBean> getRegisertBinderClass() {
        return GroupClientBean.class;
    }

    @Override
    public void initData() {
        // Loads the first page with the current keyword.
        onRefresh();
    }

    @Override
    public SelectGroupClientPresenter newP() {
        return new SelectGroupClientPresenter();
    }

    public void onDeleteSucc(String teamId, int pos) {
        Log.d("EMClient", "onDeleteSucc: " + teamId + " pos = " + pos);
        onRefresh();
    }

    public void searchClient (String keyWord) {
        // Keeps the keyword so that later refreshes and load-more requests filter by it, then
        // restarts from page 1.
        mSearchKey = keyWord;
        getP().getGroupClientList(1, mSearchKey);
    }
}
