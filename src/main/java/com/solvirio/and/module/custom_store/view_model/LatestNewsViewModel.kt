/*
 * Exposes a paged feed of news articles, ten per page with no placeholders, built from the
 * repository's paging source factory. The flow is cached in viewModelScope, so collectors share
 * one stream across configuration changes.
 */
package com.solvirio.and.module.custom_store.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.solvirio.and.bean.NewsArticleBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import business.repository.BusinessSchoolRepository

@HiltViewModel
class LatestNewsViewModel @Inject constructor(private val repository: BusinessSchoolRepository) : ViewModel() {
    // 创建 Pager 实例
    val newsFeed = Pager(
        config = PagingConfig(
            pageSize = 10,  // 每页数据量
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        pagingSourceFactory = repository.getNewsArticle()
    ).flow
        .cachedIn(viewModelScope) // 在 ViewModelScope 中缓存数据
}
