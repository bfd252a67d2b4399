/*
 * Shows goods categories as a single-choice list of radio buttons and reports each new choice
 * through CategoryListener. selectedPosition decides which row is checked. selectedButton holds
 * the RadioButton last checked so it can be unchecked when the choice moves. convert re-applies
 * the checked state on every bind because holders are recycled, and onCategoryClick updates both
 * fields before notifying the listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class CategoryAdapter extends BaseRecyclerAdapter<GoodsCategoryBean> {
    /**
     * Null until the selected row is first bound or a row is clicked, so every use checks it
     * before unchecking.
     */
    public RadioButton selectedButton;
    public CategoryListener listener;
    /**
     * Starts at 0, so the first row shows as checked before any click.
     */
    public int selectedPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_text_selector, parent, false);
    }

    private void onCategoryClick(final BaseViewHolder holder, final GoodsCategoryBean bean, final View v) {
        final int clickPos = getPosition(holder);
        // A click on the row that is already selected changes nothing and fires no callback.
        if (clickPos == selectedPosition) {
            return;
        }

        RadioButton button = (RadioButton) v;
        button.setChecked(true);
        //从上一次选择的position切换到当前position
        if (selectedButton != null && selectedButton != button) {
            selectedButton.setChecked(false);
        }
        selectedButton = button;

        selectedPosition = clickPos;
        if (listener != null) {
            listener.onCategorySelected(bean, selectedPosition);
        }
    }

    @Override
    public void convert(final BaseViewHolder holder, final GoodsCategoryBean bean) {
        holder.setText(R.id.rb_category, bean.getGoodsCategoryName());


        if (getPosition(holder) == selectedPosition) {
            holder.setChecked(R.id.rb_category, true);

            if (selectedButton != null && selectedButton != holder.getView(R.id.rb_category)) {
                selectedButton.setChecked(false);
            }

            selectedButton = holder.getView(R.id.rb_category);
        } else {
            holder.setChecked(R.id.rb_category, false);
        }

        holder.setOnClickListener(R.id.rb_category, v -> onCategoryClick(holder, bean, v));
    }

    public void setListener(final CategoryListener listener) {
        this.listener = listener;
    }

    public interface CategoryListener {
        void onCategorySelected(GoodsCategoryBean category, int pos);
    }
}
