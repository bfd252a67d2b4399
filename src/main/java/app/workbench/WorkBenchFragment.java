/*
 * Shows a store workbench: today's figures, badge counts on two pending buttons, a three-column
 * function grid, and the shop's name and logo. initView binds views, wires clicks, reads the store
 * type, labels the buttons, asks WorkBenchPresenter for stats and point counts, and draws a
 * placeholder grid. showWorkbenchStats and showPointCounts render loaded data; the latter also
 * rebuilds the grid and ends pull-to-refresh. Pull-to-refresh, two RxBus event types, and an OK
 * result from screens opened by the pending buttons trigger reloads. Menus and labels follow
 * storeType, while badges and click targets follow the AppDataUtils role checks.
 */
package app.workbench;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.WorkBenchPointBean;
import com.solvirio.and.bean.WorkTableNavigationBean;
import com.solvirio.and.module.common.cooperateManager.CooperateManagerActivity;
import com.solvirio.and.module.custom_store.activity.MallOrderActivity;
import com.solvirio.and.module.distribution.ShopkeeperDistributionActivity;
import com.solvirio.and.module.factory.activity.OrderManagerActivity;
import com.solvirio.and.module.measure_master.activity.MasterAppointmentActivity;
import com.solvirio.and.module.measure_master.activity.PerchaseListActivity;
import com.solvirio.and.module.measure_master.bean.GetWorkBenchResBean;
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerActivity;
import com.solvirio.and.R;
import com.allavex.common.base.BaseFragment;
import com.allavex.common.utils.AppDataUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.events.RxBus;
import app.image.ImageLoader;
import app.membership.MemberInfoManager;
import app.model.IntHolder;
import ui.decoration.GridDividerDecoration;
import holder.WorkTableNavigationHolder;
import rx.SchedulerUtils;
import events.ConversationUpdateEvent;
import result.ActivityResult2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import util.FormatUtils;
import util.ToastUtils2;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class WorkBenchFragment extends BaseFragment<WorkBenchPresenter> {
    public TextView tvTodaySales;
    /**
     * The initial value equals the identifier tested in the last branch of setupList and
     * setButtonTexts; initView overwrites it from AppDataUtils before either one reads it.
     */
    public String storeType = "STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D";
    public TextView tvTodayViews, tvTodayOrderCount, tvSevenDaySales;
    public TextView tvPendingAudit, tvPendingShip;
    /**
     * Badge counters over the two pending buttons; they stay hidden unless showPointCounts finds a
     * positive count.
     */
    public TextView tvBadgeOne, tvBadgeTwo;
    public RecyclerView rvFunctions;
    public TextView tvShopName;
    public ImageView ivLogo;
    public SmartRefreshLayout refreshLayout;
    public TextView tvDistribution;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_bench;
    }

    @Override
    public void initEvent() {
        // Any ConversationUpdateEvent posted to the bus reloads both stats and point counts;
        // observeOn puts the handler on the main thread.
        RxBus.getInstance().with(this)
                .ofType(ConversationUpdateEvent.class)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(conversationUpdateEvent -> onOrderRefreshEvent(conversationUpdateEvent), error -> onEventError(error));

        // Any IntHolder posted has the same effect; its value is never read.
        RxBus.getInstance().with(this)
                .ofType(IntHolder.class)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(intHolder -> onCountRefresh(intHolder), error -> onRefreshError(error));

        // This dereferences refreshLayout, so bindViews must have run before this method.
        refreshLayout.setOnRefreshListener(layout -> onShopRefresh(layout));
    }

    /**
     * A pull-to-refresh reload; the spinner keeps turning until showPointCounts calls
     * finishRefresh.
     */
    private void onShopRefresh(RefreshLayout layout) {
        getP().loadMeasurerWorkBench();
        getP().loadWorkBenchPoint();
    }

    private void onCountRefresh(IntHolder intHolder) throws Exception {
        getP().loadMeasurerWorkBench();
        getP().loadWorkBenchPoint();
    }

    /**
     * Bus errors surface as a short toast with the exception message.
     */
    public static void onRefreshError(Throwable error) throws Exception {
        ToastUtils2.show(error.getMessage());
    }

    private void onOrderRefreshEvent(ConversationUpdateEvent event) throws Exception {
        getP().loadMeasurerWorkBench();
        getP().loadWorkBenchPoint();
    }

    public static void onEventError(Throwable error) throws Exception {
        ToastUtils2.show(error.getMessage());
    }

    /**
     * Every view field is null until this runs. It searches mRootView, so it needs the inflated
     * root and must precede setClickListeners, setButtonTexts and setupList.
     */
    public final void bindViews() {
        tvTodayOrderCount = mRootView.findViewById(R.id.tvTodayOrderCount);
        tvTodaySales = mRootView.findViewById(R.id.tvTodaySales);
        tvTodayViews = mRootView.findViewById(R.id.tvTodayViews);
        tvSevenDaySales = mRootView.findViewById(R.id.tvSevenDaySales);
        tvPendingShip = mRootView.findViewById(R.id.tvPendingShip);
        tvPendingAudit = mRootView.findViewById(R.id.tvPendingAudit);
        tvBadgeOne = mRootView.findViewById(R.id.tvBadgeOne);
        tvBadgeTwo = mRootView.findViewById(R.id.tvBadgeTwo);
        tvDistribution = mRootView.findViewById(R.id.tvDistribution);

        rvFunctions = mRootView.findViewById(R.id.rvFunctions);

        tvShopName = mRootView.findViewById(R.id.tvShopName);
        ivLogo = mRootView.findViewById(R.id.ivLogo);

        refreshLayout = mRootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public WorkBenchPresenter newP() {
        return new WorkBenchPresenter();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters: views are bound first, and storeType is loaded before setButtonTexts and
        // setupList read it.
        bindViews();
        setClickListeners();
        //设置入驻商家经营类型
        storeType = AppDataUtils.getStoreJingyingTypeId();
        //设置按钮文字
        setButtonTexts();

        // Both requests start before the placeholder grid is drawn; setupList with a freshly
        // constructed bean puts the menu on screen before counts arrive, and showPointCounts
        // rebuilds it later.
        getP().loadMeasurerWorkBench();
        getP().loadWorkBenchPoint();
        setupList(new WorkBenchPointBean());

        // Only pull-to-refresh is used; loading more is turned off.
        refreshLayout.setEnableLoadMore(false);
    }

    //显示今日销售等数据
    public void showWorkbenchStats(GetWorkBenchResBean bean) {
        // Counts are shown as plain integers, while the two sales amounts go through
        // FormatUtils.doubleFormat.
        tvTodayOrderCount.setText(String.valueOf(bean.getTodayOrderCount()));
        tvTodaySales.setText(FormatUtils.doubleFormat(bean.getTodaySales()));
        tvTodayViews.setText(String.valueOf(bean.getTodayViews()));
        tvSevenDaySales.setText(FormatUtils.doubleFormat(bean.getSevenBeforeSales()));
    }

    //显示带红点的功能按钮
    public void showPointCounts(WorkBenchPointBean bean) {
        //监测各个功能按钮的小红点
        tvBadgeOne.setVisibility(View.GONE);
        // Both badges are reset to hidden first, so a badge whose count has fallen to zero since
        // the last load disappears.
        tvBadgeTwo.setVisibility(View.GONE);
        // Badge sources per role: a measurer uses yuyue person and jinhuo order counts; a
        // customized shop uses daiFahuo and jinhuo; a customized factory and a factory supplier
        // both use daiFahuo and factoryHeZuo.
        if (AppDataUtils.isQuantityMeasurer()) {
            // The role checks are exclusive and are tried in this order, so a user matching none
            // only has both badges hidden. A badge is shown only when its count is above zero.
            if (bean.getYuyuePersonCount() > 0) {
                tvBadgeOne.setVisibility(View.VISIBLE);
                // setBadgeCount caps the shown text at 99+.
                setBadgeCount(tvBadgeOne, bean.getYuyuePersonCount());
            }
            if (bean.getJinhuoOrderCount() > 0) {
                tvBadgeTwo.setVisibility(View.VISIBLE);
                setBadgeCount(tvBadgeTwo, bean.getJinhuoOrderCount());
            }
        } else if (AppDataUtils.isCustomizedShop()) {
            if (bean.getDaiFahuoCount() > 0) {
                tvBadgeOne.setVisibility(View.VISIBLE);
                setBadgeCount(tvBadgeOne, bean.getDaiFahuoCount());
            }
            if (bean.getJinhuoOrderCount() > 0) {
                tvBadgeTwo.setVisibility(View.VISIBLE);
                setBadgeCount(tvBadgeTwo, bean.getJinhuoOrderCount());
            }
        } else if (AppDataUtils.isCustomizedFactory()) {
            if (bean.getDaiFahuoCount() > 0) {
                tvBadgeOne.setVisibility(View.VISIBLE);
                setBadgeCount(tvBadgeOne, bean.getDaiFahuoCount());
            }
            if (bean.getFactoryHeZuoCount() > 0) {
                tvBadgeTwo.setVisibility(View.VISIBLE);
                setBadgeCount(tvBadgeTwo, bean.getFactoryHeZuoCount());
            }
        } else if (AppDataUtils.isFactorySupplier()) {
            if (bean.getDaiFahuoCount() > 0) {
                tvBadgeOne.setVisibility(View.VISIBLE);
                setBadgeCount(tvBadgeOne, bean.getDaiFahuoCount());
            }
            if (bean.getFactoryHeZuoCount() > 0) {
                tvBadgeTwo.setVisibility(View.VISIBLE);
                setBadgeCount(tvBadgeTwo, bean.getFactoryHeZuoCount());
            }
        }

        // The grid is rebuilt with the new bean because the presenter's menu builders receive it.
        setupList(bean);

        //是否是定制店铺 保存
        AppDataUtils.setStoreCustomizedGoods(bean.getStoreIsCustomizedGoods());

        // 设置会员信息
        MemberInfoManager.INSTANCE.setMemberInfo(bean.getMemberStatus(), bean.getMemberIsOverdue(), bean.getMemberDate());

        // Ends the pull-to-refresh spinner; this is the only place in this class where it is
        // stopped.
        refreshLayout.finishRefresh();
    }

    /**
     * 设置功能列表
     *
     * @param bean
     */
    public final void setupList(WorkBenchPointBean bean) {
        Items items = new Items();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(WorkTableNavigationBean.class, new WorkTableNavigationHolder(hostActivity));
        GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, 3);
        rvFunctions.setLayoutManager(layoutManager);
        GridDividerDecoration itemDecoration = new GridDividerDecoration.Builder(requireActivity())
                .setHorizontalSpacingResource(R.dimen.dp_10)
                .setVerticalSpacingResource(R.dimen.dp_10)
                .setColorResource(R.color.common_bg)
                .setIncludeEdge(false)
                .build();
        // Item decorations stack, so without this check every rebuild would add another spacing
        // layer.
        if (rvFunctions.getItemDecorationCount() == 0) {
            rvFunctions.addItemDecoration(itemDecoration);
        }
        // MultiTypeAdapter works on the items list it was given, so the entries added below are
        // what the grid shows.
        rvFunctions.setAdapter(adapter);

        items.clear();
        // The menu builder is chosen by storeType; a value matching none of the four identifiers
        // leaves the grid empty.
        if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B", storeType)) {
            items.addAll(((WorkBenchPresenter) getP()).buildSupplierMenu(bean));
        } else if (TextUtils.equals("JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C", storeType)) {
            // This builder also receives the adapter, unlike the other three.
            items.addAll(((WorkBenchPresenter) getP()).buildPeltaLiaMenu(bean, adapter));
        } else if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A", storeType)) {
            items.addAll(((WorkBenchPresenter) getP()).buildFactoryMenu(bean));
        } else if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D", storeType)) {
            items.addAll(((WorkBenchPresenter) getP()).buildMeasurerMenu(bean));
        }

        //设置入驻商家信息
        tvShopName.setText(AppDataUtils.getStoreName());
        // The shop name and logo come from stored app data, not from the bean, and are set again
        // on each rebuild.
        ImageLoader.getInstance().load(getContext(), ivLogo, AppDataUtils.getStoreMenmianImg());
    }

    /**
     * Routes the three buttons to onClick; bindViews must run first.
     */
    public final void setClickListeners() {
        tvPendingShip.setOnClickListener(this::onClick);
        tvPendingAudit.setOnClickListener(this::onClick);
        tvDistribution.setOnClickListener(this::onClick);
    }

    /**
     * Each pending button opens a role-specific screen, testing roles in the same order as
     * showPointCounts; with no matching role the click does nothing. The returned observables emit
     * the activity result and the subscriptions are not kept, so the CheckResult lint is
     * suppressed. tvDistribution opens its screen without waiting for a result.
     */
    @SuppressLint("CheckResult")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPendingShip: //待发货
                //量体师的待发货是预约客户
                if (AppDataUtils.isQuantityMeasurer()) {
                    // 去预约页面
                    MasterAppointmentActivity.launch(this).subscribe(this::onAppointmentResult);
                } else if (AppDataUtils.isCustomizedShop()) {
                    StoreOrderManagerActivity.startFromFragment(this, 2).subscribe(this::onStoreOrderResult);
                } else if (AppDataUtils.isCustomizedFactory()) {
                    // Customized factories and factory suppliers open the same order screen with
                    // the same argument, but each has its own result handler.
                    OrderManagerActivity.startForResult(this, 2).subscribe(this::onFactoryOrderResult);
                } else if (AppDataUtils.isFactorySupplier()) {
                    OrderManagerActivity.startForResult(this, 2).subscribe(this::onSupplierOrderResult);
                }
                break;
            case R.id.tvPendingAudit: //待审核
                if (AppDataUtils.isQuantityMeasurer()) {
                    PerchaseListActivity.createTabPresenter(this).subscribe(this::onPurchaseResult);
                } else if (AppDataUtils.isCustomizedShop()) {
                    MallOrderActivity.presenterFor(this).subscribe(this::onMallOrderResult);
                } else if (AppDataUtils.isCustomizedFactory()) {
                    // The cooperate screen gets 1 for customized factories and 2 for factory
                    // suppliers.
                    CooperateManagerActivity.launch(this, 1).subscribe(this::onCooperateResult);
                } else if (AppDataUtils.isFactorySupplier()) {
                    CooperateManagerActivity.launch(this, 2).subscribe(this::onOwnerCooperateResult);
                }
                break;
            case R.id.tvDistribution:
                ShopkeeperDistributionActivity.Companion.openHome(requireActivity());
                break;

        }
    }

    /**
     * Result of the measurer's purchase list. Like every result handler here, only RESULT_OK
     * reloads the point counts, and the stats are not reloaded.
     */
    private void onPurchaseResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            getP().loadWorkBenchPoint();
        }
    }

    /**
     * A factory supplier returning from the order screen.
     */
    private void onSupplierOrderResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            getP().loadWorkBenchPoint();
        }
    }

    /**
     * A customized factory returning from the order screen.
     */
    private void onFactoryOrderResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            getP().loadWorkBenchPoint();
        }
    }

    /**
     * A customized shop returning from the store order screen.
     */
    private void onStoreOrderResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            getP().loadWorkBenchPoint();
        }
    }

    /**
     * Nothing is reloaded on resume; data refreshes only through pull-to-refresh, bus events and
     * activity results.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Values above 99 are capped: 7 shows "7", 99 shows "99", and 100 shows "99+". Callers only
     * pass positive counts.
     */
    public final void setBadgeCount(TextView badgeView, int count) {
        if (count <= 99) {
            badgeView.setText(String.valueOf(count));
        } else {
            badgeView.setText("99+");
        }
    }

    /**
     * Labels follow storeType, while onClick follows the AppDataUtils role checks, so a button's
     * text and the screen it opens come from separate sources. An unmatched storeType leaves the
     * layout's own texts.
     */
    public final void setButtonTexts() {
        if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5B", storeType)) {
            tvPendingShip.setText("待发货");
            tvPendingAudit.setText("待审核");
        } else if (TextUtils.equals("JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C", storeType)) {
            tvPendingShip.setText("待发货");
            tvPendingAudit.setText("进货单");
        } else if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5A", storeType)) {
            tvPendingShip.setText("待发货");
            tvPendingAudit.setText("待审核");
        } else if (TextUtils.equals("STOREJYTYPE07FCA73E11D17080A9454BB67DD2DE5D", storeType)) {
            tvPendingShip.setText("预约");
            tvPendingAudit.setText("进货单");
        }
    }

    /**
     * A measurer returning from the appointment screen.
     */
    private void onAppointmentResult(ActivityResult2 activityResult2) throws Exception {
        if (activityResult2.getResultCode() == Activity.RESULT_OK) {
            getP().loadWorkBenchPoint();
        }
    }

    /**
     * A factory supplier returning from the cooperate screen.
     */
    private void onOwnerCooperateResult(ActivityResult2 activityResult2) throws Exception {
        if (activityResult2.getResultCode() == Activity.RESULT_OK) {
            getP().loadWorkBenchPoint();
        }
    }

    /**
     * A customized factory returning from the cooperate screen.
     */
    private void onCooperateResult(ActivityResult2 activityResult2) throws Exception {
        if (activityResult2.getResultCode() == Activity.RESULT_OK) {
            getP().loadWorkBenchPoint();
        }
    }

    /**
     * A customized shop returning from the mall order screen.
     */
    private void onMallOrderResult(ActivityResult2 cartResult) throws Exception {
        if (cartResult.getResultCode() == Activity.RESULT_OK) {
            getP().loadWorkBenchPoint();
        }
    }
}
