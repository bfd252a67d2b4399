/*
 * Binds customer rows with a name, a phone number and a circular head image, and lets one customer
 * at a time be chosen through a radio button in each row. The chosen adapter position, RadioButton
 * and bean are held in the binder: onBind restores them as views recycle, the button's click
 * listener changes them, and getCheckItem returns the bean. enableCheck swaps the radio button for
 * a details button, and enableSwipe controls left swipe on the row; both are read on every bind.
 */
package com.solvirio.and.module.custom_store.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.solvirio.and.utils.HeaderImgUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;

public class SelectSingleClientBinder extends LwItemBinder<GetCustomerListResBean> {

    /**
     * True by default, so the radio button shows unless this is turned off.
     */
    private boolean enableCheck = true;//是否显示选择框

    public void setEnableCheck(boolean enableCheck) {
        this.enableCheck = enableCheck;
    }

    @Override
    protected View getView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_select_single_client, viewGroup, false);
    }

    @Override
    protected void onBind(@NonNull LwViewHolder holder, @NonNull GetCustomerListResBean data) {
        EasySwipeMenuLayout easySwipeMenuLayout = holder.getView(R.id.el_left);
        // Left swipe follows enableSwipe, which stays false unless it is set.
        easySwipeMenuLayout.setCanLeftSwipe(enableSwipe);
        RadioButton checkBox = holder.getView(R.id.checkbox);
        // A row is checked only when its current adapter position equals the stored one, which
        // re-links the selection to this recycled view and bean. An unchecked row clears
        // mSelectView if it still points at this same view, so a stale reference can't later
        // uncheck an unrelated customer.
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
        // Each bind replaces the listener, so the lambda always holds the current bean. Tapping
        // the checked button again clears the selection, and tapping another button unchecks the
        // previous one first. For example, with row 0 chosen, tapping row 3 leaves only row 3
        // checked and mSelectPos at 3.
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
            // The position is read when the button is clicked, so it matches the row's place at
            // that moment.
            mSelectPos = holder.getAdapterPosition();
            mSelectItem = data;
        });
        // Visibility is set after the check state, so a hidden button still keeps its checked
        // value.
        if (enableCheck) {
            holder.setGone(R.id.checkbox, true);
            holder.setGone(R.id.btn_details, false);
        } else {
            holder.setGone(R.id.checkbox, false);
            holder.setGone(R.id.btn_details, true);
        }
        holder.setText(R.id.tv_name, data.getPersonName());
        holder.setText(R.id.tv_phone, data.getPersonPhone());
        ImageView ivHeader = holder.getView(R.id.iv_reply_header);
        HeaderImgUtils.loadMyCircleImage(holder.itemView.getContext(), ivHeader, data.getPersonHeadImg());
    }

    private boolean enableSwipe = false;

    public void setEnableSwipe(boolean enableSwipe) {
        this.enableSwipe = enableSwipe;
    }

    /**
     * -1 stands for no selection.
     */
    private int mSelectPos = -1;
    private RadioButton mSelectView;
    private GetCustomerListResBean mSelectItem;

    /**
     * Null until a customer is picked, and null again after the picked one is tapped off.
     */
    public GetCustomerListResBean getCheckItem() {
        return mSelectItem;
    }
}
