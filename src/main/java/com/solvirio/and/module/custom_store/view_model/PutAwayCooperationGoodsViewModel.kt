/*
 * Backs a screen that publishes or updates a cooperation goods item. Setting goodsId fetches the
 * item from ApiModel and assigns selfGoodsBean, whose setter fills the Compose state lists
 * (images, image-text entries, stock and size rows) and the global price fields. editType should
 * be set before that data arrives, because isUpdate decides whether stock and size ids are kept
 * and which of the two money fields is editable. save uploads local Uri images and puts the
 * returned URLs in their place, and submit turns the current state into request params for the add
 * or update call, reporting through showLoading and isSuccess.
 */
package com.solvirio.and.module.custom_store.view_model

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvirio.and.bean.GoodsSize
import com.solvirio.and.bean.GoodsSizeVO
import com.solvirio.and.bean.GoodsStockParam
import com.solvirio.and.bean.SelfGoodsBean
import com.solvirio.and.net.ApiModel
import com.solvirio.and.utils.exceptionToastHandler
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.allavex.common.upload.FileUploadUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitLast

class PutAwayCooperationGoodsViewModel(application: Application) : AndroidViewModel(application) {
    class StockUI(
        val goodsStockId: String?,
        val goodsStockName: String,
        val goodsSizeVOList: List<SizeUI>
    )

    class SizeUI(
        val goodsSizeId: String?,
        val proposalMoney: Double,
        val goodsSizeName: String,
        val goodsStockNum: String,
        val goodsStockMoney: Double,
        val money: String,
        val stockMoneyState: MutableState<String>
    )

    /**
     * A null assignment is ignored and the previous id stays. Each non-null assignment starts its
     * own fetch, and the result is passed to the selfGoodsBean setter.
     */
    var goodsId: String? = null
        set(value) {
            if (value == null) {
                return
            }
            field = value
            viewModelScope.launch(exceptionToastHandler) {
                showLoading.value = true
                try {
                    val bean = ApiModel.getInstance().getSelfGoodsDetail(value).awaitLast()
                    selfGoodsBean = bean.results
                } finally {
                    showLoading.value = false
                }
            }
        }

    private var isUpdate = false

    /**
     * The lists are appended to and never cleared, so assigning a bean twice adds its images and
     * stock rows a second time. Null leaves the state untouched but still clears the field.
     */
    var selfGoodsBean: SelfGoodsBean? = null
        set(value) {
            value?.let {
                goodsOrderBy.value = it.goodsOrderby
                goodsTitle.value = it.goodsMaxLengthTitle
                imgsList.addAll(it.imgsList)
                goodsImageTextList.addAll(it.goodsImageTextList)
                it.goodsStockVOList.forEach { stock ->
                    stockUIList.add(
                        StockUI(
                            if (isUpdate) stock.goodsStockId else null,
                            stock.goodsStockName,
                            stock.goodsSizeVOList.toUI(),
                        )
                    )
                }
                // 使用第一个规格尺码的价格作为全局价格
                if (it.goodsUseMaterialStatus == 0) {
                    // Needs at least one stock with at least one size, otherwise indexing throws.
                    // Only the first size's prices become the global price.
                    val sizeBean = it.goodsStockVOList[0].goodsSizeVOList[0] as GoodsSizeVO
                    // The same swap as in toUI: in update mode proposalMoney is the fixed value
                    // and goodsStockMoney the editable one, and in publish mode the roles are
                    // reversed.
                    if (isUpdate) {
                        oneMoney = sizeBean.proposalMoney.toString()
                        oneStockMoneyState.value = sizeBean.goodsStockMoney.toString()
                    } else {
                        oneMoney = sizeBean.goodsStockMoney.toString()
                        oneStockMoneyState.value = sizeBean.proposalMoney.toString()
                    }
                }
            }
            field = value
        }
    /**
     * 162 means publish and 161 means update. Any other value shows the update label and takes the
     * update branch in submit, but leaves isUpdate false.
     */
    var editType: Int = 162
        set(value) {
            field = value
            submitText = if (value == 162) {
                "确认发布"
            } else {
                "确认更新"
            }
            isUpdate = (value == 161)
        }
    var submitText = "确认发布"

    val imgsList = mutableStateListOf<Any>()

    val goodsImageTextList = mutableStateListOf<Any>()

    var goodsTitle = mutableStateOf("")

    var goodsOrderBy = mutableStateOf("")

    var oneMoney = ""

    var oneStockMoneyState = mutableStateOf("")

    var stockUIList = mutableStateListOf<StockUI>()

    val showLoading = MutableLiveData(false)

    val isSuccess = MutableLiveData(false)

    /**
     * For example, with proposalMoney 12.0 and goodsStockMoney 10.0, update mode gives money
     * "12.0" and editable state "10.0", while publish mode gives "10.0" and "12.0". Ids become
     * null outside update mode.
     */
    private fun List<GoodsSizeVO>.toUI(): List<SizeUI> {
        return this.map {
            SizeUI(
                if (isUpdate) it.goodsSizeId else null,
                it.proposalMoney,
                it.goodsSizeName,
                it.goodsStockNum.toString(),
                it.goodsStockMoney,
                (if (isUpdate) it.proposalMoney else it.goodsStockMoney).toString(),
                mutableStateOf((if (isUpdate) it.goodsStockMoney else it.proposalMoney).toString()),
            )
        }
    }

    fun submit() {
        viewModelScope.launch {
            showLoading.value = true
            try {
                // A non-empty global price replaces every size's own edited price. A non-numeric
                // entry throws NumberFormatException, which the catch below turns into a toast.
                val oneMoney = if (oneStockMoneyState.value.isNotEmpty()) {
                    oneStockMoneyState.value.toDouble()
                } else {
                    null
                }

                // Each GoodsSize gets the edited price third and the fixed, non-editable price
                // fifth. goodsStockNum must parse as an Int, or the whole submit fails.
                val goodsStockList = stockUIList.map {
                    GoodsStockParam(
                        it.goodsStockId,
                        it.goodsStockName,
                        it.goodsSizeVOList.map { size ->
                            GoodsSize(
                                size.goodsSizeId,
                                size.goodsSizeName,
                                oneMoney ?: size.stockMoneyState.value.toDouble(),
                                size.goodsStockNum.toInt(),
                                if (isUpdate) size.proposalMoney else size.goodsStockMoney,
                            )
                        }
                    )
                }
                // With no bean loaded, nothing is sent. Parse errors in the rows above can still
                // surface first.
                val goods = selfGoodsBean ?: run {
                    showLoading.value = false
                    return@launch
                }
                val params = mapOf(
                    "goodsId" to goods.goodsId,
                    "goodsOrderby" to goodsOrderBy.value,
                    "goodsMaxLengthTitle" to goodsTitle.value,
                    "goodsImageText" to GsonUtils.toJson(goodsImageTextList),
                    "goodsImgs" to GsonUtils.toJson(imgsList),
                    "goodsStockParame" to GsonUtils.toJson(goodsStockList),
                    "goodsShopType" to "1",
                    "goodsUseMaterialStatus" to goods.goodsUseMaterialStatus.toString(),
                )
                // The response's isSuccess flag becomes the LiveData value, so a failed response
                // reports false without reaching the catch.
                isSuccess.value = (if (editType == 162) {
                    ApiModel.getInstance().addCooperationFactory(params).awaitLast()
                } else {
                    ApiModel.getInstance().updateCooperationFactory(params).awaitLast()
                }).isSuccess()
            } catch (e: Exception) {
                isSuccess.value = false
                ToastUtils.showShort(e.message)
            }
            showLoading.value = false
        }
    }

    /**
     * Entries are uploaded one at a time and replaced in place. If an upload fails, the loop stops
     * there: earlier entries keep their URLs, later ones stay Uris, and the exception goes to
     * exceptionToastHandler.
     */
    fun save() {
        viewModelScope.launch(exceptionToastHandler) {
            showLoading.value = true
            try {
                for (i in imgsList.indices) {
                    uploadUri(imgsList[i])?.let { fileUrl ->
                        imgsList[i] = fileUrl
                    }
                }
                for (i in goodsImageTextList.indices) {
                    uploadUri(goodsImageTextList[i])?.let { fileUrl ->
                        goodsImageTextList[i] = fileUrl
                    }
                }
            } finally {
                showLoading.value = false
            }
        }
    }

    /**
     * Returns null for anything that is not a Uri, so callers leave such entries unchanged. The
     * upload name is built from the current time in milliseconds, and an incomplete response
     * throws.
     */
    suspend fun uploadUri(uri: Any?): String? {
        // 只有本地 Uri 需要上传
        if (uri !is Uri) {
            return null
        }
        val resp = FileUploadUtils.getInstance()
            .uploadFile(
                getApplication<Application>().contentResolver,
                uri,
                "up_${System.currentTimeMillis()}"
            )
            .awaitLast()
        if (!resp.isComplete) {
            throw Exception("上传文件失败")
        }
        return resp.fileUrl
    }
}
