/*
 * Shows one product, loaded through the presenter by the id carried in the launch intent. From
 * this screen the user can favorite it, add it to the cart, buy it at once, view its parameters or
 * open its reviews. initPage binds views and listeners, shows the cached cart count or asks the
 * presenter for cart data when none is cached, and then requests the detail. showGoodsDetail is
 * the public entry for the loaded result: it fills the views and stores goodsDetail for the click
 * handlers. Buy-now builds a one-item order bean locally and opens the order screen, while
 * add-to-cart goes through the presenter.
 */
package com.solvirio.and.module.measure_master.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.MasterSubmitBean;
import com.solvirio.and.bean.ParameListBean;
import com.solvirio.and.bean.ToolsGoodsDetailBean;
import com.solvirio.and.module.common.evaluate.GoodsEvaluateListActiviy;
import com.solvirio.and.module.measure_master.bean.ShopCartResBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.banner.Banner;
import com.allavex.ui.view.TitleBar;

import app.presenter.ShopDetailsPresenter;

import app.adapter2.ImageAdapter;

import app.goods.spec.SpecSelectDialog;
import app.goods.spec.ParamListDialog;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;

import ui.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailsActivity extends BaseActivity<ShopDetailsPresenter> {
    /**
     * Product id read from the intent in initPage; it is used for loading, favoriting, cart
     * additions and reviews.
     */
    public String toolId;

    /**
     * The id goes under the same extra key that initPage reads back, so the two key strings must
     * stay equal.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, ShopDetailsActivity.class);
        intent.putExtra("cyverioToolId", id);
        ActivityUtils.startActivity(intent);
    }

    public TextView buyNowButton;
    public Banner banner;
    public TextView descriptionText;
    public TextView priceText;
    public TextView paramsButton;
    public TextView commentsText;
    public TextView monthlySalesText;
    public CheckBox favoriteCheckBox;

    public String favoriteId;
    public TextView storeFollowButton;
    public RecyclerView detailRecycler;
    public List<ParameListBean> parameList;
    public View bottomBar;
    public TextView addToCartButton;
    public TextView cartButton;
    public TextView cartCountText;
    public TitleBar titleBar;

    public final void initBanner(List<String> bannerList) {
        banner.setViewHolder(new BannerViewHolder());
        banner.setImages(bannerList);
        banner.start();
        // Clicking a banner page previews the whole image list, starting at the clicked position.
        banner.setOnBannerClickListener(pos -> {
            previewBannerImages(bannerList, pos);
        });
    }

    private void previewBannerImages(List<String> bannerList, int pos) {
        getPresenter().previewImages(bannerList, pos, banner);
    }

    /**
     * Callback for the spec dialog in add-to-cart mode. It receives spec then count, while the
     * presenter takes id, count, spec.
     */
    private void addToCart(String spec, int count) {
        getPresenter().addToCart(toolId, count, spec);
    }

    /**
     * Buy-now bypasses the presenter and builds the order bean locally.
     */
    private void buyNow(String spec, int count) {
        submitSingleOrder(count, spec);
    }


    @Override
    public ShopDetailsPresenter newP() {
        return new ShopDetailsPresenter();
    }


    @Override

    public int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        initViews();
        bindClickListeners();
        setStatusBarColorWhite();
        // A cached value of -1 means no cart total is known, so the presenter is asked for cart
        // data instead of showing a number. Otherwise counts above 99 are capped, e.g. 120 shows
        // 99+ and 42 shows 42.
        if (AppDataUtils.getCartNum() == -1) {
            getPresenter().loadShopPage(1);
        } else {
            if (AppDataUtils.getCartNum() <= 99)
                cartCountText.setText(String.valueOf(AppDataUtils.getCartNum()));
            else
                cartCountText.setText("99+");
        }

        // A missing extra yields null, and that null is passed to loadGoodsDetail as is.
        toolId = getIntent().getStringExtra("cyverioToolId");
        getPresenter().loadGoodsDetail(toolId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void bindClickListeners() {
        favoriteCheckBox.setOnClickListener(this::onViewClicked);
        cartButton.setOnClickListener(this::onViewClicked);
        storeFollowButton.setOnClickListener(this::onViewClicked);
        addToCartButton.setOnClickListener(this::onViewClicked);
        buyNowButton.setOnClickListener(this::onViewClicked);
        paramsButton.setOnClickListener(this::onViewClicked);
        commentsText.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge whenever the screen resumes, using the same -1 and 99+ rules as
        // initPage.
        int cartNum = AppDataUtils.getCartNum();
        if (cartNum != -1)
            cartCountText.setText(cartNum <= 99 ? String.valueOf(cartNum) : "99+");
    }


    public void onViewClicked(View v) {
        // Buy-now, store and add-to-cart all dereference goodsDetail, so their clicks are dropped
        // until the detail has arrived.
        if (goodsDetail == null && (v.getId() == R.id.tv_buy_now || v.getId() == R.id.tv_service || v.getId() == R.id.tv_add_to_cart)) return;
        switch (v.getId()) {
            case R.id.tv_collect:
                // A CheckBox toggles before its click listener runs, so isChecked reports the new
                // state. Unchecked means the user just cleared it, and favoriteId goes to
                // loadGoodsList; checked means addFavorite with the product id.
                if (!favoriteCheckBox.isChecked()) {
                    getPresenter().loadGoodsList(favoriteId);
                } else {
                    getPresenter().addFavorite(toolId);
                }
                break;
            case R.id.tv_buy_now:
                SpecSelectDialog.newInstance(goodsDetail)
                        .setSpecText("立即购买")
                        .setListener(this::buyNow)
                        .show(this);
                break;

            case R.id.tv_cart:
                ActivityUtils.startActivity(MasterCartActivity.class);
                break;

            case R.id.tv_service:
                getPresenter().loadStoreDetails(goodsDetail.getStoreId());
                break;
            // parameList is whatever the last showGoodsDetail stored, and is null before the
            // detail loads.
            case R.id.tv_spec:
                ParamListDialog.newInstance(parameList)
                        .show(this);
                break;
            case R.id.tv_add_to_cart:
                SpecSelectDialog.newInstance(goodsDetail)
                        .setSpecText("加入购物车")
                        .setListener(this::addToCart)
                        .show(this);
                break;

            case R.id.tv_evaluate:
            GoodsEvaluateListActiviy.startByTool(this, toolId);
            break;

        }
    }

    /**
     * Set only by showGoodsDetail; null until the detail has loaded.
     */
    public ToolsGoodsDetailBean goodsDetail;

    public void showGoodsDetail(ToolsGoodsDetailBean goodsDetail) {
        this.goodsDetail = goodsDetail;

        initBanner(goodsDetail.getImgsList());
        initDetailList(goodsDetail.getImageTextList());
        descriptionText.setText(goodsDetail.getDescri());
        priceText.setText("¥" + goodsDetail.getMoney());
        monthlySalesText.setText("月销" + goodsDetail.getStoreMonthlySales());
        // A non-null favorite id means the product is already favorited. When it is null the box
        // is cleared, but the previous favoriteId is kept.
        if (goodsDetail.getShoucangId() != null) {
            favoriteCheckBox.setChecked(true);
            favoriteId = goodsDetail.getShoucangId();
        } else {
            favoriteCheckBox.setChecked(false);
        }
        titleBar.setTitleText(goodsDetail.getTitle());

        commentsText.setText("精彩评价（" + goodsDetail.getCommentCount() + "）");

        parameList = goodsDetail.getParameList();
    }

    public void reloadDetails() {
        getPresenter().loadGoodsDetail(toolId);
    }


    /**
     * Sums getGoodsNum over every cart entry, e.g. entries of 2 and 3 give 5, and an empty list
     * gives 0. The total is shown and cached, so initPage and onResume can show it without loading
     * again.
     */
    public void updateCartCount(List<ShopCartResBean> dataList) {
        int cartGoodsCount = 0;
        for (ShopCartResBean shopCartResBean : dataList) {
            cartGoodsCount += shopCartResBean.getGoodsNum();
        }
        cartCountText.setText(String.valueOf(cartGoodsCount));
        AppDataUtils.setCartNum(cartGoodsCount);
    }

    public void addToCartCount(int goodsCount) {
        // Adds to the cached total rather than reloading the cart, unless no total is known yet.
        if (AppDataUtils.getCartNum() == -1) {
            getPresenter().loadShopPage(1);
            return;
        }
        // Example: a cached 4 plus 2 added stores and shows 6.
        AppDataUtils.setCartNum(AppDataUtils.getCartNum() +goodsCount);
        cartCountText.setText(String.valueOf(AppDataUtils.getCartNum()));
    }

    public final void initDetailList(List<String> data) {
        ImageAdapter imageAdapter = new ImageAdapter(R.layout.item_image_match);
        // With null data no adapter is set and the list stays empty; otherwise each string is
        // drawn by the image binder.
        if (data != null) {
            Items list = new Items(data);
            MultiTypeAdapter adapter = new MultiTypeAdapter(list);
            adapter.register(String.class, imageAdapter);
            detailRecycler.setLayoutManager(new LinearLayoutManager(this));
            detailRecycler.setAdapter(adapter);
        }
    }

    public final void initViews() {
        cartButton = findViewById(R.id.tv_cart);
        commentsText = findViewById(R.id.tv_evaluate);
        cartCountText = findViewById(R.id.tv_cart_count);
        titleBar = findViewById(R.id.titlebar);
        buyNowButton = findViewById(R.id.tv_buy_now);
        storeFollowButton = findViewById(R.id.tv_service);
        paramsButton = findViewById(R.id.tv_spec);
        favoriteCheckBox = findViewById(R.id.tv_collect);
        priceText = findViewById(R.id.tv_price);
        monthlySalesText = findViewById(R.id.tv_sales);
        bottomBar = findViewById(R.id.view_place1);
        addToCartButton = findViewById(R.id.tv_add_to_cart);
        detailRecycler = findViewById(R.id.rv_details);
        banner = findViewById(R.id.banner);
        descriptionText = findViewById(R.id.tv_name);


    }

    //提交
    public final void submitSingleOrder(int num, String spec) {
        MasterSubmitBean submitBean = new MasterSubmitBean();
        List<MasterSubmitBean.GoodsBean> goodsBeans = new ArrayList<>();
        MasterSubmitBean.GoodsBean goodsBean = new MasterSubmitBean.GoodsBean();
        // Only the first image is used; with no images the item keeps no image.
        if (goodsDetail.getImgsList() != null && goodsDetail.getImgsList().size() > 0) {
            goodsBean.setImg(goodsDetail.getImgsList().get(0));
        }
        // The item's price and name come from the loaded detail, and the chosen spec and count
        // come from the dialog.
        goodsBean.setCyverioToolId(goodsDetail.getCyverioToolId());
        goodsBean.setNum(num);
        goodsBean.setName(goodsDetail.getDescri());
        goodsBean.setPrice(goodsDetail.getMoney());
        goodsBean.setSpec(spec);
        goodsBean.setExpressCost(goodsDetail.getExpressCost());//运费
        goodsBeans.add(goodsBean);
        submitBean.setCyverioToolToOrderVOs(goodsBeans);

        // Type 1 selects the store-coupon branch in SubmitOrderActivity.chooseDiscount and its
        // direct submitOrder call.
        SubmitOrderActivity.launch(this, submitBean, 1);
    }
}
