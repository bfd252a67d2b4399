/*
 * Uploads the picked images in uris one at a time, submits all the resulting URLs in one request,
 * and stores them locally if that request succeeds. sendData launches the flow in viewModelScope
 * and toggles showLoading around it. uploadUri throws when an upload is incomplete, and the catch
 * block then ends the whole submission with a toast.
 */
package com.solvirio.and.module.common.user.presenter

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvirio.and.net.ApiModel
import util.ToastUtils2
import com.allavex.common.upload.FileUploadUtils
import com.allavex.common.utils.AppDataUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.reactive.awaitLast

class OpenCustomizedViewModel(application: Application) : AndroidViewModel(application) {
    val showLoading = MutableLiveData<Boolean>()
    /**
     * Entries are typed Any. Only Uri entries are uploaded, and any other entry becomes null in
     * the list that is submitted.
     */
    val uris: SnapshotStateList<Any> = mutableStateListOf<Any>()

    fun sendData() {
        // This is set only after a successful response. onCompletion also runs after errors, so
        // the flag limits the success toast to real success.
        var submitted = false
        flow {
            showLoading.value = true
            // Upload every picked image one after another, then submit their URLs
            val list = uris.map { uploadUri(it) }
            val response = ApiModel.getInstance().updateIdCustomized(list).awaitLast()
            if (response.isSuccess) {
                AppDataUtils.setStoreDataProofImgs(list)
                submitted = true
            }
            emit(response.isSuccess)
        }.catch {
            ToastUtils2.show(it.message)
            showLoading.value = false
        }.onCompletion {
            if (submitted) ToastUtils2.show("审核图片已提交")
            showLoading.value = false
        }.launchIn(viewModelScope)
    }

    suspend fun uploadUri(any: Any?): String? = (any as? Uri)?.let{
        val bean = FileUploadUtils.getInstance().uploadFile(getApplication<Application>().contentResolver, it, "up_${System.currentTimeMillis()}").awaitLast()
        if (bean.isComplete) bean.fileUrl else throw Exception("上传文件失败")
    }
}
