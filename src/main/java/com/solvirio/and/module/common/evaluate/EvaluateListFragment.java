/*
 * Shows a paged evaluation list and lets the user reply to or act on each entry. initView reads
 * the arguments set by the factory methods and loads page 1. refresh and loadMore repeat the same
 * four-way routing on score, the cyverioToolId prefix and type, and call EvaluatePresenter with
 * page 1 or 2. Two binders render the rows: commentBinder for GetCommentResBean and listBinder for
 * CommentListResBean. initEvent wires three child buttons on each binder to input dialogs or to
 * the details screen. Each dialog's text goes to a presenter write call, and a successful write
 * triggers refreshList, which reloads page 1.
 */
package com.solvirio.and.module.common.evaluate;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solvirio.and.module.measure_master.bean.CommentListResBean;
import com.solvirio.and.module.measure_master.bean.GetCommentResBean;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import base.BaseMvpFragment;
import binder.CommentBinder;
import binder.ListBinder;
import app.goods.spec.InputDialog;
import resources.ColorHelper;
import result.ActivityResult2;
import ui.StatusBarAlphaHelper;

/**
 * List of evaluations for one store or item. With a nonzero score it lists comments for
 * cyverioToolId at that score; with score 0 it lists by status, and type picks the endpoint.
 */
public class EvaluateListFragment extends BaseMvpFragment<EvaluatePresenter> {
    /**
     * Filled from the arguments in initView; status is also handed to both binders and to the
     * details screen.
     */
    public String status;
    public int score;
    public String cyverioToolId;
    public String type;
    public String storeId;
    /**
     * Assigned in createAdapter, which must run before initView and initEvent, because both
     * dereference it.
     */
    public CommentBinder commentBinder;
    /**
     * Created in initView, so initEvent must run after initView.
     */
    public ListBinder listBinder;

    /**
     * Same as newInstanceWithStore with a null storeId; initView then reads storeId back as "",
     * because getString with a default returns the default for a null value.
     */
    public static EvaluateListFragment newInstance(String status, String cyverioToolId, int score, String type) {
        return newInstanceWithStore(status, cyverioToolId, score, type, null);
    }

    /**
     * These keys must match the ones initView reads; score is stored as an int, and 0 selects the
     * status-based listing.
     */
    public static EvaluateListFragment newInstanceWithStore(String status, String cyverioToolId, int score, String type, String storeId) {
        EvaluateListFragment evaluateListFragment = new EvaluateListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("type", type);
        bundle.putString("cyverioToolId", cyverioToolId);
        bundle.putInt("score", score);
        bundle.putString("storeId", storeId);
        evaluateListFragment.setArguments(bundle);
        return evaluateListFragment;
    }

    /**
     * The presenter calls this after each successful write, so the list reloads from page 1.
     */
    public void refreshList() {
        refresh();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The same three view ids are wired on both binders, each with handlers typed to that
        // binder's bean class.
        commentBinder.setChildClickListener(R.id.module_evaluate_tv_skip, this::openDetailsFromComment);
        commentBinder.setChildClickListener(R.id.module_evaluate_tv_reply, this::showDetailReplyDialog);
        commentBinder.setChildClickListener(R.id.module_evaluate_tv_spec, this::showDetailCommentDialog);

        listBinder.setChildClickListener(R.id.module_evaluate_tv_skip, this::openDetailsFromList);
        listBinder.setChildClickListener(R.id.module_evaluate_tv_reply, this::showListCommentDialog);
        listBinder.setChildClickListener(R.id.module_evaluate_tv_spec, this::showListReplyDialog);
    }

    private void showListCommentDialog(BaseViewHolder holder, View view, CommentListResBean data) {
        InputDialog.newInstance("评价回复", "请输入评价回复...")
                .setListener(value -> sendListDetailReply(data, value))
                .show(this);
    }

    private void sendListDetailReply(CommentListResBean data, String value) {
        // With score 0 and none of the three role checks true, the text goes to deleteComment,
        // which sends it through storeCommentReply; in every other case it is posted with
        // addReply.
        if (score == 0 &&
                !AppDataUtils.isCustomizedFactory() &&
                !AppDataUtils.isFactorySupplier() &&
                !AppDataUtils.isQuantityMeasurer()) {
            getP().deleteComment(data.getCommentId(), value);
        } else {
            getP().addReply(data.getCommentId(), value);
        }
    }

    private void openDetailsFromList(BaseViewHolder holder, View view, CommentListResBean data) {
        // Opens details for the row's comment id with the current score and status; only a
        // RESULT_OK return reloads page 1.
        EvaluateDetailsActivity
                .startForResult(this, hostActivity, data.getCommentId(), score, status)
                .subscribe(this::onDetailsResultFromList);
    }

    private void onDetailsResultFromList(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            refresh();
        }
    }

    private void showDetailCommentDialog(BaseViewHolder holder, View view, GetCommentResBean data) {
        InputDialog.createEmpty()
                .setListener(value -> sendDetailComment(data, value))
                .show(this);
    }

    private void sendDetailComment(GetCommentResBean data, String value) {
        // Score 0 with neither the customized-factory nor the customized-shop role routes to
        // addReplyToReply (storeCommentAppeal); any other case uses addComment (commentAppeal).
        if (score == 0 &&
                !AppDataUtils.isCustomizedFactory() &&
                !AppDataUtils.isCustomizedShop()) {
            getP().addReplyToReply(data.getCommentId(), value);
        } else {
            getP().addComment(data.getCommentId(), value);
        }
    }

    private void showDetailReplyDialog(BaseViewHolder holder, View view, GetCommentResBean data) {
        InputDialog.newInstance("评价回复", "请输入评价回复...")
                .setListener(string -> sendDetailReply(data, string))
                .show(this);
    }

    private void sendDetailReply(GetCommentResBean data, String string) {
        // Unlike sendListDetailReply there is no role check here: a nonzero score posts through
        // addReply, and score 0 always goes to deleteComment.
        if (score != 0) {
            getP().addReply(data.getCommentId(), string);
        } else {
            getP().deleteComment(data.getCommentId(), string);
        }
    }

    private void openDetailsFromComment(BaseViewHolder holder, View view, GetCommentResBean data) {
        EvaluateDetailsActivity
                .startForResult(this, hostActivity, data.getCommentId(), score, status)
                .subscribe(this::onDetailsResult);
    }

    private void onDetailsResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            refresh();
        }
    }

    private void showListReplyDialog(BaseViewHolder holder, View view, CommentListResBean data) {
        InputDialog.createEmpty()
                .setListener(value -> sendListReply(data, value))
                .show(this);
    }

    private void sendListReply(CommentListResBean data, String value) {
        // Same routing as sendDetailComment, applied to list rows.
        if (score == 0 &&
                !AppDataUtils.isCustomizedFactory() &&
                !AppDataUtils.isCustomizedShop()) {
            getP().addReplyToReply(data.getCommentId(), value);
        } else {
            getP().addComment(data.getCommentId(), value);
        }
    }

    @Override
    public EvaluatePresenter newP() {
        return new EvaluatePresenter();
    }


    /**
     * Page 1 tells the presenter to clear its items before adding the result. Every branch here
     * must match the routing in loadMore and initView.
     */
    @Override
    public void refresh() {
        // A nonzero score means a per-score listing for cyverioToolId. Score 0 lists all comments
        // by status.
        if (score != 0) {
            // Ids with this prefix need the store-scoped endpoint, so storeId is passed as well.
            // cyverioToolId is never null here, because initView defaults it to "".
            if (cyverioToolId.startsWith("GOODSINF")) {
                getP().loadGoodsComments(1, cyverioToolId, storeId, score);
            } else {
                getP().loadCommentListByScore(1, cyverioToolId, score);
            }

        } else {
            // Score 0 with one of the two listed type values uses loadCustomizedComments, whose
            // parameters come in the order (status, page), unlike loadCommentList's (page,
            // status).
            if (TextUtils.equals(type, "定制店") || TextUtils.equals(type, "量体师")) {
                getP().loadCustomizedComments(status, 1);
            } else {
                getP().loadCommentList(1, status);
            }
        }


    }

    @Override
    public void loadMore() {
        // Page number 2 makes the presenter append instead of replace; the branches mirror refresh
        // exactly.
        if (score != 0) {
            if (cyverioToolId.startsWith("GOODSINF")) {
                getP().loadGoodsComments(2, cyverioToolId, storeId, score);
            } else {
                // Reads score again from the arguments; initView copied this same argument into
                // the score field.
                getP().loadCommentListByScore(2, cyverioToolId, getArguments().getInt("score"));
            }
        } else {
            if (TextUtils.equals(type, "定制店") || TextUtils.equals(type, "量体师")) {
                getP().loadCustomizedComments(status, 2);
            } else {
                getP().loadCommentList(2, status);
            }

        }

    }


    /**
     * The arguments are read before the first load, because the load routing depends on score,
     * cyverioToolId and type.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without arguments the fields keep their defaults: score 0 and a null status and type, so
        // the status-based loadCommentList branch runs.
        if (getArguments() != null) {
            status = getArguments().getString("status");
            score = getArguments().getInt("score");
            cyverioToolId = getArguments().getString("cyverioToolId", "");
            type = getArguments().getString("type");
            storeId = getArguments().getString("storeId", "");
        }
        // The first page is loaded here directly, with the same routing as refresh.
        if (score != 0) {
            if (cyverioToolId.startsWith("GOODSINF")) {
                getP().loadGoodsComments(1, cyverioToolId, storeId, score);
            } else {
                getP().loadCommentListByScore(1, cyverioToolId, score);
            }

        } else {
            if (TextUtils.equals(type, "定制店") || TextUtils.equals(type, "量体师")) {
                getP().loadCustomizedComments(status, 1);
            } else {
                getP().loadCommentList(1, status);
            }
        }

        StatusBarAlphaHelper.setAlphaColor(hostActivity, ColorHelper.getColor(hostActivity, R.color.colorPrimary));

        commentBinder.setStatus(status);
        // listBinder is created only here, after the first load request has already been issued.
        listBinder = new ListBinder();
        listBinder.setStatus(status);

        // Rows of type CommentListResBean on the presenter's adapter render with listBinder.
        getP().mAdapter.register(CommentListResBean.class, listBinder);
    }

    @Override
    public BaseRecyclerAdapter<GetCommentResBean> createAdapter() {
        // The adapter is kept in commentBinder so that initView and initEvent can configure it;
        // getBeanClass reports the matching GetCommentResBean.
        commentBinder = new CommentBinder();
        return commentBinder;
    }

    @Override
    public Class<?> getBeanClass() {
        return GetCommentResBean.class;
    }


}
