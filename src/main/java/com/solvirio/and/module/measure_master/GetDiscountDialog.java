/*
 * Shows a list of coupons in a bottom-anchored dialog. getInstance puts the coupon list into the
 * arguments Bundle under PARAM, and onCreateView reads it back into a multitype adapter whose rows
 * are drawn by DialogDiscountBinder. Tapping a row opens the coupon detail screen only when its
 * useGoods value is 1. Tapping a row's tv_get reports the coupon id, manMoney and money to the
 * GetCallbacK. The GetCallbacK is read at click time, but the ChangeBackCallback is called once
 * during onCreateView, so it must be set before the view is created.
 */
package com.solvirio.and.module.measure_master;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.CouponBean;
import com.solvirio.and.module.measure_master.activity.GetDiscountDetailActivity;
import com.solvirio.and.module.measure_master.binder.DialogDiscountBinder;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GetDiscountDialog extends BaseDialog {
    //参数
    public static final String PARAM = "PARAM";
    DialogDiscountBinder mDialogDiscountBinder = new DialogDiscountBinder();
    private GetDiscountDialog getDiscountDialog;
    private List<CouponBean> mCouponList = new ArrayList<>();

    private GetCallbacK getCallbacK;
    private ChangeBackCallback changeBackCallback;

    public static GetDiscountDialog getInstance(List<CouponBean> couponVOListBean) {
        GetDiscountDialog dialog = new GetDiscountDialog();
        Bundle bundle = new Bundle();
        // The cast needs the caller's list to be an ArrayList of Parcelable items, or it throws
        // ClassCastException here.
        bundle.putParcelableArrayList(PARAM, (ArrayList<? extends Parcelable>) couponVOListBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_get_discount;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        Items mItems = new Items();
        LwAdapter mAdapter = new LwAdapter(mItems);
        mAdapter.register(CouponBean.class, mDialogDiscountBinder);
        RecyclerView rvDiscount = holder.getView(R.id.rv_discount);
        rvDiscount.setLayoutManager(new LinearLayoutManager(holder.getConvertView().getContext()));
        rvDiscount.setAdapter(mAdapter);

        mItems.clear();
        // The list read back here can be null when the Bundle holds nothing under PARAM. The guard
        // below then leaves the list empty.
        mCouponList = getArguments().getParcelableArrayList(PARAM);
        if (mCouponList != null && !mCouponList.isEmpty()) {
            mItems.addAll(mCouponList);
        }
        mAdapter.notifyDataSetChanged();

        // Row taps with a useGoods value other than 1 do nothing.
        mDialogDiscountBinder.setOnItemClickListener((holder1, couponBean) -> {
            if (couponBean.getUseGoods() == 1) {
                GetDiscountDetailActivity.start(holder1.itemView.getContext(), couponBean.getCouponId());
            }
        });

        mDialogDiscountBinder.setOnChildClickListener(R.id.tv_get, (holder1, child, couponBean) -> {
            if (getCallbacK != null) {
                getCallbacK.onGetClick(couponBean.getCouponId(), couponBean.getManMoney(), couponBean.getMoney());
            }
        });

        // This passes the dialog's own tv_get view, not a row's, so the caller can restyle it once
        // the layout exists.
        if (changeBackCallback != null) {
            changeBackCallback.changeBack(holder.getView(R.id.tv_get));
        }
    }

    @Override
    public void onStart() {
        // Anchors the dialog to the bottom of the screen before the base start logic runs.
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    /**
     * Returns this so the setter can be chained after getInstance.
     */
    public GetDiscountDialog setGetCallback(GetCallbacK callback) {
        this.getCallbacK = callback;
        return this;
    }

    public GetDiscountDialog setChangeBackCallback(ChangeBackCallback changeBackCallback) {
        this.changeBackCallback = changeBackCallback;
        return this;
    }

    public interface GetCallbacK {
        void onGetClick(String couponId, double manMoney, double money);
    }


    public interface ChangeBackCallback {
        void changeBack(TextView getTv);
    }

}
