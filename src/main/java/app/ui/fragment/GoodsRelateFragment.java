/*
 * Shows one status's related goods in a pull-to-refresh, load-more list and runs server actions on
 * single rows. Refresh resets pageIndex to 1 and empties relatedGoods, load-more raises pageIndex,
 * and loadRelated passes each reply to applyRelateResult, which fills the list behind the adapter
 * and sends tab counts to the host GoodsRelateActivityAnd. A row click stores the row in
 * selectedGoods, which the four action calls read. Each action shows loading while in flight and,
 * on success, calls autoRefresh, which reloads from page 1. The price dialog writes price, and
 * bindNewGoods sends it.
 */
package app.ui.fragment;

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
import com.solvirio.and.bean.Goods;
import com.solvirio.and.bean.GoodsRelate;
import com.solvirio.and.ui.activity.GoodsRelateActivityAnd;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import adapter.GoodsListAdapter;
import app.core.BaseMvpFragment;
import app.goods.spec.BaseBottomDialog;
import app.goods.spec.BindingDialog;
import app.goods.spec.ViewBinder;
import app.goods.spec.ViewHolder;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import mvp.Presenter;
import rx.SchedulerUtils;
import ui.RequestObserver;
import ui.decoration.DividerItemDecoration;
import util.EmptyChecks;
import util.LogUtils;
import util.ToastUtils2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Paged related-goods list for one status. For status 0, a row's deal_tv confirms and then calls
 * unbindGoods, and its delete opens the price dialog. Otherwise deal_tv calls bindGoods with
 * no confirmation, and delete removes the consignment.
 */
public class GoodsRelateFragment extends BaseMvpFragment implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, ViewBinder {

    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    public RecyclerView recyclerView;

    /**
     * Page last asked for. onRefresh sets it to 1, onLoadMore adds 1 before the request, and a
     * failed load-more takes 1 back. For example, from 1, two load-mores ask for 2 and then 3; if
     * page 3 fails, it returns to 2.
     */
    public int pageIndex = 1;
    /**
     * This is the list object the adapter was built with, and it is only assigned in initData.
     * Clearing or filling it and then calling notifyDataSetChanged is what updates the rows.
     */
    public List<Goods> relatedGoods;
    public BaseQuickAdapter adapter;
    /**
     * Row of the most recent child click. The action methods read it, so a click must have set it
     * before any of them runs.
     */
    public Goods selectedGoods;
    /**
     * Read from the goodsStatus argument in initData and -1 only before that. 0 also makes
     * applyRelateResult send a combined total to the tab titles.
     */
    public int goodsStatus = -1;
    public BindingDialog selectorDialog;
    /**
     * True only from a delete click on a row of a non-zero status until the next applyRelateResult
     * or a failed removal. For non-zero status, applyRelateResult passes it to updateTabTitles and
     * then clears it.
     */
    public boolean pendingRemove = false;
    /**
     * Set only by the price field's watcher and not cleared after a submit.
     */
    public String price;
    /**
     * List loads on their way; disposed in onDestroy, so a page that answers after the screen is
     * left reaches no host.
     */
    public final CompositeDisposable pageLoads = new CompositeDisposable();

    /**
     * The status travels in the arguments Bundle, which initData reads back.
     */
    public static GoodsRelateFragment newInstance(int status) {
        GoodsRelateFragment fragment = new GoodsRelateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("goodsStatus", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // dataLoaded is cleared after the base call. autoRefresh then leads to onRefresh, which
        // loads page 1.
        dataLoaded = false;
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // The list is emptied and redrawn before the request, so no rows show while page 1 loads.
        relatedGoods.clear();
        adapter.notifyDataSetChanged();
        loadRelated(pageIndex, false);
    }

    /**
     * Requires selectedGoods, set in h. The server message is toasted whether or not the call
     * succeeds. Only success calls refreshLayout.autoRefresh().
     */
    public final void unlinkGoods() {
        RetrofitHelper.getApiService().cancelRelateGoods(String.valueOf(selectedGoods.getGoods_no()), selectedGoods.getBieStoreName(), selectedGoods.getStoreId())
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new RequestObserver<BasicResponse>() {
                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        if (basicResponse.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is only logged and the spinner hidden; there is no toast and no
                        // refresh.
                        LogUtils.logLongMessage(e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Deletes the consignment of selectedGoods by consignment id, goods number and store id. The
     * caller sets pendingRemove first, so the refresh after a success reports the removal to the
     * tab titles.
     */
    public final void removeConsignment() {
        RetrofitHelper.getApiService().deleteRelateGoods(selectedGoods.getConsignmentId(), String.valueOf(selectedGoods.getGoods_no()), selectedGoods.getStoreId())
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new RequestObserver<BasicResponse>() {
                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        if (basicResponse.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logLongMessage(e.getMessage());
                        // Cleared here because a failed call triggers no refresh, so
                        // applyRelateResult would not clear it.
                        pendingRemove = false;
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Sends price, entered in the price dialog, together with the store id, the consignment's new
     * goods number and the consignment id of selectedGoods. It is reached from the dialog's submit
     * only after price is non-empty.
     */
    public final void bindNewGoods() {
        RetrofitHelper.getApiService().editPrice(selectedGoods.getStoreId(), selectedGoods.getConsignmentNewGoodsNo(), price, 0, selectedGoods.getConsignmentId())
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new RequestObserver<BasicResponse>() {
                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        if (basicResponse.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logLongMessage(e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    /**
     * Both error and completion call refreshLayout.finishRefresh() whatever isLoadMore is. On success the
     * load-more refreshLayout calls happen in applyRelateResult; on error onError finishes load-more.
     */
    public final void loadRelated(int pageIndex, boolean isLoadMore) {
        RetrofitHelper.getApiService().getGoodsRelateDatas(goodsStatus, pageIndex)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new RequestObserver<GoodsRelate>() {
                    @Override
                    public void onNext(GoodsRelate goodsRelate) {
                        applyRelateResult(goodsRelate, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.finishRefresh();
                        if (isLoadMore) {
                            // The field, not the parameter, is stepped back, so the next load-more
                            // asks for the failed page again.
                            GoodsRelateFragment.this.pageIndex--;
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Only list loads are tracked in pageLoads; the action calls are not added
                        // to it.
                        pageLoads.add(d);
                    }
                });
    }

    /**
     * Links selectedGoods again by goods number, store name and store id, with the same toast and
     * refresh handling as the other actions.
     */
    public final void addRelation() {
        RetrofitHelper.getApiService().relateAgain(String.valueOf(selectedGoods.getGoods_no()), selectedGoods.getBieStoreName(), selectedGoods.getStoreId())
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new RequestObserver<BasicResponse>() {
                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        if (basicResponse.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logLongMessage(e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    public final void findViews() {
        refreshLayout = rootView.findViewById(R.id.swipe_refresh);
        loadingLayout = rootView.findViewById(R.id.loadLayout);
        recyclerView = rootView.findViewById(R.id.rv_jd);
    }

    /**
     * The dialog gets this fragment as its binder, so bind below wires its price field and
     * buttons.
     */
    public final void initSelector() {
        selectorDialog = new BindingDialog();
        selectorDialog.setLayoutId(R.layout.layout_add_goods_selector);
        selectorDialog.setBinder(this);
    }

    /**
     * Tab counts go to the host first. For status 0 the total is sumCount plus xiajiaCount (8 and
     * 3 give 11) and is sent with pendingRemove false. Other statuses send -1 as the total and
     * pendingRemove as it stands. The cast throws ClassCastException unless the host is
     * GoodsRelateActivityAnd.
     */
    public final void applyRelateResult(GoodsRelate goodsRelate, boolean isLoadMore) {
        final int xiajiaCount = goodsRelate.getXiajiaCount();
        if (goodsStatus == 0) {
            final int totalCount = goodsRelate.getResBean().getSumCount() + xiajiaCount;
            pendingRemove = false;
            ((GoodsRelateActivityAnd)getActivity()).updateTabTitles(totalCount, xiajiaCount, pendingRemove);
        } else {
            ((GoodsRelateActivityAnd)getActivity()).updateTabTitles(-1, xiajiaCount, pendingRemove);
        }

        pendingRemove = false;
        List<Goods> mList = goodsRelate.getResBean().getResultData();
        // Load-more appends the page, or marks no more data when the page is empty. A first page
        // clears the list and picks the empty view or the content view.
        if (isLoadMore) {
            if (EmptyChecks.isCollectionEmpty(mList)) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                relatedGoods.addAll(mList);
                refreshLayout.finishLoadMore();
            }
        } else {
            relatedGoods.clear();
            if (EmptyChecks.isCollectionEmpty(mList)) {
                loadingLayout.showEmpty();
            } else {
                loadingLayout.showContent();
                relatedGoods.addAll(mList);
            }
        }
        // Runs on every path, so the adapter sees both clears and appends.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bind(ViewHolder holder, BaseBottomDialog baseBottomDialog) {
        // Outside touches are set not to close the dialog, leaving cancel and a non-empty submit
        // as the buttons that close it.
        baseBottomDialog.setCancelOnTouchOutside(false);
        EditText editText = holder.findView(R.id.et_price);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // price follows every edit, so submit reads the latest text.
                price = editable.toString();
            }
        });
        holder.setOnClick(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseBottomDialog.dismiss();
            }
        });
        holder.setOnClick(R.id.tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty price keeps the dialog open with a prompt. The dialog is dismissed
                // before the request starts.
                if (EmptyChecks.isCharSequenceEmpty(price)) {
                    ToastUtils2.show("请输入价格");
                    return;
                }
                baseBottomDialog.dismiss();
                bindNewGoods();
            }
        });

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is stored before the switch, so the confirm handlers and the action calls read
        // it later; a click on any other child view still replaces it.
        selectedGoods = (Goods) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.deal_tv:
                if (goodsStatus == 0) {
                    new AlertDialog.Builder(getHostActivity())
                            .setTitle("提示")
                            .setMessage("确定取消商品关联吗？？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    unlinkGoods();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    }).create().show();
                } else {
                    addRelation();
                }
                break;
            case R.id.delete:
                if (goodsStatus == 0) {
                    selectorDialog.showDialog(getFragmentManager());
                } else {
                    // Set before the call, so the refresh after a successful removal passes true
                    // to updateTabTitles.
                    pendingRemove = true;
                    removeConsignment();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_relate;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // getArguments() is null unless setArguments ran, as newInstance does; without it this
        // line throws NullPointerException.
        goodsStatus = getArguments().getInt("goodsStatus");
        relatedGoods = new ArrayList<>();
        // The adapter is created here, before bindViews attaches it, and it is also given
        // goodsStatus.
        adapter = new GoodsListAdapter(R.layout.listview_goods_adapter_item, relatedGoods, goodsStatus);
    }

    @Override
    public void bindViews(View view) {
        findViews();
        super.bindViews(view);
        // The content view shows first; applyRelateResult switches to the empty view when page 1
        // has no rows.
        loadingLayout.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity(), 1, R.drawable.divider_f2f2f2));
        recyclerView.setAdapter(adapter);
        // Row child clicks reach onItemChildClick, and pull and scroll gestures reach onRefresh
        // and onLoadMore.
        adapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // selectorDialog must exist before a delete click on a status-0 row.
        initSelector();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex rises before the request; loadRelated's onError lowers it again if the load
        // fails.
        pageIndex++;
        loadRelated(pageIndex, true);
    }

    @Override
    public void onDestroy() {
        // clear() disposes every tracked load but leaves the container usable, unlike dispose().
        pageLoads.clear();
        super.onDestroy();
    }
}
