/*
 * Loads paged comment lists into the shared adapter and sends reply and appeal requests for
 * comments, reporting results through toasts. The four list loaders share one flow: ask for a page
 * of mSize items at the index the page manager returns for model, unwrap the results, pass them
 * through pageFunction(model), then replace the items when model is 1 or append otherwise, and
 * redraw the adapter. The reply and appeal methods do not touch mItems; after success they call
 * the attached view's refreshList. Each subscription goes through put, and any error shows its
 * message in a toast.
 */
package com.solvirio.and.module.common.evaluate;

import com.solvirio.and.R;
import com.solvirio.and.net.ApiModel;
import util.ToastUtils2;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

public class EvaluateListPresenter extends BasePresenterWithAdapter<EvaluateListFragment> {
    /**
     * Page size sent with every list request this presenter makes.
     */
    private int mSize = 10;

    public EvaluateListPresenter() {
        // Registers the empty-state layout on the adapter once, at construction, before any list
        // is loaded.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    /**
     * Fetches one page of a tool's comments filtered by score; unlike the other loaders, model is
     * also passed to loadingTransformer here.
     */
    public void getEvaluateList(int model,String cyverioToolId,int score) {
        put(ApiModel.getInstance().getCommentPage(cyverioToolId, score, getPageManager().getPageIndex(model),
                mSize)
                .compose(loadingTransformer(model))
                .map(BasicResponse::getResults)
                .map(pageFunction(model))
                .subscribe(list->{
                    // Only model 1 drops the old rows, so a reload does not duplicate them; any
                    // other value appends, e.g. a second page adds its 10 rows after the first 10.
                    if (1==model){
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                },e->{
                    ToastUtils2.show(e.getMessage());
                }));

    }

    // 我的评价列表
    public void getCommentManagerPage(int model,String status) {
        // Same flow as getEvaluateList, filtered by status only; loadingTransformer gets no model
        // argument.
        put(ApiModel.getInstance().getCommentManagerPage(status, getPageManager().getPageIndex(model),
                mSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(model))
                .subscribe(list->{
                    if (1==model){
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                },e->{
                    ToastUtils2.show(e.getMessage());
                }));
    }

    //商品精彩点评-全部评价
    public void getGoodsWonderfulCommentList(int model, String goodsId, String goodsOfStoreId, int score) {
        // Both ids and the score go straight into the request; paging and the model-1 replace rule
        // match the other loaders.
        put(ApiModel.getInstance().getGoodsWonderfulCommentList(goodsId, goodsOfStoreId, score, getPageManager().getPageIndex(model),
                mSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(model))
                .subscribe(list->{
                    if (1==model){
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                },e->{
                    ToastUtils2.show(e.getMessage());
                }));


    }

    //回复评价（订制商/成衣商/量体师回复）
    public void CommentReply(String items, String replyMsgs) {
        // Posts the reply; on success the list is reloaded through the view's refreshList rather
        // than edited here.
        put(ApiModel.getInstance().CommentReply(items, replyMsgs)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(o->{
                    ToastUtils2.show("回复成功");
                    getV().refreshList();
                },e->{
                    ToastUtils2.show(e.getMessage());
                }));

    }

    //评论回复—店铺评价回复列表
    public void getStoreCommentReply(String commentId, String replyMsg) {
        // No results unwrapping here: the toast shows the server's result message instead of a
        // fixed text.
        put(ApiModel.getInstance().getStoreCommentReply(commentId, replyMsg)
                .compose(loadingTransformer())
                .subscribe(response->{
                    ToastUtils2.show(response.getResultMsg());
                    getV().refreshList();
                },e->{
                    ToastUtils2.show(e.getMessage());
                }));
    }

    /**
     * 评论申诉（订制商/成衣商/量体师申诉）
     */
    public void CommentAppeal(String commentId, String appealReason) {
        // Same flow as getStoreCommentReply: server message in the toast, then the view reloads
        // its list.
        put(ApiModel.getInstance().CommentAppeal(commentId, appealReason)
                .compose(loadingTransformer())
                .subscribe(w->{
                    ToastUtils2.show(w.getResultMsg());
                    getV().refreshList();
                },e->{
                    ToastUtils2.show(e.getMessage());
                }));
    }

    /**
     * 申诉店铺订单评论列表
     */
    public void StoreAppeal(String commentId, String appealReason) {
        // Identical flow to CommentAppeal, against the store appeal request.
        put(ApiModel.getInstance().StoreAppeal(commentId, appealReason)
                .compose(loadingTransformer())
                .subscribe(w->{
                    ToastUtils2.show(w.getResultMsg());
                    getV().refreshList();
                },e->{
                    ToastUtils2.show(e.getMessage());
                }));
    }

    //店铺评价列表
    public void getStoreCommentList(String status, int model) {
        // Argument order differs from the other loaders: status comes before model.
        put(ApiModel.getInstance().getStoreCommentList( status, getPageManager().getPageIndex(model),
                mSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(model))
                .subscribe(list->{
                    if (1==model){
                        mItems.clear();
                    }
                    mItems.addAll(list);
                    mAdapter.notifyDataSetChanged();
                },e->{
                    ToastUtils2.show(e.getMessage());
                }));
    }

}
