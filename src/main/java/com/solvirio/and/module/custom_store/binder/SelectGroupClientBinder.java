/*
 * Binds group rows, each showing the name with its head count, in a list where a radio button
 * picks at most one group, and returns that choice through getCheckedItem. The selection lives in
 * the binder as three fields: the adapter position, the checked RadioButton and the bound bean.
 * onBind restores the check from the position as rows are recycled, and the click listener moves
 * the selection or clears it. Flags set beforehand choose between the radio button and a details
 * button, and decide whether a row can swipe left.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.solvirio.and.R;
import com.solvirio.and.bean.GroupClientBean;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class SelectGroupClientBinder extends LwItemBinder<GroupClientBean> {

    private boolean enableCheck = true;//是否显示选择框

    public void setEnableCheck(boolean enableCheck) {
        this.enableCheck = enableCheck;
    }

    @Override
    protected View getView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_select_group_client, viewGroup, false);
    }

    @Override
    protected void onBind(@NonNull LwViewHolder holder, @NonNull GroupClientBean data) {
        EasySwipeMenuLayout easySwipeMenuLayout = holder.getView(R.id.el_left);
        easySwipeMenuLayout.setCanLeftSwipe(enableSwipe);
        if (enableCheck) {
            holder.setGone(R.id.checkbox, true);
            holder.setGone(R.id.btn_details, false);
        } else {
            holder.setGone(R.id.checkbox, false);
            holder.setGone(R.id.btn_details, true);
        }
        holder.setText(R.id.tv_name, String.format("%s(%d人)", data.getName(), data.getPersonCount()));
        RadioButton checkBox = holder.getView(R.id.checkbox);
        // Only the row whose adapter position equals the stored one is checked; binding it
        // re-points mSelectView and mSelectItem at this holder's view and bean, since the earlier
        // view may have been recycled. Any other row is unchecked, and if this recycled view was
        // the stored one, the reference is dropped so a later click won't uncheck a row that now
        // shows a different group.
        if (holder.getAdapterPosition() == mSelectPos) {
            checkBox.setChecked(true);
            mSelectView = checkBox;
            mSelectItem = data;
        } else {
            checkBox.setChecked(false);
            if (mSelectView == checkBox) {
                mSelectView = null;
            }
        }
        // Tapping the checked button again clears all three selection fields and returns; tapping
        // another button first unchecks the previous one, so at most one stays checked. For
        // example, select row 2, then tap row 5: row 2 is unchecked and mSelectPos becomes 5.
        checkBox.setOnClickListener(v -> {
            if (mSelectView != null) {
                if (mSelectView == v) {
                    //当前被选中的条目被再次点击，取消选中
                    mSelectView.setChecked(false);
                    mSelectView = null;
                    mSelectPos = -1;
                    mSelectItem = null;
                    return;
                } else {
                    mSelectView.setChecked(false);
                }
            }
            mSelectView = (RadioButton) v;
            mSelectView.setChecked(true);
            // The position is read at click time rather than at bind, so it reflects any moves
            // since binding.
            mSelectPos = holder.getAdapterPosition();
            mSelectItem = data;
        });
    }


    /**
     * Off by default and read on every bind, so set it before the list binds.
     */
    private boolean enableSwipe = false;

    public void setEnableSwipe(boolean enableSwipe) {
        this.enableSwipe = enableSwipe;
    }

    /**
     * -1 means nothing is selected, since no adapter position matches it.
     */
    private int mSelectPos = -1;
    private RadioButton mSelectView;
    private GroupClientBean mSelectItem;

    /**
     * Returns null when nothing is chosen, or after the chosen row was tapped again to clear it.
     */
    public GroupClientBean getCheckedItem() {
        return mSelectItem;
    }


}
