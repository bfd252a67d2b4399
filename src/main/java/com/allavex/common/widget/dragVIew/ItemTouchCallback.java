/*
 * Drives long-press dragging for the picture grid. An item grows by mScale while held, and each
 * move becomes adjacent swaps on the ItemTouchListener. Each drawn frame checks whether the
 * dragged item overlaps the attached delete view. The result is kept in mIsInside and sent to the
 * DragListener only when it changes. When the drag ends, mIsInside decides whether the item is
 * deleted and the settle animation skipped. tempViewHolder keeps the dragged holder from the start
 * call of onSelectedChanged to the idle call, since ItemTouchHelper may pass null to the idle
 * call.
 */
package com.allavex.common.widget.dragVIew;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    private static final String TAG = "ItemTouchCallback";
    /**
     * 放大比例
     */
    private float mScale = 1.2f;
    /**
     * 是否在region内
     */
    private boolean mIsInside = false;
    private View mDelView;
    private ItemTouchListener mListenter;
    private PictureDragView.DragListener mDragListener;
    private RecyclerView.ViewHolder tempViewHolder;


    public interface ItemTouchListener {
        void swapItem(int src, int target);

        void deleteItem(int index);
    }

    public ItemTouchCallback(ItemTouchListener listener) {
        mListenter = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 最后一栏不支持拖动
        if (viewHolder.getItemViewType() == ItemTouchAdapter.TYPE_ADD) {
            return 0;
        }

        int swipFlags = 0;
        int dragFlags = 0;
        // Layout managers that are neither grid nor linear get no drag flags, so their items
        // cannot move.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, swipFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int sourcePos = source.getAdapterPosition();
        int targetPos = target.getAdapterPosition();
        // Moving from 0 to 3 swaps (0,1), (1,2) and (2,3): the item lands at 3 and items 1 to 3
        // each shift back one place.
        if (sourcePos < targetPos) {
            for (int i = sourcePos; i < targetPos; i++) {
                mListenter.swapItem(i, i + 1);
            }
        } else {
            for (int i = sourcePos; i > targetPos; i--) {
                mListenter.swapItem(i, i - 1);
            }
        }
        // Returns true even when the adapter refused a swap onto the add tile.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 拖动时X、Y放大
        Log.d(TAG, "onSelectedChanged: "+ actionState);
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            Log.d(TAG, "onSelectedChanged: 开始");
            if (mDragListener != null) mDragListener.onDragStart();
            tempViewHolder = viewHolder;
            viewHolder.itemView.setScaleX(mScale);
            viewHolder.itemView.setScaleY(mScale);
        } else {
            Log.d(TAG, "onSelectedChanged: 结束");
            // mIsInside holds the overlap found by the last onChildDraw of this drag.
            if (mIsInside) {
                mListenter.deleteItem(tempViewHolder.getAdapterPosition());
                // Hidden at once; ItemTouchAdapter's bind makes a reused view visible again.
                tempViewHolder.itemView.setVisibility(View.GONE);
            }
            if (mDragListener != null) mDragListener.onDragEnd();
            tempViewHolder = null;
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // 是否在删除区域内
        if (mIsInside) {
            // A zero duration stops an item dropped on the delete view from animating back to its
            // slot.
            return 0;
        }
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 恢复X、Y
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        boolean isInside = isInDelViewArea(viewHolder.itemView);
        Log.d(TAG, "onChildDraw: viewId="+viewHolder);
        // The listener hears only transitions, not every frame.
        if (isInside != mIsInside) {
            mIsInside = isInside;
            if (mDragListener != null) mDragListener.onDeleteAreaChanged(isInside);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mListenter.deleteItem(viewHolder.getAdapterPosition());
    }

    public void attachDelView(View delView) {
        mDelView = delView;
    }

    private boolean isInDelViewArea(View dragView) {
        if (mDelView == null) return false;

        int[] location = new int[2];
        // Window coordinates put both views in one space, whatever their parents are.
        mDelView.getLocationInWindow(location);
        int width = mDelView.getWidth();
        int height = mDelView.getHeight();
        Rect delRect = new Rect(location[0], location[1], location[0] + width, location[1] + height);

        location = new int[2];
        dragView.getLocationInWindow(location);
        // The size is multiplied by mScale because the item is drawn enlarged. The box grows right
        // and down from the view's unscaled top-left.
        Rect dragRect = new Rect(location[0], location[1], location[0] + (int) (dragView.getWidth() * mScale), location[1] + (int) (dragView.getHeight() * mScale));
        Log.d(TAG, "isInDelViewArea: dragview width="+dragView.getWidth()+" height="+dragView.getHeight());
        // Strict comparisons, so edges that only touch do not count. With delete top 1000, a drag
        // top of 900 and height 100 × 1.2 = 120, the bottom is 1020 > 1000, which counts as inside
        // if the item also overlaps horizontally.
        return dragRect.bottom > delRect.top && dragRect.right > delRect.left && dragRect.left < delRect.right && dragRect.top < delRect.bottom;
    }

    public void setDragListener(PictureDragView.DragListener dragListener) {
        this.mDragListener = dragListener;
    }


}
