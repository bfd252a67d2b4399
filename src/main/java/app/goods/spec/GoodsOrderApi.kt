/*
 * newInstance stores the button state and goods in the arguments Bundle, and onCreateView reads
 * them back to fill the title, price and button text. The listener set through
 * setOnCountSelectedListener is kept in a field, not in the Bundle. That setter returns the
 * dialog, so it chains after newInstance.
 */
package app.goods.spec

import android.os.Bundle
import android.widget.TextView
import com.allavex.ui.dialog.BaseDialog
import com.allavex.ui.dialog.DialogViewHolder
import com.solvirio.and.R
import com.solvirio.and.bean.GoodsDetailsBean
import com.solvirio.and.view.NumberButton

/**
 * Quantity picker for goods without specifications: the chosen count goes to the listener on
 * confirm (buttonState 1 adds to the cart, any other buys now).
 */
class GoodsOrderApi : BaseDialog() {

    private var onCountSelected: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_goods_order_count

    override fun onCreateView(holder: DialogViewHolder, dialog: BaseDialog) {
        val goods = arguments?.getParcelable<GoodsDetailsBean>(PARAM_GOODS)
        // Missing arguments give state 0, so the button reads 立即采购.
        val buttonState = arguments?.getInt(PARAM_STATE) ?: 0
        holder.setText(R.id.tv_title, goods?.goodsMaxLengthTitle ?: "")
        // Null goods or null money shows ￥0.0.
        holder.setText(R.id.tv_price, "￥" + (goods?.goodsMoney ?: 0.0))
        val countButton = holder.getView<NumberButton>(R.id.number_button)
        // The count starts at 1 each time the view is built.
        countButton.setCurrentNumber(1)
        val sure = holder.getView<TextView>(R.id.tv_sure)
        sure.text = if (buttonState == 1) "加入购物车" else "立即采购"
        // The dialog is dismissed first, then the listener gets the count shown when confirm was
        // tapped.
        sure.setOnClickListener {
            dismiss()
            onCountSelected?.invoke(countButton.number)
        }
        holder.setOnClickListener(R.id.iv_close) { dismiss() }
    }

    fun setOnCountSelectedListener(listener: (Int) -> Unit): GoodsOrderApi {
        onCountSelected = listener
        return this
    }

    companion object {
        private const val PARAM_STATE = "buttonState"
        private const val PARAM_GOODS = "goodsDetails"

        fun newInstance(buttonState: Int, goodsDetails: GoodsDetailsBean?): GoodsOrderApi {
            val dialog = GoodsOrderApi()
            dialog.arguments = Bundle().apply {
                putInt(PARAM_STATE, buttonState)
                putParcelable(PARAM_GOODS, goodsDetails)
            }
            return dialog
        }
    }
}
