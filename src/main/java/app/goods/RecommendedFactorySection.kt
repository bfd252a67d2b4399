/*
 * Builds the recommended-factory block of a lazy list. A header row puts a title at the start and
 * a clickable link at the end, and a horizontal pager below it holds one FactoryCard for each
 * entry of the bean's factoryStoreInfoPageList. The link sends code 2 through onClick. Each card
 * receives the three factory callbacks unchanged, along with selected bits of dirty in its changed
 * argument.
 */
package app.goods

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.solvirio.and.bean.SupplyMallBean
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager

class RecommendedFactorySection(
    private val supplyMallBean: SupplyMallBean,
    private val onClick: (Int) -> Unit,
    private val dirty: Int,
    private val onFactoryStoreDetail: (String) -> Unit,
    private val onFactoryDetail: (String) -> Unit,
    private val onFactoryGoods: (String) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override operator fun invoke(lazyItem: LazyItemScope, composer: Composer, index: Int) {
        Box(
            modifier = with(lazyItem) { Modifier.fillParentMaxWidth() }
                .padding(horizontal = getSpacingHorizontal(), vertical = getSpacingVertical())
        ) {
            Text("\u63a8\u8350\u5de5\u5382", Modifier.align(Alignment.CenterStart))
            Text(
                "\u67e5\u770b\u66f4\u591a",
                Modifier.align(Alignment.CenterEnd).clickable { onClick(2) }
            )
        }
        val factoryStoreInfoPageList = supplyMallBean.factoryStoreInfoPageList
        // The page count follows the list size, so an empty list gives a pager with no pages, and
        // each page index handed to the content lambda is a valid position in the list.
        HorizontalPager(
            count = factoryStoreInfoPageList.size,
            modifier = with(lazyItem) { Modifier.fillParentMaxWidth() }.height(Dp(230f))
        ) { page ->
            val bean = factoryStoreInfoPageList[page]
            FactoryCard(
                factoryStoreInfo = bean,
                onFactoryStoreDetail = onFactoryStoreDetail,
                onFactoryDetail = onFactoryDetail,
                onFactoryGoods = onFactoryGoods,
                composer = currentComposer,
                changed = 0x8 or ((dirty shr 9) and 0x70) or ((dirty shr 9) and 0x380) or ((dirty shr 9) and 0x1c00)
            )
        }
    }
}
