/*
 * Shows goods categories as a single-choice radio list. selectedIndex holds the chosen adapter
 * position and selectedButton the radio button last checked, so a click can uncheck the old button
 * directly without redrawing the list. convert checks the row at selectedIndex again as rows are
 * recycled, and the listener hears each new choice with its position.
 */
package app.adapter;

import com.solvirio.and.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class CategoryBinder extends BaseRecyclerAdapter<GoodsCategoryBean> {

    /**
     * Position 0 counts as selected before any click.
     */
    public int selectedIndex = 0;
    public RadioButton selectedButton;

    public CategorySelectListener listener;

    private void onItemClicked(BaseViewHolder holder, GoodsCategoryBean item, View v) {
        int curPosition = getPosition(holder);
        // Tapping the row that is already selected does nothing and does not call the listener.
        if (curPosition == selectedIndex) {
            return;
        }

        RadioButton rb = (RadioButton) v;
        rb.setChecked(true);
        if (selectedButton != null && selectedButton != rb) {
            selectedButton.setChecked(false);
        }
        selectedButton = rb;

        selectedIndex = curPosition;
        if (listener != null) {
            listener.onCategorySelected(item, curPosition);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsCategoryBean item) {
        holder.setText(R.id.rb_text, item.getGoodsCategoryName());

        if (getPosition(holder) == selectedIndex) {
            holder.setChecked(R.id.rb_text, true);
            // The tracked button may belong to another recycled row; unchecking it leaves just one
            // visible check.
            if (selectedButton != null && selectedButton != holder.getView(R.id.rb_text)) {
                selectedButton.setChecked(false);
            }
            selectedButton = holder.getView(R.id.rb_text);
        } else {
            holder.setChecked(R.id.rb_text, false);
        }

        holder.setOnClickListener(R.id.rb_text, v -> onItemClicked(holder, item, v));
    }

    public void setListener(CategorySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_text_selector, parent, false);
    }

    public interface CategorySelectListener {
        void onCategorySelected(GoodsCategoryBean bean, int position);
    }

}
