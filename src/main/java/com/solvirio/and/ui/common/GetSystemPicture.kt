/*
 * Lets a Compose screen get an image from the gallery or the camera as a content Uri, and turns
 * such a Uri into a Painter. openSystemImageDialog shows a two-choice dialog and calls the opener
 * returned by getPictureBySystem. That opener sets an integer state, which mounts one of two
 * private composables. Each composable requests a permission, launches the system activity, passes
 * a usable result to onResult and calls cancel, which resets the state to -1 and removes the
 * composable again. painterRri decodes a Uri into a half-size bitmap on the IO dispatcher and
 * returns the default painter until decoding succeeds.
 */
package com.solvirio.and.ui.common

import android.Manifest
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import util.ToastUtils2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//弹出选择图库或相机的对话框，返回打开对话框的方法
@Composable
fun openSystemImageDialog(onResult: (uri: Uri) -> Unit): () -> Unit {
    // getPictureBySystem runs on every recomposition of this function, so the launcher composables
    // it mounts belong to this composition and not to the dialog.
    val openSystemImage: (Boolean) -> Unit = getPictureBySystem(onResult)
    val show = remember {
        mutableStateOf(false)
    }
    if (show.value) {
        AlertDialog(
            onDismissRequest = { show.value = false },
            dismissButton = {

            },
            confirmButton = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(weight = 1f)
                            .clickable(onClick = {
                                openSystemImage(false)
                                show.value = false
                            })) {
                        Text(
                            "图库",
                            fontSize = 20.sp,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                    Box(modifier = Modifier
                        .fillMaxHeight()
                        .weight(weight = 1f)
                        .clickable(onClick = {
                            show.value = false
                            openSystemImage(true)
                        }),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            "相机",
                            fontSize = 20.sp,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }
        )

    }
    // The returned lambda only sets state, so it can be called from a click handler; the dialog
    // appears on the next recomposition.
    return {
        show.value = true
    }
}

@Composable
fun getPictureBySystem(onResult: (uri: Uri) -> Unit): (Boolean) -> Unit {
    val show = remember {
        mutableStateOf(-1)
    }
    // -1 means nothing is mounted, 1 means the gallery flow is mounted and 2 means the camera flow
    // is mounted. Leaving the 1 or 2 branch removes the flow, so choosing again later mounts it
    // fresh and starts its effects again.
    when (show.value) {
        1 -> {//说明是需要打开图库
            OpenSystemImage1(
                onResult = onResult,
                cancel = { show.value = -1 }
            )
        }
        2 -> {//说明是需要打开相机
            OpenSystemImage2(
                onResult = onResult,
                cancel = { show.value = -1 }
            )
        }
        else -> {//打开之前
        }
    }
    // For example, the camera box passes true, which gives 2 and mounts OpenSystemImage2.
    return {
        //如果是打开图库就传值 flag 为1 否则为2
        show.value = if (it) 2 else 1
    }
}

/*****************************************打开图库[Composable]************************************************/
@Composable
private fun OpenSystemImage1(onResult: (uri: Uri) -> Unit, cancel: () -> Unit) {
    // GetContent yields null when the user backs out; cancel still runs, so the state returns to
    // -1 in both cases.
    val getImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {
        if (it != null) onResult(it)
        cancel()
    }
    // The grant result is ignored: the picker is launched whether the permission was granted or
    // denied.
    val requestPermission =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            getImage.launch("image/*")
        }

    // The effect is keyed on onResult, so the request starts once on mount and again only if a
    // different callback is passed.
    LaunchedEffect(key1 = onResult) {
        requestPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}

@Composable
fun painterRri(uri: Uri?, defPainter: Painter): Painter {
    // Only the first defPainter seeds this state. A decoded uri replaces it, and a null uri leaves
    // whatever was last shown.
    val painter = remember { mutableStateOf(defPainter) }
    val context = LocalContext.current
    if (uri != null) {
        LaunchedEffect(key1 = uri) {
            //生成bitmap
            launch(Dispatchers.IO) {
                val stream = context.contentResolver.openInputStream(uri)

                val options = BitmapFactory.Options()
                // A sample size of 2 halves each side, so a 4000x3000 image decodes as 2000x1500,
                // which is a quarter of the pixels.
                options.inSampleSize = 2
                val decodeStream = stream?.use { s -> BitmapFactory.decodeStream(s, null, options) }
                // If the stream could not be opened or decoding returns null, the painter is left
                // unchanged.
                val asImageBitmap = decodeStream?.asImageBitmap() ?: return@launch
                painter.value = BitmapPainter(asImageBitmap)

            }

        }
    }
    return painter.value
}

/*****************************************打开相机[Composable]************************************************/
@Composable
private fun OpenSystemImage2(onResult: (uri: Uri) -> Unit, cancel: () -> Unit) {
    //判断是否有相机权限
    val hasCameraPermission = remember {
        mutableStateOf(false)
    }
    //进行第一级权限的申请
    val permissionCloudLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Storing the grant triggers recomposition into the branch below, which creates the
            // file Uri and launches the camera.
            hasCameraPermission.value = it
            if (!it) {
                ToastUtils2.show("没有相机权限无法拍照!")
                cancel()
            }
        }
    if (hasCameraPermission.value) {
        //生成临时文件
        //生成临时选择的Uri
        val context = LocalContext.current
        // remember keeps one timestamped file per mount, so onResult receives the same Uri that
        // TakePicture wrote to. The authority string must match a FileProvider the app declares.
        val uri = remember {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".android7.fileprovider",
                File(context.externalCacheDir, "cache" + System.currentTimeMillis() + ".jpg")
            )
        }
        val takePhoto =
            rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) {
                // TakePicture reports true only when the photo was saved to the uri.
                if (it) {
                    onResult(uri)
                }
                cancel()
            }
        LaunchedEffect(key1 = onResult) {
            takePhoto.launch(uri)
        }
    }
    // On mount, only the permission request runs; the camera is launched by the effect above after
    // the grant flips the state.
    LaunchedEffect(key1 = onResult) {
        permissionCloudLauncher.launch(Manifest.permission.CAMERA)
    }
}
