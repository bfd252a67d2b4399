/*
 * Single-choice list of category radio buttons. selectPos holds the selected adapter position and
 * starts at 0, so the first row is checked at first. selectView keeps the checked button so that a
 * new choice can uncheck it without rebinding. Clicking another row checks it, unchecks the old
 * one, updates both fields and calls OnClickCallback. Clicking the selected row does nothing.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class ClassFilterBinder extends LwItemBinder<GoodsCategoryBean> {


    private OnClickCallback onClickCallback;
    private int selectPos = 0;
    private RadioButton selectView;
    /**
     * Default row layout. The second constructor swaps it, and any replacement must still contain
     * rb_text.
     */
    private int layoutId = R.layout.item_text_selector;

    public ClassFilterBinder() {
    }

    public ClassFilterBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(layoutId, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GoodsCategoryBean goodsCategoryBean) {
        holder.setText(R.id.rb_text, goodsCategoryBean.getGoodsCategoryName());

        // When the selected position is bound again, the tracked view is unchecked first, because
        // a recycled view may now show another row.
        if (getPosition(holder) == selectPos) {
            if (selectView != null) {
                selectView.setChecked(false);
            }
            holder.setChecked(R.id.rb_text, true);
            selectView = holder.getView(R.id.rb_text);
        } else {
            holder.setChecked(R.id.rb_text, false);
        }

        holder.setOnClickListener(R.id.rb_text, v -> {
            // The position is read at click time rather than captured at bind time, so it matches
            // the row's current place in the adapter.
            int position = getPosition(holder);
            if (position == selectPos) {
                return;
            }
            RadioButton clickRadioButton = (RadioButton) v;
            clickRadioButton.setChecked(true);
            if (selectView != null && selectView != clickRadioButton) {
                selectView.setChecked(false);
            }
            selectView = clickRadioButton;
            selectPos = position;
            if (onClickCallback != null) {
                onClickCallback.onItemClick(goodsCategoryBean, position);
            }
        });
    }

    public interface OnClickCallback {
        void onItemClick(GoodsCategoryBean goodsCategoryBean, int position);
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }
}
