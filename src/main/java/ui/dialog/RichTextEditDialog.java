/*
 * A full-screen text entry dialog built like EditDialog but without input-type modes. The factory
 * puts the title, hint, initial text and length limit in the arguments bundle. onCreateView reads
 * them, applies the length filter, fills in the text and attaches a live counter. The left title
 * button dismisses, and the right one passes the trimmed text to a listener typed as EditDialog's
 * OnTextResultListener. onStart sizes the window from the real screen height measured during
 * onCreateView, and dismissDialog clears the listener.
 */
package ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.allavex.common.R;
import com.allavex.ui.view.TitleBar;

import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;
import com.blankj.utilcode.util.BarUtils;

public class RichTextEditDialog extends BaseDialog {

    /**
     * 0 means no length filter, and the counter is not made visible.
     */
    public int textLimit = 0;
    public String initialText;

    /**
     * Set by measureScreenHeight in onCreateView and read by onStart for the window height.
     */
    public int screenHeight;
    public EditDialog.OnTextResultListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_rich_text;
    }

    @Override
    public void onCreateView(DialogViewHolder viewHolder, BaseDialog baseDialog) {
        measureScreenHeight();
        TitleBar titleBar = viewHolder.getView(R.id.titlebar);
        titleBar.setTitleText(getArguments().getString("TIELE"));
        EditText editText = viewHolder.getView(R.id.et_edit);
        editText.setHint(getArguments().getString("HINT_TEXT"));
        textLimit = getArguments().getInt("TEXT_LIMIT");
        initialText = getArguments().getString("PARAM_TEXT_CONTENT");
        if (textLimit != 0) {
            viewHolder.setVisibility(R.id.tv_text_limit, true);
            // The counter starts from the initial text length, capped at the limit, e.g. 12
            // characters with limit 50 gives 12/50.
            viewHolder.setText(R.id.tv_text_limit, String.format("%d/%d",
                    initialText == null ? 0 : Math.min(initialText.length(), textLimit), textLimit));
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(textLimit)
            });
        }
        // Set after the length filter, so a longer initial text is cut to the limit, as the
        // counter above shows. Set before the watcher is added, so no count update fires here.
        editText.setText(initialText);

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
                // only for a nonzero limit.
                viewHolder.setText(R.id.tv_text_limit, String.format("%d/%d", s.length(), textLimit));
            }
        });
    }


    public RichTextEditDialog setListener(EditDialog.OnTextResultListener listener) {
        this.listener = listener;
        return this;
    }

    public static RichTextEditDialog newInstance(String title, String hint, String initialText, int textLimit) {
        RichTextEditDialog editDialog = new RichTextEditDialog();
        Bundle bundle = new Bundle();
        bundle.putString("TIELE", title);
        bundle.putString("HINT_TEXT", hint);
        bundle.putInt("TEXT_LIMIT", textLimit);
        // A null initial text leaves the editor empty, and the counter then starts at 0.
        bundle.putString("PARAM_TEXT_CONTENT", initialText);
        editDialog.setArguments(bundle);
        return editDialog;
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
        super.dismissDialog();
        // Cleared after dismissal, so the dialog no longer holds the caller's listener.
        listener = null;
    }

    private void onLeftClick(EditText editText) {
        KeyboardUtils.hideSoftInput(editText);
        dismissDialog();
    }

    private void onRightClick(EditText editText) {
        // Unlike EditDialog, empty text closes the dialog with no toast. Whitespace-only text
        // passes the check and is delivered as an empty string.
        if (listener != null && !TextUtils.isEmpty(editText.getText().toString())) {
            String value = editText.getText().toString().trim();
            listener.onResult(value);
        }
        KeyboardUtils.hideSoftInput(editText);
        dismissDialog();
    }

    public final void measureScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The window manager's display also serves an activity whose base context was wrapped
        // (Activity.getDisplay() throws for it).
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
    }
}
