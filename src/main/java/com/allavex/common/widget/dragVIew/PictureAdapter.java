/*
 * Backs a picture picker: a list of image path strings plus one add-button entry at the end, with
 * at most maxSize paths. Adding paths inserts them before the add button and removes the button
 * once no space is left; removing an item puts the button back when space opens again. Binding
 * tells the two kinds of entry apart by runtime type, loads paths through ImageLoader, and routes
 * tap, delete and add clicks to the PictureDragView.ClickListener. Drag reordering arrives from
 * PictureTouchCallback as adjacent swaps through moveItem, and drag-to-delete arrives through
 * removeItem.
 */
package com.allavex.common.widget.dragVIew;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.allavex.common.R;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> implements PictureTouchCallback.TouchActionListener {

    /**
     * Mixed list: path Strings are pictures and the boxed addIcon Integer is the add button, which
     * is kept as the last element while there is free space.
     */
    public List<Object> items = new ArrayList<>();
    public Context    context;
    public int            maxSize;
    public int addIcon;
    public PictureDragView.ClickListener clickListener;
    //删除icon
    public int deleteIcon;

    /**
     * 0 shows the per-picture delete icon; any other value hides it.
     */
    public int deleteModel;

    //每个元素的宽度
    public int itemWidth;

    /**
     * Receives each adjacent swap made during a drag, as (from, to) positions.
     */
    public Function2<Integer, Integer, Unit> swapListener;

    public PictureAdapter(Context context) {
        this.context = context;
        maxSize = 9;
        addIcon = R.mipmap.common_icon_add;
        // Starts with only the add button, so the list is not empty after construction.
        items.add(addIcon);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Any non-String entry counts as the add button (type 1).
     */
    @Override
    public int getItemViewType(int position) {
        //0图片 1添加按钮
        return (items.get(position) instanceof String) ? 0 : 1;

    }

    public void addPath(String path) {
        int freeSpace = getFreeSpace();
        if (freeSpace == 0) {
            Toast.makeText(context, "超出最大容量", Toast.LENGTH_SHORT).show();
        } else {
            // Inserting at size - 1 puts the path just before the trailing add button: with two
            // paths and the button, the path lands at index 2 and the button moves to 3.
            int addIndex = items.size() - 1;
            //添加成功
            items.add(addIndex, path);
            notifyItemInserted(addIndex);
            removeAddButtonIfFull();
        }
    }


    public void addPaths(List<String> paths) {
        int addIndex = items.size() - 1;
        // All or nothing: if the batch does not fit the free space, nothing is added; with 2 slots
        // free, a list of 3 paths is rejected as a whole.
        if (paths == null || paths.size() > getFreeSpace()) {
            Toast.makeText(context, "超出最大容量", Toast.LENGTH_SHORT).show();
        } else {
            //添加成功
            items.addAll(addIndex, paths);
            notifyItemRangeInserted(addIndex, paths.size());
            removeAddButtonIfFull();
        }
    }

    public final void ensureAddButton() {
        int addButtonIndex = items.size() - 1;
        // An empty list has no last element to inspect, and getFreeSpace would read index -1, so
        // the button is appended directly.
        if (addButtonIndex < 0) {
            items.add(addIcon);
            notifyItemInserted(items.size() - 1);
            return;
        }
        // The button is appended only when the last entry is a path, so repeated calls never add a
        // second button.
        if (getFreeSpace() > 0 && getItemViewType(addButtonIndex) != 1) {
            items.add(addIcon);
            notifyItemInserted(items.size() - 1);
        }
    }

    public void clear() {
        items.clear();
        items.add(addIcon);
        notifyDataSetChanged();
    }

    /**
     * @return 获取可用的容量
     */
    public int getFreeSpace() {
        // Free space is maxSize minus the number of paths, and the add button is not counted when
        // it is last. With maxSize 9, 3 paths and the button, this gives 9 - 4 + 1 = 6; negative
        // results clamp to 0.
        int itemViewType = getItemViewType(items.size() - 1);
        int count;
        if (itemViewType == 1) {
            //有添加按钮
            count = maxSize - items.size() + 1;
        } else {
            count = maxSize - items.size();
        }
        return count <= 0 ? 0 : count;
    }

    /**
     * @return 获取最大容量
     */
    public int getMaxSize() {
        return maxSize;
    }

    public List<String> getPaths() {
        List<String> path = new ArrayList<>();
        // Collects only String entries, in list order, so the add button is never returned.
        for (Object item : items) {
            if (item instanceof String) {
                path.add((String) item);
            }
        }
        return path;
    }

    @Override
    public void onBindViewHolder(final PictureViewHolder holder, int position) {
        ImageView iv = holder.image;
        // Drag-to-delete hides the dragged item view with GONE, so each bind restores visibility
        // before the holder is reused.
        holder.itemView.setVisibility(View.VISIBLE);
        //设置宽度
        if (itemWidth != 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = layoutParams.width = itemWidth;
            iv.requestLayout();
            Log.d("ItemTouchCallback", "onBindViewHolder: width=" + layoutParams.width + " height=" + layoutParams.height + " itemWidth=" + itemWidth);
        }
        holder.deleteView.setImageResource(deleteIcon);
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            ImageLoader.getInstance().loadWithFallback(context, iv, items.get(position));
            if (deleteModel == 0) {
                holder.deleteView.setVisibility(View.VISIBLE);
                // The holder is saved in the tag so the delete handler reads its current
                // position.
                holder.deleteView.setTag(holder);
                holder.deleteView.setOnClickListener(this::onDeleteButtonClick);
            } else {
                holder.deleteView.setVisibility(View.GONE);
            }
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 这里来处理点击事件
                    if (clickListener != null) {
                        // The position is read at click time rather than the bound position,
                        // because drags move items without rebinding them.
                        int position = holder.getAdapterPosition();
                        // The holder may have no position during a layout change, so this bound
                        // check keeps get within the list.
                        if (position >= 0 && position < items.size()) {
                            clickListener.onItemClick(v, position, items.get(position).toString());
                        }
                    }
                }
            });
        } else {
            holder.deleteView.setVisibility(View.GONE);
            ImageLoader.getInstance().loadWithFallback(context, iv, addIcon);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onAddClick();
                    }
                }
            });
        }


    }


    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The default super implementation delegates to the two-argument bind, so a full bind runs
        // before the payload check.
        super.onBindViewHolder(holder, position, payloads);
        if (!payloads.isEmpty()) {
            int itemViewType = holder.getItemViewType();
            if (itemViewType == 0) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout; onBindViewHolder decides which parts show.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.common_item_pic, parent, false);
        return new PictureViewHolder(v);
    }

    @Override
    public void removeItem(int position) {
        // After the list and the RecyclerView are updated, the listener gets the position the item
        // had and its toString value.
        if (position >= 0 && position < items.size()) {
            Object remove = items.get(position);
            items.remove(position);
            notifyItemRemoved(position);
            if (clickListener != null) {
                clickListener.onItemDelete(position, remove.toString());
            }
        }
        // This runs even for an out-of-range position. With 9 paths and no button, deleting one
        // leaves 1 free slot and the button is appended at the end.
        ensureAddButton();
    }

    private void onDeleteButtonClick(View v) {
        // The holder's current adapter position is used, not the one it was bound with, because
        // earlier removals and moves shift positions.
        int tag = ((PictureViewHolder) v.getTag()).getAdapterPosition();
        removeItem(tag);
    }

    public final void removeAddButtonIfFull() {
        int addButtonIndex = items.size() - 1;
        // Example: maxSize 9 with 8 paths and the button. Adding one gives 10 entries with the
        // button last and free space 9 - 10 + 1 = 0, so the button at index 9 is removed.
        if (getFreeSpace() <= 0 && getItemViewType(addButtonIndex) == 1) {
            items.remove(addButtonIndex);
            notifyItemRemoved(addButtonIndex);
        }
    }

    public void setDeleteModel(int deleteModel) {
        this.deleteModel = deleteModel;
    }

    public void setDeleteIcon(@DrawableRes int resId) {
        this.deleteIcon = resId;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public void moveItem(int startPosition, int endPosition) {
        int toViewType = getItemViewType(endPosition);
        // A move onto the add button is ignored, which keeps the button at the end.
        if (toViewType == 1) {
            return;
        }
        // Swaps two entries; onMove calls this only with adjacent positions.
        Collections.swap(items, startPosition, endPosition);
        notifyItemMoved(startPosition, endPosition);
        if (swapListener != null) {
            swapListener.invoke(startPosition, endPosition);
        }
    }

    /**注意最大容量的设置问题*/
    public void setMaxSize(int maxSize) {
        // Only stores the value: the add button is not added or removed here, and later calls to
        // getFreeSpace, addPath and ensureAddButton use the new limit.
        this.maxSize = maxSize;
    }

    public void setClickListener(PictureDragView.ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSwapListener(Function2<Integer, Integer, Unit> swapListener) {
        this.swapListener = swapListener;
    }


    /**
     * Holds the picture view and its delete icon, looked up once per inflated item.
     */
    public static final class PictureViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView deleteView;

        public PictureViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_pic);
            deleteView = itemView.findViewById(R.id.iv_delete);
        }
    }
}
