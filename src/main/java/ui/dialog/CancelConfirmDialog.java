/*
 * A two-button dialog. Callers chain setters that store texts, colors and icon settings in public
 * fields, and onCreateView copies them onto the views when the layout is inflated, so settings
 * made after that point have no effect on the shown dialog. Both buttons dismiss the dialog first
 * and then notify the matching listener held by BaseDialog. Touches outside the dialog do not
 * cancel it, and onStart sets the background dim to 0.7 before the base start runs.
 */
package ui.dialog;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allavex.common.R;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;
import resources.ColorHelper;

public class CancelConfirmDialog extends BaseDialog {
    public TextView cancelView;
    public TextView confirmView;
    public TextView descriptionView;
    public ImageView iconView;
    public String confirmText = "确定", cancelText = "取消", description;
    public SpannableStringBuilder richDescription;
    /**
     * A 0 in any of these means unset, and onCreateView then leaves that view as the layout
     * defines it.
     */
    public int confirmColor, cancelColor, descriptionColor, iconResId, descriptionResId, iconVisibility;
    /**
     * Color resource ids. When nonzero they are resolved in onCreateView and replace any raw
     * confirmColor or cancelColor.
     */
    public int confirmColorRes, cancelColorRes;

    public CancelConfirmDialog() {
        super();
        setCancelOutside(false);
    }

    public static CancelConfirmDialog newInstance() {
        return new CancelConfirmDialog();
    }

    private void onCancelClick(View v) {
        dismissDialog();
        if (mCancelListener != null) mCancelListener.onClickCancel();
    }

    private void onConfirmClick(View v) {
        dismissDialog();
        if (mConfirmLitener != null) mConfirmLitener.onClickConfirm();
    }

    public CancelConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CancelConfirmDialog setCancelColorRes(int resId) {
        this.cancelColorRes = resId;
        return this;
    }

    public CancelConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public CancelConfirmDialog setConfirmColorRes(int resId) {
        this.confirmColorRes = resId;
        return this;
    }

    public CancelConfirmDialog setRichDescription(SpannableStringBuilder richDescription) {
        this.richDescription = richDescription;
        return this;
    }

    public CancelConfirmDialog setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_cancel_confirm_dialog;
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog baseDialog) {
        iconView = viewHolder.getView(R.id.iv_tips);
        descriptionView = viewHolder.getView(R.id.tv_description);
        cancelView = viewHolder.getView(R.id.tv_cancel);
        confirmView = viewHolder.getView(R.id.tv_confirm);
        cancelView.setText(cancelText);
        confirmView.setText(confirmText);
        // The description is written up to three times, in rising priority: plain string, then
        // string resource, then rich text. The last source that is set wins, so rich text
        // overrides both others.
        descriptionView.setText(description);
        // A resource color beats a raw color: with both confirmColorRes and confirmColor set, the
        // resolved resource value overwrites confirmColor before it is applied.
        if (confirmColorRes != 0) confirmColor = ColorHelper.getColor(getContext(), confirmColorRes);
        if (confirmColor != 0) confirmView.setTextColor(confirmColor);
        if (cancelColorRes != 0) cancelColor = ColorHelper.getColor(getContext(), cancelColorRes);
        if (cancelColor != 0) cancelView.setTextColor(cancelColor);
        if (iconResId != 0) iconView.setBackgroundResource(iconResId);
        if (descriptionResId != 0) descriptionView.setText(getContext().getString(descriptionResId));
        if (descriptionColor != 0) descriptionView.setTextColor(descriptionColor);
        if (richDescription != null) descriptionView.setText(richDescription);
        // Only a nonzero visibility such as View.GONE or View.INVISIBLE is applied, because 0 is
        // View.VISIBLE and doubles as unset.
        if (iconVisibility != 0) iconView.setVisibility(iconVisibility);
        cancelView.setOnClickListener(v -> onCancelClick(v));
        confirmView.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void onStart() {
        setDimAmount(0.7f);
        super.onStart();
    }
}
