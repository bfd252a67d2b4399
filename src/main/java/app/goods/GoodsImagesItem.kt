/*
 * Renders the goods image list as a banner that fills the parent's width and is 400 dp tall inside
 * a lazy list, sending image clicks to the actions' imageClick.
 */
package app.goods

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solvirio.and.bean.GoodsDetailsBean

class GoodsImagesItem(
    private val goodsDetails: GoodsDetailsBean,
    private val uiParams: GoodsDetailActions
) {
    @Composable
    operator fun LazyItemScope.invoke(){
        with(Modifier.fillParentMaxWidth()
            .height(400.dp)
        ){
            // Here this is the sized modifier from the with block.
            ImageBanner(this, goodsDetails.imgsList,uiParams.imageClick)
        }
    }
}
