/*
 * Hosts two BusinessSchoolFragment pages, types 0 and 1, in a tabbed pager under a title bar.
 * initView binds the views, fills the fragment and title arrays slot by slot, then hands both to
 * the pager adapter. Each title therefore labels the fragment at the same index. newP returns
 * null, so this screen runs without a presenter.
 */
package com.solvirio.and.module.custom_store.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.solvirio.and.R
import com.solvirio.and.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import mvp.BasePresenter2 as IPresent
import com.allavex.common.adapter.MyFragmentPagerAdapter
import com.allavex.common.widget.NoScrollViewPager
import com.allavex.ui.view.TitleBar

/**
 * 商学院
 */
@Deprecated("旧版本商学院")
class BusinessSchoolActivity1<A : IPresent<*>?> : BaseActivity<A?>() {
    private val fragmentList = arrayOfNulls<Fragment>(2)
    private val titles = arrayOfNulls<String>(2)
    lateinit var mTitlebar: TitleBar
    lateinit var mTablayout: TabLayout
    lateinit var mVpContent: NoScrollViewPager
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mTitlebar = findViewById<View>(R.id.titlebar) as TitleBar
        mTablayout = findViewById<View>(R.id.tablayout) as TabLayout
        mVpContent = findViewById<View>(R.id.vp_content) as NoScrollViewPager
        fragmentList[0] = BusinessSchoolFragment.newInstance(0)
        fragmentList[1] = BusinessSchoolFragment.newInstance(1)
        mTitlebar.setTitleText("商学院")
        titles[0] = "图文列表"
        titles[1] = "活动报名"
        mVpContent.adapter = MyFragmentPagerAdapter(listOf(*fragmentList), listOf(*titles), supportFragmentManager)
        // With the limit equal to the page count, here 2, neither page is torn down while the
        // other is shown.
        mVpContent.offscreenPageLimit = fragmentList.size
        // The tabs are built from the pager's adapter, so the adapter has to be set before this
        // call.
        mTablayout.setupWithViewPager(mVpContent)
    }

    override fun initEvent() {
        super.initEvent()
    }

    override fun getLayoutId(): Int {
        // This layout must contain the titlebar, tablayout and vp_content views looked up in
        // initView.
        return R.layout.activity_cooperate_manager
    }

    override fun initData() {}
    override fun newP(): A? {
        return null
    }

    companion object {
        @JvmStatic
        fun toBusinessSchoolActivity() {
            ActivityUtils.startActivity(BusinessSchoolActivity::class.java)
        }
    }
}
