/*
 * Shows a Compose colour-and-size stock picker for one goods item in a bottom sheet. newInstance
 * stores the SelfGoodsBean in the fragment arguments and onCreate reads it back, so the dialog
 * must be built through newInstance before it is shown. onCreateView then picks the first colour
 * and size in stock and passes them as remembered state to GoodsStockBottomSheet, whose close
 * callback dismisses the sheet.
 */
package com.solvirio.and.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf

import com.solvirio.and.bean.GoodsSizeVO
import com.solvirio.and.bean.GoodsStockVOBean
import com.solvirio.and.bean.SelfGoodsBean
import com.solvirio.and.ui.common.SolvirioTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GoodsCottonSheetDialog: BottomSheetDialogFragment() {

    /**
     * 初始化的传递对象
     */
    private lateinit var selfGoodsBean : SelfGoodsBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the argument is missing; because the bean lives in the arguments, it is
        // restored when the fragment is recreated.
        selfGoodsBean = requireArguments().getParcelable("selfGoodsBean")!!
    }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        var goodsStockVO:GoodsStockVOBean? = null
        var goodsSizeVO: GoodsSizeVO? = null
        // Preselect the first colour that has a size in stock
        for (it in selfGoodsBean.goodsStockVOList) {
            // Each colour with nothing in stock resets goodsSizeVO to null. Example: colour A with
            // all sizes at 0 and colour B with sizes [0, 3] end with goodsStockVO = B and
            // goodsSizeVO = B's second size.
            goodsSizeVO = it.goodsSizeVOList.firstOrNull { size -> size.goodsStockNum > 0 }
            if (goodsSizeVO != null){
                goodsStockVO = it
                break
            }
        }
        setContent {
            SolvirioTheme() {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both imgsList and goodsStockVOList must be non-empty, since index 0 is read
                    // here and in the fallback below.
                    GoodsStockBottomSheet(goodsImg = selfGoodsBean.imgsList[0],
						goodsStockVOList = selfGoodsBean.goodsStockVOList,
                        selectStockState = remember {
                            // Falls back to the first colour when nothing is in stock, and then
                            // selectSizeState starts as null.
                            mutableStateOf(
                                goodsStockVO ?:selfGoodsBean.goodsStockVOList[0]
                            )
						},
                        selectSizeState = remember {
                            mutableStateOf<GoodsSizeVO?>(goodsSizeVO)
                        },
                        onClose = {
                            dismiss()
                        }
                    )
                }
            }
        }
	}

	companion object {
        @JvmStatic
        fun newInstance(selfGoodsBean: SelfGoodsBean) = GoodsCottonSheetDialog().apply {
            // This key must match the one onCreate reads.
            arguments = bundleOf("selfGoodsBean" to selfGoodsBean)
        }
    }
}
