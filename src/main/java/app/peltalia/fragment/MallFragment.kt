/*
 * Hosts a Compose screen inside a fragment and turns its callbacks into navigation. onCreateView
 * returns a ComposeView whose content passes this fragment's ViewModel and a set of handlers to
 * BottomQuickActions. Numbered quick actions go through click, and banner taps are routed by the
 * prefix of the banner's link. Goods and factory taps open their detail screens with the ids the
 * composable supplies.
 */
package app.peltalia.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.goods.BottomQuickActions
import app.imagepicker.ContentWithTheme
import app.store.viewmodel.SupplyStoreViewModel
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
import com.solvirio.and.module.measure_master.activity.FactoryStoreDetailActivity

class MallFragment : Fragment() {
    /**
     * Scoped to this fragment, so it lives as long as the fragment and is not shared with the
     * activity.
     */
    private val viewModel: SupplyStoreViewModel by viewModels()

    /**
     * Codes 1 to 6 each open one screen; for example, 4 opens MallGoodsCartActivity2. Any other
     * code does nothing.
     */
    private fun click(which: Int) {
        when (which) {
            1 -> startActivity(Intent(activity, MallSearchGoodsActivity::class.java))
            2 -> startActivity(Intent(activity, MallFactoryListActivity::class.java))
            3 -> {
                startActivity(Intent(activity, ReceiveDiscountActivity::class.java))
            }
            4 -> startActivity(Intent(activity, MallGoodsCartActivity2::class.java))
            5 -> startActivity(Intent(activity, MallOrderActivity::class.java))
            6 -> startActivity(Intent(activity, MallAllGoodsActivity::class.java))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                ContentWithTheme {
                    // The banner link is read from the ViewModel's current supplyMall value. A
                    // null value, list or link becomes an empty string, which matches no prefix
                    // and opens nothing. Web links open in WebviewActivity, and links starting
                    // with GOODSINFO are passed whole to fetchAndOpen. Links starting with
                    // STOREINFO lose that prefix, so STOREINFO42 opens store 42. Commodity taps
                    // pass both the goods id and its list index.
                    BottomQuickActions(
                        vm = viewModel,
                        onBannerClick = { index ->
                            val link = viewModel.supplyMall.value?.bannerList?.get(index)?.run{this.link} ?: ""

                            if (link.startsWith("http") || link.startsWith("https")) {
                                // Any link beginning with http, including https links, takes this
                                // branch before the prefix checks below.
                                WebviewActivity.startUrl(requireActivity(), link)
                            }else if(link.startsWith("GOODSINFO")) {
                                MallGoodsDetailsActivity.fetchAndOpen(requireContext(), link)
                            }else if(link.startsWith("STOREINFO")) {
                                // Only this branch strips its prefix; GOODSINFO links keep theirs.
                                FactoryStoreDetailActivity.start(requireContext(), link.removePrefix("STOREINFO"))
                            }
                        },
                        onClick = this@MallFragment::click,
                        onCommodityClick = { index, goodsId ->
                            MallGoodsDetailsActivity2.start(requireContext(), goodsId, index)
                        } ,
                        onFactoryStoreDetail = { factoryId ->
                            // 跳转到工厂详情
                            FactoryStoreDetailActivity.start(context, factoryId)
                        },
                        onFactoryDetail = { factoryId ->
                            // 跳转到认证工厂详情
                            FactoryDetailActivity.launch(requireActivity(), factoryId, null, "工厂合作详情")
                        },
                        onFactoryGoods = { goodsId ->
                            MallGoodsDetailsActivity.fetchAndOpen(context, goodsId)
                        }
                    )
                }
            }
        }
    }
}
