/*
 * Vertical LinearLayout that inflates viewgroup_tab_change and runs its four RadioButtons as a
 * single-choice group by hand, pairing each position with a fixed type code string. Clicks and
 * setCurrentCheckPos both go through setCheck. setCheck unchecks every button, checks the chosen
 * one and reports its index and code to the registered callback. The constructor must call
 * initViews before bindClickListeners, because the listeners attach to the buttons array that
 * initViews fills.
 */
package com.solvirio.and.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.solvirio.and.R;

public class MyRadioGroup extends LinearLayout {

    public OnCheckChangeCallback checkChangeCallback;
    public RadioButton[] buttons;
    /**
     * Filled in initViews. Position i belongs to buttons[i], and indexOfTypeCode maps a code back
     * to its position.
     */
    public String[] typeCodes = new String[4];
    // 是否可点击
    public boolean enabled = true;

    public final void bindClickListeners() {
        for (int i = 0; i < buttons.length; i++) {
            // Copies the loop index so that each lambda keeps its own position.
            int pos = i;
            buttons[i].setOnClickListener(view -> {
                onButtonClick(pos, view);
            });
        }
    }

    public interface OnCheckChangeCallback {
        void onCheckChanged(int index, String typecode);
    }

    public MyRadioGroup(Context context) {
        this(context, null);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        initViews();
        bindClickListeners();
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.viewgroup_tab_change, null, false);
        addView(view);
        buttons = new RadioButton[4];
        buttons[0] = view.findViewById(R.id.tab_1);
        buttons[1] = view.findViewById(R.id.tab_2);
        buttons[2] = view.findViewById(R.id.tab_3);
        buttons[3] = view.findViewById(R.id.tab_4);
        typeCodes[0] = "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C";
        typeCodes[1] = "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D";
        typeCodes[2] = "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A";
        typeCodes[3] = "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B";
    }

    /**
     * 设置当前选中的标签
     */
    public void setCurrentCheckPos(int position) {
        setCheck(position);
    }

    private void onButtonClick(int index, View view) {
        setCheck(index);
    }

    private void setCheck(int index) {
        // While disabled, every selection is ignored, including calls from setCurrentCheckPos, and
        // no callback fires.
        if (!enabled) return;
        // Out-of-range indexes such as -1 or 4 change nothing and fire no callback.
        if (index >= 0 && index < buttons.length) {
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].setChecked(false);
            }
            buttons[index].setChecked(true);
            // Fires on every accepted call, even when that index was already checked.
            if (checkChangeCallback != null) {
                checkChangeCallback.onCheckChanged(index, typeCodes[index]);
            }
        }
    }

    public void setEnable(boolean enable) {
        this.enabled = enable;
        // With setEnable(false), the buttons stop taking clicks and setCheck also refuses calls,
        // which blocks both ways of selecting.
        for (RadioButton button : buttons) {
            button.setClickable(enable);
        }
    }

    public void setOnCheckChangeCallback(OnCheckChangeCallback checkChangeCallback) {
        this.checkChangeCallback = checkChangeCallback;
    }

    public String getTypeCode(int i) {
        // There is no range check here, so an index outside 0..3 throws
        // ArrayIndexOutOfBoundsException.
        return typeCodes[i];
    }

    public int indexOfTypeCode(String typeCode) {
        for (int i = 0; i < typeCodes.length; i++) {
            // TextUtils.equals accepts null. Since all four codes are set, a null or unknown code
            // gives -1.
            if (TextUtils.equals(typeCodes[i], typeCode)) {
                return i;
            }
        }
        return -1;
    }
}
