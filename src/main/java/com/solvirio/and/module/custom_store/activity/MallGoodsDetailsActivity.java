/*
 * Shows one mall goods item and turns the user's buy and cart choices into cart additions or order
 * confirmations. initView reads the goods id from the intent and asks the presenter to load it.
 * bindGoodsDetails is the entry that receives the loaded bean: it fills the views, picks grid or
 * single-price display and requests store info, which arrives separately through bindStoreInfo.
 * Most click handlers read the goodsDetails field set there, so they depend on the details having
 * loaded. Buy and cart clicks open either a spec dialog or a count dialog, and the dialog
 * callbacks end in submitSpecOrder or submitOrder.
 */
package com.solvirio.and.module.custom_store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.GoodsDetailsBean;
import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.bean.MallSubmitReqBean;
import com.solvirio.and.bean.ParameListBean;
import com.solvirio.and.module.common.evaluate.GoodsEvaluateListActiviy;
import com.solvirio.and.module.common.service.WebviewActivity;
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity;
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.allavex.common.base.BasicResponse;
import com.allavex.ui.banner.Banner;
import com.allavex.ui.view.TitleBar;

import app.adapter2.GoodsRankPriceAdapter;
import app.adapter2.ImageAdapter;
import ui.BannerViewHolder;
import app.goods.spec.GoodsOrderApi;
import app.goods.spec.GoodsSpecFragment;
import app.goods.spec.ParamListDialog;
import app.image.ImageLoader;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import app.network.StoreApiRepository;
import app.store.presenter.GoodsDetailsPresenter;

import util.FormatUtils;
import util.GoodsPriceUtils;
import util.ToastUtils2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail page for mall products.
 * Hosts the goods cover, rank prices, spec dialog, image-text details, parameters and buy entries.
 */
public class MallGoodsDetailsActivity extends BaseActivity<GoodsDetailsPresenter> {

    /**
     * Read from the "mGoodsId" intent extra, the same key that start writes.
     */
    public String goodsId;
    /**
     * Set only by bindGoodsDetails; the button, price and submit methods read this field, so they
     * require the details to be loaded first.
     */
    public GoodsDetailsBean goodsDetails;
    /**
     * Created by the first showSpecDialog call and reused by every later one.
     */
    public GoodsSpecFragment specFragment;

    /**
     * Backing list for the first rank-price grid; updatePriceViews fills it with type-0 price
     * rows, and secondRankItems with type-1 rows.
     */
    public Items rankItems;
    public MultiTypeAdapter rankAdapter;
    public Items secondRankItems;
    public MultiTypeAdapter secondRankAdapter;
    /**
     * Set only by bindStoreInfo and passed to the customer-service page; it stays null until store
     * info has arrived.
     */
    public String storeName;
    /**
     * Starts empty and is replaced by the bean's parameter list, which may be null; showParams
     * handles both null and empty.
     */
    public List<ParameListBean> paramList = new ArrayList<>();
    public TitleBar titleBar;
    public Banner banner;
    public TextView titleText;
    public TextView descriptionText;
    public TextView priceText;
    public TextView salesText;
    public TextView evaluateButton;
    public TextView customLabelView;
    public TextView customDaysText;
    public RecyclerView imageTextList;
    public RecyclerView rankList;
    public RecyclerView secondRankList;
    public TextView shippingFeeText;
    public TextView addToCartButton;
    public TextView paramButton;
    public TextView shareButton;
    public TextView storeNameText;
    public TextView buyNowButton;
    public TextView customBuyButton;
    public TextView webButton;
    public TextView storeDetailButton;
    public ImageView storeImage;
    public RelativeLayout secondPriceLayout;
    public TextView secondPriceText;
    public View footerView;

    /**
     * Puts the id under the "mGoodsId" key that initView reads back.
     */
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, MallGoodsDetailsActivity.class);
        intent.putExtra("mGoodsId", goodsId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Shop type 1 opens MallGoodsDetailsActivity2 instead; every other value, including 0, opens
     * this page.
     */
    public static void openByType(Context context, String goodsId, int goodsShopType) {
        if (goodsShopType == 1) {
            MallGoodsDetailsActivity2.start(context, goodsId, goodsShopType);
        } else {
            start(context, goodsId);
        }
    }

    /**
     * Loads the details first to learn the shop type, then routes through openDetailsFromResponse;
     * a failed request only shows its message as a toast.
     */
    public static void fetchAndOpen(Context context, String goodsId) {
        StoreApiRepository.getInstance()
                .getGoodsDetails(goodsId)
                .subscribe(res -> openDetailsFromResponse(context, res),
                        error -> showError(error));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views and their click listeners are set up before super.initView, so the fields are
        // assigned before the base setup and the loading below run.
        bindViews();
        bindClickListeners();
        super.initView(savedInstanceState);
        setStatusBarColorWhite();
        // The id is null when the extra is missing; it is passed to the presenter as is.
        goodsId = getIntent().getStringExtra("mGoodsId");
        getPresenter().loadGoodsDetails(goodsId);
        initRankLists();
    }

    @Override
    public GoodsDetailsPresenter newP() {
        return new GoodsDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_goods_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    /**
     * Looks up all views of the page.
     */
    public final void bindViews() {
        banner = findViewById(R.id.banner);
        titleText = findViewById(R.id.tv_title);
        priceText = findViewById(R.id.tv_price);
        salesText = findViewById(R.id.tv_monthly_sales);
        descriptionText = findViewById(R.id.tv_description);
        imageTextList = findViewById(R.id.rv_img);
        addToCartButton = findViewById(R.id.tv_add_shopping_cart);
        buyNowButton = findViewById(R.id.tv_buy_now);
        customBuyButton = findViewById(R.id.tv_buy);
        shareButton = findViewById(R.id.tv_share);
        shippingFeeText = findViewById(R.id.tv_transportation_cost);
        customLabelView = findViewById(R.id.tv_custom);
        customDaysText = findViewById(R.id.tv_custom_day);
        webButton = findViewById(R.id.web_button);
        titleBar = findViewById(R.id.titlebar);
        paramButton = findViewById(R.id.tv_param);
        footerView = findViewById(R.id.ll_bottom);
        evaluateButton = findViewById(R.id.tv_evaluate);
        secondPriceText = findViewById(R.id.tv_price_second);
        secondPriceLayout = findViewById(R.id.rl_price_second);
        secondRankList = findViewById(R.id.rv_goods_rank_price_second);
        rankList = findViewById(R.id.rv_goods_rank_price);
        storeNameText = findViewById(R.id.tv_store_name);
        storeImage = findViewById(R.id.iv);
        storeDetailButton = findViewById(R.id.tv_store_details);
        LinearLayout storeLayout = findViewById(R.id.ll_store);
        TextView shippingFeeTitle = findViewById(R.id.tv_transportation_cost_title);
    }

    /**
     * Routes all clickable views to {@link #onViewClicked(View)}.
     */
    public final void bindClickListeners() {
        shareButton.setOnClickListener(this::onViewClicked);
        paramButton.setOnClickListener(this::onViewClicked);
        evaluateButton.setOnClickListener(this::onViewClicked);
        storeDetailButton.setOnClickListener(this::onViewClicked);
        customBuyButton.setOnClickListener(this::onViewClicked);
        webButton.setOnClickListener(this::onViewClicked);
        addToCartButton.setOnClickListener(this::onViewClicked);
        buyNowButton.setOnClickListener(this::onViewClicked);
    }

    /**
     * Sets up the two rank-price grids.
     */
    public final void initRankLists() {
        // Both grids use three columns and the same row type; only the boolean given to
        // GoodsRankPriceAdapter differs between them.
        rankItems = new Items();
        rankAdapter = new MultiTypeAdapter(rankItems);
        GoodsRankPriceAdapter priceAdapter = new GoodsRankPriceAdapter(false, this);
        rankList.setLayoutManager(new GridLayoutManager(this, 3));
        rankAdapter.register(GoodsRankPriceBean.class, priceAdapter);
        rankList.setAdapter(rankAdapter);

        secondRankItems = new Items();
        secondRankAdapter = new MultiTypeAdapter(secondRankItems);
        GoodsRankPriceAdapter secondAdapter = new GoodsRankPriceAdapter(true, this);
        secondRankList.setLayoutManager(new GridLayoutManager(this, 3));
        secondRankAdapter.register(GoodsRankPriceBean.class, secondAdapter);
        secondRankList.setAdapter(secondRankAdapter);
    }

    /**
     * Fills the page with the loaded goods details and requests the store info.
     */
    public void bindGoodsDetails(GoodsDetailsBean result) {
        // Stored before anything else because updateButtonVisibility, updatePriceViews and later
        // clicks read the field, not the parameter.
        goodsDetails = result;
        setBannerImages(result.getImgsList());
        titleText.setText(result.getGoodsMaxLengthTitle());
        // The express cost is shown with the 元 unit appended.
        shippingFeeText.setText(result.getExpressCost() + "元");
        titleBar.setTitleText(result.getGoodsMaxLengthTitle());
        descriptionText.setText(result.getGoodsDesc());
        // This text is only the first value; in the single-price case updatePriceViews overwrites
        // it with the larger of the base and lowest type-0 price.
        priceText.setText(String.format("¥%s", FormatUtils.doubleFormat(result.getGoodsMoney())));
        salesText.setText(String.format("月销 %d", result.getMonthlySales()));
        evaluateButton.setText(String.format("精彩评价（%d）", result.getCommentCount()));
        // A start day of 0 hides both the label and the range; otherwise only the text is set,
        // e.g. start 7 and end 15 give "7-15天".
        if (result.getGoodsDingzhiStartDay() == 0) {
            customLabelView.setVisibility(View.GONE);
            customDaysText.setVisibility(View.GONE);
        } else {
            customDaysText.setText(String.format("%d-%d天", result.getGoodsDingzhiStartDay(), result.getGoodsDingzhiEndDay()));
        }
        paramList = result.getParameList();
        initImageTextList(goodsDetails.getGoodsImageTextList());
        updateButtonVisibility();
        updatePriceViews();
        // Store info is requested last; its answer comes back separately through bindStoreInfo.
        getPresenter().loadStoreDetails(result.getStoreId());
        result.getGoodsType();
    }

    /**
     * Shows the store name and cover image.
     */
    public void bindStoreInfo(StoreDetailsBean result) {
        // storeName is kept in a field because the customer-service click needs it later.
        storeName = result.getStoreInfo().getStoreName();
        storeNameText.setText(storeName);
        ImageLoader.getInstance().load(this, storeImage, result.getStoreInfo().getStoreZhengmianImg());
    }

    /**
     * Goods type 2 shows the custom buy button and type 3 hides it; any other type leaves the
     * layout's visibility unchanged.
     */
    public final void updateButtonVisibility() {
        if (goodsDetails.getGoodsType() == 2) {
            customBuyButton.setVisibility(View.VISIBLE);
        } else if (goodsDetails.getGoodsType() == 3) {
            customBuyButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the image-text detail list when the goods has one.
     */
    public final void initImageTextList(List<String> goodsImageTextList) {
        ImageAdapter adapter = new ImageAdapter(R.layout.item_nested_goods);
        // With a null list no adapter is attached, so the image-text area shows nothing.
        if (goodsImageTextList != null) {
            Items images = new Items(goodsImageTextList);
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(images);
            multiTypeAdapter.register(String.class, adapter);
            imageTextList.setLayoutManager(new LinearLayoutManager(this));
            imageTextList.setAdapter(multiTypeAdapter);
        }
    }

    /**
     * Casts the response result to GoodsDetailsBean and routes by its shop type, so the matching
     * detail page opens for the goods id it carries.
     */
    public static void openDetailsFromResponse(Context context, BasicResponse res) throws Exception {
        GoodsDetailsBean goodsDetailsBean = (GoodsDetailsBean) res.getResults();
        openByType(context, goodsDetailsBean.getGoodsId(), goodsDetailsBean.getGoodsShopType());
    }

    public static void showError(Throwable error) throws Exception {
        ToastUtils2.show(error.getMessage());
    }

    /**
     * Shows the goods images in the banner; a click opens the image preview.
     */
    public final void setBannerImages(List<String> imgsList) {
        // With no images the banner is left unconfigured and never started.
        if (imgsList == null || imgsList.isEmpty()) {
            return;
        }
        banner.setViewHolder(new BannerViewHolder());
        banner.setImages(imgsList);
        banner.start();
        // The click passes the full list and the tapped index so the preview can start at that
        // image, with the banner view handed on to the presenter.
        banner.setOnBannerClickListener(index -> onBannerClicked(imgsList, index));
    }

    private void onBannerClicked(List<String> imgsList, int index) {
        getPresenter().previewImages(imgsList, index, banner);
    }

    /**
     * Shows either the rank-price grids or the single (and optional second) price.
     */
    public final void updatePriceViews() {
        // Both checks read the same price list; the multiple-price case wins, so the single and
        // second prices are hidden even when type-1 prices exist.
        boolean hasMultiplePrices = GoodsPriceUtils.hasMultipleTypeZeroPrice(goodsDetails.getGoodsPriceVOList());
        boolean hasTypeOnePrice = GoodsPriceUtils.hasTypeOnePrice(goodsDetails.getGoodsPriceVOList());
        if (hasMultiplePrices) {
            // Rows come from buildConditionWords, once for price type 0 and once for type 1, each
            // time with the goods type.
            rankItems.addAll(GoodsPriceUtils.buildConditionWords(goodsDetails.getGoodsPriceVOList(), 0, goodsDetails.getGoodsType()));
            rankAdapter.notifyDataSetChanged();
            secondRankItems.addAll(GoodsPriceUtils.buildConditionWords(goodsDetails.getGoodsPriceVOList(), 1, goodsDetails.getGoodsType()));
            secondRankAdapter.notifyDataSetChanged();
            secondPriceLayout.setVisibility(View.GONE);
            priceText.setVisibility(View.GONE);
        } else {
            secondRankList.setVisibility(View.GONE);
            rankList.setVisibility(View.GONE);
            // The shown price is the larger of the base money and the lowest type-0 price; e.g.
            // base 80 with a lowest type-0 price of 95 shows 95, while base 120 shows 120.
            double actualPrice = Math.max(goodsDetails.getGoodsMoney(),
                    GoodsPriceUtils.getMinPriceByType(goodsDetails.getGoodsPriceVOList(), 0));
            priceText.setText(FormatUtils.getPriceStr(actualPrice));
            // The second price row appears only when a type-1 price exists, and then shows the
            // lowest type-1 price.
            if (hasTypeOnePrice) {
                secondPriceLayout.setVisibility(View.VISIBLE);
                secondPriceText.setText(FormatUtils.getPriceStr(GoodsPriceUtils.getMinPriceByType(goodsDetails.getGoodsPriceVOList(), 1)));
            } else {
                secondPriceLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Routes by view id; buy now and add-to-cart use the spec dialog only for goods type 2 and the
     * count dialog otherwise, with state 2 for ordering and 1 for the cart, while tv_buy always
     * opens the spec dialog in state 0.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_param) {
            showParams();
        } else if (id == R.id.tv_buy) {
            showSpecDialog(0);
        } else if (id == R.id.tv_evaluate) {
            GoodsEvaluateListActiviy.startByToolAndStore(this, goodsDetails.getGoodsId(), goodsDetails.getStoreId());
        } else if (id == R.id.web_button) {
            // storeName is still null if store info has not arrived yet.
            WebviewActivity.startCustomerService(this, storeName);
        } else if (id == R.id.tv_buy_now) {
            if (goodsDetails.getGoodsType() == 2) {
                showSpecDialog(2);
            } else {
                showCountDialog(2);
            }
        } else if (id == R.id.tv_add_shopping_cart) {
            if (goodsDetails.getGoodsType() == 2) {
                showSpecDialog(1);
            } else {
                showCountDialog(1);
            }
        } else if (id == R.id.tv_store_details) {
            FactoryStoreDetailActivity.start(this, goodsDetails.getStoreId());
        }
    }

    public final void showParams() {
        // Null and empty parameter lists both show a toast instead of opening the dialog.
        if (paramList == null || paramList.size() <= 0) {
            ToastUtils2.show("商品参数为空");
            return;
        }
        ParamListDialog.newInstance(paramList).showDialog(this);
    }

    /**
     * Shows the specification dialog; the dialog is created once and reused.
     */
    public final void showSpecDialog(int buttonState) {
        if (specFragment == null) {
            // The fragment is built with the first button state only; later calls reuse it and
            // pass the current state through onInsetChanged.
            specFragment = GoodsSpecFragment.newInstance(goodsDetails, buttonState);
        }
        // The listener is replaced on every call so the lambda captures the current buttonState; a
        // reused dialog would otherwise submit under the state of an earlier click.
        specFragment.setOnSpecSelectedListener((specName, count, processType, price) -> {
            submitSpecOrder(buttonState, specName, count, processType, price);
        });
        specFragment.onInsetChanged(buttonState);
        specFragment.showDialog(this);
    }

    /**
     * Shows the quantity dialog for goods without specifications.
     */
    public final void showCountDialog(int buttonState) {
        // A new dialog is built on every call with the current state and goods.
        GoodsOrderApi.Companion.newInstance(buttonState, goodsDetails)
                .setOnCountSelectedListener(count -> onBuyCountSelected(buttonState, count))
                .showDialog(this);
    }

    /**
     * The listener is a Kotlin function type, so this adapter has to return Unit.INSTANCE after
     * submitting.
     */
    private Unit onBuyCountSelected(int buttonState, Integer count) {
        submitOrder(buttonState, count);
        return Unit.INSTANCE;
    }

    /**
     * Adds the goods to the cart (state 1) or opens the order confirmation.
     */
    public final void submitOrder(int buttonState, int count) {
        // State 1 adds to the cart with no spec id and process type 0; any other state builds a
        // request with the base goods money and opens order confirmation for the goods' store.
        if (buttonState == 1) {
            getPresenter().addToCart(goodsDetails.getGoodsId(), count, null, 0, goodsDetails.getGoodsShopType());
        } else {
            MallSubmitReqBean submitReqBean = new MallSubmitReqBean();
            submitReqBean.setNum(count);
            submitReqBean.setGoodsType(goodsDetails.getGoodsType());
            submitReqBean.setGoodsMoney(goodsDetails.getGoodsMoney());
            submitReqBean.setGoodsId(goodsDetails.getGoodsId());
            submitReqBean.setGoodsName(goodsDetails.getGoodsMaxLengthTitle());
            submitReqBean.setPriceList(goodsDetails.getGoodsPriceVOList());
            submitReqBean.setTransportFee(goodsDetails.getExpressCost());
            // Only the first image is sent, or null when the goods has none.
            submitReqBean.setGoodsImg(goodsDetails.getImgsList() == null || goodsDetails.getImgsList().isEmpty() ? null : goodsDetails.getImgsList().get(0));
            submitReqBean.setGoodsCategoryId(goodsDetails.getGoodsCategoryId());
            submitReqBean.setGoodsShopType(goodsDetails.getGoodsShopType());
            MallConfirmOrderActivity.start(this, goodsDetails.getStoreId(), submitReqBean);
        }
    }

    /**
     * Same as {@link #submitOrder(int, int)} with the chosen specification; state 0 is a group buy.
     */
    private void submitSpecOrder(int buttonState, String specId, int count, int processType, double specPrice) {
        if (buttonState == 1) {
            // A null spec id goes to the cart as an empty string, so addToCart never receives null
            // from here.
            if (specId != null) {
                getPresenter().addToCart(goodsDetails.getGoodsId(), count, specId, processType, goodsDetails.getGoodsShopType());
            } else {
                getPresenter().addToCart(goodsDetails.getGoodsId(), count, "", processType, goodsDetails.getGoodsShopType());
            }
        } else {
            MallSubmitReqBean submitReqBean = new MallSubmitReqBean();
            submitReqBean.setSpecName(specId);
            submitReqBean.setNum(count);
            // Only state 0, which comes from the tv_buy button, marks a group buy; state 2 from
            // buy now does not.
            submitReqBean.setGroupBuy(buttonState == 0);
            submitReqBean.setGoodsType(goodsDetails.getGoodsType());
            // The price chosen in the spec dialog replaces the base goods money that submitOrder
            // would send.
            submitReqBean.setGoodsMoney(specPrice);
            submitReqBean.setGoodsId(goodsDetails.getGoodsId());
            submitReqBean.setGoodsName(goodsDetails.getGoodsMaxLengthTitle());
            submitReqBean.setPriceList(goodsDetails.getGoodsPriceVOList());
            submitReqBean.setTransportFee(goodsDetails.getExpressCost());
            submitReqBean.setGoodsImg(goodsDetails.getImgsList() == null || goodsDetails.getImgsList().isEmpty() ? null : goodsDetails.getImgsList().get(0));
            submitReqBean.setProcessType(processType);
            submitReqBean.setGoodsCategoryId(goodsDetails.getGoodsCategoryId());
            submitReqBean.setGoodsShopType(goodsDetails.getGoodsShopType());
            MallConfirmOrderActivity.start(this, goodsDetails.getStoreId(), submitReqBean);
        }
    }
}
