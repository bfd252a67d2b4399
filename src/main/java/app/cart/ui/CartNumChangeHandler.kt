/*
 * Binds a fixed cart child bean to a three-argument quantity callback, so callers pass only the
 * update flag and the new count.
 */
package app.cart.ui

import androidx.compose.runtime.MutableState
import com.solvirio.and.bean.GoodsCartChildBean

class CartNumChangeHandler(
    private val onNumChange: (
        update: MutableState<Boolean>,
        bean: GoodsCartChildBean,
        goodsCartNum: Int
    ) -> Unit,
    private val goodsCart: GoodsCartChildBean
) : (MutableState<Boolean>, Int) -> Unit {
    override fun invoke(update: MutableState<Boolean>, goodsCartNum: Int) {
        onNumChange(update, goodsCart, goodsCartNum)
    }
}
