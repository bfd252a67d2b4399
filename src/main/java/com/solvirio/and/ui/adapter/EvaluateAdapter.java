/*
 * Binds one review row: the store image, the comment text, the store name, and a horizontal strip
 * of comment images. Glide loads the store image, showing the launcher icon while loading and on
 * error. Each bind gives the strip its own new CommentImageAdapter.
 */
package com.solvirio.and.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.EvaluateInfo;
import util.EmptyChecks;
import adapter.CommentImageAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateInfo, BaseViewHolder> {

    public EvaluateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EvaluateInfo item) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher);
        Glide.with(mContext).load(item.getStoreZhengMianImgs()).apply(options)
                .into((ImageView) helper.getView(R.id.civ_icon));

        helper.setText(R.id.tv_comment, item.getCommentMsg());
        helper.setText(R.id.tv_name, item.getStoreName());
        // A new horizontal LinearLayoutManager is set on each bind, so a recycled view never
        // carries over the previous layout manager.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        CommentImageAdapter evaluatePicAdapter = new CommentImageAdapter(R.layout.item_evaluate);
        // When EmptyChecks reports the image list empty, the fresh adapter is left with no data,
        // so the strip shows nothing rather than the previous row's images.
        if (!EmptyChecks.isObjectEmpty(item.getCommentImgs())) {
            evaluatePicAdapter.setNewData(item.getCommentImgs());
        }
        recyclerView.setAdapter(evaluatePicAdapter);
    }
}
