/*
 * Binds customer rows: a single-choice radio button, name, phone, head image and an optional left
 * swipe menu. The selection is held in the binder. convert re-applies selectedPosition to every
 * bound row, selectedItem records the chosen bean, and selectedButton tracks the checked view so a
 * click can uncheck the old one directly. Tapping the checked row clears the selection, and
 * tapping another row moves it. getSelectedItem returns null until a row is chosen.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import util.GlideImageLoader;

public class CustomerItemBinder extends BaseRecyclerAdapter<GetCustomerListResBean> {


    public boolean checkboxVisible = true;
    public boolean leftSwipeEnabled = false;

    /**
     * -1 means no selection; onCheckClicked sets it back to -1 when the checked row is tapped
     * again.
     */
    public int selectedPosition = -1;

    public RadioButton selectedButton;


    public GetCustomerListResBean selectedItem;

    public GetCustomerListResBean getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void convert(BaseViewHolder holder, GetCustomerListResBean item) {

        EasySwipeMenuLayout swipe = holder.getView(R.id.easy_swipe_menu_layout_leader);
        swipe.setCanLeftSwipe(leftSwipeEnabled);

        RadioButton cb = holder.getView(com.hyphenate.easeui.R.id.checkbox);
        // RecyclerView reuses views, so the checked state is rebuilt from selectedPosition on each
        // bind. selectedButton is dropped when its view now shows a different row.
        if (holder.getAdapterPosition() == selectedPosition) {
            cb.setChecked(true);
            selectedButton = cb;
            selectedItem = item;
        } else {
            cb.setChecked(false);
            if (selectedButton == cb) {
                selectedButton = null;
            }
        }

        cb.setOnClickListener(
            v -> onCheckClicked(holder, item, v)
        );

        // The checkbox and the edit area exclude each other: exactly one of them is visible in
        // each row.
        if (checkboxVisible) {
            holder.setVisible(com.hyphenate.easeui.R.id.checkbox, true);
            holder.setVisible(R.id.click_edit_cl, false);
        } else {
            holder.setVisible(com.hyphenate.easeui.R.id.checkbox, false);
            holder.setVisible(R.id.click_edit_cl, true);
        }


        holder.setText(R.id.tv_title, item.getPersonName());
        holder.setText(com.solvirio.and.R.id.tv_phone, item.getPersonPhone());


        ImageView iv = holder.getView(R.id.clientHeadImg);
        GlideImageLoader.loadImage(
                holder.itemView.getContext(),
                iv,
                item.getPersonHeadImg()
        );

    }


    private void onCheckClicked(BaseViewHolder holder, GetCustomerListResBean item, View view) {
        // The previous button is unchecked before the new one is checked, so at most one visible
        // radio button stays checked. A second tap on the same button clears the selection and
        // returns.
        if (selectedButton != null) {
            if (selectedButton == view) {
                selectedButton.setChecked(false);
                selectedButton = null;
                selectedPosition = -1;
                selectedItem = null;
                return;
            } else {
                selectedButton.setChecked(false);
            }
        }
        selectedButton = (RadioButton) view;
        selectedButton.setChecked(true);

        // The adapter position is taken at click time, so it matches the holder's current position
        // rather than the one it had when bound.
        selectedPosition = holder.getAdapterPosition();
        selectedItem = item;

    }

    public void setCheckboxVisible(boolean visible) {
        this.checkboxVisible = visible;
    }

    public void setLeftSwipeEnabled(boolean swipeEnabled) {
        this.leftSwipeEnabled = swipeEnabled;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_client, viewGroup, false);
    }
}
