/*
 * Bottom-anchored choice between two cotton options. Tapping one reports 0 for tv_self_cotton or 1
 * for tv_cooperation_cotton to the optional callback and dismisses. Close dismisses without a
 * callback.
 */
package com.solvirio.and.dialog;

import android.view.Gravity;

import com.solvirio.and.R;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class SelectCottonDialog extends BaseDialog  {


    private String mParam;
    private OnclickCallBack onclickCallBack;

    public SelectCottonDialog() {
    }

    public static SelectCottonDialog getInstance() {
        SelectCottonDialog fragment = new SelectCottonDialog();
        return fragment;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_cotton;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {

        // The dialog is dismissed even when no callback is set, so the choice is simply lost.
        holder.setOnClickListener(R.id.tv_self_cotton,v->{
            if(onclickCallBack!=null)onclickCallBack.onClick(0);
            dismiss();
        });

        holder.setOnClickListener(R.id.tv_cooperation_cotton,v->{
            if(onclickCallBack!=null)onclickCallBack.onClick(1);
            dismiss();
        });

        holder.setOnClickListener(R.id.iv_close, v -> dismiss());

    }

    public SelectCottonDialog setOnclickCallBack(OnclickCallBack onclickCallBack) {
        this.onclickCallBack = onclickCallBack;
        return this;
    }

    public interface OnclickCallBack{
        /**
         * type is 0 or 1 as passed by the two handlers in onCreateView.
         */
        void onClick(int type);
    }
}
