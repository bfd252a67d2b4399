/*
 * Radio group of chip buttons, one per BodyTypeBean option, wrapped into rows by CommonRadioGroup.
 * Each button's tag holds its option value; when the group's check changes, the previously checked
 * button goes back to black_222222, the new one turns white, and the value plus the group's key go
 * to OnCheckCallback. setOptions rebuilds the buttons, and setCheck or setCheckValue select one by
 * value.
 */
package com.solvirio.and.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solvirio.and.bean.BodyTypeBean;
import com.blankj.utilcode.util.SizeUtils;
import com.solvirio.and.R;

import resources.ColorHelper;

import java.util.ArrayList;
import java.util.List;

public class BodyTypeView extends CommonRadioGroup {
    public List<BodyTypeBean.OptionVOListBean> options = new ArrayList<>();
    /**
     * Passed unchanged to the callback so the receiver can tell which option group fired.
     */
    public String key;
    public String checkedValue;
    public RadioButton checkedButton;
    public OnCheckCallback checkCallback;

    public interface OnCheckCallback {
        void onChecked(String key, String value);
    }


    public BodyTypeView(Context context) {
        this(context, null);
    }

    public BodyTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        bindCheckListener();
    }

    /**
     * The old button is recolored before the null check, so a cleared check (id -1 finds no view)
     * still uncolors it but leaves checkedButton and checkedValue as they were.
     */
    private void onCheckedChanged(RadioGroup group, int checkId) {
        RadioButton button = findViewById(checkId);
        if (checkedButton != null) {
            checkedButton.setTextColor(ColorHelper.getColor(getContext(), com.solvirio.and.R.color.black_222222));
        }
        if (button == null) {
            return;
        }
        checkedButton = button;
        checkedButton.setTextColor(ColorHelper.getColor(getContext(), R.color.white));
        checkedValue = (String) checkedButton.getTag();
        if (checkCallback != null) {
            checkCallback.onChecked(key, checkedValue);
        }
    }

    public void setOptions(String key, List<BodyTypeBean.OptionVOListBean> optionsList) {
        removeAllViews();
        options.clear();
        this.key = key;
        // A null or empty list leaves the group with no buttons.
        if (!(optionsList == null || optionsList.isEmpty())) {
            options.addAll(optionsList);
        }
        if (options != null && options.size() > 0) {
            options.iterator().forEachRemaining(this::addOption);
        }

        invalidate();
    }

    public final void addOption(BodyTypeBean.OptionVOListBean option) {
        // Chips get 12 dp horizontal and 6 dp vertical padding and a 10 dp end margin.
        int p = SizeUtils.dp2px(6);
        int marginR = SizeUtils.dp2px(10);
        int margin = SizeUtils.dp2px(12);
        RadioButton typeButton = new RadioButton(getContext());
        typeButton.setBackground(ColorHelper.getDrawable(getContext(), com.solvirio.and.R.drawable.selector_radio_type));
        // 去除按钮默认点击样式
        typeButton.setButtonDrawable(getContext().getDrawable(android.R.color.transparent));
        typeButton.setTextColor(ColorHelper.getColor(getContext(), com.solvirio.and.R.color.black_222222));
        typeButton.setPadding(margin, p, margin, p);
        typeButton.setTextSize(12);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(marginR);
        typeButton.setLayoutParams(params);
        typeButton.setText(option.getValue());
        // 设置tag为value而非text
        typeButton.setTag(option.getValue());

        // No id is set here; RadioGroup assigns a generated id to a button added without one,
        // which setCheckValue relies on through check(id).
        addView(typeButton);
    }

    public void bindCheckListener() {
        setOnCheckedChangeListener((group, checkId) -> BodyTypeView.this.onCheckedChanged(group, checkId));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setCheck(String value) {
        // An empty value returns without changing the selection; a value matching no tag still
        // overwrites checkedValue while no button changes.
        if (TextUtils.isEmpty(value)) return;
        checkedValue = value;

        for (int i = 0; i < getChildCount(); i++) {
            RadioButton radioButton = (RadioButton)getChildAt(i);
            if (TextUtils.equals((String)radioButton.getTag(), checkedValue)) {
                // RadioGroup hears the child's check change, unchecks the others and fires
                // onCheckedChanged, which also updates the colors and calls the callback.
                radioButton.setChecked(true);
            }
        }
    }

    // 根据实际的value展示checked的view状态
    public void setCheckValue(String value) {
        if (TextUtils.isEmpty(value)) return;
        checkedValue = value;

        for (int i = 0; i < getChildCount(); i++) {
            RadioButton radioButton = (RadioButton)getChildAt(i);
            if (TextUtils.equals((String)radioButton.getTag(), checkedValue)) {
                // Unlike setCheck this goes through the group's check, which unchecks the others
                // and fires the same listener when the button is not already checked.
                check(radioButton.getId());
            }
        }
    }

    public void setOnCheckCallback(OnCheckCallback checkCallback) {
        this.checkCallback = checkCallback;
    }
}
