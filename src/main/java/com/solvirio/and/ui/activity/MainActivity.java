/*
 * Hosts the main tabbed screen: a ViewPager holding three fragments from Singletons, plus a
 * MallFragment when AppDataUtils.isCustomizedShop() is true, switched by a RadioGroup of tab
 * buttons. initData binds the views and builds the pages. initPages runs again for every new
 * intent and rebuilds both lists from scratch. bindEvent connects tab checks to page changes and
 * listens on RxBus for IntPair events that drive the unread badge. initOthers starts the UART
 * service, and the double-back exit path stops it.
 */
package com.solvirio.and.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvirio.and.base.BaseActivity;

import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;

import dagger.hilt.android.AndroidEntryPoint;

import app.events.RxBus;

import app.ui.fragment.Singletons;

import java.util.ArrayList;
import java.util.List;

import app.peltalia.fragment.MallFragment;

import app.model.IntPair;

import app.page.TabPagerAdapter;

import mvp.BasePresenter2;

import rx.SchedulerUtils;

import uart.UartServiceProvider;

import ui.StatusBarAlphaHelper;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {



    public ViewPager pager;
    public RadioGroup tabGroup;
    public TextView badgeText;
    public RadioButton mallRadio;
    public View mallView;
    public int unreadCount;
    public List<Fragment> fragments = new ArrayList<>(3);
    public List<String> titles = new ArrayList<>();
    /**
     * Page index of the user tab, read by onTabChecked. It is 2 with three pages and becomes 3
     * once the mall page is inserted at index 2. Because it is static, every instance shares it.
     */
    public static int lastTabIndex = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound first because initPages uses tabGroup, pager, mallRadio and mallView.
        bindViews();
        super.initData(savedInstanceState);
        StatusBarAlphaHelper.setAlphaColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        initPages();
    }

    @Override
    public void initOthers() {
        UartServiceProvider.getInstance(this).start();
    }

    public final void bindViews() {
        pager = findViewById(R.id.pager);
        mallView =  findViewById(R.id.mallView);
        mallRadio = findViewById(R.id.rb_mall);
        badgeText = findViewById(R.id.badge_txt);
        tabGroup = findViewById(R.id.tab_group);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // initPages clears both lists before adding, so rebuilding for a new intent does not
        // duplicate pages.
        initPages();
    }

    public final void initPages() {
        fragments.clear();
        titles.clear();
        //首页:工作台
        fragments.add(Singletons.getInstance().getApiService());
        //消息
        fragments.add(Singletons.getInstance().getStore());
        //我的
        fragments.add(Singletons.getInstance().createHelper());
        titles.add("工作台");
        titles.add("消息");
        titles.add("我的");

        // Example: for a customized shop the titles go from [home, message, user] to [home,
        // message, mall, user]. The user page moves to index 3, and lastTabIndex follows it.
        if (AppDataUtils.isCustomizedShop()) {
            //供应商城
            titles.add(2,"供应商城");
            fragments.add(2, new MallFragment());
            mallRadio.setVisibility(View.VISIBLE);
            mallView.setVisibility(View.VISIBLE);
            lastTabIndex = 3;
        }
        tabGroup.check(R.id.rb_home);
        pager.setAdapter(new TabPagerAdapter(fragments, titles, getSupportFragmentManager()));
        // The limit equals the page count (3 or 4), so the pager keeps every page alive instead of
        // recreating fragments on switches.
        pager.setOffscreenPageLimit(titles.size());
    }

    /**
     * Maps the checked button id to a page index with no scroll animation. Index 2 is the mall
     * page only when it was added; otherwise it is the user page.
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                pager.setCurrentItem(0, false);
                break;
            case R.id.rb_message:
                pager.setCurrentItem(1, false);
                break;
            case R.id.rb_user:
                pager.setCurrentItem(lastTabIndex, false);
                break;
            case R.id.rb_mall:
                pager.setCurrentItem(2, false);
                break;
        }
    }


    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        tabGroup.setOnCheckedChangeListener(this::onTabChecked);
        // Every IntPair posted on RxBus reaches updateUnreadCount, which ignores pairs whose first
        // value is not 1.
        RxBus.getDefault().register(this).ofType(IntPair.class).compose(SchedulerUtils.ioToMain()).subscribe(this::updateUnreadCount);
    }
    @Override
    public BasePresenter2 newP() {
        return null;
    }

   //点击两次以上退出应用
    public boolean exitPending = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is always consumed here, so the superclass never sees it; other keys go to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK ) { //监控/拦截/屏蔽返回键
            if(exitPending){
                UartServiceProvider.getInstance(MainActivity.this).stop();
                finish();
            }else {
                Toast.makeText(MainActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitPending = true;
                //经过两秒后修改exit的值
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: (1, 5) shows "5", (1, 150) shows "99+", and (1, 0) hides the badge. unreadCount
     * keeps the raw value even above 99.
     */
    private void updateUnreadCount(IntPair pair) throws Exception {
        if (pair.getFirst() == 1) {
            unreadCount = pair.getSecond();
            badgeText.setVisibility(pair.getSecond() > 0 ? View.VISIBLE : View.GONE);
            if (unreadCount <= 99) {
                badgeText.setText(String.valueOf(unreadCount));
            } else {
                badgeText.setText("99+");
            }
        }
    }
};
