/*
 * Bottom-anchored choice between the two types in TYPE_UNDERTAKE and TYPE_PROCESS, confirmed with
 * a buy button. A radio group listener keeps type in step with the checked button. Buy passes the
 * current type to the optional callback and dismisses.
 */
package com.solvirio.and.dialog;

import android.view.Gravity;
import android.widget.RadioGroup;

import com.solvirio.and.R;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class MallSupportProcessDialog extends BaseDialog {

    public static final int TYPE_UNDERTAKE = 0;
    public static final int TYPE_PROCESS = 1;

    /**
     * The starting value is TYPE_UNDERTAKE. It changes only when the radio group reports a change,
     * so it stays 0 until the user picks an option, whatever the layout pre-checks.
     */
    int type = TYPE_UNDERTAKE;


    private OnSelectCallback onSelectCallback;

    public MallSupportProcessDialog() {
    }

    public static MallSupportProcessDialog newInstance() {
        MallSupportProcessDialog fragment = new MallSupportProcessDialog();

        return fragment;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dailog_mall_support_process;
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {

        RadioGroup rgType = holder.getView(R.id.rg_type);
        rgType.setOnCheckedChangeListener((group, checkedId) -> {
            // A checked id matching neither button leaves type unchanged.
            if (checkedId == R.id.rb_undertake) {
                type = TYPE_UNDERTAKE;
            } else if (checkedId == R.id.rb_process) {
                type = TYPE_PROCESS;
            }
        });

        holder.setOnClickListener(R.id.iv_close, v -> dismiss());

        holder.setOnClickListener(R.id.btn_buy, v -> {
            // The dialog is dismissed even when no callback is set.
            if (onSelectCallback != null) onSelectCallback.onClickBuyNow(type);
            dismiss();
        });

    }


    public MallSupportProcessDialog setOnSelectCallback(OnSelectCallback onSelectCallback) {
        this.onSelectCallback = onSelectCallback;
        return this;
    }

    public interface OnSelectCallback {
        void onClickBuyNow(int type);//type 1 外发加工  0 包工包料
    }

}
