/*
 * A RecyclerView adapter of String items whose rows are inflated from item_bill_record; convert
 * binds nothing, so each row shows the layout as inflated.
 */
package holder;

import com.solvirio.and.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class StringViewHolder extends BaseRecyclerAdapter<String> {
    @Override
    public void convert(BaseViewHolder holder, String item) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_bill_record, parent, false);
    }
}
