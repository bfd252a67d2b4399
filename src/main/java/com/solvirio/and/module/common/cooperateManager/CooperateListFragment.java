/*
 * Shows one list of cooperation records and turns the buttons on each card into presenter calls.
 * Two arguments drive it. PARAM_REQ_STATUS is sent as the list's request status and chooses
 * between reject and remove. PARAM_REQ_TYPE is sent as the list type and chooses the detail screen
 * and the accept dialog's wording. The presenter fills the shared items and calls refreshData to
 * stop the spinners. After a status change it calls refresh to reload page one.
 */
package com.solvirio.and.module.common.cooperateManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.activity.MasterDetailActivity;
import com.solvirio.and.module.measure_master.activity.PeltaLiaDetailActivity;
import com.solvirio.and.module.measure_master.bean.GetPeltaLiaListResBean;

import recycler.BaseViewHolder;
import ui.dialog.CancelConfirmDialog;
import com.allavex.ui.dialog.ConfirmListener;
import app.membership.MemberInfoManager;
import base.BaseMvpFragment;
import result.ActivityResult2;
import app.goods.spec.InputDialogFragment;
import ui.store.StoreCardAdapter;
import util.ToastUtils2;

public class CooperateListFragment extends BaseMvpFragment<CooperatePresenter> {

    /**
     * Set inside createAdapter. initView attaches the card button listeners to the instance stored
     * here.
     */
    public StoreCardAdapter adapter;

    /**
     * Both values are read back from the arguments on every load and click, not cached in fields.
     * Arguments survive fragment recreation.
     */
    public static CooperateListFragment newInstance(int mReqStatus, int mReqType) {
        CooperateListFragment fragment = new CooperateListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_REQ_STATUS", mReqStatus);
        bundle.putInt("PARAM_REQ_TYPE", mReqType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CooperatePresenter newP() {
        return new CooperatePresenter();
    }

    /**
     * The presenter calls this after accept, reject or remove succeed, and also after a failed
     * accept.
     */
    public void refresh() {
        loadData();
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    /**
     * Any result code other than RESULT_OK leaves the list as it is.
     */
    private void onCustomerDetailResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadData();
        }
    }

    private void onMasterDetailResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadData();
        }
    }

    /**
     * Type 2 and type 1 open PeltaLiaDetailActivity with that type and reload when it returns OK.
     * Any other type opens MasterDetailActivity with only the storeStoreId and does not wait for a
     * result.
     */
    private void onDetailClick(BaseViewHolder holder, View view, GetPeltaLiaListResBean bean) {
        if (getArguments().getInt("PARAM_REQ_TYPE") == 2) {
            PeltaLiaDetailActivity.startStoreDetail(this, 2, hostActivity, bean.getStoreId(), bean.getStoreToCity(), bean.getStoreMonthlySales(), bean.getStoreStoreId()).subscribe(this::onCustomerDetailResult);
        } else if (getArguments().getInt("PARAM_REQ_TYPE") == 1) {
            PeltaLiaDetailActivity.startStoreDetail(this, 1, hostActivity, bean.getStoreId(), bean.getStoreToCity(), bean.getStoreMonthlySales(), bean.getStoreStoreId()).subscribe(this::onMasterDetailResult);
        } else {
            //量体师详情
            MasterDetailActivity.launch(hostActivity, bean.getStoreStoreId());
        }
    }

    private void confirmCooperate(GetPeltaLiaListResBean bean) {
        getP().confirmCooperateRequest(bean.getStoreStoreId());
    }

    /**
     * Nothing happens unless the membership check passes. Both branches end in the same
     * confirmCooperateRequest call; only the dialog question differs, with type 0 getting the
     * longer one.
     */
    private void onAuditClick(BaseViewHolder holder, View view, GetPeltaLiaListResBean bean) {
        if (!MemberInfoManager.INSTANCE.checkMembership(hostActivity)) {
            return;
        }
        if (getArguments().getInt("PARAM_REQ_TYPE") == 0) {
            CancelConfirmDialog.newInstance().setDescription("该量体师是否已通过您的技术考核？确定与该量体师合作吗？")
                    .setOnConfirmListener(() -> {
                        confirmCooperate(bean);
                    }).show(hostActivity);
        } else {
            CancelConfirmDialog.newInstance().setDescription("是否通过审核？").setOnConfirmListener(new ConfirmListener() {
                @Override
                public void onClickConfirm() {
                    getP().confirmCooperateRequest(bean.getStoreStoreId());
                }
            }).show(hostActivity);
        }
    }

    /**
     * A null or empty reason only shows a toast and sends nothing.
     */
    private void submitRejectReason(GetPeltaLiaListResBean bean, String reason) {
        if (TextUtils.isEmpty(reason)) {
            ToastUtils2.show("请输入拒绝理由");
            return;
        }
        getP().submitRejection( bean.getStoreStoreId(), reason);
    }

    /**
     * Passes 1 as the new status. The reason is sent as entered, with no empty check here.
     */
    private void removeCooperate(GetPeltaLiaListResBean bean, String reason) {
        getP().updateCooperateStatus(1,  bean.getStoreStoreId(), reason);
    }

    /**
     * Shared by the refuse button and btn_signUpFora. Status 1 (the pending tab) asks for a
     * rejection reason; any other status asks for a reason to end the cooperation.
     */
    private void onCooperateClick(BaseViewHolder holder, View view, GetPeltaLiaListResBean bean) {
        if (!MemberInfoManager.INSTANCE.checkMembership(hostActivity)) {
            return;
        }
        if (getArguments().getInt("PARAM_REQ_STATUS") == 1) {//待审核申请 拒绝合作
            InputDialogFragment.newInstance("拒绝合作", "请输入拒绝理由").setListener(reason -> {
                submitRejectReason(bean, reason);
            }).show(hostActivity);
        } else {// 合作中的 解除合作
            InputDialogFragment.newInstance("解除合作", "请输入解除合作的理由").setListener(reason -> {
                removeCooperate(bean, reason);
            }).show(hostActivity);
        }
    }

    /**
     * Page mode 2 fetches the next page. Types 1 and 2 are passed through and any other type is
     * sent as 0; for example, type 5 loads with type 0.
     */
    @Override
    public void loadMore() {
        if (getArguments().getInt("PARAM_REQ_TYPE") == 2) {
            getP().loadList(2, getArguments().getInt("PARAM_REQ_STATUS"), 2);
        } else if (getArguments().getInt("PARAM_REQ_TYPE") == 1) {
            getP().loadList(2, getArguments().getInt("PARAM_REQ_STATUS"), 1);
        } else {
            getP().loadList(2, getArguments().getInt("PARAM_REQ_STATUS"), 0);
        }

    }

    /**
     * Page mode 1 starts from the first page, which makes the presenter clear its items before
     * adding the result. It uses the same type mapping as loadMore.
     */
    @Override
    public void loadData() {
        if (getArguments().getInt("PARAM_REQ_TYPE") == 2) {
            getP().loadList(1, getArguments().getInt("PARAM_REQ_STATUS"), 2);
        } else if (getArguments().getInt("PARAM_REQ_TYPE") == 1) {
            getP().loadList(1, getArguments().getInt("PARAM_REQ_STATUS"), 1);
        } else {
            getP().loadList(1, getArguments().getInt("PARAM_REQ_STATUS"), 0);
        }

    }

    @Override
    public StoreCardAdapter createAdapter() {
        // The request type is handed to the adapter, and the instance is kept in the field for
        // initView.
        return adapter = new StoreCardAdapter(getArguments().getInt("PARAM_REQ_TYPE"));
    }

    /**
     * Stops both the pull-to-refresh and the load-more indicators. The presenter calls it after
     * each successful list result is merged.
     */
    public void refreshData() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // First load of page one, with the same type mapping as loadData.
        if (getArguments().getInt("PARAM_REQ_TYPE") == 2) {
            getP().loadList(1, getArguments().getInt("PARAM_REQ_STATUS"), 2);
        } else if (getArguments().getInt("PARAM_REQ_TYPE") == 1) {
            getP().loadList(1, getArguments().getInt("PARAM_REQ_STATUS"), 1);
        } else {
            getP().loadList(1, getArguments().getInt("PARAM_REQ_STATUS"), 0);
        }

        // btn_refuse_request and btn_signUpFora both lead to onCooperateClick, which decides by
        // status whether to reject or remove.
        adapter.setOnChildClickListener(R.id.btn_see_details, this::onDetailClick);
        adapter.setOnChildClickListener(R.id.btn_accept_request, this::onAuditClick);
        adapter.setOnChildClickListener(R.id.btn_refuse_request, this::onCooperateClick);
        adapter.setOnChildClickListener(R.id.btn_signUpFora, this::onCooperateClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one each time the fragment resumes, so changes made in detail screens
        // opened from here show up.
        loadData();
    }

    @Override
    public Class<?> getBeanClass() {
        return GetPeltaLiaListResBean.class;
    }
}
