/*
 * Shows a pull-to-refresh list of business briefing messages and lets the user act on them. The
 * briefings list, created in initListeners, is the same list handed to BriefingAdapter, so the
 * activity and the adapter share it. onRefresh clears it and loadBriefings appends the server
 * results. Taps on child views in a row go to onItemChildClick. From there the user can open
 * measurement data for an order or answer a team order through respondTeamOrder. After a confirm
 * dialog, the user can also accept or reject cooperation through submitCooperation. Both action
 * calls trigger autoRefresh on success, so the list reloads through onRefresh and shows the new
 * state.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.TextView;

import adapter.BriefingAdapter;
import app.core.BaseMvpActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.BriefingData;
import com.solvirio.and.bean.OrderGoods;
import com.solvirio.and.R;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import observer.BaseObserver;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import mvp.Presenter;
import ui.decoration.DividerItemDecoration;
import util.ToastUtils2;
import util.EmptyChecks;
import rx.SchedulerUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BrieflingActivityAnd extends BaseMvpActivity implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {
    public TextView titleView;
    public RecyclerView recyclerView;
    public BriefingAdapter adapter;
    /**
     * Shared with the adapter: changes here appear only after notifyDataSetChanged.
     */
    public List<BriefingData> briefings;
    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout2;


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing and notifying before the request empties the screen at once, and loadBriefings
        // then appends, so rows from the previous load are not kept.
        briefings.clear();
        adapter.notifyDataSetChanged();
        loadBriefings();
    }

    @Override
    public void initListeners() {
        briefings = new ArrayList<>();
    }

    /**
     * Sends the answer to a team order, with status 1 or 2 chosen by which view was tapped in
     * onItemChildClick. The loading view is shown until success or error. On success the list
     * refreshes; otherwise the server message is toasted.
     */
    public void respondTeamOrder(String orderId, int status,String noticeNo) {
        showLoading();
        RetrofitHelper.getApiService().checkTeamOrder(orderId,status,noticeNo)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<BasicResponse>(this) {
                    @Override
                    public void onError(String errorMsg) {
                        hideLoading();
                        super.onError(errorMsg);
                    }

                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        hideLoading();

                        if(basicResponse.isSuccess()){
                            refreshLayout.autoRefresh();
                        }else {
                            ToastUtils2.show(basicResponse.getResultMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final void findViews() {
        refreshLayout = findViewById(R.id.state_refresh_layout);
        loadingLayout2 = findViewById(R.id.loadingLayout2);
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.title_name);
    }
    //提交合作

    public void  submitCooperation(String id,String toStoreEmpId,String hezuoId,String storeNewMsgId,String shenHeHeZuoStoreId,String type,String twoStoreId){
        // Follows the same pattern as respondTeamOrder. type is "0" from the accept dialog and "3"
        // from the reject dialog; the other arguments come from the tapped message's data.
        showLoading();
        RetrofitHelper.getApiService().hezuo(id,toStoreEmpId,hezuoId,storeNewMsgId,shenHeHeZuoStoreId,type,twoStoreId)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<BasicResponse>(this) {
                    @Override
                    public void onError(String errorMsg) {
                        hideLoading();
                        super.onError(errorMsg);
                    }
                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        hideLoading();
                        if(basicResponse.isSuccess()){
                            refreshLayout.autoRefresh();
                        }else {
                            ToastUtils2.show(basicResponse.getResultMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Appends the results to the shared list and shows the content view. A null or empty result
     * shows the empty view instead and leaves the list as onRefresh left it.
     */
    public final void loadBriefings() {
        RetrofitHelper.getApiService().getBriefingData()
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<BriefingData>>>(this) {
                    @Override
                    public void onSuccess(BasicResponse<List<BriefingData>> listBasicResponse) {
                        List<BriefingData> results = listBasicResponse.getResults();
                        if (EmptyChecks.isCollectionEmpty(results)) {
                            // The list stays as onRefresh cleared it, and the loading layout
                            // switches to its empty view.
                            loadingLayout2.showEmpty();
                        } else {
                            briefings.addAll(results);
                            loadingLayout2.showContent();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Stops the pull-to-refresh animation started by autoRefresh or by a pull.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    public final void bindListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_type_17_ljuprice: {
                // Builds an OrderGoods from the message's goods number, count, store name and
                // order id. It then opens the measurement screen with the row's store id, a true
                // flag, and the team order's number and id.
                OrderGoods orderGoods = new OrderGoods();
                orderGoods.setGoodsNo(briefings.get(position).getMsgData().getGoodsNo());
                orderGoods.setGoodsNum(briefings.get(position).getMsgData().getGoodsCount());
                orderGoods.setKehuName(briefings.get(position).getMsgData().getStoreName());
                orderGoods.setJinhuodanId(briefings.get(position).getMsgData().getOrderId());
                MeasureDataActivityAnd.startWithOrder(this, orderGoods, briefings.get(position).getStoreId(), true,briefings.get(position).getMsgData().getTeamOrder().getTeamNum(),briefings.get(position).getMsgData().getTeamOrder().getTeamId());
            }
            break;
            case R.id.iv_type_16_footbookvv:
            // This view answers the team order with status 2, and the next case answers with
            // status 1. Both pass the row's message id.
            respondTeamOrder(briefings.get(position).getMsgData().getTeamOrder().getTeamId(), 2,briefings.get(position).getStoreNewMsgId());
            break;
            case R.id.tv_type_16_footprice:
              respondTeamOrder(briefings.get(position).getMsgData().getTeamOrder().getTeamId(), 1,briefings.get(position).getStoreNewMsgId());
                break;

              //同意合作
            case R.id.tv_type_1_putin:
                // Only the positive button submits, with type "0"; the negative button just
                // cancels the dialog.
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否同意合作！")
                        .setPositiveButton("确定", (dialog, which) -> {
                            submitCooperation(briefings.get(position).getMsgData().getToStoreId(),briefings.get(position).getMsgData().getToStoreEmpId(),briefings.get(position).getMsgData().getStoreHezuoId(),briefings.get(position).getStoreNewMsgId(),briefings.get(position).getMsgData().getShenheHeZuoStoreName(),"0",briefings.get(position).getMsgData().getTwoStoreId());
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                        .create()
                        .show();
                break;
               //拒绝合作
                case R.id.iv_type_1_avatar:
                    // The same dialog as the accept case, but the positive button submits type
                    // "3".
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("是否拒绝合作！")
                            .setPositiveButton("确定", (dialog, which) -> {
                                submitCooperation(briefings.get(position).getMsgData().getToStoreId(),briefings.get(position).getMsgData().getToStoreEmpId(),briefings.get(position).getMsgData().getStoreHezuoId(),briefings.get(position).getStoreNewMsgId(),briefings.get(position).getMsgData().getShenheHeZuoStoreName(),"3",briefings.get(position).getMsgData().getTwoStoreId());

                            })
                            .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                            .create()
                            .show();

                break;
        }
    }

    @Override
    public void initView() {
        findViews();
        bindListeners();
        titleView.setText("生意简报");

        // Starts on the content view; loadBriefings switches to the empty view if the server
        // returns nothing.
        loadingLayout2.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BriefingAdapter(R.layout.briefling_item, briefings);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.recycle_10divider_shape));

        refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled. autoRefresh starts the first load through onRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
