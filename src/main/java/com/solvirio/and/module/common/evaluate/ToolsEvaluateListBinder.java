/*
 * Binds one comment row into item_evaluate_new: avatar, name, star rating, date, text and a nested
 * grid of comment photos. A row shows person fields when they are filled, and otherwise the
 * store's image, name and description rating. Which action views show depends on the status string
 * set through setStatus, which is parsed as a number on every bind, so setStatus must receive a
 * numeric string before the first row binds.
 */
package com.solvirio.and.module.common.evaluate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.CommentListResBean;
import com.solvirio.and.module.measure_master.binder.PhotoBinder;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class ToolsEvaluateListBinder extends LwItemBinder<CommentListResBean> {
    /**
     * Status of the list this binder serves, shared by all rows; parsed with Integer.valueOf, so
     * null or non-numeric text throws when a row binds.
     */
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected View getView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_evaluate_new, parent, false);
    }
    @Override
    protected void onBind(LwViewHolder holder, CommentListResBean item) {
//        1 待回复 2:已完成回复 3:申诉中,4:评价申诉成功， 5：评价申诉失败

        showBtn(holder);
        ImageView ivHeader = (ImageView) holder.getView(R.id.iv_header);
//        头像展示个人的头像,或者店铺的图片
        if (!TextUtils.isEmpty(item.getPersonImg())) {
            // A person image wins; only when it is null or empty does the store front image load.
            ImageLoaderUtils.getInstance().loadCircleImage(holder.getView().getContext(),
                    ivHeader, item.getPersonImg());
        } else {
            ImageLoaderUtils.getInstance().loadCircleImage(holder.getView().getContext(),
                    ivHeader, item.getStoreZhengMianImgs());
        }
//        评价星级,等级
        RatingBar cb_evaluate = (RatingBar) holder.getView(R.id.cb_evaluate);
        // Name and rating are chosen together: a person name pairs with commentScore, otherwise
        // the store name pairs with commentDescDu.
        if (!TextUtils.isEmpty(item.getPersonName())) {
            holder.setText(R.id.tv_name, item.getPersonName());
            cb_evaluate.setRating(item.getCommentScore());
        } else {
            holder.setText(R.id.tv_name, item.getStoreName());
            cb_evaluate.setRating(item.getCommentDescDu());
        }
        holder.setText(R.id.tv_time, item.getCommentDate());
//        评论
        holder.setText(R.id.tv_evaluate, TextUtils.isEmpty(item.getCommentMsg()) ?
                "该用户没有填写评价" : item.getCommentMsg());

// 显示评论图片
        holder.setGone(R.id.rv_pic, true);
        // A new PhotoBinder, Items and LwAdapter are built on every bind, so a recycled row never
        // keeps the previous comment's photos; with 3 columns, e.g. 5 photos fill two rows.
        RecyclerView rv_pic = (RecyclerView) holder.getView(R.id.rv_pic);
        PhotoBinder photoCardBinder = new PhotoBinder();
        Items items = new Items();
        LwAdapter photoAdapter = new LwAdapter(items);
        photoAdapter.register(String.class, photoCardBinder);
        rv_pic.setAdapter(photoAdapter);
        rv_pic.setLayoutManager(new GridLayoutManager(holder.getView().getContext(), 3));
        // Only a null image list takes this branch and sets rv_pic's flag to false; an empty
        // non-null list goes to the else branch, adds nothing and leaves the flag true.
        if (item.getCommentImgs() == null) {
            holder.setGone(R.id.rv_pic, false);
            items.clear();
            photoAdapter.notifyDataSetChanged();
        } else {
            items.addAll(item.getCommentImgs());
            photoAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Sets the four action views per row from status: 1, 2 and 3 each apply a fixed combination,
     * while any other number touches only view_place.
     */
    private void showBtn(LwViewHolder holder) {
        // status is parsed again for each test; e.g. "3" fails the first two tests and matches the
        // third.
        if (Integer.valueOf(status) == 1) {
            holder.setGone(R.id.tv_check_goods, true);
            holder.setGone(R.id.tv_edit, true);
            holder.setGone(R.id.tv_sale_out, true);
            holder.setGone(R.id.view_place, true);
        } else if (Integer.valueOf(status) == 2) {
            holder.setGone(R.id.tv_check_goods, true);
            holder.setGone(R.id.tv_edit, false);
            holder.setGone(R.id.tv_sale_out, true);
            holder.setGone(R.id.view_place, true);
        } else if (Integer.valueOf(status) == 3) {
            holder.setGone(R.id.tv_check_goods, true);
            // Only status 3 rewrites tv_check_goods's label; other statuses leave whatever text
            // the view already holds.
            holder.setText(R.id.tv_check_goods, "查看详情(申诉中）");
            holder.setGone(R.id.tv_edit, false);
            holder.setGone(R.id.tv_sale_out, false);
            holder.setGone(R.id.view_place, true);
        } else {
//            全部评价无按钮
            holder.setGone(R.id.view_place, true);
        }
    }
}
