/*
 * Connects a PagingDataAdapter to a paging flow and an optional SwipeRefreshLayout through two
 * coroutines in the given lifecycle scope. One submits each PagingData, and the other mirrors load
 * state onto the spinner and toasts. It returns the adapter for chaining.
 */
package app.ui.binding

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.ToastUtils2

internal fun <T : Any> PagingDataAdapter<T, *>.attachFlow(
    pagingFlow: Flow<PagingData<T>>,
    coroutineScope: LifecycleCoroutineScope,
    layout: SwipeRefreshLayout?
): PagingDataAdapter<T, *> {
    layout?.setOnRefreshListener { refresh() }
    coroutineScope.launch {
        // collectLatest cancels a pending submitData when a newer PagingData arrives.
        pagingFlow.collectLatest(this@attachFlow::submitData)
    }
    coroutineScope.launch {
        loadStateFlow.collect { loadStates ->
            layout?.isRefreshing = loadStates.refresh is LoadState.Loading
            val state = loadStates.append
            // Only failures while loading further pages show a toast, and a refresh failure just
            // stops the spinner.
            if (state is LoadState.Error) {
                ToastUtils2.showFormatted(state.error.message)
            }
        }
    }
    return this
}
