/*
 * Draws lines between the items of a linear RecyclerView. With VERTICAL orientation a line runs
 * under each visible child; with HORIZONTAL a line runs to the right of each child. The line is
 * the theme's listDivider or a given drawable resource, and getItemOffsets reserves dividerSize
 * pixels beneath every item whatever the orientation.
 */
package ui.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import resources.ColorHelper;

/**
 * 分隔线装饰类
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds one theme attribute, so the constructor reads index 0 of the resulting TypedArray.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public int orientation;
    public Drawable divider;
    public Paint paint;
    /**
     * Line thickness in pixels: 2 unless a resource drawable sets it to the drawable's intrinsic
     * height.
     */
    public int dividerSize;

    /**
     * @param orientation LinearLayoutManager.VERTICAL or LinearLayoutManager.HORIZONTAL
     */
    public DividerItemDecoration(Context context, int orientation) {
        dividerSize = 2;
        // Any value other than the two LinearLayoutManager constants throws before the theme is
        // read.
        if (orientation == LinearLayoutManager.VERTICAL || orientation == LinearLayoutManager.HORIZONTAL)
            this.orientation = orientation;
        else
            throw new IllegalArgumentException("请输入正确的参数！");
        final TypedArray ta = context.obtainStyledAttributes(ATTRS);//获取主题中的默认 分隔线样式，并保存
        divider = ta.getDrawable(0);
        // The TypedArray is released only after the drawable has been taken from it.
        ta.recycle();
    }

    /**
     * @param orientation LinearLayoutManager.VERTICAL or LinearLayoutManager.HORIZONTAL
     * @param resId       自定义的分隔线Drawable
     */
    public DividerItemDecoration(Context context, int orientation, int resId) {
        // Chains to the validating constructor, then replaces the theme drawable and takes the
        // thickness from the new drawable.
        this(context, orientation);
        divider = ColorHelper.getDrawable(context, resId);
        this.dividerSize = divider.getIntrinsicHeight();
    }

    /**
     * Lines span the parent's width inside its padding. For a child with bottom 100, bottomMargin
     * 4 and dividerSize 2, the line fills y 104 to 106.
     */
    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            // When paint is set, it fills the same rectangle after the drawable is drawn.
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * Mirrors drawHorizontal: a strip dividerSize wide starts at each child's right edge plus its
     * right margin and spans the parent's padded height.
     */
    public final void drawVertical(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The super call zeroes outRect; this line then keeps only a bottom gap of dividerSize
        // under the item.
        outRect.set(0, 0, 0, dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // onDraw paints beneath the item views. VERTICAL (a vertical list) selects the lines under each row.
        if (orientation == LinearLayoutManager.VERTICAL)
            drawHorizontal(c, parent);
        else
            drawVertical(c, parent);
    }
}
