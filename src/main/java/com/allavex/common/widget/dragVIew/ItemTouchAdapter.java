/*
 * Backs a RecyclerView picture grid whose list holds image path Strings and, while there is room,
 * one non-String add tile at the end. add, addAll, deleteItem and clear change the list and notify
 * the view. addPlusIcon and removePlusIcon then keep the add tile at the end only while fewer than
 * mMaxSize paths are held. ItemTouchCallback drives drag and drop through ItemTouchListener: it
 * calls swapItem for each adjacent step of a drag, and deleteItem when an item is dropped on the
 * delete view. Clicks, deletions and swaps are passed on to the listeners set from outside.
 */
package com.allavex.common.widget.dragVIew;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.allavex.common.R;
import com.allavex.util.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemTouchAdapter extends RecyclerView.Adapter<ItemTouchAdapter.ItemTouchViewHolder> implements ItemTouchCallback.ItemTouchListener {
    private static final String TAG = "ItemTouchCallback";

    private Context mContext;
    public static final int TYPE_PIC = 0;
    public static final int TYPE_ADD = 1;
    /**
     * Counts pictures only; the add tile does not use a slot (see getFreeSpace).
     */
    private int mMaxSize = 9; //最多放9张图片
    /**
     * Stored in mData as an Integer to mark the add tile; getItemViewType treats any non-String
     * element as TYPE_ADD.
     */
    public int mPlusRes = R.mipmap.common_icon_add;
    private PictureDragView.ClickListener onClickListener;
    //数据源，可以放String 或者Integer
    private List<Object> mData = new ArrayList<>();
    /**
     * 0 keeps the size from the inflated layout; any other value makes each item a square of this
     * many pixels.
     */
    private int mItemWidth;
    private Function2<Integer, Integer, Unit> onSwapItem;

    //点击模式 = 0显示删除按钮，其他值隐藏
    private int mDeleteModel;
    private int mDeleteResId;

    public ItemTouchAdapter(Context context) {
        mContext = context;
        //数据初始化需要加上一个
        mData.add(mPlusRes);
    }

    @Override
    public ItemTouchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_pic, parent, false);
        ItemTouchViewHolder viewHolder = new ItemTouchViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemTouchViewHolder holder, final int position) {
        ImageView ivPic = holder.mIvPic;
        // ItemTouchCallback sets an item to GONE when it is dropped on the delete view, so a
        // reused holder must be made visible again.
        holder.itemView.setVisibility(View.VISIBLE);
        if (mItemWidth != 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = mItemWidth;
            layoutParams.height = mItemWidth;
            ivPic.requestLayout();
            Log.d(TAG, "onBindViewHolder: width=" + layoutParams.width + " height=" + layoutParams.height + " itemWidth=" + mItemWidth);
        }
        // 删除按钮图标
        holder.mIvDelete.setImageResource(mDeleteResId);
        if (getItemViewType(position) == TYPE_PIC) {
            ImageLoaderUtils.getInstance().loadImage(mContext,ivPic, mData.get(position));
            if (mDeleteModel == 0) {
                holder.mIvDelete.setVisibility(View.VISIBLE);
                // The position is read from the holder at click time, so it reflects removals
                // since the last full bind.
                holder.mIvDelete.setTag(position);
                holder.mIvDelete.setOnClickListener(view -> deleteItem(holder.getAdapterPosition()));
            } else {
                holder.mIvDelete.setVisibility(View.GONE);
            }
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        int pos = holder.getAdapterPosition();
                        // The holder may have no position during a layout change, so this bound
                        // check keeps get within the list.
                        if (pos >= 0 && pos < mData.size())
                            onClickListener.onItemClick(v, pos, mData.get(pos).toString());
                    }
                }
            });
        } else {
            holder.mIvDelete.setVisibility(View.GONE);
            // The add tile always shows mPlusRes and has no delete button.
            ImageLoaderUtils.getInstance().loadImage(mContext,ivPic, mPlusRes);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onAddClick();
                    }
                }
            });
        }
    }

    //局部刷新item
    @Override
    public void onBindViewHolder(ItemTouchViewHolder holder, int position, List<Object> payloads) {
        // The library's three-argument bind calls the two-argument one, so a full bind always runs
        // first. With payloads, picture items are then only made visible, while the add tile is
        // bound a second time.
        super.onBindViewHolder(holder, position, payloads);
        if (!payloads.isEmpty()) {
            if (holder.getItemViewType() == TYPE_PIC) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the element's class: a String path is a picture, and anything else
        // is the add tile.
        return mData.get(position) instanceof String ? TYPE_PIC : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void swapItem(int fromPos, int toPos) {
        // 加号上面不支持插入
        if (getItemViewType(toPos) == TYPE_ADD) {
            // The list and onSwapItem stay untouched, so a dragged picture can never pass the add
            // tile.
            return;
        }
        // 位置交换
        Collections.swap(mData, fromPos, toPos);
        // ItemTouchCallback.onMove calls this once per adjacent step, so each notification moves
        // an item by one place.
        notifyItemMoved(fromPos, toPos);
        if (onSwapItem != null) {
            onSwapItem.invoke(fromPos, toPos);
        }
    }

    @Override
    public void deleteItem(int pos) {
        // 删除之后的处理
        if (pos >= 0 && pos < mData.size()) {
            Object o = mData.get(pos);
            mData.remove(pos);
            notifyItemRemoved(pos);
            if (onClickListener != null) {
                // The listener gets the position from before the removal and the removed path as a
                // string.
                onClickListener.onItemDelete(pos, o.toString());
            }
        }
        // With mMaxSize 9 and nine paths there is no add tile. After one removal, free space is 9
        // - 8 = 1 and the last item is a path, so the tile is appended at index 8.
        addPlusIcon();
    }

    public void add(String path) {
        if (getFreeSpace() == 0) {
            Toast.makeText(mContext, "超出最大容量", Toast.LENGTH_SHORT).show();
            return;
        }
        // The path goes just before the add tile. With 8 paths and the tile (size 9), it is
        // inserted at 8; size becomes 10, free space becomes 9 - 10 + 1 = 0, and removePlusIcon
        // drops the tile at index 9.
        int plusIndex = mData.size() - 1;
        mData.add(plusIndex, path);
        notifyItemInserted(plusIndex);
        removePlusIcon();
    }

    public void addAll(List<String> paths) {
        int plusIndex = mData.size() - 1;
        // All or nothing: if the list is larger than the free space, nothing is added. A null list
        // gets the same toast.
        if (paths == null || paths.size() > getFreeSpace()) {
            Toast.makeText(mContext, "超出最大容量", Toast.LENGTH_SHORT).show();
            return;
        }
        mData.addAll(plusIndex, paths);
        notifyItemRangeInserted(plusIndex, paths.size());
        removePlusIcon();
    }

    private void addPlusIcon() {
        int lastIndex = mData.size() - 1;
        // An empty list gets the tile without calling getFreeSpace, which would read index -1.
        if (lastIndex < 0) {
            mData.add(mPlusRes);
            notifyItemInserted(mData.size() - 1);
            return;
        }
        if (getFreeSpace() > 0 && getItemViewType(lastIndex) != TYPE_ADD) {
            mData.add(mPlusRes);
            notifyItemInserted(mData.size() - 1);
        }
    }

    // 是否删除最后的PLUS ICON
    private void removePlusIcon() {
        int lastIndex = mData.size() - 1;
        // The tile is removed only once no space remains and it is still the last item.
        if (getFreeSpace() <= 0 && getItemViewType(lastIndex) == TYPE_ADD) {
            mData.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }

    public int getFreeSpace() {
        int size;
        if (getItemViewType(mData.size() - 1) == TYPE_ADD) {
            // The tile takes one list slot but is not a picture, hence the +1. With 3 paths and
            // the tile: 9 - 4 + 1 = 6.
            size = mMaxSize - mData.size() + 1;
        } else {
            size = mMaxSize - mData.size();
        }
        // Clamps to 0 when mMaxSize has been lowered below the number of pictures held.
        return size <= 0 ? 0 : size;
    }

    public void setItemWidth(int itemWidth) {
        this.mItemWidth = itemWidth;
    }

    /**
     * Only String elements are returned, so the add tile is left out and list order is kept.
     */
    public List<String> getPaths() {
        List<String> paths = new ArrayList<>();
        for (Object data : mData) {
            if (data instanceof String) {
                paths.add((String) data);
            }
        }
        return paths;
    }

    public int getMaxSize() {
        return mMaxSize;
    }

    public void setMaxSize(int maxSize) {
        // The list is not adjusted here; the tile is added or removed only on the next add or
        // delete.
        this.mMaxSize = maxSize;
    }

    public void setOnClickListener(PictureDragView.ClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnSwapItem(Function2<Integer, Integer, Unit> onSwapItem) {
        this.onSwapItem = onSwapItem;
    }

    public void clear() {
        // Resets to just the add tile, whatever mMaxSize is.
        mData.clear();
        mData.add(mPlusRes);
        notifyDataSetChanged();
    }

    public void setClickModel(int deleteModel) {
        // 0 shows delete buttons; other values hide them. The change shows on the next bind.
        this.mDeleteModel = deleteModel;
    }

    public void setDeleteResId(int deleteResId){
        this.mDeleteResId =deleteResId;
    }

    public static final class ItemTouchViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvPic;
        public ImageView mIvDelete;

        public ItemTouchViewHolder(View itemView) {
            super(itemView);
            mIvPic = itemView.findViewById(R.id.iv_pic);
            mIvDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
