/*
 * Prepares the invite-shopkeeper poster and shares a snapshot of it. On creation, a coroutine on
 * the IO dispatcher builds a 220-pixel QR code for a download link carrying the member's
 * invitation code, reads the store name and avatar, then makes sure a background image is cached
 * and publishes it. Note that qrCodeState holds that background, while qrCode holds the QR code.
 * shareAndSave renders a laid-out View into a bitmap, crops it, saves it and opens a share
 * chooser.
 */
package com.solvirio.and.module.distribution.view_model

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.Log
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.createBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allavex.common.base.NetWorkBase
import com.allavex.common.utils.AppDataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import util.CoroutineErrorHandler
import util.FileUtils2
import util.QrCodeUtils
import util.ToastUtils2
import app.membership.MemberInfoManager

@HiltViewModel
class InviteShopkeeperViewModel @Inject constructor(
    private val application: Application
) : ViewModel() {
    val qrCodeState = mutableStateOf<ImageBitmap?>(null)
    /**
     * qrCode, showName and avatarUrl are plain properties, so writing them does not trigger
     * recomposition. They are written before qrCodeState, so a recomposition caused by qrCodeState
     * already sees them.
     */
    var qrCode: ImageBitmap? = null
    var showName = ""
    var avatarUrl = ""

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val qrCodeBitmap = QrCodeUtils.createQrCode(
                "https://www.shop.example/download?" +
                        "invitationCode=${MemberInfoManager.invitationCode}",
                220
            )
            qrCode = qrCodeBitmap.asImageBitmap()
            showName = AppDataUtils.getStoreName()
            avatarUrl = AppDataUtils.getStoreMenmianImg()
            withContext(Dispatchers.IO + CoroutineErrorHandler.handler) {
                val cache = File(application.externalCacheDir, "InviteShopkeeper.png")
                // Re-download the background when it is missing or older than a day
                if (!cache.exists() || (System.currentTimeMillis() - cache.lastModified()) > 24 * 60 * 60000) {
                    val request = Request.Builder().url(NetWorkBase.getBaseUrl() + "bg%403x.png").build()
                    // execute() blocks, which is why this runs on the IO dispatcher, and use
                    // closes the response. An unsuccessful response or a null body writes nothing,
                    // so an older cached copy, if any, stays in place.
                    OkHttpClient.Builder().build().newCall(request).execute().use { response ->
                        if (response.isSuccessful) {
                            response.body()?.byteStream()?.let { input -> FileOutputStream(cache).use { input.copyTo(it) } }
                        }
                    }
                    Log.d("InviteShopkeeperViewModel", "邀请图片：${cache.path}")
                }
                // Decodes whichever file is now cached, either the fresh download or a copy from
                // within the last day.
                val builder = BitmapFactory.decodeFile(cache.path)
                qrCodeState.value = builder.asImageBitmap()
            }
        }
    }

    fun shareAndSave(view: View, h1: Int, h2: Int) {
        val width = view.width
        val height = view.height
        // The View is drawn synchronously at its current size before the coroutine starts, so the
        // snapshot reflects the layout at the moment of the call.
        val newBitmap = createBitmap(width, height)
        val canvas = Canvas(newBitmap)
        view.draw(canvas)
        viewModelScope.launch(Dispatchers.IO) {
            // Cut h1 pixels off the top and h2 off the bottom
            val bitmap = Bitmap.createBitmap(newBitmap, 0, h1, width, height - h1 - h2)
            val fileUri =
                FileUtils2.saveBitmap(
                    application,
                    bitmap,
                    "邀请好友${MemberInfoManager.invitationCode}"
                )
            if (fileUri != null) {
                withContext(Dispatchers.Main) { ToastUtils2.showFormatted("图片已保存") }
            }
            // FLAG_ACTIVITY_NEW_TASK is set on the chooser because startActivity is called on the
            // Application context rather than on an Activity.
            application.startActivity((Intent())
                .setAction(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, fileUri)
                .setType("image/png")
                .let { Intent.createChooser(it, "邀请好友") }
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

}
