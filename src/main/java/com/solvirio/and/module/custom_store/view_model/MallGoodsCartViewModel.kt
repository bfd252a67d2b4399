/*
 * Backs a mall shopping-cart screen. It pages store groups of cart items from the API and moves
 * every item whose goodsStatus is non-zero into a "下架" group added to that page. Deleting,
 * changing quantity and changing stock or size all call the API; deletions then refresh the paging
 * list. Stock editing is two steps: getShowStockData fills selectCar and the selection states, and
 * uploadCartStock then submits them. buyNow turns the checked items into submit beans and does no
 * network work.
 */
package com.solvirio.and.module.custom_store.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems

import com.solvirio.and.bean.GoodsCartBean
import com.solvirio.and.bean.GoodsCartChildBean
import com.solvirio.and.bean.GoodsSizeVO
import com.solvirio.and.bean.GoodsStockVOBean
import com.solvirio.and.bean.MallSubmitReqBean
import com.solvirio.and.net.ApiModel
import com.solvirio.and.utils.getExceptionToastHandler
import com.blankj.utilcode.util.ToastUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitLast

class MallGoodsCartViewModel : ViewModel() {
    /**
     * Page keys are page numbers starting at 1, and each request asks for params.loadSize items.
     */
    val goodsCartFlow = Pager(
        config = PagingConfig(
            pageSize = 20,
            initialLoadSize = 20,
        ),
        pagingSourceFactory = {
            object : PagingSource<Int, GoodsCartBean>() {
                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodsCartBean> {
                    return try {
                        val response = ApiModel.getInstance()
                            .getMallShopCartList(params.key ?: 1, params.loadSize).awaitLast()

                        // Items that are no longer on sale are gathered into a separate "下架" group
                        val expiredStoreBean = GoodsCartBean().apply { storeName = "下架" }
                        // Works in a single pass, so each child ends up either kept in data or
                        // appended to expired, never both.
                        fun expired(
                            data: MutableList<GoodsCartChildBean>,
                            expired: MutableList<GoodsCartChildBean>
                        ) {
                            data.removeIf { child ->
                                (child.goodsStatus != 0).also { if (it) expired.add(child) }
                            }
                        }

                        // Items from both the processing and not-processing lists go into the same
                        // group, and a null list is skipped. The group is built fresh for each
                        // loaded page.
                        response.results.forEach {
                            it.notProcessingStoreJinhuoOrderVOList?.let { notPro ->
                                expired(notPro, expiredStoreBean.totalList)
                            }
                            it.processingStoreJinhuoOrderVOList?.let { notPro ->
                                expired(notPro, expiredStoreBean.totalList)
                            }
                        }
                        // The group is appended only when it holds items, so a page with no
                        // off-sale items adds no "下架" entry.
                        if (expiredStoreBean.totalList.isNotEmpty()) {
                            response.results.add(expiredStoreBean)
                        }
                        // Any group whose totalList is empty is left out of the page.
                        val storeList = response.results.filter { it.totalList.isNotEmpty() }
                        // Paging only moves forward because prevKey is null, and it ends when the
                        // response gives no nextPageKey.
                        LoadResult.Page(
                            data = storeList,
                            prevKey = null,
                            nextKey = response.nextPageKey
                        )
                    } catch (e: Exception) {
                        LoadResult.Error(e)
                    }
                }

                /**
                 * Returning null makes a refresh load from key 1, the fallback used by load.
                 */
                override fun getRefreshKey(state: PagingState<Int, GoodsCartBean>): Int? {
                    return null
                }
            }
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * The fields from here to selectCar are shared state: getShowStockData fills them and
     * uploadCartStock reads them.
     */
    val stockListState = mutableStateOf<List<GoodsStockVOBean>?>(null)
    var stockGoodsImg = ""
    val selectStockState = mutableStateOf(GoodsStockVOBean())
    val selectSizeState = mutableStateOf<GoodsSizeVO?>(null)
    var selectCar: GoodsCartChildBean? = null

    /**
     * Preselects the stock whose name matches the cart item and, within it, the size whose name
     * matches. If no stock matches, selectStockState keeps its previous value. If the size is not
     * found, selectSizeState becomes null. Failures are only shown as a toast.
     */
    suspend fun getShowStockData(car: GoodsCartChildBean) {
        try {
            selectCar = car
            // A goods with no images gives an empty image.
            stockGoodsImg = car.goodsImgList.getOrElse(0) { "" }
            val list = ApiModel.getInstance().stockPrice(car.goodsId).awaitLast().results
            stockListState.value = list
            list.firstOrNull { it.goodsStockName == car.goodsStockName }?.let {
                selectStockState.value = it
                selectSizeState.value = it.goodsSizeVOList.firstOrNull { it.goodsSizeName == car.goodsSizeName }
            }
            delay(50)
        } catch (e: Exception) {
            ToastUtils.showShort(e.message)
        }
    }

    fun deleteCartData(paging: LazyPagingItems<GoodsCartBean>) {
        viewModelScope.launch(getExceptionToastHandler()) {
            // Only items on pages loaded so far are in the snapshot, so checked items on pages not
            // yet loaded are not deleted.
            val ids = paging.snapshot().items
                .flatMap { it.totalList }
                .filter { it.isChecked }
                .map { it.jinhuoOrderId }
            if (ids.isEmpty()) {
                ToastUtils.showShort("请选择商品")
                return@launch
            }
            ApiModel.getInstance().deleteMallGoodsCart(ids).awaitLast()
            paging.refresh()
        }
    }

    fun deleteExpired(paging: LazyPagingItems<GoodsCartBean>) {
        viewModelScope.launch(getExceptionToastHandler()) {
            // Deletes the items of the first "下架" group in the snapshot, and returns without a
            // message when there is none.
            val bean = paging.snapshot().items.firstOrNull { it.storeName == "下架" } ?: return@launch
            val ids = bean.totalList.map { it.jinhuoOrderId }
            ApiModel.getInstance().deleteMallGoodsCart(ids).awaitLast()
            paging.refresh()
        }
    }

    /**
     * Invoked after every quantity update that reaches the API, whether it succeeds or fails. It
     * is not invoked when the quantity is below 1.
     */
    var updateCallback: (() -> Unit)? = null

    /**
     * state receives the outcome. car.goodsNum changes only when the server reports success, so
     * the local count stays unchanged after a failure.
     */
    fun uploadCartNum(
        state: MutableState<Boolean>,
        car: GoodsCartChildBean,
        goodsNum: Int,
    ) {
        viewModelScope.launch(getExceptionToastHandler()) {
            // A quantity of 0 or less is rejected locally: state is set to false and no request is
            // sent.
            if (goodsNum < 1) {
                state.value = false
                return@launch
            }
            try {
                val post = ApiModel.getInstance().updateMallGoodsCart(
                    car.jinhuoOrderId,
                    goodsNum,
                    car.goodsShopType,
                    car.goodsStockId,
                    car.goodsStockName,
                    car.goodsSizeName
                ).awaitLast()
                if (post.isSuccess) {
                    car.goodsNum = goodsNum
                }
                state.value = post.isSuccess
            } catch (e: Exception) {
                // The error text is shown with the term "进货单" replaced by "购物车", and any other
                // message is shown unchanged.
                if (e.message?.contains("进货单") == true) {
                    ToastUtils.showShort(e.message?.replace("进货单", "购物车"))
                } else {
                    ToastUtils.showShort(e.message)
                }
                state.value = false
            }
            updateCallback?.invoke()
        }
    }

    /**
     * Resubmits selectCar with the selected stock and size and resets its quantity to 1. It
     * returns false when no item was opened, when no size is selected, or when the request fails.
     */
    suspend fun uploadCartStock(): Boolean = try {
        val bean = selectStockState.value
        selectCar?.let {
            val postSub = ApiModel.getInstance().updateMallGoodsCart(
                it.jinhuoOrderId,
                1,
                it.goodsShopType,
                bean.goodsStockId,
                bean.goodsStockName,
                (selectSizeState.value ?: return false).goodsSizeName,
            ).awaitLast()
            postSub.isSuccess
        } ?: false
    } catch (e: Exception) {
        if (e.message?.contains("进货单") == true) {
            ToastUtils.showShort(e.message?.replace("进货单", "购物车"))
        } else {
            ToastUtils.showShort(e.message)
        }
        false
    } finally {
        // Runs even on the early return when no size is selected, so the next edit always starts
        // with no size selected.
        selectSizeState.value = null
    }

    /**
     * Returns null after a toast when nothing is checked, or when any checked item with
     * goodsShopType 1 has stockStatus 0. One such item blocks the whole order.
     */
    fun buyNow(items: List<GoodsCartBean>): Pair<String, ArrayList<MallSubmitReqBean>>? {
        val orderList = items.flatMap { it.totalList }.filter { it.isChecked }
        if (orderList.isEmpty()) {
            ToastUtils.showShort("请选择商品")
            return null
        }
        val orderBean = arrayListOf<MallSubmitReqBean>()
        orderList.forEach { cartBean ->
            if (cartBean.goodsShopType == 1 && cartBean.stockStatus == 0) {
                ToastUtils.showShort("请重新选择商品规格")
                return null
            }
            MallSubmitReqBean().apply {
                this.goodsType = cartBean.goodsType
                this.storeName = cartBean.storeName
                this.goodsImg = cartBean.goodsImgs
                this.transportFee = cartBean.expressCost
                this.specName = cartBean.goodsSpec
                this.priceList = cartBean.goodsPriceVOList// 已经选择的商品的规格
                num = cartBean.goodsNum // 已经选中的商品数量
                this.processType = cartBean.priceType// 进货类型加工
                this.goodsMoney = cartBean.goodsMoney
                this.goodsName = cartBean.goodsTitle // 商品名称
                this.goodsId = cartBean.goodsId // 商品id
                this.jinhuoOrderId = cartBean.jinhuoOrderId // 进货单id
                // Replaces the goodsImgs value assigned above with the first entry of
                // goodsImgList.
                this.goodsImg = cartBean.goodsImgList[0]// 商城的商品图片
                this.goodsCategoryId = cartBean.goodsCategoryId// 商品类别
                this.goodsShopType = cartBean.goodsShopType// 商品类型
                this.goodsStockId = cartBean.goodsStockId
                this.goodsStockName = cartBean.goodsStockName
                this.goodsSizeName = cartBean.goodsSizeName
            }.let {
                orderBean.add(it)
            }
        }
        // The storeId is taken from the first checked item only, even when the checked items come
        // from several stores.
        return orderList[0].storeId to orderBean
    }
}
