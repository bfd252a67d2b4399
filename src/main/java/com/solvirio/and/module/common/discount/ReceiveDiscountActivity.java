/*
 * Lists coupons for the user, either to browse them or to pick one for an order. The two static
 * launchers open it for a result with a coupon type and the current pick, plus either cart ids or
 * a store id and coupon request beans, and return an Observable of the result. A couponType other
 * than -1 means selection mode, where choosing a row returns it under PARAM_COUPON, and the back
 * button always returns the current pick. Loading and paging are done by ReceiveDiscountPresenter,
 * which owns the item list.
 */
package com.solvirio.and.module.common.discount;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.CouponReqBean;
import com.solvirio.and.bean.ReceiveDiscountBean;
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity;
import com.solvirio.and.module.measure_master.activity.GetDiscountDetailActivity;
import com.solvirio.and.R;
import com.allavex.common.widget.RecyclerViewForEmpty;
import com.allavex.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import coupon.ui.ReceiveDiscountItem;
import recycler.BaseViewHolder;
import result.ActivityResult2;
import result.ActivityResultRequest;
import io.reactivex.Observable;

public class ReceiveDiscountActivity extends BaseActivity<ReceiveDiscountPresenter> {

    public TitleBar titleBar;
    public RecyclerViewForEmpty recyclerView;
    public ReceiveDiscountItem adapter;
    public ReceiveDiscountBean selectedDiscount;

    /**
     * -1, the default when the extra is missing, means browse mode. Any other value means
     * selection mode, and it is also passed to the adapter and the coupon request.
     */
    public int couponType = -1;
    public List<String> goodsCartIds;
    public List<CouponReqBean> couponReqBeans;

    /**
     * The cast requires goodsCartIds to be an ArrayList at runtime. This launcher sends no
     * storeId, so the load gets null for it.
     */
    public static Observable<ActivityResult2> startWithCartIds(AppCompatActivity activity, int couponType, List<String> goodsCartIds, ReceiveDiscountBean selectedDiscount) {
        Intent intent = new Intent(activity, ReceiveDiscountActivity.class);
        intent.putExtra("couponType", couponType);
        intent.putStringArrayListExtra("goodsCartIds", (ArrayList<String>) goodsCartIds);
        intent.putExtra("mReceiveDiscountBean", selectedDiscount);
        return new ActivityResultRequest(activity).startForResult(intent);
    }

    /**
     * couponReqBeans must be an ArrayList of Parcelable items for the cast and the extra to work.
     */
    public static Observable<ActivityResult2> startWithCoupons(AppCompatActivity activity, String storeId, int couponType, List<CouponReqBean> couponReqBeans, ReceiveDiscountBean selectedDiscount) {
        Intent intent = new Intent(activity, ReceiveDiscountActivity.class);
        intent.putExtra("couponType", couponType);
        intent.putExtra("storeId", storeId);
        intent.putParcelableArrayListExtra("couponReqBeanList", (ArrayList<? extends Parcelable>) couponReqBeans);
        intent.putExtra("mReceiveDiscountBean", selectedDiscount);
        return new ActivityResultRequest(activity).startForResult(intent);
    }


    @Override
    public ReceiveDiscountPresenter newP() {
        return new ReceiveDiscountPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_discount;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views are looked up before super.initView and before the adapter is bound to
        // recyclerView.
        findViews();
        super.initView(savedInstanceState);
        if (getIntent() != null) {
            couponType = getIntent().getIntExtra("couponType", -1);
            goodsCartIds = getIntent().getStringArrayListExtra("goodsCartIds");
            couponReqBeans = getIntent().getParcelableArrayListExtra("couponReqBeanList");
            selectedDiscount = getIntent().getParcelableExtra("mReceiveDiscountBean");
        }
        // Requests page 1 with the extras read above; when a launcher did not set one of them,
        // null or -1 is passed on.
        getP().loadCoupons(1, getIntent().getStringExtra("storeId"), couponType, couponReqBeans, goodsCartIds);
        adapter = new ReceiveDiscountItem(couponType);
        // Seeds the adapter with the caller's current pick so that row shows as selected.
        adapter.setSelectedDiscount(selectedDiscount);
        getP().initAdapter(recyclerView, adapter, ReceiveDiscountBean.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter.setOnItemClickListener((baseViewHolder, receiveDiscountBean) -> {
            openDetail(baseViewHolder, receiveDiscountBean);
        });

        // the row's status button (立即使用/取消使用), which ReceiveDiscountItem fills as tv_status
        adapter.setOnChildClickListener(R.id.tv_status, (baseViewHolder, view, receiveDiscountBean) -> {

            onReceiveClick(baseViewHolder, view, receiveDiscountBean);
        });
        titleBar.setLeftClickListener(this::onBackPressed);

    }

    private void onReceiveClick(BaseViewHolder baseViewHolder, View view, ReceiveDiscountBean receiveDiscountBean) {
        // In selection mode a click deselects the current coupon or returns the clicked one
        if (couponType != -1) {
            if (selectedDiscount != null && TextUtils.equals(selectedDiscount.getCouponId(), receiveDiscountBean.getCouponId())) {
                selectedDiscount = null;
                adapter.setSelectedDiscount(null);
                getP().mAdapter.notifyDataSetChanged();
            } else {
                Intent intent = new Intent();
                intent.putExtra("PARAM_COUPON", receiveDiscountBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            // In browse mode, a coupon limited to goods opens its goods detail by coupon id, and
            // any other coupon opens the store page by store id. openDetail makes the same choice
            // for a plain row tap.
            if (receiveDiscountBean.getUseGoods() != 0) {
                GetDiscountDetailActivity.start(baseViewHolder.getItemView().getContext(), receiveDiscountBean.getCouponId());
            } else {
                FactoryStoreDetailActivity.start(this, receiveDiscountBean.getStoreId());
            }
        }
    }

    private void openDetail(BaseViewHolder baseViewHolder, ReceiveDiscountBean receiveDiscountBean) {
        if (receiveDiscountBean.getUseGoods() != 0) {
            GetDiscountDetailActivity.start(baseViewHolder.getItemView().getContext(), receiveDiscountBean.getCouponId());
        } else {
            FactoryStoreDetailActivity.start(this, receiveDiscountBean.getStoreId());
        }
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Back always reports RESULT_OK with selectedDiscount, which is null after a deselect, so
        // the caller learns the pick was cleared instead of seeing a cancel.
        intent.putExtra("PARAM_COUPON", selectedDiscount);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Must run before initView uses recyclerView or titleBar.
     */
    public final void findViews() {
        recyclerView = findViewById(R.id.rv_discount);
        titleBar = findViewById(R.id.titlebar);
    }
}
