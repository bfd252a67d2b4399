/*
 * Shows a role-dependent dashboard: a header of sales and order figures, two shortcut labels with
 * count badges, and a three-column grid of navigation tiles. initView binds the views, sets the
 * labels from the stored operating-type id, asks the presenter for bench figures and point counts,
 * and draws a placeholder grid. getWorkBenchDataSuccess fills the header, and
 * getWorktablePointSuccess sets the badges, rebuilds the grid and ends the refresh. Both requests
 * run again on pull-to-refresh and on each JPushEvent or PayEvent from RxBus; only point counts
 * are re-requested when a launched screen returns RESULT_OK. The labels and grid branch on
 * mUserType, while the click routing and badges branch on AppDataUtils role checks, so the two can
 * disagree.
 */
package com.solvirio.and.ui.fragment.worktable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.WorkBenchPointBean;
import com.solvirio.and.bean.WorkTableItem;
import com.solvirio.and.bean.WorkTableNavigationBean;
import com.solvirio.and.business_helper.MemberInfoHelper;
import com.solvirio.and.event.PayEvent;
import com.solvirio.and.module.common.cooperateManager.CooperateManagerActivity;
import com.solvirio.and.module.custom_store.activity.MallOrderActivity;
import com.solvirio.and.module.factory.activity.OrderManagerActivity;
import com.solvirio.and.module.measure_master.activity.MasterAppointmentActivity;
import com.solvirio.and.module.measure_master.activity.PerchaseListActivity;
import com.solvirio.and.module.measure_master.bean.GetWorkBenchResBean;
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerActivity;
import com.solvirio.and.ui.activity.GoodsRelateActivityAnd;
import com.solvirio.and.ui.activity.LTOrderActivityAnd;
import com.solvirio.and.ui.activity.MeasureBodyActivityAnd;
import com.solvirio.and.ui.activity.OrderActivityAnd;
import com.solvirio.and.ui.activity.ProductManagementActivityAnd;
import com.solvirio.and.ui.activity.RapidCustomizationActivityAnd;
import com.solvirio.and.ui.activity.ReservationActivityAnd;
import com.solvirio.and.ui.activity.SupplierActivityAnd;
import com.solvirio.and.ui.activity.TeamCyverioActivityAnd;
import com.solvirio.and.ui.adapter.WorkTableAdapter;
import com.solvirio.and.utils.IntentUtils;
import com.solvirio.and.utils.LwStringHelper;
import util.ToastUtils2;
import com.allavex.common.base.BaseFragment;
import holder.WorkTableNavigationHolder;
import ui.decoration.GridDividerDecoration;
import com.allavex.common.event.JPushEvent;
import com.allavex.common.utils.AppDataUtils;
import com.solvirio.and.net.XApi;
import com.allavex.recyclerview.adapter.multitype.Items;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;
import app.events.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Hosts the dashboard and receives grid tile clicks through
 * WorkTableAdapter.WorkTableItemClickListener; all data requests go through the WorktablePresenter
 * from getP().
 */
public class WorktableFragment extends BaseFragment<WorktablePresenter> implements WorkTableAdapter.WorkTableItemClickListener {

    private RecyclerView recyclerView;

    private TextView tvToDeliver;
    private TextView tvDeliverNum;
    private TextView tvPurchase;
    private TextView tvTradingVolume;
    private TextView tvTradeAmount;
    private TextView tvOrder;
    private TextView tvVisitors;
    private SmartRefreshLayout mSmartRefreshLayout;
    private TextView mTvWorktable;
    private TextView tvPurchaseNum;

    /**
     * Equals the fourth id tested in initRecycerView and showDeliverOrderText, but initView
     * replaces it with AppDataUtils.getStoreJingyingTypeId() before either method reads it. A
     * stored id that matches none of the four constants leaves both labels at their layout text,
     * leaves the heading unset and leaves the grid empty.
     */
    private String mUserType = "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D";

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Must run first, because setClickForView, showDeliverOrderText and initRecycerView all
        // dereference the view fields that findView fills.
        findView();
        setClickForView();
        // Has to be assigned before showDeliverOrderText, which picks the label text from this id.
        mUserType = AppDataUtils.getStoreJingyingTypeId();
        showDeliverOrderText();
        getP().getWorkBenchData();
        getP().getWorktablePoint();
        // An empty bean draws the tiles before any network reply; getWorktablePointSuccess
        // rebuilds the grid with the real counts once they arrive.
        initRecycerView(new WorkBenchPointBean());
        // Leaves pull-down refresh as the only gesture on this layout.
        mSmartRefreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initEvent() {
        // Each push event re-requests both the bench figures and the point counts, so the header
        // and badges follow server-side changes without user action.
        RxBus.getInstance().register(this)
                .ofType(JPushEvent.class)
                .compose(XApi.<JPushEvent>getScheduler())
                .subscribe(
                        jPushEvent -> {
                            getP().getWorkBenchData();
                            getP().getWorktablePoint();
                        }, throwable -> {
                            // Shows the stream error's message as a toast.
                            ToastUtils2.show(throwable.getMessage());
                        });
        // A payment event triggers the same two requests as a push event.
        RxBus.getInstance().register(this).ofType(PayEvent.class).compose(XApi.<PayEvent>getScheduler())
                .subscribe(payEvent -> {
                    getP().getWorkBenchData();
                    getP().getWorktablePoint();
                }, throwable -> {
                    ToastUtils2.show(throwable.getMessage());
                });
        // Only getWorktablePointSuccess calls finishRefresh, so the spinner stops when the point
        // counts arrive, not when the bench data arrives.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getP().getWorkBenchData();
            getP().getWorktablePoint();
        });
    }

    /**
     * Builds a new adapter and item list on every call, so each rebuild replaces the whole grid
     * instead of updating tiles in place. The presenter supplies the tile list for the type
     * matched by mUserType, and the matching branch also sets the heading text.
     */
    private void initRecycerView(WorkBenchPointBean workBenchPointBean) {
        Items items = new Items();
        LwAdapter adapter = new LwAdapter(items);
        adapter.register(WorkTableNavigationBean.class, new WorkTableNavigationHolder(hostActivity));
        // Three tiles per row; for example, seven tiles fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 3));
        GridDividerDecoration gridDividerItemDecoration = new GridDividerDecoration.Builder(requireActivity())
                .setHorizontalSpacingResource(R.dimen.and_1dp)
                .setVerticalSpacingResource(R.dimen.and_1dp)
                .setColorResource(R.color.common_bg)
                .setIncludeEdge(false)
                .build();
        // This method runs at least twice (initView and each point success), so the check keeps
        // the 1dp dividers from being added again on each rebuild.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(gridDividerItemDecoration);
        }
        recyclerView.setAdapter(adapter);
        items.clear();
        //面料商工作台
        if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B", mUserType)) {
            // The bean's counts go to the presenter so the tiles can carry them; only the shop
            // branch also passes the adapter.
            items.addAll(getP().getClothMerchantNaviList(workBenchPointBean));
            mTvWorktable.setText("面料商工作台");
        } else if (TextUtils.equals("JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C", mUserType)) {
            //店铺工作台
            items.addAll(getP().getPeltaLiaNaviList(workBenchPointBean, adapter));
            mTvWorktable.setText("店铺工作台");
        } else if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A", mUserType)) {
            //工厂工作台
            items.addAll(getP().getFactoryNaviList(workBenchPointBean));
            mTvWorktable.setText("工厂工作台");
        } else if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D", mUserType)) {
            //量体师工作台
            items.addAll(getP().getMeasureBodyNaviList(workBenchPointBean));
            mTvWorktable.setText("量体师工作台");
        }
    }

    //根据用户类型 显示文字
    private void showDeliverOrderText() {
        // Sets the text of the deliver and purchase shortcuts per type; the deliver label differs
        // only for the fourth type, and the purchase label pairs the first and third types and the
        // second and fourth.
        if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B", mUserType)) {
            tvToDeliver.setText("待发货");
            tvPurchase.setText("待审核");
        } else if (TextUtils.equals("JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C", mUserType)) {
            tvToDeliver.setText("待发货");
            tvPurchase.setText("进货单");
        } else if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A", mUserType)) {
            tvToDeliver.setText("待发货");
            tvPurchase.setText("待审核");
        } else if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D", mUserType)) {
            tvToDeliver.setText("预约");
            tvPurchase.setText("进货单");
        }
    }

    /**
     * 处理recycleView的点击事件
     *
     * @param workTableItem workTableItem
     */
    @Override
    public void onItemClick(WorkTableItem workTableItem, int position) {
        // Routes by grid position, not by the tile's contents, so reordering the presenter's tile
        // lists changes where each tile leads. Positions 0–2 depend on isCustomizedShop; positions
        // 3–9 are fixed, and any other position does nothing. For example, position 2 opens
        // OrderActivityAnd with status "daiPay" for a customized shop, and
        // RapidCustomizationActivityAnd otherwise.
        switch (position) {
            case 0:
                if (AppDataUtils.isCustomizedShop()) {
                    IntentUtils.setIntent(getActivity(), ReservationActivityAnd.class);
                } else {
                    IntentUtils.setIntent(getActivity(), ProductManagementActivityAnd.class);
                }
                break;
            case 1:
                if (AppDataUtils.isCustomizedShop()) {//定单管理
                    IntentUtils.setIntent(getActivity(), LTOrderActivityAnd.class);
                } else {
                    IntentUtils.setIntent(getActivity(), SupplierActivityAnd.class);
                }
                break;
            case 2:
                if (AppDataUtils.isCustomizedShop()) {
                    //待支付
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("status", "daiPay");
                    IntentUtils.setIntent(getActivity(), OrderActivityAnd.class, bundle2);
                } else {
                    //急速定制
                    IntentUtils.setIntent(getActivity(), RapidCustomizationActivityAnd.class);
                }
                break;
            case 3:
                IntentUtils.setIntent(getActivity(), ProductManagementActivityAnd.class);
                break;
            case 4:
                //订单管理
                Bundle bundle = new Bundle();
                // Opens the same order screen as case 2 but with the status extra "all" instead of
                // "daiPay".
                bundle.putString("status", "all");
                IntentUtils.setIntent(getActivity(), OrderActivityAnd.class, bundle);
                break;
            case 5:
                //量体
                IntentUtils.setIntent(getActivity(), MeasureBodyActivityAnd.class);
                break;
            case 6:
                //供应商
                IntentUtils.setIntent(getActivity(), SupplierActivityAnd.class);
                break;
            case 7:
                //上样函关联
                IntentUtils.setIntent(getActivity(), GoodsRelateActivityAnd.class);
                break;
            case 8:
                //拼团管理
                IntentUtils.setIntent(getActivity(), TeamCyverioActivityAnd.class);
                break;
            case 9:
                //急速定制
                IntentUtils.setIntent(getActivity(), RapidCustomizationActivityAnd.class);
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Only the two shortcut ids have cases; any other view id passed here does nothing.
        switch (view.getId()) {
            case R.id.tv_purchase:
                // The role checks run in order and the first true one wins; if none is true,
                // nothing is launched. Each launch returns a stream of result info, and only
                // RESULT_OK re-requests the point counts; the bench figures are not refreshed.
                if (AppDataUtils.isQuantityMeasurer()) {
                    PerchaseListActivity.createTabPresenter(this).subscribe(activityResultInfo -> {
                        if (activityResultInfo.getResultCode() == Activity.RESULT_OK) {
                            getP().getWorktablePoint();
                        }
                    });
                } else if (AppDataUtils.isCustomizedShop()) {
                    MallOrderActivity.presenterFor(this).subscribe(activityResultInfo -> {
                        if (activityResultInfo.getResultCode() == Activity.RESULT_OK) {
                            getP().getWorktablePoint();
                        }
                    });
                } else if (AppDataUtils.isCustomizedFactory()) {
                    // The factory and supplier branches open the same screen and differ only in
                    // the integer argument (1 here, 2 below).
                    CooperateManagerActivity.launch(this, 1)
                            .subscribe(activityResultInfo -> {
                                if (activityResultInfo.getResultCode() == Activity.RESULT_OK) {
                                    getP().getWorktablePoint();
                                }
                            });
                } else if (AppDataUtils.isFactorySupplier()) {
                    CooperateManagerActivity.launch(this, 2)
                            .subscribe(activityResultInfo -> {
                                if (activityResultInfo.getResultCode() == Activity.RESULT_OK) {
                                    getP().getWorktablePoint();
                                }
                            });
                }
                break;
            // Like the purchase shortcut, the screen opened depends on the first matching role,
            // and a RESULT_OK return refreshes only the badges.
            case R.id.tv_toDeliver:
                if (AppDataUtils.isQuantityMeasurer()) {
                    MasterAppointmentActivity.launch(this).subscribe(activityResultInfo -> {
                        if (activityResultInfo.getResultCode() == Activity.RESULT_OK) {
                            getP().getWorktablePoint();
                        }
                    });
                } else if (AppDataUtils.isCustomizedShop()) {
                    // Passes 2 here, as both OrderManagerActivity branches below do, for the
                    // deliver shortcut.
                    StoreOrderManagerActivity.startFromFragment(this, 2)
                            .subscribe(activityResultInfo -> {
                                if (activityResultInfo.getResultCode() == Activity.RESULT_OK) {
                                    getP().getWorktablePoint();
                                }
                            });
                } else if (AppDataUtils.isCustomizedFactory()) {
                    OrderManagerActivity.startForResult(this, 2)
                            .subscribe(activityResultInfo -> {
                                if (activityResultInfo.getResultCode() == Activity.RESULT_OK) {
                                    getP().getWorktablePoint();
                                }
                            });
                } else if (AppDataUtils.isFactorySupplier()) {
                    OrderManagerActivity.startForResult(this, 2)
                            .subscribe(activityResultInfo -> {
                                if (activityResultInfo.getResultCode() == Activity.RESULT_OK) {
                                    getP().getWorktablePoint();
                                }
                            });
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_worktable;
    }

    @Override
    public WorktablePresenter newP() {
        return new WorktablePresenter();
    }


    @SuppressLint("SetTextI18n")
    public void getWorkBenchDataSuccess(GetWorkBenchResBean getWorkBenchResBean) {
        // Concatenating with "" turns the int count into text.
        tvVisitors.setText(getWorkBenchResBean.getTodayOrderCount() + "");
        tvTradingVolume.setText(LwStringHelper.doubleFormat(getWorkBenchResBean.getTodaySales()));
        tvOrder.setText(LwStringHelper.doubleFormat(getWorkBenchResBean.getYesterdaySales()));
        tvTradeAmount.setText(LwStringHelper.doubleFormat(getWorkBenchResBean.getSevenBeforeSales()));
    }


    /**
     * Like the three callbacks after it, this only ever makes the badge visible; a count of 0
     * leaves the badge's visibility and text as they were before.
     */
    public void onGetAppointSuccess(int sumCount) {
        if (sumCount > 0) {
            tvDeliverNum.setVisibility(View.VISIBLE);
            setTextNum(tvDeliverNum, sumCount);
        }
    }


    public void onGetDeliverOrderSucc(int sumCount) {
        if (sumCount > 0) {
            tvDeliverNum.setVisibility(View.VISIBLE);
            setTextNum(tvDeliverNum, sumCount);
        }
    }


    public void onGetFactoryDeliverOrderCountSucc(int sumCount) {
        if (sumCount > 0) {
            tvDeliverNum.setVisibility(View.VISIBLE);
            setTextNum(tvDeliverNum, sumCount);
        }
    }


    /**
     * Writes to the purchase badge, unlike the three callbacks above, which write to the deliver
     * badge.
     */
    public void getToAuditCooperationCountSucc(int sumCount) {
        if (sumCount > 0) {
            tvPurchaseNum.setVisibility(View.VISIBLE);
            setTextNum(tvPurchaseNum, sumCount);
        }
    }


    /**
     * Applies one point response to both badges, then rebuilds the grid and stops the refresh.
     */
    public void getWorktablePointSuccess(WorkBenchPointBean workBenchPointBean) {
        // The first true role check decides the badges. The deliver badge takes the appointment
        // person count for a measurer and the daiFahuo count for the other three roles. The
        // purchase badge takes jinhuo for a measurer or shop, and factoryHeZuo for a factory or
        // supplier. A zero count leaves that badge unchanged, and no role match changes neither
        // badge.
        if (AppDataUtils.isQuantityMeasurer()) {
            //量体师 预约 进货单
            if (workBenchPointBean.getYuyuePersonCount() > 0) {
                tvDeliverNum.setVisibility(View.VISIBLE);
                setTextNum(tvDeliverNum, workBenchPointBean.getYuyuePersonCount());
            }
            if (workBenchPointBean.getJinhuoOrderCount() > 0) {
                tvPurchaseNum.setVisibility(View.VISIBLE);
                setTextNum(tvPurchaseNum, workBenchPointBean.getJinhuoOrderCount());
            }
        } else if (AppDataUtils.isCustomizedShop()) {
            if (workBenchPointBean.getDaiFahuoCount() > 0) {
                tvDeliverNum.setVisibility(View.VISIBLE);
                setTextNum(tvDeliverNum, workBenchPointBean.getDaiFahuoCount());
            }
            if (workBenchPointBean.getJinhuoOrderCount() > 0) {
                tvPurchaseNum.setVisibility(View.VISIBLE);
                setTextNum(tvPurchaseNum, workBenchPointBean.getJinhuoOrderCount());
            }
        } else if (AppDataUtils.isCustomizedFactory()) {
            if (workBenchPointBean.getDaiFahuoCount() > 0) {
                tvDeliverNum.setVisibility(View.VISIBLE);
                setTextNum(tvDeliverNum, workBenchPointBean.getDaiFahuoCount());
            }
            if (workBenchPointBean.getFactoryHeZuoCount() > 0) {
                tvPurchaseNum.setVisibility(View.VISIBLE);
                setTextNum(tvPurchaseNum, workBenchPointBean.getFactoryHeZuoCount());
            }
        } else if (AppDataUtils.isFactorySupplier()) {
            if (workBenchPointBean.getDaiFahuoCount() > 0) {
                tvDeliverNum.setVisibility(View.VISIBLE);
                setTextNum(tvDeliverNum, workBenchPointBean.getDaiFahuoCount());
            }
            if (workBenchPointBean.getFactoryHeZuoCount() > 0) {
                tvPurchaseNum.setVisibility(View.VISIBLE);
                setTextNum(tvPurchaseNum, workBenchPointBean.getFactoryHeZuoCount());
            }
        }
        // Rebuilds the grid from the same bean so the tiles show these counts; this runs whatever
        // the role check above found.
        initRecycerView(workBenchPointBean);
        // Passes the membership status, overdue flag and date from the response on to
        // MemberInfoHelper.
        MemberInfoHelper.INSTANCE.updateInfo(workBenchPointBean.getMemberStatus(),
                workBenchPointBean.getMemberIsOverdue(), workBenchPointBean.getMemberDate());
        // Ends the pull-to-refresh spinner started by the listener in initEvent; a failed point
        // request never reaches this line.
        mSmartRefreshLayout.finishRefresh();
    }

    //设置显示数量
    private void setTextNum(TextView tv, int num) {
        // Caps badge text at two digits: 99 shows "99", 100 shows "99+". Every caller in this
        // class passes only counts above zero.
        if (num <= 99) {
            tv.setText(String.valueOf(num));
        } else {
            tv.setText("99+");
        }
    }

    /**
     * Looks up every view in the inflated fragment_worktable root, so mRootView must be set before
     * initView calls this.
     */
    private void findView() {
        mTvWorktable = mRootView.findViewById(R.id.tv_worktable);
        tvPurchaseNum = mRootView.findViewById(R.id.tv_purchaseNum);
        recyclerView = mRootView.findViewById(R.id.recyclerView);
        tvPurchase = mRootView.findViewById(R.id.tv_purchase);
        tvVisitors = mRootView.findViewById(R.id.tv_visitors);
        tvDeliverNum = mRootView.findViewById(R.id.tv_deliverNum);
        tvOrder = mRootView.findViewById(R.id.tv_order);
        tvTradeAmount = mRootView.findViewById(R.id.tv_tradeAmount);
        mSmartRefreshLayout = mRootView.findViewById(R.id.refresh_layout);
        tvToDeliver = mRootView.findViewById(R.id.tv_toDeliver);
        tvTradingVolume = mRootView.findViewById(R.id.tv_trading_volume);
    }


    //待发货、进货单及今日数据的点击
    private void setClickForView() {
        // Both shortcuts and the al_today view send their clicks to onClick, which switches on the
        // view id.
        tvToDeliver.setOnClickListener(this::onClick);
        tvPurchase.setOnClickListener(this::onClick);
        mRootView.findViewById(R.id.al_today).setOnClickListener(this::onClick);
    }

}
