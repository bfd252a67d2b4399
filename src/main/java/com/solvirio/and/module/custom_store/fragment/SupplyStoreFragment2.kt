/*
 * Shows the supply store screen as a Compose view and turns each user action in SupplyStoreUI into
 * the start of another activity. SupplyStoreUI gets the view model and a set of callbacks. Banner
 * clicks look up the tapped banner in the view model's supplyMallState and route on its link text.
 * Toolbar-style actions arrive as integer codes and go through click. Goods and factory callbacks
 * pass their ids straight to the target activity's static launcher. The fragment keeps no state of
 * its own beyond the view model.
 */
package com.solvirio.and.module.custom_store.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solvirio.and.module.common.discount.ReceiveDiscountActivity
import com.solvirio.and.module.common.service.WebviewActivity
import com.solvirio.and.module.custom_store.activity.FactoryDetailActivity
import com.solvirio.and.module.custom_store.activity.MallAllGoodsActivity
import com.solvirio.and.module.custom_store.activity.MallFactoryListActivity
import com.solvirio.and.module.custom_store.activity.MallGoodsCartActivity2
import com.solvirio.and.module.custom_store.activity.MallGoodsDetailsActivity
import com.solvirio.and.module.custom_store.activity.MallGoodsDetailsActivity2
import com.solvirio.and.module.custom_store.activity.MallOrderActivity
import com.solvirio.and.module.custom_store.activity.MallSearchGoodsActivity
import com.solvirio.and.module.custom_store.ui.SupplyStoreUI
import com.solvirio.and.module.custom_store.view_model.SupplyStoreViewModel
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity
import com.solvirio.and.ui.common.SolvirioTheme

class SupplyStoreFragment2 : Fragment() {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes.
     * It is created lazily, on first access when the composition reads it.
     */
    private val viewModel: SupplyStoreViewModel by viewModels()

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The callbacks below call requireContext or requireActivity only when a click happens.
        // They therefore throw IllegalStateException if a click arrives after the fragment has
        // been detached.
        setContent {
            SolvirioTheme {
                // The banner callback receives a list index. A null state or null bannerList skips
                // navigation, but an index outside the list makes get throw instead of returning
                // null.
                SupplyStoreUI(
                    viewModel = viewModel,
                    onBannerClick = {
                        viewModel.supplyMallState.value?.bannerList?.get(it)?.let { banner ->
                            val link = banner.link
                            // Order matters: any link with "http" opens in the web view even if it
                            // also holds a GOODSINFO or STOREINFO marker, and a link matching none
                            // of the three checks is ignored. A goods link is passed on whole, a
                            // store link without its marker.
                            if (link.contains("http") || link.contains("https")) {
                                // The link is handed to the web view unchanged, whether or not it
                                // also carries a goods or store marker.
                                WebviewActivity.toWebviewActivity(requireActivity(), link)
                            } else if (link.contains("GOODSINFO")) {
                                // The goods detail launcher receives the raw link with its
                                // GOODSINFO marker still included, so that launcher must handle
                                // the marker itself.
                                MallGoodsDetailsActivity.toMallGoodsDetailsActivity2(requireContext(), link)
                            } else if (link.contains("STOREINFO")) {
                                // replace removes every occurrence of the marker, not only a
                                // leading one. For example, "STOREINFO123" becomes "123", and
                                // "1STOREINFO2" becomes "12".
                                FactoryStoreDetailActivity.gotoFactoryStoreDetailActivity(requireContext(), link.replace("STOREINFO", ""))
                            }
                        }
                    },
                    onActionClick = {
                        click(it)
                    },
                    onGoodsClick = { categoryId, goodsId ->
                        MallGoodsDetailsActivity2.toMallGoodsDetailsActivity2(
                            requireContext(),
                            goodsId,
                            categoryId
                        )
                    },
                    goFactoryStoreDetail = {
                        FactoryStoreDetailActivity.gotoFactoryStoreDetailActivity(
                            context,
                            it
                        )
                    },
                    goFactoryDetail = {
                        FactoryDetailActivity.gotoFactoryDetailActivity(
                            requireActivity(),
                            it,
                            null,
                            "工厂合作详情"
                        )
                    },
                    goHotGoodsDetail = {
                        MallGoodsDetailsActivity.toMallGoodsDetailsActivity2(
                            context,
                            it
                        )
                    }
                )
            }
        }
    }


    /**
     * Maps UI action codes to destination activities, from 1 (search) to 6 (all goods). Each
     * Intent is built from the hosting activity and carries no extras, so each destination screen
     * starts with no arguments.
     */
    fun click(v: Int) {
        // The when has no else branch, so any code outside 1 to 6 (such as 0 or 7) starts nothing
        // and gives no error.
        when (v) {
            //搜索
            1 -> startActivity(
                Intent(
                    activity,
                    MallSearchGoodsActivity::class.java
                )
            )
            //工厂列表
            2 -> startActivity(
                Intent(
                    activity,
                    MallFactoryListActivity::class.java
                )
            )
            //领券中心
            3 -> startActivity(
                Intent(
                    activity,
                    ReceiveDiscountActivity::class.java
                )
            )
            //购物车
            4 -> startActivity(
                Intent(
                    activity,
                    MallGoodsCartActivity2::class.java
                )
            )
            //订单
            5 -> startActivity(
                Intent(
                    activity,
                    MallOrderActivity::class.java
                )
            )
            //全部
            6 -> startActivity(
                Intent(
                    activity,
                    MallAllGoodsActivity::class.java
                )
            )
        }
    }


}
