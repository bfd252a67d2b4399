/*
 * Draws one banner page: it loads the URL at position page in imageList through
 * rememberNetworkImage and shows it filling its container, cropped to the bounds.
 */
package app.goods

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.imagepicker.rememberNetworkImage

class BannerImageItem(
    private val imageList: List<String>,
    private val page: Int,
) : Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        Image(
            painter = rememberNetworkImage(imageList.get(page), Dp(150f), null, composer, 48, 4),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
