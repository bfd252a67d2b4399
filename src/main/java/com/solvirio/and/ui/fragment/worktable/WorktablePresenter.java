/*
 * Presenter for a worktable fragment. It loads workbench data and badge counts through ApiModel
 * and hands each result to a callback on the fragment. It also builds role-specific lists of
 * navigation tiles; each tile holds an icon, a badge count read from a WorkBenchPointBean, a title
 * and a click action. Many tile actions launch a screen whose result arrives as a subscription.
 * When that result is RESULT_OK, the action calls getWorktablePoint again so the badges are
 * reloaded. Every request is passed to put from BasePresenter, and each failure shows the
 * exception message as a short toast.
 */
package com.solvirio.and.ui.fragment.worktable;

import android.app.Activity;

import com.solvirio.and.R;
import com.solvirio.and.bean.WorkBenchPointBean;
import com.solvirio.and.bean.WorkTableNavigationBean;
import com.solvirio.and.module.common.afterSales.activity.AlterationManagerActivity;
import com.solvirio.and.module.common.cooperateManager.CooperateManagerActivity;
import com.solvirio.and.module.common.discount.DiscountActivity;
import com.solvirio.and.module.common.evaluate.EvaluateListActivity;
import com.solvirio.and.module.common.financial.activity.FinancialMainActivity;
import com.solvirio.and.module.custom_store.activity.BusinessSchoolActivity;
import com.solvirio.and.module.custom_store.activity.CardVoucherActivity;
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
import com.solvirio.and.module.order.custom_store_order_manager.activity.StoreOrderManagerActivity;
import com.solvirio.and.net.ApiModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;
import com.allavex.recyclerview.adapter.multitype.LwAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The view type is WorktableFragment. Every success callback and every fragment argument passed to
 * a screen launcher comes from getV().
 */
public class WorktablePresenter extends BasePresenter<WorktableFragment> {


    /**
     * Maps the response to its results payload and passes it to getWorkBenchDataSuccess. On error
     * only a toast is shown, so the fragment gets no callback and keeps whatever it displayed
     * before.
     */
    public void getWorkBenchData() {
        put(ApiModel.getInstance().getWorkBenchData().map(BasicResponse::getResults)
                        .subscribe(
                                res -> getV().getWorkBenchDataSuccess(res),
                                e -> ToastUtils.showShort(e.getMessage())
                        )
        );
    }

    /**
     * Fetches the badge counts used to build the tile lists. The for-result tile actions call it
     * again after a RESULT_OK return, so it can run many times while the fragment is alive. Each
     * success goes to getWorktablePointSuccess.
     */
    public void getWorktablePoint() {
        put(ApiModel.getInstance().getWorktablePoint()
                .map(BasicResponse::getResults)
                .subscribe(
                        res -> getV().getWorktablePointSuccess(res),
                        e -> ToastUtils.showShort(e.getMessage())
                ));
    }

    /**
     * Builds nine tiles for the measuring-master role, in the order they are added. Only the
     * appointment and evaluation tiles carry a badge count from the bean; every other tile passes
     * 0. The bean is read while the list is being built, so it must not be null.
     */
    public List<WorkTableNavigationBean> getMeasureBodyNaviList(WorkBenchPointBean bean) {
        List<WorkTableNavigationBean> list = new ArrayList<>();
        // The click lambdas receive a context and the tile itself. This one ignores both and opens
        // the screen by class through ActivityUtils.
        list.add(new WorkTableNavigationBean(R.mipmap.dianpu, 0, "入驻定制店", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(PeltaLiaListActivity.class);
        }));
        // The badge count comes from getYuyuePersonCount. The launcher returns a subscribable
        // result. Only RESULT_OK triggers a reload of the counts; any other result code leaves the
        // current badges as they are.
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_appoint_manager, bean.getYuyuePersonCount(), "预约管理", (context, workTableNavigationBean) -> {
            MasterAppointmentActivity.launch(getV())
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_client_manager, 0, "客户管理", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(ClientManagerActivity.class);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_evaluate, bean.getPhysicistCommentCount(), "评价管理", (context, workTableNavigationBean) -> {
            // EvaluateListActivity is opened with a role label. The four lists pass "量体师",
            // "面料供应商", "定制工厂" and "定制店", so changing a label changes which role the shared screen
            // is opened for.
            EvaluateListActivity.start(getV(), "量体师")
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_money, 0, "财务管理", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(FinancialMainActivity.class);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_tools, 0, "量体工具", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(MeasureToolsActivity.class);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_location, 0, "地址管理", (context, workTableNavigationBean) -> {
            MasterAddressListActivity.finishActivity();
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_collection, 0, "收藏", (context, workTableNavigationBean) -> {
            MasterCollectionListActivity.launch();
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_business, 0, "商学院", (context, workTableNavigationBean) -> {
            BusinessSchoolActivity.launch();
        }));
        return list;
    }

    /**
     * Builds nine tiles for the fabric-supplier role. Cooperation, orders, evaluations and
     * alterations carry badge counts, and each of those four reloads the counts after a RESULT_OK
     * return.
     */
    public List<WorkTableNavigationBean> getClothMerchantNaviList(WorkBenchPointBean bean) {
        List<WorkTableNavigationBean> list = new ArrayList<>();
        list.add(new WorkTableNavigationBean(R.mipmap.dianpu, bean.getFactoryHeZuoCount(), "合作管理", (context, workTableNavigationBean) -> {
            // The cooperation screen receives 2 here and 1 in the factory list. The integer is the
            // only thing that separates the two roles' use of the same screen.
            CooperateManagerActivity.launch(getV(), 2)
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_shop, 0, "商品管理", (context, workTableNavigationBean) -> {
            // This tile uses the context passed to the click lambda, not the fragment. The integer
            // differs per caller: 1 and 2 in the store list, 3 in the factory list, 4 here.
            SelfGoodsActivity.start(context, 4);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_order, bean.getOrderCountSum(), "订单管理", (context, workTableNavigationBean) -> {
            // The order badge shows getOrderCountSum. Both the fabric and factory lists open
            // OrderManagerActivity with 0, while the store list uses StoreOrderManagerActivity
            // instead.
            OrderManagerActivity.startForResult(getV(), 0)
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_evaluate, bean.getCommentCount(), "评价管理", (context, workTableNavigationBean) -> {
            EvaluateListActivity.start(getV(), "面料供应商")
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_feeback, bean.getRefundCount(), "返修管理", (context, workTableNavigationBean) -> {
            AlterationManagerActivity.launch(getV())
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_money, 0, "财务管理", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(FinancialMainActivity.class);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_data, 0, "数据报表", (context, workTableNavigationBean) -> {
            // The data report gets the fragment's context from getV().getContext() together with
            // the role label. The click-supplied context goes unused here.
            DataReportActivity.launch(getV().getContext(), "面料供应商");
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_coupons, 0, "优惠券", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(DiscountActivity.class);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_business, 0, "商学院", (context, workTableNavigationBean) -> {
            BusinessSchoolActivity.launch();
        }));
        return list;
    }

    /**
     * Builds ten tiles for the factory role. The list matches the fabric-supplier list except for
     * the role labels, the cooperation and goods codes, and an added tool-management tile placed
     * just before the last one.
     */
    public List<WorkTableNavigationBean> getFactoryNaviList(WorkBenchPointBean bean) {
        List<WorkTableNavigationBean> list = new ArrayList<>();
        // The cooperation badge uses getFactoryHeZuoCount, the same getter as in the other role
        // lists.
        list.add(new WorkTableNavigationBean(R.mipmap.dianpu, bean.getFactoryHeZuoCount(), "合作管理", (context, workTableNavigationBean) -> {
            CooperateManagerActivity.launch(getV(), 1)
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_shop, 0, "商品管理", (context, workTableNavigationBean) -> {
            SelfGoodsActivity.start(context, 3);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_order, bean.getOrderCountSum(), "订单管理", (context, workTableNavigationBean) -> {
            OrderManagerActivity.startForResult(getV(), 0)
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_evaluate, bean.getCommentCount(), "评价管理", (context, workTableNavigationBean) -> {
            EvaluateListActivity.start(getV(), "定制工厂")
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_feeback, bean.getRefundCount(), "返修管理", (context, workTableNavigationBean) -> {
            AlterationManagerActivity.launch(getV())
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_money, 0, "财务管理", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(FinancialMainActivity.class);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_data, 0, "数据报表", (context, workTableNavigationBean) -> {
            DataReportActivity.launch(getV().getContext(), "定制工厂");
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_coupons, 0, "优惠券", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(DiscountActivity.class);
        }));
        // This tile is added only in the factory list. Like the other tiles without a badge, it
        // passes 0 and simply starts an activity by class.
        list.add(new WorkTableNavigationBean(R.mipmap.icon_cyverio_tool, 0, "量体工具管理", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(CyverioToolActivity.class);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_business, 0, "商学院", (context, workTableNavigationBean) -> {
            BusinessSchoolActivity.launch();
        }));
        return list;
    }

    /**
     * Builds fifteen tiles for the custom-store role, the longest list. It combines factory
     * cooperation, two goods views, the fabric library, order, alteration and evaluation handling,
     * appointments, clients, addresses and a card-voucher centre. Badges appear on cooperation,
     * orders, alterations, evaluations and appointments.
     */
    public List<WorkTableNavigationBean> getPeltaLiaNaviList(WorkBenchPointBean bean, LwAdapter adapter) {
        List<WorkTableNavigationBean> list = new ArrayList<>();
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_factory, bean.getFactoryHeZuoCount(), "工厂合作", (context, workTableNavigationBean) -> {
            // Opens the cooperating-factory list with 1 through the click context. The method
            // returns no result, so this tile never reloads the counts.
            CoorperateFactoryListActivity.start(context, 1);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_shop, 0, "自有商品管理", (context, workTableNavigationBean) -> {
            // Both goods tiles open SelfGoodsActivity. Code 1 is used for the own-goods tile and
            // code 2 for the cooperating-factory goods tile that follows.
            SelfGoodsActivity.start(context, 1);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_factory_shop, 0, "合作工厂商品", (context, workTableNavigationBean) -> {
            SelfGoodsActivity.start(context, 2);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_cloth_collect, 0, "面料库", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(CottonWarehouseActivity.class);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_order, bean.getOrderCountSum(), "订单管理", (context, workTableNavigationBean) -> {
            // Uses startFromFragment with the fragment from getV() and 0. A RESULT_OK return
            // reloads the badge counts, as the other order tiles do.
            StoreOrderManagerActivity.startFromFragment(getV(), 0)
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_feeback, bean.getRefundCount(), "返修管理", (context, workTableNavigationBean) -> {
            AlterationManagerActivity.launch(getV())
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_evaluate, bean.getCommentCount(), "评价管理", (context, workTableNavigationBean) -> {
            EvaluateListActivity.start(getV(), "定制店")
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_data, 0, "数据报表", (context, workTableNavigationBean) -> {
            DataReportActivity.launch(getV().getContext(), "定制店");
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_money, 0, "财务管理", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(FinancialMainActivity.class);
        }));
        // This marketing tile reuses the coupon icon and the same DiscountActivity target as the
        // coupon tiles in the fabric and factory lists; only the title differs.
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_coupons, 0, "店铺营销", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(DiscountActivity.class);
        }));
        // The appointment tile here matches the measuring-master one: it has the same badge
        // getter, launcher and RESULT_OK reload.
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_appoint_manager, bean.getYuyuePersonCount(), "预约管理", (context, workTableNavigationBean) -> {
            MasterAppointmentActivity.launch(getV())
                    .subscribe(info -> {
                        int resultCode = info.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            getWorktablePoint();
                        }
                    });
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_client_manager, 0, "客户管理", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(ClientManagerActivity.class);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_table_location, 0, "地址管理", (context, workTableNavigationBean) -> {
            MasterAddressListActivity.finishActivity();
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_card_voucher, 0, "卡券中心", (context, workTableNavigationBean) -> {
            ActivityUtils.startActivity(CardVoucherActivity.class);
        }));
        list.add(new WorkTableNavigationBean(R.mipmap.icon_business, 0, "商学院", (context, workTableNavigationBean) -> {
            BusinessSchoolActivity.launch();
        }));
        return list;
    }

    /**
     * Sends status as its decimal string, so a status of 3 is sent as "3", with both trailing
     * arguments fixed at 1. Only getSumCount of the response reaches onGetAppointSuccess, so the
     * call is used for its total count and not for its items.
     */
    public void getAppointList(int type, int status) {
        put(ApiModel.getInstance().getAppointListRefresh(type, String.valueOf(status), 1, 1)
                .subscribe(
                        res -> getV().onGetAppointSuccess(res.getSumCount()),
                        e -> ToastUtils.showShort(e.getMessage())
                )
        );
    }

    /**
     * Queries the store order list with the fixed arguments 2, 1 and 1 and forwards only the total
     * count to onGetDeliverOrderSucc. Errors go to a toast.
     */
    public void getDeliverOrderCount() {
        put(ApiModel.getInstance().getStoreOrderManagerList(2, 1, 1)
                .subscribe(
                        res -> getV().onGetDeliverOrderSucc(res.getSumCount()),
                        e -> ToastUtils.showShort(e.getMessage())
                )
        );
    }

    /**
     * Does the same as the store query but against the factory order list. The total goes to
     * onGetFactoryDeliverOrderCountSucc, and the first argument 2 is fixed here too.
     */
    public void getFactoryDeliverOrderCount() {
        put(ApiModel.getInstance().getOrderManagerList(2, 1, 1)
                .subscribe(res -> getV().onGetFactoryDeliverOrderCountSucc(res.getSumCount()),
                        e -> ToastUtils.showShort(e.getMessage())
                )
        );
    }

    /**
     * The first argument is always the string "1", built with String.valueOf, and only type varies
     * between calls. The total count is forwarded to getToAuditCooperationCountSucc.
     */
    public void getToAuditCooperationCount(int type) {
        put(ApiModel.getInstance().getJoinDetail(String.valueOf(1), 1, 1, type)
                .subscribe(res -> getV().getToAuditCooperationCountSucc(res.getSumCount()),
                        e -> ToastUtils.showShort(e.getMessage())
                )
        );
    }
}
