/*
 * Gives one recycled row typed, chained access to its child views. Each child is found by id the
 * first time it is asked for and is then kept in the views cache for later binds of the same row.
 * Every setter fetches the view through getView(int) and returns this, so calls can be chained.
 */
package com.allavex.recyclerview.adapter.extension;

import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row of an {@link com.allavex.recyclerview.adapter.multitype.LwAdapter}; child views are
 * looked up once by id and kept.
 */
public class LwViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the child found for it under itemView. A lookup that found nothing stores
     * null, and SparseArray.get gives null for that too, so a missing id is searched again on each
     * call.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public LwViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The row's own view. */
    public View getView() {
        return itemView;
    }

    /**
     * The cast is unchecked. Asking for the wrong type, such as a TextView for an ImageView id,
     * fails only where the caller assigns the result.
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

    public LwViewHolder setText(@IdRes int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    /**
     * Goes to the TextView overload that treats the int as a string resource id, not as text.
     */
    public LwViewHolder setText(@IdRes int id, int stringRes) {
        TextView view = getView(id);
        view.setText(stringRes);
        return this;
    }

    public LwViewHolder setTextColor(@IdRes int id, @ColorInt int color) {
        TextView view = getView(id);
        view.setTextColor(color);
        return this;
    }

    /** visible false hides the view and frees its space. */
    public LwViewHolder setGone(@IdRes int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** visible false hides the view but keeps its space. */
    public LwViewHolder setVisible(@IdRes int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * A view that is not Checkable is left unchanged, and no error is raised.
     */
    public LwViewHolder setChecked(@IdRes int id, boolean checked) {
        View view = getView(id);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    public LwViewHolder setBackgroundRes(@IdRes int id, @DrawableRes int res) {
        getView(id).setBackgroundResource(res);
        return this;
    }

    public LwViewHolder setBackgroundColor(@IdRes int id, @ColorInt int color) {
        getView(id).setBackgroundColor(color);
        return this;
    }

    public LwViewHolder setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }
}
