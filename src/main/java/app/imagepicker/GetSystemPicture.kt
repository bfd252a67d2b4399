/*
 * Lets a screen get an image from the gallery or the camera and turn the resulting content Uri
 * into a Painter. rememberPickerDialog shows a two-choice dialog and forwards the choice to the
 * opener from rememberPickerOpener. That opener sets a remembered mode, which composes either
 * OpenSystemImage1 (gallery) or OpenSystemImage2 (camera). Each flow calls cancel when it
 * finishes, so the mode resets and its launchers leave composition. painterRri shows a default
 * painter until the chosen Uri has been decoded off the main thread.
 */
package app.imagepicker

import android.Manifest
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ToastUtils2
import java.io.File

@Composable
fun OpenSystemImage1(onResult: (Uri) -> Unit, cancel: () -> Unit) {
    // GetContent gives null when the user backs out; cancel runs in both cases so the caller's
    // mode is reset.
    val getImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), { uri ->
        if (uri != null) onResult.invoke(uri)
        cancel()
    })
    // The grant result is not checked, so the picker opens whether or not read access was given.
    val requestPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), { isGranted ->
        getImage.launch("image/*")
    })
    // Keyed on onResult, so the request fires on entering composition and again only if a
    // different callback is passed.
    LaunchedEffect(onResult) {
        requestPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}

/**相机*/
@Composable
fun OpenSystemImage2(onResult: (Uri) -> Unit, cancel: () -> Unit) {
    // Stays false until the camera permission is granted; only then are the file Uri and the
    // camera launcher composed.
    var hsCameraPermission by remember { mutableStateOf(false) }
    /**权限*/
    val rp = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), { isGranted ->
        hsCameraPermission = isGranted
        if (!isGranted) {
            ToastUtils2.showMessage("没有相机权限无法拍照!")
            cancel()
        }
    })
    /**二次*/
    if (hsCameraPermission) {
        val context = LocalContext.current
        // Remembered so the same Uri goes to the camera and to onResult; the millisecond timestamp
        // in the name gives each entry into this branch its own cache file.
        val uri = remember {
            FileProvider.getUriForFile(
                context, context.packageName + ".android7.fileprovider",
                File(context.externalCacheDir, "cache${System.currentTimeMillis()}.jpg")
            )
        }
        val takePicture =
            rememberLauncherForActivityResult(ActivityResultContracts.TakePicture(), { isSuc ->
                if (isSuc) onResult(uri)
                cancel()
            })
        // Runs when this branch first composes, which is after the permission callback has set the
        // flag to true.
        LaunchedEffect(onResult) {
            takePicture.launch(uri)
        }
    }
    /**一次*/
    LaunchedEffect(onResult) {
        // The permission is requested first; the camera launch above waits for its result.
        rp.launch(Manifest.permission.CAMERA)
    }
}

@Composable
fun rememberPickerOpener(onResult: (Uri) -> Unit): (Boolean) -> Unit {
    // -1 shows nothing, 1 the gallery flow and 2 the camera flow; the returned lambda maps true to
    // camera and false to gallery.
    val open = remember { mutableStateOf(-1) }
    when (open.value) {
        1 -> {
            OpenSystemImage1(onResult, cancel = {
                open.value = -1
            })
        }
        2 -> {
            OpenSystemImage2(onResult, cancel = {
                open.value = -1
            })
        }
    }
    return {
        if (it) {
            open.value = 2
        } else {
            open.value = 1
        }
    }
}

/**对话框*/
@Composable
fun rememberPickerDialog(onResult: (Uri) -> Unit): () -> Unit {
    val open = rememberPickerOpener(onResult)
    val show = remember { mutableStateOf(false) }
    if (show.value) {
        AlertDialog(
            onDismissRequest = { show.value = false },
            buttons = {
                Row(modifier = Modifier.fillMaxWidth().height(100.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) on both boxes splits the row width evenly between the two
                    // choices.
                    Box(
                        modifier = Modifier.fillMaxHeight().weight(1f).clickable {
                            open.invoke(false)
                            show.value = false
                        },
                        content = {
                            Text("图库", modifier = Modifier.align(Alignment.Center), fontSize = 20.sp)
                        })
                    Box(
                        modifier = Modifier.fillMaxHeight().weight(1f).clickable {
                            show.value = false
                            open.invoke(true)
                        },
                        content = {
                            Text("相机", modifier = Modifier.align(Alignment.Center), fontSize = 20.sp)
                        })
                }
            },
            title = {})
    }
    return {
        show.value = true
    }
}

/**uri转Painter*/
@Composable
fun painterRri(uri: Uri?, defPainter: Painter): Painter {
    // Remembered without a key, so a later change of defPainter is not picked up, and a new uri
    // keeps showing the old image until its own decode finishes.
    val p = remember { mutableStateOf(defPainter) }
    val context = LocalContext.current
    uri?.let {
        LaunchedEffect(it) {
            // Reading and decoding run on the IO dispatcher so the main thread is not blocked.
            launch(Dispatchers.IO) {
                val inputStream = context.contentResolver.openInputStream(it)
                val options = BitmapFactory.Options()
                // A sample size of 2 halves both sides, so a 4000x3000 photo decodes to 2000x1500,
                // a quarter of the pixels.
                options.inSampleSize = 2
                val outBitmap = inputStream?.use { s -> BitmapFactory.decodeStream(s, null, options) }
                // If the stream cannot be opened or decoding gives null, the coroutine returns
                // early and the previous painter stays.
                p.value = BitmapPainter(image = outBitmap?.asImageBitmap() ?: return@launch)
            }
        }
    }
    return p.value
}
