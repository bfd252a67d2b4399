/*
 * Supplies Paging with pages of one category's goods by calling the store repository with the
 * fixed field name goodsShangjiaDate, and turns each reply into a Page or an Error.
 */
package app.store.viewmodel

import kotlinx.coroutines.reactive.awaitFirst
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.network.StoreApiRepository
import com.solvirio.and.bean.GoodsResBean

class CategoryPagingSource(private val categoryId: String) :
    PagingSource<Int, GoodsResBean>() {
    /**
     * The first load has no key, so page 1 is requested; later loads use the nextPageKey the
     * server returned, and prevKey is null, so paging only moves forward.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodsResBean> {
        return try {
            val list =
                StoreApiRepository.getInstance()
                    .getGoodsListByCategory(
                        categoryId,
                        "goodsShangjiaDate",
                        params.key ?: 1,
                        params.loadSize
                    ).awaitFirst()
            if (list.isSuccess) {
                LoadResult.Page(list.results, prevKey = null, nextKey = list.nextPageKey)
            } else {
                // A reply that is not a success is thrown here, so the catch below turns it into
                // LoadResult.Error in the same way as a network failure.
                throw Exception("加载商品失败")
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, GoodsResBean>): Int? = null
}
