/*
 * Binds goods categories as a single-choice list of radio buttons, with the first row selected at
 * start. selectPos holds the chosen position and selectView the button last checked for it, so a
 * click can uncheck that button directly without rebinding the list; the click path and the bind
 * path both keep these two fields in step.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class MallCategoryBinder extends LwItemBinder<GoodsCategoryBean> {
    private OnClickCallback onClickCallback;

    private RadioButton selectView;
    /**
     * Starts at 0, so the first category is checked before any click.
     */
    private int selectPos = 0;

    private int layoutId = R.layout.item_text_selector;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_category_text, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, GoodsCategoryBean item) {
        holder.setText(R.id.rb_text, item.getGoodsCategoryName());
        // Binding the selected row unchecks the remembered button when that is another view (by now
        // perhaps a reused one showing another row), and then remembers this one.
        if (getPosition(holder) == selectPos) {
            holder.setChecked(R.id.rb_text, true);
            if (selectView != null && selectView != holder.getView(R.id.rb_text)) {
                selectView.setChecked(false);
            }
            selectView = holder.getView(R.id.rb_text);
        } else {
            holder.setChecked(R.id.rb_text, false);
        }

        holder.setOnClickListener(R.id.rb_text, v -> {

            int position = getPosition(holder);

            // A click on the row already selected does nothing, so the callback fires only on a
            // change.
            if (position == selectPos) {
                return;
            }

            // The clicked button is checked and the remembered one unchecked, then both fields
            // move to this row before the callback sees the new position.
            RadioButton button = (RadioButton) v;
            button.setChecked(true);

            if (selectView != null && selectView != button) {
                selectView.setChecked(false);
            }

            selectView = button;
            selectPos = position;
            if (onClickCallback != null) {
                onClickCallback.onItemClick(item, position);
            }
        });

    }

    /**
     * Resets selection to the first row and rebinds every row; binding row 0 then unchecks the
     * stale button and takes its place.
     */
    public void checkFirst() {
        selectPos = 0;
        getAdapter().notifyDataSetChanged();
    }


    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public interface OnClickCallback {
        void onItemClick(GoodsCategoryBean item, int position);
    }
}
