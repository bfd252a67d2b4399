/*
 * Binds a paging adapter to a flow of pages within a lifecycle scope. Pages are submitted while
 * the scope is started, and the load-state stream drives an optional swipe-refresh spinner and
 * shows a toast on append errors.
 */
package com.solvirio.and.adapter

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import util.ToastUtils2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

/**
 * Returns the adapter itself through apply, so the call can be chained where the adapter is built.
 */
fun <T : Any> PagingDataAdapter<T, *>.attachFlow(
    pagingFlow: Flow<PagingData<T>>,
    coroutineScope: LifecycleCoroutineScope,
    refreshLayout: SwipeRefreshLayout? = null,
) = apply {
    // Pull-to-refresh calls the adapter's refresh, and its progress returns through loadStateFlow
    // below.
    refreshLayout?.setOnRefreshListener { refresh() }
    coroutineScope.launchWhenStarted {
        // collectLatest cancels submitting an older PagingData as soon as a newer one arrives.
        pagingFlow.collectLatest {
            submitData(it)
        }
    }
    // A second coroutine is needed because each collect suspends for good, so both flows cannot
    // share one block.
    coroutineScope.launchWhenStarted {
        loadStateFlow.collect { states ->
            refreshLayout?.isRefreshing = states.refresh is LoadState.Loading
            // 处理加载错误
            when (val append = states.append) {
                is LoadState.Error -> ToastUtils2.show(append.error.message)
                else -> {
                }
            }
        }
    }
}
