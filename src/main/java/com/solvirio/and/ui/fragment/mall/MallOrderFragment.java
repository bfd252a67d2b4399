/*
 * Shows one status tab of the shopping-mall order list and runs the actions on each order.
 * getInstance stores the tab index under "status". initData reads it into mStatus and builds the
 * adapter, initView wires the list and pull-to-refresh, and lazyLoad triggers the first refresh.
 * onRefresh clears the list and calls loadData, whose response fills mDataList. Tapping a button
 * in a row records that row's order in mMallOrder (and its number in params) before an action
 * method sends a request. A successful action calls autoRefresh, so the list is reloaded from the
 * server.
 */
package com.solvirio.and.ui.fragment.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.bean.MallOrder;
import com.solvirio.and.bean.WechatPayEntity;
import ui.decoration.DividerItemDecoration;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.net.common.MySubscriber;
import com.solvirio.and.ui.activity.EvaluateActivityAnd;
import com.solvirio.and.ui.activity.LogisticsActivityAnd;
import com.solvirio.and.ui.activity.ShopDetailOrderActivityAnd;
import com.solvirio.and.ui.adapter.MallOrderAdapter;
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
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城订单列表
 */

public class MallOrderFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    /**
     * Bound in findView from the inflated content view; null until initView has run.
     */
    SmartRefreshLayout smartRefresh;
    LoadingLayout loadingLayout;
    RecyclerView recyclerView;

    /**
     * Backing list for the adapter. It is changed in place (cleared on refresh, appended on load)
     * and then notifyDataSetChanged is called, so it must not be replaced by a new list.
     */
    private List<MallOrder> mDataList;
    private BaseQuickAdapter mAdapter;
    /**
     * Page counter: reset to 1 on refresh and pre-incremented on load more, so the first load-more
     * asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Holds only the key orderNo, which is overwritten on every row-button click and read by
     * toPay.
     */
    private Map<String, String> params;
    /**
     * Tab status taken from the fragment arguments; it is the only filter passed to getMallOrder.
     */
    private int mStatus;
    /**
     * Order of the row whose button was tapped last. The action methods read it, so it must be set
     * before any of them runs.
     */
    private MallOrder mMallOrder;
    /**
     * Request code for the evaluation screen, matched in onActivityResult.
     */
    private final int EVALUATE_CODE = 1;

    /**
     * Example: getInstance(2) puts status=2 into the arguments, initData copies it into mStatus,
     * and every list request then calls getMallOrder(2).
     */
    public static MallOrderFragment getInstance(int position) {
        MallOrderFragment fragment = new MallOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", position);
        fragment.setArguments(bundle);
        return fragment;

    }


    @Override
    protected void initView(View contentView) {
        // Runs before the base initView, and the lines below need smartRefresh, loadingLayout and
        // recyclerView to be non-null.
        findView();
        super.initView(contentView);
        loadingLayout.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(
                        getActivity(), LinearLayoutManager.VERTICAL, R.drawable.recycle_10divider_shape)
        );
        // mAdapter is created in initData; if initView ran first, the list would be given a null
        // adapter.
        recyclerView.setAdapter(mAdapter);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        // Load more is switched off, so only pull-to-refresh and autoRefresh reach the server;
        // onLoadMore stays registered but the gesture does not fire it.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        super.initData();
        params = new HashMap<>();
        mStatus = getArguments().getInt("status");
        mDataList = new ArrayList<>();
        // Built over mDataList, which onRefresh and loadData change before calling
        // notifyDataSetChanged.
        mAdapter = new MallOrderAdapter(R.layout.item_mall_order, mDataList);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Clears the base class flag isDataInitiated. autoRefresh then shows the refresh header
        // and fires onRefresh, which performs the first load.
        isDataInitiated = false;
        smartRefresh.autoRefresh();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_waitting_offer;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: with pageNum at 1 this requests page 2 and keeps 2 for the next call.
        loadData(++pageNum, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        // Clearing before the request means an empty response leaves an empty list rather than
        // stale rows; notifyDataSetChanged keeps the adapter in step with the emptied list.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        loadData(pageNum, false);
    }


    private void loadData(int pageNum, final boolean loadMore) {
        // Fetches the orders for mStatus and delivers the result on the main thread, because the
        // callbacks touch views.
        RetrofitHelper.getApiService().getMallOrder(mStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicResponse<List<MallOrder>>>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse<List<MallOrder>> listBasicResponse) {
                        List<MallOrder> results = listBasicResponse.getResults();
                        // Null or empty results end the load. A load-more marks that there is no
                        // more data, and a refresh shows the empty state over the list it already
                        // cleared.
                        if (EmptyChecks.isObjectEmpty(results)) {
                            if (loadMore)
                                smartRefresh.finishLoadMoreWithNoMoreData();
                            else
                                loadingLayout.showEmpty();
                            return;
                        }
                        loadingLayout.showContent();
                        // Results are appended, so a refresh depends on onRefresh having cleared
                        // the list first; otherwise rows would repeat.
                        mDataList.addAll(results);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        // Stops the spinner that matches how loadData was called: the load-more
                        // footer or the refresh header.
                        if (loadMore)
                            smartRefresh.finishLoadMore();
                        else
                            smartRefresh.finishRefresh();
                    }
                });
    }


    //子控件点击
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's order becomes the shared state that the action methods called below
        // read.
        mMallOrder = (MallOrder) adapter.getData().get(position);
        // Stored for every button, though only toPay reads params.
        params.put("orderNo", String.valueOf(mMallOrder.getStoreOrderNo()));
        switch (view.getId()) {
            case R.id.tv_Logistics://物流信息
                // Takes the image of the first order detail; an order whose detail list is empty
                // would throw IndexOutOfBoundsException here.
                String imgUrl = mMallOrder.getStoreOrderDetailVOS().get(0).getStoreOrderDetailGoodsImg();
                LogisticsActivityAnd.start(getActivity(), mMallOrder.getStoreOrderNo() + "", imgUrl);
                break;
            case R.id.tv_cancel://取消订单
                cancelMallOrder();
                break;
            case R.id.tv_confirm://确定收货
                confirmReceiving();
                break;
            case R.id.tv_delete://删除订单
                deleteOrder();
                break;
            case R.id.tv_evaluate://评价订单
                Intent intent = new Intent(getActivity(), EvaluateActivityAnd.class);
                intent.putExtra("factoryId", mMallOrder.getStoreOrderToStoreId());
                intent.putExtra("orderNo", String.valueOf(mMallOrder.getStoreOrderNo()));
                // Started for a result so that onActivityResult can reload the list once the
                // evaluation is saved.
                startActivityForResult(intent, EVALUATE_CODE);
                break;
            case R.id.tv_pay://继续付款
                toPay();
                break;
            case R.id.tv_remind://提醒发货
                remindDeliver();
                break;

            default:
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the evaluation screen reloads; a cancelled evaluation leaves the
        // list as it is.
        if (Activity.RESULT_OK == resultCode && requestCode == EVALUATE_CODE) {//评价完成
            smartRefresh.autoRefresh();
        }
    }

    /**
     * 取消订单
     */
    private void cancelMallOrder() {
        // Identifies the order three ways from mMallOrder: paying store id, order number and order
        // id.
        RetrofitHelper.getApiService().cancelMallOrder(String.valueOf(mMallOrder.getStorePayStoreId()), String.valueOf(mMallOrder.getStoreOrderNo()), mMallOrder.getStoreOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator appears on subscribe and is hidden in both onError
                        // and onComplete, so it goes away on either outcome.
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        if (response.isSuccess()) {
                            smartRefresh.autoRefresh();
                        }
                        // The server message is shown whether or not the cancel succeeded.
                        ToastUtils2.show(response.getResultMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }

    /**
     * 继续付款
     */
    private void toPay() {
        // Sends the orderNo that onItemChildClick put into params just before calling this method.
        RetrofitHelper.getApiService().toPay(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse<WechatPayEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse<WechatPayEntity> response) {
                        // Only a successful response is passed on to wechatPay; a failed one only
                        // shows the server message.
                        if (response.isSuccess()) {
                            wechatPay(response.getResults());
                        } else {
                            ToastUtils2.show(response.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 获取物流信息
     */
    private void getLogistics() {
        RetrofitHelper.getApiService().getLogistics(String.valueOf(mMallOrder.getStoreOrderNo()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        if (response.isSuccess()) {
                            smartRefresh.autoRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 确认收货
     */
    private void confirmReceiving() {
        // Confirms receipt by order number. Success reloads the list, while a failed response
        // shows no message.
        RetrofitHelper.getApiService().confirmReceiving(String.valueOf(mMallOrder.getStoreOrderNo()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        if (response.isSuccess()) {
                            smartRefresh.autoRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        // Deletes by order id and order number; on success autoRefresh reloads the list.
        RetrofitHelper.getApiService().deleteOrder(String.valueOf(mMallOrder.getStoreOrderId()), String.valueOf(mMallOrder.getStoreOrderNo()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        if (response.isSuccess()) {
                            smartRefresh.autoRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 提醒发货
     */
    private void remindDeliver() {
        // Unlike the other actions, this one sends only the order id, and the server message is
        // shown whatever the outcome.
        RetrofitHelper.getApiService().remindDeliver(String.valueOf(mMallOrder.getStoreOrderId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
                        hideLoading();
                        ToastUtils2.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void wechatPay(WechatPayEntity wechatPay) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the order detail screen by order number; unlike the button handler, it leaves
        // mMallOrder unchanged.
        MallOrder mallOrder = (MallOrder) adapter.getData().get(position);
        //订单号
        ShopDetailOrderActivityAnd.start(getActivity(), mallOrder.getStoreOrderNo() + "", 2);
    }

    @Override
    public void finishRefresh() {

    }

    /**
     * No MVP model, view or presenter is used: this fragment calls the API service directly.
     */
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

    private void findView() {
        // The casts assume fragment_waitting_offer provides these ids with these view types; a
        // mismatch fails with ClassCastException.
        smartRefresh = (SmartRefreshLayout) mContentView.findViewById(R.id.smartRefresh);
        loadingLayout = (LoadingLayout) mContentView.findViewById(R.id.loadingLayout);
        recyclerView = (RecyclerView) mContentView.findViewById(R.id.recyclerView);
    }

}
