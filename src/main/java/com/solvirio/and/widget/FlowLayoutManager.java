/*
 * Lays out RecyclerView items left to right, starting a new row when the next item would pass the
 * usable width, and scrolls them vertically. onLayoutChildren gets and measures a view for every
 * adapter position, stores each item's bounds in content coordinates in itemRects and groups items
 * into FlowLine rows; finishLine centers a row's items vertically and appends it to lines.
 * fillVisibleItems then attaches and lays out the rows that meet the visible window, shifted up by
 * verticalOffset, and recycles views of the others. scrollVerticallyBy clamps the offset against
 * totalHeight and reruns fillVisibleItems.
 */
package com.solvirio.and.widget;

import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    public static final String TAG = "FlowLayoutManager";
    public final FlowLayoutManager self = this;
    /**
     * Pixels scrolled from the top, kept between 0 and totalHeight minus the usable height.
     */
    public int verticalOffset = 0;// 当前共偏移了多少
    public int totalHeight = 0;// 全部高度
    public FlowLine currentLine = new FlowLine();// 正在布局的行

    public final List<FlowLine> lines = new ArrayList<>();// 布局中+已布局完成的行
    /**
     * Keyed by adapter position; rects are in content coordinates, not moved by scrolling.
     */
    public final SparseArray<Rect> itemRects = new SparseArray<>();// 缓存每个孩子的边界,避免重复去算

    public int totalWidth;// 当前控件宽
    public int paddingLeft;// 左内边距
    public int paddingRight;// 右内边距
    public int paddingTop;// 上内边距
    public int usableWidth;// 可用宽度=宽-左内边距-右内边距

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Log.d("TAG", "totalHeight:" + totalHeight);
        // Example: offset 100, totalHeight 1000 and usable height 600 allow at most 400, so dy 350
        // is cut to 300. Returning less than dy tells RecyclerView the edge was reached.
        int realOffset = dy;
        //实际滑动的距离, 可能会在边界处被修复
        if (verticalOffset + realOffset < 0) {//上边界
            realOffset = -verticalOffset;
        } else if (verticalOffset + realOffset > totalHeight - getUsableHeight()) {//下边界
            realOffset = totalHeight - getUsableHeight() - verticalOffset;
        }

        //累加实际滑动距离
        verticalOffset += realOffset;
        //滑动
        offsetChildrenVertical(-realOffset);
        //填充并回收
        fillVisibleItems(recycler, state);
        return realOffset;
    }


    public final int getUsableHeight() {
        return self.getHeight() - self.getPaddingBottom() - self.getPaddingTop();
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Log.d(TAG, "onLayoutChildren");
        // Empty adapter: drop all views and go back to the top.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            verticalOffset = 0;
            return;
        }
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        //清理掉之前保存的ItemView信息
        detachAndScrapAttachedViews(recycler);
        // Width and paddings are read only on passes where getChildCount() is 0; other passes reuse the stored
        // values.
        if (getChildCount() == 0) {
            totalWidth = getWidth();
            getHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            //可用宽度
            usableWidth = totalWidth - paddingLeft - paddingRight;
        }
        //初始化
        totalHeight = 0;
        // Running state of the pass: lineTop is the current row's top in content coordinates,
        // lineW the width used in it, realH its tallest item.
        int lineTop = paddingTop;
        int lineW = 0;
        int realH = 0;
        currentLine = new FlowLine();
        lines.clear();
        itemRects.clear();
        //********************************初始化数据*****************
        removeAllViews();

        //遍历所有条目，填充 item
        for (int i = 0; i < getItemCount(); i++) {
            Log.d(TAG, "index:" + i);
            // Every position gets a view, not only visible ones, because each row break depends on
            // the widths of all earlier items.
            View child = recycler.getViewForPosition(i);
            // 8 is View.GONE, so the item takes no space. When it is the last item the end-of-loop
            // check is skipped, so the open row is closed here instead.
            if (8 == child.getVisibility()) {
                if (i == getItemCount() - 1 && !currentLine.items.isEmpty()) {
                    finishLine();
                    totalHeight += realH;
                }
                continue;
            }
            measureChildWithMargins(child, 0, 0);// 测量宽高

            int childWidth = getDecoratedMeasuredWidth(child);
            int childHeight = getDecoratedMeasuredHeight(child);

            // Decorated width includes decoration insets, such as SpaceItemDecoration's space on
            // each side. With usableWidth 300 and widths 120, 120, 100 the third reaches 340 and
            // starts a new row at paddingLeft.
            int t_lineW = lineW + childWidth;
            if (t_lineW <= usableWidth) {
                //不用换行
                int left = paddingLeft + lineW;
                Rect rect = itemRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(
                        left,
                        lineTop,
                        left + childWidth,
                        lineTop + childHeight
                );
                itemRects.put(i, rect);
                lineW = t_lineW;

                // Row height is the tallest item so far in the row.
                realH = Math.max(realH, childHeight);
                currentLine.addItem(new FlowItem(childHeight, child, rect));
                currentLine.setTop(lineTop);
                currentLine.setLineHeight(realH);
            } else {
                //换行
                finishLine();//当前已经是新的一行
                lineTop += realH;// 添加新的一行,所以top要加上一行的高度
                totalHeight += realH;// 总高度也要算上一行的高度
                int left = paddingLeft;
                Rect rect = itemRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(left,
                        lineTop,
                        left + childWidth,
                        lineTop + childHeight
                );
                itemRects.put(i, rect);
                lineW = childWidth;
                realH = childHeight;

                currentLine.addItem(new FlowItem(childHeight, child, rect));
                currentLine.setTop(lineTop);
                currentLine.setLineHeight(realH);
            }
            // The last item closes its row and adds that row's height, since no later item will
            // trigger the break.
            if (i == getItemCount() - 1) {
                //最后一个条目
                finishLine();//也需要换行
                totalHeight += realH;
            }
        }
        // Keeps totalHeight at least the usable height, so the lower scroll bound in scrollVerticallyBy is never
        // negative.
        totalHeight = Math.max(totalHeight, getUsableHeight());
        // After the data shrinks, pulls the offset back so it does not pass the new bottom bound.
        verticalOffset = Math.min(verticalOffset, totalHeight - getUsableHeight());
        // 让孩子布局
        fillVisibleItems(recycler, state);
    }

    /**
     * 摆放所有可见的孩子, 回收不可见的孩子
     */
    public final void fillVisibleItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Nothing is attached during pre-layout.
        if (state.isPreLayout()) {
            return;
        }
        //可见窗口
        Rect visibleRect = new Rect(
                getPaddingLeft(),
                getPaddingTop() + verticalOffset,
                getWidth() - getPaddingRight(),
                verticalOffset + (getHeight() - getPaddingBottom())
        );
        for (int i = 0; i < lines.size(); i++) {// recyclerView 滚动的时候,每次滚动完成都会触发该方法
            FlowLine line = lines.get(i);
            float lineTop = line.top;
            float lineBottom = line.top + line.lineHeight;
            // 该行与可见窗口相交
            if (lineTop < visibleRect.bottom
                    && visibleRect.top < lineBottom) {
                List<FlowItem> items = line.items;
                for (int j = 0; j < items.size(); j++) {
                    View child = items.get(j).view;
                    measureChildWithMargins(child, 0, 0);
                    addView(child);// 增加
                    Rect rect = items.get(j).bounds;
                    // 减去偏移量得到当前位置
                    layoutDecoratedWithMargins(child,
                            rect.left,
                            rect.top - verticalOffset,
                            rect.right,
                            rect.bottom - verticalOffset
                    );
                }
            } else {
                // 不然就回收该行所有孩子
                List<FlowItem> items = line.items;
                for (int j = 0; j < items.size(); j++) {
                    View scrap = items.get(j).view;
                    // Only views still attached are recycled, so rows that were already off screen
                    // are skipped.
                    if (scrap.getParent() != null) {
                        removeAndRecycleView(scrap, recycler);
                    }
                }
            }
        }
    }

    /**
     * 完成当前行,开启一个新行.
     * 两个作用, 1是保存当前折线并创建新折线, 2是对当前折线所有孩子进行垂直居中.
     */
    public final void finishLine() {
        //调整top，居中显示
        List<FlowItem> items = currentLine.items;
        for (int j = 0; j < items.size(); j++) {
            FlowItem item = items.get(j);
            View view = item.view;
            // This key must match the index used to store the rect in onLayoutChildren; otherwise frame is null
            // and frame.top throws.
            int position = getPosition(view);
            // 根据之前存储的rect创建, 目的是为了之前保存的rect的left和right计算有用.
            Rect frame = itemRects.get(position);
            //实际高度 < 行高，则调整top使之居中显示
            if (frame.top < currentLine.top + (currentLine.lineHeight - items.get(j).height) / 2f) {
                frame = itemRects.get(position);
                if (frame == null) {
                    frame = new Rect();
                }
                frame.set(
                        itemRects.get(position).left,
                        (int) (currentLine.top + (currentLine.lineHeight - items.get(j).height) / 2f),
                        itemRects.get(position).right,
                        (int) (currentLine.top + (currentLine.lineHeight - items.get(j).height) / 2 + getDecoratedMeasuredHeight(view))
                );
                itemRects.put(position, frame);
                // 此刻赋予实际值
                item.setBounds(frame);
                items.set(j, item);
            }
        }
        currentLine.items = items;

        // Rows are appended top to bottom, the order fillVisibleItems walks them.
        lines.add(currentLine);
        currentLine = new FlowLine();
    }

    /**
     * 间隔项
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Applied to all four sides, so neighbouring items end up 2 × space apart; the flow pass
         * measures decorated sizes, so wrapping counts it.
         */
        public final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
            outRect.top = space;
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
        }
    }

    /**
     * One row: its items, and its top and height in content pixels, set as items are added.
     */
    public class FlowLine {
        public List<FlowItem> items = new ArrayList<>();
        public float top;
        public float lineHeight;

        public void addItem(FlowItem item) {
            items.add(item);
        }

        public void setTop(float top) {
            this.top = top;
        }

        public void setLineHeight(float lineHeight) {
            this.lineHeight = lineHeight;
        }
    }

    public class FlowItem {
        /**
         * Decorated measured height, used by finishLine to center the item in its row.
         */
        public int height;
        public View view;
        public Rect bounds;

        public FlowItem(int height, View view, Rect bounds) {
            this.height = height;
            this.view = view;
            this.bounds = bounds;
        }

        public void setBounds(Rect frame) {
            this.bounds = frame;
        }
    }
}
