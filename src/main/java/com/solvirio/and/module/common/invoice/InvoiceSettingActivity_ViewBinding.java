/*
 * Finds each checkbox, label, row and divider view of an InvoiceSettingActivity's layout by id and
 * writes it into the activity's fields, and unbind later nulls those same fields. No click
 * handlers are attached, so unlike bindings with listeners this one keeps no view of its own and
 * unbind has nothing to detach. Either constructor must run after the layout is in place, and
 * unbind may run only once.
 */
package com.solvirio.and.module.common.invoice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

public class InvoiceSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses null to reject a second call.
     */
    private InvoiceSettingActivity target;

    public InvoiceSettingActivity_ViewBinding(InvoiceSettingActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceSettingActivity_ViewBinding(InvoiceSettingActivity target, View source) {
        this.target = target;

        // Any missing id or mismatched class throws IllegalStateException with the quoted field
        // name, stopping the constructor at that line with the earlier fields already assigned.
        target.mCheckboxCommonInvoice = Utils.findRequiredViewAsType(source, R.id.checkbox_common_invoice, "field 'mCheckboxCommonInvoice'", CheckBox.class);
        target.mCheckboxVatInvoice = Utils.findRequiredViewAsType(source, R.id.checkbox_vatInvoice, "field 'mCheckboxVatInvoice'", CheckBox.class);
        target.mCheckboxPaperInvoiceMail = Utils.findRequiredViewAsType(source, R.id.checkbox_paperInvoiceMail, "field 'mCheckboxPaperInvoiceMail'", CheckBox.class);
        target.mCheckboxElectronInvoice = Utils.findRequiredViewAsType(source, R.id.checkbox_electronInvoice, "field 'mCheckboxElectronInvoice'", CheckBox.class);
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mTvCommonIinvoice = Utils.findRequiredViewAsType(source, R.id.tv_common_iinvoice, "field 'mTvCommonIinvoice'", TextView.class);
        target.mLayoutCommonInvoice = Utils.findRequiredViewAsType(source, R.id.layout_common_invoice, "field 'mLayoutCommonInvoice'", RelativeLayout.class);
        // Plain findRequiredView with no class check, since this field accepts any View.
        target.mViewCommonInvoice = Utils.findRequiredView(source, R.id.view_common_invoice, "field 'mViewCommonInvoice'");
        target.mLayoutVatInvoice = Utils.findRequiredViewAsType(source, R.id.layout_vatInvoice, "field 'mLayoutVatInvoice'", RelativeLayout.class);
        target.mViewVatInvoice = Utils.findRequiredView(source, R.id.view_vatInvoice, "field 'mViewVatInvoice'");
        target.mLayoutPaperInvoiceMail = Utils.findRequiredViewAsType(source, R.id.layout_paperInvoiceMail, "field 'mLayoutPaperInvoiceMail'", RelativeLayout.class);
        target.mViewPaperInvoiceMail = Utils.findRequiredView(source, R.id.view_paperInvoiceMail, "field 'mViewPaperInvoiceMail'");
        target.mTvElectronInvoice = Utils.findRequiredViewAsType(source, R.id.tv_electronInvoice, "field 'mTvElectronInvoice'", TextView.class);
        target.mLayoutElectronInvoice = Utils.findRequiredViewAsType(source, R.id.layout_electronInvoice, "field 'mLayoutElectronInvoice'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InvoiceSettingActivity target = this.target;
        // Throws on a repeated call instead of silently nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields the constructor assigned, so the activity no longer holds the
        // view hierarchy.
        target.mCheckboxCommonInvoice = null;
        target.mCheckboxVatInvoice = null;
        target.mCheckboxPaperInvoiceMail = null;
        target.mCheckboxElectronInvoice = null;
        target.mTitlebar = null;
        target.mTvCommonIinvoice = null;
        target.mLayoutCommonInvoice = null;
        target.mViewCommonInvoice = null;
        target.mLayoutVatInvoice = null;
        target.mViewVatInvoice = null;
        target.mLayoutPaperInvoiceMail = null;
        target.mViewPaperInvoiceMail = null;
        target.mTvElectronInvoice = null;
        target.mLayoutElectronInvoice = null;
    }
}
