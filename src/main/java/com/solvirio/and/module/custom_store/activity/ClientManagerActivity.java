/*
 * Manages clients in two pager tabs, one for individual customers and one for group clients, each
 * backed by a fragment held both in a field and in the pager's array. A single add button changes
 * its label with the selected tab and opens the matching add screen for a result; a RESULT_OK
 * result refreshes the matching fragment. A single search field sends its text, on every change
 * and on Enter, to the fragment of the page recorded in currentPage, which the pager's page-change
 * listener keeps up to date.
 */
package com.solvirio.and.module.custom_store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.activity.AddGroupClientActivity;
import com.solvirio.and.module.measure_master.activity.MasterAddCustomerActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.solvirio.and.R;
import com.allavex.common.widget.NoScrollViewPager;
import com.allavex.ui.view.TitleBar;

import app.peltalia.fragment.GroupClientFragment;
import app.peltalia.fragment.MasterCustomerListFragment;
import mvp.BasePresenter2;
import app.page.TabPagerAdapter;
import result.ActivityResult2;

import java.util.Arrays;

public class ClientManagerActivity extends BaseActivity {
    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public Button addButton;
    public CleanableEditView searchView;
    /**
     * Parallel arrays: tabTitles[i] labels fragments[i]; index 0 is customers and index 1 is
     * groups.
     */
    public Fragment[] fragments = new Fragment[2];
    public String[] tabTitles = new String[2];
    public MasterCustomerListFragment customerFragment;
    public GroupClientFragment groupFragment;
    /**
     * Index of the visible pager page, written only through setCurrentPage from onPageSelected; it
     * starts at 0, matching the first tab, and search uses it to pick the target fragment.
     */
    public int currentPage = 0;

    @Override
    public void initData() {
    }

    /**
     * Chooses the add screen from the tab layout's selected position: 0 opens the customer form,
     * and any other position opens the group form; each result is routed to its own handler.
     */
    private void onAddClick(View view) {

        if (tabLayout.getSelectedTabPosition() == 0) {
            MasterAddCustomerActivity.startAdd(this).subscribe((result) -> {
                this.onCustomerAdded(result);
            });
        } else {
            AddGroupClientActivity.startAddGroupClient(this).subscribe((result) -> {
                this.onGroupAdded(result);
            });
        }
    }

    private void onSearchClick(View view) {
        KeyboardUtils.showSoftInput(searchView);
    }

    /**
     * Reacts only to the Enter key's down event, so one press searches once instead of twice (down
     * and up); it hides the keyboard and searches the field's current text.
     */
    private boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(searchView);
            this.search(searchView.getText().toString());
        }

        // Returning false leaves the key event unconsumed, so the field's own key handling still
        // runs.
        return false;
    }

    /**
     * Only RESULT_OK reloads the customer list; a cancelled add leaves it as it was.
     */
    private void onCustomerAdded(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            customerFragment.refresh();
        }
    }

    /**
     * Same rule as for customers: only RESULT_OK refreshes the group list.
     */
    private void onGroupAdded(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            groupFragment.refresh();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindEvents() {
        super.bindEvents();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the button label in step with the tab that onAddClick will check.
                if (tab.getPosition() == 0) {
                    addButton.setText("新增客户");
                } else {
                    addButton.setText("添加团体");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        addButton.setOnClickListener((view) -> this.onAddClick(view));
        searchView.setOnClickListener((v) -> {
            this.onSearchClick(v);
        });
        searchView.setOnKeyListener((view, keyCode, event) -> this.onSearchKey(view, keyCode, event));
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches on every edit, so clearing the field sends an empty keyword to the
                // current fragment.
                ClientManagerActivity.this.search(s.toString());
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the new page so that later searches go to the fragment now on screen.
                ClientManagerActivity.setCurrentPage(ClientManagerActivity.this, position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
        super.initView(savedInstanceState);
        customerFragment = MasterCustomerListFragment.newInstance(false);
        groupFragment = GroupClientFragment.newInstance(false);
        fragments[0] = customerFragment;
        fragments[1] = groupFragment;
        tabTitles[0] = "个体客户";
        tabTitles[1] = "团单客户";
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(Arrays.asList(fragments), Arrays.asList(tabTitles), getSupportFragmentManager());
        viewPager.setAdapter(tabPagerAdapter);
        // A limit of fragments.length (2) keeps both pages' fragments attached while the user
        // switches tabs, so the field-held fragments stay in the pager.
        viewPager.setOffscreenPageLimit(fragments.length);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void search(String keyword) {
        // Page 0 gets the keyword in the customer list; any other page sends it to the group list.
        if (currentPage == 0) {
            customerFragment.setKeyword(keyword);
        } else {
            groupFragment.setKeyword(keyword);
        }
    }

    public final void initViews() {
        LinearLayout header = findViewById(R.id.ll_search_bar);
        TitleBar titleBar = findViewById(R.id.titlebar);
        addButton = findViewById(R.id.btn_ensure_add);
        TextView tvSearch = findViewById(R.id.tv_search);
        tabLayout = findViewById(R.id.tab_Layout);
        viewPager = findViewById(R.id.vp_order);
        searchView = findViewById(R.id.et_search_input);
    }

    @Override
    public BasePresenter2 newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_client_manager;
    }

    /**
     * Static setter, called from the anonymous page-change listener with the outer activity.
     */
    public static void setCurrentPage(ClientManagerActivity activity, int currentPage) {
        activity.currentPage = currentPage;
    }
}
