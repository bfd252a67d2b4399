/*
 * Drives long-press dragging on the picture list: it reorders adapter entries while a picture is
 * dragged and deletes the picture if it is released over a separate delete view. ItemTouchHelper
 * calls onSelectedChanged when a drag starts and ends, onMove as the item crosses others, and
 * onChildDraw on each frame. onChildDraw updates the shared inDeleteArea flag, which
 * getAnimationDuration and the release branch of onSelectedChanged then read. The dragged holder
 * is kept in selectedHolder from start to release, and its view is enlarged by dragScale during
 * the drag.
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

/**
 * 用来修改recycleview的adaoter数据源，与adapter交互
 */

public final class PictureTouchCallback extends ItemTouchHelper.Callback {

    /**
     * True while the dragged item overlaps deleteView, as last measured in onChildDraw; the
     * listener is told only when it flips.
     */
    public boolean       inDeleteArea    = false;
    /**
     * Scale of the lifted item, also used to size its hit rectangle.
     */
    public float         dragScale       = 1.2f;
    public PictureAdapter adapter;
    public PictureDragView.DragListener dragListener;
    /**
     * Kept from drag start because ItemTouchHelper passes a null holder when the state returns to
     * idle.
     */
    public RecyclerView.ViewHolder  selectedHolder;
    public View          deleteView;

    public PictureTouchCallback(PictureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {//是否支持长按拖动item
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {//是否支持侧滑删除
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The add button gets no drag flags, so it can never be lifted.
        if (viewHolder.getItemViewType() == 1) {
            return 0;
        }
        //拖动方向
        final int dragFlags;
        // GridLayoutManager extends LinearLayoutManager, so both layouts this view uses get all
        // four directions; swipe flags are always 0.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager || recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            //上下左右
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = 0;
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Moves happen as adjacent swaps so the items in between shift by one. Dragging from 1 to
        // 3 swaps (1,2) then (2,3), leaving the former items 2 and 3 at 1 and 2; a step onto the
        // add button is refused by moveItem.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                adapter.moveItem(i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                adapter.moveItem(i, i - 1);
            }
        }
        return true;

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.removeItem(viewHolder.getAdapterPosition());
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // A zero duration stops the released item from animating back to its slot before it is
        // removed.
        if (inDeleteArea) {
            //不返回动画执行的时间，让动画立即执行
            return 0;
        }
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    /**
     * 滑动的时候回调
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Super applies the drag translation first, so the location measured below is where the
        // item is drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        //判断是否收进入删除区域
        boolean inDelViewArea = isInDeleteArea(viewHolder.itemView);
        Log.d("ItemTouchCallback", "onChildDraw: viewId=" + viewHolder);
        if (inDelViewArea != inDeleteArea) {
            inDeleteArea = inDelViewArea;
            if (dragListener != null) {
                dragListener.onDeleteAreaChanged(inDelViewArea);
            }
        }
    }

    /**
     * 判断拖拽view是否进入了删除区域
     *
     * @param dragView 拖动区域
     * @return true在删除区域，false不在删除区域
     */
    public final boolean isInDeleteArea(View dragView) {
        // With no delete view set, drag-to-delete never triggers.
        if (deleteView == null) {
            return false;
        }
        int[] del = new int[2];
        deleteView.getLocationInWindow(del);
        int deleteViewWidth = deleteView.getWidth();
        int deleteViewHeight = deleteView.getHeight();
        // Both rectangles use window coordinates, so views in different parents can be compared
        // directly.
        Rect delRect = new Rect(del[0], del[1], del[0] + deleteViewWidth, del[1] + deleteViewHeight);

        final int[] dragLocation = new int[2];
        dragView.getLocationInWindow(dragLocation);
        // Width and height are multiplied by dragScale from the view's reported top-left corner: a
        // 100 by 100 view at (0, 0) gives the rectangle (0, 0, 120, 120).
        Rect dragRect = new Rect(dragLocation[0], dragLocation[1], dragLocation[0] + ((int) (dragView.getWidth() * dragScale)), dragLocation[1] + (int) (dragView.getHeight() * dragScale));
        Log.d("ItemTouchCallback", "isInDelViewArea: dragview width=" + dragView.getWidth() + " height=" + dragView.getHeight());


        // The comparisons are strict, so rectangles that only share an edge do not count. In the
        // example above, a delete view with its top at 110 overlaps, and one with its top at 120
        // does not.
        if ((dragRect.bottom > delRect.top) && (dragRect.right > delRect.left) && (dragRect.left < delRect.right) && (dragRect.top < delRect.bottom)) {
            return true;
        } else {
            return false;
        }
    }


    public void setDragListener(PictureDragView.DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * 恢复视角到正常大小
     *
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Undoes the enlargement from onSelectedChanged once ItemTouchHelper is done with the
        // item.
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        super.clearView(recyclerView, viewHolder);
    }

    /**
     * 在拖动视图的状态改变时，会被调用
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        Log.d("ItemTouchCallback", "onSelectedChanged: " + actionState);
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            //开始拖拽
            Log.d("ItemTouchCallback", "onSelectedChanged: 开始");
            if (dragListener != null) {
                dragListener.onDragStart();
            }
            //放大视角
            this.selectedHolder = viewHolder;
            viewHolder.itemView.setScaleX(dragScale);
            viewHolder.itemView.setScaleY(dragScale);

        } else {
            Log.d("ItemTouchCallback", "onSelectedChanged: 结束");
            //在停止拖拽
            if (inDeleteArea) {
                // Removal happens on release, using the holder's position after any moves. The
                // view is hidden with GONE, which onBindViewHolder undoes when the holder is bound
                // again.
                adapter.removeItem(selectedHolder.getAdapterPosition());
                selectedHolder.itemView.setVisibility(View.GONE);
            }
            if (dragListener != null) {
                dragListener.onDragEnd();
            }
            selectedHolder = null;
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    public void setDeleteView(View deleteView) {
        this.deleteView = deleteView;
    }


    /**
     * List operations the touch handling needs; PictureAdapter implements them.
     */
    public interface TouchActionListener {
        /**
         * 删除当前位置的图片
         *
         * @param position 位置
         */
        void removeItem(int position);

        /**
         * 交换两个图片的位置
         *
         * @param newPosition 起始位置
         * @param targetAdapterPosition 目标位置
         */
        void moveItem(int newPosition, int targetAdapterPosition);
    }


}
