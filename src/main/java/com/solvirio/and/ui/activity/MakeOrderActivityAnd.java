/*
 * Shows an order confirmation screen and sends the payment request. start() packs the order's
 * request parameters into a SerializableMap extra. initListeners unpacks them and seeds payParams
 * with the payment method. initView must run after it, since it calls loadOrder with those
 * parameters. A successful order-detail reply reaches showOrder, which fills the measurement list,
 * recipient and goods views from the first goods entry and completes payParams. The pay button
 * sends payParams through submitPay, so the request carries the full order fields only after
 * showOrder has run.
 */
package com.solvirio.and.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MeasureOrderNumAdapter;
import adapter.PersonMeasureCountAdapter;

import com.solvirio.and.R;
import com.solvirio.and.bean.MakeOrderBean;
import com.solvirio.and.bean.MeasureBean;
import com.solvirio.and.bean.PayGoodsBean;
import com.solvirio.and.bean.Reservation;
import com.solvirio.and.bean.SerializableMap;
import com.solvirio.and.bean.WechatPayEntity;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.allavex.common.base.BasicResponse;
import com.zhy.autolayout.AutoRelativeLayout;

import app.core.BaseMvpActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ui.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvp.Presenter;

import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;

import observer.BaseObserver;

import util.ActivityNavigator;
import util.EmptyChecks;
import util.GsonUtils;
import util.ToastUtils2;

/**
 * @desc : 下单
 */
public class MakeOrderActivityAnd extends BaseMvpActivity {


    /**
     * Request parameters taken from the launching intent and sent unchanged to getOrderDetail.
     */
    public Map<String, String> orderParams;
    public RecyclerView measureList;


    /**
     * Must run before bindClickListeners and showOrder, which use payButton and the text views
     * assigned here.
     */
    public final void bindViews() {
        goodsImage = findViewById(R.id.ivGoodsImg);
        sellerPhoneText = findViewById(R.id.tvSellerPhone);
        TextView staticText = findViewById(R.id.tv_customerName);
        storeNameText = findViewById(R.id.tvStoreName);
        goodsTitleText = findViewById(R.id.tvGoodsTitle);
        TextView captionText = findViewById(R.id.tv_goods_size);
        TextView labelText = findViewById(R.id.tv_customNum);
        totalText = findViewById(R.id.tvTotal);
        EditText inputEdit = findViewById(R.id.et_note);
        sellerNameText = findViewById(R.id.tvSellerName);
        addressText = findViewById(R.id.tvAddress);
        TextView tipText = findViewById(R.id.tv_measureName);
        AutoRelativeLayout contentLayout = findViewById(R.id.arl_item);
        countText = findViewById(R.id.tvGoodsCount);
        TextView hintText = findViewById(R.id.tv_discountsValue);
        payButton = findViewById(R.id.tvPay);
        titleText = findViewById(R.id.title_txt);
        measureList = findViewById(R.id.measureList);
        ImageView imgBack = findViewById(R.id.iv_arrow);
        priceText = findViewById(R.id.tvGoodsPrice);
    }

    public final void loadOrder(Map<String, String> orderParams) {
        RetrofitHelper.getApiService().getOrderDetail(orderParams).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BasicResponse<MakeOrderBean>>(this) {
            @Override
            public void onFailure(String message) {
                super.onFailure(message);
            }

            @Override
            public void onSuccess(BasicResponse<MakeOrderBean> response) {
                // Only a reply marked as success reaches showOrder through onOrderLoaded; any
                // other reply is dropped here without a message.
                if (response.isSuccess())
                    onOrderLoaded(MakeOrderActivityAnd.this, response.getResults());


            }

            // Overridden with an empty body, so the base observer's completion handling does not
            // run for this request.
            @Override
            public void onComplete() {

            }
        });

    }

    public final void bindClickListeners() {
        // The back arrow is looked up by id here rather than kept in a field; payButton must
        // already be bound.
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        payButton.setOnClickListener(this::onClick);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_make_order;
    }


    public TextView payButton;
    public TextView addressText;

    // 收货人地址买家信息
    public TextView sellerPhoneText;//买家联系电话
    public TextView sellerNameText;//联系人名称

    // 下单的衣服
    public ImageView goodsImage;//图片
    public TextView goodsTitleText;//商品名称
    public TextView priceText;//商品价格
    public TextView countText;//商品数量
    public TextView totalText;//订单总数
    public TextView storeNameText;      //店铺名称
    /**
     * Body of the toPay request, filled in two steps: the payment method in initListeners, then
     * goods, recipient and measurement fields in showOrder.
     */
    public Map<String, String> payParams;


    @Override
    public void initListeners() {
        // Reads back the map that start() stored under "map", so launches are expected to go
        // through start().
        orderParams = ((SerializableMap) super.getIntent().getExtras().get("map")).getMap();
        payParams = new HashMap<>();
        payParams.put("payFangshi", "weixin");        //支付方式为微信支付
    }

    public TextView titleText;


    @Override
    public void initView() {
        this.bindViews();
        this.bindClickListeners();
        titleText.setText("下单");
        measureList.setLayoutManager(new LinearLayoutManager(this));
        measureList.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.recycle_1divider_shape));

        // Uses the orderParams set in initListeners, which is why that step must come first.
        loadOrder(orderParams);
    }


    @Override
    public Presenter createPresenter() {
        return null;
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPay:
                this.submitPay();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Every goods field below comes from the first goods entry only; further entries are neither
     * shown nor put into payParams.
     */
    public final void showOrder(MakeOrderBean data) {

        //量体数据
        if (data.getGoodsList().get(0).getJinhuoCustomizationStatus().equals("0")) {

            List<MeasureBean> yuyueList = data.getPersonYuyueJson();
            MeasureOrderNumAdapter measureOrderNumAdapter = new MeasureOrderNumAdapter(R.layout.item_measure_data, yuyueList);
            measureOrderNumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // The Reservation is always filled from the first row of yuyueList, whatever
                    // row was tapped; only measureBean follows the tapped position.
                    Reservation reservation = new Reservation();
                    reservation.setPersonName(yuyueList.get(0).getStoreHavePersonName());
                    reservation.setPersonPhone(yuyueList.get(0).getStoreHavePersonPhone());
                    reservation.setPersonSex(yuyueList.get(0).getStoreHavePersonSex() + "");
                    reservation.setPersonHeight(yuyueList.get(0).getPersonHeight());
                    reservation.setPersonWeight(yuyueList.get(0).getPersonWeight());
                    reservation.setBodyImgs(yuyueList.get(0).getBodyImgs());
                    reservation.setBodyLiangtiData(yuyueList.get(0).getLiangtiGroupStatus());

                    MeasureBean measureBean =  yuyueList.get(position);

                    MeasurebodyChooseActivityAnd.start(MakeOrderActivityAnd.this, yuyueList.get(position).getLiangtiFootStatus(), yuyueList.get(position).getLiangtiGroupStatus(), reservation, measureBean, null, null, "1");
                }
            });
            measureList.setAdapter(measureOrderNumAdapter);
        } else {
            List<MeasureBean> personnelMeasureList = data.getPersonnelMeasureJson();
            PersonMeasureCountAdapter personMeasureCountAdapter = new PersonMeasureCountAdapter(R.layout.item_measure_data, personnelMeasureList);
            personMeasureCountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    Bundle bundle = new Bundle();
                    // Opens TeamStaffActivityAnd for the tapped row's companyId, with the
                    // order-level company name.
                    bundle.putString("companyId", personnelMeasureList.get(position).getCompanyId());
                    bundle.putString("companyName", data.getCompanyName());
                    ActivityNavigator.startActivityWithBundle(MakeOrderActivityAnd.this, TeamStaffActivityAnd.class, bundle);
                }
            });
            measureList.setAdapter(personMeasureCountAdapter);

        }//第三方
        // 赋值订单商品信息
        List<PayGoodsBean> list = new ArrayList<>();
        // Copies count, image, number, title, jinhuoId and storeId of the first goods entry into a
        // single-item list.
        PayGoodsBean payGoodsBean = new PayGoodsBean();
        payGoodsBean.setGoodsCount(data.getGoodsList().get(0).getGoodsCount());
        payGoodsBean.setGoodsImg(data.getGoodsList().get(0).getGoodsImg());
        payGoodsBean.setGoodsNo(data.getGoodsList().get(0).getGoodsNo());
        payGoodsBean.setGoodsTitle(data.getGoodsList().get(0).getGoodsTitle());
        payGoodsBean.setJinhuoId(data.getGoodsList().get(0).getJinhuoId());
        payGoodsBean.setStoreId(data.getGoodsList().get(0).getStoreId());
        list.add(payGoodsBean);


        // Serialized with the List<PayGoodsBean> type token, so goodsList is sent as a JSON array
        // holding one object.
        payParams.put("goodsList", GsonUtils.toJsonList(list, new TypeToken<List<PayGoodsBean>>() {
        }.getType()));
        payParams.put("shouhuoPersonName", data.getStoreInfo().getFuzeren());
        // Appending "" turns the phone value into text for the string map; the displayed phone is
        // converted the same way.
        payParams.put("shouhuoPersonMobile", data.getStoreInfo().getFuzerenPhone() + "");

        if ("0".equals(data.getGoodsList().get(0).getJinhuoCustomizationStatus())) {
            payParams.put("personHaveId", data.getGoodsList().get(0).getPersonHaveId());
        } else {
            payParams.put("personnelMeasureId", data.getGoodsList().get(0).getPersonnelMeasureId());
        }
        payParams.put("measureStatus", data.getGoodsList().get(0).getJinhuoCustomizationStatus());
        payParams.put("shouhuoAddress", data.getStoreInfo().getStoreInfoAddress());

        sellerNameText.setText(data.getStoreInfo().getFuzeren());
        sellerPhoneText.setText(data.getStoreInfo().getFuzerenPhone() + "");
        addressText.setText(data.getStoreInfo().getStoreInfoAddress());

        // 赋值商品信息
        storeNameText.setText(data.getGoodsList().get(0).getStoreName());
        // The image load is skipped when the URL is empty, leaving the image view as laid out.
        if (!EmptyChecks.isCharSequenceEmpty(data.getGoodsList().get(0).getGoodsImg()))
            Glide.with(this).load(data.getGoodsList().get(0).getGoodsImg()).into(goodsImage);
        goodsTitleText.setText(data.getGoodsList().get(0).getGoodsTitle());
        // Example: a money value of 99.5 and a count of 2 display as "¥99.5" and "x2".
        priceText.setText("¥" + data.getGoodsList().get(0).getGoodsMoney());
        countText.setText("x" + data.getGoodsList().get(0).getGoodsCount());

        // The total comes from the order's sumMoney as returned, not from price times count.
        totalText.setText(data.getSumMoney() + "");
    }

    /**
     * Shows the loading view on subscribe and hides it on completion or error. A reply not marked
     * as success shows the server's result message.
     */
    public final void submitPay() {
        RetrofitHelper.getApiService().toPay(payParams).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BasicResponse<WechatPayEntity>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(BasicResponse<WechatPayEntity> response) {
                if (response.isSuccess()) {
                    onPayLoaded(MakeOrderActivityAnd.this, response.getResults());
                } else {
                    ToastUtils2.show(response.getResultMsg());
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtils2.show("支付请求失败，请重试");
            }
        });
    }

    public final void onPayEntity(WechatPayEntity data) {
    }



    /**
     * Static bridge the order observer calls with the activity reference to reach showOrder.
     */
    public static void onOrderLoaded(MakeOrderActivityAnd activity, MakeOrderBean data) {
        activity.showOrder(data);
    }

    public static void onPayLoaded(MakeOrderActivityAnd activity, WechatPayEntity data) {
        activity.onPayEntity(data);
    }

    /**
     * The map is wrapped in SerializableMap so it can travel in the intent's Bundle under "map",
     * the key initListeners reads.
     */
    public static void start(Context context, Map<String, String> orderParams) {
        Intent intent = new Intent();
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(orderParams);
        Bundle bundle = new Bundle();
        bundle.putSerializable("map", myMap);

        intent.putExtras(bundle);
        intent.setClass(context, MakeOrderActivityAnd.class);
        context.startActivity(intent);
    }
}
