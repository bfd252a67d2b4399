/*
 * Displays one after-sales request and lets the signed-in account act on it, depending on the
 * request's status and the account's role. initData reads the refund and store ids from the Intent
 * and asks the presenter to load the request. showDetail stores the loaded bean in refundDetail
 * and then fills every section from that field, so each show* method needs it set first. Status
 * codes 0–5 and the AppDataUtils role checks decide which buttons appear and what labels they
 * carry, and the click handlers then branch on those labels. When a logistics input screen returns
 * RESULT_OK, the same refund id is reloaded.
 */
package com.solvirio.and.module.custom_store.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.MallAfterSalesDetailsBean;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.solvirio.and.widget.RightLabelText;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;

import app.adapter2.ImageAdapter;
import app.adapter2.StoreOrderDetailAdapter;
import app.store.presenter.MallAfterSalesDetailsPresenter;
import app.ui.dialog.AddressEditDialog;
import app.ui.dialog.RefuseReasonDialog;

import recycler.BaseViewHolder;

import decoration.DividerDecoration;

import result.ActivityResult2;

import java.util.List;

import ui.dialog.CallDialogs;

import util.PickerUtils;

/**
 * @ClassName: MallAfterSalesDetailsActivity
 * @Description: 商城-订单-售后详情
 */
public class MallAfterSalesDetailsActivity extends BaseActivity<MallAfterSalesDetailsPresenter> {

    public ConstraintLayout backAddressLayout;
    public TextView typeText;
    public TextView orderNoText;
    public TextView statusText;
    public TextView orderTimeText;
    public TextView dealWayText;
    public TextView descriptionText;
    public RecyclerView imagesRecycler;
    public TextView agreeButton;
    public TextView refundActionButton;
    public TextView rejectReasonText;
    public TextView backAddressText;
    public View divider;
    public RightLabelText returnLogisticInfo;
    public View bottomDivider;
    public TextView backReceiveLabel;
    public RecyclerView itemsRecycler;
    public RightLabelText sendLogisticInfo;
    public TextView fillSendLogisticButton;
    public TextView confirmReceiptButton;
    public ConstraintLayout actionLayout;
    public ConstraintLayout sendLogisticLayout;

    /**
     * Kept as a field so the region-picker callback nested inside chooseReturnAddress can write
     * the picked region into this dialog and show it again.
     */
    public AddressEditDialog addressPicker;
    /**
     * Read from the Intent in initData; used for reloads and for confirmReceipt.
     */
    public String refundId;
    /**
     * The last loaded request, set at the top of showDetail. It is null until then, and every
     * show* method reads it without a null check.
     */
    public MallAfterSalesDetailsBean refundDetail;
    /**
     * Passed to loadStoreInfo when the agree button shows the contact-merchant label.
     */
    public String storeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_after_sales_details;
    }

    @Override
    public MallAfterSalesDetailsPresenter newP() {
        return new MallAfterSalesDetailsPresenter();
    }

    /**
     * Reloads the same refund id that initData used.
     */
    public void refreshDetail() {
        getPresenter().loadDetails(refundId);
    }

    @Override
    public void initData() {
        // The key is spelled "REDUND_ID" and must match the key written in start().
        refundId = getIntent().getStringExtra("REDUND_ID");
        storeId = getIntent().getStringExtra("PARAM_STORE_ID");
        getPresenter().loadDetails(refundId);
    }

    public void showDetail(MallAfterSalesDetailsBean data) {
        // Hidden first so that only statuses 0 and 5 with a matching role show the action row.
        // Without this, a reload after a status change would keep the row visible from the
        // previous load.
        actionLayout.setVisibility(View.GONE);
        refundDetail = data;
        // Status codes map to labels: 0 pending, 1 waiting for buyer, 2 waiting for seller, 3
        // seller received, 4 completed, 5 rejected. Any other code leaves the status text as it
        // was.
        switch (data.getStatus()) {
            case 0:
                statusText.setText("待处理");
                statusText.setBackgroundColor(getColor(R.color.color_status_waiting));
                // In the pending state, only customized-factory or factory-supplier accounts get
                // the agree/reject row.
                if (AppDataUtils.isCustomizedFactory() || AppDataUtils.isFactorySupplier()) {
                    actionLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                statusText.setText("等待买家处理中");
                statusText.setBackgroundColor(getColor(R.color.color_status_waiting));
                break;
            case 2:
                statusText.setText("等待卖家处理中");
                statusText.setBackgroundColor(getColor(R.color.color_status_waiting));
                break;
            case 3:
                statusText.setText("卖家已收货");
                // Statuses 3 to 5 strip the status label's compound drawables; statuses 0 to 2
                // keep whatever the layout defines.
                statusText.setCompoundDrawables(null, null, null, null);
                statusText.setBackgroundColor(getColor(R.color.color_status_waiting));
                break;
            case 4:
                statusText.setText("已完成");
                statusText.setCompoundDrawables(null, null, null, null);
                statusText.setBackgroundColor(getColor(R.color.color_status_waiting));
                break;
            case 5:
                statusText.setText("已拒绝");
                statusText.setCompoundDrawables(null, null, null, null);
                statusText.setBackgroundColor(getColor(R.color.color_status_closed));
                rejectReasonText.setVisibility(View.VISIBLE);
                // If getBackReceiveDescri returns null, String.format prints the literal "null"
                // after the prefix.
                rejectReasonText.setText(String.format("拒绝理由：%s", data.getBackReceiveDescri()));
                // When rejected, shop and customized-factory accounts get the row relabelled for
                // escalating to the platform and contacting the merchant.
                if (AppDataUtils.isCustomizedShop() || AppDataUtils.isCustomizedFactory()) {
                    actionLayout.setVisibility(View.VISIBLE);
                    // These labels also act as state: onAgreeClick and onRefundActionClick branch
                    // on their own button's text, so change the strings in all three places together.
                    refundActionButton.setText("申请平台介入");
                    agreeButton.setText("联系商家");
                }
                break;
            default:
                break;
        }
        showOrderDetails(data.getOrderDetailVOList());
        showImages(data.getImageList());
        showRefundInfo();
        showBackReceiveAddress();
        showSendLogistics();
        showBackLogistics();
    }

    public final void showOrderDetails(List<StoreOrderDetailVOSBean> items) {
        // A new adapter is built on every load, with refund and edit controls turned off so the
        // order lines are read-only here.
        StoreOrderDetailAdapter adapter = new StoreOrderDetailAdapter(false);
        adapter.setShowRefund(false);
        adapter.setShowEdit(false);
        Items listItems = new Items(items);
        MultiTypeAdapter dataAdapter = new MultiTypeAdapter(listItems);
        // MultiTypeAdapter dispatches every StoreOrderDetailVOSBean in the list to the
        // StoreOrderDetailAdapter binder.
        dataAdapter.register(StoreOrderDetailVOSBean.class, adapter);
        itemsRecycler.setLayoutManager(new LinearLayoutManager(this));
        itemsRecycler.setAdapter(dataAdapter);
    }

    public final void showImages(List<String> images) {
        ImageAdapter adapter = new ImageAdapter(R.layout.item_image_96_120);
        Items listItems = new Items(images);
        MultiTypeAdapter dataAdapter = new MultiTypeAdapter(listItems);
        dataAdapter.register(String.class, adapter);
        // 16dp converted to pixels for the right and bottom gaps; at density 2.0 that is 32px.
        int space = SizeUtils.dp2px(16.0F);
        // The decoration is added only once, so repeated loads do not stack extra spacing around
        // the images.
        if (imagesRecycler.getItemDecorationCount() == 0) {
            imagesRecycler.addItemDecoration(new DividerDecoration(new Rect(0, 0, space, space)));
        }
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        imagesRecycler.setLayoutManager(manager);
        imagesRecycler.setAdapter(dataAdapter);
        // The click handler keeps the full list and this layout manager so the preview can be
        // opened at the tapped image.
        adapter.setOnItemClickListener((viewHolder, path) -> previewImage(images, manager, viewHolder, path));
    }

    private void previewImage(List<String> images, LinearLayoutManager manager, BaseViewHolder holder, String path) {
        // Passes the tapped adapter position, the first visible index, the recycler, the list size
        // and the image view id, so the presenter can match each image to its on-screen view.
        getPresenter().previewImages(images, holder.getAdapterPosition(),
                manager.findFirstVisibleItemPosition(), imagesRecycler, images.size(), com.solvirio.and.R.id.image);
    }

    public final void showRefundInfo() {
        orderNoText.setText(String.format("订单编号：%s", refundDetail.getOrderNo()));
        orderTimeText.setText(String.format("下单时间：%s", refundDetail.getOrderCreateDate()));
        // The quality-problem label is the fallback for unknown type codes. Codes 0–3 match what
        // MallApplyAfterSalesActivity.onTypeChanged writes.
        String type = "质量问题";
        switch (refundDetail.getType()) {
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
                break;
            default:
                break;
        }
        // Only dealWay 1 shows exchange; 0 and any other value show repair. The apply screen
        // writes 0 for return_up and 1 for delivery.
        String dealWay = refundDetail.getDealWay() == 1 ? "换货" : "返修";
        typeText.setText(String.format("申诉类型：%s", type));
        dealWayText.setText(String.format("申请处理方式：%s", dealWay));
        descriptionText.setText(String.format("问题描述：%s", refundDetail.getDescri()));
    }

    public final void showBackReceiveAddress() {
        // The whole address block depends on the province alone. The other parts are concatenated
        // unchecked, so a null city or mobile appears as "null" in the text.
        if (TextUtils.isEmpty(refundDetail.getBackReceiveProvince())) {
            backReceiveLabel.setVisibility(View.GONE);
            backAddressText.setVisibility(View.GONE);
        } else {
            backReceiveLabel.setVisibility(View.VISIBLE);
            backAddressText.setVisibility(View.VISIBLE);
            // Result is province, city, district and street run together, then two spaces, the
            // receiver name, two spaces and the mobile number.
            String addressText = refundDetail.getBackReceiveProvince() +
                    refundDetail.getBackReceiveCity() +
                    refundDetail.getBackReceiveQu() +
                    refundDetail.getBackAddress() + "  " +
                    refundDetail.getBackReceiveName() + "  " +
                    refundDetail.getBackMobile();
            backAddressText.setText(addressText);
        }
    }

    public final void showSendLogistics() {
        // Missing company or tracking code falls back to the 暂无内容 placeholder.
        String sendCompany = TextUtils.isEmpty(refundDetail.getSendCompany()) ?
                "暂无内容" : refundDetail.getSendCompany();
        String sendLogistic = TextUtils.isEmpty(refundDetail.getSendLogisticCode()) ?
                "暂无内容" : refundDetail.getSendLogisticCode();
        // Made visible first; every branch below except status 3 for other roles hides it again.
        fillSendLogisticButton.setVisibility(View.VISIBLE);
        // Cleared before adding so a reload does not duplicate the two rows.
        sendLogisticInfo.clearItems();
        sendLogisticInfo.addItem(new RightLabelText.LabelItem("快递公司：", sendCompany));
        sendLogisticInfo.addItem(new RightLabelText.LabelItem("物流单号：", sendLogistic));
        // The outgoing-logistics block is only made visible for statuses 3 and 4; for other
        // statuses this method leaves its visibility unchanged.
        switch (refundDetail.getStatus()) {
            case 3:
                sendLogisticLayout.setVisibility(View.VISIBLE);
                if (AppDataUtils.isCustomizedShop() || AppDataUtils.isCustomizedFactory()) {
                    fillSendLogisticButton.setVisibility(View.GONE);
                    fillSendLogisticButton.setText("确认收货");
                    // The empty listener replaces any listener set on an earlier load.
                    fillSendLogisticButton.setOnClickListener(MallAfterSalesDetailsActivity::onNoOpClick);
                } else {
                    fillSendLogisticButton.setText("填写物流");
                    // In status 3, accounts that are neither shop nor customized factory enter the
                    // outgoing shipment; the result comes back through onSendLogisticResult.
                    fillSendLogisticButton.setOnClickListener(this::onFillSendLogisticClick);
                }
                break;
            case 4:
                sendLogisticLayout.setVisibility(View.VISIBLE);
                fillSendLogisticButton.setVisibility(View.GONE);
                break;
            default:
                fillSendLogisticButton.setVisibility(View.GONE);
                break;
        }
    }

    private void onFillSendLogisticClick(View v) {
        // Opens the input screen with code 3 (the return-logistics path passes 2) and the refund
        // id from the loaded bean. The subscription receives the screen's result.
        InputLogisticActivity.startInputLogistic(this,
                3, refundDetail.getRefundId())
                .subscribe(this::onSendLogisticResult);
    }

    private void onSendLogisticResult(ActivityResult2 activityResult) throws Exception {
        // Only RESULT_OK triggers a reload; a cancelled input leaves the screen as it is.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            getPresenter().loadDetails(refundId);
        }
    }

    public final void showBackLogistics() {
        // The return-address block is shown only when the bean has a non-empty back address.
        if (!TextUtils.isEmpty(refundDetail.getBackAddress())) {
            backAddressLayout.setVisibility(View.VISIBLE);
        } else {
            backAddressLayout.setVisibility(View.GONE);
        }
        String backCompany = TextUtils.isEmpty(refundDetail.getBackCompany()) ?
                "暂无内容" : refundDetail.getBackCompany();
        String backRemark = TextUtils.isEmpty(refundDetail.getBackDescri()) ?
                "暂无内容" : refundDetail.getBackDescri();
        String backLogisticCode = TextUtils.isEmpty(refundDetail.getBackLogisticCode()) ?
                "暂无内容" : refundDetail.getBackLogisticCode();
        returnLogisticInfo.clearItems();
        returnLogisticInfo.addItem(new RightLabelText.LabelItem("快递公司：", backCompany));
        returnLogisticInfo.addItem(new RightLabelText.LabelItem("物流单号：", backLogisticCode));
        returnLogisticInfo.addItem(new RightLabelText.LabelItem("备注信息：", backRemark));
        // Status 1 lets shop and customized-factory accounts fill in return logistics; status 2
        // lets other accounts confirm receipt. All other statuses hide the button.
        switch (refundDetail.getStatus()) {
            case 1:
                if (AppDataUtils.isCustomizedShop() || AppDataUtils.isCustomizedFactory()) {
                    confirmReceiptButton.setVisibility(View.VISIBLE);
                    confirmReceiptButton.setText("填写物流");
                    confirmReceiptButton.setOnClickListener(this::onFillReturnLogisticClick);
                } else {
                    confirmReceiptButton.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (AppDataUtils.isCustomizedShop() || AppDataUtils.isCustomizedFactory()) {
                    confirmReceiptButton.setVisibility(View.GONE);
                } else {
                    confirmReceiptButton.setText("确认收货");
                    confirmReceiptButton.setOnClickListener(this::onConfirmReceiptClick);
                }
                break;
            default:
                confirmReceiptButton.setVisibility(View.GONE);
                break;
        }
    }

    private void onConfirmReceiptClick(View v) {
        // Uses the Intent's refundId, whereas the other presenter calls use
        // refundDetail.getRefundId().
        getPresenter().confirmReceipt(refundId);
    }

    private void onFillReturnLogisticClick(View v) {
        InputLogisticActivity.startInputLogistic(this,
                2, refundDetail.getRefundId())
                .subscribe(this::onReturnLogisticResult);
    }

    private void onReturnLogisticResult(ActivityResult2 activityResult) throws Exception {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            getPresenter().loadDetails(refundId);
        }
    }

    @SuppressLint({"MissingPermission", "CheckResult"})
    @Override
    public void initEvent() {
        super.initEvent();
        agreeButton.setOnClickListener(this::onAgreeClick);
        refundActionButton.setOnClickListener(this::onRefundActionClick);
    }

    private void onAgreeClick(View v) {
        // The 同意 label comes from outside this class; any other label, such as the one set for
        // status 5, loads the store info instead.
        if (TextUtils.equals(agreeButton.getText().toString(), "同意")) {
            chooseReturnAddress();
        } else {
            //联系商家
            getPresenter().loadStoreInfo(storeId);
        }
    }

    /**
     * 选择地址逻辑
     */
    public final void chooseReturnAddress() {
        // A new city picker is created and initialised on every call.
        CityPickerView mPicker = new CityPickerView();
        mPicker.init(this);
        // A new dialog is created on every call and stored in addressPicker before show, so the
        // region callback can reach it.
        addressPicker = AddressEditDialog.newInstance();
        addressPicker.setListener(new AddressEditDialog.AddressConfirmListener() {
            @Override
            public void onAddressConfirmed(String receiveName, String mobile, String province, String city, String quName, String area, String address) {
                // Submits the refund id from the loaded bean together with the seven address
                // fields entered in the dialog.
                getPresenter().submitAfterSales(refundDetail.getRefundId(),
                        receiveName, mobile, province, city,
                        quName, area, address);
            }

            @Override
            public void onRegionPicked() {
                // After a province, city and district are picked, the region is written into
                // addressPicker and the dialog is shown again with the region filled in.
                PickerUtils.showCityPicker(mPicker, new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        super.onSelected(province, city, district);
                        addressPicker.setRegion(province.getName(), city.getName(), district.getName());
                        addressPicker.show(MallAfterSalesDetailsActivity.this);
                    }
                });
            }
        }).show(this);
    }

    private void onRefundActionClick(View v) {
        // Branches on this button's own label. Any label other than 拒绝返修/换货
        // shows the call dialog.
        if (TextUtils.equals(refundActionButton.getText().toString(), "拒绝返修/换货")) {
            RefuseReasonDialog.newInstance()
                    .setListener(this::submitSelectedReason)
                    .show(this);
        } else {
            // On each tap a permission launcher is registered under the fixed key "CALL_PHONE"
            // with a static result callback. The dialog's confirm action then launches the
            // request.
            ActivityResultLauncher<String> launcher = getActivityResultRegistry()
                    .register("CALL_PHONE", new ActivityResultContracts.RequestPermission(), MallAfterSalesDetailsActivity::onCallPermissionResult);
            CallDialogs.phoneCallDialog("13800000000")
                    .setOnConfirmListener(() -> requestCallPermission(launcher))
                    .show(this);
        }
    }

    /**
     * An empty listener, installed in status 3 for shop and factory roles so the hidden button
     * does nothing if it is triggered.
     */
    public static void onNoOpClick(View v) {
    }

    /**
     * 选择拒绝/退货，提交原因
     */
    private void submitSelectedReason(String reason) {
        // Sends the reason chosen in RefuseReasonDialog, together with the loaded refund id, to
        // the presenter's status update.
        getPresenter().updateStatus(refundDetail.getRefundId(), reason);
    }

    public static void requestCallPermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(Manifest.permission.CALL_PHONE);
    }

    public static void onCallPermissionResult(Boolean granted) {
        // The Boolean result is unboxed; the call is placed only when the permission was granted.
        if (granted) {
            PhoneUtils.call("13800000000");
        }
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // Views are bound before super.onInit, so any setup the base class starts from there sees
        // non-null fields.
        bindViews();
        super.onInit(savedInstanceState);
    }

    /**
     * The view ids do not follow the field names; for example, the reject/escalate button is
     * R.id.tv_apply_head and the receipt button is R.id.receipt.
     */
    public final void bindViews() {
        this.rejectReasonText = findViewById(R.id.tv_reason_reject);
        this.confirmReceiptButton = findViewById(R.id.receipt);
        this.imagesRecycler = findViewById(R.id.iv_certificate);
        this.refundActionButton = findViewById(R.id.tv_apply_head);
        this.backAddressLayout = findViewById(R.id.back_address_layout);
        TextView headerText = findViewById(R.id.tv_photo_tag);
        this.typeText = findViewById(R.id.tv_type);
        this.orderNoText = findViewById(R.id.tv_order_no);
        this.actionLayout = findViewById(R.id.cl_apply_after_sales);
        this.bottomDivider = findViewById(R.id.tv_empty_bottom);
        this.dealWayText = findViewById(R.id.tv_deal_way);
        TextView sectionText = findViewById(R.id.tv_customer_logistics_tag);
        this.sendLogisticLayout = findViewById(R.id.layout_consume_go);
        this.backAddressText = findViewById(R.id.tv_back_receive_address);
        this.statusText = findViewById(R.id.tv_status);
        LinearLayout dataLayout = findViewById(R.id.ll_data);
        this.orderTimeText = findViewById(R.id.tv_order_time);
        TextView footerText = findViewById(R.id.tv_store_logistics_tag);
        this.descriptionText = findViewById(R.id.tv_description);
        this.divider = findViewById(R.id.tv_empty);
        TitleBar titlebar = findViewById(com.solvirio.and.R.id.titlebar);
        this.fillSendLogisticButton = findViewById(R.id.tv_consume_hexiao_code);
        this.returnLogisticInfo = findViewById(R.id.buyer_place_address);
        this.backReceiveLabel = findViewById(R.id.tv_back_receive_address_label);
        this.sendLogisticInfo = findViewById(R.id.consume_go);
        RelativeLayout layout = findViewById(com.solvirio.and.R.id.layout);
        NestedScrollView rootScrollView = findViewById(R.id.nsv_root);
        this.itemsRecycler = findViewById(R.id.rl_items);
        this.agreeButton = findViewById(R.id.tv_agree);
    }

    /**
     * Writes both extras under the same keys that initData reads. ActivityUtils.startActivity
     * launches the Intent, and the activity argument only serves as the Intent's context.
     */
    public static void start(Activity activity, String refundId, String storeId) {
        Intent intent = new Intent(activity, MallAfterSalesDetailsActivity.class);
        intent.putExtra("REDUND_ID", refundId);
        intent.putExtra("PARAM_STORE_ID", storeId);
        ActivityUtils.startActivity(intent);
    }

}
