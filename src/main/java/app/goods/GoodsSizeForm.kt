/*
 * Holds one size entry's editable text fields and turns them into a GoodsSize. toGoodsSize checks
 * the required fields in order (name, stock, price, proposal price) and throws
 * NullPointerException with a message on the first empty one. Either price argument, when above
 * -1, replaces its field.
 */
package app.goods

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.solvirio.and.bean.GoodsSize

class GoodsSizeForm(
    private val sizeCode: String?,
    val goodsSizeName: MutableState<String> = mutableStateOf(""),
    val goodsStockMoney: MutableState<String> = mutableStateOf(""),
    val goodsStockNum: MutableState<String> = mutableStateOf(""),
    val proposalMoney: MutableState<String> = mutableStateOf("")
) {
    // A price of -1 or lower means "take the value from the form field".
    fun toGoodsSize(sellPrice: Double, proposalPrice: Double, proposalRequired: Boolean): GoodsSize {
        val strSizeName = this.goodsSizeName.value
        if (strSizeName.isEmpty()) {
            throw NullPointerException("规格尺寸不能为空")
        }
        // Stock count takes no override argument, so it always comes from the field.
        var strStockNum = this.goodsStockNum.value
        if (strStockNum.isEmpty()) {
            throw NullPointerException("库存不能为空")
        }

        var strStockMoney = ""
        // For example, sellPrice 12.5 gives "12.5" and skips the check on goodsStockMoney, even
        // when that field is empty.
        if (sellPrice > -1) {
            strStockMoney = sellPrice.toString()
        } else {
            strStockMoney = this.goodsStockMoney.value
            if (strStockMoney.isEmpty()) {
                throw NullPointerException("售价不能为空")
            }
        }

        var strProposalMoney = ""
        if (proposalPrice > -1) {
            strProposalMoney = proposalPrice.toString()
        } else {
            strProposalMoney = this.proposalMoney.value
            if (strProposalMoney.isEmpty()) {
                if (proposalRequired) {
                    throw NullPointerException("建议售价不能为空")
                } else {
                    // An empty optional proposal field becomes 0.0 instead of failing.
                    strProposalMoney = "0"
                }
            }
        }

        return GoodsSize(
            sizeCode,
            goodsSizeName.value,
            strStockMoney.toDouble(),
            strStockNum.toInt(),
            strProposalMoney.toDouble()
        )
    }
}
