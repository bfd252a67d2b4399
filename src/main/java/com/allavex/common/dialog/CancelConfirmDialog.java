/*
 * Dialog with an optional tip image, a description, and cancel and confirm buttons. Callers chain
 * setters on a new instance; the setters store texts, colors, the image and visibility in fields.
 * onCreateView then applies those fields to the inflated views, and later checks override earlier
 * ones. Either button dismisses the dialog before calling the listener inherited from BaseDialog.
 */
package com.allavex.common.dialog;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.allavex.common.R;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

/***
 * 带有图标,确认和取消的弹框
 */
public class CancelConfirmDialog extends BaseDialog {

    /**
     * Default button labels, used unless a setter replaces them.
     */
    private String mConfirm = "确定";

    private String mCancel = "取消";

    private ImageView mIvTips;

    private TextView mTvDescription;

    private TextView mTvCancel;

    private TextView mTvConfirm;


    private String mDescription;

    /**
     * Colors can be given as color ints or as resource ids. In onCreateView a non-zero resource id
     * wins, because it is resolved into the int field before that field is applied.
     */
    private int mConfirmColor;
    private int mConfirmResId;

    private int mCancelColor;

    private int mCancelColorResId;

    private int mConfirmColorResId;

    private int mResource;

    private int mDescriptionTextRes;

    private int mDescriptionColor;

    /**
     * Zero means the layout's own visibility is kept. Since View.VISIBLE is 0, this setting can
     * hide the image but cannot force it visible.
     */
    private int mVisible;

    private SpannableStringBuilder mDescriptionStyle;

    /**
     * Cancelling is disabled at construction, and this class never turns it back on.
     */
    public CancelConfirmDialog() {
        setCanCancel(false);
    }

    public static CancelConfirmDialog getInstance() {
        return new CancelConfirmDialog();
    }

    @Override
    public void onStart() {
        // Set before delegating, so the 0.7 fraction is already stored when the base onStart runs.
        setDialogWidthPercent(0.7f);
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_cancel_confirm_dialog;
    }

    @Override
    public void onCreateView(DialogViewHolder mHolder, BaseDialog dialog) {
        mIvTips = mHolder.getView(R.id.iv_tips);
        mTvDescription = mHolder.getView(R.id.tv_description);
        mTvCancel = mHolder.getView(R.id.tv_cancel);
        mTvConfirm = mHolder.getView(R.id.tv_confirm);
        mTvCancel.setText(mCancel);
        mTvConfirm.setText(mConfirm);
        // A string resource set through setConfirm(int) overrides the String label.
        if (mConfirmResId != 0){
            mTvConfirm.setText(mConfirmResId);
        }
        // Description precedence: the plain string is set first, then a string resource, then a
        // styled SpannableStringBuilder. Each later one overwrites the text; for example, with
        // both a String and a spannable set, the spannable is shown.
        mTvDescription.setText(mDescription);
        // A color resource id is resolved into mConfirmColor here, so it overrides a color passed
        // to setConfirmColor. A 0 in both keeps the layout's color.
        if (mConfirmColorResId != 0){
            mConfirmColor = ContextCompat.getColor(getContext(),mConfirmColorResId);
        }
        if (mConfirmColor!=0){
            mTvConfirm.setTextColor(mConfirmColor);
        }
        if (mCancelColorResId != 0){
            mCancelColor = ContextCompat.getColor(getContext(),mCancelColorResId);
        }
        if (mCancelColor!= 0){
            mTvCancel.setTextColor(mCancelColor);
        }
        if (mResource != 0){
            mIvTips.setBackgroundResource(mResource);
        }
        if(mDescriptionTextRes!=0){
            mTvDescription.setText(getContext().getString(mDescriptionTextRes));
        }
        if(mDescriptionColor!=0){
            mTvDescription.setTextColor(mDescriptionColor);
        }
        if(mDescriptionStyle != null){
            mTvDescription.setText(mDescriptionStyle);
        }
        if (mVisible != 0){
            mIvTips.setVisibility(mVisible);
        }
        // Dismiss is called before the listener, the reverse of ConfirmDialog's order.
        mTvCancel.setOnClickListener(view -> {
            dismiss();
            if (mCancelListener != null){
                mCancelListener.onClickCancel();
            }
        });
        mTvConfirm.setOnClickListener(view -> {
            dismiss();
            if (mConfirmLitener != null){
                mConfirmLitener.onClickConfirm();
            }
        });
    }

    public CancelConfirmDialog setDescription(String description) {
        this.mDescription = description;
        return this;
    }

    public CancelConfirmDialog setDescription(SpannableStringBuilder descriptionStyle) {
        this.mDescriptionStyle = descriptionStyle;
        return this;
    }

    public CancelConfirmDialog setDescription(@StringRes int resId) {
        this.mDescriptionTextRes = resId;
        return this;
    }

    public CancelConfirmDialog setCancel(String cancel) {
        this.mCancel = cancel;
        return this;
    }

    /**
     * The value is passed straight to setTextColor, so it must be a resolved color int, whatever
     * the parameter name suggests.
     */
    public CancelConfirmDialog setDescriptionColor(int resId) {
        this.mDescriptionColor = resId;
        return this;
    }

    /**
     * Applied as the image view's background, not its source drawable.
     */
    public CancelConfirmDialog setImage(int resId) {
        this.mResource= resId;
        return this;
    }

    public CancelConfirmDialog setCancelColor(int cancelColor) {
        this.mCancelColor= cancelColor;
        return this;
    }
    public CancelConfirmDialog setCancelColorRes(int cancelColorResId) {
        this.mCancelColorResId= cancelColorResId;
        return this;
    }
    public CancelConfirmDialog setVisible(int visible) {
        this.mVisible = visible;
        return this;
    }

    public CancelConfirmDialog setConfirmColor(int confirmColor) {
        this.mConfirmColor = confirmColor;
        return this;
    }

    public CancelConfirmDialog setConfirmColorRes(int confirmColorResId) {
        this.mConfirmColorResId = confirmColorResId;
        return this;
    }
    public CancelConfirmDialog setConfirm(String confirm) {
        this.mConfirm = confirm;
        return this;
    }
    public CancelConfirmDialog setConfirm(@StringRes int confirm) {
        this.mConfirmResId = confirm;
        return this;
    }
}
