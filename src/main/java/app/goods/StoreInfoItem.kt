/*
 * Draws the store row of the goods detail list between two thick background-colored dividers. The
 * row holds a cropped circular store image, the store name taking the spare width, and a round
 * button that calls the actions' toStore when tapped. The row is fixed at 60 dp high, with the
 * card spacing on both sides.
 */
package app.goods

import app.imagepicker.rememberNetworkImage
import app.imagepicker.ThemeDefaults
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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

class StoreInfoItem(
    private val storeInfo: StoreDetailsBean.StoreInfoBean,
    private val uiParams: GoodsDetailActions,
) {
    @Composable
    operator fun LazyItemScope.invoke(){
        Divider(thickness = 8.dp, color = ThemeDefaults.defaultColors.background)
        // The with block only returns the full-width modifier, and the height and padding are
        // added after it.
        Row(
            modifier = with(Modifier.fillParentMaxWidth()){
                this
            }.height(60.dp)
                .padding(horizontal = cardSpacing),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ){
            // The same 48 dp value is given here and to the Image size below.
            rememberNetworkImage(
                imgUrl = storeInfo.storeZhengmianImg,
                48.dp
            ).let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
            // weight(1f) lets the name fill the width that the image and button leave, which
            // pushes the button to the end of the row.
            Text(
                text = storeInfo.storeName,
                modifier = with(Modifier){
                    this.weight(1f)
                        .padding(horizontal = 10.dp)
                }
            )
            // The Box has no size of its own and wraps the padded label, so the round background
            // follows the label's size.
            Box(
                modifier = Modifier.background(color = buyButtonColor, shape = CircleShape)
                    .clickable(onClick = uiParams.toStore),
                contentAlignment = Alignment.Center
            ){
                Text(
                    text = "进店逛逛",
                    modifier = Modifier.padding(
                        horizontal = cardSpacing,
                        vertical = 4.dp
                    ),
                    color = Color.White,
                    fontSize = 13.sp
                )
            }
        }

        // This closing gap matches the opening divider and separates the store row from the next
        // item.
        Divider(thickness = 8.dp, color = ThemeDefaults.defaultColors.background)
    }
}
