/*
 * Shows one tab of the mall order list, chosen by the status argument, and runs the per-order
 * actions behind the row buttons. initData reads the status and builds the order list and adapter.
 * bindViews attaches them to the RecyclerView and SmartRefreshLayout, and lazyLoad triggers a
 * refresh that clears the list and calls loadOrders. A button tap stores its row in selectedOrder
 * and the order number in requestParams, then calls the matching action. Each network action shows
 * the loading indicator on subscribe and hides it on completion or error. The order-changing
 * actions reload the list after a successful response.
 */
package app.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.MallOrder;
import com.solvirio.and.bean.WechatPayEntity;
import com.solvirio.and.ui.activity.EvaluateActivityAnd;
import com.solvirio.and.ui.activity.LogisticsActivityAnd;
import com.solvirio.and.ui.activity.ShopDetailOrderActivityAnd;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import app.core.BaseMvpFragment;

import com.solvirio.and.net.RetrofitHelper;

import adapter.MallOrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import observer.BaseObserver;

import mvp.Presenter;

import ui.decoration.DividerItemDecoration;

import io.reactivex.Observer;

import util.EmptyChecks;
import util.ToastUtils2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

//单个订单列表
public class MallOrderListFragment extends BaseMvpFragment implements
        OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {


    /**
     * Set by onItemChildClick from the tapped row before any action runs. Actions all read this
     * field.
     */
    public MallOrder selectedOrder;
    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    public RecyclerView recyclerView;

    public List<MallOrder> orders;
    public BaseQuickAdapter orderAdapter;

    /**
     * One-based page number; onRefresh sets it to 1, and onLoadMore raises it before loading.
     */
    public int pageIndex = 1;
    /**
     * Status taken from the fragment arguments; it is the only parameter sent to getMallOrder.
     */
    public int orderStatus;

    /**
     * Built once in initData and reused for every payment request; each row tap overwrites its
     * orderNo key.
     */
    public Map<String, String> requestParams;


    /**
     * The status goes through arguments so it survives the fragment being recreated; initData
     * reads it back under the same key.
     */
    public static MallOrderListFragment newInstance(int status) {
        MallOrderListFragment fragment = new MallOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Clears the base class's loaded flag, then triggers a refresh, which reaches onRefresh
        // and reloads from page 1.
        dataLoaded = false;
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the adapter's own data, which is the orders list passed to it in
        // initData.
        MallOrder order = (MallOrder) adapter.getData().get(position);
        ShopDetailOrderActivityAnd.start(getActivity(),
                order.getStoreOrderNo() + "", 2);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // The list is emptied and the adapter told at once, so old rows disappear while the new
        // request runs.
        orders.clear();
        orderAdapter.notifyDataSetChanged();
        loadOrders(pageIndex, false);
    }

    public final void confirmReceipt() {
        // Sends the order number, taken from selectedOrder.
        RetrofitHelper.getApiService().confirmReceiving(String.valueOf(selectedOrder.getStoreOrderNo()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onNext(BasicResponse response) {
                        // Only a successful response reloads the list; the server's message is
                        // shown either way.
                        if (response.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(response.getResultMsg());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error hides the indicator and shows the exception's message.
                        hideLoading();
                        ToastUtils2.show(e.getMessage());
                    }
                });
    }

    public final void cancelOrder() {

        // Sends the pay store id, the order number and the order id. No result message is shown
        // here, unlike confirmReceipt().
        RetrofitHelper.getApiService().cancelMallOrder(String.valueOf(selectedOrder.getStorePayStoreId()),
                String.valueOf(selectedOrder.getStoreOrderNo()), selectedOrder.getStoreOrderId())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onNext(BasicResponse response) {
                        // A successful cancel reloads the list; a failed one changes nothing on
                        // screen.
                        if (response.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only hides the indicator; no message is shown.
                        hideLoading();
                    }
                });
    }

    public final void deleteOrder() {

        // Sends the order id first and then the order number, both as strings. No message is shown
        // on success or on error.
        RetrofitHelper.getApiService().deleteOrder(String.valueOf(selectedOrder.getStoreOrderId()),
                String.valueOf(selectedOrder.getStoreOrderNo()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onNext(BasicResponse response) {
                        if (response.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }
                });
    }

    public final void findViews() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        loadingLayout = rootView.findViewById(R.id.loadingLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public final void loadOrders(int pageIndex, final boolean loadMore) {

        // Only orderStatus goes into the request; the pageIndex argument is not sent.
        RetrofitHelper.getApiService().getMallOrder(orderStatus)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<MallOrder>>>(getActivity()) {

                    @Override
                    public void onSuccess(BasicResponse<List<MallOrder>> response) {
                        List<MallOrder> pendingOrders = response.getResults();
                        // An empty or missing result leaves the list unchanged. It ends a
                        // load-more with the no-more-data footer, or shows the empty view after a
                        // refresh.
                        if (EmptyChecks.isCollectionEmpty(pendingOrders)) {
                            if (loadMore) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                loadingLayout.showEmpty();
                            }
                            return;
                        }

                        // New orders are appended, not replaced; a reset comes only via onRefresh,
                        // which clears the list first.
                        loadingLayout.showContent();
                        orders.addAll(pendingOrders);
                        orderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {

                        // Stops whichever indicator started this load; the branch follows loadMore
                        // so the matching header or footer is the one closed.
                        if (loadMore) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    public final void remindShipment() {
        // Sends the order id only. As in confirmReceipt, the result message is shown whatever the
        // outcome.
        RetrofitHelper.getApiService().remindDeliver(String.valueOf(selectedOrder.getStoreOrderId()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onNext(BasicResponse response) {
                        if (response.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(response.getResultMsg());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show(e.getMessage());
                    }
                });
    }

    public final void startWechatPay() {
        // Sends requestParams, which holds the orderNo that onItemChildClick set just before this
        // call.
        RetrofitHelper.getApiService().toPay(requestParams)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse<WechatPayEntity>>() {
                    @Override
                    public void onNext(BasicResponse<WechatPayEntity> response) {
                        // A successful response passes its payload to handleWechatPay; a failed
                        // one shows the server message instead.
                        if (response.isSuccess()) {
                            handleWechatPay(response.getResults());
                        } else {
                            ToastUtils2.show(response.getResultMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show(e.getMessage());
                    }
                });
    }


    public final void handleWechatPay(WechatPayEntity wechatPayEntity) {
        // Intentionally empty: the payment is not started here.
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        selectedOrder = (MallOrder) adapter.getData().get(position);
        // The order number is stored for every button, although only the payment path reads
        // requestParams.
        requestParams.put("orderNo", String.valueOf(selectedOrder.getStoreOrderNo()));
        switch (view.getId()) {
            case R.id.order_logistics_tv: //物流

                // Uses the first order detail's image, so an order with an empty detail list makes
                // get(0) throw IndexOutOfBoundsException.
                String imgUrl = selectedOrder.getStoreOrderDetailVOS()
                        .get(0).getStoreOrderDetailGoodsImg();

                LogisticsActivityAnd.start(getActivity(),
                        String.valueOf(selectedOrder.getStoreOrderNo()), imgUrl);
                break;
            case R.id.order_topay_tv://微信支付
                startWechatPay();
                break;
            case R.id.order_tv_confirm_receipt://确认收货
                confirmReceipt();
                break;
            case R.id.order_cancel_tv://取消订单
                cancelOrder();
                break;
            case R.id.delete_tv://删除订单
                deleteOrder();
                break;
            case R.id.order_comment_tv://对单个订单商品进行评价
                Intent intent = new Intent(getActivity(), EvaluateActivityAnd.class);
                intent.putExtra("factoryId",
                        selectedOrder.getStoreOrderToStoreId());
                intent.putExtra("orderNo",
                        String.valueOf(selectedOrder.getStoreOrderNo()));
                // Request code 1 marks the review screen; onActivityResult refreshes the list only
                // when that code comes back with RESULT_OK.
                startActivityForResult(intent, 1);
                break;
            case R.id.remind_sendout_tv:
                remindShipment();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();

        requestParams = new HashMap<>();
        // Arguments must be present, since a null Bundle makes this line throw; a Bundle without
        // the status key yields 0.
        orderStatus = (int) getArguments().getInt("status");
        orders = new ArrayList<MallOrder>();
        // orders backs the adapter; onRefresh and loadOrders change it in place and never replace
        // it.
        orderAdapter = new MallOrderAdapter(R.layout.item_mall_order, orders);
        orderAdapter.setOnItemChildClickListener(this);
        orderAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result or request code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                refreshLayout.autoRefresh();
            }
        }

    }

    @Override
    public void bindViews(View view) {

        findViews();
        super.bindViews(view);

        // Starts on the content view; loadOrders switches to the empty view only when a refresh
        // returns nothing.
        loadingLayout.showContent();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                1, R.drawable.divider_recyclerview_horizontal));

        // orderAdapter is created in initData, so initData must have run before this.
        recyclerView.setAdapter(orderAdapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more is switched off, so the list holds only what a refresh fetches and scrolling
        // does not reach onLoadMore.
        refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment sends the next page; for example 1 becomes 2.
        loadOrders(++pageIndex, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall_order;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
