/*
 * initListeners reads the order number from the intent. initView then binds the views, sets up the
 * goods list and fetches the order detail, so initListeners must have run first. A successful
 * reply fills the views and stores the order id that saving a remark needs. Saving posts the
 * trimmed remark with that id and closes the screen on success. The generated view binding is kept
 * as an Unbinder and released in onDestroy.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allavex.common.base.BasicResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvirio.and.R;
import com.solvirio.and.bean.CustomerOrderDetail;
import com.solvirio.and.net.RetrofitHelper;

import java.util.ArrayList;

import app.core.BaseMvpActivity;
import butterknife.Unbinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mvp.Presenter;
import observer.BaseObserver;
import util.ToastUtils2;

/**
 * One customer order: who ordered, the shop, its goods and the amount paid. The store's remark is
 * typed in below and saved with confirm. The order comes as the "orderNo" extra.
 */
public class OrderDetailActivityAnd extends BaseMvpActivity {
    public TextView tvTitle;
    public TextView tvUserName;
    public TextView tvShomeName;
    public RecyclerView recyclerView;
    public EditText etDest;
    public TextView tvAmount;

    private Unbinder unbinder;
    private String orderNo;
    /**
     * Stays null until the detail loads; a confirm tap before then sends a null id.
     */
    private String orderId;
    /**
     * Each goods row shows the title and "x" plus the count; a count of 3 shows "x3".
     */
    private final BaseQuickAdapter<CustomerOrderDetail.GoodsListBean, BaseViewHolder> goodsAdapter =
            new BaseQuickAdapter<CustomerOrderDetail.GoodsListBean, BaseViewHolder>(R.layout.item_legacy_order_goods, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, CustomerOrderDetail.GoodsListBean item) {
                    helper.setText(R.id.tv_goods_description, item.getGoodsTitle());
                    helper.setText(R.id.tv_count, "x" + item.getPersonOrderDetailNum());
                }
            };

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    public void initView() {
        // Binding comes first, because every line below uses the bound views.
        unbinder = new OrderDetailActivityAnd_ViewBinding(this);
        tvTitle.setText("订单详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(goodsAdapter);
        // Only observeOn is set here, so the thread the request runs on is decided by the
        // ApiService call.
        RetrofitHelper.getApiService().getCustomerOrderDetail(orderNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<CustomerOrderDetail>>(this) {
                    @Override
                    public void onSuccess(BasicResponse<CustomerOrderDetail> response) {
                        // A success flag with null results is treated as a failure, and the
                        // server's message is toasted.
                        if (response.isSuccess() && response.getResults() != null) {
                            showOrder(response.getResults());
                        } else {
                            ToastUtils2.show(response.getResultMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void showOrder(CustomerOrderDetail detail) {
        // Reads the nested order info directly, so both getOrder() and getOrderInfo() must be
        // non-null.
        CustomerOrderDetail.OrderBean.OrderInfoBean info = detail.getOrder().getOrderInfo();
        orderId = info.getOrderId();
        tvUserName.setText(info.getStoreHavePersonName());
        tvShomeName.setText(info.getStoreName());
        // The pay amount is shown as returned, after a yen sign, with no rounding or formatting.
        tvAmount.setText("¥" + info.getPayMoney());
        // Prefills the box with the saved remark, so confirming without edits sends the same text
        // again.
        etDest.setText(info.getPersonOrderBeizhu());
        // setNewData replaces the adapter's whole list and refreshes the rows.
        goodsAdapter.setNewData(detail.getGoodsList());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Trimmed first, so leading and trailing spaces are never saved.
                saveRemark(etDest.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /** The remark replaces the store's earlier one; an empty text clears it. */
    public final void saveRemark(String remark) {
        RetrofitHelper.getApiService().addStoreOrderManagerRemarks(orderId, remark)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On failure the server's message is toasted and the screen stays open for
                    // another try.
                    ToastUtils2.show(response.isSuccess() ? "备注已保存" : response.getResultMsg());
                    if (response.isSuccess()) {
                        finish();
                    }
                }, e -> ToastUtils2.show(e.getMessage()));
    }

    @Override
    public void onDestroy() {
        // unbinder is null when initView never ran, hence the check.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
