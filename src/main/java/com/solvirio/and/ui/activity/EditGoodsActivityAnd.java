/*
 * Shows an edit screen for one goods item taken from the launching intent's extras. After the
 * layout is bound, it fetches the item's details from the API, seeds the spec property list and
 * the image list, and fills a two-page ViewPager with a tab strip. The title is edited in a popup,
 * and the images in a separate screen whose result replaces the image list. On submit it reads
 * fields from the info fragment, turns specs and images into upload beans, validates them, and
 * posts a parameter map; on success it broadcasts an update and closes. loadGoodsData reads goods,
 * so goods must already be set from the extras when initView runs.
 */
package com.solvirio.and.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.core.BaseMvpActivity;
import app.core.BaseMvpFragment;
import mvp.Presenter;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import observer.BaseObserver;
import app.ui.fragment.EditGoodsFragment;
import app.ui.fragment.GoodsPropertyFragment;
import com.solvirio.and.popwindow.CustomPopWindow;
import app.util.DimensionUtils;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import io.reactivex.disposables.Disposable;
import rx.SchedulerUtils;
import util.ActivityNavigator;
import com.solvirio.and.utils.DensityUtils;
import util.EmptyChecks;
import util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import util.ToastUtils2;

import com.solvirio.and.R;
import com.solvirio.and.bean.EditGoodBean;
import com.solvirio.and.bean.Goods;
import com.solvirio.and.bean.GoodsProperty;
import com.solvirio.and.bean.GuideBean;
import com.solvirio.and.bean.UploadImageBean;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import adapter.MainPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class EditGoodsActivityAnd extends BaseMvpActivity {
    /**
     * Tab labels for the indicator, matched by index with the fragments in the order upData adds
     * them.
     */
    public static final String[] TAB_TITLES = {"销售属性", "商品属性"};
    public ImageView backImg;
    public MagicIndicator magic_indicator;
    /**
     * Fixed-size list view over TAB_TITLES that the navigator adapter reads for its count and
     * titles.
     */
    public List<String> tabTitles = Arrays.asList(EditGoodsActivityAnd.TAB_TITLES);
    /**
     * Stays empty until upData adds the info page at index 0 and the property page at index 1.
     */
    public List<BaseMvpFragment> fragments = new ArrayList<>();
    public ImageView edit_title_img;
    public EditText edit_text_content;
    public TextView title_tv, submit_btn;
    public ImageView good_cover_img, edit_img;
    public TextView good_name_tv;
    public ViewPager view_pager;
    public CustomPopWindow popup;
    /**
     * Form values read from the info page in commitData; freight starts as "" and is only checked
     * for emptiness here.
     */
    public String goodsPrice = "", startDay = "", endDay = "", freight = "", teamOrderMoney = "", teamOrderCount = "";
    /**
     * Spec entries copied from the server response; commitData turns each one into one GuideBean.
     */
    public ArrayList<GoodsProperty> goodsProperties;
    /**
     * Image URLs or local paths, with index 0 used as the cover; replaced by the picture-editing
     * screen's result.
     */
    public ArrayList<String> good_imgs;
    /**
     * Rebuilt from goodsProperties on each submit and sent as the "guiges" JSON parameter.
     */
    public ArrayList<GuideBean> guideBeans = new ArrayList<>();
    /**
     * Rebuilt on each submit from good_imgs, one bean per entry and in the same order.
     */
    public ArrayList<UploadImageBean> UploadImageBeans;
    /**
     * Stays null until upData runs, and commitData returns early while it is null.
     */
    public EditGoodsFragment infoPage;
    public GoodsPropertyFragment salesPage;
    public Goods goods;

    @Override
    public void initListeners() {
        // Extras are null when the activity is started without a bundle, and goods then stays
        // null.
        Bundle extras = getIntent().getExtras();
        goodsProperties = new ArrayList<>();
        good_imgs = new ArrayList<>();
        guideBeans.clear();
        UploadImageBeans = new ArrayList<>();
        if (!EmptyChecks.isObjectEmpty(extras)) {
            goods = extras.getParcelable("goods");
        }
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is used; network calls go straight through RetrofitHelper.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_good_andnew;
    }

    @Override
    public void initView() {
        bindViews();
        bindEvents();
        title_tv.setText("编辑商品");
        loadGoodsData();
    }

    /**
     * Requests the item's details by goods number and hands the result to upData on the main
     * thread; if the response is not a success, no pages are built.
     */
    public final void loadGoodsData() {
        RetrofitHelper.getApiService()
                .getGoodsInfo(goods.getGoods_no() + "")
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<BasicResponse<EditGoodBean>>(this) {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSuccess(BasicResponse<EditGoodBean> t) {
                        if (t.isSuccess()) {
                            upData(t.getResults());
                        }
                    }
                });
    }

    public final void bindViews() {
        backImg = findViewById(R.id.top_bar_back_img_fl);
        magic_indicator = findViewById(R.id.magic_indicator);

        edit_title_img = findViewById(R.id.edit_title_img);
        good_name_tv = findViewById(R.id.good_name_tv);
        good_cover_img = findViewById(R.id.good_cover_img);
        edit_img = findViewById(R.id.edit_img);
        title_tv = findViewById(R.id.title_tv);
        view_pager = findViewById(R.id.view_pager);
        submit_btn = findViewById(R.id.submit_btn);
    }

    /**
     * Every handler routes to onClick, which picks the action by view id.
     */
    public final void bindEvents() {
        backImg.setOnClickListener(this::onClick);
        submit_btn.setOnClickListener(this::onClick);
        edit_img.setOnClickListener(this::onClick);
        edit_title_img.setOnClickListener(this::onClick);
        findViewById(R.id.good_name_layout).setOnClickListener(this::onClick);
    }

    /**
     * Appends to the lists created in initListeners rather than replacing them. The bean's spec
     * list and image list must be non-null, because size() and addAll are called on them directly.
     */
    public final void upData(EditGoodBean bean) {
        if (bean != null) {
            for (int i = 0; i < bean.getGuigeVOList().size(); i++) {
                GoodsProperty goodsProperty = new GoodsProperty();
                goodsProperty.setGoodsGuigeId(bean.getGuigeVOList().get(i).getGoodsGuigeId());
                goodsProperty.setGoodsGuigeValue(bean.getGuigeVOList().get(i).getGoodsGuigeValue());
                goodsProperty.setGoodsGuigeValueId(bean.getGuigeVOList().get(i).getGoodsGuigeValueId());
                goodsProperties.add(goodsProperty);
            }

            good_imgs.addAll(bean.getGoodsImgs());
            // With no images the cover view is left as it is; otherwise the first image becomes
            // the cover.
            if (!EmptyChecks.isCollectionEmpty(good_imgs)) {
                Glide.with(this).load(good_imgs.get(0)).into(good_cover_img);
            }
            good_name_tv.setText(bean.getGoodsMinLengthTitle());
            infoPage = EditGoodsFragment.newInstance(bean);
            fragments.add(infoPage);
            salesPage=GoodsPropertyFragment.newInstance(bean);
            fragments.add(salesPage);

            // The adapter is set only after both fragments are added, and the indicator is built
            // afterwards, so the tab count and the pages line up.
            view_pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
            initMagicIndicator();

        }
    }

    public final void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                // Normal and selected colours are the same, so the current tab is shown only by
                // the line indicator.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#7E7E7E"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#7E7E7E"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind keeps the
                        // indicator in step when the user swipes.
                        view_pager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is 1dp high, converted to pixels for the current screen density.
                indicator.setLineHeight(DensityUtils.dp2px(EditGoodsActivityAnd.this, 1f));
                indicator.setColors(Color.parseColor("#4287F8"));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers appear only between titles, inset 20dp from the top and bottom edges.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(DimensionUtils.dpToPx(this, 20.0));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.tab_divider_shape));
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_bar_back_img_fl:
                finish();
                break;
            case R.id.submit_btn:
                //保存修改商品
                commitData();

                break;
            case R.id.edit_img:
                //跳转到编辑商品图片页面
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("goodsImage", good_imgs);
                // Request code 111 is the one onActivityResult matches to take back the edited
                // image list.
                ActivityNavigator.startActivityForResultWithBundle(this, ChangeGoodsPictureActivityAnd.class, bundle, 111);
                break;
            case R.id.edit_title_img:
            // Both the pencil icon and the whole name row open the title popup.
            case R.id.good_name_layout:
                showPopueEditAdd();
                break;
            default:
                break;
        }
    }


    /**
     * Reads the info page fields, rebuilds the spec and image payloads, then runs the checks in
     * order. Each failed check shows a toast and returns before any request is sent, so nothing
     * partial is posted.
     */
    public final void commitData() {
        if (infoPage == null) {
            return;
        }
        // These EditTexts belong to the fragment and must already be bound by its view when the
        // user submits.
        goodsPrice = infoPage.moneyEdit.getText().toString();
        startDay = infoPage.startDayEdit.getText().toString();
        endDay = infoPage.endDayEdit.getText().toString();
        teamOrderCount = infoPage.teamNumEdit.getText().toString();
        teamOrderMoney = infoPage.teamMoneyEdit.getText().toString();

        if (!EmptyChecks.isCollectionEmpty(goodsProperties) && goodsProperties.size() > 0) {
            guideBeans.clear();
            for (int i = 0; i < goodsProperties.size(); i++) {
                GuideBean guideBean = new GuideBean();
                guideBean.setGuigeId(goodsProperties.get(i).getGoodsGuigeId());
                // An empty spec value is sent as "" so the field is still present in the JSON.
                if (EmptyChecks.isObjectEmpty(goodsProperties.get(i).getGoodsGuigeValue())) {
                    guideBean.setGuigeValue("");
                } else {
                    guideBean.setGuigeValue(goodsProperties.get(i).getGoodsGuigeValue());
                }
                guideBean.setGuigeValueId(goodsProperties.get(i).getGoodsGuigeValueId());
                guideBeans.add(guideBean);
            }
        }

        // Cleared first so repeated submits do not pile up duplicate images.
        UploadImageBeans.clear();
        // 网络图片直接提交地址，本地图片转成Base64
        for (int i = 0; i < good_imgs.size(); i++) {
            String imagePath = good_imgs.get(i);
            // Only entries starting with "https" are sent as the address itself, typed "jpeg". Any
            // other string, such as a local file path, is loaded as a Bitmap and Base64-encoded.
            if (imagePath.startsWith("https")) {
                UploadImageBean UploadImageBean = new UploadImageBean(imagePath, "jpeg");
                UploadImageBeans.add(UploadImageBean);
            } else {
                UploadImageBeans.add(toUploadImageBean(ImageUtils.getBitmap(imagePath)));
            }
        }
        // This is empty only when good_imgs is empty, since each entry adds exactly one bean.
        if (EmptyChecks.isCollectionEmpty(UploadImageBeans)) {
            ToastUtils2.show("请编辑商品图片");
            return;
        }
        if (EmptyChecks.isObjectEmpty(good_name_tv.getText().toString())) {
            ToastUtils2.show("请编辑商品详情介绍");
            return;
        }
        if (EmptyChecks.isObjectEmpty(startDay)) {
            ToastUtils2.show("请编辑商品周期开始时间");
            return;
        }
        if (EmptyChecks.isObjectEmpty(endDay)) {
            ToastUtils2.show("请编辑商品周期结束时间");
            return;
        }
        if (!EmptyChecks.isObjectEmpty(endDay)&&!EmptyChecks.isObjectEmpty(startDay)){
            // Days are compared as longs. For example, start "10" and end "5" is rejected, while
            // equal days pass. Text that is not a number throws NumberFormatException here.
            if (Long.valueOf(endDay)<Long.valueOf(startDay)){
                ToastUtils2.show("商品周期结束时间不能少于开始时间");
                return;
            }
        }

        // Freight is required only when the item has no spec properties.
        if (EmptyChecks.isCollectionEmpty(goodsProperties) && EmptyChecks.isObjectEmpty(freight)) {
            ToastUtils2.show("请编辑商品运费");
            return;
        }
        // For shops that are not customized, team order count and money must be given together or
        // both left blank.
        if (!AppDataUtils.isCustomizedShop()) {
            if (!EmptyChecks.isObjectEmpty(teamOrderMoney) && EmptyChecks.isObjectEmpty(teamOrderCount)) {
                ToastUtils2.show("请编辑商品团单件数起订");
                return;
            }
            if (!EmptyChecks.isObjectEmpty(teamOrderCount) && EmptyChecks.isObjectEmpty(teamOrderMoney)) {
                ToastUtils2.show("请编辑商品团单价格");
                return;
            }
        }
        //请求参数
        Map<String, String> goodsParam = new HashMap<>();
        // 商品标题
        goodsParam.put("goodsName", good_name_tv.getText().toString());
        // 商品款号/货号
        goodsParam.put("goodsNo", goods.getGoods_no() + "");
        // 价格
        goodsParam.put("goodsJiage", goodsPrice);
        // The explicit list type makes Gson write guideBeans as a JSON array string.
        goodsParam.put("guiges", GsonUtils.toJsonList(guideBeans,new TypeToken<List<GuideBean>>() {}.getType()));
        // 图片（数组）
        goodsParam.put("goodsImgs", GsonUtils.toJsonList(UploadImageBeans,new TypeToken<List<UploadImageBean>>() {}.getType()));
        // 款式特征
        goodsParam.put("kuanshis", "");
        // 尺码图文
        goodsParam.put("goodsDesc", "");
        // 售后政策
        goodsParam.put("shouhou", "");
        // 商品分类
        goodsParam.put("cateId", goods.getGoodsCategoryId());
        // 商品类型（款式风格）
        goodsParam.put("goodsType", "");
        // 状态
        goodsParam.put("goodsStatus", "0");
        //开始时间
        goodsParam.put("dzstartDay", startDay);
        //结束时间
        goodsParam.put("dzendDay", endDay);

        // Overwrites the empty goodsDesc placeholder when the description field has text.
        if (!EmptyChecks.isObjectEmpty(infoPage.descEdit.getText().toString())) {
            goodsParam.put("goodsDesc", infoPage.descEdit.getText().toString());
        }

        if (!EmptyChecks.isObjectEmpty(teamOrderCount)) {
            // Parses both values. Count "0" with money "50" is rejected, while count "0" with
            // money "0" passes and both are sent.
            if (Double.parseDouble(teamOrderCount) == 0 && Double.parseDouble(teamOrderMoney) != 0) {
                ToastUtils2.show("团单价和起订数不能为0");
                return;
            }
            goodsParam.put("goodsTeamOrderNum", teamOrderCount);
        }
        if (!EmptyChecks.isObjectEmpty(teamOrderMoney)) {
            // The mirror of the earlier check: count "5" with money "0" is rejected. This line
            // parses teamOrderCount whenever money is filled in.
            if (Double.parseDouble(teamOrderCount) != 0 && Double.parseDouble(teamOrderMoney) == 0) {
                ToastUtils2.show("团单价和起订数不能为0");
                return;
            }
            goodsParam.put("goodsTeamOrderMoney", teamOrderMoney);
        }
        RetrofitHelper.getApiService()
                .editGoods(goodsParam)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<BasicResponse>(this) {

                    @Override
                    public void onFailure(String e) {
                        super.onFailure(e);
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The loading view shows on subscribe and is hidden on failure or on
                        // completion.
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(BasicResponse response) {
                        // On success an "UPDATE_GOODS" broadcast lets other screens refresh before
                        // this one closes. The server message is toasted whether or not the
                        // request succeeded.
                        if (response.isSuccess()) {
                            Intent updateGoods = new Intent("UPDATE_GOODS");
                            sendBroadcast(updateGoods);
                            finish();
                        }
                        ToastUtils2.show(response.getResultMsg());
                    }
                });
    }


    /**
     * Compresses the bitmap to bytes with ImageUtils and Base64-encodes them with NO_WRAP, so the
     * source is a single line of text; the bean is always typed "jpeg".
     */
    public final UploadImageBean toUploadImageBean(Bitmap bitmap) {
        UploadImageBean UploadImageBean = new UploadImageBean();
        byte[] bytes = ImageUtils.bitmap2Bytes(bitmap);
        UploadImageBean.setImgType("jpeg");
        UploadImageBean.setImgSource(new String(Base64.encodeToString(bytes, Base64.NO_WRAP)).replaceAll("\r\n", ""));
        return UploadImageBean;
    }

    public final void showPopueEditAdd() {

        View popupView = LayoutInflater.from(this).inflate(R.layout.popue_yu_inpute, null);
        // A size of -2 is the WRAP_CONTENT layout value, so the popup wraps its content. It is
        // shown centred over the decor view, dims the background to 0.7 and closes on an outside
        // touch.
        popup = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popupView)
                .size(-2, -2)
                .setFocusable(true)
                .enableBackgroundDark(true).setBgDarkAlpha(0.7f)
                .setOutsideTouchable(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);


        edit_text_content = popupView.findViewById(R.id.edit_text_content);
        TextView tv_tip = popupView.findViewById(R.id.tv_tip);
        TextView cancel_btn = popupView.findViewById(R.id.cancel_btn);
        TextView commit_btn = popupView.findViewById(R.id.commit_btn);
        // The counter starts at the 30-character allowance.
        tv_tip.setText(Html.fromHtml("还能输入<font color='#4274EE'>" + 30 + "</font>个字"));
        edit_text_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count updates only while the text is non-empty. For example, 12 characters
                // shows 18, but clearing the field leaves the last count showing.
                if (!EmptyChecks.isObjectEmpty(s.toString())) {
                    int i = 30 - s.toString().length();
                    tv_tip.setText(Html.fromHtml("还能输入<font color='#4274EE'>" + i + "</font>个字"));
                }
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dissmiss is CustomPopWindow's own method; it closes the popup without changing
                // the title.
                popup.dissmiss();
            }
        });
        commit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dissmiss();
                // Every space is removed, not only those at the ends, so "a b " becomes "ab"
                // before it replaces the shown name.
                String title = edit_text_content.getText().toString().replace(" ","").trim();
                good_name_tv.setText(title);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the image list and cover unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 111:
                ArrayList<String> goodsImage = data.getStringArrayListExtra("goodsImage");
                // A null or empty returned list keeps the previous images rather than clearing
                // them.
                if (!EmptyChecks.isCollectionEmpty(goodsImage)) {
                    good_imgs.clear();
                    good_imgs.addAll(goodsImage);
                }
                // The cover is refreshed from the first image, provided that entry is not empty.
                if (!EmptyChecks.isCollectionEmpty(good_imgs) && !EmptyChecks.isObjectEmpty(good_imgs.get(0))) {
                    Glide.with(this).load(good_imgs.get(0)).into(good_cover_img);
                }
                break;
        }
    }
}
