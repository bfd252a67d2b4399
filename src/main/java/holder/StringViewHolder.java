package holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * String items; binding leaves the inflated view as it is.
 */
public class StringViewHolder extends BaseRecyclerAdapter<String> {
    @Override
    public void onBindItem(BaseViewHolder holder, String item) {

    }

    @Override
    public View onCreateItemView(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return inflater.inflate(2131493284, parent, false);
    }
}
