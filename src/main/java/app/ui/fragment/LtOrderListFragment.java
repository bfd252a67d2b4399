/*
 * Lists orders fetched page by page from the API, keeps only those whose baojia flag is "no", and
 * lets the user send a price offer for one. Pull-to-refresh clears the list and loads page 1,
 * while load-more asks for pageNum + 1. Each reply appends to the shared orders list that the
 * adapter displays. Tapping an order stores it in selectedOrder and opens a price-and-note dialog.
 * Confirming sends the offer for that order and, on success, triggers a full refresh.
 */
package app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.LTOrder;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import adapter.LTOrderAdapter;
import app.core.BaseMvpFragment;
import ui.decoration.DividerItemDecoration;
import app.goods.spec.NoteInputDialog;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import mvp.Presenter;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import observer.BaseObserver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import rx.SchedulerUtils;
import util.EmptyChecks;

public class LtOrderListFragment extends BaseMvpFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener, NoteInputDialog.OnInputConfirmListener {

    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    public RecyclerView recyclerView;

    /**
     * Pages start at 1. onRefresh resets to 1, and onLoadMore asks for the next page, which becomes the page once it loads.
     */
    public int pageNum = 1;
    public LTOrderAdapter adapter;
    public List<LTOrder> orders;
    public LTOrder selectedOrder;

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waitting_offer;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    public final void initViews() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        loadingLayout = rootView.findViewById(R.id.loadinglayout);
        recyclerView = rootView.findViewById(R.id.rv_data);
    }

    @Override
    public void initData() {
        super.initData();
        // This list is created once and given to the adapter. Later code only clears it or adds to
        // it, so the adapter keeps showing the same instance.
        orders = new ArrayList<>();
        adapter = new LTOrderAdapter(R.layout.item_waitting_offer, orders);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void bindViews(View view) {
        initViews();
        super.bindViews(view);
        loadingLayout.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1,
                R.drawable.recycle_10divider_shape));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    public final void loadOrders(int pageNum, boolean isLoadMore) {
        RetrofitHelper.getApiService().getLtOrder(0, pageNum)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<LTOrder>>>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse<List<LTOrder>> listBasicResponse) {
                        // The page number advances on any reply, even one whose isSuccess is
                        // false. For example, loading page 3 sets pageNum to 3 once the reply
                        // arrives.
                        LtOrderListFragment.this.pageNum = pageNum;
                        if (listBasicResponse.isSuccess()) {
                            appendOrders(listBasicResponse.getResults(), isLoadMore);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Stops whichever indicator started this request, based on isLoadMore.
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    public final void appendOrders(List<LTOrder> orderList, boolean isLoadMore) {
        // An empty page on load-more marks the end of the data, while an empty first page shows
        // the empty view.
        if (EmptyChecks.isCollectionEmpty(orderList)) {
            if (isLoadMore) {
                refreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据
            } else {
                loadingLayout.showEmpty();//没有数据
            }
        } else {
            for (LTOrder order : orderList) {
                if ("no".equals(order.getBaojia())) {
                    orders.add(order);//过滤掉已报价的订单
                }
            }
            // This tests the whole accumulated list, not just this page. On a refresh where every
            // order is already quoted, the list stays empty and the empty view shows; on load-more
            // the existing rows are left as they are.
            if (!EmptyChecks.isCollectionEmpty(orders)) {
                loadingLayout.showContent();
                adapter.notifyDataSetChanged();
            } else if (!isLoadMore) {
                loadingLayout.showEmpty();//没有数据
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum is not changed here; it only moves in onSuccess once the next page has arrived.
        loadOrders(pageNum + 1, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The old rows are cleared and redrawn before the request, so they do not stay on screen
        // while page 1 loads.
        pageNum = 1;
        orders.clear();
        adapter.notifyDataSetChanged();
        loadOrders(pageNum, false);
    }

    public final void showOfferPriceDialog(String desc) {
        NoteInputDialog dialog = NoteInputDialog.newInstance(desc);
        dialog.show(getFragmentManager(), "offerPrice");
        dialog.setCancelable(false);
        dialog.setListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The order is kept because the dialog callback returns only the money and the note.
        selectedOrder = orders.get(position);
        showOfferPriceDialog(orders.get(position).getPersonNeedDesc());
    }

    @Override
    public void onConfirm(double money, String note) {
        // The loading indicator shown here is hidden in sendOffer's onComplete.
        showLoading();
        sendOffer(money, note);
    }

    public final void sendOffer(double price, String note) {
        // UTF-8 is a charset every Java runtime must support, so the catch branch does not run in
        // practice and the encoded note is sent.
        String encode = "";//需要对中文进行编码
        try {
            encode = URLEncoder.encode(note, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // selectedOrder was set by onItemClick before the dialog could be confirmed.
        RetrofitHelper.getApiService().offerPrice(price, encode, selectedOrder.getPersonNeedId())
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<BasicResponse>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        if (basicResponse.isSuccess()) {
                            // Reloads from page 1, so the list reflects the server's current
                            // baojia flags after the offer.
                            refreshLayout.autoRefresh();//刷新一遍
                        }
                    }

                    @Override
                    public void onComplete() {
                        LtOrderListFragment.this.hideLoading();
                    }
                });
    }
}
