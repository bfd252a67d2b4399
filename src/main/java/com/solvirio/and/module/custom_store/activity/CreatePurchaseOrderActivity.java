/*
 * Shows a list of purchase orders passed in by intent and lets the user start a mall purchase for
 * each one. launch packs the orders, two purchase-status flags, an order id and an address into
 * extras, and initData reads them back, asks the presenter for goods details, builds the list and
 * sets a tip describing which purchases are needed. Tapping an item's purchase button builds a
 * MallSubmitReqBean according to goods type, opens MallConfirmOrderActivity and records that kind
 * in submitType. When an IntHolder of 0 arrives on RxBus, the flag for the recorded kind becomes 1
 * and the list redraws. customerMap holds customer data per details id; cacheCustomers fills it
 * and the goods type 2 submit reads it.
 */
package com.solvirio.and.module.custom_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.solvirio.and.bean.PurchaseOrderBean;
import com.solvirio.and.module.measure_master.bean.AddressPageResBean;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapter2.PurchaseOrderItemBinder;
import app.events.RxBus;
import app.model.IntHolder;
import app.store.presenter.PurchaseOrderPresenter;

import util.GoodsPriceUtils;

import recycler.BaseViewHolder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import decoration.DividerDecoration;

public class CreatePurchaseOrderActivity extends BaseActivity<PurchaseOrderPresenter> {
    public List<PurchaseOrderBean> purchaseOrders;

    public RecyclerView recyclerView;
    public Items itemList;
    public MultiTypeAdapter adapter;
    public PurchaseOrderItemBinder purchaseBinder;
    public TextView tipText;
    /**
     * Purchase flags handed to the item binder. onStatusChanged raises the matching one to 1 after
     * an IntHolder of 0 arrives.
     */
    public int fabricPurchaseStatus;
    public int purchaseStatus;
    public AddressPageResBean address;
    public String personOrderId;
    /**
     * Keyed by person order details id. Each key holds a single customer, the last one written by
     * cacheCustomers.
     */
    public HashMap<String, GetCustomerListResBean> customerMap = new HashMap<>();
    // -1的时候代表!=0,1
    public int submitType = -1;

    @Override
    public PurchaseOrderPresenter newP() {
        return new PurchaseOrderPresenter();
    }

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList of Parcelable beans or the
     * cast throws ClassCastException. The extra keys used here must match the ones read in
     * initData.
     */
    public static void launch(Activity activity,
                              List<PurchaseOrderBean> purchaseOrders,
                              int fabricPurchaseStatus, int purchaseStatus,
                              String personOrderId, AddressPageResBean address) {
        Intent intent = new Intent(activity, CreatePurchaseOrderActivity.class);
        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) purchaseOrders);
        intent.putExtra("personOrderId", personOrderId);
        intent.putExtra("purchaseStatus", purchaseStatus);
        intent.putExtra("fabricPurchaseStatus", fabricPurchaseStatus);
        intent.putExtra("address", address);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData() {
        // The data extra is required, because the loop below iterates it directly.
        purchaseOrders = getIntent().getParcelableArrayListExtra("data");
        fabricPurchaseStatus = getIntent().getIntExtra("fabricPurchaseStatus", 0);
        purchaseStatus = getIntent().getIntExtra("purchaseStatus", 0);
        address = getIntent().getParcelableExtra("address");
        personOrderId = getIntent().getStringExtra("personOrderId");
        // One detail request is sent for each order with a non-empty details id. Orders without
        // one are skipped here.
        for (PurchaseOrderBean purchaseOrder : purchaseOrders) {
            if (!TextUtils.isEmpty(purchaseOrder.getPersonOrderDetailsId())) {
                getPresenter().loadGoodsDetail(purchaseOrder.getPersonOrderDetailsId());
            }
        }
        getPresenter().loadGoodsForOrders(purchaseOrders);
        // The list is built before updateTipText, and both need the views bound in findViews.
        setupRecyclerView();
        updateTipText();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_purchase_order;
    }

    @Override
    public void registerListeners() {
        super.registerListeners();
        RxBus.getInstance().with(this)
                .ofType(IntHolder.class)
                .subscribe(this::onStatusChanged);
    }

    /**
     * Only a value of 0 acts. submitType picks which flag to raise: after submitSelfOrder (0)
     * fabricPurchaseStatus becomes 1, and after submitFactoryOrder (1) purchaseStatus becomes 1.
     * With -1 neither flag changes, but the binder is still refreshed.
     */
    private void onStatusChanged(IntHolder holder) throws Exception {
        if (holder.getValue() == 0) {
            if (submitType == 0) {
                fabricPurchaseStatus = 1;
            } else if (submitType == 1) {
                purchaseStatus = 1;
            }
            purchaseBinder.setFabricPurchaseFlag(fabricPurchaseStatus);
            purchaseBinder.setGoodsPurchaseFlag(purchaseStatus);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // findViews comes first so tipText and recyclerView are set before the base class
        // continues setup.
        findViews();
        super.initView(savedInstanceState);
    }

    /**
     * Goods type 3 sets containsFactory, type 2 sets containsSelf, and any other type sets
     * neither. If the list has neither type, no branch matches and the tip keeps its layout text.
     */
    public final void updateTipText() {
        //包含面料商面料?
        boolean containsFactory = false;
        //包含工厂款式?
        boolean containsSelf = false;
        for (PurchaseOrderBean order : purchaseOrders) {
            if (order.getGoodsType() == 3) {
                containsFactory = true;
            } else if (order.getGoodsType() == 2) {
                containsSelf = true;
            }
        }
        if (containsFactory && containsSelf) {
            tipText.setText("该订单为工厂款式+面料商面料，您需要；\n1、向定制工厂发起来料加工的款式采购\n2、向面料商采购面料，并发往定制工厂");
        } else if (containsFactory && !containsSelf) {
            tipText.setText("该订单为自有款式+面料商面料，您需要；\n1、向面料商采购面料");
        } else if (!containsFactory && containsSelf) {
            tipText.setText("该订单为工厂款式+自有面料，您需要；\n1、向定制工厂发起来料加工的款式采购\n2、将面料寄给工厂生产");
        }
    }

    public final void findViews() {
        tipText = findViewById(R.id.tip_text);
        TitleBar titlebar = findViewById(R.id.titlebar);
        recyclerView = findViewById(R.id.recycler_view);
    }


    /**
     * Every person in the list is written under the same goodsDetailsId, so each put replaces the
     * previous one and the map keeps only the last person. An empty list leaves the map unchanged.
     */
    public void cacheCustomers(String goodsDetailsId, CyverioDataDetailsBean bean) {
        for (CyverioDataDetailsBean.PersonDataBean dataBean : bean.getPersonDataVOList()) {
            GetCustomerListResBean customerListResBean = new GetCustomerListResBean();
            customerListResBean.setPersonName(dataBean.getPersonName());
            customerListResBean.setPersonPhysicistId(dataBean.getPersonPhysicistId());
            customerListResBean.setPersonPhone(String.valueOf(dataBean.getPersonPhone()));
            customerListResBean.setPersonSex(dataBean.getPersonSex());
            customerListResBean.setDiyVOList(dataBean.getDiyVOList());
            customerMap.put(goodsDetailsId, customerListResBean);
        }

    }

    /**
     * Path for goods type 3. The price is the lowest entry in the price list via
     * GoodsPriceUtils.getMinPrice. imgsList must have at least one element, since the first is
     * read. submitType is set to 1 before the confirm screen opens, so a later status event raises
     * purchaseStatus.
     */
    public final void submitFactoryOrder(PurchaseOrderBean orderBean) {
        MallSubmitReqBean submitReqBean = new MallSubmitReqBean();
        submitReqBean.setNum(orderBean.getNum());
        submitReqBean.setGoodsType(orderBean.getGoodsType());
        submitReqBean.setPrice(GoodsPriceUtils.getMinPrice(orderBean.getGoodsPriceVOList()));
        submitReqBean.setGoodsId(orderBean.getGoodsId());
        submitReqBean.setGoodsName(orderBean.getTitle());
        submitReqBean.setPriceList(orderBean.getGoodsPriceVOList());
        submitReqBean.setTransportFee(orderBean.getExpressCost());
        submitReqBean.setGoodsImg(orderBean.getImgsList().get(0));
        submitReqBean.setGoodsCategoryId(orderBean.getGoodsCategoryId());
        submitReqBean.setPersonOrderId(personOrderId);
        submitReqBean.setPurchaseStatusStr(1);
        submitType = 1;
        MallConfirmOrderActivity.start(this, orderBean.getFactoryId(), submitReqBean);
    }


    /**
     * Path for goods type 2. Unlike the factory path, it adds spec, stock and size fields, the
     * address and the cached customer. It sets purchase status 0 and submitType 0, so a later
     * status event raises fabricPurchaseStatus.
     */
    public final void submitSelfOrder(PurchaseOrderBean orderBean) {
        MallSubmitReqBean mallSubmitReqBean = new MallSubmitReqBean();
        mallSubmitReqBean.setSpecName(orderBean.getGoodsSpec());

        mallSubmitReqBean.setNum(orderBean.getNum());
        mallSubmitReqBean.setGroupBuy(false);
        mallSubmitReqBean.setGoodsType(orderBean.getGoodsType());
        // The price comes from GoodsPriceUtils.getPriceForQuantity, using the order's quantity
        // against its price list.
        mallSubmitReqBean.setPrice(GoodsPriceUtils.getPriceForQuantity(0, orderBean.getGoodsPriceVOList(), 1, orderBean.getNum()));
        mallSubmitReqBean.setGoodsId(orderBean.getGoodsId());
        mallSubmitReqBean.setGoodsName(orderBean.getTitle());
        mallSubmitReqBean.setPriceList(orderBean.getGoodsPriceVOList());
        mallSubmitReqBean.setTransportFee(orderBean.getExpressCost());
        mallSubmitReqBean.setGoodsImg(orderBean.getImgsList().get(0));
        mallSubmitReqBean.setGoodsCategoryId(orderBean.getGoodsCategoryId());
        // Process type is 1 when a fabric spec id is present, else 0.
        mallSubmitReqBean.setProcessType(!TextUtils.isEmpty(orderBean.getFabricSpecId()) ? 1 : 0);
        mallSubmitReqBean.setNeedCyverio(true);
        mallSubmitReqBean.setHideDeleteBtn(true);
        mallSubmitReqBean.setPersonOrderId(personOrderId);
        mallSubmitReqBean.setPurchaseStatusStr(0);
        mallSubmitReqBean.setAddressPageResBean(address);

        mallSubmitReqBean.setGoodsMoney(orderBean.getGoodsMoney());
        mallSubmitReqBean.setGoodsShopType(orderBean.getGoodsShopType());
        mallSubmitReqBean.setGoodsStockId(orderBean.getGoodsStockId());
        mallSubmitReqBean.setGoodsStockName(orderBean.getGoodsStockName());
        mallSubmitReqBean.setGoodsSizeName(orderBean.getGoodsSizeName());

        // The customer is attached only when cacheCustomers has stored one under this order's
        // details id. Otherwise the person list stays unset.
        if (customerMap.get(orderBean.getPersonOrderDetailsId()) != null) {
            List<GetCustomerListResBean> list = new ArrayList<>();
            list.add(customerMap.get(orderBean.getPersonOrderDetailsId()));
            mallSubmitReqBean.setPersonPhysicistIds(list);
        }
        submitType = 0;
        MallConfirmOrderActivity.start(this, orderBean.getFactoryId(), mallSubmitReqBean);
    }


    public final void setupRecyclerView() {
        // Flags are set on the binder before registration so the first bind sees the intent
        // values.
        itemList = new Items(purchaseOrders);
        adapter = new MultiTypeAdapter(itemList);
        purchaseBinder = new PurchaseOrderItemBinder();
        purchaseBinder.setFabricPurchaseFlag(fabricPurchaseStatus);
        purchaseBinder.setGoodsPurchaseFlag(purchaseStatus);
        adapter.register(PurchaseOrderBean.class, purchaseBinder);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only the bottom edge gets spacing, 10 passed through SizeUtils.dp2px, so rows are separated
        // without extra top or side space.
        Rect space = new Rect(0, 0, 0, SizeUtils.dp2px(10));
        recyclerView.addItemDecoration(new DividerDecoration(space));
        // Only the purchase button is wired, and onOrderItemClick routes it by goods type.
        purchaseBinder.setOnChildClickListener(R.id.item_purchase_order_btn_purchase, this::onOrderItemClick);
    }

    /**
     * Type 3 goes to submitFactoryOrder and type 2 to submitSelfOrder. Any other type is ignored.
     */
    private void onOrderItemClick(BaseViewHolder helper, View view, PurchaseOrderBean item) {
        if (item.getGoodsType() == 3) {
            submitFactoryOrder(item);
        } else if (item.getGoodsType() == 2) {
            submitSelfOrder(item);
        }
    }
}
