/*
 * Keeps the goods details screen's state in Compose mutable state and turns it into store
 * requests. loadGoodsDetails fetches the goods, preselects the first stock entry and its first
 * size, then fetches the store and logs the view, in that order. The UI changes quantity, stock
 * and size through the exposed MutableState fields. addToCart posts those values in a coroutine,
 * while buyNow packs them into a submit request and opens the order confirmation screen. Failures
 * reach the user only as toasts.
 */
package app.store.viewmodel

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.StoreApiRepository
import com.solvirio.and.bean.GoodsDetailsBean
import com.solvirio.and.bean.GoodsSizeVO
import com.solvirio.and.bean.GoodsStockVOBean
import com.solvirio.and.bean.MallSubmitReqBean
import com.solvirio.and.module.custom_store.activity.MallConfirmOrderActivity
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean
import kotlinx.coroutines.launch
import util.ToastUtils2
import kotlinx.coroutines.reactive.awaitSingle

/**
 * ViewModel：商城商品详情
 */
class MallGoodsDetailsViewModel : ViewModel() {

    /** 商品详情数据 **/
    private val _goodsDetails = mutableStateOf<GoodsDetailsBean?>(null)

    /**
     * 所属门店信息
     */
    private val _storeInfo = mutableStateOf<StoreDetailsBean.StoreInfoBean?>(null)

    /**
     * Starts at 1 and is not bounded here, so any value the UI writes is sent unchanged by
     * addToCart and buyNow.
     */
    private val _quantity = mutableStateOf(1)

    val quantity: MutableState<Int>
        get() = _quantity

    // 属性定义
    private val _selectedSize = mutableStateOf<GoodsSizeVO?>(null)
    /**
     * Starts as an empty bean rather than null, so only the size selection is checked before
     * ordering.
     */
    private val _selectedStock = mutableStateOf(GoodsStockVOBean())

    val goodsDetails: GoodsDetailsBean?
        get() = _goodsDetails.value

    val storeInfo: StoreDetailsBean.StoreInfoBean?
        get() = _storeInfo.value

    val selectedStock: MutableState<GoodsStockVOBean>
        get() = _selectedStock

    val selectedSize: MutableState<GoodsSizeVO?>
        get() = _selectedSize

    /**
     * 设置商品详情
     */
    fun setGoodsDetails(goodsDetails: GoodsDetailsBean?) {
        _goodsDetails.value = goodsDetails
    }

    /**
     * 设置门店详情
     */
    fun setStoreInfo(storeInfo: StoreDetailsBean.StoreInfoBean?) {
        _storeInfo.value = storeInfo
    }

    /**
     * 加入购物车
     */
    fun addToCart() {
        // With no details loaded this returns silently, without a toast.
        val details = goodsDetails ?: return
        val selectedStock = _selectedStock.value
        val selectedSize = _selectedSize.value ?: run {
            ToastUtils2.showFormatted("请选择规格尺寸！")
            return
        }

        // The Rx call is moved to the IO scheduler and awaited, so the coroutine suspends instead
        // of blocking; any thrown error ends in the catch and shows its message.
        viewModelScope.launch {
            try {
                val response = StoreApiRepository.getInstance()
                    .addStockGoodsToCart(
                        details.goodsId,
                        _quantity.value,
                        details.goodsShopType,
                        selectedStock.goodsStockId,
                        selectedStock.goodsStockName,
                        selectedSize.goodsSizeName
                    )
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .awaitSingle()

                // A reply that arrives but is not a success shows the server's resultMsg instead.
                if (response.isSuccess()) {
                    ToastUtils2.showFormatted("已添加至购物车")
                } else {
                    ToastUtils2.showFormatted(response.resultMsg)
                }
            } catch (e: Exception) {
                ToastUtils2.showFormatted(e.message)
            }
        }
    }

    // 记录用户查看商品记录
    suspend fun recordLookGoods(storeId: String, goodsId: String) {
        // Suspends until the log request finishes; errors propagate to the caller, which in
        // loadGoodsDetails are caught and toasted.
        StoreApiRepository.getInstance()
            .addLookGoodsLog(storeId, goodsId).awaitSingle()
    }


    /**
     * 立即购买
     */
    fun buyNow(activity: Activity) {
        val goodsDetails = this.goodsDetails ?: return
        val selectedSize = this.selectedSize.value ?: run {
            ToastUtils2.showFormatted("请选择规格尺寸！")
            return
        }

        val req = MallSubmitReqBean().apply {
            num = _quantity.value
            isGroupBuy = false
            goodsType = goodsDetails.goodsType
            // The price comes from the selected size's goodsStockMoney, not from the stock bean.
            goodsMoney = selectedSize.goodsStockMoney
            goodsId = goodsDetails.goodsId
            goodsName = goodsDetails.goodsMaxLengthTitle
            priceList = goodsDetails.goodsPriceVOList
            transportFee = goodsDetails.expressCost
            // Requires imgsList to hold at least one image.
            goodsImg = goodsDetails.imgsList[0]
            goodsCategoryId = goodsDetails.goodsCategoryId
            this.transportFee = goodsDetails.expressCost
            goodsShopType = goodsDetails.goodsShopType
            goodsStockId = _selectedStock.value.goodsStockId
            goodsStockName = _selectedStock.value.goodsStockName
            goodsSizeName = selectedSize.goodsSizeName
        }

        // No request is sent here; the order screen receives the goods' storeId and the built
        // request.
        MallConfirmOrderActivity.start(
            activity,
            goodsDetails.storeId,
            req
        )
    }

    /**
     * 加载商品详情与门店信息，并记录浏览
     */
    fun loadGoodsDetails(goodsId: String?) {
        // A null id does nothing.
        goodsId ?: return
        viewModelScope.launch {
            try {
                val repo = StoreApiRepository.getInstance()
                val response = repo.getGoodsDetails(goodsId).awaitSingle()
                // On failure it stops before any state is changed, so earlier details stay shown.
                if (!response.isSuccess()) {
                    ToastUtils2.showFormatted(response.resultMsg)
                    return@launch
                }
                val details = response.results
                setGoodsDetails(details)
                // Preselects defaults: stocks [A, B] where A has sizes [S, M] give stock A and
                // size S. An empty list throws into the catch after the details are already set.
                details.goodsStockVOList[0].apply {
                    selectedSize.value = goodsSizeVOList[0]
                    selectedStock.value = this
                }
                // Runs after the details call because it needs their storeId; the view is logged
                // only once both have returned.
                val storeResponse = repo.getStoreDetails(details.storeId).awaitSingle()
                val storeDetails = storeResponse.results
                setStoreInfo(storeDetails.storeInfo)
                recordLookGoods(details.storeId, details.goodsId)
            } catch (e: Exception) {
                // Any failing step shows its message, and state set by earlier steps is kept.
                ToastUtils2.showFormatted(e.message)
            }
        }
    }

}
