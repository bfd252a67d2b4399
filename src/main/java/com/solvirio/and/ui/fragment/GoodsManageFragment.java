/*
 * Shows one paginated list of goods for the status value passed in at creation, and lets the user
 * act on single items. A pull-to-refresh loads page 1 through loadData and updateUi, which replace
 * what is shown, while load-more asks for the next page and appends it. Each response also pushes
 * counts to the hosting ProductManagementActivityAnd through updateChannel, so the fragment must
 * be attached to that activity. Item buttons open an edit screen or a confirmation dialog whose
 * positive button calls editGoods, and a successful change or a returned edit triggers a full
 * refresh.
 */
package com.solvirio.and.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.bean.Goods;
import com.solvirio.and.bean.Product;
import ui.decoration.DividerItemDecoration;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.net.common.MySubscriber;
import com.solvirio.and.ui.activity.AddProductActivityAnd;
import com.solvirio.and.ui.activity.EditGoodsActivityAnd;
import com.solvirio.and.ui.activity.ProductManagementActivityAnd;
import com.solvirio.and.ui.adapter.ProductManageAdapter;
import com.solvirio.and.utils.IntentUtils;
import util.LogUtils;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, LoadingLayout.OnInflateListener {

    SmartRefreshLayout smartRefresh;
    LoadingLayout loadingLayout;
    RecyclerView recyclerView;
    TextView tvPublish;

    private List<Goods> mDataList;
    private ProductManageAdapter mAdapter;
    /**
     * pageNum is the last page that loaded successfully. It is written only in onSuccess, so a
     * failed load-more leaves it unchanged and the next attempt asks for the same page again.
     */
    private int pageNum = 1, pageSize = 20;
    /**
     * Stays -1 until initData reads the argument. Status 0 gives the publish button, the edit
     * screen and the take-down action; any other value gives the put-on and delete actions
     * instead.
     */
    private int mGoodsStatus = -1;
    /**
     * Counts forwarded to the activity. For status 0, sumCount is the server sum plus unShelveNum:
     * a sum of 30 with 5 gives 35.
     */
    private int sumCount = 0, unShelveNum = 0;
    /**
     * Passed to updateChannel. Item actions set it before their request; status-0 updates reset
     * it, while other statuses pass on whatever the last action set.
     */
    private boolean delete = false;
    private int totalPage = 1;
    private boolean loadMore;

    /**
     * Stores goodsStatus in the arguments so it survives fragment re-creation; initData reads it
     * back under the same key.
     */
    public static GoodsManageFragment getInstance(int goodsStatus) {
        GoodsManageFragment fragment = new GoodsManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsStatus", goodsStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_manage;
    }

    @Override
    protected void initView(View contentView) {
        findView();
        setClickForView();
        super.initView(contentView);

        loadingLayout.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.recycle_10divider_shape));
        recyclerView.setAdapter(mAdapter);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);

        mAdapter.setOnItemChildClickListener(this);

        // Only the status-0 list offers publishing a new product.
        tvPublish.setVisibility(mGoodsStatus == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();

        mGoodsStatus = getArguments().getInt("goodsStatus");
        mDataList = new ArrayList<>();
        mAdapter = new ProductManageAdapter(R.layout.item_product_management, mDataList, mGoodsStatus);

        IntentFilter filter = new IntentFilter();
        filter.addAction("UPDATE_GOODS");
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
        mAdapter.setEnableLoadMore(false);
        pageNum = 1;
        mDataList.clear();
        loadData(pageNum, false);
    }

    /**
     * The parameters shadow the fields of the same names; the callbacks capture these per-call
     * values, so each request finishes the indicator that it started.
     */
    private void loadData(int pageNum, boolean loadMore) {
        RetrofitHelper.getApiService().getProductManageList(mGoodsStatus, pageNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<Product>(getActivity()) {
                    @Override
                    public void onComplete() {
                        if (loadMore) {
                            smartRefresh.finishLoadMore();
                        } else {
                            smartRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onSuccess(Product product) {
                        // Qualified with the class name because the parameter pageNum hides the
                        // field; committing here ties the page counter to successful responses
                        // only.
                        GoodsManageFragment.this.pageNum = pageNum;
                        updateUi(product, loadMore);
                    }
                });
    }

    /**
     * Forwards the counts to the activity, then merges the page: load-more appends it or, on an
     * empty page, ends load-more; a refresh shows the page or the empty state.
     */
    private void updateUi(Product product, boolean loadMore) {
        unShelveNum = product.getXiajiaCount();
        totalPage = product.getResBean().getPages();
        // Non-zero statuses pass -1 as the total, and delete keeps whatever value the last item
        // action set.
        if (mGoodsStatus == 0) {
            sumCount = product.getResBean().getSumCount() + unShelveNum;
            delete = false;
            ((ProductManagementActivityAnd) getActivity()).updateChannel(sumCount, unShelveNum, delete);
        } else {
            ((ProductManagementActivityAnd) getActivity()).updateChannel(-1, unShelveNum, delete);
        }
        List<Goods> resultData = product.getResBean().getResultData();
        if (loadMore) {
            // An empty or null page is taken as the end of the list, so SmartRefresh is told there
            // is no more data.
            if (EmptyChecks.isObjectEmpty(resultData)) {
                smartRefresh.finishLoadMoreWithNoMoreData();
                mAdapter.setEnableLoadMore(false);
            } else {
                mAdapter.addData(resultData);
            }
        } else {
            if (!EmptyChecks.isObjectEmpty(resultData)) {
                loadingLayout.showContent();
                mAdapter.setNewData(resultData);
            } else {
                loadingLayout.showEmpty();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Item last tapped; the dialog buttons and editGoods read it later rather than taking it as an
     * argument.
     */
    private Goods mGoods;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        mGoods = (Goods) adapter.getData().get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        switch (view.getId()) {
            case R.id.tv_edit:
                if (mGoodsStatus == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("goods", mGoods);
                    Intent intent = new Intent(getActivity(), EditGoodsActivityAnd.class);
                    intent.putExtras(bundle);
                    // The result comes back to onActivityResult under TO_EDITGOODS, which
                    // refreshes the list on RESULT_OK.
                    startActivityForResult(intent, TO_EDITGOODS);
                } else {
                    delete = false;
                    builder.setTitle("提示")
                            .setMessage("是否上架当前商品")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    editGoods(0, "shangjia");
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    }).create().show();
                }
                break;
            case R.id.tv_delete:
                if (mGoodsStatus == 0) {
                    delete = false;
                    builder.setTitle("提示")
                            .setMessage("是否下架当前商品")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    editGoods(1, "xiajia");
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    }).create().show();
                } else {
                    // Set before the dialog appears, so it stays true even if the user cancels;
                    // the next non-zero-status updateUi passes it on.
                    delete = true;
                    builder.setTitle("提示")
                            .setMessage("是否删除当前商品")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    editGoods(2, "shanchu");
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

    /**
     * Builds the id argument as a one-element JSON-style string array of goods_no and goodsId
     * joined by a hyphen: goods_no 88 and goodsId 12 give ["88-12"]. It then sends that with the
     * status code and tag.
     */
    private void editGoods(int status, String editTag) {
        String goods_no = String.valueOf(mGoods.getGoods_no() + "-" + mGoods.getGoodsId());
        StringBuilder showId = new StringBuilder();
        showId.append("[");
        showId.append("\"");
        showId.append(goods_no);
        showId.append("\"");
        showId.append("]");
        LogUtils.logError("1111111", showId.toString());
        RetrofitHelper.getApiService().editGoodsStatus(showId.toString(), status, editTag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading view shown here is hidden in onComplete or onError.
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        // Only a success response refreshes; a response that is not a success just
                        // hides the loading view with no message.
                        if (response.isSuccess()) {
                            smartRefresh.autoRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // The fragment may already be detached when the error arrives, so the
                        // toast needs an activity.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "操作失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Request code matched in onActivityResult after the edit screen closes.
     */
    private final int TO_EDITGOODS = 1001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a cancelled edit leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TO_EDITGOODS) {
                smartRefresh.autoRefresh();
            }
        }
    }

    /**
     * Bound in setClickForView; only the publish button reaches it, and it starts
     * AddProductActivityAnd.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_publish:
                IntentUtils.setIntent(getActivity(), AddProductActivityAnd.class);
                break;
            default:
                break;
        }
    }

    /**
     * Needs mContentView to be inflated already; initView calls it before touching any view field.
     */
    private void findView() {
        smartRefresh = (SmartRefreshLayout) mContentView.findViewById(R.id.smartRefresh);
        loadingLayout = (LoadingLayout) mContentView.findViewById(R.id.loadingLayout);
        recyclerView = (RecyclerView) mContentView.findViewById(R.id.recyclerView);
        tvPublish = (TextView) mContentView.findViewById(R.id.tv_publish);
    }

    private void setClickForView() {
        mContentView.findViewById(R.id.tv_publish).setOnClickListener(this::onClick);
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

    @Override
    public void onInflate(View inflated) {

    }
}
