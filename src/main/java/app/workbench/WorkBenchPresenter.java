/*
 * Builds the workbench menus for four kinds of account (custom store, factory, supplier, measurer)
 * and opens the page behind each menu entry. Each build method turns a WorkBenchPointBean of
 * counts into an ordered list of WorkTableNavigationBean entries. Each entry holds an icon, a
 * badge count (0 where no count is shown), a label and a handler of shape (Context, item). Some
 * handlers launch their page through an observable of ActivityResult2, and when it reports
 * RESULT_OK they call loadWorkBenchPoint, which fetches the counts again and passes them to the
 * fragment's showPointCounts. The other handlers start their page and return, while
 * loadMeasurerWorkBench is a separate fetch whose results go to showWorkbenchStats.
 */
package app.workbench;

import com.solvirio.and.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.solvirio.and.bean.WorkBenchPointBean;
import com.solvirio.and.bean.WorkTableNavigationBean;
import com.solvirio.and.module.common.afterSales.activity.AlterationManagerActivity;
import com.solvirio.and.module.common.cooperateManager.CooperateManagerActivity;
import com.solvirio.and.module.common.discount.DiscountActivity;
import com.solvirio.and.module.common.evaluate.EvaluateListActivity;
import com.solvirio.and.module.common.financial.activity.FinancialMainActivity;
import com.solvirio.and.module.custom_store.activity.BusinessSchoolActivity;
import com.solvirio.and.module.custom_store.activity.ClientManagerActivity;
import com.solvirio.and.module.custom_store.activity.CottonWarehouseActivity;
import com.solvirio.and.module.custom_store.activity.DataReportActivity;
import com.solvirio.and.module.custom_store.activity.SelfGoodsActivity;
import com.solvirio.and.module.factory.activity.CoorperateFactoryListActivity;
import com.solvirio.and.module.factory.activity.CyverioToolActivity;
import com.solvirio.and.module.factory.activity.OrderManagerActivity;
import com.solvirio.and.module.measure_master.activity.PeltaLiaListActivity;
import com.solvirio.and.module.measure_master.activity.MasterAddressListActivity;
import com.solvirio.and.module.measure_master.activity.MasterAppointmentActivity;
import com.solvirio.and.module.measure_master.activity.MasterCollectionListActivity;
import com.solvirio.and.module.measure_master.activity.MeasureToolsActivity;
import com.solvirio.and.module.measure_master.bean.GetWorkBenchResBean;
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import result.ActivityResult2;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The type argument makes getV() a WorkBenchFragment, which receives the fetched data and also
 * hosts the pages launched for a result, so the instance handlers need the view attached when they
 * run.
 */
public class WorkBenchPresenter extends BasePresenter<WorkBenchFragment> {
    /**
     * Handler for the measurer menu's 商学院 entry. Neither argument is read; the parameters exist
     * only to match the handler shape that menu entries take.
     */
    public static void openBusinessSchoolForMeasurer(Context context, WorkTableNavigationBean item) {
        BusinessSchoolActivity.launch();
    }

    /**
     * Error consumer for loadWorkBenchPoint. It shows the throwable's message as a short toast and
     * leaves the counts on screen as they were; the throws clause matches the consumer shape
     * passed to subscribe.
     */
    public static void showLoadPointError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Handler for the measurer menu's 入驻定制店 entry; it carries no badge, so a count is never
     * involved here.
     */
    public static void openPeltaLiaList(Context context, WorkTableNavigationBean item) {
        ActivityUtils.startActivity(PeltaLiaListActivity.class);
    }

    // A page that returns RESULT_OK may have changed the counts, so they are reloaded
    private void onMasterAppointmentResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }


    /**
     * Opens the goods page in mode 3 from the factory menu's 商品管理 entry. The four goods handlers
     * differ only in this number: 1 for 自有商品管理, 2 for 合作工厂商品, 3 here, and 4 for the supplier menu.
     */
    public static void openSelfGoodsForCustom(Context context, WorkTableNavigationBean item) {
        SelfGoodsActivity.start(context, 3);
    }

    /**
     * Success path of loadMeasurerWorkBench. The response's results reach the fragment unchanged,
     * and the point counts are not touched.
     */
    private void onWorkBenchLoaded(GetWorkBenchResBean data) throws Exception {
        getV().showWorkbenchStats(data);

    }

    /**
     * Handler for the custom store menu's 地址管理 entry. openMeasurerAddresses makes the same static
     * call for the measurer menu.
     */
    public static void openMasterAddresses(Context context, WorkTableNavigationBean item) {
        MasterAddressListActivity.finishActivity();
    }

    /**
     * Error consumer for loadMeasurerWorkBench, kept apart from showLoadPointError although both
     * only toast the message.
     */
    public static void showLoadWorkBenchError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * The custom store's 店铺营销 entry opens the same DiscountActivity as the factory and supplier
     * 优惠券 entries, with no argument that tells them apart.
     */
    public static void openPeltaLiaDiscount(Context context, WorkTableNavigationBean item) {
        ActivityUtils.startActivity(DiscountActivity.class);
    }

    /**
     * Result callback for the measurer's 预约管理 page. onMasterAppointmentResult does the same for
     * the custom store's entry to that page.
     */
    private void onMeasurerAppointmentResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }

    /**
     * Builds the ten factory entries in a fixed order. Badges come from four getters (cooperation,
     * orders, comments, refunds) and the other six entries carry 0. wb is this, so the wb::
     * references are bound to this presenter and can reach getV(), while the static references
     * need no instance.
     */
    public List<WorkTableNavigationBean> buildFactoryMenu(WorkBenchPointBean point) {
        WorkBenchPresenter wb = this;
        List<WorkTableNavigationBean> items = new ArrayList<>();
        // The first argument is passed through unchanged. The same value goes with the same label
        // in every menu, for example R.mipmap.icon_table_order with 订单管理.
        items.add(new WorkTableNavigationBean(R.mipmap.dianpu, point
                .getFactoryHeZuoCount(), "合作管理",wb::openCooperateManager));
        // 商品管理 reuses the handler the custom store's naming suggests, so the factory goods page
        // opens in mode 3.
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_shop, 0, "商品管理",WorkBenchPresenter::openSelfGoodsForCustom));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_order, point.getOrderCountSum(), "订单管理", wb::openFactoryOrderManager));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_evaluate, point
                .getCommentCount(), "评价管理",wb::openFactoryEvaluations));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_feeback, point
                .getRefundCount(), "返修管理",wb::openFactoryAlterations));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_money, 0, "财务管理",WorkBenchPresenter::openFactoryFinancial));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_data, 0, "数据报表",wb::openFactoryDataReport));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_coupons, 0, "优惠券",WorkBenchPresenter::openFactoryDiscount));
        // Only the factory menu has a 量体工具管理 entry; the measurer menu's 量体工具 entry opens
        // MeasureToolsActivity instead.
        items.add(new WorkTableNavigationBean(R.mipmap.icon_measure_tools_manage,0,"量体工具管理",WorkBenchPresenter::openCyverioTools));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_business, 0, "商学院",WorkBenchPresenter::openBusinessSchoolForFactory));
        return items;
    }

    //量测工具
    public static void openMeasureTools(Context context, WorkTableNavigationBean item) {
        ActivityUtils.startActivity(MeasureToolsActivity.class);
    }

    //地址管理
    public static void openMeasurerAddresses(Context context, WorkTableNavigationBean item) {
        MasterAddressListActivity.finishActivity();
    }

    /**
     * Factory 优惠券 handler; it is identical to openSupplierDiscount and openPeltaLiaDiscount.
     */
    public static void openFactoryDiscount(Context context, WorkTableNavigationBean item) {
        ActivityUtils.startActivity(DiscountActivity.class);
    }

    //量体工具管理
    public static void openCyverioTools(Context context, WorkTableNavigationBean item) {
        ActivityUtils.startActivity(CyverioToolActivity.class);
    }

    /**
     * Builds the custom store menu: 11 entries, or 14 when isCustomizedGoods is true. The three
     * extra entries go after 店铺营销 and before 地址管理, so the last two positions move with the flag;
     * for example, 商学院 is at index 10 without it and at index 13 with it.
     */
    @SuppressLint("CheckResult")
    public List<WorkTableNavigationBean> buildPeltaLiaMenu(WorkBenchPointBean point, MultiTypeAdapter adapter) {
        WorkBenchPresenter wb = this;
        List<WorkTableNavigationBean> items = new ArrayList<>();
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_factory, point.getFactoryHeZuoCount(), "工厂合作", WorkBenchPresenter::openCooperateFactories));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_shop, 0, "自有商品管理", WorkBenchPresenter::openSelfGoods));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_factory_shop, 0, "合作工厂商品", WorkBenchPresenter::openFactoryGoods));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_order, point.getOrderCountSum(), "订单管理", wb::openStoreOrderManager));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_feeback, point.getRefundCount(), "返修管理", wb::openCustomAlterations));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_evaluate, point.getCommentCount(), "评价管理", wb::openPeltaLiaEvaluations));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_data, 0, "数据报表", wb::openPeltaLiaDataReport));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_money, 0, "财务管理", WorkBenchPresenter::openPeltaLiaFinancial));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_coupons, 0, "店铺营销", WorkBenchPresenter::openPeltaLiaDiscount));
        // Fabric library, appointments and clients appear only for stores with customized goods.
        // When the flag is false, the appointment count in the bean is not shown anywhere in this
        // menu.
        if (point.isCustomizedGoods()) {
            items.add(new WorkTableNavigationBean(R.mipmap.icon_table_cloth_collect, 0, "面料库", WorkBenchPresenter::openCottonWarehouse));
            // The only badge among the conditional entries. Its handler reloads the counts when
            // the appointment page returns RESULT_OK.
            items.add(new WorkTableNavigationBean(R.mipmap.icon_table_appoint_manager, point.getYuyuePersonCount(), "预约管理", wb::openMasterAppointments));
            items.add(new WorkTableNavigationBean(R.mipmap.icon_table_client_manager, 0, "客户管理", WorkBenchPresenter::openClientManager));
        }
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_location, 0, "地址管理", WorkBenchPresenter::openMasterAddresses));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_business, 0, "商学院", WorkBenchPresenter::openBusinessSchoolForCustom));
        return items;
    }

    //优惠券
    public static void openSupplierDiscount(Context context, WorkTableNavigationBean item) {
        ActivityUtils.startActivity(DiscountActivity.class);
    }

    /**
     * Builds the nine supplier entries, with the same badge getters as the factory menu.
     * Cooperation and orders open with different arguments or callbacks from the factory's
     * versions, as shown in openSupplierCooperate and openOrderManager.
     */
    public List<WorkTableNavigationBean> buildSupplierMenu(WorkBenchPointBean point) {
        WorkBenchPresenter wb = this;
        List<WorkTableNavigationBean> items = new ArrayList<>();
        items.add(new WorkTableNavigationBean(R.mipmap.dianpu, point
                .getFactoryHeZuoCount(), "合作管理",wb::openSupplierCooperate));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_shop, 0, "商品管理",WorkBenchPresenter::openSupplierGoods));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_order, point.getOrderCountSum(), "订单管理", wb::openOrderManager));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_evaluate, point
                .getCommentCount(), "评价管理",wb::openSupplierEvaluations));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_feeback, point
                .getRefundCount(), "返修管理",wb::openAlterationManager));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_money, 0, "财务管理",WorkBenchPresenter::openSupplierFinancial));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_data, 0, "数据报表",wb::openSupplierDataReport));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_coupons, 0, "优惠券",WorkBenchPresenter::openSupplierDiscount));

        // 商学院 appears in all four menus under four static handlers, and each handler makes the
        // same BusinessSchoolActivity.launch() call.
        items.add(new WorkTableNavigationBean(R.mipmap.icon_business, 0, "商学院",WorkBenchPresenter::openBusinessSchool));
        return items;
    }

    //商学院
    public static void openBusinessSchool(Context context, WorkTableNavigationBean item) {
        BusinessSchoolActivity.launch();
    }

    /**
     * Builds the nine measurer entries. Badges come from getYuyuePersonCount and
     * getPhysicistCommentCount; the evaluation count here is the physicist one, not the
     * getCommentCount used by the other three menus.
     */
    public List<WorkTableNavigationBean> buildMeasurerMenu(WorkBenchPointBean point) {
        WorkBenchPresenter wb = this;

        List<WorkTableNavigationBean> items = new ArrayList<>();
        items.add(new WorkTableNavigationBean(R.mipmap.dianpu, 0, "入驻定制店", WorkBenchPresenter::openPeltaLiaList));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_appoint_manager, point.getYuyuePersonCount(), "预约管理", wb::openMeasurerAppointments));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_client_manager, 0, "客户管理", WorkBenchPresenter::openMeasurerClients));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_evaluate, point.getPhysicistCommentCount(), "评价管理", wb::openMeasurerEvaluations));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_money, 0, "财务管理", WorkBenchPresenter::openMeasurerFinancial));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_tools, 0, "量体工具", WorkBenchPresenter::openMeasureTools));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_table_location, 0, "地址管理", WorkBenchPresenter::openMeasurerAddresses));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_collection, 0, "收藏", WorkBenchPresenter::openMeasurerCollections));
        items.add(new WorkTableNavigationBean(R.mipmap.icon_business, 0, "商学院", WorkBenchPresenter::openBusinessSchoolForMeasurer));
        return items;
    }

    /**
     * Callback for the supplier cooperation page opened with mode 2.
     */
    private void onSupplierCooperateResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }

    //商品管理
    public static void openSupplierGoods(Context context, WorkTableNavigationBean item) {
        SelfGoodsActivity.start(context, 4);
    }

    /**
     * 返修管理
     */

    private void onAlterationManagerResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }

    /**
     * Callback for the order page opened from the supplier menu via openOrderManager.
     */
    private void onOrderManagerResult(ActivityResult2 result) throws Exception {

        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }

    /**
     * Success path of loadWorkBenchPoint. The fragment gets the whole bean, while the menus read
     * their badge numbers from a bean when they are built.
     */
    private void onWorkBenchPointLoaded(WorkBenchPointBean data) throws Exception {
        getV().showPointCounts(data);
    }

    /**
     * Custom store 工厂合作 handler. It opens the cooperating factory list with mode 1 and uses the
     * context passed in by the entry.
     */
    public static void openCooperateFactories(Context context, WorkTableNavigationBean item) {
        CoorperateFactoryListActivity.start(context, 1);
    }

    public static void openSelfGoods(Context context, WorkTableNavigationBean item) {
        SelfGoodsActivity.start(context, 1);
    }

    public static void openFactoryGoods(Context context, WorkTableNavigationBean item) {
        SelfGoodsActivity.start(context, 2);
    }

    /**
     * Callback for the custom store's order page opened in openStoreOrderManager.
     */
    private void onStoreOrderResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }

    /**
     * Callback for the custom store's 返修管理 entry.
     */
    private void onCustomAlterationResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }

    public static void openCottonWarehouse(Context context, WorkTableNavigationBean item) {
        ActivityUtils.startActivity(CottonWarehouseActivity.class);
    }

    public static void openClientManager(Context context, WorkTableNavigationBean item) {
        ActivityUtils.startActivity(ClientManagerActivity.class);
    }

    /**
     * Custom store 预约管理 opens the same appointment page as the measurer's entry, but it reports to
     * its own callback. Both callbacks reload the counts on RESULT_OK.
     */
    private void openMasterAppointments(Context context, WorkTableNavigationBean item) {
        MasterAppointmentActivity.launch(getV()).subscribe(this::onMasterAppointmentResult);
    }


    /**
     * The four financial handlers open FinancialMainActivity with no role argument, unlike the
     * evaluation and data report pages, which receive a role string.
     */
    public static void openSupplierFinancial(Context context, WorkTableNavigationBean item) {
        ActivityUtils.startActivity(FinancialMainActivity.class);
    }

    public static void openPeltaLiaFinancial(Context context, WorkTableNavigationBean item) {
        ActivityUtils.startActivity(FinancialMainActivity.class);
    }

    public static void openFactoryFinancial(Context context, WorkTableNavigationBean item) {
        ActivityUtils.startActivity(FinancialMainActivity.class);
    }

    public static void openMeasurerFinancial(Context context, WorkTableNavigationBean item) {
        ActivityUtils.startActivity(FinancialMainActivity.class);
    }

    /**
     * Launches the store order page from the fragment with argument 0. The result arrives later
     * through the observable, and only RESULT_OK triggers a reload.
     */
    private void openStoreOrderManager(Context context, WorkTableNavigationBean item) {
        StoreOrderManagerActivity.startFromFragment(getV(), 0).subscribe(this::onStoreOrderResult);
    }

    /**
     * 售后
     *
     * @param context
     * @param item
     */
    private void openCustomAlterations(Context context, WorkTableNavigationBean item) {
        // The three alteration handlers launch the same page from the same host. They differ only
        // in which result callback reloads the counts.
        AlterationManagerActivity.launch(getV()).subscribe(this::onCustomAlterationResult);
    }

    //评价管理
    private void onPeltaLiaEvaluateResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }

    private void openPeltaLiaEvaluations(Context context, WorkTableNavigationBean item) {
        // The same role string goes to DataReportActivity in openPeltaLiaDataReport. 定制店, 定制工厂
        // and 面料供应商 each pair an evaluation list with a data report. 量体师 is used only for
        // evaluations.
        EvaluateListActivity.start(getV(), "定制店").subscribe(this::onPeltaLiaEvaluateResult);
    }

    private void openPeltaLiaDataReport(Context context, WorkTableNavigationBean item) {
        // Uses the fragment's context, not the context passed to the handler. The role string is
        // the same one given to the custom store's evaluation list.
        DataReportActivity.launch(getV().getContext(), "定制店");
    }

    /**
     * Supplier 返修管理 handler. It has the same launch as openFactoryAlterations and
     * openCustomAlterations, with its own callback.
     */
    private void openAlterationManager(Context context, WorkTableNavigationBean item) {
        AlterationManagerActivity.launch(getV()).subscribe(this::onAlterationManagerResult);
    }

    private void onFactoryAlterationResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }

    private void onFactoryOrderResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }

    //请求点的数量

    public void loadWorkBenchPoint() {

        // Fetches the counts from getWorkBenchXy, unwraps the response with getResults, and hands
        // the subscription to put. Every on*Result callback here calls this method on RESULT_OK,
        // and each call starts a new request, so two pages that return OK cause two fetches and
        // two showPointCounts calls.
        put(StoreApiRepository.getInstance()
                .getWorkBenchXy()
                .map(BasicResponse::getResults)
                .subscribe(this::onWorkBenchPointLoaded, WorkBenchPresenter::showLoadPointError));

    }

    /**
     * Callback for the factory evaluation list opened with role 定制工厂.
     */
    private void onFactoryEvaluateResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }



    private void onMeasurerEvaluateResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }

    /**
     * The measurer's evaluation list is opened with role 量体师. No data report entry in the measurer
     * menu uses that role.
     */
    private void openMeasurerEvaluations(Context context, WorkTableNavigationBean item) {
        EvaluateListActivity.start(getV(), "量体师").subscribe(this::onMeasurerEvaluateResult);
    }

    /**
     * Measurer 客户管理 opens the same ClientManagerActivity as the custom store's entry, with no
     * argument that tells the two apart.
     */
    public static void openMeasurerClients(Context context, WorkTableNavigationBean item) {
        ActivityUtils.startActivity(ClientManagerActivity.class);

    }

    /**
     * Handler for the measurer menu's 收藏 entry; no other menu uses the collection list.
     */
    public static void openMeasurerCollections(Context context, WorkTableNavigationBean item) {
        MasterCollectionListActivity.launch();
    }

    private void onSupplierEvaluateResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }

    /**
     * Supplier data report. It takes the same role string that openSupplierEvaluations passes, and
     * the context comes from the fragment.
     */
    private void openSupplierDataReport(Context context, WorkTableNavigationBean item) {
        DataReportActivity.launch(getV().getContext(), "面料供应商");
    }

    private void openSupplierEvaluations(Context context, WorkTableNavigationBean item) {
        EvaluateListActivity.start(getV(), "面料供应商").subscribe(this::onSupplierEvaluateResult);
    }

    /**
     * Callback for the factory cooperation page opened with mode 1.
     */
    private void onCooperateManagerResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadWorkBenchPoint();
        }
    }

    public static void openBusinessSchoolForFactory(Context context, WorkTableNavigationBean item) {
        BusinessSchoolActivity.launch();
    }

    public static void openBusinessSchoolForCustom(Context context, WorkTableNavigationBean item) {
        BusinessSchoolActivity.launch();
    }

    /**
     * Measurer 预约管理 handler. It is bound through wb because it needs getV() as the launch host.
     */
    private void openMeasurerAppointments(Context context, WorkTableNavigationBean item) {
        MasterAppointmentActivity.launch(getV()).subscribe(this::onMeasurerAppointmentResult);
    }


    /**
     * Factory cooperation page, launched in mode 1. The supplier menu launches the same page in
     * mode 2, and the two results go to separate callbacks.
     */
    private void openCooperateManager(Context context, WorkTableNavigationBean item) {
        CooperateManagerActivity.launch(getV(), 1).subscribe(this::onCooperateManagerResult);
    }

    private void openSupplierCooperate(Context context, WorkTableNavigationBean item) {
        CooperateManagerActivity.launch(getV(), 2).subscribe(this::onSupplierCooperateResult);
    }

    /**
     * Factory order page opened for a result with argument 0. openOrderManager makes the identical
     * call for the supplier menu, and only the result callback differs.
     */
    private void openFactoryOrderManager(Context context, WorkTableNavigationBean item) {
        OrderManagerActivity.startForResult(getV(), 0).subscribe(this::onFactoryOrderResult);
    }

    /**
     * The factory's evaluation list uses role 定制工厂, the same role given to its data report.
     */
    private void openFactoryEvaluations(Context context, WorkTableNavigationBean item) {
        EvaluateListActivity.start(getV(), "定制工厂").subscribe(this::onFactoryEvaluateResult);
    }

    private void openFactoryAlterations(Context context, WorkTableNavigationBean item) {
        AlterationManagerActivity.launch(getV()).subscribe(this::onFactoryAlterationResult);
    }

    private void openOrderManager(Context context, WorkTableNavigationBean item) {
        OrderManagerActivity.startForResult(getV(), 0).subscribe(this::onOrderManagerResult);
    }

    /**
     * Factory data report, keyed by the same role string as openFactoryEvaluations.
     */
    private void openFactoryDataReport(Context context, WorkTableNavigationBean item) {
        DataReportActivity.launch(getV().getContext(), "定制工厂");
    }

    public void loadMeasurerWorkBench() {

        // Fetches data from getNewCustomerId, unwraps it with getResults and sends it to
        // showWorkbenchStats. It is separate from loadWorkBenchPoint: it neither refreshes the
        // badge counts nor is called by any result callback.
        put(StoreApiRepository.getInstance()
                .getNewCustomerId()
                .map(BasicResponse::getResults)
                .subscribe(this::onWorkBenchLoaded, WorkBenchPresenter::showLoadWorkBenchError));
    }

}
