/*
 * One list fragment serves several request types, chosen by a string argument: the store list,
 * join details, and two more join-detail variants that add a third argument of 2 or 1. initData
 * reads type, status and order from the arguments and sends the first request. onRefresh and
 * onLoadMore repeat the same dispatch with 1 and 2. Row buttons open dialogs to apply to join a
 * store, show a rejection reason, or end a cooperation, and each one ends in a presenter call.
 * setCityName and getApplyJoinSucc both reload the list.
 */
package com.solvirio.and.module.measure_master.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.solvirio.and.ListFragment;
import com.solvirio.and.R;
import com.solvirio.and.business_helper.MemberInfoHelper;
import com.solvirio.and.dialog.ApplyJoinDialog;
import com.solvirio.and.module.measure_master.bean.GetPeltaLiaListResBean;
import com.solvirio.and.module.measure_master.binder.PeltaLiaBinder;
import com.solvirio.and.module.measure_master.presenter.PeltaLiaListPresenter;
import util.ToastUtils2;
import com.allavex.common.dialog.ConfirmDialog;

public class PeltaLiaListFragment extends ListFragment<PeltaLiaListPresenter> {

    private PeltaLiaBinder peltaLiaBinder;
    public static final String PARAM_REQ_TYPE = "PARAM_REQ_TYPE";
    public static final String JOIN_DETAIL = "JOIN_DETAIL";    //加盟成果
    public static final String STORE_LIST = "STORE_LIST";      //商家申请
    public static final String COTTON_LIST = "COTTON_LIST";     //高端洗唛
    public static final String MASTER_LIST ="MASTER_LIST";
    public static final String FACTORY_LIST = "FACTORY_LIST";  //加工中心合作加盟成果

    /**
     * These defaults hold only when there are no arguments. Otherwise initData overwrites them.
     */
    private String mReqType = JOIN_DETAIL;
    public static final String PARAM_REQ_STATUS = "PARAM_REQ_STATUS";
    public static final String PARAM_REQ_ORDER = "PARAM_REQ_ORDER";
    private String mOrderBy = "complex";
    private String cityName;
    private int mJoinStatus = 1;

    /**
     * 加盟成果列表
     *
     * @param joinStatus 加盟的状态
     */
    public static PeltaLiaListFragment getJoinDetailsInstance(int joinStatus) {
        PeltaLiaListFragment fragment = new PeltaLiaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_REQ_TYPE, JOIN_DETAIL);
        bundle.putInt(PARAM_REQ_STATUS, joinStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PeltaLiaListFragment getStoreListInstance(int joinStatus, String sortBy) {
        PeltaLiaListFragment fragment = new PeltaLiaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_REQ_TYPE, STORE_LIST);
        bundle.putInt(PARAM_REQ_STATUS, joinStatus);
        bundle.putString(PARAM_REQ_ORDER, sortBy);
        fragment.setArguments(bundle);
        return fragment;
    }
    public static PeltaLiaListFragment getCottonListInstance(int joinStatus){
        PeltaLiaListFragment fragment = new PeltaLiaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_REQ_TYPE,COTTON_LIST);
        bundle.putInt(PARAM_REQ_STATUS,joinStatus);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 加工中心合作加盟成果
     */
    public static PeltaLiaListFragment getFactoryListInstance(int joinStatus){
        PeltaLiaListFragment fragment = new PeltaLiaListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_REQ_TYPE,FACTORY_LIST);
        bundle.putInt(PARAM_REQ_STATUS,joinStatus);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData() {
        if (getArguments() != null) {
            mReqType = getArguments().getString(PARAM_REQ_TYPE);
            mJoinStatus = getArguments().getInt(PARAM_REQ_STATUS);
            // Only getStoreListInstance puts PARAM_REQ_ORDER, so for the other types getString
            // returns null here and replaces "complex". Only the STORE_LIST branch reads mOrderBy.
            mOrderBy = getArguments().getString(PARAM_REQ_ORDER);
        }
        // TextUtils.equals accepts null, so a missing or unknown type matches no branch and sends
        // no request.
        if (TextUtils.equals(mReqType, STORE_LIST)) {
            // cityName stays null until setCityName is called.
            getP().getPeltaLiaList(1, mOrderBy, cityName);
        } else if (TextUtils.equals(mReqType, JOIN_DETAIL)) {
            getP().getJoinDetail(1, mJoinStatus);
        } else if (TextUtils.equals(mReqType, COTTON_LIST)){
            // COTTON_LIST sends 2 as the extra argument and FACTORY_LIST sends 1. onLoadMore and
            // onRefresh keep the same mapping.
            getP().getJoinDetail(1,mJoinStatus, 2);
        } else if(TextUtils.equals(mReqType, FACTORY_LIST)){
            getP().getJoinDetail(1,mJoinStatus, 1);
        }

        // peltaLiaBinder is assigned only in getItemBinder, which must have run before initData
        // sets the listeners.
        peltaLiaBinder.setOnChildClickListener(R.id.btn_apply_join, (holder, view, bean) -> {
                ApplyJoinDialog.getInstance("申请入驻", "请输入申请入驻的理由").
                        setOnApplyJoinCallback(joinReason -> {
                            // A null or empty reason only shows a toast, and no request is sent.
                            if (TextUtils.isEmpty(joinReason)) {
                                ToastUtils2.show("请输入申请入驻的理由");
                                return;
                            }
                            getP().getApplyJoin(bean.getStoreId(), joinReason);
                        }).
                        showDialog(this);
        });
        //点击详情 服务未不通过显示原因
        peltaLiaBinder.setOnChildClickListener(R.id.tv_detail, (holder, view, bean) -> {
                    ConfirmDialog.getInstance()
                            .setContent(bean.getApplyResultDesc())
                            .setTitle("申请不通过的原因:")
                            .setConfirmText("确定（可重新返回申请）")
                            .setCanCancel(true)
                            .showDialog(hostActivity);
                }
        );
        peltaLiaBinder.setOnChildClickListener(R.id.tv_check, (holder, view, bean) -> {
            // If the helper returns false the tap is ignored, and no dialog opens.
            if (!MemberInfoHelper.INSTANCE.notNeedToServiceCharge(hostActivity)) return;

            // Status 0 offers to end the cooperation. Every other status shows the rejection
            // reason, the same dialog as tv_detail.
            if (bean.getStatus() == 0) {

                ApplyJoinDialog
                        .getInstance("解除合作", "请输入解除合作的理由")
                        .setShowTip(TextUtils.equals(mReqType, FACTORY_LIST))
                        .setOnApplyJoinCallback(joinReason -> {
                            // Unlike the apply dialog, the reason is not checked for emptiness
                            // before cancelJoin is called.
                            getP().cancelJoin(1, bean.getStoreStoreId(), joinReason);
                        })
                        .showDialog(this);


            } else {
                ConfirmDialog.getInstance()
                        .setContent(bean.getApplyResultDesc())
                        .setTitle("申请不通过的原因:")
                        .setConfirmText("确定（可重新返回申请）")
                        .setCanCancel(true)
                        .showDialog(hostActivity);
            }
        });
    }

    @Override
    public PeltaLiaListPresenter newP() {
        return new PeltaLiaListPresenter();
    }


    @Override
    public void onLoadMore() {
        if (TextUtils.equals(mReqType, STORE_LIST)) {
            getP().getPeltaLiaList(2, mOrderBy, cityName);
        } else if (TextUtils.equals(mReqType, JOIN_DETAIL)) {
            getP().getJoinDetail(2, mJoinStatus);
        } else if (TextUtils.equals(mReqType, COTTON_LIST)){
            getP().getJoinDetail(2,mJoinStatus, 2);
        }else if(TextUtils.equals(mReqType, FACTORY_LIST)){
            getP().getJoinDetail(2,mJoinStatus, 1);
        }

    }

    @Override
    public void onRefresh() {
        if (TextUtils.equals(mReqType, STORE_LIST)) {
            getP().getPeltaLiaList(1, mOrderBy, cityName);
        } else if (TextUtils.equals(mReqType, JOIN_DETAIL)) {
            getP().getJoinDetail(1, mJoinStatus);
        } else if (TextUtils.equals(mReqType, COTTON_LIST)){
            getP().getJoinDetail(1, mJoinStatus, 2);
        }else if(TextUtils.equals(mReqType, FACTORY_LIST)){
            getP().getJoinDetail(1,mJoinStatus, 1);
        }
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return GetPeltaLiaListResBean.class;
    }

    @Override
    public PeltaLiaBinder getItemBinder() {
        // Reads type and status from getArguments() with no null check, so this fragment must be
        // created by one of the factory methods, even though initData guards against missing
        // arguments.
        return peltaLiaBinder = new PeltaLiaBinder(this, getArguments().getString(PARAM_REQ_TYPE),
                getArguments().getInt(PARAM_REQ_STATUS));
    }

    /**
     * Refreshes right away. The new city changes only the STORE_LIST request, but the other types
     * also reissue their request.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
        onRefresh();
    }


    /**
     * Reloads the list from the first request.
     */
    public void getApplyJoinSucc() {
        onRefresh();
    }
}
