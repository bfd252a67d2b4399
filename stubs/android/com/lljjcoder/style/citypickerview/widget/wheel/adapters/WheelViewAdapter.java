// Stand-in for the city picker library's wheel adapter interface.
package com.lljjcoder.style.citypickerview.widget.wheel.adapters;

public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);
}
