package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spacing for a grid: horizontal space between columns, vertical space between rows, and margins
 * around the whole grid (left, top, right, bottom). The columns keep equal widths. A list that is
 * not a grid counts as one column.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int left, top, right, bottom;
    private final int horizontal, vertical;

    /** Space between columns and between rows, none around the grid. */
    public SpaceItemDecoration(int horizontal, int vertical) {
        this(0, 0, 0, 0, horizontal, vertical);
    }

    /** The same margin on the left and right, the same on top and bottom, and the spaces between. */
    public SpaceItemDecoration(int edgeHorizontal, int edgeVertical, int horizontal, int vertical) {
        this(edgeHorizontal, edgeVertical, edgeHorizontal, edgeVertical, horizontal, vertical);
    }

    public SpaceItemDecoration(int left, int top, int right, int bottom, int horizontal, int vertical) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        int column = position % spanCount;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            if (spanIndex >= 0) column = spanIndex;
        }
        int rows = (state.getItemCount() + spanCount - 1) / spanCount;
        int row = position / spanCount;
        // Every column gives up the same width: the margins plus the spaces between, shared out.
        int total = left + right + horizontal * (spanCount - 1);
        int share = total / spanCount;
        outRect.left = left + column * (horizontal - share);
        outRect.right = share - outRect.left;
        outRect.top = row == 0 ? top : vertical;
        outRect.bottom = row == rows - 1 ? bottom : 0;
    }
}
