/*
 * Binds plain strings as checkable text rows. onSelected and onDeselected only toggle the check on
 * rb_text; when they are called is up to BaseSingleTypeBinder.
 */
package app.adapter;

import com.solvirio.and.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.BaseSingleTypeBinder;
import recycler.BaseViewHolder;

public class StringBinder extends BaseSingleTypeBinder<String> {
    @Override
    public Class<String> getItemClass() {
        return String.class;
    }

    @Override
    public void onSelected(String item, BaseViewHolder holder) {
        holder.setChecked(R.id.rb_text, true);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // The base convert runs first, and then the row text is set.
        super.convert(holder, item);
        holder.setText(R.id.rb_text, item);
    }

    @Override
    public void onDeselected(String item, BaseViewHolder holder) {
        holder.setChecked(R.id.rb_text, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_mall_spec_text, parent, false);
    }
}
