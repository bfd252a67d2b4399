/*
 * Declares Retrofit calls for the goods catalogue: a paged, filterable factory list and the
 * category list that supplies its categoryId values.
 */
package app.network

import com.solvirio.and.bean.GoodsResBean
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean
import com.allavex.common.base.BasicResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GoodsApi {
    /**
     * Every filter is nullable, and Retrofit omits null fields, so only the filters that are set
     * reach the server. Price bounds travel as strings.
     */
    @FormUrlEncoded
    @POST("/auth/goods/cooperationFactory/page")
    suspend fun listCooperationFactories(
        @Field("search") search: String?,
        @Field("categoryId") categoryId: String?,
        @Field("goodsShopType") goodsShopType: Int?,
        @Field("minMoney") minMoney: String?,
        @Field("maxMoney") maxMoney: String?,
        @Field("type") type: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasicResponse<List<GoodsResBean>>

    /**
     * This call takes no fields, so it is a plain POST without form encoding.
     */
    @POST("/auth/goods/get/twoGoodsCategory")
    suspend fun listGoodsCategories(): BasicResponse<List<GoodsCategoryBean>>
}
