/*
 * Shows one paginated list of related goods for the status passed in at creation, and lets the
 * user act on single items. Refresh and load-more both go through loadData and updateUi. These
 * keep mDataList, the adapter's backing list, in step with the pages received, and push counts to
 * the hosting GoodsRelateActivityAnd, which the fragment must be attached to. For status 0 the
 * item buttons open a price dialog built by convertView or confirm cancelling the relation; other
 * statuses delete or redo the relation directly. A successful action triggers a full refresh, and
 * every subscription is held in mDisposables until onDestroyView clears it.
 */
package com.solvirio.and.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.bean.Goods;
import com.solvirio.and.bean.GoodsRelate;
import ui.decoration.DividerItemDecoration;
import com.allavex.ui.dialog.BaseDialog;
import com.solvirio.and.dialog.CommonDialog;
import com.solvirio.and.dialog.ViewConvertListener;
import com.allavex.ui.dialog.DialogViewHolder;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.ui.activity.GoodsRelateActivityAnd;
import com.solvirio.and.ui.adapter.GoodsRelateAdapter;
import util.LogUtils;
import util.EmptyChecks;
import util.ToastUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GoodsRelateFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, ViewConvertListener {

    SmartRefreshLayout smartRefresh;
    LoadingLayout loadingLayout;
    RecyclerView recyclerView;

    private List<Goods> mDataList;
    private BaseQuickAdapter mAdapter;
    /**
     * Last page loaded successfully; only onNext writes it, so a failed load-more asks for the
     * same page again.
     */
    private int pageNum = 1;
    private int mGoodsStatus = -1;
    /**
     * Passed to updateTabTitles only for non-zero statuses. It is set true just before
     * deleteRelate and reset after every update or a failed delete, so it normally reaches the
     * activity once, in the refresh that follows the delete.
     */
    private boolean delete = false;
    /**
     * Clearing this disposes the pending requests, so their callbacks stop reaching views after
     * onDestroyView.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Stores goodsStatus in the arguments, and initData reads it back under the same key.
     */
    public static GoodsRelateFragment getInstance(int goodsStatus) {
        GoodsRelateFragment fragment = new GoodsRelateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsStatus", goodsStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_waitting_offer;
    }

    @Override
    protected void initView(View contentView) {
        findView();
        super.initView(contentView);

        loadingLayout.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.recycle_10divider_shape));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);

        initDialog();
    }

    /**
     * Built once in initDialog and shown again for each price edit, with this fragment registered
     * as its convert listener.
     */
    private CommonDialog mCommonDialog;

    private void initDialog() {
        mCommonDialog = new CommonDialog();
        mCommonDialog.setLayoutId(R.layout.dialog_edit_price);
        mCommonDialog.setConvertListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        mGoodsStatus = getArguments().getInt("goodsStatus");
        mDataList = new ArrayList<>();
        mAdapter = new GoodsRelateAdapter(R.layout.item_goods_relate, mDataList, mGoodsStatus);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        isDataInitiated = false;
        smartRefresh.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(pageNum + 1, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mDataList.clear();
        loadData(pageNum, false);
    }

    /**
     * The parameters shadow the fields; each callback uses the values of its own call.
     */
    private void loadData(int pageNum, boolean loadMore) {
        RetrofitHelper.getApiService().getGoodsRelateDatas(mGoodsStatus, pageNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsRelate>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(GoodsRelate goodsRelate) {
                        GoodsRelateFragment.this.pageNum = pageNum;
                        updateUi(goodsRelate, loadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        smartRefresh.finishRefresh();
                        if (loadMore) {
                            smartRefresh.finishLoadMore();
                        }
                    }

                    // Only the refresh indicator is stopped here. The load-more indicator is
                    // stopped in updateUi when a page arrives, or in onError.
                    @Override
                    public void onComplete() {
                        smartRefresh.finishRefresh();
                    }
                });
    }

    /**
     * The counts here are locals, not fields. For status 0 the total adds unShelveNum to the
     * server sum, so 40 plus 6 gives 46; other statuses send -1 with the current delete flag.
     */
    private void updateUi(GoodsRelate product, boolean loadMore) {
        int unShelveNum = product.getXiajiaCount();
        if (mGoodsStatus == 0) {
            int sumCount = product.getResBean().getSumCount() + unShelveNum;
            delete = false;
            ((GoodsRelateActivityAnd) getActivity()).updateTabTitles(sumCount, unShelveNum, delete);
        } else {
            ((GoodsRelateActivityAnd) getActivity()).updateTabTitles(-1, unShelveNum, delete);
        }
        // Reset after the counts are sent, so a delete flag is reported only once.
        delete = false;
        List<Goods> resultData = product.getResBean().getResultData();
        if (loadMore) {
            // An empty or null page ends load-more and leaves the current rows untouched.
            if (EmptyChecks.isObjectEmpty(resultData)) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mDataList.addAll(resultData);
                smartRefresh.finishLoadMore();
            }
        } else {
            // Clearing on arrival drops rows appended between the refresh request and its
            // response, so page 1 is never shown after stale rows.
            mDataList.clear();
            if (EmptyChecks.isObjectEmpty(resultData)) {
                loadingLayout.showEmpty();
            } else {
                loadingLayout.showContent();
                mDataList.addAll(resultData);
            }
        }
        // The adapter was built over mDataList, so changes made in place only need this
        // notification.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Item last tapped; the price dialog and every action method read it later instead of taking
     * it as an argument.
     */
    private Goods mGoods;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        mGoods = (Goods) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_editPrice:
                if (mGoodsStatus == 0) {
                    mCommonDialog.show(getFragmentManager());
                } else {
                    delete = true;
                    deleteRelate();
                }
                break;
            case R.id.tv_cancelRelate:
                if (mGoodsStatus == 0) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getAppActivity());
                    dialog.setTitle("提示")
                            .setMessage("确定取消商品关联吗？？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    cancelRelate();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    }).create().show();
                } else {
                    relate();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Last text typed in the price dialog; null until typed, checked by the confirm button and
     * sent by editPrice. The local EditText in convertView shares this name, hence the qualified
     * access.
     */
    private String etPrice;

    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        dialog.setCancelOutside(false);
        GoodsRelateFragment.this.etPrice = null;
        EditText etPrice = (EditText) holder.getView(R.id.et_price);
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the whole current text after each edit, so the field always matches the
                // box.
                GoodsRelateFragment.this.etPrice = s.toString();
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks confirmation while nothing has been entered, keeping the dialog open.
                if (EmptyChecks.isObjectEmpty(GoodsRelateFragment.this.etPrice)) {
                    ToastUtils2.show("请输入价格");
                    return;
                }
                // The dialog closes before the request starts; a failed request does not reopen
                // it.
                dialog.dismiss();
                editPrice();
            }
        });
    }

    /**
     * Sends the typed price with the selected goods' store id, consignment goods number and
     * consignment id, plus a fixed 0.
     */
    private void editPrice() {
        RetrofitHelper.getApiService().editPrice(
                mGoods.getStoreId(),
                mGoods.getConsignmentNewGoodsNo(),
                etPrice,
                0,
                mGoods.getConsignmentId()
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        if (response.isSuccess()) {
                            smartRefresh.autoRefresh();
                        }
                        // The server's message is shown whether or not the response is a success;
                        // only a success refreshes.
                        ToastUtils2.show(response.getResultMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void cancelRelate() {
        // Sends goods_no as a string together with the goods' store name and store id, then
        // handles the reply the same way as editPrice.
        RetrofitHelper.getApiService().cancelRelateGoods(
                String.valueOf(mGoods.getGoods_no()),
                mGoods.getBieStoreName(),
                mGoods.getStoreId()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        if (response.isSuccess()) {
                            smartRefresh.autoRefresh();
                        }
                        ToastUtils2.show(response.getResultMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logLongMessage(e.getMessage());
                        hideLoading();
                        ToastUtils2.show("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void deleteRelate() {
        // Removes the relation using the consignment id, goods_no as a string and the store id; a
        // success refreshes the list, which reports the delete flag.
        RetrofitHelper.getApiService().deleteRelateGoods(mGoods.getConsignmentId(),
                String.valueOf(mGoods.getGoods_no()), mGoods.getStoreId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        if (response.isSuccess()) {
                            smartRefresh.autoRefresh();
                        }
                        ToastUtils2.show(response.getResultMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logLongMessage(e.getMessage());
                        // No refresh follows a failure, so the flag is reset here; otherwise it
                        // would leak into a later unrelated update.
                        delete = false;
                        hideLoading();
                        ToastUtils2.show("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void relate() {
        // Re-creates the relation from goods_no, store name and store id; the reply is handled the
        // same way as the other actions.
        RetrofitHelper.getApiService().relateAgain(String.valueOf(mGoods.getGoods_no())
                , mGoods.getBieStoreName(), mGoods.getStoreId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        if (response.isSuccess()) {
                            smartRefresh.autoRefresh();
                        }
                        ToastUtils2.show(response.getResultMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logLongMessage(e.getMessage());
                        hideLoading();
                        ToastUtils2.show("请求失败");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Needs mContentView to be inflated already; initView calls it before using any view field.
     */
    private void findView() {
        smartRefresh = (SmartRefreshLayout) mContentView.findViewById(R.id.smartRefresh);
        loadingLayout = (LoadingLayout) mContentView.findViewById(R.id.loadingLayout);
        recyclerView = (RecyclerView) mContentView.findViewById(R.id.recyclerView);
    }

    @Override
    public Model createModel() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void finishRefresh() {

    }

}
