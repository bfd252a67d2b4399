/*
 * Wraps an inflated root view and caches findViewById results by id in a SparseArray, so repeated
 * lookups of the same id skip the tree search. setOnClick uses the same lookup to attach a click
 * listener.
 */
package app.goods.spec;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

    public View root;
    public SparseArray<View> views;

    public ViewHolder(View view) {
        root = view;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    /**
     * A miss searches the root and stores the result. If the id is absent, null is stored and the
     * search repeats on the next call. The unchecked cast means a wrong target type fails with
     * ClassCastException where the caller assigns the result.
     */
    public <T extends View> T findView(int resId) {
        View view = views.get(resId);
        if (view == null) {
            view = root.findViewById(resId);
            views.put(resId, view);
        }
        return (T) view;
    }

    public void setOnClick(int resId, View.OnClickListener listener) {
        // The id must exist under the root, or the listener call below gets a null view.
        View view = findView(resId);
        view.setOnClickListener(listener);
    }
}
