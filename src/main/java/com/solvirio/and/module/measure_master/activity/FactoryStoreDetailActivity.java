/*
 * Shows one factory store's detail page. The store id arrives as an intent extra and the presenter
 * loads the detail. onDetailLoaded then fills the header, photo banner, category tabs, status
 * button and coupon line from the returned bean. The loaded store info is kept in storeInfo and
 * read later by the click handler, so the apply and claim actions do nothing until a load has
 * completed. Applying opens a reason dialog whose text goes to the presenter with the store id.
 * Claiming opens a coupon dialog whose chosen id goes to the presenter as a voucher claim.
 */
package com.solvirio.and.module.measure_master.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.custom_store.activity.BuyVoucherActivity;
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.ui.banner.Banner;
import com.allavex.ui.view.TitleBar;

import com.solvirio.and.module.measure_master.GetDiscountDialog;

import app.goods.spec.InputDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.peltalia.fragment.MallGoodsListFragment;

import app.membership.MemberInfoManager;

import app.page.TabPagerAdapter;

import app.presenter.FactoryStoreDetailPresenter;

import ui.BannerViewHolder;

import util.ToastUtils2;

/**
 * 工厂店详情页面
 */
public class FactoryStoreDetailActivity extends BaseActivity<FactoryStoreDetailPresenter> {

    public TextView addressText;
    public TextView businessText;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public String storeId;
    public Banner banner;
    public TextView storeNameText;
    public TextView statusText;
    public TextView scaleText;
    public RelativeLayout statusLayout;
    public Button actionButton;
    public RelativeLayout couponEmptyLayout;
    public TextView couponText;
    public TextView applyText;
    /**
     * Starts as an empty list so setupCategoryTabs can test its size safely, and is replaced by
     * the list from the loaded bean.
     */
    public List<StoreDetailsBean.StoreInfoBean.GoodsCategoryVOListBean> goodsCategories = new ArrayList<>();
    /**
     * Null until onDetailLoaded runs, and onViewClicked checks it before opening either dialog.
     */
    public StoreDetailsBean.StoreInfoBean storeInfo;
    public TitleBar titleBar;
    public View businessView;
    public View scopeView;
    public View photoView;

    /**
     * The extra key written here is the same one initPage and submitApply read back.
     */
    public static void start(Context context, String targetStoreId) {
        Intent intent = new Intent(context, FactoryStoreDetailActivity.class);
        intent.putExtra("targetStoreId", targetStoreId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public FactoryStoreDetailPresenter newP() {
        return new FactoryStoreDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_store_detail;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void preparePage() {
        super.preparePage();
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // Views are looked up before bindListeners attaches listeners to them. The store id is
        // read and the load requested only after base page setup.
        initViews();
        bindListeners();
        super.initPage(savedInstanceState);
        tranDecorView();

        storeId = getIntent().getStringExtra("targetStoreId");
        getPresenter().loadStoreDetail(storeId);
    }

    /**
     * A null or empty text leaves the status layout in whatever visibility it already had, rather
     * than hiding it.
     */
    public void showStatusText(String text) {
        if (!TextUtils.isEmpty(text)) {
            statusLayout.setVisibility(View.VISIBLE);
            statusText.setText(text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            //请求合作
            case R.id.btn_action:
                // The membership check runs before the status check, so a failed check ends the
                // click even for a store whose status would not open the dialog.
                if (!MemberInfoManager.INSTANCE.checkMembership(this)) {
                    return;
                }
                // Only statuses -1 and 2, the ones onDetailLoaded gives the apply label, open the
                // reason dialog; any other status makes the click do nothing.
                if (storeInfo != null && (storeInfo.getStatus() == -1 || storeInfo.getStatus() == 2)) {
                    //输入申请原因
                    InputDialogFragment inputDialogFragment = InputDialogFragment.newInstance("申请合作", "请输入申请理由");
                    inputDialogFragment.setListener(this::submitApply)
                            .show(this);
                }
                break;
            case R.id.tv_apply_now:
                //领取
                if (storeInfo == null) {
                    break;
                }
                // The dialog gets the coupon list from the last loaded store info, and the chosen
                // coupon comes back through onCouponSelected.
                GetDiscountDialog couponSelectDialog = GetDiscountDialog.getInstance(storeInfo.getCouponReleaseVOList());
                couponSelectDialog.setGetCallback(this::onCouponSelected)
                        .show(this);
                break;
            case R.id.rl_status:
                //跳转购买合作券
                BuyVoucherActivity.launch(this, storeId);
                break;
            default:
                break;
        }
    }

    /**
     * Needs storeInfo to be set, which holds because onDetailLoaded calls this after assigning it.
     * A null or empty coupon list removes the whole coupon row with GONE; otherwise the presenter
     * builds the display text from the list.
     */
    public final void updateCouponView() {
        if (storeInfo.getCouponReleaseVOList() == null || storeInfo.getCouponReleaseVOList().isEmpty()) {
            couponEmptyLayout.setVisibility(View.GONE);
        } else {
            String couponReleaseText = getPresenter().formatCouponText(storeInfo.getCouponReleaseVOList());
            couponText.setText(couponReleaseText);
        }
    }

    /**
     * A blank reason shows a toast and sends nothing. The store id is read again from the intent
     * extra that also filled storeId.
     */
    private void submitApply(String reason) {
        if (TextUtils.isEmpty(reason)) {
            ToastUtils2.show("请输入申请理由");
            return;
        }
        String intrustId = getIntent().getStringExtra("targetStoreId");
        getPresenter().saveStoreInfo(intrustId, reason);
    }

    /**
     * All three views route to onViewClicked, which chooses the action by view id.
     */
    public final void bindListeners() {
        actionButton.setOnClickListener(this::onViewClicked);
        applyText.setOnClickListener(this::onViewClicked);
        statusLayout.setOnClickListener(this::onViewClicked);
    }

    /**
     * Several lookups are held only in locals; the other methods reach only the views stored in
     * fields.
     */
    public final void initViews() {
        businessView = findViewById(R.id.ll_scope_master);
        ImageView moreActionImage = findViewById(R.id.iv_location);
        businessText = findViewById(R.id.tv_scope_master);
        titleBar = findViewById(R.id.titlebar);
        viewPager = findViewById(R.id.vp_goods);
        applyText = findViewById(R.id.tv_apply_now);
        tabLayout = findViewById(R.id.tl_clothes_category);
        banner = findViewById(R.id.banner);
        ImageView iconImage = findViewById(R.id.iv_voucher);
        statusText = findViewById(R.id.tv_status);
        scaleText = findViewById(R.id.tv_scale);
        statusLayout = findViewById(R.id.rl_status);
        ImageView backImage = findViewById(R.id.iv_back);
        FrameLayout headerLayout = findViewById(R.id.fl_content);
        addressText = findViewById(R.id.tv_store_address);
        actionButton = findViewById(R.id.btn_action);
        couponText = findViewById(R.id.tv_coupon);
        photoView = findViewById(R.id.ll_photo);
        TextView applyHintText = findViewById(R.id.tv_get_voucher);
        storeNameText = findViewById(R.id.tv_store_name);
        couponEmptyLayout = findViewById(R.id.rl_coupon_empty);
        scopeView = findViewById(R.id.view_line2);
    }

    /**
     * Only the coupon id is sent to the presenter, and the two amounts passed in by the dialog are
     * ignored.
     */
    private void onCouponSelected(String id, double money, double manMoney) {
        getPresenter().claimVoucher(id);
    }

    /**
     * Categories and storeInfo are assigned first because setupCategoryTabs and setupBanner read
     * these fields rather than taking them as arguments.
     */
    public void onDetailLoaded(StoreDetailsBean storeDetailsBean) {
        goodsCategories = storeDetailsBean.getStoreInfo().getGoodsCategoryVOList();
        storeInfo = storeDetailsBean.getStoreInfo();
        storeNameText.setText(storeInfo.getStoreName());
        titleBar.setTitleText(storeInfo.getStoreName());

        //相册显示
        setupBanner(storeInfo.getStoreMenmianImgList());
        setupCategoryTabs();

        addressText.setText(storeInfo.getStoreInfoAddress());
        businessText.setText(storeInfo.getStoreZhuyingYewu());
        // With no scale text the view becomes INVISIBLE rather than GONE, so it still takes up its
        // space in the layout.
        if (!TextUtils.isEmpty(storeInfo.getStoreGuimo())) {
            String scale = String.format(getResources().getString(R.string.and_factory_scale), storeInfo.getStoreGuimo());
            scaleText.setText(scale);
        } else {
            scaleText.setVisibility(View.INVISIBLE);
        }

        // Statuses -1 and 2 share the apply label. Status 0 turns the button green. Any other
        // value gets the pending label and pending color.
        if (storeInfo.getStatus() == -1 || storeInfo.getStatus() == 2) {
            actionButton.setText("申请合作");
        } else if (storeInfo.getStatus() == 0) {
            actionButton.setText("合作中");
            actionButton.setBackgroundColor(getColor(R.color.common_green_56ce72));
        } else {
            actionButton.setText("待审核");
            actionButton.setBackgroundColor(getColor(R.color.color_pending_bg));
        }
        updateCouponView();
    }

    public void setupCategoryTabs() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabName = new ArrayList<>();
        // With no categories no adapter is set, so the pager and tabs stay empty. Otherwise the
        // first tab uses a null category id to list all goods, then one tab follows for each
        // category. For example, three categories give four titles and four fragments.
        if (goodsCategories.size() != 0) {
            tabName.add("全部");
            fragments.add(MallGoodsListFragment.newInstance(storeInfo.getStoreId(), null));
            for (StoreDetailsBean.StoreInfoBean.GoodsCategoryVOListBean bean : goodsCategories) {
                tabName.add(bean.getGoodsCategoryName());
                fragments.add(MallGoodsListFragment.newInstance(storeInfo.getStoreId(), bean.getGoodsCategoryId()));
            }
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(fragments, tabName, getSupportFragmentManager());
            viewPager.setAdapter(tabPagerAdapter);
            // The limit equals the fragment count, so every tab page stays alive instead of being
            // rebuilt when swiped away.
            viewPager.setOffscreenPageLimit(fragments.size());
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * With no gallery images, the banner shows only the front image, or nothing if that is null as
     * well, and returns true. Otherwise the front image is appended to the end of the given list
     * itself, and false is returned.
     */
    public final boolean setupBanner(List<String> imageUrls) {
        //轮播图绑定viewholder对象
        banner.setViewHolder(new BannerViewHolder());
        banner.showIndicator();
        if (imageUrls == null || imageUrls.isEmpty()) {
            ArrayList<String> images = new ArrayList<>();
            if (storeInfo.getStoreZhengmianImg() != null) {
                images.add(storeInfo.getStoreZhengmianImg());
            }
            banner.setData(images);
            // Tapping a page previews the same list the banner shows, starting at the tapped
            // position.
            banner.setOnBannerClickListener(position -> previewImages(images, position));
            return true;
        }
        if (storeInfo.getStoreZhengmianImg() != null) {
            imageUrls.add(storeInfo.getStoreZhengmianImg());
        }
        banner.setOnBannerClickListener(position -> previewBannerImages(imageUrls, position));
        banner.setData(imageUrls);
        return false;
    }

    private void previewBannerImages(List<String> imageUrls, int position) {
        getPresenter().showImagePreview(imageUrls, position, banner);
    }

    private void previewImages(ArrayList<String> images, int position) {
        getPresenter().showImagePreview(images, position, banner);
    }

    public void closePage() {
        finish();
    }
}
