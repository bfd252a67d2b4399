/*
 * Shows one after-sales request from the seller's side and offers actions that depend on its
 * status code. initData reads the refund id from the "REDUND_ID" extra and asks the presenter to
 * load it. showDetails stores a bean in details, and the bind and setup methods then read that
 * field to fill the status header, the goods and image lists, the order text, and the send and
 * return logistics sections. Agree, reject, confirm-receive and fill-logistics clicks pass the
 * refund id and the user's input to the presenter or to InputLogisticActivity. A successful
 * logistics entry calls reloadDetails to load the request again.
 */
package com.solvirio.and.module.custom_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.AfterSalesDetailsGoodsBean;
import com.solvirio.and.bean.PersonAfterSalesDetailsBean;
import com.solvirio.and.widget.RightLabelText;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.allavex.ui.view.TitleBar;

import java.util.List;

import app.adapter2.AfterSalesGoodsItemBinder;
import app.adapter2.ImageAdapter;

import app.store.presenter.AfterSalesDetailsPresenter;

import app.ui.dialog.AddressEditDialog;
import app.ui.dialog.RefuseReasonDialog;

import util.PickerUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;

import decoration.DividerDecoration;

import result.ActivityResult2;

public class StoreAfterSalesDetailsActivity extends BaseActivity<AfterSalesDetailsPresenter> {

    /**
     * Read once in initData. loadDetails and confirmReceive use this value, while the other
     * actions use details.getRefundId().
     */
    public String refundId;
    public RecyclerView imageRecycler;
    public RecyclerView goodsRecycler;
    public AddressEditDialog addressDialog;
    public ConstraintLayout actionLayout;
    public TextView agreeText;
    public TextView rejectButton;
    public ConstraintLayout backInfoLayout;
    public RightLabelText backInfoLabels;
    public TextView confirmReceiveButton;
    public ConstraintLayout sendInfoLayout;
    public RightLabelText sendInfoLabels;
    public TextView fillLogisticButton;
    public TextView rejectReasonText;
    public TextView orderNoText;
    public TextView createTimeText;
    public TextView complaintTypeText;
    public TextView dealWayText;
    public TextView descriptionText;
    public View actionDivider;
    public View dividerView;
    /**
     * Set only by showDetails. Every bind method and several click handlers read it, so they rely
     * on showDetails having run first.
     */
    public PersonAfterSalesDetailsBean details;

    @Override
    public void initEvent() {
        super.initEvent();
        // agreeText and rejectButton are dereferenced here, so initViews must have bound them
        // before this method runs.
        agreeText.setOnClickListener(this::onAgreeClicked);
        rejectButton.setOnClickListener(this::onRejectClicked);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        initViews();
        super.onInit(savedInstanceState);
    }

    public final void initViews() {
        imageRecycler = findViewById(R.id.image_recycler);
        goodsRecycler = findViewById(R.id.goods_recycler);
        actionLayout = findViewById(R.id.action_layout);
        backInfoLayout = findViewById(R.id.back_info_layout);
        sendInfoLayout = findViewById(R.id.send_info_layout);
        orderNoText = findViewById(R.id.order_no_text);
        createTimeText = findViewById(R.id.create_time_text);
        descriptionText = findViewById(R.id.description_text);
        TextView imageLabel = findViewById(R.id.image_label);
        TextView backInfoLabel = findViewById(R.id.back_info_label);
        TextView detailsLabel = findViewById(R.id.details_label);
        TextView statusLabel = findViewById(R.id.status_label);
        TextView sendInfoLabel = findViewById(R.id.send_info_label);
        RelativeLayout layout = findViewById(R.id.layout);
        NestedScrollView scrollView = findViewById(R.id.scroll);
        complaintTypeText = findViewById(R.id.complaint_type_text);
        dealWayText = findViewById(R.id.deal_way_text);
        agreeText = findViewById(R.id.agree_text);
        confirmReceiveButton = findViewById(R.id.confirm_receive_button);
        rejectButton = findViewById(R.id.reject_button);
        // statusText is declared further down in the class but is assigned here like the other
        // fields.
        statusText = findViewById(R.id.status_text);
        backInfoLabels = findViewById(R.id.back_info_labels);
        sendInfoLabels = findViewById(R.id.send_info_labels);
        fillLogisticButton = findViewById(R.id.fill_logistic_button);
        rejectReasonText = findViewById(R.id.reject_reason_text);
        actionDivider = findViewById(R.id.action_divider);
        dividerView = findViewById(R.id.divider_view);
        LinearLayout headerLayout = findViewById(R.id.header_layout);
        TitleBar titleBar = findViewById(R.id.titlebar);
    }

    public TextView statusText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_after_sales_details;
    }

    @Override
    public AfterSalesDetailsPresenter newP() {
        return new AfterSalesDetailsPresenter();
    }

    @Override
    public void initData() {

        // The key is spelled "REDUND_ID" here and in start. Both spellings must match, or refundId
        // is null.
        refundId = getIntent().getStringExtra("REDUND_ID");
        getPresenter().loadDetails(refundId);
    }

    /**
     * Requests the same refund again. It is called after logistics are entered successfully.
     */
    public void reloadDetails() {
        getPresenter().loadDetails(refundId);
    }

    public final void bindOrderInfo() {
        //订单信息绑定
        orderNoText.setText(String.format("订单编号：%s", details.getOrderNo()));
        createTimeText.setText(String.format("下单时间：%s", details.getOrderCreateDate()));

        // Codes outside 0 to 3 keep this default label, which is the same text as code 0.
        String type = "质量问题";
        switch (details.getType()) {
            case 0:
                type = "质量问题";
                break;
            case 1:
                type = "发错/漏发/多发";
                break;
            case 2:
                type = "协商一致退货";
                break;
            case 3:
                type = "其他";
        }

        String dealWay="";
        // Only 1 maps to exchange (换货). Every other value, including 0, is shown as repair (返修).
        if(details.getDealWay()==1){
            dealWay="换货";
        }else{
            dealWay="返修";
        }
        complaintTypeText.setText(String.format("申诉类型：%s", type));
        dealWayText.setText(String.format("申请处理方式：%s",dealWay));
        descriptionText.setText(String.format("问题描述：%s", details.getDescri()));
    }

    public final void setupImageList(List<String> imgList) {
        BaseRecyclerAdapter adapter = new ImageAdapter(R.layout.item_image_96_120);
        Items items = new Items(imgList);
        MultiTypeAdapter a = new MultiTypeAdapter(items);
        a.register(String.class, adapter);
        // 16 dp is added on the right and bottom of each image. On a screen with a density of 2.0
        // this is 32 px.
        int padding = SizeUtils.dp2px(16.0F);
        // A new adapter is built on every call, but the decoration is added only when none exists,
        // so reloads do not stack the spacing.
        if (imageRecycler.getItemDecorationCount() == 0) {
            imageRecycler.addItemDecoration(new DividerDecoration(new Rect(0, 0, padding, padding)));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        imageRecycler.setLayoutManager(layoutManager);
        imageRecycler.setAdapter(a);
        adapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener<String>) (v, position)
                -> onImageClicked(imgList, layoutManager, v, position));
    }

    private void onImageClicked(List<String> imgList, LinearLayoutManager layoutManager, BaseViewHolder v, String position) {
        //图片预览
        getPresenter().showImagePreview(imgList, v.getAdapterPosition(), layoutManager.findFirstVisibleItemPosition(), imageRecycler, imgList.size(), R.id.image);
    }

    public final void setupGoodsList(List<AfterSalesDetailsGoodsBean> orderDetailVOList) {
        AfterSalesGoodsItemBinder binder = new AfterSalesGoodsItemBinder();
        Items items = new Items(orderDetailVOList);
        // Each call replaces the previous adapter with one built from the new list.
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(AfterSalesDetailsGoodsBean.class, binder);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public final void bindSendInfo() {
        // A null or empty logistics field shows the placeholder "暂无内容" ("no content") instead.
        String company = TextUtils.isEmpty(details.getSendCompany()) ? "暂无内容" : details.getSendCompany();
        String logisticNo = TextUtils.isEmpty(details.getSendLogisticCode()) ? "暂无内容" : details.getSendLogisticCode();
        String seller = TextUtils.isEmpty(details.getSendDescri()) ? "暂无内容" : details.getSendDescri();

        //默认显示按钮
        fillLogisticButton.setVisibility(View.VISIBLE);

        sendInfoLabels.clearItems();
        sendInfoLabels.addItem(new RightLabelText.LabelItem("快递公司：", company));
        sendInfoLabels.addItem(new RightLabelText.LabelItem("物流单号：", logisticNo));
        // Status 3 shows the section together with the fill-logistics button. Status 4 falls
        // through to default, so the section shows without the button. Any other status hides the
        // button and leaves the section's visibility as it was.
        switch (details.getStatus()) {
            case 3:
                sendInfoLayout.setVisibility(View.VISIBLE);
                fillLogisticButton.setText("填写物流");
                fillLogisticButton.setOnClickListener(this::onFillLogisticClicked);
                break;
            case 4:
                sendInfoLayout.setVisibility(View.VISIBLE);
            default:
                fillLogisticButton.setVisibility(View.GONE);
        }
    }

    private void onFillLogisticClicked(View view) {
        // onLogisticResult receives the ActivityResult2 that the returned Observable emits.
        InputLogisticActivity.startInputLogistic(this, 3, details.getRefundId()).subscribe(this::onLogisticResult);
    }

    /**
     * Declared to throw Exception to match RxJava's Consumer signature. Only RESULT_OK triggers a
     * reload; any other result leaves the screen as it is.
     */
    private void onLogisticResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == RESULT_OK) {
            reloadDetails();
        }
    }

    public final void bindBackInfo() {
        // Whether the return section shows depends only on the presence of a return address, not
        // on the status.
        if (!TextUtils.isEmpty(details.getBackAddress())) {
            backInfoLayout.setVisibility(View.VISIBLE);
        } else {
            backInfoLayout.setVisibility(View.GONE);
        }
        //快递信息
        String company = TextUtils.isEmpty(details.getBackCompany()) ? "暂无内容" : details.getBackCompany();
        String seller = TextUtils.isEmpty(details.getBackDescri()) ? "暂无内容" : details.getBackDescri();
        String logisticNo = TextUtils.isEmpty(details.getBackLogisticCode()) ? "暂无内容" : details.getBackLogisticCode();
        backInfoLabels.clearItems();
        backInfoLabels.addItem(new RightLabelText.LabelItem("快递公司：", company));
        backInfoLabels.addItem(new RightLabelText.LabelItem("物流单号：", logisticNo));
        backInfoLabels.addItem(new RightLabelText.LabelItem("备注信息：", seller));
        // The confirm-receive button shows only for status 2. Status 1 and every other status hide
        // it.
        switch (details.getStatus()) {
            case 1:
                confirmReceiveButton.setVisibility(View.GONE);
                break;
            case 2:
                confirmReceiveButton.setVisibility(View.VISIBLE);
                confirmReceiveButton.setText("确认收货");
                confirmReceiveButton.setOnClickListener(this::onConfirmReceiveClicked);
                break;
            default:
                confirmReceiveButton.setVisibility(View.GONE);
        }
    }

    private void onConfirmReceiveClicked(View view) {
        // Uses refundId from the intent rather than the id in details.
        getPresenter().confirmReceive(refundId);
    }

    private void onRejectClicked(View v) {
        String text = rejectButton.getText().toString();
        // The action is chosen by comparing the button's current label, so changing that text
        // changes the behaviour. Any other label only shows a "feature not available" toast.
        if (TextUtils.equals(text, "拒绝返修/换货")) {
            RefuseReasonDialog.newInstance()
                    .setListener(this::onRejectReasonSelected)
                    .showDialog(this);
        } else {
            ToastUtils.showShort("暂无此功能");
        }
    }

    private void onRejectReasonSelected(String s) {
        // The chosen reason text is sent together with the refund id from the loaded details.
        getPresenter().updateAfterSales(details.getRefundId(), s);
    }


    private void onAgreeClicked(View v) {
        String text = agreeText.getText().toString();
        if (TextUtils.equals(text, "同意")) {
            showAddressDialog();
        } else {
            ToastUtils.showShort("暂无此功能");
        }
    }

    public final void showAddressDialog() {
        // A fresh CityPickerView is created and initialised each time the dialog opens.
        CityPickerView mPicker = new CityPickerView();
        mPicker.init(this);
        addressDialog = AddressEditDialog.newInstance();
        addressDialog.setListener(new AddressEditDialog.AddressConfirmListener() {
            @Override
            public void onAddressConfirmed(String contact, String phone, String address, String province, String city, String area, String street) {
                // The contact, phone, address and region parts from the dialog go to the presenter
                // together with the refund id.
                getPresenter().submitAfterSales(details.getRefundId(), contact, phone, address, province, city, area, street);
            }

            @Override
            public void onRegionPicked() {
                PickerUtils.showCityPicker(mPicker, new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        super.onSelected(province, city, district);
                        // The picked province, city and district names are written into the
                        // dialog, and then showDialog is called on it again.
                        addressDialog.setRegion(province.getName(), city.getName(), district.getName());
                        addressDialog.showDialog(StoreAfterSalesDetailsActivity.this);
                    }
                });
            }
        });
        addressDialog.showDialog(this);
    }

    public static void start(Activity activity, String redundId) {
        Intent intent = new Intent(activity, StoreAfterSalesDetailsActivity.class);
        String key = "REDUND_ID";
        intent.putExtra(key, redundId);
        // The activity argument only supplies the Intent's context; the launch itself goes through
        // ActivityUtils.
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    public void showDetails(PersonAfterSalesDetailsBean details) {
        this.details = details;
        int status = details.getStatus();
        //默认不显示操作栏
        actionLayout.setVisibility(View.GONE);
        // Codes 0 to 5 each set the status text, and any other code leaves statusText as it was.
        // Status 5 also shows the rejection reason taken from getBackReceiveDescri.
        switch (status) {
            //待处理
            case 0:
                statusText.setText("待处理");
                statusText.setBackgroundColor(getResources().getColor(R.color.color_status_waiting));
                actionLayout.setVisibility(View.VISIBLE);
                break;
            //待买家处理
            case 1:
                statusText.setText("等待买家处理中");
                statusText.setBackgroundColor(getResources().getColor(R.color.color_status_waiting));
                break;
            case 2:
                statusText.setText("等待卖家处理中");
                statusText.setBackgroundColor(getResources().getColor(R.color.color_status_waiting));
                break;
            case 3:
                statusText.setText("卖家已收货");
                statusText.setBackgroundColor(getResources().getColor(R.color.color_status_waiting));
                statusText.setCompoundDrawables(null, null, null, null);
                break;
            case 5:
                statusText.setText("已拒绝");
                statusText.setBackgroundColor(getResources().getColor(R.color.color_status_closed));
                statusText.setCompoundDrawables(null, null, null, null);
                rejectReasonText.setVisibility(View.VISIBLE);
                rejectReasonText.setText(String.format("拒绝理由：%s", details.getBackReceiveDescri()));
                break;
            case 4:
                statusText.setText("已完成");
                statusText.setCompoundDrawables(null, null, null, null);
                statusText.setBackgroundColor(getResources().getColor(R.color.color_status_waiting));
                break;
        }
        // These calls must come after details is assigned, because bindOrderInfo, bindSendInfo and
        // bindBackInfo read the field rather than a parameter.
        setupGoodsList(details.getOrderDetailVOList());
        setupImageList(details.getImageList());
        bindOrderInfo();
        bindSendInfo();
        bindBackInfo();
    }
}
