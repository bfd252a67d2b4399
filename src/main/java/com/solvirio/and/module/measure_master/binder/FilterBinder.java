/*
 * Shows strings as a single-choice list of radio buttons and reports clicks on a new choice to a
 * callback. selectPos holds the chosen position and selectView holds the button currently checked.
 * When views are recycled or another item is clicked, the old button is unchecked by hand through
 * selectView.
 */
package com.solvirio.and.module.measure_master.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.solvirio.and.R;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

/**
 * <pre>
 * Description: 筛选
 * </pre>
 */
@Deprecated
public class FilterBinder extends LwItemBinder<String> {
    private RadioButton selectView;
    /**
     * Starts at 0, so the first item is checked before any click.
     */
    private int selectPos = 0;
    private OnClickCallback onClickCallback;
    private int layoutId = R.layout.item_text_selector;

    public FilterBinder() {
    }

    /**
     * The given layout must contain a RadioButton with id rb_text, which both onBind and the click
     * listener use.
     */
    public FilterBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(layoutId, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, String item) {
        holder.setText(R.id.rb_text, item);
        // The bound view becomes selectView only for the chosen position; a recycled view bound to
        // any other position is unchecked explicitly.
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
            // Clicking the item that is already chosen does nothing and fires no callback.
            if (position == selectPos) {
                return;
            }
            RadioButton view = (RadioButton) v;
            view.setChecked(true);
            if (selectView != null && selectView != view) {
                selectView.setChecked(false);
            }
            selectView = view;
            selectPos = position;
            if (onClickCallback != null) {
                onClickCallback.onItemClick(item, position);
            }
        });
    }

    public interface OnClickCallback {
        void onItemClick(String item, int position);
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }
}
