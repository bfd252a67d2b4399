/*
 * Paged product list for one goods status, with pull-to-refresh, load-more and per-row shelf
 * actions. Refresh and load-more both go through loadGoods; applyProductResult gives its rows to
 * GoodsAdapter and sends its counts to the host ProductManagementActivityAnd. A row click saves
 * the row in selectedGoods and then either opens the edit screen, whose OK result reloads the
 * list, or confirms and calls updateGoodsStatus with a status code and action word. A successful
 * status change reloads page 1, and the add button, shown only for status 0, opens the add-product
 * screen.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.Goods;
import com.solvirio.and.bean.Product;
import com.solvirio.and.ui.activity.AddProductActivityAnd;
import com.solvirio.and.ui.activity.EditGoodsActivityAnd;
import com.solvirio.and.ui.activity.ProductManagementActivityAnd;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.GoodsAdapter;
import app.core.BaseMvpFragment;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.net.common.ExceptionHandle;
import mvp.Presenter;
import observer.BaseObserver;
import rx.SchedulerUtils;
import ui.RequestObserver;
import ui.decoration.DividerItemDecoration;
import util.ActivityNavigator;
import util.EmptyChecks;
import util.LogUtils;
import util.ToastUtils2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProductListFragment extends BaseMvpFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, LoadingLayout.OnInflateListener {

    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    public RecyclerView recyclerView;
    public TextView addButton;

    /**
     * Starts at 1. C resets it to 1, and y asks for the next page, which it becomes once loaded,
     * so after two load-mores the next request asks for page 4.
     */
    public int pageIndex = 1;
    public List<Goods> goodsList;
    public GoodsAdapter adapter;
    /**
     * Row of the most recent child click. updateGoodsStatus reads it, and the edit screen receives
     * it as a Parcelable.
     */
    public Goods selectedGoods;
    /**
     * Read from the goodsStatus argument in initData. 0 gives edit, take-down and the add button;
     * any other value gives put-up and delete.
     */
    public int goodsStatus = -1;
    /**
     * Both counts are rewritten on each applyProductResult; totalCount only for status 0, as
     * sumCount plus offShelfCount.
     */
    public int totalCount = 0;
    public int offShelfCount = 0;

    /**
     * Set true only by a delete click on a row of a non-zero status, and cleared by put-up and
     * take-down clicks and by applyProductResult for status 0. For other statuses it reaches
     * updateTitles as last set.
     */
    public boolean deleteFlag = false;

    public static ProductListFragment newInstance(int status) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsStatus", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // dataLoaded is cleared after the base call, then autoRefresh leads to onRefresh and a
        // page-1 load.
        dataLoaded = false;
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Adapter load-more is switched off and the list emptied before page 1 is requested.
        adapter.setEnableLoadMore(false);
        pageIndex = 1;
        goodsList.clear();
        loadGoods(pageIndex, false);
    }

    /**
     * Requires selectedGoods, which h sets before any dialog opens. The goods go out as a
     * one-element array of "goods_no-goodsId", e.g. goods_no 12 and goodsId 34 give ["12-34"].
     * Only a successful response calls refreshLayout.autoRefresh().
     */
    public final void updateGoodsStatus(int status, String orderStatus) {
        // Concatenation makes this a string before valueOf, so it holds the goods number and goods
        // id joined by a dash.
        final String orderList = String.valueOf(selectedGoods.getGoods_no() + "-" + selectedGoods.getGoodsId());

        StringBuilder sb = new StringBuilder();
        sb.append("[")
                .append("\"")
                .append(orderList)
                .append("\"")
                .append("]");

        LogUtils.logError("1111111", sb.toString());

        RetrofitHelper.getApiService().editGoodsStatus(sb.toString(), status, orderStatus)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new RequestObserver<BasicResponse>() {
                    // Only errors toast, using the message ExceptionHandle derives from the
                    // throwable; a reply with isSuccess false shows nothing.
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show(ExceptionHandle.handleException(e).message);
                    }

                    @Override
                    public void onNext(BasicResponse basicResponse) {
                         if (basicResponse.isSuccess()) {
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
                });
    }


    public final void findViews() {
        refreshLayout = rootView.findViewById(R.id.swipe_refresh);
        loadingLayout = rootView.findViewById(R.id.loadLayout);
        recyclerView = rootView.findViewById(R.id.rv_jd);
        addButton = rootView.findViewById(R.id.add_btn);
    }

    /**
     * The page passed in is kept in the field only after a success. For example, with pageIndex 2
     * a load-more asks for 3; a failure leaves 2, so the next load-more asks for 3 again.
     * onComplete closes either the load-more or the refresh indicator, matching isLoadMore.
     */
    public final void loadGoods(int pageIndex, boolean isLoadMore) {
        RetrofitHelper.getApiService().getProductManageList(goodsStatus, pageIndex)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<Product>(getActivity()) {
                    @Override
                    public void onSuccess(Product product) {
                        // Writes the field, not the parameter of the same name.
                        ProductListFragment.this.pageIndex = pageIndex;
                        applyProductResult(product, isLoadMore);
                    }

                    @Override
                    public void onComplete() {
                        if (isLoadMore) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }


    /**
     * Only add_btn leads anywhere; bindClicks attaches this handler to that view alone.
     */
    public void onAddClick(View view) {
        if (view.getId() == R.id.add_btn) {
            ActivityNavigator.startActivity(getActivity(), AddProductActivityAnd.class);
        }
    }

    public final void bindClicks() {
        // Finds the button by id from rootView instead of reading addButton.
        rootView.findViewById(R.id.add_btn).setOnClickListener(this::onAddClick);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Host title counts go first. For status 0 the total is sumCount plus the off-shelf count (10
     * and 4 give 14) with deleteFlag cleared; other statuses send -1 and deleteFlag as last set.
     * The cast throws ClassCastException unless the host is ProductManagementActivityAnd.
     */
    public final void applyProductResult(Product product, boolean isLoadMore) {
        offShelfCount = product.getXiajiaCount();
        product.getResBean().getPages();
        if (goodsStatus == 0) {
            totalCount = product.getResBean().getSumCount() + offShelfCount;
            deleteFlag = false;
            ((ProductManagementActivityAnd) getActivity()).updateTitles(totalCount, offShelfCount, deleteFlag);
        } else {
            ((ProductManagementActivityAnd) getActivity()).updateTitles(-1, offShelfCount, deleteFlag);
        }

        List<Goods> mList = product.getResBean().getResultData();
        // A load-more page goes through adapter.addData, and an empty one takes a separate path. A first
        // page goes through adapter.setNewData, and an empty one switches loadingLayout with showEmpty()
        // instead of showContent().
        if (isLoadMore) {
            if (EmptyChecks.isCollectionEmpty(mList)) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                // An empty load-more page ends paging on both the refresh layout and the adapter.
                adapter.setEnableLoadMore(false);
            } else {
                adapter.addData(mList);
            }
        } else {
            if (!EmptyChecks.isCollectionEmpty(mList)) {
                loadingLayout.showContent();
                adapter.setNewData(mList);
            } else {
                loadingLayout.showEmpty();
            }
        }
        // Runs on every path, including after an empty page.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Saved first, because the confirm buttons call updateGoodsStatus later and it reads
        // selectedGoods.
        selectedGoods = (Goods) adapter.getData().get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The three confirmed actions send 0 with shangjia (edit on a non-zero status), 1 with
        // xiajia (take-down on status 0) and 2 with shanchu (the same button on a non-zero
        // status).
        switch (view.getId()) {
            case R.id.tv_edit:
                if (goodsStatus == 0)  {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("goods", selectedGoods);
                    Intent intent = new Intent(getActivity(), EditGoodsActivityAnd.class);
                    intent.putExtras(bundle);
                    // The result comes back in onActivityResult under code 1001.
                    startActivityForResult(intent, 1001);
                } else {
                    deleteFlag = false;
                    builder.setTitle("提示").setMessage("是否上架当前商品")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    updateGoodsStatus(0, "shangjia");
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    }).create().show();
                }
                break;
            case R.id.tv_down:

                if (goodsStatus == 0) {
                    deleteFlag = false;
                    builder.setTitle("提示").setMessage("是否下架当前商品")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    updateGoodsStatus(1, "xiajia");
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    }).create().show();
                } else {
                    // Set before the dialog shows, so a cancelled delete still leaves it true
                    // until another click clears it.
                    deleteFlag = true;
                    builder.setTitle("提示").setMessage("是否删除当前商品")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    updateGoodsStatus(2, "shanchu");
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    }).create().show();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initData() {
        super.initData();
        // getArguments() is null unless setArguments ran, as newInstance does; without it this
        // throws NullPointerException.
        goodsStatus = getArguments().getInt("goodsStatus");
        goodsList = new ArrayList<>();
        // goodsList is the list the adapter starts with; onRefresh clears it before each page-1
        // load.
        adapter = new GoodsAdapter(R.layout.product_manage_item, goodsList, goodsStatus);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATE_GOODS");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1001, the edit screen, calls refreshLayout.autoRefresh(). Other results
        // are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void bindViews(View view) {
        findViews();
        bindClicks();
        super.bindViews(view);
        // The content view shows first; applyProductResult switches to the empty view when page 1
        // has no rows.
        loadingLayout.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity(), 1, R.drawable.divider_f2f2f2));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is turned on explicitly, then both gesture listeners point at this
        // fragment.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        adapter.setOnItemChildClickListener(this);
        // The add button is visible only for status 0, and bindClicks has already wired it.
        addButton.setVisibility(goodsStatus == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page becomes the page once its request succeeds.
        loadGoods(pageIndex + 1, true);
    }


    @Override
    public void onInflate(View v) {

    }
}
