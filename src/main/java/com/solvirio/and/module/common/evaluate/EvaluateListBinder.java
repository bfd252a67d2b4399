/*
 * Binds each posted review row. The avatar and name come from the store fields when present and
 * fall back to the person fields. The row then shows the date, the text (with a placeholder when
 * it is empty), a star rating and a three-column grid of the comment's images. Which action
 * buttons are visible depends on the binder-wide status set through setStatus. showBtn applies
 * that status at the start of each bind, so changing the status needs a rebind before it shows.
 * Each bind builds a fresh nested adapter and layout manager for the picture grid.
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
import com.solvirio.and.module.measure_master.bean.GetCommentResBean;
import com.solvirio.and.module.measure_master.binder.PhotoBinder;
import com.allavex.recyclerview.adapter.extension.LwItemBinder;
import com.allavex.recyclerview.adapter.extension.LwViewHolder;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import com.allavex.util.imageloader.ImageLoaderUtils;

public class EvaluateListBinder extends LwItemBinder<GetCommentResBean> {

    /**
     * A numeric string read by showBtn: 1, 2 and 3 choose button sets, any other number only shows
     * the spacer, and null or empty leaves the buttons untouched.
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
    protected void onBind(LwViewHolder holder, GetCommentResBean item) {
        showBtn(holder);
        ImageView ivHeader = holder.getView(R.id.iv_header);
        // The store's front image is preferred, and the person's image is used only when it is
        // empty.
        if (!TextUtils.isEmpty(item.getStoreZhengMianImgs())) {
            ImageLoaderUtils.getInstance().loadCircleImage(holder.getView().getContext(), ivHeader, item.getStoreZhengMianImgs());
        } else {
            ImageLoaderUtils.getInstance().loadCircleImage(holder.getView().getContext(), ivHeader, item.getPersonImg());
        }
        if (!TextUtils.isEmpty(item.getStoreName())) {
            holder.setText(R.id.tv_name, item.getStoreName());
        } else {
            holder.setText(R.id.tv_name, item.getPersonName());
        }
        holder.setText(R.id.tv_time, item.getCommentDate());
        holder.setText(R.id.tv_evaluate, TextUtils.isEmpty(item.getCommentMsg()) ? "该用户没有填写评价" : item.getCommentMsg());
        RatingBar ratingBar = holder.getView(R.id.cb_evaluate);
        ratingBar.setRating(item.getCommentScore());
        //RecyclerView布局
        RecyclerView rvPic = holder.getView(R.id.rv_pic);
        //显示图片的Binder
        PhotoBinder photoBinder = new PhotoBinder();
        //图片数据
        Items items = new Items();
        //适配器
        LwAdapter adapter = new LwAdapter(items);
        //映射实体类与布局
        adapter.register(String.class, photoBinder);
        // The adapter is attached before its list is filled, and each filling path calls
        // notifyDataSetChanged afterwards.
        rvPic.setAdapter(adapter);
        //设置RecyclerView显示样式
        rvPic.setLayoutManager(new GridLayoutManager(holder.getView().getContext(), 3));
        //判断数据是否为空,不为空显示,反之隐藏
        if (item.getCommentImgs() != null && !item.getCommentImgs().isEmpty()) {
            holder.setGone(R.id.rv_pic, true);
            //添加数据并更新适配器
            items.addAll(item.getCommentImgs());
            adapter.notifyDataSetChanged();
        } else {
            holder.setGone(R.id.rv_pic, false);
            //数据为空删除数据并更新适配器
            items.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Status 1 shows the check, edit, sale-out and spacer views. Status 2 hides edit. Status 3
     * also hides sale-out and relabels the check button with the appeal text.
     */
    private void showBtn(LwViewHolder holder) {
        if (TextUtils.isEmpty(status)) return;
        int i = Integer.parseInt(status);
        if (i == 1) {
            holder.setGone(R.id.tv_check_goods, true);
            holder.setGone(R.id.tv_edit, true);
            holder.setGone(R.id.tv_sale_out, true);
            holder.setGone(R.id.view_place, true);
        } else if (i == 2) {
            holder.setGone(R.id.tv_check_goods, true);
            holder.setGone(R.id.tv_edit, false);
            holder.setGone(R.id.tv_sale_out, true);
            holder.setGone(R.id.view_place, true);
        } else if (i == 3) {
            holder.setGone(R.id.tv_check_goods, true);
            // Only status 3 sets this label; the other branches leave the check button's text as
            // it is.
            holder.setText(R.id.tv_check_goods, "查看详情(申诉中）");
            holder.setGone(R.id.tv_edit, false);
            holder.setGone(R.id.tv_sale_out, false);
            holder.setGone(R.id.view_place, true);
        } else {
            holder.setGone(R.id.view_place, true);
        }
    }
}
