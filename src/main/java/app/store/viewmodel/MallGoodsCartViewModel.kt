/*
 * Backs a shopping-cart screen: cart groups are paged from StoreApiRepository, and each item with
 * goodsStatus other than 0 is moved into one extra group per page. Items' checked flags survive
 * reloads through loadedCars, keyed by jinhuoOrderId. Deleting, changing a spec or quantity, and
 * building a submit order all read the items currently loaded in LazyPagingItems, and changes end
 * with paging.refresh(). getShowStockData must run before uploadCartStock, because it sets
 * currentCar and the selected stock and size that the upload sends.
 */
package app.store.viewmodel

import kotlinx.coroutines.reactive.awaitFirst
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import app.network.StoreApiRepository
import com.solvirio.and.bean.GoodsCartBean
import com.solvirio.and.bean.GoodsCartChildBean
import com.solvirio.and.bean.GoodsSizeVO
import com.solvirio.and.bean.GoodsStockVOBean
import com.solvirio.and.bean.MallSubmitReqBean
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.CoroutineErrorHandler

class MallGoodsCartViewModel : ViewModel() {

    /** 购物车数量更新后的回调 */
    var onCartUpdated: (() -> Unit)? = null

    /**
     * Set by getShowStockData and read by uploadCartStock, which returns false while it is null.
     */
    var currentCar: GoodsCartChildBean? = null

    /** 已加载的商品，刷新后的新商品沿用其选中状态 */
    private val loadedCars = HashMap<String, GoodsCartChildBean>()

    // 购物车数据流
    inner class GoodsCartPagingSource : PagingSource<Int, GoodsCartBean>() {
        // Removes, in place, every item whose goodsStatus is not 0 and appends it to expired in
        // list order, so list must really be mutable.
        fun removeExpiredItems(
            list: MutableList<GoodsCartChildBean>,
            expired: MutableList<GoodsCartChildBean>
        ) {
            // also passes the predicate's result through unchanged and records the removed item as
            // a side effect.
            list.removeIf { item ->
                (item.goodsStatus != 0).also { if (it) expired.add(item) }
            }
        }

        // With no refresh key, params.key is null on refresh, so the cart reloads from page 1.
        override fun getRefreshKey(state: PagingState<Int, GoodsCartBean>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodsCartBean> {
            return try {
                val currentPage = params.key ?: 1
                val response = StoreApiRepository.getInstance()
                    .getCartList(currentPage, params.loadSize).awaitFirst()

                // This page's items with goodsStatus other than 0 are gathered under the name
                // deleteExpired searches for.
                val expiredGoods = GoodsCartBean().apply { storeName = "下架" }
                // results is cast and changed in place; the filter then drops every group whose
                // totalList is empty, for example a group that received no items.
                val allCars = (response.results as MutableList).apply {
                    forEach { car ->
                        car.notProcessingStoreJinhuoOrderVOList?.let {
                            removeExpiredItems(it, expiredGoods.totalList)
                        }
                        car.processingStoreJinhuoOrderVOList?.let {
                            removeExpiredItems(it, expiredGoods.totalList)
                        }
                    }
                    // The group is appended at the end of the page, and only when at least one
                    // item was removed.
                    if (expiredGoods.totalList.isNotEmpty()) add(expiredGoods)
                }.filter { car -> car.totalList.isNotEmpty() }
                // A reload brings new beans: each keeps the check its line had on the old one.
                allCars.flatMap { it.totalList }.forEach { it.isChecked = loadedCars.put(it.jinhuoOrderId, it)?.isChecked == true }

                // Paging only goes forward; a null nextPageKey from the server ends the list.
                LoadResult.Page(
                    data = allCars,
                    prevKey = null,
                    nextKey = response.nextPageKey
                )
            } catch (e: Exception) {
                // Any failure becomes an error page instead of crashing the collector.
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Caching in viewModelScope lets recomposition reuse the loaded pages instead of starting a
     * new load.
     */
    val goodsCartFlow = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) { GoodsCartPagingSource() }.flow
        .cachedIn(viewModelScope)

    /**
     * Only the first group with that name among the loaded items is deleted; if none is loaded,
     * nothing is sent.
     */
    fun deleteExpired(paging: LazyPagingItems<GoodsCartBean>) {
        viewModelScope.launch(CoroutineErrorHandler.handler) {
            paging.itemSnapshotList.items.firstOrNull { it.storeName == "下架" }?.let {
                val idList = it.totalList.map { carChild -> carChild.jinhuoOrderId }
                StoreApiRepository.getInstance().deletePurchaseCartItems(idList).awaitFirst()
                paging.refresh()
            }
        }
    }

    /**
     * 删除
     */
    fun deleteCartData(paging: LazyPagingItems<GoodsCartBean>) {
        viewModelScope.launch(CoroutineErrorHandler.handler) {
            // Only items already loaded can be collected, so checked items on unloaded pages are
            // never part of the delete.
            val checkedCars = paging.itemSnapshotList.items
                .flatMap { it.totalList }//将所有item集合成一个list
                .filter { it.isChecked }//筛选出选中的item
            //订单ID
            val jinhuoOrderIds = checkedCars.map { it.jinhuoOrderId }
            // An empty selection shows a hint and skips the request.
            if (jinhuoOrderIds.isEmpty()) {
                ToastUtils.showShort("请选择商品")
                return@launch
            }
            StoreApiRepository.getInstance().deletePurchaseCartItems(jinhuoOrderIds).awaitFirst()
            // The reload keeps the checks on the remaining items, because load copies them from
            // loadedCars.
            paging.refresh()
        }
    }

    /**
     * 规格
     */
    val stockList = mutableStateOf<List<GoodsStockVOBean>?>(null)
    /**
     * Holds the first image of the item being edited, or an empty text.
     */
    var stockText = ""
    val selectedStock = mutableStateOf(GoodsStockVOBean()) // 选中的规格
    val selectedSize = mutableStateOf<GoodsSizeVO?>(null) // 选中的尺码
    /**
     * Sets currentCar first, then loads the goods' stock list and preselects the stock and size
     * whose names equal the item's own. With no matching stock, selectedStock and selectedSize
     * keep their earlier values.
     */
    suspend fun getShowStockData(car: GoodsCartChildBean) {
        try {
            currentCar = car
            // A goods with no images gives an empty text.
            stockText = car.goodsImgList.getOrElse(0) { "" }
            // 设置规格列表
            val stockPrice =
                StoreApiRepository.getInstance().getGoodsStockList(car.goodsId).awaitFirst().results
            stockList.value = stockPrice
            
            // 查找匹配的规格并设置为选中状态
            val matchedStock = stockPrice.find { it.goodsStockName == car.goodsStockName }
            matchedStock?.let { stock ->
                selectedStock.value = stock
                // 设置匹配的尺码
                selectedSize.value = stock.goodsSizeVOList.find { it.goodsSizeName == car.goodsSizeName }
            }
            delay(50)
        } catch (e: Exception) {
            // Errors only show a toast; currentCar may already point to the new item.
            ToastUtils.showShort(e.message)
        }
    }

    /**
     * Sends quantity 1 with the selected stock and size, and returns the server's success flag or
     * false.
     */
    suspend fun uploadCartStock(): Boolean {
        return try {
            val stock = selectedStock.value
            val car = currentCar ?: return false
            // A missing size stops the update before any request is made.
            val size = selectedSize.value ?: return false
            StoreApiRepository.getInstance().updatePurchaseStockGoods(
                car.jinhuoOrderId, 1, car.goodsShopType,
                stock.goodsStockId, stock.goodsStockName, size.goodsSizeName
            ).awaitFirst().isSuccess
        } catch (e: Exception) {
            // Failures are shown with "进货单" reworded as "购物车" and yield false.
            ToastUtils.showShort(e.message?.replace("进货单", "购物车"))
            false
        } finally {
            // Runs on every exit, including the early returns, so the next dialog starts without a
            // size.
            selectedSize.value = null
        }
    }

    /**
     * Reports the outcome through state: false when rejected or failed, true when the server
     * accepted it.
     */
    fun uploadCartNum(state: MutableState<Boolean>, car: GoodsCartChildBean, goodsNum: Int, paging: LazyPagingItems<GoodsCartBean>) {
        viewModelScope.launch(CoroutineErrorHandler.handler) {
            // 数量校验
            if (goodsNum < 1) {
                // A count below 1 is refused without a request, and onCartUpdated is not called.
                state.value = false
                return@launch
            }
            
            var result = false
            try {
                result = StoreApiRepository.getInstance().updatePurchaseStockGoods(
                    car.jinhuoOrderId, goodsNum, car.goodsShopType,
                    car.goodsStockId, car.goodsStockName, car.goodsSizeName
                ).awaitFirst().isSuccess
                // The local count changes only after the server accepts it; the list then reloads
                // to show it, keeping the checks.
                if (result) {
                    // The local count changes only after the server accepts it; the list reloads to show it, keeping the checks.
                    car.goodsNum = goodsNum
                    paging.refresh()
                }
            } catch (e: Exception) {
                ToastUtils.showShort(e.message?.replace("进货单", "购物车"))
            }
            state.value = result
            // Called after every attempt that reached the server, successful or not.
            onCartUpdated?.invoke()
        }
    }

    /**
     * Returns the first checked item's storeId with one request bean per checked item. It returns
     * null after a toast when nothing is checked or any checked item has goodsShopType 1 with
     * stockStatus 0; for example, with two items checked and the second such a one, the result is
     * null.
     */
    fun buildSubmitOrder(items: List<GoodsCartBean>): Pair<String, ArrayList<MallSubmitReqBean>>? {
        items.flatMap { it.totalList }.filter { it.isChecked }.run {
            if (isEmpty()) {
                ToastUtils.showShort("请选择商品")
                return null
            }
            val goodsIdList = ArrayList<MallSubmitReqBean>()
            this.forEach { cart ->
                if (cart.goodsShopType == 1 && cart.stockStatus == 0) {
                    ToastUtils.showShort("请重新选择商品规格")
                    return null
                }
                goodsIdList.add(MallSubmitReqBean().apply {
                    goodsType = cart.goodsType
                    storeName = cart.storeName
                    goodsImg = cart.goodsImgs
                    transportFee = cart.expressCost
                    specName = cart.goodsSpec
                    priceList = cart.goodsPriceVOList
                    num = cart.goodsNum
                    processType = cart.priceType
                    goodsMoney = cart.goodsMoney
                    goodsName = cart.goodsTitle
                    goodsId = cart.goodsId
                    jinhuoOrderId = cart.jinhuoOrderId
                    goodsImg = cart.goodsImgList.getOrNull(0)
                    goodsCategoryId = cart.goodsCategoryId
                    goodsShopType = cart.goodsShopType
                    goodsStockId = cart.goodsStockId
                    goodsStockName = cart.goodsStockName
                    goodsSizeName = cart.goodsSizeName
                })
            }
            // The store id comes from the first checked item alone.
            return Pair(this[0].storeId, goodsIdList)
        }
    }


}
