package util

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the paging source a list is showing, so a screen can reload the list when an item it
 * shows has changed elsewhere (getSound).
 */
class PagingCache<K : Any, V : Any> {
    private var source: CachedSource? = null
    private val loaded = ArrayList<V>()

    fun cache(initialKey: K, pageSize: Int = 20, load: suspend (PagingSource.LoadParams<K>) -> PagingSource.LoadResult<K, V>): Flow<PagingData<V>> =
        Pager(PagingConfig(pageSize = pageSize, initialLoadSize = pageSize), initialKey) {
            CachedSource(load).also { source = it }
        }.flow

    /**
     * Reloads the list when one of the items it has loaded matches the predicate.
     */
    fun getSound(predicate: (V) -> Boolean) {
        if (synchronized(loaded) { loaded.any(predicate) }) source?.invalidate()
    }

    private inner class CachedSource(private val load: suspend (LoadParams<K>) -> LoadResult<K, V>) : PagingSource<K, V>() {
        override suspend fun load(params: LoadParams<K>): LoadResult<K, V> {
            val result = load.invoke(params)
            if (result is LoadResult.Page) synchronized(loaded) {
                if (params is LoadParams.Refresh) loaded.clear()
                loaded.addAll(result.data)
            }
            return result
        }

        override fun getRefreshKey(state: PagingState<K, V>): K? = null
    }
}
