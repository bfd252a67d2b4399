/*
 * Shows the banner image at index page of imageList by passing that entry and 150.dp to
 * painterByUrl, cropped to fill all space; the companion invoke lets callers build and draw it in
 * one call.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.imagepicker.rememberNetworkImage as painterByUrl

private class BannerImageContent(private val imageList: List<String>, private val page: Int) {
    companion object {
        @Composable
        operator fun invoke(
            imageList: List<String>,
            page: Int,
        ) = BannerImageContent(imageList, page).invoke()
    }

    @Composable
    operator fun invoke() {
        // A page outside imageList's indices throws here; no content description is given.
        Image(
            painter = painterByUrl(imageList[page], 150.dp),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}
