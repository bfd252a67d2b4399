/*
 * Loads a store's rating summary or one comment's detail and passes it to EvaluateDetailsActivity,
 * and sends the reply, like, dislike and delete actions for a comment. Every request goes through
 * the shared repository, is registered with put and is wrapped in the loading transformer. Both
 * load calls unwrap getResults before binding. The four action calls share one pattern: on success
 * they toast the server's result message and call finishWithResult, and on failure they toast the
 * error message. showImagePreview builds the preview list for a set of thumbnails and opens the
 * image viewer at the tapped index.
 */
package com.solvirio.and.module.common.evaluate;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.StoreCommentBean;
import com.solvirio.and.module.measure_master.bean.CommentDetailResBean;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.bean.ImageViewInfo;
import com.previewlibrary.GPreviewBuilder;

import app.network.StoreApiRepository;

import util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 *  评价的细节
 * */
public class EvaluateDetailsPresenter extends BasePresenter<EvaluateDetailsActivity> {

    public void loadStoreComment(String storeId) {
        put(StoreApiRepository.getInstance().getStoreComment(storeId)
        .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onStoreCommentLoaded, EvaluateDetailsPresenter::onStoreCommentError));
    }

    private void onStoreCommentLoaded(StoreCommentBean bean) throws Exception {
        getV().bindStoreComment(bean);
    }

    private static void onStoreCommentError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /** 回复*/
    public void replyComment(String id,String content){
        // Sends the comment id and the reply text together.
        put(StoreApiRepository.getInstance().storeCommentReply(id,content)
                .compose(loadingTransformer())
                .subscribe(this::onReplySuccess,EvaluateDetailsPresenter::onReplyError));
    }

    private void onReplySuccess(BasicResponse response) throws Exception {
        ToastUtils2.show(response.getResultMsg());
        // The activity finishes with a result as soon as the reply succeeds; the detail is not
        // reloaded here.
        getV().finishWithResult();
    }

    private static void onReplyError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /** 点赞*/
    public void likeComment(String commentId,String userId){
        // The like action goes through the repository's commentAppeal call with the comment and
        // user ids.
        put(StoreApiRepository.getInstance().commentAppeal(commentId,userId)
                .compose(loadingTransformer())
                .subscribe(this::onLikeSuccess,EvaluateDetailsPresenter::onLikeError));
    }

    private void onLikeSuccess(BasicResponse response) throws Exception {
        ToastUtils2.show(response.getResultMsg());
        getV().finishWithResult();
    }

    private static void onLikeError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /** 点踩*/
    public void dislikeComment(String commentId,String userId){
        // The dislike action goes through commentReply with the comment and user ids.
        put(StoreApiRepository.getInstance().commentReply(commentId,userId)
                .compose(loadingTransformer())
                .subscribe(this::onDislikeSuccess,EvaluateDetailsPresenter::onDislikeError));
    }

    private void onDislikeSuccess(BasicResponse response) throws Exception {
        ToastUtils2.show(response.getResultMsg());
        getV().finishWithResult();
    }

    private static void onDislikeError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /** 删除评论*/
    public void deleteComment(String commentId,String userId){
        // The delete action goes through storeCommentAppeal with the comment and user ids.
        put(StoreApiRepository.getInstance().storeCommentAppeal(commentId,userId)
                .compose(loadingTransformer())
                .subscribe(this::onDeleteSuccess,EvaluateDetailsPresenter::onDeleteError));
    }

    private void onDeleteSuccess(BasicResponse response) throws Exception {
        ToastUtils2.show(response.getResultMsg());
        getV().finishWithResult();
    }

    private static void onDeleteError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void loadCommentDetail(String commentId) {
        put(StoreApiRepository.getInstance().getCommentDetail(commentId)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onCommentDetailLoaded, EvaluateDetailsPresenter::onCommentDetailError));
    }

    private void onCommentDetailLoaded(CommentDetailResBean results) throws Exception {
        getV().bindCommentDetail(results);
    }

    private static void onCommentDetailError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * 显示查看图片
     * */
    public void showImagePreview(List<String> dataList, int position, int firstVisibleItemPosition, RecyclerView recyclerView, int lastVisibleItemPosition, int imageId) {
        // One preview entry per URL, in list order, so the indexes here match the tapped position.
        List<ImageViewInfo> imageViewInfos = new ArrayList<>();
        for (String url : dataList) {
            imageViewInfos.add(new ImageViewInfo(url));
        }

        // Only rows from the first visible position up to the last one, last excluded, get bounds.
        // With first 2 and last 5, items 2, 3 and 4 read RecyclerView children 0, 1 and 2, because
        // children are counted from the first visible row.
        for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition; i++) {
            View view = recyclerView.getChildAt(i - firstVisibleItemPosition);
            // When the child is missing, the Rect stays empty, and that empty Rect is still
            // stored.
            Rect bounds = new Rect();
            if (view != null) {
                ImageView thumbView = view.findViewById(imageId);
                thumbView.getGlobalVisibleRect(bounds);
            }
            imageViewInfos.get(i).setBounds(bounds);
        }

        // The viewer opens at position, which indexes the full URL list, and uses single fling
        // with a number indicator.
        GPreviewBuilder.from(getV())
                .setData(imageViewInfos)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
