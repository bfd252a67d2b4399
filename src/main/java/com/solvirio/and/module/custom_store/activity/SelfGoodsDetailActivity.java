/*
 * Shows one goods item looked up by id, with a banner, specs, price grids, a reviews link and one
 * action button. It returns RESULT_OK to its caller after a successful put-away or update. Two
 * extras drive it: "TYPE" (pageType) picks the action, with 1 for preview, 2 for putting a
 * cooperation item on sale and 3 for editing prices; lowercase "type" picks the goods kind, and 5
 * loads a tool instead of a normal item. initView asks the presenter to load, then bindGoodsDetail
 * or bindToolsDetail store goodsBean and fill the views; the click handlers, off-shelf and price
 * code all read that bean. The static start methods return an Observable that emits the started
 * page's result.
 */
package com.solvirio.and.module.custom_store.activity;

import com.solvirio.and.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.FabricSpecBean;
import com.solvirio.and.bean.GoodsRankPriceBean;
import com.solvirio.and.bean.ParameListBean;
import com.solvirio.and.bean.SelfGoodsBean;
import com.solvirio.and.bean.ToolsGoodsDetailBean;
import com.solvirio.and.module.common.evaluate.WonderfulEvaluateActivity;
import com.allavex.ui.banner.Banner;
import com.allavex.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.GoodsRankPriceAdapter;
import app.adapter2.ImageAdapter;
import ui.dialog.CancelConfirmDialog;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;
import app.store.presenter.SelfGoodsDetailPresenter;
import result.ActivityResult2;
import result.ActivityResultRequest;
import spec.CooperationGoodsSpecDialog;
import app.goods.spec.GoodsSpecDialog;
import app.goods.spec.ParamListDialog;
import io.reactivex.Observable;
import util.FormatUtils;
import util.GoodsPriceUtils;
import ui.BannerViewHolder;

/**
 * Description:商品详情
 */
public class SelfGoodsDetailActivity extends BaseActivity<SelfGoodsDetailPresenter> {

    /**
     * Read from the "goodsId" extra; the off-shelf path uses the loaded bean's id instead.
     */
    public String goodsId;
    /**
     * Value of "TYPE": 1 preview, 2 cooperation put-away, 3 price update; it sets the edit
     * button's text and what that button does.
     */
    public int pageType;
    public TextView titleText;
    public Banner banner;
    public TextView salesText;
    public RecyclerView priceListView, detailListView;
    public TextView priceText;
    public TextView deliveryText;
    public TextView minPriceText;
    public RelativeLayout priceLayout;
    public TextView expressCostText;
    public LinearLayout specLayout, deliveryLayout;
    public TextView descText;
    public TextView leftActionText;
    public TextView rightActionText;
    public TextView specText;
    public TextView commentCountText;
    public Button editButton;
    /**
     * Created on the first spec click and reused after that, so it keeps the bean that was current
     * at that moment.
     */
    public DialogFragment specDialog;
    public Button offShelfButton;
    public RecyclerView imageTextListView;
    /**
     * Rows for priceListView; updatePriceView appends to this list and the second one without
     * clearing them.
     */
    public Items priceAdapterData;
    public Items priceAdapterDataSecond;
    public MultiTypeAdapter priceAdapter;
    public MultiTypeAdapter priceAdapterSecond;
    public LinearLayout imageTextLayout;
    /**
     * Filled from the bean's parameter list and shown by onSpecClick.
     */
    public final List<ParameListBean> paramList = new ArrayList<>();
    public TextView detailLinkText;
    /**
     * The bind methods append to this list, and a banner click passes it to the preview together
     * with the tapped position.
     */
    public final List<String> imageUrls = new ArrayList<>();

    /**
     * Null until a bind method runs; bindToolsDetail builds one from the tool's fields.
     */
    public SelfGoodsBean goodsBean;

    private void onBannerClick(int position) {
        // Previews all banner images starting at the tapped one, with the banner as the anchor
        // view.
        getP().previewImages(imageUrls, position, banner);
    }
    private void onBannerClickTools(int position) {
        getP().previewImages(imageUrls, position, banner);
    }

    private void onSpecClick(View v) {
        ParamListDialog.newInstance(paramList).show(this);
    }

    private void onEvaluateClick(View v) {
        WonderfulEvaluateActivity.start(this, goodsId);
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        // goodsBean must already be set by bindGoodsDetail or bindToolsDetail, because every branch
        // below reads it.
        switch (view.getId()) {
            case R.id.layout_spec:
            case R.id.tv_select_spec:
                // Shop type 1 gets the cooperation spec dialog, and any other type gets the
                // general one.
                if (specDialog == null)
                    specDialog =goodsBean.getGoodsShopType() == 1?CooperationGoodsSpecDialog.newInstance(goodsBean):GoodsSpecDialog.newInstance(goodsBean);
                specDialog.show(getSupportFragmentManager(), "规格详情");
                break;
            case R.id.btn_goods_putaway:
                // A preview (pageType 1) has no action on this button.
                if (pageType == 2) {
                    if(goodsBean.getGoodsShopType() == 1){
                        // 162 is passed as the request code, and the result comes back to
                        // onPutAwayResult.
                        PutAwayCooperationGoodsActivity.launchWithBean(this, goodsBean, 162, this::onPutAwayResult);
                    }else{
                        // Other shop types use the cooperation put-away screen in "ADD" mode, told
                        // whether the item has any price of type 1.
                        PutawayCoorGoodsActivity.openFromActivity(
                                this, "ADD", GoodsPriceUtils.hasTypeOnePrice(goodsBean.getGoodsPriceVOList()),
                                goodsId, goodsBean.getGoodsSpecList()
                        ).subscribe(this::onCooperationResult);
                    }
                } else if (pageType == 3) {
                    // Update mode reuses the same screen with "UPDATE" and returns through
                    // onUpdateResult.
                    PutawayCoorGoodsActivity.openFromActivity(
                            this, "UPDATE", GoodsPriceUtils.hasTypeOnePrice(goodsBean.getGoodsPriceVOList()),
                            goodsId, goodsBean.getGoodsSpecList()
                    ).subscribe(this::onUpdateResult);
                }
                break;
            case R.id.btn_sale_out:
                SelfGoodsDetailActivity activity = this;
                // Off-shelf runs only after the user confirms in the dialog.
                CancelConfirmDialog.newInstance()
                        .setDescription("确认要下架该商品？")
                        .setOnConfirmListener(() -> {
                            activity.doOffShelf();
                        }).show(this);
                break;
            default:
                break;
        }
    }

    /**
     * Only RESULT_OK is passed on and closes the page; any other code leaves it open.
     */
    private void onPutAwayResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void onCooperationResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Same rule as onPutAwayResult, for the update flow.
     */
    private void onUpdateResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void doOffShelf() {
        // This uses the id from the loaded bean, not the goodsId intent extra. A tool (type 5)
        // changes its own status, as its list's 下架 does.
        if (getIntent().getIntExtra("type",0)==5) getP().changeToolStatus(goodsBean.getGoodsId());
        else getP().collectGoods(goodsBean.getGoodsId());
    }

    /**
     * No lowercase "type" is set, so it reads as 0: loadGoods runs and updatePriceView takes its
     * last branch.
     */
    public static Observable<ActivityResult2> startForUpdate(FragmentActivity activity, String goodsId) {
        Intent intent = new Intent(activity, SelfGoodsDetailActivity.class);
        intent.putExtra("TYPE", 3);
        intent.putExtra("goodsId", goodsId);
        return new ActivityResultRequest(activity).request(intent);
    }

    /**
     * The only starter that sets the lowercase "type", so only previews can load a tool (5) or use
     * the type 3 and 4 layouts.
     */
    public static Observable<ActivityResult2> startForPreview(FragmentActivity activity, int type, String goodsId) {
        Intent intent = new Intent(activity, SelfGoodsDetailActivity.class);
        intent.putExtra("TYPE", 1);
        intent.putExtra("type", type);
        intent.putExtra("goodsId", goodsId);
        return new ActivityResultRequest(activity).request(intent);
    }

    /**
     * Opens the cooperation put-away page; like startForUpdate it leaves "type" at 0.
     */
    public static Observable<ActivityResult2> startForCooperation(FragmentActivity activity, String goodsId) {
        Intent intent = new Intent(activity, SelfGoodsDetailActivity.class);
        intent.putExtra("TYPE", 2);
        intent.putExtra("goodsId", goodsId);
        return new ActivityResultRequest(activity).request(intent);
    }

    @Override
    public SelfGoodsDetailPresenter newP() {
        return new SelfGoodsDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_goods_detail;
    }

    @Override
    public void initData() {
        // leftActionText is the tv_check_parm view and opens the parameter dialog; rightActionText
        // opens the reviews.
        rightActionText.setOnClickListener(this::onEvaluateClick);
        leftActionText.setOnClickListener(this::onSpecClick);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views and their click routes are set before the base setup and before any load can bind
        // data.
        initViews();
        bindClickListeners();
        super.initView(savedInstanceState);
        setStatusBarColorWhite();
        priceAdapterData = new Items();
        priceAdapter = new MultiTypeAdapter(priceAdapterData);
        // This grid's delegate gets false and the second grid's gets true; each grid registers the
        // same bean class with its own delegate.
        GoodsRankPriceAdapter priceDelegate = new GoodsRankPriceAdapter(false, this);
        priceListView.setLayoutManager(new GridLayoutManager(this, 3));
        priceAdapter.register(GoodsRankPriceBean.class, priceDelegate);
        priceListView.setAdapter(priceAdapter);
        goodsId = getIntent().getStringExtra("goodsId");
        pageType = getIntent().getIntExtra("TYPE", 1);
        priceAdapterDataSecond = new Items();
        priceAdapterSecond = new MultiTypeAdapter(priceAdapterDataSecond);
        GoodsRankPriceAdapter priceDelegateSecond = new GoodsRankPriceAdapter(true, this);
        imageTextListView.setLayoutManager(new GridLayoutManager(this, 3));
        priceAdapterSecond.register(GoodsRankPriceBean.class, priceDelegateSecond);
        imageTextListView.setAdapter(priceAdapterSecond);
        // Tools (type 5) use their own load call; any other value loads a normal item.
        if (getIntent().getIntExtra("type",0)==5) {
            getP().loadToolsGoodsDetail(goodsId);
        }else {
            getP().loadGoods(goodsId);
        }
        // Type 4 hides the row bound from layout_custom_time; type 3 shows the row bound from
        // layout_factory_spec.
        if (getIntent().getIntExtra("type",0)==4) specLayout.setVisibility(View.GONE);
        else if (getIntent().getIntExtra("type",0)==3) deliveryLayout.setVisibility(View.VISIBLE);
        goodsId = getIntent().getStringExtra("goodsId");
        pageType = getIntent().getIntExtra("TYPE", 1);
        // pageType values outside 1 to 3 keep the layout's own button texts.
        switch (pageType) {
            case 1:
                editButton.setText("当前商品为预览页面");
                break;
            case 2:
                editButton.setText("上架该合作商品");
                break;
            case 3:
                offShelfButton.setVisibility(View.GONE);
                editButton.setVisibility(View.VISIBLE);
                editButton.setText("编辑价格");
                break;
        }
    }

    /**
     * A null or empty cost gives "0"; otherwise the text is parsed as a double and formatted by
     * FormatUtils, and a non-numeric value throws NumberFormatException.
     */
    public final String getExpressCostText() {
        if (TextUtils.isEmpty(goodsBean.getExpressCost())) return "0";
        double cost = Double.parseDouble(goodsBean.getExpressCost());
        return FormatUtils.doubleFormat(cost);
    }

    public void closePage() {
        finish();
    }

    public void bindGoodsDetail(SelfGoodsBean bean) {
        // Without an image list nothing is bound and goodsBean is left unset.
        if (bean.getImgsList() == null) return;
        this.goodsBean = bean;
        imageUrls.addAll(bean.getImgsList());
        banner.setViewHolder(new BannerViewHolder());
        banner.setImages(imageUrls);
        banner.start();
        banner.setOnBannerClickListener(this::onBannerClick);

        // Each spec gets two backspace characters in front, so ["S","M"] gives "\b\bS\b\bM"; a
        // null or empty list shows "无".
        if (bean.getGoodsSpecList() == null || bean.getGoodsSpecList().size() == 0) specText.setText("无");
        else {
            StringBuilder sb = new StringBuilder();
            for (String o : bean.getGoodsSpecList()) {
                String space = "\b\b";
                sb.append(space + o);
            }
            specText.setText(sb.toString());
        }
        titleText.setText(bean.getGoodsMaxLengthTitle());
        descText.setText(bean.getGoodsDesc());
        salesText.setText("月销售：" + bean.getMonthlySales());
        // Shop type 1 hides the spec and delivery rows and shows the layout_spec row; other types
        // show custom days, so 3 and 7 give "3-7天" and 5 and 5 give "5天".
        if (goodsBean.getGoodsShopType() == 1) {
            specLayout.setVisibility(View.GONE);
            imageTextLayout.setVisibility(View.VISIBLE);
            deliveryLayout.setVisibility(View.GONE);
        } else{
            if (bean.getGoodsDingzhiStartDay() == bean.getGoodsDingzhiEndDay()) {
                deliveryText.setText(bean.getGoodsDingzhiStartDay() + "天");
            } else {
                deliveryText.setText(bean.getGoodsDingzhiStartDay() + "-" + bean.getGoodsDingzhiEndDay() + "天");
            }
        }

        commentCountText.setText("精彩评价(" + bean.getCommentCount() + ")");
        if (bean.getParameList() != null) paramList.addAll(bean.getParameList());
        // Runs after goodsBean is set, since getExpressCostText and updatePriceView both read it.
        expressCostText.setText(getExpressCostText() + "元");
        updatePriceView();
        bindImageTexts(bean.getGoodsImageTextList());
    }
    /**
     * goodsBean takes only the tool's id, title, price, specs and images, for the spec dialog and
     * off-shelf, so price and spec rows are hidden instead of computed.
     */
    public void bindToolsDetail(ToolsGoodsDetailBean bean) {
        if (bean.getImgsList() == null) return;
        goodsBean = new SelfGoodsBean();
        goodsBean.setGoodsId(bean.getCyverioToolId());
        goodsBean.setGoodsMaxLengthTitle(bean.getTitle());
        goodsBean.setGoodsMoney(bean.getMoney());
        goodsBean.setGoodsSpecList(bean.getSpecList());
        goodsBean.setImgsList(bean.getImgsList());
        imageUrls.addAll(bean.getImgsList());
        banner.setViewHolder(new BannerViewHolder());
        banner.setImages(imageUrls);
        banner.start();
        banner.setOnBannerClickListener(this::onBannerClickTools);

        titleText.setText(bean.getTitle());
        descText.setText(bean.getDescri());
        salesText.setText("月销售：" + bean.getStoreMonthlySales());
        priceLayout.setVisibility(View.GONE);
        specLayout.setVisibility(View.GONE);
        commentCountText.setText("精彩评价(" + bean.getCommentCount() + ")");
        if (bean.getParameList() != null) paramList.addAll(bean.getParameList());
        bindImageTexts(bean.getImageTextList());
        // Uses the tool bean's raw cost, because goodsBean gets no express cost here and
        // getExpressCostText would read that empty field.
        expressCostText.setText(bean.getExpressCost() + "元");
        priceText.setText("¥" + bean.getMoney());
    }

    public final void bindImageTexts(List<String> imageTextList) {
        // A null list returns without touching detailListView; otherwise each string becomes a
        // full-width image row in a new adapter.
        ImageAdapter imgDelegate = new ImageAdapter(R.layout.item_image_match);
        if (imageTextList != null) {
            Items itemList = new Items(imageTextList);
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(itemList);
            multiTypeAdapter.register(String.class, imgDelegate);
            detailListView.setLayoutManager(new LinearLayoutManager(this));
            detailListView.setAdapter(multiTypeAdapter);
        }
    }

    public final void bindClickListeners() {
        // imageTextLayout is the layout_spec view and detailLinkText is tv_select_spec, so both
        // open the spec dialog.
        imageTextLayout.setOnClickListener(this::onViewClicked);
        editButton.setOnClickListener(this::onViewClicked);
        detailLinkText.setOnClickListener(this::onViewClicked);
        offShelfButton.setOnClickListener(this::onViewClicked);
    }

    /**
     * Some field names differ from their ids: specLayout is layout_custom_time, deliveryLayout is
     * layout_factory_spec, and imageTextListView is rv_material_price, the second price grid.
     */
    public final void initViews() {
        titleText = findViewById(R.id.tv_goods_title);
        banner = findViewById(R.id.banner);
        salesText = findViewById(R.id.tv_sale_count);
        priceText = findViewById(R.id.tv_per_money);
        priceListView = findViewById(R.id.rv_price);
        minPriceText = findViewById(R.id.tv_material_price);
        priceLayout = findViewById(R.id.layout_material_price);
        deliveryText = findViewById(R.id.tv_custom_time);
        deliveryLayout = findViewById(R.id.layout_factory_spec);
        LinearLayout layout = findViewById(R.id.layout_fee);
        expressCostText = findViewById(R.id.tv_fee);
        leftActionText = findViewById(R.id.tv_check_parm);
        rightActionText = findViewById(R.id.tv_evaluate);
        specText = findViewById(R.id.tv_factory_spec);
        specLayout = findViewById(R.id.layout_custom_time);
        detailListView = findViewById(R.id.rv_details);
        commentCountText = findViewById(R.id.tv_evaluate_num);
        editButton = findViewById(R.id.btn_goods_putaway);
        descText = findViewById(R.id.tv_goods_desc);
        TitleBar titleBar = findViewById(com.solvirio.and.R.id.titlebar);
        imageTextLayout = findViewById(R.id.layout_spec);
        detailLinkText = findViewById(R.id.tv_select_spec);
        offShelfButton = findViewById(R.id.btn_sale_out);
        imageTextListView = findViewById(R.id.rv_material_price);
    }

    public final void updatePriceView() {
        // Uses the lowercase "type", which is 0 when absent.
        int type = getIntent().getIntExtra("type", 0);
        double goodsMoney = goodsBean.getGoodsMoney();
        List<FabricSpecBean> fabricList = goodsBean.getFabricSpecVOList();
        boolean hasType = GoodsPriceUtils.hasMultipleTypeZeroPrice(goodsBean.getGoodsPriceVOList());
        boolean hasImgText = GoodsPriceUtils.hasTypeOnePrice(goodsBean.getGoodsPriceVOList());
        // For type 3 or 4 with multiple type-0 prices, the first grid gets condition words for
        // price type 0, the second grid gets them for type 1, and the single price row is hidden.
        if (hasType && (type == 3 || type==4)) {
            priceAdapterData.addAll(GoodsPriceUtils.buildConditionWords(goodsBean.getGoodsPriceVOList(), 0,goodsBean.getGoodsType()));
            priceAdapter.notifyDataSetChanged();
            priceAdapterDataSecond.addAll(GoodsPriceUtils.buildConditionWords(goodsBean.getGoodsPriceVOList(), 1,goodsBean.getGoodsType()));
            priceAdapterSecond.notifyDataSetChanged();
            priceLayout.setVisibility(View.GONE);
        }else{
            // Types 1 and 2 show a price range built from the fabric specs and the base money, and
            // show the layout_spec row.
            if (type == 1 || type == 2) {
                priceText.setText(GoodsPriceUtils.getFabricPriceRangeStr(fabricList,goodsBean.getGoodsMoney()));
                priceLayout.setVisibility(View.GONE);
                imageTextLayout.setVisibility(View.VISIBLE);
            } else {
                imageTextListView.setVisibility(View.GONE);
                // Shows the larger of the base money and the lowest type-0 price, so a base of 50
                // with a lowest price of 80 shows 80.
                double maxNormalPrice = Math.max(goodsMoney, GoodsPriceUtils.getMinPriceByType(goodsBean.getGoodsPriceVOList(), 0));
                priceText.setText(FormatUtils.getPriceStr(maxNormalPrice));
                // The lowest type-1 price gets its own row only when at least one type-1 price
                // exists.
                if (hasImgText) {
                    priceLayout.setVisibility(View.VISIBLE);
                    minPriceText.setText(FormatUtils.getPriceStr(GoodsPriceUtils.getMinPriceByType(goodsBean.getGoodsPriceVOList(), 1)));
                } else priceLayout.setVisibility(View.GONE);
            }
        }

    }



}
