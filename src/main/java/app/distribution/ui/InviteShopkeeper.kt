/*
 * Builds a Compose screen that shows a QR image from an injected view model on a coloured
 * background and, once the user grants storage permissions, opens a share dialog.
 * InviteShopkeeperScreen owns the dialog's visibility flag and hands it to QrShareDialog as a
 * MutableState, so either composable can open or close it. The dialog lays out an avatar, the
 * display name, promotional text and the QR bitmap. It measures its close icon and save text, and
 * when the save text is tapped it hands the current View and those two heights to the view model's
 * shareAndSave.
 */
package app.distribution.ui

import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.imagepicker.ThemeDefaults
import app.imagepicker.TopAppBarWithBack
import app.imagepicker.rememberNetworkImage
import com.solvirio.and.module.distribution.view_model.InviteShopkeeperViewModel
import com.bumptech.glide.request.RequestOptions

@Composable
fun InviteShopkeeperScreen(
    onBack: () -> Unit
) {
    // hiltViewModel returns the same instance across recompositions; it supplies both QR bitmaps,
    // the name, the avatar URL and the save action.
    val vm = hiltViewModel<InviteShopkeeperViewModel>()
    // One colour value is used for both the page background and the button's text, so the two
    // always match.
    val color = Color(0xFFDF2F2E)
    Scaffold(

        topBar = {
            TopAppBarWithBack(
                title = "邀请好友",
                backgroundColor = ThemeDefaults.defaultColors.background,
                color = Color.Black,
                onBack = onBack
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color)
                    .verticalScroll(rememberScrollState())
            ) {
                // While the value is null a centred spinner is shown; once it is non-null the
                // bitmap is drawn scaled to the full width.
                val qrcod = vm.qrCodeState.value
                if (qrcod == null) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                } else {
                    Image(
                        bitmap = qrcod,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillWidth
                    )
                }
                // remember keeps the flag across recompositions. It starts false, so the dialog
                // appears only after the permission callback sets it.
                val showQrDialog = remember {
                    mutableStateOf(false)
                }
                // the dialog is only shown once every requested permission was granted
                val resultLauncher = rememberLauncherForActivityResult(RequestMultiplePermissions()) {
                    // The result maps each requested permission to whether it was granted. The
                    // first denied entry returns from the lambda and leaves the flag unchanged. If
                    // the map is empty, the loop does nothing and the dialog opens.
                    for (granted in it.values) {
                        if (!granted) return@rememberLauncherForActivityResult
                    }
                    showQrDialog.value = true
                }
                // Tapping does not open the dialog directly: it requests both storage permissions,
                // and the launcher's callback decides.
                Button(
                    onClick = {
                        resultLauncher.launch(
                            arrayOf(
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                            )
                        )
                    },
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .width(200.dp)
                        .align(Alignment.CenterHorizontally),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFFFBE8C7),
                        contentColor = color
                    )
                ) {
                    Text("邀请好友")
                }
                // The dialog is composed only while qrCode is non-null, so a true flag shows
                // nothing until that bitmap exists.
                vm.qrCode?.let {
                    QrShareDialog(
                        showQrDialog,
                        vm.showName,
                        vm.avatarUrl,
                        vm.qrCode!!,
                        vm::shareAndSave
                    )
                }

            }
        }
    )
}

/**
 * The caller owns show; this composable reads it to decide whether to compose the Dialog, and
 * writes false to close it.
 */
@Composable
private fun QrShareDialog(
    show: MutableState<Boolean>,
    name: String,
    imgUrl: String,
    qrBitmap: ImageBitmap,
    onSave: (View, Int, Int) -> Unit
) {
    if (show.value) {
        // Dismissing (back press or tap outside) and the close icon both clear the same flag,
        // which removes the dialog on the next recomposition.
        Dialog(
            onDismissRequest = { show.value = false }
        ) {
            Column {
                // measured heights of the close icon and of the save button
                val height = remember {
                    // A plain IntArray rather than state, so writes from onSizeChanged cause no
                    // recomposition. The values are read only when the save text is clicked, after
                    // layout has filled them. Index 0 holds the icon height and index 1 the save
                    // text height.
                    IntArray(2)
                }
                // onSizeChanged is first in the chain, so the reported height includes the 10dp
                // bottom padding and the border below it.
                Icon(
                    Icons.Default.Close,
                    contentDescription = null,
                    modifier = Modifier
                        .onSizeChanged { height[0] = it.height }
                        .clickable { show.value = false }
                        .padding(bottom = 10.dp)
                        .align(Alignment.End)
                        .border(1.dp, Color.White, CircleShape),
                    tint = Color.White
                )
                // A white card with rounded corners that holds the avatar, texts and QR code,
                // centred horizontally.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The avatar is loaded from imgUrl at 50dp, and Glide's circleCropTransform
                    // crops it to a circle.
                    Image(
                        painter = rememberNetworkImage(imgUrl, 50.dp) {
                            it.apply(RequestOptions.circleCropTransform())
                        },
                        contentDescription = null,
                        modifier = Modifier
                            .padding(vertical = 20.dp)
                            .size(50.dp),
                        contentScale = ContentScale.FillWidth
                    )
                    // The newline puts the name on its own line; the line that follows is smaller
                    // and in the hint colour.
                    Text(
                        text = buildAnnotatedString {
                            append(name + "\n")
                            withStyle(
                                SpanStyle(
                                    color = ThemeDefaults.defaultColors.hint,
                                    fontSize = 11.sp
                                )
                            ) {
                                append("好友邀请你一起成为店主")
                            }
                        },
                        textAlign = TextAlign.Center
                    )
                    // A box 1dp high and 200dp wide in the hint colour, acting as a divider line
                    // between the name block and the promotional text.
                    Box(
                        modifier = Modifier
                            .padding(vertical = 10.dp)
                            .width(200.dp)
                            .height(1.dp)
                            .background(ThemeDefaults.defaultColors.hint)
                    )
                    // Two 14sp lines and a blank line, followed by a smaller line in the hint
                    // colour.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(fontSize = 14.sp)) {
                                append("#成为店主#海量优质商品可一键上架\n")
                                append("开启副业赚钱\n\n")
                            }
                            withStyle(
                                SpanStyle(
                                    color = ThemeDefaults.defaultColors.hint,
                                    fontSize = 11.sp
                                )
                            ) {
                                append("扫码下载APP 马上入驻")
                            }
                        },
                        modifier = Modifier.padding(horizontal = 10.dp),
                        textAlign = TextAlign.Center
                    )
                    // The QR bitmap passed in by the screen is drawn at a fixed 150dp square.
                    Image(
                        bitmap = qrBitmap,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(bottom = 10.dp)
                            .size(150.dp)
                    )
                }
                // The view is captured during composition because the click lambda runs outside
                // composition and cannot read composition locals.
                val view = LocalView.current
                // onSizeChanged comes before padding(top = 16.dp), so height[1] includes the 16dp
                // top gap, the border and the inner padding. The clickable area starts below that
                // top gap.
                Text(
                    text = "保存图片分享给好友",
                    modifier = Modifier
                        .onSizeChanged { height[1] = it.height }
                        .padding(top = 16.dp)
                        .clickable {
                            // Passes the captured view and both measured heights, in pixels, to
                            // onSave. Any height not yet measured is still 0.
                            onSave(view, height[0], height[1])
                        }
                        .border(1.dp, Color.White, CircleShape)
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .align(Alignment.CenterHorizontally),
                    color = Color.White
                )
            }

        }
    }
}
