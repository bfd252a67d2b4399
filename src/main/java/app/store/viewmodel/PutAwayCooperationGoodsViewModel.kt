/*
 * Backs a goods put-away edit screen. Setting goodsId fetches a goods detail, and fillFromGoods
 * copies it into Compose state lists and LiveData. save uploads any picked Uri images in place,
 * and submit turns the edited stock groups and sizes into a request body. actionCode chooses the
 * button label, the update-mode flag and which repository call submit makes. That flag is read
 * while filling, so actionCode has to be set before the detail arrives. loadingState is set true
 * around each coroutine and cleared in finally, and successState carries the outcome of submit.
 */
package app.store.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvirio.and.bean.GoodsSize
import com.solvirio.and.bean.GoodsSizeVO
import com.solvirio.and.bean.GoodsStockParam
import com.solvirio.and.bean.SelfGoodsBean
import com.blankj.utilcode.util.ToastUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.reactive.awaitLast
import kotlinx.coroutines.reactive.awaitSingle
import kotlinx.coroutines.launch
import app.network.StoreApiRepository
import app.upload.UploadHelper
import app.upload.UploadResult
import util.CoroutineErrorHandler

class PutAwayCooperationGoodsViewModel(application: Application) :
    AndroidViewModel(application) {

    var goodsId: String? = null
        set(id) {
            // A null id is ignored and leaves the earlier value and state untouched; any other id
            // starts a fetch whose result goes through fillFromGoods.
            field = id ?: return
            viewModelScope.launch(CoroutineErrorHandler.handler) {
                loadingState.setValue(true)
                try {
                    val response =
                        StoreApiRepository.getInstance().getSelfGoodsDetail(goodsId).awaitSingle()
                    val data = response.results
                    fillFromGoods(data as SelfGoodsBean?)
                } finally {
                    loadingState.setValue(false)
                }
            }
        }

    // 162 shows the publish label, any other code the update label
    var actionCode: Int = 162
        set(value) {
            field = value
            submitLabel = if (value == 162) "确认发布" else "确认更新"
            // Update mode is on only for code 161, so 162 and every other code leave isUpdate
            // false; the flag decides whether server ids are kept and which of the two money
            // fields becomes the editable one.
            isUpdate = actionCode == 161
        }

    var submitLabel = "确认发布"
        private set
    private var isUpdate = false

    val imgs = mutableStateListOf<Any>()
    val imageTexts = mutableStateListOf<Any>()
    val maxLengthTitle = mutableStateOf("")
    val orderby = mutableStateOf("")
    /**
     * Fixed price text used when goodsUseMaterialStatus is 0, while priceState holds the editable
     * price.
     */
    var priceText: String = ""
    val priceState = mutableStateOf("")

    val stockList = mutableStateListOf<StockGroup>()
    val loadingState = MutableLiveData(false)
    val successState = MutableLiveData(false)
    var selectedGoods: SelfGoodsBean? = null
        private set
    /**
     * Returns false with a toast when there is no main image; otherwise it returns true as soon as
     * the upload coroutine is launched, before any upload has finished.
     */
    fun save(): Boolean {
        if (imgs.isEmpty()) {
            ToastUtils.showShort("商品主图不能为空！")
            return false
        }
        viewModelScope.launch(CoroutineErrorHandler.handler) {
            loadingState.setValue(true)
            try {
                // Each Uri is replaced in place by its remote url, so items already uploaded are
                // Strings and a later save skips them; a failed upload throws and stops the loop,
                // leaving earlier items already replaced.
                imgs.indices.forEach {
                    val url = uploadUri(imgs[it])
                    if (url != null) imgs[it] = url
                }
                imageTexts.indices.forEach {
                    val url = uploadUri(imageTexts[it])
                    if (url != null) imageTexts[it] = url
                }
            } finally {
                loadingState.setValue(false)
            }
        }
        return true
    }

    // Uploads a picked Uri and returns its remote url; any other item yields null
    private suspend fun uploadUri(item: Any?): String? {
        return if (item is Uri) {
            val uri = item as Uri
            // The remote name is "up_" followed by the current epoch milliseconds.
            val result = UploadHelper.getInstance().uploadUri(
                    getApplication<Application>().contentResolver,
                    uri,
                    "up_" + System.currentTimeMillis()
                ).awaitLast() as UploadResult
            if (result.isUploaded) {
                result.url
            } else {
                throw Exception("上传文件失败")
            }
        } else {
            null
        }
    }

    /**
     * Appends to the lists instead of replacing them, so filling twice repeats images and stock
     * groups. Server stock and size ids are kept only in update mode; otherwise they become null.
     */
    fun fillFromGoods(b: SelfGoodsBean?) {
        b?.let {
            orderby.value = b.goodsOrderby
            maxLengthTitle.value = b.goodsMaxLengthTitle
            imgs.addAll(b.imgsList)
            imageTexts.addAll(b.goodsImageTextList)

            b.goodsStockVOList.forEach {
                stockList.add(
                    StockGroup(
                        if (isUpdate) it.goodsStockId else null,
                        it.goodsStockName, buildSizeItems(it.goodsSizeVOList)
                    )
                )
            }

            // With status 0 a single price comes from the first size of the first stock group. In
            // update mode priceState gets goodsStockMoney and priceText gets proposalMoney, e.g.
            // proposal 80.0 and stock 100.0 give priceState "100.0"; outside update mode the two
            // swap.
            if (b.goodsUseMaterialStatus == 0) {
                b.goodsStockVOList[0].goodsSizeVOList[0].let {
                    if (isUpdate) {
                        priceText = (it.proposalMoney.toString())
                        priceState.value = (it.goodsStockMoney.toString())
                    } else {
                        priceText = (it.goodsStockMoney.toString())
                        priceState.value = (it.proposalMoney.toString())
                    }
                }
            }
        }
        // Set even when b is null, which later makes submit return without sending a request.
        selectedGoods = b
    }

    /**
     * Applies the same per-size price swap as fillFromGoods: money is the fixed text and
     * stockMoneyState the editable one.
     */
    fun buildSizeItems(list: List<GoodsSizeVO>): List<SizeItem> {
        val listA = ArrayList<SizeItem>()
        list.forEach {
            listA.add(
                SizeItem(
                    if (isUpdate) it.goodsSizeId else null,
                    it.proposalMoney,
                    it.goodsSizeName,
                    it.goodsStockNum.toString(),
                    it.goodsStockMoney,
                    if (isUpdate) it.proposalMoney.toString() else it.goodsStockMoney.toString(),
                    mutableStateOf(if (isUpdate) it.goodsStockMoney.toString() else it.proposalMoney.toString())
                )
            )
        }
        return listA
    }

    fun submit() {
        viewModelScope.launch {
            loadingState.setValue(true)
            try {
                // A non-empty priceState overrides every size's own price, e.g. "99.5" makes each
                // GoodsSize price 99.5. Text that is not a number throws, and the catch below
                // shows the message and sets successState false.
                val finalPrice =
                    if (priceState.value.isNotEmpty()) priceState.value.toDouble() else null
                // goodsStockNum is parsed back to Int here. The last GoodsSize value is
                // proposalMoney in update mode and goodsStockMoney otherwise.
                val goodsStockParame = stockList.map { stockItem ->
                    val goodsSizes = stockItem.goodsSizeVOList.map { sizeItem ->
                        GoodsSize(
                            sizeItem.goodsSizeId,
                            sizeItem.goodsSizeName,
                            finalPrice ?: sizeItem.stockMoneyState.value.toDouble(),
                            sizeItem.goodsStockNum.toInt(),
                            if (isUpdate) sizeItem.proposalMoney else sizeItem.goodsStockMoney
                        )
                    }
                    GoodsStockParam(stockItem.goodsStockId, stockItem.goodsStockName, goodsSizes)
                }

                // With no selected goods the coroutine returns early; finally still clears
                // loadingState, and successState keeps its previous value.
                val body = selectedGoods?.let { goods ->
                    hashMapOf(
                        "goodsId" to goods.goodsId,
                        "goodsOrderby" to orderby.value,
                        "goodsMaxLengthTitle" to maxLengthTitle.value,
                        "goodsImageText" to com.blankj.utilcode.util.GsonUtils.toJson(imageTexts),
                        "goodsImgs" to com.blankj.utilcode.util.GsonUtils.toJson(imgs),
                        "goodsStockParame" to com.blankj.utilcode.util.GsonUtils.toJson(goodsStockParame),
                        "goodsShopType" to "1",
                        "goodsUseMaterialStatus" to goods.goodsUseMaterialStatus.toString()
                    )
                } ?: return@launch
                // Code 162 sends the body through updateStoreSetting; every other code sends it
                // through createPersonInfo.
                val response = if (actionCode == 162) StoreApiRepository.getInstance().updateStoreSetting(body)
                    .awaitSingle() else StoreApiRepository.getInstance().createPersonInfo(body).awaitSingle()
                val basicResponse = response
                successState.setValue(basicResponse.isSuccess)
            } catch (e: Exception) {
                successState.setValue(false)
                ToastUtils.showShort(e.message)
            } finally {
                loadingState.setValue(false)
            }
        }
    }

    /**
     * One stock group, whose goodsStockId is null unless it was filled in update mode.
     */
    class StockGroup(
        val goodsStockId: String?,
        val goodsStockName: String,
        val goodsSizeVOList: List<SizeItem>
    )

    /**
     * One size row; goodsStockNum stays text for editing, and stockMoneyState is the Compose state
     * that the price field edits.
     */
    class SizeItem(
        val goodsSizeId: String?,
        val proposalMoney: Double,
        val goodsSizeName: String,
        val goodsStockNum: String,
        val goodsStockMoney: Double,
        val money: String,
        val stockMoneyState: MutableState<String>
    )

}
