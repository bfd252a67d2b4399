/*
 * Runs the evaluation network calls for EvaluateListFragment and keeps its list items in mItems.
 * Four loaders fetch a page of pageSize rows, unwrap the results and pass pageNum through
 * pageFunction. Their success handlers clear mItems on page 1, append the rows and notify
 * mAdapter. Four write calls send a comment id with the dialog text; on success they show a toast
 * and call the view's refreshList, which reloads page 1. Every failure only shows the throwable's
 * message in a toast.
 */
package com.solvirio.and.module.common.evaluate;

import com.solvirio.and.R;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

import app.network.StoreApiRepository;
import util.ToastUtils2;

public class EvaluatePresenter extends BasePresenterWithAdapter<EvaluateListFragment> {

    /**
     * Sent as the page size with every list request.
     */
    public int pageSize = 10;

    public EvaluatePresenter() {
        // Registers null_page_layout as the adapter's empty view when the presenter is
        // constructed.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    /**
     * 回复评价
     */
    public void addReply(String commentId, String value) {
        // The results are unwrapped before subscribe, so onReplyAdded receives only the results
        // object and shows a fixed message instead of the server text.
        put(StoreApiRepository.getInstance().commentReply(commentId, value)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(this::onReplyAdded, EvaluatePresenter::onReplyAddError));
    }

    public void addReplyToReply(String commentId, String value) {
        // Unlike addReply, the whole BasicResponse reaches the handler, which shows its result
        // message.
        put(StoreApiRepository.getInstance().storeCommentAppeal(commentId, value)
                .compose(loadingTransformer())
                .subscribe(this::onRepliedToReply, EvaluatePresenter::onRepliedToReplyError));
    }

    /**
     * 获取评价数据
     */
    public void loadCommentList(int pageNum, String status) {
        // pageNum is 1 or 2 from the fragment; getPageIndex turns it into the page index that is
        // sent, and the same pageNum goes to pageFunction and to the success handler.
        put(StoreApiRepository.getInstance().getStoreCommentList(status, getPageManager().getPageIndex(pageNum), pageSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNum))
                .subscribe(list -> onCommentListLoaded(pageNum, list), EvaluatePresenter::onCommentListError));
    }

    /**
     * 获取评价数据
     */
    public void loadCommentListByScore(int pageNum, String productId, int score) {
        put(StoreApiRepository.getInstance().getCyverioCommentList(productId, score, getPageManager().getPageIndex(pageNum), pageSize)
                .compose(loadingTransformer(pageNum))
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNum))
                .subscribe(list -> onScoredListLoaded(pageNum, list), EvaluatePresenter::onScoredListError));
    }

    public void loadGoodsComments(int pageNum, String cyverioToolId, String storeId, int score) {
        // storeId can be "" when the fragment was created without a store.
        put(StoreApiRepository.getInstance().getCommentListByStore(cyverioToolId, storeId, score,
                getPageManager().getPageIndex(pageNum), pageSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNum))
                .subscribe(list -> onGoodsListLoaded(pageNum, list), EvaluatePresenter::onGoodsListError));
    }

    public void loadCustomizedComments(String status, int pageNum) {
        put(StoreApiRepository.getInstance().getGoodsCommentPage(status, getPageManager().getPageIndex(pageNum), pageSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNum))
                .subscribe(list -> onCustomListLoaded(pageNum, list), EvaluatePresenter::onCustomListError));
    }

    public void deleteComment(String commentId, String status) {
        // The second parameter carries the dialog text and is sent through storeCommentReply.
        put(StoreApiRepository.getInstance().storeCommentReply(commentId, status)
                .compose(loadingTransformer())
                .subscribe(this::onDeleteSuccess, EvaluatePresenter::onDeleteError));
    }

    public void addComment(String commentId, String status) {
        // As in deleteComment, the status parameter carries the dialog text and is sent through
        // commentAppeal.
        put(StoreApiRepository.getInstance().commentAppeal(commentId, status)
                .compose(loadingTransformer())
                .subscribe(this::onCommentAdded, EvaluatePresenter::onCommentAddError));
    }

    /**
     * The error handlers are static, so a failure shows the message without touching the view.
     */
    public static void onCommentAddError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * Shows the server's message, then reloads page 1 through the view.
     */
    private void onCommentAdded(BasicResponse bodyBasicResponse) throws Exception {
        ToastUtils2.show(bodyBasicResponse.getResultMsg());
        getV().refreshList();
    }

    public static void onDeleteError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    private void onDeleteSuccess(BasicResponse bodyBasicResponse) throws Exception {
        ToastUtils2.show(bodyBasicResponse.getResultMsg());
        getV().refreshList();
    }

    public static void onCustomListError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    private void onCustomListLoaded(int pageNum, List list) throws Exception {
        // Page 1 replaces the rows and any other page appends, so 10 rows followed by a load-more
        // of 4 leaves 14; the other three loaded handlers behave the same way.
        if (pageNum == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public static void onGoodsListError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    private void onGoodsListLoaded(int pageNum, List list) throws Exception {
        if (pageNum == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public static void onScoredListError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    private void onScoredListLoaded(int pageNum, List list) throws Exception {
        if (pageNum == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public static void onCommentListError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    private void onCommentListLoaded(int pageNum, List list) throws Exception {
        if (pageNum == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public static void onRepliedToReplyError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    private void onRepliedToReply(BasicResponse bodyBasicResponse) throws Exception {
        ToastUtils2.show(bodyBasicResponse.getResultMsg());
        getV().refreshList();
    }

    public static void onReplyAddError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * o is the unwrapped results object from addReply and is never read.
     */
    private void onReplyAdded(Object o) throws Exception {
        ToastUtils2.show("回复成功");
        getV().refreshList();
    }
}
