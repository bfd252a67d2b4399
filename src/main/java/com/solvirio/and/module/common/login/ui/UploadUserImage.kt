/*
 * Builds a Compose registration step where the user supplies ID card photos and, for some shop
 * types, a business licence photo, then moves on. Each image slot paints a RegisterDataViewModel
 * field through painterAny. Tapping a slot opens openSystemImageDialog, whose callback writes the
 * picked value back into that same field. The screen holds no state of its own: every chosen image
 * lives on the view model, and the button hands control to viewModel.submit(). TitleText and
 * textColor give each section the same heading and caption look.
 */
package com.solvirio.and.module.common.login.ui

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvirio.and.R
import com.solvirio.and.module.common.login.presenter.RegisterDataViewModel
import com.solvirio.and.ui.common.SolvirioTheme
import com.solvirio.and.ui.common.openSystemImageDialog
import app.imagepicker.rememberNetworkImage as painterByUrl
import com.solvirio.and.ui.common.painterRri

/**
 * Shared grey for the captions and for the heading text after the bar, so both stay in one tone.
 */
private val textColor = Color(0xFF666666)

// 上传商户的身份证照片等信息
@Composable
fun UploadUserImage(viewModel: RegisterDataViewModel) {
    Column(Modifier
        .fillMaxSize()
        .background(SolvirioTheme.colors.backgroundGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Padding comes before background, so the top 10dp of the 170dp box shows the grey column
        // behind it and the white card itself is 160dp tall.
        Box(Modifier.fillMaxWidth().height(170.dp).padding(top = 10.dp).background(Color.White),
            contentAlignment = Alignment.TopStart) {
            Column(Modifier.padding(horizontal = 16.dp).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                TitleText("身份证照片")
                Row(Modifier.fillMaxWidth().padding(top = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // Both ID sides take weight 1f and split the row evenly; each 166dp-wide image
                    // is centred in its half.
                    Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        // While idCardRxmUri is null, painterAny takes the painterRri branch with
                        // the portrait-side drawable; the dialog callback then overwrites the
                        // field with the picked value.
                        Image(painter = painterAny(viewModel.idCardRxmUri, R.drawable.ic_id_card_rxm),
                            null,
                            Modifier.size(166.dp, 100.dp)
                                .clickable(onClick = openSystemImageDialog { viewModel.idCardRxmUri = it }))
                        Text("点击拍摄/上传人像面", color = textColor, fontSize = 12.sp)
                    }
                    Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        // Same pattern for the emblem side, reading and writing idCardGhmUri.
                        Image(painter = painterAny(viewModel.idCardGhmUri, R.drawable.ic_id_card_ghm),
                            null,
                            Modifier.size(166.dp, 100.dp)
                                .clickable(onClick = openSystemImageDialog { viewModel.idCardGhmUri = it }))
                        Text("点击拍摄/上传国徽面", color = textColor, fontSize = 12.sp)
                    }
                }
            }
        }
        // The licence card is composed only when storeShopType is 1 or 2; for any other value,
        // this screen never sets businessImgUri.
        if (viewModel.assign.storeShopType == 1 || viewModel.assign.storeShopType == 2) {
            Box(Modifier.fillMaxWidth().height(170.dp).padding(top = 10.dp).background(Color.White),
                contentAlignment = Alignment.TopStart) {
                Column(Modifier.padding(horizontal = 16.dp).fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    TitleText("营业执照")
                    Row(Modifier.fillMaxWidth().padding(top = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {
                        Column(Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            Image(painter = painterAny(viewModel.businessImgUri, R.drawable.ic_business),
                                null,
                                Modifier.size(166.dp, 100.dp)
                                    .clickable(onClick = openSystemImageDialog { viewModel.businessImgUri = it }))
                            Text("点击拍摄/上传营业执照", color = textColor, fontSize = 12.sp)
                        }
                        // An empty weighted spacer holds the licence image to half the width, so
                        // it lines up with the left column of the ID card row.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
        // Takes all leftover height, which pushes the button to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        // Clicking only calls viewModel.submit(); no image field is read here.
        Button(
            onClick = { viewModel.submit() },
            modifier = Modifier
                .width(200.dp)
                .padding(bottom = 20.dp)
                .align(Alignment.CenterHorizontally),
            shape = CircleShape
        ) {
            Text("下一步")
        }
    }
}

@Composable
private fun TitleText(text: String) {
    // Builds a two-part heading: a bar in the primary colour at extra-bold weight, then two spaces
    // and the text in grey at medium weight.
    Text(buildAnnotatedString {
        pushStyle(SpanStyle(color = MaterialTheme.colors.primary, fontWeight = FontWeight.ExtraBold))
        append("|")
        // Pushed on top of the bar style without popping it; its colour and weight replace the
        // bar's for everything appended after.
        pushStyle(SpanStyle(color = textColor, fontWeight = FontWeight.Medium))
        append("  ")
        append(text)
    }, Modifier.padding(top = 10.dp))
}

/**
 * Picks a painter by model type. A null or a Uri goes to painterRri along with the drawable's
 * painter. Anything else is turned into a string with toString() and loaded through the
 * image-picker painter at 100dp, so a String URL takes that second branch.
 */
@Composable
private fun painterAny(model: Any?, @DrawableRes resId: Int): Painter =
    if (model == null || model is Uri) painterRri(model as Uri?, painterResource(resId)) else painterByUrl(model.toString(), 100.dp)
