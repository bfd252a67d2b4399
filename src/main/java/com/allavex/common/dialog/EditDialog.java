/*
 * Full-height text entry dialog. The newInstance factories pack the title, hint, default text,
 * length limit and input type into the fragment arguments, and onCreateView reads them back to set
 * up the EditText, an optional n/limit counter and the title-bar buttons. The right button hands
 * the trimmed text to the EditCallbacK registered through setEditCallback, then dismisses. dismiss
 * clears that callback, so a callback must be registered again for each new instance. onStart
 * sizes the window from the height that measure stores during onCreateView.
 */
package com.allavex.common.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.R;
import filter.PriceInputFilter;
import com.allavex.ui.dialog.BaseDialog;
import com.allavex.ui.dialog.DialogViewHolder;
import com.allavex.ui.view.TitleBar;
import com.zaaach.citypicker.util.ScreenUtil;

public class EditDialog extends BaseDialog {
    //初始弹框的标题
    public static final String PARAM_TITLE = "TIELE";
    //初始输入提示语
    public static final String PARAM_HINT_TEXT = "HINT_TEXT";
    //输入默认内容
    public static final String PARAM_TEXT_DEFAULTS = "TEXT_DEFAULTS";
    //输入最大字符数，默认无限制
    public static final String PARAM_TEXT_LIMIT = "TEXT_LIMIT";
    //输入框类型
    public static final String PARAM_TEXT_TYPE = "TEXT_TYPE";


    //文本类型，默认
    public static final int TEXT = 0;
    //数字类型
    public static final int NUMBER = 1;
    //价格类型
    public static final int PRICE = 2;
    //电话号码类型
    public static final int PHONE = 3;
    //当前输入框类型
    private int mInputType = TEXT;
    //最大字符数
    private int mLimit = 0;

    /**
     * Null until setEditCallback is called and again after dismiss. While it is null, a confirm
     * closes the dialog without delivering anything.
     */
    private EditCallbacK editCallbacK;

    /**
     * Real display height in pixels, filled in by measure. It is 0 before measure runs.
     */
    private int height;
    private int width;

    public static EditDialog newInstance(String title, String hintText) {
        // A limit of 0 means no length filter and no counter.
        return newInstance(title, hintText, 0);
    }

    public static EditDialog newInstance(String title, String hintText, String defaults) {
        return newInstance(title, hintText, defaults, 0, TEXT);
    }

    public static EditDialog newInstance(String title, String hintText, int mLimit) {
        return newInstance(title, hintText, mLimit, TEXT);
    }

    public static EditDialog newInstance(String title, String hintText, String defaults, int mLimit) {
        return newInstance(title, hintText, defaults, mLimit, TEXT);
    }

    public static EditDialog newInstancePrice(String title, String hintText) {
        return newInstance(title, hintText, 0, PRICE);
    }

    public static EditDialog newInstanceNumber(String title, String hintText, int maxLimit) {
        return newInstance(title, hintText, maxLimit, NUMBER);
    }

    public static EditDialog newInstancePhone(String title, String hintText, int maxLimit) {
        return newInstance(title, hintText, maxLimit, PHONE);
    }

    public static EditDialog newInstancePhone(String title, String hintText,
                                              String defaults, int maxLimit) {
        return newInstance(title, hintText, defaults, maxLimit, PHONE);
    }

    public static EditDialog newInstance(String title, String hintText, int mLimit, int mInputType) {
        // A null default leaves the field empty, because onCreateView only calls setText for a
        // non-null default.
        return newInstance(title, hintText, null, mLimit, mInputType);
    }

    public static EditDialog newInstance(String title, String hintText, String defaults, int mLimit, int mInputType) {
        EditDialog editDialog = new EditDialog();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TITLE, title);
        bundle.putString(PARAM_HINT_TEXT, hintText);
        bundle.putString(PARAM_TEXT_DEFAULTS, defaults);
        bundle.putInt(PARAM_TEXT_LIMIT, mLimit);
        bundle.putInt(PARAM_TEXT_TYPE, mInputType);
        editDialog.setArguments(bundle);
        return editDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_layout_edit;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window height is the real screen height minus the status bar. For example, 2400 px with
        // an 80 px bar gives 2320 px.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height - ScreenUtil.getStatusBarHeight(getActivity()));
        getDialog().getWindow().setWindowAnimations(R.style.common_EditDialogAnimation);
    }

    @Override
    public void onCreateView(DialogViewHolder holder, BaseDialog dialog) {
        measure();
        final TitleBar titleBar = holder.getView(R.id.titlebar);
        titleBar.setTitleText(getArguments().getString(PARAM_TITLE));
        EditText etEdit = holder.getView(R.id.et_edit);
        String defaults = getArguments().getString(PARAM_TEXT_DEFAULTS);
        if (defaults != null) {
            etEdit.setText(defaults);
        }
        etEdit.setHint(getArguments().getString(PARAM_HINT_TEXT));
        // Any type value other than NUMBER, PHONE or PRICE leaves the layout's own input type in
        // place.
        mInputType = getArguments().getInt(PARAM_TEXT_TYPE, TEXT);
        if (mInputType == NUMBER) {
            etEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (mInputType == PHONE) {
            etEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (mInputType == PRICE) {
            etEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Allows digits with a decimal point. The price filter then further restricts what can
            // be typed.
            etEdit.setFilters(new InputFilter[]{new PriceInputFilter()});
        }
        mLimit = getArguments().getInt(PARAM_TEXT_LIMIT);
        if (mLimit != 0) {
            holder.setVisibility(R.id.tv_text_limit, true);
            holder.setText(R.id.tv_text_limit, String.format("%d/%d", 0, mLimit));
            // setFilters replaces the whole filter array, so after this call the length filter is
            // the only filter on the field.
            etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLimit)});
        }
        titleBar.setLeftClickListener(() -> {
            KeyboardUtils.hideSoftInput(etEdit);
            EditDialog.this.dismiss();
        });

        titleBar.setRightClickListener(() -> {
            // Delivery needs both a callback and non-empty raw text. Empty text shows a toast
            // instead. Either way the keyboard is hidden and the dialog closes below.
            if (editCallbacK != null && !TextUtils.isEmpty(etEdit.getText().toString())) {
                String value = etEdit.getText().toString().trim();
                if (mInputType == NUMBER) {
                    //去掉整数开头多余的0
                    try {
                        // Parsing and re-printing drops leading zeros, e.g. "007" becomes "7".
                        value = Integer.parseInt(value) + "";
                    } catch (NumberFormatException e) {
                        // Outside int range or blank: the trimmed text is delivered as it is.
                    }
                }
                editCallbacK.onEditResult(value);
            } else if (TextUtils.isEmpty(etEdit.getText().toString())) {
                ToastUtils.showShort("请输入值");
            }
            KeyboardUtils.hideSoftInput(etEdit);
            EditDialog.this.dismiss();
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
                // Runs after every edit and shows the current length against the limit. The
                // counter is only made visible above when a limit was set.
                holder.setText(R.id.tv_text_limit, String.format("%d/%d", s.length(), mLimit));
            }
        });
    }

    @Override
    public void dismiss() {
        // The callback is dropped after dismissing so the dialog no longer holds on to the
        // caller's listener.
        super.dismiss();
        editCallbacK = null;
    }


    private void measure() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics reports the full physical display size, which onStart then uses for the
        // window height.
        getActivity().getDisplay().getRealMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;
    }


    public EditDialog setEditCallback(EditCallbacK editCallbacK) {
        // Returns this so the call can be chained onto a factory, e.g. newInstance(title,
        // hint).setEditCallback(cb).
        this.editCallbacK = editCallbacK;
        return this;
    }

    public interface EditCallbacK {
        void onEditResult(String result);
    }
}
