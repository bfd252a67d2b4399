package app.adapter;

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

    /**
     * Selection is shown only by checking the same view that holds the text.
     */
    @Override
    public void onSelected(String item, BaseViewHolder holder) {
        holder.setChecked(2131297510, true);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // The base binding runs before the text is set.
        super.convert(holder, item);
        holder.setText(2131297510, item);
    }

    @Override
    public void onDeselected(String item, BaseViewHolder holder) {
        holder.setChecked(2131297510, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(2131493334, parent, false);
    }
}
