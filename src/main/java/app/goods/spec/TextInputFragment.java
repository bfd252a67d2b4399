/*
 * Bottom dialog with one text field: confirm passes the trimmed text to the listener, even when
 * empty, and dismisses, while the iv_img view only dismisses.
 */
package app.goods.spec;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.solvirio.and.R;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;

public class TextInputFragment extends BaseDialog {
    public OnTextConfirmListener listener;

    public interface OnTextConfirmListener {
        void onTextConfirmed(String text);
    }

    /**
     * No arguments are set, and onCreateView reads none.
     */
    public static TextInputFragment newInstance() {
        return new TextInputFragment();
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        EditText editText = holder.getView(R.id.f_input_add_goods_et);
        holder.setOnClickListener(R.id.tv_confirm, v -> onConfirmClick(editText, v));
        holder.setOnClickListener(R.id.iv_img, this::onCloseClick);
    }

    /**
     * There is no empty check, so a blank field delivers "" to the listener.
     */
    private void onConfirmClick(EditText editText, View view) {
        if (listener != null) {
            listener.onTextConfirmed(editText.getText().toString().trim());
        }
        dismissDialog();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Returns this for chaining; with no listener set, confirm only dismisses.
     */
    public TextInputFragment setListener(OnTextConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_input_goods_dialog;
    }
}
