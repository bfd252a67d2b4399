/*
 * Looks up each widget of an InvoiceDetailActivity's layout by resource id and stores it in the
 * activity's fields, then wires the confirm button so its clicks call the activity's
 * onViewClicked. The one-argument constructor searches from the activity window's decor view; the
 * two-argument one searches any given root. Every lookup fails fast when its view is absent or of
 * the wrong class, so the layout and the fields must agree. unbind may run only once; afterwards
 * the activity's view fields are null and the button has no listener.
 */
package com.solvirio.and.module.common.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled in; unbind sets it to null, which is how a second unbind is detected.
     */
    private InvoiceDetailActivity target;

    /**
     * The confirm button as a plain View, kept only so unbind can detach the click listener from
     * it.
     */
    private View view7f090117;

    public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
        // The decor view is the search root, so the activity's content view must already be set or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listener below captures it.
     */
    public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // missing or the view has another class, so a layout change shows up here at bind time
        // rather than as a later null dereference.
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'mTvInvoiceTitle'", TextView.class);
        target.mTvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'mTvInvoiceType'", TextView.class);
        target.mTvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'mTvDeliveryAddress'", TextView.class);
        target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
        target.mTvInvoiceTag = Utils.findRequiredViewAsType(source, R.id.tv_invoice_tag, "field 'mTvInvoiceTag'", TextView.class);
        target.mTvInvoiceDesc = Utils.findRequiredViewAsType(source, R.id.tv_invoice_desc, "field 'mTvInvoiceDesc'", TextView.class);
        target.mTvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'mTvPersonalName'", TextView.class);
        target.mEtInvoiceCode = Utils.findRequiredViewAsType(source, R.id.et_invoice_code, "field 'mEtInvoiceCode'", EditText.class);
        target.mLayoutInvoiceCode = Utils.findRequiredViewAsType(source, R.id.layout_invoice_code, "field 'mLayoutInvoiceCode'", RelativeLayout.class);
        target.mEtInvoiceNum = Utils.findRequiredViewAsType(source, R.id.et_invoice_num, "field 'mEtInvoiceNum'", EditText.class);
        target.mLayoutInvoiceNum = Utils.findRequiredViewAsType(source, R.id.layout_invoice_num, "field 'mLayoutInvoiceNum'", RelativeLayout.class);
        target.mEtLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.et_logistics_company, "field 'mEtLogisticsCompany'", TextView.class);
        target.mLayoutLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.layout_logistics_company, "field 'mLayoutLogisticsCompany'", RelativeLayout.class);
        target.mEtLogisticsNum = Utils.findRequiredViewAsType(source, R.id.et_logistics_num, "field 'mEtLogisticsNum'", EditText.class);
        target.mLayoutLogisticsNum = Utils.findRequiredViewAsType(source, R.id.layout_logistics_num, "field 'mLayoutLogisticsNum'", RelativeLayout.class);
        // Fetched untyped first because the same View feeds both the mBtnSure field and the
        // listener; the description names both uses so a missing id reports each.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        view7f090117 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on a later
        // pass of the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity stays reachable for the clearing below after the field
        // is nulled.
        InvoiceDetailActivity target = this.target;
        // A second call finds null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, letting the views be released while the activity
        // lives on; any later use of them fails as a null dereference.
        target.mTitlebar = null;
        target.mTvOrderNum = null;
        target.mTvStatus = null;
        target.mLayout = null;
        target.mTvPrice = null;
        target.mTvInvoiceTitle = null;
        target.mTvInvoiceType = null;
        target.mTvDeliveryAddress = null;
        target.mTvContact = null;
        target.mTvInvoiceTag = null;
        target.mTvInvoiceDesc = null;
        target.mTvPersonalName = null;
        target.mEtInvoiceCode = null;
        target.mLayoutInvoiceCode = null;
        target.mEtInvoiceNum = null;
        target.mLayoutInvoiceNum = null;
        target.mEtLogisticsCompany = null;
        target.mLayoutLogisticsCompany = null;
        target.mEtLogisticsNum = null;
        target.mLayoutLogisticsNum = null;
        target.mBtnSure = null;

        // Removing the listener drops the anonymous class's reference to the activity, which the
        // button would otherwise keep alive.
        view7f090117.setOnClickListener(null);
        view7f090117 = null;
    }
}
