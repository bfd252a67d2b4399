/*
 * Shows a paged list of news articles with pull-to-refresh and opens an article's detail screen
 * when a row is tapped. onCreateView inflates the layout, wires the title bar for back navigation
 * and keeps the list and refresh views. onViewCreated then hands NewsArticleAdapter, the view
 * model's newsFeed, the lifecycle scope and the refresh layout to attachFlow. Each row is a
 * NewsViewHolder that fills its views from one NewsArticleBean.
 */
package com.solvirio.and.module.custom_store.fragment

import app.peltalia.fragment.LatestNewsHiltFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.attachFlow
import app.ui.binding.bindClick
import app.ui.binding.loadImage
import com.solvirio.and.R
import com.solvirio.and.bean.NewsArticleBean
import com.solvirio.and.module.custom_store.view_model.LatestNewsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 最新消息列表画面
 */
@AndroidEntryPoint
class LatestNewsFragment : LatestNewsHiltFragment() {

    // region views
    lateinit var recyclerView: RecyclerView
    lateinit var refreshLayout: SwipeRefreshLayout
    // endregion

    private val viewModel by viewModels<LatestNewsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val ret = inflater.inflate(R.layout.main_fragment_news_list, container, false)

        val titleBar = ret.findViewById<View>(R.id.titleBar)
        titleBar.bindClick(clickNavigateBack = true)

        recyclerView = ret.findViewById(R.id.recyclerView)
        refreshLayout = ret.findViewById(R.id.refreshLayout)
        return ret
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = NewsArticleAdapter()
        // The value attachFlow returns, built from the adapter, newsFeed, lifecycleScope and
        // refreshLayout, becomes the RecyclerView's adapter.
        recyclerView.adapter = adapter.attachFlow(
            viewModel.newsFeed,
            lifecycleScope,
            refreshLayout,
        )

    }

    class NewsArticleAdapter :
        PagingDataAdapter<NewsArticleBean, NewsViewHolder>(NewsArticleBean.DiffUtilCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
            return NewsViewHolder(parent)
        }

        override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
            // getItem can return null for a position whose item is not loaded yet, and then the
            // row is left unbound.
            val curItem = getItem(position) ?: return
            holder.bind(curItem)
            // The listener is replaced on every bind, so a recycled holder navigates with the
            // current item's articleId and not the one it showed before.
            holder.itemView.setOnClickListener(
                Navigation.createNavigateOnClickListener(
                    R.id.article_detail_fragment,
                    bundleOf("articleId" to curItem.articleId),
                )
            )
        }

    }

    class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Lets the adapter build a holder from the parent alone. attachToRoot is false because the
         * RecyclerView attaches item views itself.
         */
        constructor(parent: ViewGroup) : this(
            parent
                .context
                .getSystemService(LayoutInflater::class.java)
                .inflate(
                    R.layout.main_item_news_list,
                    parent,
                    false,
                )
        )

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        val ivNewsImage: ImageView = view.findViewById(R.id.ivNewsImage)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val tvBrowseNum: TextView = view.findViewById(R.id.tvBrowseNum)

        fun bind(news: NewsArticleBean) {
            ivNewsImage.loadImage(news.mainImg)
            tvTitle.text = news.title
            tvTime.text = news.releaseTime
            // For example, a browseNum of 120 reads "120人观看".
            tvBrowseNum.text = "${news.browseNum}人观看"
        }
    }
}
