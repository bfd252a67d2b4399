/*
 * Collects an after-sales application for one order line. start() passes the line, order number,
 * time, status and store id in the Intent, and initData shows them. The radio-group listeners
 * write type and deal-way codes into one shared AfterSaleReqBean as the selection changes. The
 * submit handler adds the text fields, picture paths and order-line id, then passes the bean to
 * the presenter. onApplySuccess opens the details screen and finishes with RESULT_OK, which
 * reaches the caller through the Observable returned by start().
 */
package com.solvirio.and.module.custom_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.AfterSaleReqBean;
import com.solvirio.and.bean.ApplyAfterSalesRespBean;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.solvirio.and.widget.CommonRadioGroup;
import com.solvirio.and.widget.RightLabelText;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.ui.view.TitleBar;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;

import app.adapter2.StoreOrderDetailAdapter;
import app.core.BasePresenterActivity;
import app.store.presenter.MallApplyAfterSalesPresenter;

import result.ActivityResult2;
import result.ActivityResultRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * @ClassName: MallApplyAfterSalesActivity
 * @Description: 商城-订单-售后-申请售后-填写信息
 */
public class MallApplyAfterSalesActivity extends BasePresenterActivity<MallApplyAfterSalesPresenter> {

    public Button submitButton;
    public EditText descriptionInput;
    public EditText otherReasonInput;
    public RecyclerView goodsRecycler;
    public PictureDragView picturesView;
    public CommonRadioGroup typeGroup;
    public RadioButton deliveryRadio;
    public RadioGroup dealWayGroup;
    public RightLabelText orderInfoLabel;

    public String orderNo;
    public String orderTime;
    public int orderStatus;
    public StoreOrderDetailVOSBean orderDetail;
    public StoreOrderDetailAdapter goodsAdapter;
    /**
     * Created in initData. The check calls in initEvent fire listeners that write into this bean,
     * so it must exist before initEvent runs.
     */
    public AfterSaleReqBean requestBean;
    /**
     * Passed as the first argument to the StoreOrderDetailAdapter constructor in setupGoodsList.
     */
    public String mode = "DETAIL";

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_apply_after_sales;
    }

    @Override
    public MallApplyAfterSalesPresenter newP() {
        return new MallApplyAfterSalesPresenter();
    }

    @Override
    public void initData() {
        //申请售后请求实体
        requestBean = new AfterSaleReqBean();
        //需要的order数据
        orderDetail = getIntent().getParcelableExtra("data");
        orderNo = getIntent().getStringExtra("order_no");
        orderTime = getIntent().getStringExtra("time");
        // Defaults to 0 when the extra is absent; it is passed to the goods adapter as the order
        // status.
        orderStatus = getIntent().getIntExtra("status", 0);
        orderInfoLabel.addItem(new RightLabelText.LabelItem("订单编号：", orderNo));
        orderInfoLabel.addItem(new RightLabelText.LabelItem("提交时间：", orderTime));
        // Shop accounts cannot pick delivery, so their dealWay stays 0, the value set by the
        // default return_up check.
        if (AppDataUtils.isCustomizedShop()) {
            deliveryRadio.setVisibility(View.GONE);
        }
        setupGoodsList();
    }

    public final void setupGoodsList() {
        // The list always holds exactly the one order line from the Intent.
        List<StoreOrderDetailVOSBean> items = new ArrayList<>();
        items.add(orderDetail);
        goodsAdapter = new StoreOrderDetailAdapter(mode, 0L);
        goodsAdapter.setStatus(orderStatus);
        goodsAdapter.setShowRefund(false);
        goodsAdapter.setShowEdit(false);
        Items listItems = new Items(items);
        MultiTypeAdapter dataAdapter = new MultiTypeAdapter(listItems);
        dataAdapter.register(StoreOrderDetailVOSBean.class, goodsAdapter);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.setAdapter(dataAdapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        typeGroup.setOnCheckedChangeListener(this::onTypeChanged);
        typeGroup.check(R.id.merge);
        dealWayGroup.setOnCheckedChangeListener(this::onDealWayChanged);
        dealWayGroup.check(R.id.return_up);
        picturesView.setOnClickListener(new PictureDragView.ClickListener() {
            @Override
            public void onAddClick() {
                // The number of free slots in the drag view is passed on, limiting how many images
                // can be picked.
                getPresenter().pickMultipleImages(picturesView.getFreeSpace());
            }

            @Override
            public void onItemDelete(int position, String path) {
            }

            @Override
            public void onItemClick(View view, int position, String path) {
                // Casts the drag view's layout manager to LinearLayoutManager to read its first
                // visible index for the preview.
                LinearLayoutManager manager = (LinearLayoutManager) picturesView.getLayoutManager();
                getPresenter().previewImages(picturesView.getPaths(), position,
                        manager.findFirstVisibleItemPosition(), picturesView,
                        picturesView.getPaths().size(), com.solvirio.and.R.id.iv_pic);
            }
        });
        submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        bindViews();
        super.onInit(savedInstanceState);
    }

    public final void bindViews() {
        TextView headerText = findViewById(R.id.tv_aftersale_reason_label);
        TitleBar titlebar = findViewById(com.solvirio.and.R.id.titlebar);
        RadioButton returnRadio = findViewById(R.id.return_up);
        this.deliveryRadio = findViewById(R.id.delivery);
        RadioButton mergeRadio = findViewById(R.id.merge);
        RadioButton refundRadio = findViewById(R.id.refund);
        this.dealWayGroup = findViewById(R.id.order_state);
        this.otherReasonInput = findViewById(R.id.other_reason);
        TextView sectionText = findViewById(R.id.tv_aftersale_type_label);
        TextView hintText = findViewById(R.id.tv_goods_label);
        this.picturesView = findViewById(R.id.drag_view);
        TextView descriptionLabel = findViewById(com.solvirio.and.R.id.tv_description);
        this.submitButton = findViewById(R.id.submit_button);
        TextView footerText = findViewById(R.id.tv_pic);
        RadioButton qualityRadio = findViewById(R.id.quality);
        this.typeGroup = findViewById(R.id.deal_group);
        this.goodsRecycler = findViewById(R.id.rl_items);
        RadioButton otherRadio = findViewById(R.id.other);
        this.descriptionInput = findViewById(R.id.issue_desc);
        this.orderInfoLabel = findViewById(R.id.order_add_time);
    }

    private void onTypeChanged(RadioGroup group, int checkedId) {
        // Ids map to codes: merge 1, refund 2, quality 0, other 3.
        // MallAfterSalesDetailsActivity.showRefundInfo reads the same codes back. Any other id
        // leaves the type unchanged.
        if (checkedId == R.id.merge) {
            requestBean.setType(1);
        } else if (checkedId == R.id.refund) {
            requestBean.setType(2);
        } else if (checkedId == R.id.quality) {
            requestBean.setType(0);
        } else if (checkedId == R.id.other) {
            requestBean.setType(3);
        }
    }

    private void onDealWayChanged(RadioGroup group, int checkedId) {
        // return_up maps to 0, which the details screen shows as repair; delivery maps to 1, shown
        // as exchange.
        if (checkedId == R.id.return_up) {
            requestBean.setDealWay(0);
        } else if (checkedId == R.id.delivery) {
            requestBean.setDealWay(1);
        }
    }

    @Override
    public void onPermissionsGranted(List<String> granted) {
        picturesView.addPaths(granted);
    }

    @Override
    public void onPermissionsDenied(List<String> denied) {
        getPresenter().uploadImages(denied);
    }

    private void onSubmitClick(View v) {
        // The texts are taken as typed, with no length or empty check in this method.
        String description = descriptionInput.getText().toString();
        String otherReason = otherReasonInput.getText().toString();
        List<String> paths = picturesView.getPaths();
        requestBean.setDescri(description);
        requestBean.setOtherReason(otherReason);
        requestBean.setImages(paths);
        //把订单详情id放入请求实体中
        String id = orderDetail.getStoreOrderDetailId();
        requestBean.setStoreOrderDetailId(id);
        getPresenter().submitApply(requestBean);
    }

    public void onApplySuccess(ApplyAfterSalesRespBean data) {
        //成功后跳入售后详情界面
        MallAfterSalesDetailsActivity.start(this, data.getRefundId(),
                getIntent().getStringExtra("PARAM_STORE_ID"));
        // The result is set before finish() so the caller's Observable receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    public static Observable<ActivityResult2> start(AppCompatActivity activity,
                                                          StoreOrderDetailVOSBean data,
                                                          int status, String orderNo, String time, String storeId) {
        Intent intent = new Intent(activity, MallApplyAfterSalesActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("order_no", orderNo);
        intent.putExtra("time", time);
        intent.putExtra("status", status);
        intent.putExtra("PARAM_STORE_ID", storeId);
        // The Observable from ActivityResultRequest emits this screen's result once it closes, so
        // the caller can react, for example by refreshing the order.
        return new ActivityResultRequest(activity).startForResult(intent);
    }

}
