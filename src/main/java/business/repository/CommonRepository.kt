/*
 * Turns goods API calls into data for the UI: a cached, paged flow of cooperation factories
 * filtered by search, category, shop type and money range, and one suspend fetch of goods
 * categories. Each page load sends the filters with its page key and size, and a failed load
 * becomes an error result instead of an exception.
 */
package business.repository

import android.util.Log
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.network.GoodsApi
import app.network.ktApiTransformer
import com.solvirio.and.bean.GoodsResBean
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean
import com.allavex.common.base.BasicResponse
import kotlinx.coroutines.flow.Flow
import util.PagingCache
import util.ToastUtils2
import java.util.concurrent.CancellationException

class CommonRepository(private val commonApi: GoodsApi) {

    /**
     * Paging starts at key 1, and a missing key also falls back to 1. The page size comes from
     * loadSize in the paging params.
     */
    fun cooperationFactoryPage(
        cachePaging: PagingCache<Int, GoodsResBean>,
        search: String,
        categoryId: String,
        goodsShopType: Int,
        minMoney: String,
        maxMoney: String
    ): Flow<PagingData<GoodsResBean>> = cachePaging.cache(initialKey = 1) { params ->
        try {
            val response: BasicResponse<List<GoodsResBean>> = ktApiTransformer(
                commonApi.listCooperationFactories(
                    search.nullIfEmpty(),
                    categoryId.nullIfEmpty(),
                    // 0 means no shop type filter
                    if (goodsShopType == 0) null else goodsShopType,
                    minMoney.nullIfEmpty(),
                    maxMoney.nullIfEmpty(),
                    1,
                    params.key ?: 1,
                    params.loadSize
                )
            )

            // prevKey is null, so paging only appends. When nextPageKey is null, no further page
            // is requested.
            PagingSource.LoadResult.Page(
                data = response.results,
                prevKey = null,
                nextKey = response.nextPageKey
            )
        } catch (e: Exception) {
            // A cancelled load is only logged. Any other failure shows its message in a toast, and
            // both cases return an Error result.
            if (e is CancellationException) {
                Log.e("CommonRepository", "cooperationFactoryPage", e)
            } else {
                ToastUtils2.showFormatted(e.message)
            }
            PagingSource.LoadResult.Error(e)
        }
    }

    // Empty filter values are sent as null
    private fun String.nullIfEmpty(): String? = if (length == 0) null else this

    suspend fun twoGoodsCategory(): List<GoodsCategoryBean> = ktApiTransformer(
        commonApi.listGoodsCategories()
    ).results

    companion object
}
