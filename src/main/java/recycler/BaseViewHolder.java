/*
 * A RecyclerView row holder whose setters look up a child view by id, change it, and return the
 * holder so calls can be chained. Each lookup goes through getView, which searches the row once
 * per id and reuses the found view on later binds of the same holder.
 */
package recycler;

import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row of a {@link BaseRecyclerAdapter}; child views are looked up once by id and kept.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Found child views keyed by id. A lookup that finds nothing stores null, so that id is
     * searched again on every call.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The row's own view. */
    public View getItemView() {
        return itemView;
    }

    /**
     * The cast is unchecked: asking for a type the view does not have fails with
     * ClassCastException where the result is assigned, not here.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public BaseViewHolder setText(@IdRes int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextRes(@IdRes int id, @StringRes int res) {
        TextView view = getView(id);
        view.setText(res);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int id, @ColorInt int color) {
        TextView view = getView(id);
        view.setTextColor(color);
        return this;
    }

    /** visible false hides the view and frees its space. */
    public BaseViewHolder setVisible(@IdRes int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * A view that does not implement Checkable is left unchanged without error.
     */
    public BaseViewHolder setChecked(@IdRes int id, boolean checked) {
        View view = getView(id);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    public BaseViewHolder setSelected(@IdRes int id, boolean selected) {
        getView(id).setSelected(selected);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int id, @DrawableRes int res) {
        ImageView view = getView(id);
        view.setImageResource(res);
        return this;
    }

    public BaseViewHolder setBackgroundRes(@IdRes int id, @DrawableRes int res) {
        getView(id).setBackgroundResource(res);
        return this;
    }

    public BaseViewHolder setBackgroundColor(@IdRes int id, @ColorInt int color) {
        getView(id).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }
}
