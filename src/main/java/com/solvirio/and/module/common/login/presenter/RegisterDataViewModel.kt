/*
 * Holds the form state for a multi-step store registration and submits it. bindAssign must run
 * first, because it sets the lateinit AssignBody and copies its saved region, image URLs and ID
 * images into the observable fields. validateAndLocate then checks the basic data and starts a
 * geocode lookup. submit checks the ID images, uploads each newly picked Uri, writes the returned
 * URLs into assign and sends it to one of two repository calls.
 */
package com.solvirio.and.module.common.login.presenter

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.StoreApiRepository
import app.upload.UploadHelper
import com.solvirio.and.bean.AssignBody
import com.fm.openinstall.OpenInstall
import com.allavex.gmaplib.MyMapLocationHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.ToastUtils2
import kotlinx.coroutines.reactive.awaitLast
import kotlinx.coroutines.reactive.awaitSingle

@HiltViewModel
class RegisterDataViewModel @Inject constructor(
    val application: Application?,
) : ViewModel() {

    enum class RegisterStep(val title: String) {

        ChooseIdentity("选择入驻类型"), EditUserData("填写基本资料"), UploadFile("上传证件");
    }

    var storeName: String by mutableStateOf("")

    var addressText: String by mutableStateOf("")

    //详细地址
    var addressInfo: String by mutableStateOf("", object : SnapshotMutationPolicy<String> {
        // This comparison also writes each new value into assign.addressInfo, so every edit of the
        // detail-address field reaches assign.
        override fun equivalent(oldVal: String, newVal: String): Boolean {
            assign.addressInfo = newVal
            return oldVal == newVal
        }
    })

    //所在地区
    var province: String = "广东"
        private set

    var city: String = "深圳"
        private set

    var district: String = "罗湖区"
        private set

    private var locationHelper: MyMapLocationHelper? = null

    /**
     * These lists, and the single image fields below, hold either URL strings copied from assign
     * or Uris picked by the user.
     */
    val logoList = mutableStateListOf<Any>()

    val storeImgs = mutableStateListOf<Any>()

    val dataProofImgs = mutableStateListOf<Any>()

    //营业执照
    var businessImg: Any? by mutableStateOf(null)

    var idcardFmImg: Any? by mutableStateOf(null)

    var idcardZmImg: Any? by mutableStateOf(null)

    /**
     * This must be set through bindAssign before any other method reads it.
     */
    lateinit var assign: AssignBody

    val initialized = MutableLiveData(false)

    var loading by mutableStateOf(false)

    val submitSuccess = MutableLiveData(false)

    /**
     * Only Uri values are uploaded. Existing URL strings and null return null, so callers keep the
     * value already in assign.
     */
    private suspend fun uploadUri(any: Any?): String? {
        if (any !is Uri) return null
        val s = UploadHelper.getInstance().uploadUri(
            application?.contentResolver,
            any, "up_" + System.currentTimeMillis()
        ).awaitLast()
        // A finished upload that reports uploaded as false throws, which aborts submit through its
        // catch block.
        if (!s.uploaded) {
            throw Exception("上传文件失败")
        }
        return s.url
    }

    /**
     * 确定当前的坐标
     */
    fun validateAndLocate(owner: LifecycleOwner): Boolean {
        assign.jingyingType = "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C"
        // The checks run in this order, and only the first failing one is shown in a toast.
        val errorMsg = when {
            assign.storeShopType == 0 -> "请选择店铺类型"
            TextUtils.isEmpty(assign.storeName) -> "请输入名称"
            TextUtils.isEmpty(assign.province) -> "请输入所在城市/区"
            TextUtils.isEmpty(assign.addressInfo) -> "请输入详细地址"
            TextUtils.isEmpty(assign.inCharge) -> "请输入负责人"
            TextUtils.isEmpty(assign.lianxiPhone) -> "请输联系电话"
            logoList.isEmpty() -> "请上传店铺logo"
            storeImgs.isEmpty() -> "请上传店铺主页照片"
            assign.storeIsCustomizedGoods == 1 && dataProofImgs.isEmpty() -> "请上传定制商品资料证明"
            else -> ""
        }
        if (errorMsg != "") {
            ToastUtils2.showFormatted(errorMsg)
            return false
        }
        // The helper is created once and bound to the first caller's lifecycle.
        if (locationHelper == null) {
            locationHelper = MyMapLocationHelper(application, owner.lifecycle)
        }
        // The lookup is asynchronous. Coordinates are stored only when at least one result
        // arrives, and this method may already have returned true before then.
        locationHelper?.lookupAddressAsync(assign.city, assign.addressInfo) {
            Log.i("定位", it.size.toString())
            if (it.isNotEmpty()) {
                assign.jingduStr = it[0].longitude
                assign.weiduStr = it[0].latitude
                Log.i("定位", "${assign.jingduStr} ${assign.weiduStr}")
            }
        }
        return true
    }

    fun setRegion(province: String?, city: String?, area: String?) {
        // A null province leaves the region unchanged. Missing city or area become empty strings,
        // so ("广东", null, null) shows "广东" followed by two spaces.
        if (province == null) return
        this.province = province
        this.city = city.orEmpty()
        this.district = area.orEmpty()
        this.addressText = "$province ${this.city} ${this.district}"
        //最后保存数据到assign中
        assign.province = province
        // The raw values, possibly null, go into assign rather than the defaulted fields.
        assign.city = city
        assign.qu = area
    }

    /**
     * 提交入驻申请
     */
    fun submit() {
        // A business licence is required only for store types 1 and 2.
        val error = when {
            idcardFmImg == null -> "请上传身份证人像面"
            idcardZmImg == null -> "请上传身份证国徽面"
            (assign.storeShopType == 1 || assign.storeShopType == 2) && businessImg == null -> "请上传营业执照"
            else -> ""
        }
        if (error != "") {
            ToastUtils2.showFormatted(error)
            return
        }
        viewModelScope.launch {
            loading = true
            try {
                // This relies on validateAndLocate having rejected an empty logoList.
                val menMianImg = uploadUri(logoList[0])
                if (menMianImg != null) {
                    assign.menMianImg = menMianImg
                }
                // Uploads run one after another. Any failure stops the remaining steps and the
                // request.
                assign.storeShopImgs =
                    uploadFiles(assign.storeShopImgs, storeImgs)
                if (assign.storeIsCustomizedGoods == 1) {
                    assign.storeDataProofImgs =
                        uploadFiles(assign.storeDataProofImgs, dataProofImgs)
                }
                uploadUri(idcardZmImg)?.let {
                    assign.idcardZmImg = it
                }
                uploadUri(idcardFmImg)?.let {
                    assign.idcardFmImg = it
                }
                uploadUri(businessImg)?.let {
                    assign.businessImg = it
                }
                // isUpdateRegisterData picks registerStore. Otherwise the application goes through
                // applySettleIn.
                val result = if (assign.isUpdateRegisterData) {
                    StoreApiRepository.getInstance().registerStore(assign).awaitSingle()
                } else {
                    StoreApiRepository.getInstance().applySettleIn(assign)
                        .awaitSingle()
                }
                if (result.isSuccess) {
                    ToastUtils2.showFormatted("数据已提交")
                    OpenInstall.reportRegister()
                    submitSuccess.value = true
                } else {
                    ToastUtils2.showFormatted(result.resultMsg)
                }
            } catch (e: Exception) {
                // Upload and network exceptions end up here, so loading is still reset below.
                ToastUtils2.showFormatted(e.message)
            }
            loading = false
        }

    }

    //上传当前页面的文件
    private suspend fun uploadFiles(
        list: MutableList<String>?,
        uris: List<Any>
    ): List<String> {
        // With no previous URLs, every entry is uploaded and must yield a URL.
        if (list.isNullOrEmpty()) {
            return uris.map { uploadUri(it)!! }
        }
        // URLs the user removed are dropped. For example, list [a, b] with uris [a, uriX] becomes
        // [a], and uploading uriX then gives [a, urlX].
        list.removeIf { !uris.contains(it) }
        // Kept URL strings return null here, so only new Uris are appended.
        uris.forEach {
            val url = uploadUri(it)
            //过滤掉null的
            if (url != null) {
                list.add(url)
            }
        }
        return list
    }

    fun bindAssign(assign: AssignBody?) {
        // A null body leaves the view model unbound.
        if (assign == null) return
        this.assign = assign
        // This fills addressText and writes the same region back into assign.
        setRegion(assign.province, assign.city, assign.qu)
        if (!TextUtils.isEmpty(assign.menMianImg)) {
            // Saved images enter the lists as strings, which uploadUri later skips instead of
            // uploading again.
            logoList.add(assign.menMianImg)
        }
        if (assign.storeShopImgs != null)
            storeImgs.addAll(assign.storeShopImgs)
        if (assign.storeDataProofImgs != null)
            dataProofImgs.addAll(assign.storeDataProofImgs)
        idcardZmImg = this.assign.idcardZmImg
        idcardFmImg = this.assign.idcardFmImg
        businessImg = this.assign.businessImg
    }
}
