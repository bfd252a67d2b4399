/*
 * Shows the goods row at a given index by reading that item from vm.goodsList and passing it to
 * CommodityItem with the click callback.
 */
package app.goods

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.store.viewmodel.SupplyStoreViewModel
import com.solvirio.and.bean.GoodsResBean

class CommodityItemContent(
    private val vm: SupplyStoreViewModel,
    private val onCommodityClick: (Int, String) -> Unit,
    private val dirty: Int,
) : (Int, Composer, Int) -> Unit {

    @Composable
    override operator fun invoke(index: Int, composer: Composer, changed: Int) {
        // index must lie within vm.goodsList. The list is read again on each invocation.
        val goodsResBean: GoodsResBean = vm.goodsList[index]
        CommodityItem(
            goodsResBean = goodsResBean,
            onCommodityClick = onCommodityClick,
            composer = composer,
            changed = 0x8 or ((dirty shr 6) and 0x70)
        )
    }
}
