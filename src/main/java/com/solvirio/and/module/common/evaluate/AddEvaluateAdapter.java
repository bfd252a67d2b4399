/*
 * Binds one editable review row per order item. Each row shows the item's image, title, unit
 * price, quantity and optional spec, and writes the star score, typed text and picked image paths
 * straight back into that row's AddEvaluateReqBean. The bean list is the shared state, so whatever
 * the presenter later submits is what these callbacks last stored. Adding pictures is handed out
 * through ImageAddListener, which receives the row's adapter position, the picture slots left and
 * the bean, so the caller can fill the bean after picking.
 */
package com.solvirio.and.module.common.evaluate;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.solvirio.and.R;
import com.solvirio.and.bean.AddEvaluateReqBean;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.solvirio.and.view.RatingBar;
import com.allavex.common.widget.dragVIew.PictureDragView;

import app.image.ImageLoader;

import util.FormatUtils;
import util.UrlUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 *  添加评论的适配器，每个待评价商品的评论内容封装到一个对象中。
 * */
public class AddEvaluateAdapter extends BaseRecyclerAdapter<AddEvaluateReqBean> {


    /**
     * Null until setListener is called; while it is null, a tap on the add-picture slot does
     * nothing.
     */
    public ImageAddListener listener;

    public void setListener(ImageAddListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_evaluate_edit, parent, false);
    }

    @Override
    public void convert(final BaseViewHolder holder, final AddEvaluateReqBean item) {
        StoreOrderDetailVOSBean orderDetailData = item.getStoreOrderDetailVOSBean();
        Context context = holder.itemView.getContext();
        ImageView iv = holder.getView(R.id.iv_logo);
        ImageLoader.getInstance().loadWithFallback(context, iv, UrlUtils.goodsImageUrl(orderDetailData.getStoreOrderDetailGoodsImg()));
        holder.setText(R.id.tv_title, orderDetailData.getStoreOrderDetailGoodsTitle());
        holder.setText(R.id.tv_price, FormatUtils.getPriceStr(orderDetailData.getStoreOrderDetailDanjiaMoney()));
        holder.setText(R.id.tv_count, String.format("x%d", orderDetailData.getStoreOrderDetailNum()));
        if (!TextUtils.isEmpty(orderDetailData.getStoreOrderDetailGoodsSpec())) {
            holder.setVisible(R.id.tv_model, true);
            holder.setText(R.id.tv_model, orderDetailData.getStoreOrderDetailGoodsSpec());
        }else {
            holder.setVisible(R.id.tv_model,false);
        }
//        设置RatingBar
        RatingBar ratingBar = holder.getView(R.id.ratingBar);
        ratingBar.setIntegerMark(true);
        ratingBar.setStarMark(item.getScore());
        // The float rating is truncated in applyScore, so 3.5 stars stores 3.
        ratingBar.setOnStarChangeListener(rating -> applyScore(item, rating));
//        设置评论
        final EditText editText = holder.getView(R.id.et_content);
        // Rows are recycled, so a watcher left on this EditText by an earlier bind still points at
        // an earlier bean. It is read from the view tag and removed before setText; otherwise
        // setText would copy this bean's text into the old bean.
        Object oldWatcher = editText.getTag(R.id.et_content);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(item.getContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box stores null rather than an empty string; submitEvaluates later
                // replaces empty content with a default sentence.
                if (s.length() == 0) {
                    item.setContent(null);
                    return;
                }
                editText.setSelection(editText.length());
                item.setContent(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        // Stored under the same id that the next bind reads, so that bind can find and remove this
        // watcher.
        editText.setTag(R.id.et_content, watcher);

//        设置图片
        final PictureDragView dragView = holder.getView(com.solvirio.and.R.id.iv_pic);
        dragView.setMaxSize(5);
        // Cleared first because a recycled view may still show another row's pictures; at most 5
        // pictures fit.
        dragView.clear();
        if (!item.getImgs().isEmpty()) {
            dragView.addPaths(item.getImgs());
        }

        dragView.setOnClickListener(new PictureDragView.ClickListener() {
            @Override
            public void onItemClick(View view, int position, String path) {
            }

            @Override
            public void onItemDelete(int position, String path) {
                // Removes by index, so the bean's path list and the view must hold the same order.
                item.getImgs().remove(position);
            }

            @Override
            public void onAddClick() {
                if (listener != null) {
                    // getFreeSpace tells the caller how many more pictures fit under the limit of
                    // 5, so with 2 shown the picker may add 3.
                    listener.onImageAdd(holder.getAdapterPosition(), dragView.getFreeSpace(), item);
                }
            }
        });
    }

    private static void applyScore(AddEvaluateReqBean item, float rating) {
        item.setScore((int) rating);
    }

    public interface ImageAddListener {

        void onImageAdd(int position, int freeSpace, AddEvaluateReqBean bean);
    }
}
