/*
 * Shows a full-width column on a fixed red background that scrolls vertically. At the top is the
 * view model's bitmap, and below it is a centered, pill-shaped share button. Pressing the button
 * asks for both storage permissions in one request. The view model's share runs only after the
 * permission callback reports every entry granted.
 */
package com.solvirio.and.module.distribution.ui

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvirio.and.module.distribution.view_model.InviteShopkeeperViewModel

@Composable
fun InviteShopkeeperUI() {
    val vm: InviteShopkeeperViewModel = hiltViewModel()
    // The same red is used for the page background and for the button's text, so changing it
    // affects both.
    val defColor = Color(0xffdf2f2e)
    Column(
        Modifier
            .fillMaxWidth()
            .background(defColor)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // FillWidth scales the bitmap to the column's width and lets its height follow the aspect
        // ratio, so tall images simply extend the scroll area.
        Image(
            bitmap = vm.imageBitmap.value,
            null,
            Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // The result map pairs each requested permission name with whether it was granted. all {
        // it } returns true for an empty map, so an empty result would still trigger share.
        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
            onResult = { f: Map<String, Boolean> ->
                val flag = f.values.all { it }
                if (flag) {
                    // If either permission is denied, nothing happens and the user gets no
                    // feedback.
                    vm.share()
                }
            }
        )
        // Every tap launches a new request for both permissions, even if an earlier request
        // already granted them.
        Button(
            onClick = {
                launcher.launch(
                    arrayOf(
                        READ_EXTERNAL_STORAGE,
                        WRITE_EXTERNAL_STORAGE
                    )
                )
            }, Modifier
                .padding(vertical = 20.dp)
                .width(200.dp)
                .align(Alignment.CenterHorizontally),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xfffbe8c7),
                contentColor = defColor
            )
        ) {
            Text(text = "分享")
        }

    }

}
