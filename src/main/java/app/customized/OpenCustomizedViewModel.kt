/*
 * Lets the user submit a list of picked images for review. Each entry is uploaded and turned into
 * a remote URL, and the list of URLs is sent to the store API. On success the stored status and
 * the Compose `customizedStatus` state both become 1, and the URLs are saved. The `loading`
 * LiveData is set to true before any work starts and reset once the flow ends.
 */
package app.customized

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.network.StoreApiRepository
import app.upload.UploadHelper
import com.allavex.common.utils.AppDataUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import util.ToastUtils2
import kotlinx.coroutines.reactive.awaitLast
import kotlinx.coroutines.reactive.awaitSingle

class OpenCustomizedViewModel(application: Application) : AndroidViewModel(application) {
    val loading = MutableLiveData<Boolean>()
    val uris = mutableStateListOf<Any>()
    var customizedStatus by mutableStateOf(AppDataUtils.getStoreCustomizedGoods())

    val customizedDisableDesc: String = AppDataUtils.getCustomizedDisableDesc()

    fun submit() {
        // Set inside the flow and read in `onCompletion`, which also runs after `catch`, so the
        // "submitted" toast appears only after a successful request.
        var submitted = false
        flow<Boolean> {
            // `viewModelScope` runs on the main dispatcher, which makes the direct `setValue`
            // calls valid.
            loading.setValue(true)
            // Entries upload one after another in list order. The first failed upload throws, so
            // no API request is sent and `catch` shows the error.
            val list = uris.map { uploadUri(it) }
            val resp = StoreApiRepository.getInstance().updateIdCustomized(list).awaitSingle()
            // Stores the uploaded URLs, not the original Uris, and only once the request has
            // succeeded.
            if (resp.isSuccess) {
                AppDataUtils.setStoreCustomizedGoods(1)
                customizedStatus = 1
                AppDataUtils.setStoreDataProofImgs(list)
                submitted = true
            }
            // `launchIn` collects and discards this value; results reach the UI only through state
            // and toasts.
            emit(resp.isSuccess)
        }.catch { err -> ToastUtils2.showFormatted(err.message); loading.setValue(false) }
            .onCompletion {
                if (submitted) ToastUtils2.showFormatted("审核图片已提交")
                loading.setValue(false)
            }
            .launchIn(viewModelScope)
    }

    // Uploads a content Uri and returns its remote URL; any other value is passed on as text.
    suspend fun uploadUri(data: Any?): String {
        if (data is Uri) {
            val resp = UploadHelper.getInstance()
                .uploadUri(getApplication<Application>().contentResolver, data, "up_" + System.currentTimeMillis()).awaitLast()
            if (resp.isUploaded) return resp.url else throw Exception("上传文件失败")
        } else return data.toString()
    }
}
