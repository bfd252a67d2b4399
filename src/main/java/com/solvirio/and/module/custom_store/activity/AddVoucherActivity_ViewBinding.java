/*
 * Binds the nineteen views of AddVoucherActivity's form to its fields. Clicks on three of them
 * (tv_select_date, tv_select_goods and bt_define) are debounced and sent to the shared
 * onViewClicked(View). The constructor resolves the views in the order written, and any missing id
 * or wrong view class aborts binding with an IllegalStateException. unbind() nulls all nineteen
 * fields, then detaches the three listeners through the views kept in the ...ViewSource fields,
 * and rejects a second call.
 */
package com.solvirio.and.module.custom_store.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class AddVoucherActivity_ViewBinding implements Unbinder {
    private AddVoucherActivity target;

    /**
     * The three ...ViewSource fields hold the views that carry listeners, kept apart from the
     * activity's fields so unbind() can still reach them after those are nulled.
     */
    private View mTvVoucherTimeViewSource;
    private View mTvAddGoodsViewSource;
    private View mBtnEnsureViewSource;

    public AddVoucherActivity_ViewBinding(AddVoucherActivity target) {
        // Uses the window's decor view as root, which holds the content only after setContentView.
        // The two-argument form takes any root containing all these ids.
        this(target, target.getWindow().getDecorView());
    }

    public AddVoucherActivity_ViewBinding(final AddVoucherActivity target, View source) {
        this.target = target;
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.totalIssueEdit = Utils.findRequiredViewAsType(source, R.id.et_issue_num, "field 'totalIssueEdit'", EditText.class);
        target.mLayoutVoucherAmount = Utils.findRequiredViewAsType(source, R.id.layout_voucher_amount, "field 'mLayoutVoucherAmount'", RelativeLayout.class);
        target.returnAmountEdit = Utils.findRequiredViewAsType(source, R.id.et_retpurn_amount, "field 'returnAmountEdit'", EditText.class);
        target.mLayoutVoucherValue = Utils.findRequiredViewAsType(source, R.id.layout_voucher_value, "field 'mLayoutVoucherValue'", RelativeLayout.class);
        target.rechargeAmountEdit = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'rechargeAmountEdit'", EditText.class);
        target.mLayoutVoucherCondition = Utils.findRequiredViewAsType(source, R.id.layout_voucher_condition, "field 'mLayoutVoucherCondition'", RelativeLayout.class);
        // effectiveDateView is both stored as a TextView and made clickable; selectGoodsView and
        // submitButton follow the same pattern.
        View view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'effectiveDateView' and method 'onViewClicked'");
        target.effectiveDateView = Utils.castView(view, R.id.tv_select_date, "field 'effectiveDateView'", TextView.class);
        mTvVoucherTimeViewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three handlers forward the clicked view, so onViewClicked tells them apart
                // by id. For example, a tap on bt_define arrives with clicked.getId() equal to
                // R.id.bt_define.
                target.onViewClicked(clicked);
            }
        });
        target.mLayoutVoucherDeadline = Utils.findRequiredViewAsType(source, R.id.layout_voucher_deadline, "field 'mLayoutVoucherDeadline'", RelativeLayout.class);
        // mRadioAll and mRadioSpecial are bound as separate fields; their RadioGroup is bound
        // last, from rg_date, into useGoodsGroup.
        target.mRadioAll = Utils.findRequiredViewAsType(source, R.id.radio_all, "field 'mRadioAll'", RadioButton.class);
        target.mRadioSpecial = Utils.findRequiredViewAsType(source, R.id.radio_special, "field 'mRadioSpecial'", RadioButton.class);
        target.mLayoutVoucherGoods = Utils.findRequiredViewAsType(source, R.id.layout_voucher_goods, "field 'mLayoutVoucherGoods'", RelativeLayout.class);
        // goodsRecyclerView, goodsContainer and the other plain fields get no listener, so
        // unbind() only nulls them.
        target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'goodsRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_goods, "field 'selectGoodsView' and method 'onViewClicked'");
        target.selectGoodsView = Utils.castView(view, R.id.tv_select_goods, "field 'selectGoodsView'", TextView.class);
        mTvAddGoodsViewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.goodsContainer = Utils.findRequiredViewAsType(source, R.id.ll_goods_container, "field 'goodsContainer'", LinearLayout.class);
        target.descriptionEdit = Utils.findRequiredViewAsType(source, R.id.et_voucher_describe, "field 'descriptionEdit'", EditText.class);
        target.mLayoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'mLayoutRemark'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_define, "field 'submitButton' and method 'onViewClicked'");
        target.submitButton = Utils.castView(view, R.id.bt_define, "field 'submitButton'", Button.class);
        mBtnEnsureViewSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // An exception from any earlier lookup leaves the fields already assigned in place, and no
        // binding object is returned to undo them.
        target.useGoodsGroup = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'useGoodsGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        AddVoucherActivity target = this.target;
        // A second unbind() throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitlebar = null;
        target.totalIssueEdit = null;
        target.mLayoutVoucherAmount = null;
        target.returnAmountEdit = null;
        target.mLayoutVoucherValue = null;
        target.rechargeAmountEdit = null;
        target.mLayoutVoucherCondition = null;
        target.effectiveDateView = null;
        target.mLayoutVoucherDeadline = null;
        target.mRadioAll = null;
        target.mRadioSpecial = null;
        target.mLayoutVoucherGoods = null;
        target.goodsRecyclerView = null;
        target.selectGoodsView = null;
        target.goodsContainer = null;
        target.descriptionEdit = null;
        target.mLayoutRemark = null;
        target.submitButton = null;
        target.useGoodsGroup = null;
        // Listeners are removed only after the activity's fields are cleared; the views are
        // reached through the kept source fields.
        mTvVoucherTimeViewSource.setOnClickListener(null);
        mTvVoucherTimeViewSource = null;
        mTvAddGoodsViewSource.setOnClickListener(null);
        mTvAddGoodsViewSource = null;
        mBtnEnsureViewSource.setOnClickListener(null);
        mBtnEnsureViewSource = null;
    }
}
