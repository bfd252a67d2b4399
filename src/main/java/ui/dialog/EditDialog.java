/*
 * A full-screen text entry dialog. Its title, hint, default text, length limit and input type
 * travel in the fragment arguments bundle, and every static factory funnels into
 * newInstanceWithDefaultAndLimit to write them. onCreateView reads those arguments, sets the input
 * type and filters, shows a live "length/limit" counter when a limit is set, and wires the title
 * bar: left dismisses, right passes the trimmed text to the OnTextResultListener. onStart sizes
 * the window from the screen height that onCreateView measured. dismissDialog drops the listener.
 */
package ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;

import filter.PriceInputFilter;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.R;
import com.allavex.ui.view.TitleBar;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;
import com.blankj.utilcode.util.BarUtils;

public class EditDialog extends BaseDialog {

    /**
     * Maximum characters. 0 means no length filter, and the counter is not made visible.
     */
    public int textLimit = 0;

    /**
     * Real display height in pixels. It is filled by measureScreenHeight during onCreateView and
     * read by onStart, which runs after the view is created.
     */
    public int screenHeight;
    public OnTextResultListener listener;
    public int inputType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.common_layout_edit;
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog baseDialog) {
        measureScreenHeight();
        TitleBar titleBar = viewHolder.getView(R.id.titlebar);
        // The key spelling "TIELE" must match the key the factories write, or the title is null.
        titleBar.setTitleText(getArguments().getString("TIELE"));
        EditText editText = viewHolder.getView(R.id.et_edit);
        String defaultValue = getArguments().getString("TEXT_DEFAULTS");
        if (defaultValue != null) {
            editText.setText(defaultValue);
        }
        editText.setHint(getArguments().getString("HINT_TEXT"));

        // 0: plain text, 1: integer, 2: filtered text, 3: phone
        inputType = getArguments().getInt("TEXT_TYPE", 0);
        if (inputType == 1) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 3){
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (inputType == 2) {
            // For type 2 with a text limit, the setFilters call below keeps this filter and adds
            // the length filter.
            editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            editText.setFilters(new InputFilter[]{new PriceInputFilter()});
        }

        textLimit = getArguments().getInt("TEXT_LIMIT");
        if (textLimit != 0) {
            viewHolder.setVisibility(R.id.tv_text_limit, true);
            // Starts at the length of any default text. The watcher is added after setText, so it
            // updates the count from the first edit.
            viewHolder.setText(R.id.tv_text_limit, String.format("%d/%d", editText.length(), textLimit));
            editText.setFilters(inputType == 2 ? new InputFilter[]{
                    new PriceInputFilter(), new InputFilter.LengthFilter(textLimit)
            } : new InputFilter[]{
                    new InputFilter.LengthFilter(textLimit)
            });
        }

        titleBar.setLeftClickListener(() -> onLeftClick(editText));
        titleBar.setRightClickListener(() -> onRightClick(editText));

        // 计数
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs even with no limit and writes "n/0". The counter view is made visible
                // only when textLimit is nonzero.
                viewHolder.setText(R.id.tv_text_limit, String.format("%d/%d", s.length(), textLimit));
            }
        });
    }

    public EditDialog setListener(OnTextResultListener listener) {
        this.listener = listener;
        return this;
    }

    public static EditDialog newInstance(String title, String hint) {
        return newInstanceWithLimit(title, hint, 0);
    }

    public static EditDialog newInstanceWithLimit(String title, String hint, int textLimit) {
        return newInstanceWithLimitAndType(title, hint, textLimit, 0);
    }

    public static EditDialog newInstanceWithLimitAndType(String title, String hint, int textLimit, int type) {
        return newInstanceWithDefaultAndLimit(title, hint, null, textLimit, type);
    }

    public static EditDialog newInstanceWithDefault(String title, String hint, String defaultContent) {
        return newInstanceWithDefaultAndLimit(title, hint, defaultContent, 0, 0);
    }

    public static EditDialog newTextInstance(String title, String hint, String defaultContent, int textLimit) {
        return newInstanceWithDefaultAndLimit(title, hint, defaultContent, textLimit, 0);
    }

    /**
     * Every factory ends here. A null defaultContent leaves the field empty, and any inputType
     * other than 1, 2 or 3 behaves as plain text.
     */
    public static EditDialog newInstanceWithDefaultAndLimit(String title, String hint, String defaultContent,
                                                            int textLimit, int inputType) {
        EditDialog editDialog = new EditDialog();
        Bundle bundle = new Bundle();
        bundle.putString("TIELE", title);
        bundle.putString("HINT_TEXT", hint);
        bundle.putString("TEXT_DEFAULTS", defaultContent);
        bundle.putInt("TEXT_LIMIT", textLimit);
        bundle.putInt("TEXT_TYPE", inputType);
        editDialog.setArguments(bundle);
        return editDialog;
    }

    /**
     * This uses type 3, the phone input mode. Type 1 is the integer mode that strips leading
     * zeros.
     */
    public static EditDialog newNumberInstance(String title, String hint, String defaultContent,
                                                            int textLimit) {
        return newInstanceWithDefaultAndLimit(title, hint, defaultContent,
                textLimit, 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, with height equal to the real screen minus the status bar, e.g. 2400 − 80 =
        // 2320 pixels.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, screenHeight - BarUtils.getStatusBarHeight());
        getDialog().getWindow().setWindowAnimations(R.style.common_EditDialogAnimation);
    }

    @Override
    public void dismissDialog() {
        // The listener is cleared after the base dismiss, so a later click cannot deliver another
        // result without a new setListener.
        super.dismissDialog();
        listener = null;
    }

    private void onLeftClick(EditText editText) {
        KeyboardUtils.hideSoftInput(editText);
        dismissDialog();
    }

    private void onRightClick(EditText editText) {
        // Nothing is delivered without a listener or for empty text, the toast appears only for
        // empty text, and the dialog closes in every case. Whitespace-only text passes this check
        // and is delivered as an empty string after trim.
        if (listener != null && !TextUtils.isEmpty(editText.getText().toString())) {
            String value = editText.getText().toString().trim();
            if (inputType == 1) {
                // Strips leading zeros, so "007" becomes "7". Past int range, e.g. "99999999999",
                // or blank, the trimmed text is delivered as it is.
                try {
                    value = "" + Integer.parseInt(value);
                } catch (NumberFormatException e) {
                }
            }
            listener.onResult(value);
        } else {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                ToastUtils.showShort("请输入值");
            }
        }
        KeyboardUtils.hideSoftInput(editText);
        dismissDialog();
    }

    /**
     * It must run with the fragment attached to an activity, since it goes through getActivity().
     */
    public final void measureScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Real metrics include the system bars. The window manager's display also serves an activity
        // whose base context was wrapped (Activity.getDisplay() throws for it).
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
    }

    public interface OnTextResultListener {
        void onResult(String text);
    }
}
