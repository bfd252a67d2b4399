/*
 * Shows a paged list of business school items for one type, read from the "type" argument, and
 * opens an item's publishUrl in a web view when it is tapped. getItemBinder creates the binder and
 * keeps it, and initEvent later attaches the click listener to that same binder. So getItemBinder
 * must run before initEvent, or the non-null assertion fails. initData reads the type and does the
 * first refresh. Refresh and load-more both ask the presenter, with load mode 1 and 2.
 */
package com.solvirio.and.module.custom_store.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.ListFragment
import com.solvirio.and.bean.BusinessSchoolBean
import com.solvirio.and.module.common.service.WebviewActivity
import com.solvirio.and.module.custom_store.binder.BusinessSchoolBinder
import com.blankj.utilcode.util.SizeUtils
import com.allavex.recyclerview.adapter.extension.LwItemBinder
import com.allavex.recyclerview.adapter.extension.LwViewHolder
import com.allavex.recyclerview.decoration.DividerDecoration

@Deprecated("")
internal class BusinessSchoolFragment : ListFragment<BusinessSchoolPresenter?>() {
    /**
     * 列表类型：图文列表或活动报名
     */
    private var mType = 0
    private var mBusinessSchoolBinder: BusinessSchoolBinder? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val manager = LinearLayoutManager(hostActivity) as RecyclerView.LayoutManager
        // 15 dp converted to pixels, used as the divider gap between rows.
        val space = SizeUtils.dp2px(15f)
        mRecyclerview.addItemDecoration(DividerDecoration(space, true))
        mRecyclerview.layoutManager = manager
    }

    override fun initEvent() {
        super.initEvent()
        mBusinessSchoolBinder!!.setOnItemClickListener(object : LwItemBinder.OnItemClickListener<BusinessSchoolBean> {
            override fun onItemClick(holder: LwViewHolder, item: BusinessSchoolBean) {
                WebviewActivity.toWebviewActivity(hostActivity, item.publishUrl, "商学院")
            }
        })
    }

    override fun onLoadMore() {
        p!!.getBusinessArticleList(mType, 2)
    }

    override fun onRefresh() {
        p!!.getBusinessArticleList(mType, 1)
    }

    override fun initData() {
        // requireArguments throws when no arguments were set, so the fragment must be created
        // through newInstance.
        mType = requireArguments().getInt("type")
        onRefresh()
    }

    override fun newP(): BusinessSchoolPresenter {
        return BusinessSchoolPresenter()
    }

    override fun <B : LwItemBinder<*>?> getItemBinder(): B {
        mBusinessSchoolBinder = BusinessSchoolBinder()
        // Unchecked cast: the type B the caller asks for must accept a BusinessSchoolBinder.
        return mBusinessSchoolBinder as B
    }

    override fun getRegisertBinderClass(): Class<BusinessSchoolBean> {
        return BusinessSchoolBean::class.java
    }

    companion object {
        /**
         * Type values passed to the article request: 0 for the article list and 1 for activity
         * sign-up, matching the two pages the activity creates.
         */
        const val Article = 0
        const val Assign_Up = 1
        fun newInstance(type: Int): BusinessSchoolFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = BusinessSchoolFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
