/*
 * Binds group client rows: a single-choice radio button, a title with the group name and member
 * count, and an optional left swipe menu. The selection lives in the binder's fields. convert
 * re-applies selectedPosition to each bound row, and selectedButton tracks the checked RadioButton
 * so a click can uncheck it directly. Tapping the checked row clears the selection; tapping
 * another row moves it there.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.solvirio.and.R;
import com.solvirio.and.bean.GroupClientBean;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class CheckableGroupClientBinder extends BaseRecyclerAdapter<GroupClientBean> {


    /**
     * When true, the radio button shows and the edit area is hidden; when false, the reverse.
     * convert reads it, so a change only affects rows bound afterwards.
     */
    public boolean checkboxVisible = true;
    public boolean leftSwipeEnabled = false;

    /**
     * -1 means nothing is selected.
     */
    public int selectedPosition = -1;

    public RadioButton selectedButton;


    public GroupClientBean selectedItem;

    public GroupClientBean getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void convert(BaseViewHolder holder, GroupClientBean item) {
        EasySwipeMenuLayout swipe = holder.getView(R.id.easy_swipe_menu_layout_leader);
        swipe.setCanLeftSwipe(leftSwipeEnabled);

        if (checkboxVisible) {
            holder.setVisible(com.hyphenate.easeui.R.id.checkbox, true);
            holder.setVisible(R.id.click_edit_cl, false);
        } else {
            holder.setVisible(com.hyphenate.easeui.R.id.checkbox, false);
            holder.setVisible(R.id.click_edit_cl, true);
        }

        // For example, name A with 5 members is shown as "A(5人)".
        holder.setText(R.id.tv_title, String.format("%s(%d人)", item.getName(), item.getPersonCount()));

        RadioButton cb = holder.getView(com.hyphenate.easeui.R.id.checkbox);
        // Views are recycled, so the checked state is rebuilt from selectedPosition on each bind.
        // selectedButton is dropped when its view now shows an unselected row.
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
    }

    private void onCheckClicked(BaseViewHolder holder, GroupClientBean item, View view) {
        if (selectedButton != null) {
            // Tapping the already checked button turns it off and resets all three selection
            // fields.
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

        // The position is read at click time, not captured at bind time, so it matches the
        // holder's current adapter position.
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
        return layoutInflater.inflate(R.layout.item_group_client, viewGroup, false);
    }
}
