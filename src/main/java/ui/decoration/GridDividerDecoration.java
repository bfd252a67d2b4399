/*
 * Spaces the items of a grid or staggered-grid RecyclerView and fills the gaps with one color.
 * getItemOffsets splits horizontalSpacing over the columns so each column gives up the same width.
 * It also puts verticalSpacing under each item, except under edge items when includeEdge is false.
 * onDrawOver then paints bands in the bottom and right gaps of every visible child. isEdgeItem and
 * isInLastRow pick out the edge items, and Builder turns resources into the constructor's values.
 */
package ui.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import resources.ColorHelper;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * When false, edge items get neither bottom spacing nor a bottom band.
     */
    public boolean includeEdge;
    public Drawable divider;
    public int horizontalSpacing;
    /**
     * Both spacings are in pixels: the horizontal one goes between columns and the vertical one
     * under each row.
     */
    public int verticalSpacing;

    /**
     * Takes vertical spacing before horizontal; Builder.build passes them in that order.
     */
    public GridDividerDecoration(int verticalSpacing, int horizontalSpacing, int color, boolean includeEdge) {
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.horizontalSpacing = horizontalSpacing;
        divider = new ColorDrawable(color);
    }

    /**
     * Paints a verticalSpacing-tall band under each visible child, as wide as the child plus its
     * side margins. Edge items are skipped unless includeEdge is set, which matches the zero
     * offset they receive.
     */
    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int itemPosition = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            // Needs an adapter set on the parent, since the edge test reads its item count.
            if (isEdgeItem(parent, itemPosition, getSpanCount(parent), parent.getAdapter().getItemCount()) && !includeEdge) {
                continue;
            }

            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + verticalSpacing;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Paints a horizontalSpacing-wide band right of each child, stretched down by verticalSpacing
     * so it also covers the corner below. Positions where position + 1 is a multiple of spanCount
     * are treated as the last column and skipped: with 3 spans, these are positions 2, 5 and 8.
     */
    public final void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int itemPosition = parent.getChildViewHolder(child).getBindingAdapterPosition();
            int spanCount = getSpanCount(parent);
            if ((itemPosition + 1) % spanCount == 0) {
                continue;
            }

            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin + verticalSpacing;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + horizontalSpacing;

            // the last child gets a divider of zero width
            if (i == childCount - 1) {
                divider.setBounds(left, top, right - horizontalSpacing, bottom);
            } else {
                divider.setBounds(left, top, right, bottom);
            }
            divider.draw(c);
        }
    }

    /**
     * The last row is the leftover items, or a full spanCount when the count divides evenly. With
     * 10 items and 3 spans the remainder is 1, so only position 9 qualifies; with 9 items,
     * positions 6 to 8 do.
     */
    public final boolean isInLastRow(int pos, int spanCount, int childCount) {
        int remainCount = childCount % spanCount;
        if (remainCount == 0) {
            if (pos >= childCount - spanCount) {
                //最后一行
                return true;
            }
        } else if (pos >= childCount - remainCount) {
            //最后一行
            return true;
        }
        return false;
    }

    public final int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return -1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        // A negative layout position leaves outRect unchanged.
        if (itemPosition < 0) {
            return;
        }
        int column = itemPosition % spanCount;
        // In a staggered grid the column need not match position % spanCount, so a non-negative
        // span index from the layout params replaces it.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            if (spanIndex >= 0) column = spanIndex;
        }

        // With 3 spans and horizontalSpacing 30, columns 0, 1 and 2 get left/right offsets of
        // 0/20, 10/10 and 20/0. Every item loses 20 pixels, and each gap between neighbours totals
        // 30.
        outRect.set(
                column * horizontalSpacing / spanCount,
                0,
                horizontalSpacing - (column + 1) * horizontalSpacing / spanCount,
                isEdgeItem(parent, itemPosition, spanCount, childCount) ? includeEdge ? verticalSpacing : 0 : verticalSpacing);
    }


    /**
     * GridLayoutManager and vertical staggered grids treat the last row as the edge; any other
     * layout manager has no edge items.
     */
    public final boolean isEdgeItem(RecyclerView parent, int itemPosition, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isInLastRow(itemPosition, spanCount, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return isInLastRow(itemPosition, spanCount, childCount);
            } else if ((itemPosition + 1) % spanCount == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drawn after the children, so the bands lie over item content; both passes share one
     * drawable, so their overlaps show a single color.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    /**
     * Defaults to edges included, zero spacing and color -1; the resource setters resolve through
     * the Context given here.
     */
    public static class Builder {
        public Context context;
        public Resources resources;
        public int color;
        public int horizontalSpacing;
        public int verticalSpacing;
        public boolean includeEdge;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
            includeEdge = true;
            horizontalSpacing = 0;
            verticalSpacing = 0;
            color = -1;
        }

        /**
         * Copies the current values, so later Builder changes do not affect a decoration that is
         * already built.
         */
        public GridDividerDecoration build() {
            return new GridDividerDecoration(verticalSpacing, horizontalSpacing, color, includeEdge);
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setColorResource(int colorId) {
            setColor(ColorHelper.getColor(context, colorId));
            return this;
        }

        /**
         * getDimensionPixelSize converts the dimension resource to whole pixels, the unit the
         * offsets and bounds use.
         */
        public Builder setHorizontalSpacingResource(int horizontalColumnSpacingResourceId) {
            this.horizontalSpacing = resources.getDimensionPixelSize(horizontalColumnSpacingResourceId);
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public Builder setVerticalSpacingResource(int verticalColumnSpacingResourceId) {
            this.verticalSpacing = resources.getDimensionPixelSize(verticalColumnSpacingResourceId);
            return this;
        }
    }
}
