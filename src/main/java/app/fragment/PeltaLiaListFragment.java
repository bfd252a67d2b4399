/*
 * Paged list whose request depends on a type string passed in the arguments. STORE_LIST loads
 * orders with a sort order and a search keyword, and JOIN_DETAIL loads by status. COTTON_LIST and
 * FACTORY_LIST share loadRecords, with 2 or 1 as the last argument. Each static factory stores the
 * type and status, and newStoreList also stores the order. initData copies these into fields,
 * issues the first request and wires the item buttons. refresh and loadMore repeat the same
 * dispatch with 1 and 2 as the first argument, and a type matching none of the four names requests
 * nothing.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.adapter.PeltaLiaAdapter;
import app.goods.spec.InputDialogFragment;
import app.membership.MemberInfoManager;
import base.BaseMvpFragment;
import app.presenter.ShopOrderPresenter;
import recycler.BaseViewHolder;

import com.solvirio.and.module.measure_master.bean.GetPeltaLiaListResBean;
import com.solvirio.and.R;

import ui.dialog.ConfirmDialog;

import util.ToastUtils2;

/**
 * 门店列表的数据装载
 * 其中类型有：STORE_LIST、
 * JOIN_DETAIL、COTTON_LIST、
 * FACTORY_LIST
 */
public class PeltaLiaListFragment extends BaseMvpFragment<ShopOrderPresenter> {

    public PeltaLiaAdapter adapter;
    public String listType = "JOIN_DETAIL";
    public String searchKeyword;
    /**
     * initData overwrites this with PARAM_REQ_ORDER whenever arguments exist. Only newStoreList
     * stores that key, so in other modes the field becomes null; it is sent only in STORE_LIST
     * mode.
     */
    public String sortOrder = "complex";
    public int status = 1;

    @Override
    public Class<?> getBeanClass() {
        return GetPeltaLiaListResBean.class;
    }

    @Override
    public void loadMore() {
        if (TextUtils.equals(listType, "STORE_LIST")) {
            getP().loadOrderList(2, sortOrder, searchKeyword);
        } else if (TextUtils.equals(listType, "JOIN_DETAIL")) {
            getP().loadStatus(2, status);
        } else if (TextUtils.equals(listType, "COTTON_LIST")) {
            getP().loadRecords(2, status, 2);
        } else if (TextUtils.equals(listType, "FACTORY_LIST")) {
            getP().loadRecords(2, status, 1);
        }
    }

    @Override
    public void refresh() {
        if (TextUtils.equals(listType, "STORE_LIST")) {
            getP().loadOrderList(1, sortOrder, searchKeyword);
        } else if (TextUtils.equals(listType, "JOIN_DETAIL")) {
            getP().loadStatus(1, status);
        } else if (TextUtils.equals(listType, "COTTON_LIST")) {
            getP().loadRecords(1, status, 2);
        } else if (TextUtils.equals(listType, "FACTORY_LIST")) {
            getP().loadRecords(1, status, 1);
        }
    }

    public void reloadData() {
       refresh();
    }

    @Override
    public PeltaLiaAdapter createAdapter() {
        // Reads the arguments without a null check, so the fragment must come from one of the
        // factories. The adapter takes the type and status straight from the arguments rather than
        // from the fields.
        adapter = new PeltaLiaAdapter(this, getArguments().getString("PARAM_REQ_TYPE"), getArguments().getInt("PARAM_REQ_STATUS"));
        return adapter;
    }

    @Override
    public ShopOrderPresenter newP() {
        return new ShopOrderPresenter();
    }

    public static PeltaLiaListFragment newCottonList(int status) {
        PeltaLiaListFragment fragment = new PeltaLiaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_REQ_TYPE","COTTON_LIST");
        bundle.putInt("PARAM_REQ_STATUS", status);
        fragment.setArguments(bundle);
        return fragment;
    }
    public static PeltaLiaListFragment newFactoryList(int status) {
        PeltaLiaListFragment fragment = new PeltaLiaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_REQ_TYPE","FACTORY_LIST");
        bundle.putInt("PARAM_REQ_STATUS", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PeltaLiaListFragment newJoinDetailList(int status) {
        PeltaLiaListFragment fragment = new PeltaLiaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_REQ_TYPE","JOIN_DETAIL");
        bundle.putInt("PARAM_REQ_STATUS", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PeltaLiaListFragment newStoreList(int status, String order) {
        PeltaLiaListFragment fragment = new PeltaLiaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_REQ_TYPE","STORE_LIST");
        bundle.putInt("PARAM_REQ_STATUS", status);
        bundle.putString("PARAM_REQ_ORDER", order);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    private void showApplyReasonDialog(GetPeltaLiaListResBean data, View view) {
        InputDialogFragment.newInstance("申请入驻", "请输入申请入驻的理由")
                .setListener(value -> submitApplyReason(data, value))
                .show(requireActivity());
    }
    
    private void submitApplyReason(GetPeltaLiaListResBean data, String reason) {
        // An empty reason shows a toast and sends nothing; otherwise the store id and the reason
        // go to saveOrder.
        if(TextUtils.isEmpty(reason)) {
            ToastUtils2.show("请输入申请入驻的理由");
        } else {
            getP().saveOrder(data.getStoreId(), reason);
        }
    }

    private void bindApplyAction(BaseViewHolder baseViewHolder, View view, GetPeltaLiaListResBean getPeltaLiaListResBean) {
       showApplyReasonDialog(getPeltaLiaListResBean, view);
    }

    /**
     * Shows the applyResultDesc text in a cancellable dialog; nothing is sent to the presenter.
     */
    private void bindRejectReasonAction(BaseViewHolder baseViewHolder, View view, GetPeltaLiaListResBean data) {
        ConfirmDialog.newInstance()
                .setReminderText(data.getApplyResultDesc())
                .setTitleText("申请不通过的原因:")
                .setConfirmText("确定（可重新返回申请）")
                .setCanCancel(true).show(hostActivity);
    }

    private void submitCancelReason(GetPeltaLiaListResBean data, String value) {
        // Unlike the apply path, the reason goes on without an emptiness check, together with code
        // 1 and storeStoreId rather than storeId.
        getP().submitOrder(1, data.getStoreStoreId(), value);
    }

    private void bindCancelAction(BaseViewHolder baseViewHolder, View view, GetPeltaLiaListResBean data) {
        // Nothing happens unless the membership check passes. Status 0 opens the reason input,
        // with the close button shown only in FACTORY_LIST mode; any other status shows the same
        // rejection-reason dialog as bindRejectReasonAction.
        if (MemberInfoManager.INSTANCE.checkMembership(requireActivity())) {
            if (data.getStatus() == 0) {
                InputDialogFragment.newInstance("解除合作", "请输入解除合作的理由")
                        .setShowCloseButton(TextUtils.equals(listType, "FACTORY_LIST"))
                        .setListener(value -> submitCancelReason(data, value))
                        .show(requireActivity());
            } else {
                ConfirmDialog.newInstance()
                        .setReminderText(data.getApplyResultDesc())
                        .setTitleText("申请不通过的原因:")
                        .setConfirmText("确定（可重新返回申请）")
                        .setCanCancel(true).show(hostActivity);
            }
        }
    }

    /**
     * The keyword is sent only in STORE_LIST mode, but every call triggers a refresh with 1 as the
     * first argument in the current mode.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        refresh();
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // getString returns null for a missing key, so an absent type, or one outside the four
            // names, leaves the list unloaded.
            listType = getArguments().getString("PARAM_REQ_TYPE");
            status = getArguments().getInt("PARAM_REQ_STATUS");
            sortOrder = getArguments().getString("PARAM_REQ_ORDER");
        }
        if (TextUtils.equals(listType, "STORE_LIST")) {
            getP().loadOrderList(1, sortOrder, searchKeyword);
        } else if (TextUtils.equals(listType, "JOIN_DETAIL")) {
            getP().loadStatus(1, status);
        } else if (TextUtils.equals(listType, "COTTON_LIST")) {
            getP().loadRecords(1, status, 2);
        } else if (TextUtils.equals(listType, "FACTORY_LIST")) {
            // 代表是工厂的列表
            getP().loadRecords(1, status, 1);
        }
        // Each button id maps to one handler; bindApplyAction only forwards to the reason dialog.
        adapter.addChildClickListener(R.id.btn_resure, this::bindApplyAction);
        adapter.addChildClickListener(R.id.btn_comment,this::bindRejectReasonAction);
        adapter.addChildClickListener(R.id.btn_cancel, this::bindCancelAction);
    }

}
