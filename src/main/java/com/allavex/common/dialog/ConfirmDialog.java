/*
 * One-button message dialog with an optional title. Setters store the content, title, button text
 * and colors; onCreateView applies them and uses fixed colors wherever a color is 0. A private
 * show flag is set after either showDialog overload and cleared when the button is clicked;
 * isShow() reports it.
 */
package com.allavex.common.dialog;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.allavex.common.R;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class ConfirmDialog extends BaseDialog {

    private String mContent;
    private String mTitle;
    private String mConfirmText = "确定";
    private TextView mTvContent;
    private TextView mTvSure;
    private int mConfirmColor;
    private int mContentTextColor;

    public ConfirmDialog() {
    }

    public static ConfirmDialog getInstance() {
        return new ConfirmDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_confirm_dialog;
    }

    @Override
    public void onCreateView(DialogViewHolder mHolder, BaseDialog dialog) {
        mTvContent = mHolder.getView(R.id.tv_register_reminder);
        mTvSure = mHolder.getView(R.id.tv_sure);
        // 0 counts as unset, so fully transparent (color int 0) cannot be chosen; the green
        // resource is used instead.
        if (mConfirmColor == 0){
            mTvSure.setTextColor(ContextCompat.getColor(getContext(),R.color.common_green_56ce72));
        }else{
            mTvSure.setTextColor(mConfirmColor);
        }
        if (mContentTextColor == 0){
            mTvContent.setTextColor(ContextCompat.getColor(getContext(),R.color.common_black_1a1a1a));
        }else{
            mTvContent.setTextColor(mContentTextColor);
        }
        // The title view is made visible only when a non-empty title was set. Otherwise it keeps
        // its layout visibility.
        if (!TextUtils.isEmpty(mTitle)){
            mHolder.setVisibility(R.id.tv_title,true);
            mHolder.setText(R.id.tv_title,mTitle);
        }
        mTvContent.setText(mContent);
        mTvSure.setText(mConfirmText);
        // Here the listener runs before dismiss, and show is cleared after both.
        mTvSure.setOnClickListener((view) ->{
                if (mConfirmLitener!=null){
                    mConfirmLitener.onClickConfirm();
                }
                dismiss();
                show = false;
        });
    }

    @Override
    public void onStart() {
        // Reapplied on every start, which overrides any earlier setCanCancel(true).
        setCanCancel(false);
        setDialogWidthPercent(0.75f);
        super.onStart();
    }

    public ConfirmDialog setConfirmColor(int confirmColor) {
        this.mConfirmColor = confirmColor;
        return this;
    }
    public ConfirmDialog setContentTextColor(int contentTextColor) {
        this.mContentTextColor = contentTextColor;
        return this;
    }

    public ConfirmDialog setContent(String content){
        mContent = content;
        return this;
    }
    public ConfirmDialog setTitle(String title){
        mTitle = title;
        return this;
    }
    public ConfirmDialog setConfirmText(String titleText){
        mConfirmText = titleText;
        return this;
    }

    /**
     * Within this class, only the confirm click resets this flag to false. Any other way of
     * closing the dialog leaves it true.
     */
    private boolean show = false;
    public boolean isShow(){
        return show;
    }

    @Override
    public void showDialog(Fragment fragment) {
        super.showDialog(fragment);
        show = true;
    }

    @Override
    public void showDialog(FragmentActivity activity) {
        super.showDialog(activity);
        show = true;
    }
}
