/*
 * Binds SetInvoiceMethodActivity's title bar, right label, two radio buttons with their group, tip
 * text and confirm button into the activity's fields, and routes confirm clicks to its
 * onViewClicked. Construct it once the layout is set; unbind once to clear the fields and detach
 * the listener.
 */
package com.solvirio.and.module.common.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.solvirio.and.widget.RightLabelText;
import com.allavex.ui.view.TitleBar;

public class SetInvoiceMethodActivity_ViewBinding implements Unbinder {
    private SetInvoiceMethodActivity target;

    /**
     * The confirm button as a plain View, kept so unbind can remove its listener.
     */
    private View view7f090117;

    public SetInvoiceMethodActivity_ViewBinding(SetInvoiceMethodActivity target) {
        // Uses the decor view as search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SetInvoiceMethodActivity_ViewBinding(final SetInvoiceMethodActivity target, View source) {
        this.target = target;

        View view;
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mRightLabel = Utils.findRequiredViewAsType(source, R.id.rightLabel, "field 'mRightLabel'", RightLabelText.class);
        target.mTvSetMethodTag = Utils.findRequiredViewAsType(source, R.id.tv_set_method_tag, "field 'mTvSetMethodTag'", TextView.class);
        target.mRadioMerchant = Utils.findRequiredViewAsType(source, R.id.radio_merchant, "field 'mRadioMerchant'", RadioButton.class);
        target.mRadioPlatform = Utils.findRequiredViewAsType(source, R.id.radio_platform, "field 'mRadioPlatform'", RadioButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        // One untyped lookup serves both the mBtnSure field and the click listener; a missing id
        // throws with both uses named.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        view7f090117 = view;
        // Debounced, so repeat taps before it re-enables are dropped; the listener captures the
        // final target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SetInvoiceMethodActivity target = this.target;
        // A second unbind finds null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlebar = null;
        target.mRightLabel = null;
        target.mTvSetMethodTag = null;
        target.mRadioMerchant = null;
        target.mRadioPlatform = null;
        target.mRadioGroup = null;
        target.mTvTips = null;
        target.mBtnSure = null;

        // Detaching the listener drops its captured reference to the activity before the field is
        // cleared.
        view7f090117.setOnClickListener(null);
        view7f090117 = null;
    }
}
