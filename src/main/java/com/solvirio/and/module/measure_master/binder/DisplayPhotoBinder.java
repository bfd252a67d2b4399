/*
 * Shows photo URLs as rounded images, each item sized to a square one third of the parent's width,
 * and lets callers delete a photo by its URL. getView records the parent so that onBind can reread
 * its width. When the parent has no width yet, a full rebind is posted to run after layout so that
 * items get their real size.
 */
package com.solvirio.and.module.measure_master.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.util.imageloader.ImageLoaderUtils;

import java.util.ArrayList;

public class DisplayPhotoBinder extends LwItemBinder<String> {

    /**
     * Read again on each bind. It is 0 if the parent has not been measured yet; the items are then
     * rebound once the parent has been laid out.
     */
    int parentWidth;

    private ViewGroup parentView;

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        parentView = parent;
        parentWidth = parent.getWidth();
        if (parentWidth == 0) {
            parent.post(() -> getAdapter().notifyDataSetChanged());
        }
        return inflater.inflate(R.layout.user_item_display_photo, parent, false);
    }

    @Override
    protected void onBind(LwViewHolder holder, String item) {
        ImageView ivPic = holder.getView(R.id.iv_pic);
        // The corner radius is 5 dp, converted to pixels for the loader.
        ImageLoaderUtils.getInstance().loadRoundedImage(ivPic.getContext(), ivPic, item, SizeUtils.dp2px(5));

        ImageView ivCancel = holder.getView(R.id.iv_cancel);
        if (parentView != null) {
            parentWidth = parentView.getWidth();
        }
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Integer division: a parent 1080 px wide gives items of 360 by 360 px, and a width of 0
        // gives 0 by 0 until the posted rebind.
        layoutParams.height = parentWidth / 3;
        layoutParams.width = parentWidth / 3;
        holder.itemView.requestLayout();
    }

    /**
     * 删除图片 并返回集合
     *
     * @param picStr 要删除的图片地址
     * @return 删除后的图片集合
     */
    public ArrayList<String> deletePhoto(String picStr) {
        // Removes only the first item whose string form equals picStr, then stops; no match leaves
        // the list unchanged. The cast on return needs the adapter's item list to be an ArrayList.
        int itemsSize = getAdapter().getItems().size();
        for (int i = 0; i < itemsSize; i++) {
            if (TextUtils.equals(String.valueOf(getAdapter().getItems().get(i)), picStr)) {
                getAdapter().getItems().remove(getAdapter().getItems().get(i));
                getAdapter().notifyDataSetChanged();
                break;
            }
        }
        return (ArrayList<String>) getAdapter().getItems();
    }
}
