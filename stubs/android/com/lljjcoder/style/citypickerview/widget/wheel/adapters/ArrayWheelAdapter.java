// Stand-in for the city picker library's ArrayWheelAdapter: the wheel's items from an array.
package com.lljjcoder.style.citypickerview.widget.wheel.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    private final T[] items;

    /**
     * The context is not kept here, unlike in the library's adapter, which uses it to build item
     * views.
     */
    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            T item = items[index];
            return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
        }
        return null;
    }
}
