/*
 * Detail screen for one coupon, identified by the "couponId" extra, with a list of its receive
 * records below. initData gives the presenter an adapter, then requests the detail and the first
 * page of records with no status filter. fillDetail shows the loaded detail and sets the toggle
 * button's label. The search button reloads page 1, filtered by the text entered or, when the
 * search field is empty, by use status. The toggle button asks for confirmation and then calls
 * deleteDiscount or changeStatus depending on that label. The edit button opens
 * AddDiscountActivity in edit mode and closes this screen.
 */
package com.solvirio.and.module.common.discount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.DiscountReceiveResBean;
import com.solvirio.and.bean.GetDiscountDetailResBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import app.events.RxBus;
import app.model.CountHolder;
import coupon.ui.DiscountReceivedItem;
import ui.dialog.CancelConfirmDialog;

import util.LabelMapper;
import util.PickerUtils;

public class DiscountDetailActivity extends BaseActivity<DiscountDetailPresenter> {

    /**
     * Opens the detail screen; every request this screen makes reads the couponId extra again from
     * the intent.
     */
    public static void launchWithCouponId(Context mActivity, String couponId) {
        Intent mIntent = new Intent(mActivity, DiscountDetailActivity.class);
        mIntent.putExtra("couponId", couponId);
        ActivityUtils.startActivity(mIntent);
    }
    /**
     * Item binder for receive records, passed to the presenter's initAdapter together with
     * DiscountReceiveResBean.
     */
    public DiscountReceivedItem recordAdapter;

    @Override
    public DiscountDetailPresenter newP() {
        return new DiscountDetailPresenter();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData(Bundle mBundle) {
        findViews();
        bindClickListeners();
        super.initData(mBundle);
        recordAdapter = new DiscountReceivedItem();
        getP().initAdapter(recordRecycler, recordAdapter, DiscountReceiveResBean.class);
        recordRecycler.setLayoutManager(new LinearLayoutManager(this));
        getP().loadDetail(getIntent().getStringExtra("couponId"));
        // Starts at page 1 with filter -1, so records are listed whatever their use status.
        getP().loadDiscountPage(1, getIntent().getStringExtra("couponId"),-1);
    }
    public TextView remainNumText;
    public TextView statusFilterText;
    public RecyclerView recordRecycler;
    public Button toggleButton;
    public Button editButton;
    public TextView nameText;
    public TextView manMoneyText;
    public TextView moneyText;
    public CleanableEditView searchInput;
    public TextView searchButton;
    public TextView couponIdText;
    public TextView statusText;
    public ImageView statusIcon;
    public TextView useNumText;
    public TextView receiveNumText;
    public TextView waitUseNumText;
    public TextView goodsScopeText;
    public TextView validityText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_detail;
    }

    /**
     * All four clickable views share onViewClicked, which tells them apart by view id.
     */
    public final void bindClickListeners() {
        statusFilterText.setOnClickListener(
            this::onViewClicked);
        editButton.setOnClickListener(
            this::onViewClicked);
        toggleButton.setOnClickListener(
            this::onViewClicked);
        searchButton.setOnClickListener(
            this::onViewClicked);
    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_use_status:
                // Picking a status only changes the label; nothing reloads until search is tapped.
                PickerUtils.showUsageStatusPicker(this, selected -> onStatusFilterSelected(selected));
                break;
            case R.id.btn_edit:
                // Opens the add screen in edit mode, and this screen finishes, so going back from
                // the editor does not return here.
                AddDiscountActivity.launchWithCouponId(this, getIntent().getStringExtra("couponId"));
                finish();
                break;
            case R.id.tv_search:
                // Filter value: 0 unused, 1 used, -1 all
                if (TextUtils.equals(statusFilterText.getText().toString(), "未使用")) {
                    // The filter is derived from the label text, so the picker's labels must match
                    // these strings exactly.
                    statusFilter = 0;
                } else if (TextUtils.equals(statusFilterText.getText().toString(), "已使用")) {
                    statusFilter = 1;
                } else {
                    statusFilter = -1;

                }
                // Non-empty search text takes precedence, and the status filter is then not sent;
                // both paths restart at page 1.
                if (TextUtils.isEmpty(searchInput.getText().toString())) {
                    getP().loadDiscountPage(1, getIntent().getStringExtra("couponId"),statusFilter);
                } else {
                    getP().loadFilteredPage(1, getIntent().getStringExtra("couponId"), searchInput.getText().toString());

                }
                break;
            case R.id.btn_forbidden:
                // The label that fillDetail set chooses the action: "删除", set for status 0, leads
                // to requestOffShelf, and any other label leads to requestEnable.
                if (TextUtils.equals("删除", toggleButton.getText().toString().trim())) {
                    CancelConfirmDialog.newInstance()
                        .setDescription("是否禁用该优惠券的发放？").setCancelColorRes(R.color.color_dialog_button)
                        .setConfirmColorRes(R.color.color_dialog_button)
                        .setOnConfirmListener(() -> requestOffShelf()).show(this);
                } else {
                    CancelConfirmDialog.newInstance()
                        .setDescription("是否启用该优惠券的发放？")
                        .setCancelColorRes(R.color.color_dialog_button)
                        .setConfirmColorRes(R.color.color_dialog_button)
                        .setOnConfirmListener(() -> requestEnable()).show(this);
                }

                break;
        }
    }

    /**
     * Detail last passed to fillDetail.
     */
    public GetDiscountDetailResBean couponDetail;
    /**
     * Filter value computed on the last search tap, using the 0, 1 or -1 mapping in onViewClicked.
     */
    public int statusFilter = 0;

    private void onStatusFilterSelected(String selected) {
        statusFilterText.setText(selected);
    }

    private void requestOffShelf() {
        getP().deleteDiscount(getIntent().getStringExtra(("couponId")));
    }

    private void requestEnable() {
        // Sends status 0, the value that fillDetail shows with the blue icon and the "删除" label.
        getP().changeStatus(getIntent().getStringExtra("couponId"), 0);
    }


    /**
     * Public callback for a successful removal: hides the toggle, posts CountHolder(0) on RxBus
     * and closes the screen.
     */
    public void onOffShelfSuccess() {
        ToastUtils.showShort("优惠券下架成功");
        toggleButton.setVisibility(View.GONE);
        RxBus.getInstance().post(new CountHolder(0));
        finish();
    }

    /**
     * Binds views by id from activity_discount_detail; several ids differ from the field names,
     * for example the search input is cityInputText.
     */
    public final void findViews() {
        TextView mNoGoodsHintText = findViewById(R.id.tv_publish_amount_tag);
        searchInput = findViewById(R.id.cityInputText);
        receiveNumText = findViewById(R.id.tv_had_get);
        couponIdText = findViewById(R.id.tv_discount_id);
        waitUseNumText = findViewById(R.id.tv_not_use);
        statusIcon = findViewById(R.id.iv_discount);
        moneyText = findViewById(R.id.tv_discount_money);
        useNumText = findViewById(R.id.tv_had_use);
        TextView mCouponIdText = findViewById(R.id.tv_had_get_tag);
        goodsScopeText = findViewById(R.id.tv_discount_range);
        TextView mStoreText = findViewById(R.id.tv_not_use_tag);
        TextView mRemainNumText = findViewById(R.id.tv_had_use_tag);
        statusText = findViewById(R.id.tv_discount_status);
        LinearLayout mLlBtnContainer = findViewById(R.id.layout_tag);
        TitleBar titlebar = findViewById(R.id.titlebar);
        recordRecycler = findViewById(R.id.recycler_discount_detail);
        manMoneyText = findViewById(R.id.tv_discount_condition);
        remainNumText = findViewById(R.id.tv_publish_amount);
        toggleButton = findViewById(R.id.btn_forbidden);
        nameText = findViewById(R.id.tv_discount_name);
        RelativeLayout mRlStatusFilter = findViewById(R.id.layout_discount_id);
        statusFilterText = findViewById(R.id.tv_use_status);
        editButton = findViewById(R.id.btn_edit);
        searchButton = findViewById(R.id.tv_search);
        validityText = findViewById(R.id.tv_discount_deadline);
    }

    public void fillDetail(GetDiscountDetailResBean data) {
        couponDetail = data;
        // Both amounts are cut to whole numbers with Double.intValue before formatting, so 9.9 is
        // shown as 9.
        moneyText.setText(String.format(getResources().getString(R.string.and_money), new Double(data.getMoney()).intValue()));
        manMoneyText.setText(String.format(getResources().getString(R.string.and_manMoney), new Double(data.getManMoney()).intValue()));
        nameText.setText(data.getName());
        String storeText = new String();
        if (data.getUseGoods() == 0) {
            goodsScopeText.setText(String.format(getResources().getString(R.string.and_goods_discount),
                "全部商品"));
        } else {
            goodsScopeText.setText(String.format(getResources().getString(R.string.and_goods_discount),
                "指定商品可用"));
        }
        long mOutDateTimeStamp;
        // An empty out date becomes 0, which the check below treats as no expiry.
        if (TextUtils.isEmpty(data.getOutDate())) {
            mOutDateTimeStamp = 0;
        } else {
            mOutDateTimeStamp = TimeUtils.string2Millis(data.getOutDate());

        }
        // 0 shows "永久有效", a time later than now shows the date string, and any other value,
        // including a past time, shows "已失效".
        if (mOutDateTimeStamp == 0) {

            validityText.setText(String.format(getResources().getString(R.string.and_deadline), "永久有效"));
        } else if (mOutDateTimeStamp > System.currentTimeMillis()) {

            validityText.setText(String.format(getResources().getString(R.string.and_deadline), data.getOutDate()));
        } else {

            validityText.setText("已失效");
        }

        couponIdText.setText(String.format(getString(R.string.and_discount_id), data.getCouponId()));
        statusText.setText(LabelMapper.enableStatusLabel(data.getStatus()));
        // Status 0 gets the "删除" label and the blue icon, and any other status gets "启用" and the
        // grey icon; onViewClicked later reads this label to choose the action.
        if (couponDetail.getStatus() == 0) {
            toggleButton.setText("删除");
            statusIcon.setBackgroundResource(R.mipmap.icon_discount_blue);
        } else {
            toggleButton.setText("启用");
            statusIcon.setBackgroundResource(R.mipmap.icon_discount_grey);
        }

        // A num of -1 shows "不限". Otherwise the shown total is num plus receiveNum; for example,
        // num 40 and receiveNum 10 shows 50.
        if (data.getNum() == -1) {
            remainNumText.setText("不限");
        } else {
            remainNumText.setText(String.valueOf(data.getNum() + data.getReceiveNum()));

        }
        receiveNumText.setText(String.valueOf(data.getReceiveNum()));
        useNumText.setText(String.valueOf(data.getUseNum()));
        waitUseNumText.setText(String.valueOf(data.getWaitUseNum()));
    }


}
