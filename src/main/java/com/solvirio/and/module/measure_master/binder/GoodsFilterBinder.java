/*
 * Turns a list of goods categories into a single-choice list of radio buttons. selectPos holds the
 * chosen index, starting at the first row, and selectView holds the button currently checked, so a
 * new choice can uncheck the old button directly without a rebind. Clicking a different row
 * reports its category and position through OnClickCallback.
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

public class GoodsFilterBinder extends LwItemBinder<GoodsCategoryBean> {

    private int selectPos = 0;
    private RadioButton selectView;
    private int layoutId = R.layout.item_text_selector;
    private OnClickCallback onClickCallback;

    public interface OnClickCallback {
        void onItemClick(GoodsCategoryBean category, int position);
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GoodsCategoryBean category) {
        holder.setText(R.id.rb_text, category.getGoodsCategoryName());

        if (getPosition(holder) == selectPos) {
            holder.setChecked(R.id.rb_text, true);
            // A recycled row can still be the remembered button, so the old one is unchecked only
            // when it is a different view, which leaves exactly one button checked.
            if (selectView != null && selectView != holder.getView(R.id.rb_text)) {
                selectView.setChecked(false);
            }
            selectView = holder.getView(R.id.rb_text);
        } else {
            holder.setChecked(R.id.rb_text, false);
        }

        holder.setOnClickListener(R.id.rb_text, v -> {
            int pos = getPosition(holder);
            // Tapping the already selected row returns early, so the callback does not fire again
            // for the same choice.
            if (pos == selectPos) {
                return;
            }
            RadioButton checkedButton = (RadioButton) v;
            checkedButton.setChecked(true);
            if (selectView != null && selectView != checkedButton) {
                selectView.setChecked(false);
            }
            selectView = checkedButton;
            selectPos = pos;
            if (onClickCallback != null) {
                onClickCallback.onItemClick(category,pos);
            }
        });
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }
}
