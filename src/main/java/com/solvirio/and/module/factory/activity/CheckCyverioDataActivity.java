/*
 * Shows the measurement data recorded for an order. initView reads the order id and "type" extra,
 * calling loadData for type 0 and refreshData otherwise, and fillOrder takes the resulting
 * CyverioDataDetailsBean, keeps it in details, fills the goods header and order number and shows
 * the first person. Each person has three tab pages (measurements, body types, DIY) that are built
 * on the first showPersonPages call and updated in place after that. Tapping the person row lists
 * every person by name, and choosing one refills the header, image strip and pages. The image
 * strip's data and adapter live in the presenter, wired by initImageList.
 */
package com.solvirio.and.module.factory.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.solvirio.and.view.CircleImageView;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import app.adapter2.ImageAdapter;
import app.image.ImageLoader;
import app.page.TabPagerAdapter;

import cyverio.CyverioListFragment;
import cyverio.MeasureDataFragment;

import presenter.CheckCyverioDataPresenter;

import ui.dialog.ConfirmDialog;

import util.FormatUtils;
import util.LabelMapper;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckCyverioDataActivity extends BaseActivity<CheckCyverioDataPresenter> {
    public static String EXTRA_ORDER_ID = "ORDER_ID";
    public ImageView goodsImage;
    public TextView tvGoodsTitle;
    public TextView tvGoodsNum;
    public TextView tvOrderNo;
    public TextView tvGoodsPrice;
    public TabLayout tabLayout;
    public NoScrollViewPager viewpager;
    public LinearLayout personLayout;
    public CircleImageView imgHead;
    public TextView tvUsername;
    public TextView tvPersonInfo;
    public TextView personName;
    public RecyclerView rvImgList;

    public TabPagerAdapter pagerAdapter;
    /**
     * Three fixed slots, filled with the tab titles and fragments on the first showPersonPages
     * call.
     */
    public String[] tabTitles = new String[3];

    public Fragment[] pages = new Fragment[3];

    @Override
    public CheckCyverioDataPresenter newP() {
        return new CheckCyverioDataPresenter();
    }

    @Override
    public void initData() {

    }

    public String orderId;
    /**
     * The three page fragments are kept so later person switches can push new lists into them.
     */
    public MeasureDataFragment cyverioPage;
    public CyverioListFragment bodyTypePage;
    public CyverioListFragment diyPage;

    public final void findViews() {
        tvGoodsTitle = findViewById(R.id.tv_goods_description);
        TextView tvOrderTime = findViewById(R.id.tv_check_cyverio_data);
        tabLayout = findViewById(R.id.tablayout);
        TitleBar titlebar = findViewById(R.id.titlebar);
        viewpager = findViewById(R.id.vp_cyverio_data);
        personName = findViewById(R.id.tv_select_name);
        tvOrderNo = findViewById(R.id.tv_order_num);
        TextView tvPostType = findViewById(R.id.tv_spec);
        personLayout = findViewById(R.id.ll_select_client);
        tvGoodsNum = findViewById(R.id.tv_count);
        tvGoodsPrice = findViewById(R.id.tv_price);
        rvImgList = findViewById(R.id.rv_imgList);
        goodsImage = findViewById(R.id.iv_goods);
        tvPersonInfo = findViewById(R.id.tv_person_info);
        tvUsername = findViewById(R.id.tv_customer_name);
        imgHead = findViewById(R.id.iv_customer);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViews();
        super.initView(savedInstanceState);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // A missing "type" extra defaults to 0 and so takes the loadData path, the same as
        // startForStoreOrder.
        queryType = getIntent().getIntExtra("type", 0);
        if (queryType == 0) {
            getPresenter().loadData(orderId);
        } else {
            getPresenter().refreshData(orderId);
        }
        initImageList();
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        personLayout.setOnClickListener(this::onViewClicked);
    }

    public void fillOrder(CyverioDataDetailsBean order) {
        // Stored first, since showPersonPages and showCustomerDialog both read the person list
        // from details.
        details = order;

        //商品信息
        if (order.getStoreOrderDetailVO() != null) {
            ImageLoader.getInstance().loadWithFallback(this, goodsImage, order.getStoreOrderDetailVO()
                    .getStoreOrderDetailGoodsImg());
            tvGoodsTitle.setText(order.getStoreOrderDetailVO().getStoreOrderDetailGoodsTitle());
            tvGoodsNum.setText(String.format("x%d", order.getStoreOrderDetailVO().getStoreOrderDetailNum()));
            tvGoodsPrice.setText(FormatUtils.getPriceStr(order.getStoreOrderDetailVO().getStoreOrderDetailDanjiaMoney()));
        }

        // With no persons the user gets a confirm dialog whose confirm closes the screen, and the
        // person row is hidden so the selection dialog cannot open; the pages are never built.
        if (order.getPersonDataVOList() == null || order.getPersonDataVOList().isEmpty()) {
            ConfirmDialog.newInstance()
                    .setReminderText("找不到该订单中的用户量体信息，请和用户进行确认")
                    .setOnConfirmListener(() -> {
                        finish();
                    })
                    .showDialog(this);
            //数据找不到
            personLayout.setVisibility(View.GONE);
        } else {
            // Pages are built from person 0 before the header shows that same person.
            showPersonPages(0);
            fillPerson(order.getPersonDataVOList().get(0));
            personLayout.setVisibility(View.VISIBLE);
        }

        //订单编号
        tvOrderNo.setText(String.format("订单编号：%s", order.getOrderNo()));
    }

    /**
     * The first call builds all three fragments from the person at index and attaches the pager;
     * every later call only updates the existing fragments. The offscreen limit equals the page
     * count, so the ViewPager keeps all three pages alive while tabs are switched.
     */
    public final void showPersonPages(int index) {
        if (pagerAdapter == null) {
            cyverioPage = MeasureDataFragment.newInstance(details.getPersonDataVOList().get(index).getPersonCyverioVOList());
            bodyTypePage = CyverioListFragment.newBodyTypeInstance(details.getPersonDataVOList().get(index)
                    .getPersonBodyTypeVOList());
            diyPage = CyverioListFragment.newDiyInstance(details.getPersonDataVOList().get(index)
                    .getDiyVOList());
            pages[0] = cyverioPage;
            pages[1] = bodyTypePage;
            pages[2] = diyPage;
            tabTitles[0] = "量体数据";
            tabTitles[1] = "体型数据";
            tabTitles[2] = "DIY数据";
            pagerAdapter = new TabPagerAdapter(Arrays.asList(pages), Arrays.asList(tabTitles), getSupportFragmentManager());
            viewpager.setAdapter(pagerAdapter);
            viewpager.setOffscreenPageLimit(pages.length);
            tabLayout.setupWithViewPager(viewpager);
        } else {
            // Update path: the new person's lists replace those in the already attached fragments.
            bodyTypePage.updateBodyTypes(details.getPersonDataVOList().get(index).getPersonBodyTypeVOList());
            diyPage.updateDiyItems(details.getPersonDataVOList().get(index).getDiyVOList());
            cyverioPage.updateMeasureData(details.getPersonDataVOList().get(index).getPersonCyverioVOList());
        }
    }

    private void onViewClicked(View view) {
        showCustomerDialog();
    }

    /**
     * Names are collected in list order, so the index the dialog reports maps straight back into
     * details.
     */
    public final void showCustomerDialog() {
        int personNum = details.getPersonDataVOList().size();
        String[] persons = new String[personNum];
        for (int i = 0; i < personNum; i++) {
            persons[i] = details.getPersonDataVOList().get(i).getPersonName();
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择客户");
        builder.setItems(persons, (dialog, which) -> {
            // The header and image strip are refilled before the pages are updated for the chosen
            // person.
            fillPerson(details.getPersonDataVOList().get(which));
            showPersonPages(which);
        });
        builder.show();
    }

    public final void fillPerson(CyverioDataDetailsBean.PersonDataBean person) {
        // An empty head image URL leaves imgHead as it was.
        if (!TextUtils.isEmpty(person.getPersonHeadImg())) {
            ImageLoader.getInstance().loadWithFallback(this, imgHead, person.getPersonHeadImg());
        }
        tvUsername.setText(String.format("客户姓名：%s", person.getPersonName()));
        // Height is formatted as an integer and weight to two decimals, e.g. 70.5 becomes
        // "70.50kg"; the sex code is turned into text by LabelMapper.
        tvPersonInfo.setText(String.format("性别：%s  身高：%dcm  体重：%.2fkg", LabelMapper.genderLabel(person.getPersonSex()),
                person.getPersonHeight(), person.getPersonWeight()));
        personName.setText(person.getPersonName());


        // The presenter's item list is cleared and refilled with this person's images, and
        // imagePaths points at the same source list for previews.
        getPresenter().mItems.clear();
        if (person.getCyverioImagesList() != null && !person.getCyverioImagesList().isEmpty()) {
            getPresenter().mItems.addAll(person.getCyverioImagesList());
        }
        imagePaths = person.getCyverioImagesList();
        //刷新列表
        getPresenter().mAdapter.notifyDataSetChanged();
    }

    public ImageAdapter imageAdapter;

    public List<String> imagePaths = new ArrayList<>();
    public CyverioDataDetailsBean details;
    public int queryType;

    /**
     * Sets up a horizontal strip of String items using the 96x120 item layout. The decoration adds
     * 16dp only on the right and bottom of each item, since the Rect is (0, 0, padding, padding).
     */
    public void initImageList() {
        imageAdapter = new ImageAdapter(R.layout.item_image_96_120);
        getPresenter().initAdapter(rvImgList, imageAdapter, String.class);
        int padding = com.blankj.utilcode.util.SizeUtils.dp2px(16.0F);
        rvImgList.addItemDecoration(new DividerDecoration(new Rect(0, 0, padding, padding)));
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvImgList.setLayoutManager(manager);
        imageAdapter.setOnItemClickListener((holder, item) -> {
            //点击图片
            getPresenter().previewImages(imagePaths, holder.getAdapterPosition(), manager.findFirstVisibleItemPosition(), rvImgList, imagePaths.size(), R.id.image);
        });
    }

    /**
     * Type 1 makes initView call refreshData instead of loadData.
     */
    public static void startForPersonOrder(Activity context, String orderId) {
        Intent intent = new Intent(context, CheckCyverioDataActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra("type", 1);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Type 0 makes initView call loadData.
     */
    public static void startForStoreOrder(Activity context, String orderId) {
        Intent intent = new Intent(context, CheckCyverioDataActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra("type", 0);
        ActivityUtils.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_check_cyverio_data;
    }

}
