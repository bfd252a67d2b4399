/*
 * Shows a bottom sheet for picking a quantity of one product, then reports that quantity through a
 * callback. The factory stores the purchase type and product in arguments, and onCreate reads them
 * back before the view is built. The number button keeps the chosen count, and the buy button
 * passes it to the callback and then closes the sheet.
 */
package com.solvirio.and.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.solvirio.and.R
import com.solvirio.and.bean.GoodsDetailsBean
import com.solvirio.and.view.NumberButton
import com.allavex.ui.dialog.BaseDialog
import com.allavex.ui.dialog.DialogViewHolder
import com.allavex.util.imageloader.ImageLoaderUtils

/**
 * Description: 商家弹窗
 */
class MerchantDialog public constructor() : BaseDialog() {
    companion object {
        private const val BUY_TYPE = "buyType"//购买类型
        private const val GOODS_DETAILS = "goodsDetails"//商品详情信息

        /**
         * Use this factory to create the dialog, because onCreate calls requireArguments and
         * force-unwraps the product, so it throws when either is missing.
         */
        fun newInstance(
            buyType: Int, goodsDetails: GoodsDetailsBean
        ) = MerchantDialog().apply {
            arguments = bundleOf(
                BUY_TYPE to buyType, GOODS_DETAILS to goodsDetails
            )
        }
    }

    /**
     * Starts at 1 and changes only through the number button listener.
     */
    private var num = 1
    private var buyType = 1
    private var selectNum: ((Int) -> Unit)? = null
    private lateinit var goodsDetails: GoodsDetailsBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        buyType = bundle.getInt(BUY_TYPE)
        goodsDetails = bundle.getParcelable(GOODS_DETAILS)!!

    }

    override fun onStart() {
        setGravity(Gravity.BOTTOM)
        super.onStart()
    }

    override fun getLayoutId() = R.layout.dialog_merchant
    override fun onCreateView(viewHolder: DialogViewHolder, dialog: BaseDialog) {
        val tvBuyNow = viewHolder.getView<TextView>(R.id.tv_buy_now)
        // A value of 1 shows "add to cart" on gray; any other value shows "buy now" on red.
        if (buyType == 1) {
            tvBuyNow.text = "加入购物车"
            tvBuyNow.setBackgroundResource(R.color.gray_444444)
        } else {
            tvBuyNow.text = "立即购买"
            tvBuyNow.setBackgroundResource(R.color.and_red_fa574e)
        }
        // If setSelectNum was never called, a tap only dismisses the dialog.
        tvBuyNow.setOnClickListener {
            selectNum?.invoke(num)
            dialog.dismiss()
        }
        val btnNum = viewHolder.getView<NumberButton>(R.id.btn_num)
        btnNum.setOnTextChangeListener {
            num = it
        }
        viewHolder.setText(R.id.tv_name, goodsDetails.goodsMaxLengthTitle)
        // Only the first image is loaded, and a null or empty list leaves the image view unset.
        goodsDetails.imgsList?.getOrNull(0)?.apply {
            ImageLoaderUtils.getInstance().loadImage(
                context, viewHolder.getView<ImageView>(R.id.iv_goods), this
            )
        }
        viewHolder.setOnClickListener(R.id.iv_cancel) {
            dialog.dismiss()
        }
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setSelectNum(selectNum: (Int) -> Unit): MerchantDialog {
        this.selectNum = selectNum
        return this
    }
}
