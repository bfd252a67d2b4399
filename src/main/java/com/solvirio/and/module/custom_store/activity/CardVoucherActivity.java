/*
 * Lists the user's vouchers in one of two modes, picked by whether a list of MallSubmitReqBean
 * arrives in the "data" extra. With no items (browse mode) the presenter loads pages and tapping a
 * voucher opens its details. With items (select mode) the presenter loads the vouchers usable for
 * the target store and those items, refresh and load-more are turned off, and tapping a voucher
 * either ends the screen with it as the result or clears the current selection. Leaving by back
 * returns whatever selectedVoucher holds, even null, with RESULT_OK.
 */
package com.solvirio.and.module.custom_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.bean.UserVoucherBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.adapter2.UserVoucherItemBinder;
import decoration.DividerDecoration;
import app.store.presenter.CardVoucherPresenter;
import result.ActivityResult2;
import result.ActivityResultRequest;
import io.reactivex.Observable;
import recycler.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CardVoucherActivity extends BaseActivity<CardVoucherPresenter> {
    public RecyclerView recyclerView;
    public TitleBar titleBar;
    public UserVoucherItemBinder voucherAdapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Holds the voucher the caller passed as already chosen; it is highlighted in the list, set to
     * null when the user taps it again, and returned by onBackPressed.
     */
    public UserVoucherBean selectedVoucher;
    /**
     * Replaced in initView by the "data" extra, which is null when started through launch(); null
     * or empty means browse mode, and every handler checks this.
     */
    public ArrayList<MallSubmitReqBean> submitItems = new ArrayList<>();
    /**
     * Replaced in initView by the "target_store_id" extra; it is only sent to loadUsableVouchers
     * in select mode.
     */
    public String storeId = "";

    /**
     * The extra keys here must match the ones initView reads; the returned Observable emits the
     * ActivityResult2 produced when this screen finishes.
     */
    public static Observable<ActivityResult2> startForResult(AppCompatActivity context, String targetStoreId, ArrayList<MallSubmitReqBean> list, UserVoucherBean voucherBean) {
        Intent intent = new Intent(context, CardVoucherActivity.class);
        intent.putExtra("data", list);
        intent.putExtra("target_store_id", targetStoreId);
        intent.putExtra("VOUCHER_SELECT", voucherBean);
        return new ActivityResultRequest(context).start(intent);
    }

    /**
     * Starts with no extras, so submitItems stays null and the screen opens in browse mode.
     */
    public static void launch() {
        ActivityUtils.startActivity(CardVoucherActivity.class);
    }

    @Override
    public void initData() {
    }

    /**
     * Has three outcomes: browse mode opens the details screen; in select mode, tapping the
     * voucher already selected clears the selection and stays on the screen; tapping any other
     * voucher returns it at once under "CardVoucherBean".
     */
    private void onVoucherClicked(BaseViewHolder holder, UserVoucherBean item) {
        if (submitItems == null || submitItems.isEmpty()) {
            CardVoucherDetailsActivity.startDetailsWithVoucher(this, item.getStoreId(), item.getCardTicketId(), item);
            return;
        }

        // Both the buying card id and the card balance id must match; TextUtils.equals counts two
        // nulls as equal, so a voucher missing both ids matches a selection that also lacks them.
        if (item != null
                && selectedVoucher != null
                && TextUtils.equals(item.getBuyingCardId(), selectedVoucher.getBuyingCardId())
                && TextUtils.equals(item.getCardBalanceId(), selectedVoucher.getCardBalanceId())) {
            selectedVoucher = null;
            voucherAdapter.setSelectedVoucher(null);
            // The highlight is redrawn through the presenter's adapter, the one initAdapter built
            // around voucherAdapter.
            getPresenter().mAdapter.notifyDataSetChanged();
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("CardVoucherBean", item);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * A pull-to-refresh in browse mode reloads page 1; in select mode it reloads the whole usable
     * list, since that list is not paged.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        if (submitItems == null || submitItems.isEmpty()) {
            getPresenter().loadVoucherPage(1);
        } else {
            getPresenter().loadUsableVouchers(storeId, submitItems);
        }
    }

    /**
     * In browse mode this always asks for page 2.
     */
    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        if (submitItems == null || submitItems.isEmpty()) {
            getPresenter().loadVoucherPage(2);
        } else {
            getPresenter().loadUsableVouchers(storeId, submitItems);
        }
    }

    private void goBack() {
        onBackPressed();
    }

    /**
     * Stops both the refresh and the load-more indicators, whichever one is running.
     */
    public void finishRefreshAndLoad() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        voucherAdapter.setOnItemClickListener((holder, item) -> {
            this.onVoucherClicked(holder, item);
        });
        refreshLayout.setOnRefreshListener((refreshLayout1) -> {
            this.onRefreshRequested(refreshLayout1);
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout1) -> {
            this.onLoadMoreRequested(refreshLayout1);
        });
        titleBar.setLeftClickListener(() -> CardVoucherActivity.this.goBack());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The views are found before super.initView so that recyclerView, titleBar and
        // refreshLayout are set before the rest of this method uses them.
        initViews();
        super.initView(savedInstanceState);
        submitItems = getIntent().getParcelableArrayListExtra("data");
        storeId = getIntent().getStringExtra("target_store_id");
        selectedVoucher = getIntent().getParcelableExtra("VOUCHER_SELECT");
        voucherAdapter = new UserVoucherItemBinder();
        // Highlights the voucher the caller passed, or nothing if it is null.
        voucherAdapter.setSelectedVoucher(selectedVoucher);
        // Converts 12dp to pixels for the divider spacing between voucher rows.
        int dp12 = SizeUtils.dp2px(12);
        recyclerView.addItemDecoration(new DividerDecoration(dp12, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getPresenter().initAdapter(recyclerView, voucherAdapter, UserVoucherBean.class);
        refreshLayout.setEnableAutoLoadMore(false);
        // Select mode: both refresh and load-more are disabled, because the usable list is loaded
        // once for the given store and items.
        if (submitItems != null && !submitItems.isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
            voucherAdapter.setEditMode(true);
            titleBar.setTitleText("选择额度");
            getPresenter().loadUsableVouchers(storeId, submitItems);

        } else {
            getPresenter().loadVoucherPage(1);
        }
    }

    @Override
    public void onBackPressed() {
        // Sends selectedVoucher back with RESULT_OK, so the caller sees null after the user has
        // cleared the selection; the title bar's back button also lands here through goBack.
        Intent intent = new Intent();
        intent.putExtra("CardVoucherBean", selectedVoucher);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void initViews() {
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        titleBar = findViewById(R.id.titlebar);
        recyclerView = findViewById(R.id.rv_voucher);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_voucher_list;
    }

    @Override
    public CardVoucherPresenter newP() {
        return new CardVoucherPresenter();
    }
}
