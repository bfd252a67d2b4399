/*
 * Shows the shipping status and tracking history for one order. The static start methods launch it
 * with an order string in the "data" extra and a source tag in the "type" extra. initData uses the
 * tag to pick which presenter loader fetches the order. showMallOrder and showOrderManagerOrder
 * fill the goods image and address, then pass the shipper code, tracking number and receiver phone
 * to the presenter's loadLogistics. showLogistics maps a numeric state to a status string and
 * hands the trace list to showTraces, which fills the RecyclerView.
 */
package com.solvirio.and.module.measure_master.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.module.measure_master.binder.LogisticsBinder;
import app.image.ImageLoader;
import app.page.EmptyPageView;
import app.presenter.LogisticsPresenter;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.LogisticsBean;
import com.solvirio.and.bean.MallOrderDetailsBean;
import com.solvirio.and.bean.StoreOrderManagerDetailsBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;
import util.ClipboardUtils;

public class LogisticsActivity extends BaseActivity<LogisticsPresenter> {



    public TextView statusText;
    public TextView expressText;
    public ImageView goodsImage;
    public TextView addressText;
    public RecyclerView tracesRecycler;
    public TextView copyButton;
    /**
     * Raw value of the "data" extra. It is passed unchanged to whichever presenter loader initData
     * picks.
     */
    public String orderData;
    /**
     * 订单物流编号
     **/
    public String expressNo;

    @Override
    public void initView() {

    }

    @Override
    public LogisticsPresenter newP() {
        return new LogisticsPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_check_logistics;
    }


    /**
     * The "OrderManager" tag is not tested in initData. This launch reaches loadStoreOrder only
     * because that is the fallback for every tag other than "Mall" and "Tool".
     */
    public static void startForOrderManager(Activity activity,String orderManagerData){
        Intent intent = new Intent(activity, LogisticsActivity.class);
        intent.putExtra("data", orderManagerData);
        intent.putExtra("type","OrderManager");
        ActivityUtils.startActivity(intent);
    }

    public static void startForMall(Activity activity,String data){
        Intent intent = new Intent(activity, LogisticsActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type","Mall");
        ActivityUtils.startActivity(intent);
    }

    public static void startForTool(Activity activity,String data){
        Intent intent = new Intent(activity, LogisticsActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type","Tool");
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound first so the fields are set before base setup and before any presenter
        // callback reaches a show method.
        findViews();
        super.initData(savedInstanceState);
        orderData=getIntent().getStringExtra("data");
        // TextUtils.equals is null-safe, so a missing "type" extra matches neither test and falls
        // through to loadStoreOrder.
        if(TextUtils.equals(getIntent().getStringExtra("type"),"Mall")){
            getP().loadMallOrder(orderData);
            return;
        }
        if(TextUtils.equals(getIntent().getStringExtra("type"),"Tool")){
            //工具购买订单
            getP().loadMallOrderStatus(orderData);
            return;
        }
        // Reached for "OrderManager", for any unrecognised tag and when no tag is given.
        getP().loadStoreOrder(orderData);
    }

    @Override
    public void initListener() {

        super.initListener();

        // copyButton is bound in initData's findViews, so this listener setup needs findViews to
        // have run first.
        copyButton.setOnClickListener(this::copyExpressNo);
    }



    /**
     * Builds a new adapter and item list on every call, so a second call replaces the previous
     * list instead of appending to it.
     */
    public final void showTraces(List<LogisticsBean.TracesListBean> tracesList) {
        Items items = new Items();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);

        adapter.register(LogisticsBean.TracesListBean.class, new LogisticsBinder());

        // Registered before any items are added, so a null or empty trace list leaves this message
        // as the page's only content.
        adapter.setEmptyView(new EmptyPageView(String.format("无法查询到该物流订单，请去对应快递公司查询")));


        tracesRecycler.setAdapter(adapter);
        tracesRecycler.setLayoutManager(new LinearLayoutManager(this));

        if (tracesList != null) {
            // Reverses the caller's list in place. For example, traces [a, b, c] are displayed as
            // c, b, a, and the caller's list is left in that order too.
            Collections.reverse(tracesList);
            items.addAll(tracesList);
        }
        // Items were added after the adapter was set, so the adapter is notified explicitly.
        adapter.notifyDataSetChanged();
    }



    private void copyExpressNo(View view) {
        // Copies whatever expressNo holds. Both show methods only leave the button visible after
        // setting it.
        ClipboardUtils.copyToClipboard(this, expressNo);
        ToastUtils.showShort("复制成功");
    }

    public void showLogistics(LogisticsBean bean) {
        // Maps states 0 to 4 to status strings. Any other value leaves statusText as it was, but
        // the traces are still shown.
        switch (bean.getState()) {
            case 0:
                statusText.setText(getString(R.string.text_not_get_track));
                break;
            case 1:
                statusText.setText(getString(R.string.text_already_took));
                break;
            case 2:
                statusText.setText(getString(R.string.text_in_the_transport));
                break;
            case 3:
                statusText.setText(getString(R.string.text_have_to_sign));
                break;
            case 4:
                statusText.setText(getString(R.string.text_problem_deliver));
                break;
            default:
                break;
        }

        // Runs for every state, including those the switch ignores.
        showTraces(bean.getTracesList());
    }

    public void showMallOrder(MallOrderDetailsBean data) {
        // Takes the image of the first order detail, so the detail list must hold at least one
        // entry.
        ImageLoader.getInstance().loadWithFallback(this, goodsImage, data.getStoreOrderDetailVOS().get(0)
                .getStoreOrderDetailGoodsImg());
        addressText.setText("[收货地址]" + data.getReceiverProvince() + data.getReceiverCity() + data.getReceiverQu() + data.getAddress());

        // Covers both null and "". In that case no tracking lookup is made and the tracking row
        // and copy button are hidden.
        if (!TextUtils.isEmpty(data.getExpressNo())) {
            expressText.setText(data.getShipperName() + ":" + data.getExpressNo());
            getP().loadLogistics(data.getShipperCode(), data.getExpressNo(), data.getReceiverPhone());
            // Stored after the lookup call, so the copy button copies the same number that was
            // displayed.
            expressNo = data.getExpressNo();
        } else {
            ToastUtils.showShort("暂无物流信息");
            copyButton.setVisibility(View.GONE);
            expressText.setVisibility(View.GONE);
        }

    }

    /**
     * Same flow as showMallOrder, using the store-order field names. The address is one
     * preformatted string, and the detail list must not be empty.
     */
    public void showOrderManagerOrder(StoreOrderManagerDetailsBean data) {
        addressText.setText("[收货地址]" + data.getPersonOrderToAddress());
        ImageLoader.getInstance().loadWithFallback(this, goodsImage, data.getOrderDetailList().get(0)
                .getPersonOrderDetailGoodsImgs());

        if (!TextUtils.isEmpty(data.getLogisticCode())) {
            expressText.setText(data.getShipperName() + ":" + data.getLogisticCode());
            getP().loadLogistics(data.getShipperCode(), data.getLogisticCode(), data.getPersonOrderToPersonPhone());

            expressNo = data.getLogisticCode();
        } else {
            ToastUtils.showShort("暂无物流信息");
            copyButton.setVisibility(View.GONE);
            expressText.setVisibility(View.GONE);
        }
    }


    /**
     * Called from initData before super.initData so every view field is set early.
     */
    public final void findViews() {
        statusText = findViewById(R.id.tv_step_title);
        expressText = findViewById(R.id.tv_express_num);
        copyButton = findViewById(R.id.tv_copy);
        ImageView imageView = findViewById(R.id.iv_location);
        goodsImage = findViewById(R.id.iv_goods_img);
        addressText = findViewById(R.id.tv_address);
        tracesRecycler = findViewById(R.id.rv_traces);
    }
}
