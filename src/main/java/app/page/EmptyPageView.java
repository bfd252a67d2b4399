/*
 * Creates an empty page view from the common empty layout, stretching both the parent and the
 * inflated view to the screen width. When a message is set it replaces the hint text and gets
 * paddingTop as its top padding.
 */
package app.page;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.allavex.common.R;

import empty.EmptyViewCreator;

public class EmptyPageView implements EmptyViewCreator {
    /**
     * Used only when message is non-empty; the cast drops the fraction, so 12.7 becomes 12 pixels.
     */
    public float paddingTop;
    public String message;

    public EmptyPageView(String message) {
        this.message = message;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // The parent and the inflated view both get their width from ScreenUtils.getScreenWidth(), and each change is
        // followed by requestLayout so the new width takes effect.
        parent.getLayoutParams().width = ScreenUtils.getScreenWidth();
        parent.requestLayout();
        // Inflating with the parent but not attaching gives the view layout params from the
        // parent, which the next line relies on; the caller adds the view.
        View emptyView = inflater.inflate(R.layout.common_layout_empty, parent, false);
        emptyView.getLayoutParams().width = ScreenUtils.getScreenWidth();
        emptyView.requestLayout();
        // With a null or empty message the layout's own text and padding stay unchanged.
        if (!TextUtils.isEmpty(message)) {
            TextView tvEmptyHint = emptyView.findViewById(R.id.tv_empty_page);
            tvEmptyHint.setText(message);
            tvEmptyHint.setPadding(0, (int) paddingTop, 0, 0);
        }
        return emptyView;
    }

    public void setPaddingTop(float paddingTop) {
        this.paddingTop = paddingTop;
    }
}
