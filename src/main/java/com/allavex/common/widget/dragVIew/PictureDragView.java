/*
 * A RecyclerView that shows the picture list from PictureAdapter and lets the user reorder
 * pictures and drag them onto a delete area. The constructor reads layout attributes and then
 * calls initView. initView builds the adapter and the PictureTouchCallback, attaches an
 * ItemTouchHelper, and picks a grid or a horizontal layout from the type attribute. The public
 * methods forward to the adapter or the callback, so callers configure everything through this
 * view.
 */
package com.allavex.common.widget.dragVIew;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allavex.common.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class PictureDragView extends RecyclerView {

    /**
     * 1 selects a grid of spanCount columns; any other value selects a horizontal list of square
     * items itemWidth wide.
     */
    public int type;
    public int deleteModel = 0; //0代表显示删除按钮,1代表隐藏删除按钮
    public PictureAdapter adapter;
    public PictureTouchCallback touchCallback;
    //每个元素的宽度
    public int itemWidth;
    public int spanCount;
    public int deleteIcon;

    public PictureDragView(Context context) {
        this(context, null);
    }


    public PictureDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PictureDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PictureDragView); //获取自定义属性和默认值
        type = a.getInt(R.styleable.PictureDragView_type, 1);
        deleteModel = a.getInt(R.styleable.PictureDragView_model, 0);
        itemWidth = a.getDimensionPixelSize(R.styleable.PictureDragView_item_width, dpToPx(100));
        a.getDimensionPixelSize(R.styleable.PictureDragView_vertical_size, dpToPx(10));
        a.getDimensionPixelSize(R.styleable.PictureDragView_horizontal_size, dpToPx(10));
        spanCount = a.getInteger(R.styleable.PictureDragView_span_count, 3);
        deleteIcon = a.getResourceId(R.styleable.PictureDragView_delete_src, R.mipmap.cp_icon_clear_all);
        a.recycle();
        // initView runs last because it copies deleteModel, deleteIcon, type, spanCount and
        // itemWidth, which must already hold the attribute values.
        initView();
    }

    public int dpToPx(float value) {
        // Uses the system display density, not this view's context resources, and rounds to the
        // nearest pixel: 100dp at density 2.625 is 262.5 + 0.5, giving 263.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    public final void initView() {
        adapter = new PictureAdapter(getContext());
        adapter.setDeleteModel(deleteModel);
        adapter.setDeleteIcon(deleteIcon);
        // The callback keeps the adapter, so drag moves and drops on the delete area change the
        // adapter list directly.
        touchCallback = new PictureTouchCallback(adapter); //创建回调
        ItemTouchHelper helper = new ItemTouchHelper(touchCallback); // 用Callback构造ItemtouchHelper
        helper.attachToRecyclerView(this); //调用ItemTouchHelper的attachToRecyclerView方法建立联系
        if (type == 1) {
            setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        } else {
            setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Item width applies only in horizontal mode; grid items keep the size the layout
            // gives them.
            adapter.setItemWidth(itemWidth);
        }
        setHasFixedSize(true);
        setAdapter(adapter);
    }

    public int getFreeSpace() {
        return adapter.getFreeSpace();
    }

    /**
     * 获取最大照片容量
     */
    public int getMaxSize() {
        return adapter.getMaxSize();
    }

    public List<String> getPaths() {
        return adapter.getPaths();
    }

    /**
     * 增加一条
     */
    public void addPath(String path) {
        adapter.addPath(path);
    }

    /**
     * 增加多条
     */
    public void addPaths(List<String> paths) {
        adapter.addPaths(paths);
    }

    /**
     * 删除模式
     *
     * @param deleteModel 0代表显示删除按钮，1代表隐藏删除按钮
     */
    public void setDeleteModel(int deleteModel) {
        this.deleteModel = deleteModel;
        adapter.setDeleteModel(deleteModel);
        // Rebinds all items so visible delete icons appear or hide at once.
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置拖拽删除区域
     */
    public void setDeleteView(View view) {
        // The callback compares the dragged item's window position with this view on each drag
        // frame; null turns drag-to-delete off.
        touchCallback.setDeleteView(view);
    }

    public void setDragListener(@Nullable DragListener dragListener) {
        touchCallback.setDragListener(dragListener);
    }

    public void setMaxSize(int maxSize) {
        adapter.setMaxSize(maxSize);
    }

    public void clear() {
        adapter.clear();
    }

    /**
     * 设置图片点击、删除及添加按钮点击事件
     *
     * @param listener 监听
     */
    public void setOnClickListener(ClickListener listener) {
        // An overload taking ClickListener: it routes picture, delete and add taps to the adapter
        // and does not register a click listener on this view itself.
        adapter.setClickListener(listener);
    }

    /**
     * 设置布局位置交换时处理动作
     *
     * @param listener 监听
     */
    public void setOnSwapItem(Function2<Integer, Integer, Unit> listener) {
        adapter.setSwapListener(listener);
    }

    /**
     * 拖拽监听
     */
    public interface DragListener {
        /**
         * 拖动结束
         */
        void onDragEnd();

        /**
         * 拖动开始
         */
        void onDragStart();

        /**
         * 拖动进入或离开删除区域
         *
         * @param show true 进入删除区域，false 离开删除区域
         */
        void onDeleteAreaChanged(boolean show);
    }

    /**
     * Called by PictureAdapter. onItemDelete comes after the entry is removed, for both the delete
     * icon and drag-to-delete, with the position the entry held; onItemClick gets the tapped path.
     */
    public interface ClickListener {

        /**
         * 图片点击事件
         */
        void onItemClick(View view, int position, String path);

        /**
         * 删除
         */
        void onItemDelete(int position, String path);

        /**
         * 添加按钮点击
         */
        void onAddClick();
    }


}
