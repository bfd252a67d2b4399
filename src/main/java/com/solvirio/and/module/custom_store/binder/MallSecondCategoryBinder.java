/*
 * Binds category names as radio buttons and keeps a single checked position across recycled views.
 * selectPos records the chosen position and selectView the RadioButton last checked, so a bind or
 * click can uncheck it without rebinding the list. A click updates both and notifies
 * OnClickCallback; checkFirst resets to position 0 and rebinds every row.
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

public class MallSecondCategoryBinder extends LwItemBinder<GoodsCategoryBean> {

    private RadioButton selectView;
    private int selectPos = 0;
    private OnClickCallback onClickCallback;
    private int layoutId = R.layout.item_text_selector;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_category_text, parent, false);
    }


    @Override
    protected void onBind(LwViewHolder holder, GoodsCategoryBean item) {
        holder.setText(R.id.rb_text, item.getGoodsCategoryName());
        // The row bound at selectPos becomes selectView; the old view is unchecked first because a
        // recycled view may still show its check.
        if (this.getPosition(holder) == selectPos){
            if (selectView != null) {
                selectView.setChecked(false);
            }
            holder.setChecked(R.id.rb_text, true);
            selectView = holder.getView(R.id.rb_text);
        }else{
            holder.setChecked(R.id.rb_text, false);
        }
        holder.setOnClickListener(R.id.rb_text, v -> {
            int position = this.getPosition(holder);
            // Tapping the row that is already selected does nothing and fires no callback.
            if (position == selectPos) {
                return;
            }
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
     * Fires the callback for the first item before rebinding, and only when a callback is set and
     * the list is non-empty; it fires even if position 0 was already selected. The cast expects
     * the adapter's first item to be a GoodsCategoryBean.
     */
    public void checkFirst(){
        selectPos = 0;
        if (onClickCallback != null) {
            if (getAdapter().getItems().size() > 0){
                onClickCallback.onItemClick((GoodsCategoryBean) getAdapter().getItems().get(selectPos), selectPos);
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public interface OnClickCallback {
        void onItemClick(GoodsCategoryBean goodsCategoryBean, int position);
    }
}
