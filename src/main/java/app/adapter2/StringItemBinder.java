/*
 * Binds plain string items through BaseSingleTypeBinder into the item_le layout. convert keeps the
 * base binding and puts the string in tv_text. onSelected and onDeselected switch the selected
 * state of a separate view, tv_.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvirio.and.R;

import app.core.BaseSingleTypeBinder;
import recycler.BaseViewHolder;

public class StringItemBinder extends BaseSingleTypeBinder<String> {

    @Override
    public Class<String> getItemClass() {
        return String.class;
    }

    @Override
    public void onSelected(String item, BaseViewHolder holder) {
        holder.setSelected(R.id.tv_, true);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // The base binding runs before the text is set.
        super.convert(holder, item);
        holder.setText(R.id.tv_text, item);
    }

    @Override
    public void onDeselected(String item, BaseViewHolder holder) {
        holder.setSelected(R.id.tv_, false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_le, viewGroup, false);
    }
}
