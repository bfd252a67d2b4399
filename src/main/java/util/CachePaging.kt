/*
 * Builds a Paging 3 flow whose source keeps a copy of every loaded page, so items can be dropped
 * locally without refetching. removeItems filters that cache and invalidates the current source.
 * The Pager then creates a fresh source, and its refresh serves the filtered cache once. Appends
 * after that resume from the stored next key. removeItems needs a source to exist first, because
 * pagingSource is set only when the Pager builds one.
 */
package util

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.util.function.Predicate
import kotlinx.coroutines.flow.Flow

class CachePaging<K : Any, V : Any> {
    private val items = mutableListOf<V>()
    private lateinit var pagingSource: MPagingSource
    private var key: K? = null
    private var invalidated: Boolean = false
    fun pagingDataFlow(
        config: PagingConfig = PagingConfig(pageSize = 10, initialLoadSize = 10),
        key: K? = null,
        getResult: suspend (PagingSource.LoadParams<K>) -> PagingSource.LoadResult<K, V>
    ): Flow<PagingData<V>> = Pager(config, key) {
        MPagingSource(getResult)
            .apply { pagingSource = this }
    }.flow

    inner class MPagingSource(private val loader: suspend (PagingSource.LoadParams<K>) -> LoadResult<K, V>) : PagingSource<K, V>() {
        override fun getRefreshKey(state: PagingState<K, V>): K? {
            return null
        }

        override suspend fun load(params: PagingSource.LoadParams<K>): LoadResult<K, V> {
            when (params) {
                is PagingSource.LoadParams.Refresh -> {
                    // A normal refresh drops the cache so reloaded pages are not added twice;
                    // after removeItems the cache is kept.
                    if(items.size > 0 && !invalidated) {
                        items.clear()
                    }
                }
                is PagingSource.LoadParams.Append -> {
                    // An append means the cached snapshot was already served, so the flag is
                    // reset.
                    invalidated = false
                }
                else -> {}
            }
            // After removeItems the cached items are served once instead of calling the loader
            if(invalidated){
                invalidated = false
                // A null prevKey plus the last stored nextKey let appends continue where the
                // loader stopped.
                return LoadResult.Page(items.toList(), null, this@CachePaging.key)
            }
            return loader(params).apply {
                if(this is LoadResult.Page){
                    items.addAll(data)
                    this@CachePaging.key = nextKey
                }
            }
        }
    }

    fun removeItems(filter: Predicate<V>){
        items.removeIf(filter)
        pagingSource.invalidate()
        invalidated = true
    }
}
