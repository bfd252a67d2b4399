/*
 * Shows the shipping cost, the monthly sales and, when store info exists, the store address as
 * three texts aligned left, center and right in a caller's Box.
 */
package app.goods

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solvirio.and.bean.GoodsDetailsBean
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean

/**
 * thisBox must be the BoxScope of the enclosing Box, because align comes from that scope.
 */
class GoodsShippingInfoText(
    private val goodsDetails: GoodsDetailsBean,
    private val thisBox: BoxScope,
    private val storeInfo: StoreDetailsBean.StoreInfoBean?
) {
    @Composable
    operator fun invoke(){
        with(thisBox) {
            Text(
                text = "运费" + goodsDetails.expressCost,
                modifier = Modifier.align(Alignment.CenterStart)
            )
            Text(
                text = "月销" + goodsDetails.monthlySales,
                modifier = Modifier.align(Alignment.Center)
            )
            // With no store info, only two texts are drawn.
            storeInfo?.apply {
                Text(
                    text = storeInfoAddress,
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
            }
        }
    }
}
