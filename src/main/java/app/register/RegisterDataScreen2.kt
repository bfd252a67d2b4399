/*
 * Builds a Compose registration screen where the user picks document images that are held on a
 * RegisterDataViewModel and then submitted. registerDataContent lays out a fixed first picker
 * section, a second section shown only for some shop types, and a bottom button that calls
 * viewModel.submit(). Each picker image reads its view model field through loadImagePainter, which
 * picks either a local painter with a drawable fallback or a network image. Each tap opens a
 * picker whose result is written back to that same field. Section headings come from
 * drawSectionTitle.
 */
package app.register

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvirio.and.R
import app.imagepicker.ThemeDefaults
import app.imagepicker.painterRri
import app.imagepicker.rememberNetworkImage
import app.imagepicker.rememberPickerDialog
import com.solvirio.and.module.common.login.presenter.RegisterDataViewModel

/**
 * Grey shared by the section title text and by every caption under the picker images.
 */
val labelColor = Color(0xFF666666)

/**
 * Builds one annotated string from a thin "|" in the theme's onSurface colour, then two spaces and
 * the title in labelColor at light weight. For title "A" the text reads "|  A", with the bar
 * styled differently from the rest.
 */
@Composable
fun drawSectionTitle(title: String) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight.Thin
                )
            ) {
                append("|")
                // The second style is nested and stays open until the end of the text
                withStyle(
                    style = SpanStyle(
                        color = labelColor,
                        fontWeight = FontWeight.Light
                    )
                ) {
                    append("  ")
                    append(title)
                }
            }
        },
        modifier = Modifier.padding(top = 10.dp)
    )
}

/**
 * Delegates unchanged to drawSectionTitle, so both functions produce the same heading.
 */
@Composable
fun showSectionTitle(title: String) {
    drawSectionTitle(title)
}

@Composable
fun registerDataContent(viewModel: RegisterDataViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeDefaults.defaultColors.background)
    ) {
        // Padding comes before background in the modifier chain, so the top 10 dp of the 170 dp
        // height stays unpainted and shows the screen background. This leaves a gap above a white
        // card 160 dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(170.dp)
                .padding(top = 10.dp)
                .background(Color.White)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize()
            ) {
                drawSectionTitle(title = "身份证照片")
                // The two child columns each have weight 1f, so they split the row width in half,
                // and each centres its 166 by 100 dp image and caption.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = loadImagePainter(viewModel.idcardFmImg, R.drawable.idcard_fm),
                            contentDescription = null,
                            modifier = Modifier
                                .size(166.dp, 100.dp)
                                .clickable(onClick = rememberPickerDialog {
                                    // The picker result is stored in the same field that this
                                    // Image reads through loadImagePainter, so the image shown
                                    // follows the last picked value.
                                    viewModel.idcardFmImg = it
                                })
                        )
                        Text(text = "点击拍摄/上传人像面", color = labelColor, fontSize = 12.sp)
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = loadImagePainter(viewModel.idcardZmImg, R.drawable.idcard_zm),
                            contentDescription = null,
                            modifier = Modifier
                                .size(166.dp, 100.dp)
                                .clickable(onClick = rememberPickerDialog {
                                    // Same pattern as the first image, but for the second view
                                    // model field with its own drawable fallback.
                                    viewModel.idcardZmImg = it
                                })
                        )
                        Text(text = "点击拍摄/上传国徽面", color = labelColor, fontSize = 12.sp)
                    }
                }
            }
        }
        // The business licence section is only shown for shop types 1 and 2
        val storeShopType = viewModel.assign.storeShopType
        // Any other value skips the whole box. The weighted Spacer further down still keeps the
        // button at the bottom.
        if (storeShopType == 1 || storeShopType == 2) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(170.dp)
                    .padding(top = 10.dp)
                    .background(Color.White)
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxSize()
                ) {
                    drawSectionTitle(title = "营业执照")
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = loadImagePainter(viewModel.businessImg, R.drawable.business_img),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(166.dp, 100.dp)
                                    .clickable(onClick = rememberPickerDialog {
                                        viewModel.businessImg = it
                                    })
                            )
                            Text(text = "点击拍摄/上传营业执照", color = labelColor, fontSize = 12.sp)
                        }
                        // This empty half of the row keeps the single image in the left half, so
                        // it lines up under the first image of the section above.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
        // Takes all leftover height in the full-size column, which pushes the submit button to the
        // bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        Button(
            onClick = { viewModel.submit() },
            modifier = Modifier
                .width(200.dp)
                .padding(bottom = 20.dp)
                .align(Alignment.CenterHorizontally),
            shape = CircleShape,
            content = SubmitReviewButtonHolder.submitReviewButtonLambda
        )
    }
}

/**
 * Null and Uri values go to painterRri, with the drawable as the fallback painter. Any other
 * value, for example a String, is converted with toString and passed to rememberNetworkImage with
 * a 100 dp argument.
 */
@Composable
fun loadImagePainter(uri: Any?, defaultRes: Int): Painter {
    if (uri == null || uri is Uri) {
        // The cast cannot fail here, because this branch is entered only for null or a Uri.
        val path = uri as Uri?
        return painterRri(path, painterResource(id = defaultRes))
    }
    // painterResource is called only in the branch above, so the default drawable is not loaded on
    // this path.
    return rememberNetworkImage(uri.toString(), 100.dp)
}
