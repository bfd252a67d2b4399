/*
 * Paged list of orders that are still waiting for a price offer, with pull-to-refresh and
 * load-more. initData builds the backing list and adapter, initView attaches them, and lazyLoad
 * starts an automatic refresh that reaches onRefresh, which clears the list and fetches page 1.
 * Each page's results are filtered to orders whose baojia is "no" before they are appended.
 * Tapping a row's child view remembers that order in mOrder and opens an OfferPriceDialog.
 * Confirming sends the price and the URL-encoded remark for that order and refreshes the list when
 * the request succeeds.
 */
package com.solvirio.and.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.bean.LTOrder;
import ui.decoration.DividerItemDecoration;
import com.solvirio.and.dialog.OfferPriceDialog;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.net.common.MySubscriber;
import com.solvirio.and.ui.adapter.WaittingOfferAdapter;
import util.EmptyChecks;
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

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class WaitingOfferFragment extends BaseFragment
        implements OnRefreshListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener,
        OfferPriceDialog.DialogClickListener {
    SmartRefreshLayout smartRefresh;
    RecyclerView recyclerView;
    LoadingLayout loadingLayout;

    private WaittingOfferAdapter mAdapter;
    private List<LTOrder> mDataList;
    /**
     * Last page that loaded successfully; load-more asks for the page after it. It changes only
     * when a response succeeds, so a failed load-more asks for the same page again next time.
     */
    private int pageNum = 1;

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
        recyclerView.addItemDecoration(
                new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                        R.drawable.recycle_10divider_shape));
        // mAdapter is created in initData, so initData must run before initView or the list gets a
        // null adapter.
        recyclerView.setAdapter(mAdapter);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mDataList = new ArrayList<>();
        mAdapter = new WaittingOfferAdapter(R.layout.item_waitting_offer, mDataList);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        smartRefresh.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // After pages 1 and 2 have loaded, for example, this requests page 3.
        loadData(pageNum + 1, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Paging is reset and the list emptied before the request, so rows from an earlier load
        // never sit above the new page 1.
        pageNum = 1;
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        loadData(pageNum, false);
    }

    /**
     * The pageNum parameter shadows the field; the field takes its value only inside onSuccess.
     */
    private void loadData(int pageNum, boolean loadMore) {
        RetrofitHelper.getApiService()
                .getLtOrder(0, pageNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicResponse<List<LTOrder>>>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse<List<LTOrder>> response) {
                        if (response.isSuccess()) {
                            // The page number is committed only after a successful response.
                            WaitingOfferFragment.this.pageNum = pageNum;
                            getLtOrderList(response.getResults(), loadMore);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Stops whichever indicator started this load; onFail calls this too, so
                        // the indicator also stops when the request fails.
                        if (loadMore) {
                            smartRefresh.finishLoadMore();
                        } else {
                            smartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        onComplete();
                    }
                });
    }

    private void getLtOrderList(List<LTOrder> results, boolean loadMore) {
        // An empty page during load-more marks the end of the data; an empty page on refresh shows
        // the empty state.
        if (EmptyChecks.isObjectEmpty(results)) {
            if (loadMore) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                loadingLayout.showEmpty();
            }
        } else {
            for (LTOrder order : results) {
                // Only orders whose baojia is "no" are kept; a page of ten orders with three such
                // orders appends three rows.
                if ("no".equals(order.getBaojia())) {
                    mDataList.add(order);
                }
            }
            // Checks the whole list, not just this page, so a load-more page with no matching
            // orders keeps the earlier rows on screen; only a refresh with none shows the empty
            // state.
            if (!EmptyChecks.isObjectEmpty(mDataList)) {
                loadingLayout.showContent();
                mAdapter.notifyDataSetChanged();
            } else {
                if (!loadMore) {
                    loadingLayout.showEmpty();
                }
            }
        }
    }

    private void findView() {
        smartRefresh = mContentView.findViewById(R.id.smartRefresh);
        loadingLayout = mContentView.findViewById(R.id.loadingLayout);
        recyclerView = mContentView.findViewById(R.id.recyclerView);
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public Model createModel() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Remembers the tapped order because onConfirm receives only the price and the remark.
        mOrder = mDataList.get(position);
        showCommitDialog(mDataList.get(position).getPersonNeedDesc());
    }

    private LTOrder mOrder;

    private void showCommitDialog(String desc) {
        OfferPriceDialog dialog = OfferPriceDialog.getInstance(desc);
        dialog.show(getFragmentManager(), "offerPrice");
        // Back presses and touches outside the dialog do not dismiss it.
        dialog.setCancelable(false);
        dialog.setOnDialogClickListener(this);
    }

    @Override
    public void onConfirm(double price, String remark) {
        showLoading();
        commitPrice(price, remark);
    }

    private void commitPrice(double price, String remark) {
        // If encoding fails, the remark is sent as an empty string.
        String s = "";
        try {
            s = URLEncoder.encode(remark, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RetrofitHelper.getApiService()
                .offerPrice(price, s, mOrder.getPersonNeedId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicResponse>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse response) {
                        if (response.isSuccess()) {
                            // On success the list reloads from page 1 through onRefresh.
                            smartRefresh.autoRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Pairs with the showLoading call in onConfirm.
                        hideLoading();
                    }
                });
    }
}
