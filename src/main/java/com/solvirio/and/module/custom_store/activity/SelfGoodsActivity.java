/*
 * Shows a store's goods in two ViewPager pages, one per listing state, with a multi-select mode
 * and a publish button. The "TYPE" extra set by start picks the titles, the action labels and
 * where publishing leads. Both GoodsManageFragment pages get the same multiSelectMode,
 * selectAllState and keyword LiveData, and each gets its own count holder, so this activity and
 * the pages share state only through these holders. initView wires everything in order: views
 * first, then pages and tabs, then observers and listeners.
 */
package com.solvirio.and.module.custom_store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.custom_store.fragment.GoodsManageFragment;
import com.solvirio.and.module.measure_master.activity.PublishGoodsActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import util.callback.OnIndexChangeListener;
import app.membership.MemberInfoManager;
import app.page.TabPagerAdapter;
import app.store.presenter.PeltaLiaGoodsPresenter;
import app.peltalia.fragment.PublishTypeFragment;
import resources.ColorHelper;
import ui.StatusBarAlphaHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description: 自有商品管理
 */
public class SelfGoodsActivity extends BaseActivity<PeltaLiaGoodsPresenter> implements OnIndexChangeListener {

    public TabLayout tabLayout;
    public TitleBar titleBar;
    public Button addButton;


    public NoScrollViewPager viewPager;

    public TextView leftTabText;
    public TextView rightTabText;
    public LinearLayout bottomBar;
    public CheckBox selectAllBox;
    public TextView countText;

    /**
     * Fixed at two pages: index 0 is the "出售中" page and index 1 the "下架中" page, matching tabTitles
     * and the count holders leftCount and rightCount.
     */
    public final Fragment[] fragments = new Fragment[2];
    public List<String> tabTitles = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    /**
     * Observed here to swap the title's right text, the bottom bar and the publish button; the
     * same holder is handed to both pages.
     */
    public final MutableLiveData<Boolean> multiSelectMode = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> selectAllState = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Integer> leftCount = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> rightCount = new MutableLiveData<>(0);

    /**
     * Carries the text of whichever bottom action was tapped, such as "下架", "上架", "取消关联" or "删除",
     * to both pages.
     */
    public final MutableLiveData<String> keyword = new MutableLiveData<>();

    public int type;

    /**
     * Last page passed to selectTab; the count observers check it so only the visible page's count
     * reaches countText.
     */
    public int currentTab = 0;

    @Override
    public void onIndexChanged(int index, int count) {
        // Index 1 gets the "下架中" template and any other index gets "出售中", so index 0 with count 5
        // becomes "出售中(5)"; an index with no tab is skipped.
        String format = index == 1 ? "下架中(%d)" : "出售中(%d)";
        if (tabLayout != null && tabLayout.getTabAt(index) != null)
            tabLayout.getTabAt(index).setText(String.format(format, count));
    }

    @Override
    public PeltaLiaGoodsPresenter newP() {
        return new PeltaLiaGoodsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_goods;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views are bound before anything else so every later step here finds them set.
        findViews();
        super.initView(savedInstanceState);
        // A missing extra falls back to 1, the own-goods mode.
        type = getIntent().getIntExtra("TYPE", 1);
        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
        fragments[0] = GoodsManageFragment.newInstanceWithState(type, 0, multiSelectMode, selectAllState, leftCount, keyword);
        fragments[1] = GoodsManageFragment.newInstanceWithState(type, 1, multiSelectMode, selectAllState, rightCount, keyword);

        tabTitles.add("出售中");
        tabTitles.add("下架中");
        pagerAdapter = new TabPagerAdapter(Arrays.asList(fragments), tabTitles, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps both pages alive while switching, so each page
        // stays attached to its count holder.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);
        // Types outside 1 to 4 keep the layout's default texts; 2 and 3 also relabel the right
        // action, which selectTab shows only on page 1.
        switch (type) {
            case 1:
                titleBar.setTitleText("自有商品管理");
                break;
            case 2:
                addButton.setText("发布工厂商品");
                titleBar.setTitleText("合作工厂商品");
                rightTabText.setText("取消关联");
                break;
            case 3:
                titleBar.setTitleText("商品管理");
                rightTabText.setText("删除");
                break;
            case 4:
                titleBar.setTitleText("商品管理");
                break;
        }
        // Sets the bottom bar for page 0 up front, since onPageSelected fires only on later page
        // changes.
        selectTab(0);
        multiSelectMode.observe(this, this::updateMultiSelectView);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        titleBar.setRightClickListener(this::toggleMultiSelect);
        // The observer and the checkbox listener feed each other, but the loop ends because
        // setChecked does not notify when the state is unchanged.
        selectAllState.observe(this, selectAllBox::setChecked);
        selectAllBox.setOnCheckedChangeListener(this::onSelectAllChanged);
        leftTabText.setOnClickListener(this::onLeftTabClick);
        rightTabText.setOnClickListener(this::onRightTabClick);
        leftCount.observe(this, this::updateLeftCount);
        rightCount.observe(this, this::updateRightCount);
        addButton.setOnClickListener(this::onViewClicked);

    }

    private void updateMultiSelectView(Boolean multi) {
        // true shows "取消" and the bottom bar and hides publish; false reverses all three.
        titleBar.setRightText(multi ? "取消" : "多选");
        bottomBar.setVisibility(multi ? View.VISIBLE : View.GONE);
        addButton.setVisibility(multi ? View.GONE : View.VISIBLE);
    }

    private void toggleMultiSelect() {
        // The holder starts as FALSE; a null value would fail on unboxing here.
        multiSelectMode.setValue(!multiSelectMode.getValue());
    }

    private void onSelectAllChanged(CompoundButton b, boolean check) {
        selectAllState.setValue(check);
    }

    public final void selectTab(int position) {
        // Page 0 offers only "下架"; page 1 offers "上架" and shows the right action.
        leftTabText.setText(position == 0 ? "下架" : "上架");
        rightTabText.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // Reads the page's stored count, so page 1 with rightCount 3 shows "3个商品".
        Integer count = position == 0 ? leftCount.getValue() : rightCount.getValue();
        countText.setText(count + "个商品");
        currentTab = position;
    }

    private void onLeftTabClick(View view) {
        // Sends the label as currently shown, so the same view sends "下架" on page 0 and "上架" on
        // page 1.
        keyword.setValue(leftTabText.getText().toString());
    }

    private void onRightTabClick(View view) {
        keyword.setValue(rightTabText.getText().toString());
    }

    private void updateLeftCount(Integer count) {
        // Counts from the hidden page are ignored here; selectTab reads the stored value once that
        // page is shown.
        if (currentTab == 0) {
            countText.setText(count + "个商品");
        }
    }

    private void updateRightCount(Integer count) {
        if (currentTab == 1) {
            countText.setText(count + "个商品");
        }
    }

    private void onViewClicked(View view) {
        // Nothing happens unless the membership check returns true.
        if (MemberInfoManager.INSTANCE.checkMembership(this)) {
            if (type == 2) {  //合作工厂商品
                ActivityUtils.startActivity(FactoryGoodsListActivity2.class);
            } else {
                // Stores with customized goods pick a publish type first; others open
                // PublishGoodsActivity directly in "ADD" mode.
                if (AppDataUtils.isStoreCustomizedGoods()) {
                    PublishTypeFragment.Companion.launch(getSupportFragmentManager(), type);
                } else {
                    PublishGoodsActivity.start(this, type, "ADD", 1, null);
                }
            }
        }
    }

    /**
     * Puts the mode under "TYPE", the key initView reads.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SelfGoodsActivity.class);
        intent.putExtra("TYPE", type);
        ActivityUtils.startActivity(intent);
    }

    public final void findViews() {
        tabLayout = findViewById(R.id.tablayout);
        titleBar = findViewById(R.id.titlebar);
        addButton = findViewById(R.id.btn_publish_goods);
        viewPager = findViewById(R.id.vp_discount);
        bottomBar = findViewById(R.id.ll_choices);
        selectAllBox = findViewById(R.id.cb_all_choices);
        countText = findViewById(R.id.tv_count);
        leftTabText = findViewById(R.id.tv_shelf);
        rightTabText = findViewById(R.id.tv_delete);
    }

}
