/*
 * Looks up each view of the add-discount screen by resource id from a root view, stores it in a
 * field of the target activity, and wires three clickable views to the activity's single
 * onViewClicked handler, which gets the clicked view as its argument. Construction does all the
 * binding at once, so the activity's layout must already be in place when it runs; a missing id or
 * a wrong widget type throws right then. unbind reverses the work by nulling the activity's fields
 * and detaching the listeners, and it may run only once for each instance.
 */
package com.solvirio.and.module.common.discount;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class AddDiscountActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the activity's fields can be cleared; it is set to null there, and that
     * null is how a second unbind call is detected.
     */
    private AddDiscountActivity target;

    /**
     * These three references exist only so unbind can detach the click listeners; the activity's
     * own fields for the same views are cleared separately.
     */
    private View tvDiscountTimeView;
    private View btnEnsureView;
    private View tvAddGoodsView;

    /**
     * Searches the window's decor view, so every id is looked up across the whole window content;
     * the content view must be set before this runs or every required lookup fails.
     */
    public AddDiscountActivity_ViewBinding(AddDiscountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws IllegalStateException naming the field if the id is absent
     * from source, and the cast forms also throw if the view is not the stated class, so binding
     * stops at the first mismatch with earlier fields already assigned.
     */
    public AddDiscountActivity_ViewBinding(final AddDiscountActivity target, View source) {
        this.target = target;

        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mEtDiscountName = Utils.findRequiredViewAsType(source, R.id.et_discount_name, "field 'mEtDiscountName'", EditText.class);
        target.mLayoutDiscountName = Utils.findRequiredViewAsType(source, R.id.layout_discount_name, "field 'mLayoutDiscountName'", RelativeLayout.class);
        target.mEtDiscountAmount = Utils.findRequiredViewAsType(source, R.id.et_discount_amount, "field 'mEtDiscountAmount'", EditText.class);
        target.mLayoutDiscountAmount = Utils.findRequiredViewAsType(source, R.id.layout_discount_amount, "field 'mLayoutDiscountAmount'", RelativeLayout.class);
        target.mEtDiscountMoney = Utils.findRequiredViewAsType(source, R.id.et_discount_money, "field 'mEtDiscountMoney'", EditText.class);
        target.mLayoutDiscountValue = Utils.findRequiredViewAsType(source, R.id.layout_discount_value, "field 'mLayoutDiscountValue'", RelativeLayout.class);
        target.mEtDiscountCondition = Utils.findRequiredViewAsType(source, R.id.et_discount_condition, "field 'mEtDiscountCondition'", EditText.class);
        target.mLayoutDiscountCondition = Utils.findRequiredViewAsType(source, R.id.layout_discount_condition, "field 'mLayoutDiscountCondition'", RelativeLayout.class);
        // The time view is both a field and a click source, so it is found once as a plain View,
        // cast for the field, and then kept for removing its listener.
        View tvDiscountTimeView = Utils.findRequiredView(source, R.id.tv_discount_time, "field 'mTvDiscountTime' and method 'onViewClicked'");
        target.mTvDiscountTime = Utils.castView(tvDiscountTimeView, R.id.tv_discount_time, "field 'mTvDiscountTime'", TextView.class);
        this.tvDiscountTimeView = tvDiscountTimeView;
        // The debouncing listener drops a further click that arrives before the main thread
        // enables clicks again, so a quick double tap calls onViewClicked only once; the handler
        // must tell the three sources apart by the View it receives.
        tvDiscountTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mLayoutDiscountDeadline = Utils.findRequiredViewAsType(source, R.id.layout_discount_deadline, "field 'mLayoutDiscountDeadline'", RelativeLayout.class);
        target.mRadioStatus = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'mRadioStatus'", CheckBox.class);
        target.mLayoutDiscountStatus = Utils.findRequiredViewAsType(source, R.id.layout_discount_status, "field 'mLayoutDiscountStatus'", RelativeLayout.class);
        target.mRadioAll = Utils.findRequiredViewAsType(source, R.id.radio_all, "field 'mRadioAll'", RadioButton.class);
        target.mRadioSpecial = Utils.findRequiredViewAsType(source, R.id.radio_special, "field 'mRadioSpecial'", RadioButton.class);
        target.mLayoutDiscountGoods = Utils.findRequiredViewAsType(source, R.id.layout_discount_goods, "field 'mLayoutDiscountGoods'", RelativeLayout.class);
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
        target.mLayoutSpecial = Utils.findRequiredViewAsType(source, R.id.layout_special, "field 'mLayoutSpecial'", LinearLayout.class);
        target.mEtDiscountRemark = Utils.findRequiredViewAsType(source, R.id.et_discount_remark, "field 'mEtDiscountRemark'", EditText.class);
        // Same pattern as the time view: the field is assigned, the reference is stored, and
        // clicks are routed to onViewClicked.
        View btnEnsureView = Utils.findRequiredView(source, R.id.btn_ensure, "field 'mBtnEnsure' and method 'onViewClicked'");
        target.mBtnEnsure = Utils.castView(btnEnsureView, R.id.btn_ensure, "field 'mBtnEnsure'", Button.class);
        this.btnEnsureView = btnEnsureView;
        btnEnsureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The add-goods view is bound last, so if any earlier required id is missing, the
        // exception is thrown before this listener is ever attached.
        View tvAddGoodsView = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'mTvAddGoods' and method 'onViewClicked'");
        target.mTvAddGoods = Utils.castView(tvAddGoodsView, R.id.tv_add_goods, "field 'mTvAddGoods'", TextView.class);
        this.tvAddGoodsView = tvAddGoodsView;
        tvAddGoodsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading into a local first lets the instance field be cleared before the activity's
        // fields, so any repeated call hits the null check and throws.
        AddDiscountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitlebar = null;
        target.mEtDiscountName = null;
        target.mLayoutDiscountName = null;
        target.mEtDiscountAmount = null;
        target.mLayoutDiscountAmount = null;
        target.mEtDiscountMoney = null;
        target.mLayoutDiscountValue = null;
        target.mEtDiscountCondition = null;
        target.mLayoutDiscountCondition = null;
        target.mTvDiscountTime = null;
        target.mLayoutDiscountDeadline = null;
        target.mRadioStatus = null;
        target.mLayoutDiscountStatus = null;
        target.mRadioAll = null;
        target.mRadioSpecial = null;
        target.mLayoutDiscountGoods = null;
        target.mRvGoods = null;
        target.mLayoutSpecial = null;
        target.mEtDiscountRemark = null;
        target.mBtnEnsure = null;
        target.mTvAddGoods = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so these
        // views no longer hold a path back to it.
        tvDiscountTimeView.setOnClickListener(null);
        tvDiscountTimeView = null;
        btnEnsureView.setOnClickListener(null);
        btnEnsureView = null;
        tvAddGoodsView.setOnClickListener(null);
        tvAddGoodsView = null;
    }
}
