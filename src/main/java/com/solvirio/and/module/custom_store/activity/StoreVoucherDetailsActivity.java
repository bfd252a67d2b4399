/*
 * Shows one store voucher's details and the list of its buy records, with keyword search,
 * pull-to-refresh, manual load-more and an off-shelf action. initData reads voucherId, has the
 * presenter build the list adapter, then asks for the details and page 1 of the records. Each
 * record request sends voucherId and the current keyword, with 1 for refresh and 2 for load-more.
 * showVoucherDetails turns the details bean into display text, and hideLoading ends whichever
 * refresh or load-more animation is running.
 */
package com.solvirio.and.module.custom_store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.StoreVoucherDetailsBean;
import com.solvirio.and.bean.VoucherUserBuyRecordBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter2.VoucherBuyRecordItemBinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.store.presenter.StoreVoucherDetailsPresenter;

import ui.dialog.CancelConfirmDialog;

import recycler.BaseViewHolder;

/**
 * 说明：卡券详情
 */

public class StoreVoucherDetailsActivity extends BaseActivity<StoreVoucherDetailsPresenter> {

    public TextView tvAmountBig;
    public TextView tvAmountSmall;
    public TextView tvValidity;
    public TextView tvUseGoods;
    public TextView tvSerialNo;
    public TextView tvStatus;
    public TextView tvCount;
    public CleanableEditView etSearch;
    public TextView tvSearch;
    public RecyclerView rvList;
    public Button btnOff;
    public ImageView ivBack;
    public SmartRefreshLayout refreshLayout;

    /**
     * Read from the intent in initData and sent with every details, record and off-shelf request.
     */
    public String voucherId;
    public VoucherBuyRecordItemBinder itemBinder;

    /**
     * Current search text, starting empty and updated on every edit; the search button, the Enter
     * key, refresh and load-more all send it.
     */
    public String keyword = "";
    /**
     * The last details bean passed to showVoucherDetails.
     */
    public StoreVoucherDetailsBean bean;

    @Override
    public StoreVoucherDetailsPresenter newP() {
        return new StoreVoucherDetailsPresenter();
    }

    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_voucher_details;
    }

    /**
     * voucherId is the only extra; the screen loads everything else by itself.
     */
    public static void launch(Context context, String voucherId) {
        Intent intent = new Intent(context, StoreVoucherDetailsActivity.class);
        intent.putExtra("voucherId", voucherId);
        ActivityUtils.startActivity(intent);
    }

    private void onSearchClick(View view) {
        // A new search always starts again from page 1.
        getP().loadSearchResults(1, voucherId, keyword);
    }

    /**
     * 弹窗确认是否下架卡券
     */
    private void confirmOffShelf(View view) {
        CancelConfirmDialog.newInstance()
                .setDescription("是否确认下架该卡券？")
                .setOnConfirmListener(() -> offShelfVoucher())
                .showDialog(this);
    }

    //下架卡券请求
    private void offShelfVoucher() {
        getP().submit(voucherId);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Refresh and load-more both go through loadSearchResults, with 1 or 2 as the first
        // argument. Auto load-more is off, so a new page loads only when the user pulls up.
        refreshLayout.setOnRefreshListener((refreshLayout -> onRefreshRecords(refreshLayout)));

        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreRecords(refreshLayout));

        refreshLayout.setEnableAutoLoadMore(false);

        tvSearch.setOnClickListener(view -> onSearchClick(view));
        btnOff.setOnClickListener(view -> confirmOffShelf(view));

        // Tapping the search box opens the soft keyboard.
        etSearch.setOnClickListener(KeyboardUtils::showSoftInput);
        etSearch.setOnKeyListener((view, keyCode, keyEvent) -> onSearchKey(view, keyCode, keyEvent));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing does not search by itself; only clearing the box reloads the list at
                // once, with no filter.
                keyword = s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    //关键词为空时重新加载列表，1代表刷新
                    getP().loadSearchResults(1, voucherId, keyword);
                }
            }
        });
    }

    //回车键触发搜索
    private boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        // Enter sends both a down and an up event, so checking ACTION_DOWN makes one press run one
        // search. Returning true consumes the key; other keys return false and are handled
        // normally.
        if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            getP().loadSearchResults(1, voucherId, keyword);
            return true;
        }
        return false;
    }

    /**
     * 列表item点击
     */
    private void onRecordClick(BaseViewHolder viewHolder, View view, VoucherUserBuyRecordBean data) {
        // The record's person id is passed whether or not the details have arrived.
        CardVoucherDetailsActivity.startDetails(this, data.getPersonId(), data.getCardTicketId());
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before anything touches the widget fields, including the listeners set up in
        // initEvent.
        initViews();
        super.initData(savedInstanceState);
        voucherId = getIntent().getStringExtra("voucherId");

        ivBack.setVisibility(View.GONE);

        itemBinder = new VoucherBuyRecordItemBinder();
        rvList.setLayoutManager(new LinearLayoutManager(this));

        // The presenter builds the list adapter and registers itemBinder for
        // VoucherUserBuyRecordBean rows.
        getP().initAdapter(rvList, itemBinder, VoucherUserBuyRecordBean.class);

        getP().loadDetails(voucherId);
        getP().loadSearchResults(1, voucherId, keyword);

        // Taps on a record's container open CardVoucherDetailsActivity for that record.
        itemBinder.setOnChildClickListener(R.id.goods_voucher_container, (viewHolder, view, data) -> {
            onRecordClick(viewHolder, view, data);
        });
    }

    private void onLoadMoreRecords(RefreshLayout refreshLayout) {
        getP().loadSearchResults(2, voucherId, keyword);
    }

    private void onRefreshRecords(RefreshLayout refreshLayout) {
        getP().loadSearchResults(1, voucherId, keyword);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void showVoucherDetails(StoreVoucherDetailsBean bean) {

        this.bean = bean;
        // For example, a recharge of 100 with a bonus of 20 shows "充值¥100" and "充值100元送20元".
        tvAmountBig.setText(String.format("充值¥%d", bean.getRechargeAmount()));
        tvAmountSmall.setText(String.format("充值%d元送%d元", bean.getRechargeAmount(), bean.getReturnAmout()));
        String validity = bean.getEffectiveDate();                                 //有效期
        // An empty date gives 0. A past time shows "已失效", a time not above 0 shows "永久有效", and a
        // future date shows the raw date string.
        long time = TextUtils.isEmpty(bean.getEffectiveDate()) ? 0 : TimeUtils.string2Millis(bean.getEffectiveDate());
        if (time > 0 && time < System.currentTimeMillis()) {  //已过期显示已失效，没有有效期显示永久有效
            validity = "已失效";
        } else if (time <= 0) {
            validity = "永久有效";
        }

        tvValidity.setText(String.format("到期时间：%s", validity));
        // useGoods 1 means specific goods only; any other value is shown as "all goods".
        String useGoods = bean.getUseGoods() == 1 ? "使用商品：指定商品适用 不限使用金额" : "使用商品：所有商品适用 不限使用金额";
        tvUseGoods.setText(useGoods);
        tvSerialNo.setText(String.format("卡券ID：%s", bean.getCardTicketId()));
        //设置发放状态
        if (bean.getReleaseStatus() == 0) {
            tvStatus.setText("发放中");
        } else if (bean.getReleaseStatus() == 1) {
            tvStatus.setText("下架中");
        }
    }

    public void showCount(int size) {
        tvCount.setText(String.valueOf(size));
    }

    /**
     * Sets RESULT_OK and then closes the screen.
     */
    public void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Looks up the widgets and stores the ones other methods use in fields.
     */
    public final void initViews() {
        LinearLayout layout = this.findViewById(R.id.layout_tag);
        ivBack = this.findViewById(R.id.iv_turn_right);
        TitleBar titlebar = this.findViewById(com.solvirio.and.R.id.titlebar);
        RelativeLayout layout1 = this.findViewById(R.id.layout_status);
        rvList = this.findViewById(R.id.recycler_voucher_detail);
        tvSerialNo = this.findViewById(R.id.tv_serial_no);
        refreshLayout = this.findViewById(R.id.refresh_layout);
        etSearch = this.findViewById(R.id.et_search);
        RelativeLayout layout2 = this.findViewById(R.id.layout_voucher_id);
        tvValidity = this.findViewById(R.id.tv_validity);
        tvAmountSmall = this.findViewById(R.id.tv_amount_small);
        tvAmountBig = this.findViewById(R.id.tv_amount_big);
        tvStatus = this.findViewById(R.id.tv_status);
        RelativeLayout layout3 = this.findViewById(R.id.layout_buy_num);
        tvCount = this.findViewById(R.id.tv_count);
        tvUseGoods = this.findViewById(R.id.tv_use_goods);
        tvSearch = this.findViewById(R.id.tv_search);
        btnOff = this.findViewById(R.id.btn_off);
    }
}
