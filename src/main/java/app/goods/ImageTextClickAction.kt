/*
 * Turns an index into a click handler that opens the goods image-text list at that position
 * through imageClick.
 */
package app.goods

import com.solvirio.and.bean.GoodsDetailsBean

class ImageTextClickAction(
    private val uiParams: GoodsDetailActions,
    private val goodsDetails: GoodsDetailsBean,
    private val i: Int,
) : () -> Unit{
    override fun invoke() =
        uiParams.imageClick(
            goodsDetails.goodsImageTextList,
            i
        )
}
