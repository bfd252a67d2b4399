package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the items of a linear list, along the list's direction. With includeEdge the same
 * space also goes before the first item and after the last. Given a Rect, every item gets those
 * offsets as they are.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeEdge;
    private final Rect offsets;

    public DividerDecoration(int space) {
        this(space, false);
    }

    public DividerDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.offsets = null;
    }

    public DividerDecoration(Rect offsets) {
        this.space = 0;
        this.includeEdge = false;
        this.offsets = new Rect(offsets);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (offsets != null) {
            outRect.set(offsets);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        int before = position > 0 || includeEdge ? space : 0;
        int after = includeEdge && position == count - 1 ? space : 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }
}
