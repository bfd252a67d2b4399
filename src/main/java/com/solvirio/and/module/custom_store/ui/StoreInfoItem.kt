/*
 * Renders one lazy-list row for a store: a circular store image, the store name and a round
 * tappable badge, with thick gray dividers above and below. Content needs a LazyItemScope
 * receiver, so it can only be called from inside a lazy list item. Tapping the badge calls the
 * onToStore callback from the UI params.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvirio.and.module.measure_master.bean.StoreDetailsBean
import com.solvirio.and.ui.common.SolvirioTheme
import app.imagepicker.rememberNetworkImage as painterByUrl

/**
 * Holds only the store data and the callbacks it is given; Content reads them on each
 * recomposition and keeps no state of its own.
 */
class StoreInfoItem(
    private val storeInfo: StoreDetailsBean.StoreInfoBean,
    private val uiParams: GoodsDetailsUiParams
) {

    @Composable
    fun LazyItemScope.Content() {
        Divider(
            color = SolvirioTheme.colors.backgroundGray,
            thickness = 8.dp,
            startIndent = 0.dp
        )

        Row(
            modifier = Modifier
                .fillParentMaxWidth()
                .height(60.dp)
                .padding(horizontal = paddingHorizontal, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The image is requested at 48 dp, the same size it is drawn at, and Crop fills the
            // circular clip with no empty bands; a null description marks it as decorative.
            Image(
                painter = painterByUrl(
                    storeInfo.storeZhengmianImg,
                    48.dp
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )

            // Weight 1 gives the name all the width left over, which pushes the badge to the end
            // of the row even with Arrangement.Start.
            Text(
                text = storeInfo.storeName,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp, vertical = 0.dp)
            )

            // The badge's whole padded area is the tap target.
            Box(
                modifier = Modifier
                    .background(actionColor, CircleShape)
                    .clickable(onClick = uiParams.onToStore),
                contentAlignment = Alignment.Center
            ) {

                Text(
                    text = "进店逛逛",
                    modifier = Modifier
                        .padding(horizontal = paddingHorizontal, vertical = 4.dp),
                    color = Color.White,
                    fontSize = 13.sp
                )
            }


        }

        // Matches the top divider, so the row sits between 8 dp gray bands.
        Divider(
            color = SolvirioTheme.colors.backgroundGray,
            thickness = 8.dp,
            startIndent = 0.dp
        )
    }
}
