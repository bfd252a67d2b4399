/*
 * Long-text entry dialog, sized and animated the same way as EditDialog. newInstance stores the
 * title, hint, starting content and length limit in the arguments, and onCreateView applies them
 * to the EditText, sets up an optional n/limit counter and wires the title-bar buttons. The right
 * button passes the trimmed text to the EditDialog.EditCallbacK set through setEditCallback, then
 * dismisses. Unlike EditDialog, there are no input types and no toast on empty input.
 */
package com.allavex.common.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.allavex.common.R;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;
import com.allavex.ui.view.TitleBar;
import com.zaaach.citypicker.util.ScreenUtil;

/**
 * 富文本输入
 */
public class RichTextDialog extends BaseDialog {
    //初始弹框的标题
    public static final String PARAM_TITLE = "TIELE";
    //初始输入提示语
    public static final String PARAM_HINT_TEXT = "HINT_TEXT";
    //输入最大字符数
    public static final String PARAM_TEXT_LIMIT = "TEXT_LIMIT";

    //文本内容
    public static final String PARAM_TEXT_CONTENT = "PARAM_TEXT_CONTENT";

    /**
     * Uses EditDialog's callback type. It is null until set and is cleared again on dismiss.
     */
    private EditDialog.EditCallbacK editCallbacK;

    private int height;
    private int width;
    //最大字符数
    private int mLimit = 0;

    private String mInputContent;

    public static RichTextDialog newInstance(String title, String hintText, String content, int mLimit) {
        RichTextDialog editDialog = new RichTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TITLE, title);
        bundle.putString(PARAM_HINT_TEXT, hintText);
        bundle.putInt(PARAM_TEXT_LIMIT, mLimit);
        bundle.putString(PARAM_TEXT_CONTENT, content);
        editDialog.setArguments(bundle);
        return editDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_rich_text;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, and the real screen height minus the status bar, using the height that
        // measure stored in onCreateView.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                height - ScreenUtil.getStatusBarHeight(getActivity()));
        getDialog().getWindow().setWindowAnimations(R.style.common_EditDialogAnimation);
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        measure();
        final TitleBar titleBar = holder.getView(R.id.titlebar);
        titleBar.setTitleText(getArguments().getString(PARAM_TITLE));
        EditText etEdit = holder.getView(R.id.et_edit);
        etEdit.setHint(getArguments().getString(PARAM_HINT_TEXT));
        mLimit = getArguments().getInt(PARAM_TEXT_LIMIT);
        // May be null. In that case the counter starts at 0.
        mInputContent = getArguments().getString(PARAM_TEXT_CONTENT);
        if (mLimit != 0) {
            holder.setVisibility(R.id.tv_text_limit, true);
            // The counter starts from the prefilled length, capped at the limit. For example, 12
            // characters with a limit of 200 shows "12/200".
            int temp = mInputContent == null ? 0 : Math.min(mInputContent.length(), mLimit);
            holder.setText(R.id.tv_text_limit, String.format("%d/%d", temp, mLimit));
            etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLimit)});
        }
        // The text is set after the length filter, so starting content longer than the limit is
        // cut to mLimit characters, matching the capped counter above. The watcher is added
        // afterwards, so this setText does not update the counter itself.
        etEdit.setText(mInputContent);
        titleBar.setLeftClickListener(() -> {
            KeyboardUtils.hideSoftInput(etEdit);
            RichTextDialog.this.dismiss();
        });

        titleBar.setRightClickListener(() -> {
            // Empty text closes the dialog without calling back. Otherwise the trimmed text is
            // delivered.
            if (editCallbacK != null && !TextUtils.isEmpty(etEdit.getText().toString())) {
                editCallbacK.onEditResult(etEdit.getText().toString().trim());
            }
            KeyboardUtils.hideSoftInput(etEdit);
            RichTextDialog.this.dismiss();
        });

        etEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the counter after every edit. It is only made visible when a limit was
                // set.
                holder.setText(R.id.tv_text_limit, String.format("%d/%d", s.length(), mLimit));
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Drops the listener after dismissing, so a reused instance needs setEditCallback again.
        editCallbacK = null;
    }


    private void measure() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getDisplay().getRealMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
    }


    public RichTextDialog setEditCallback(EditDialog.EditCallbacK editCallbacK) {
        // Returns this for chaining after newInstance.
        this.editCallbacK = editCallbacK;
        return this;
    }

    public interface EditCallbacK {
        void onEditResult(String result);
    }
}
