/*
 * Shows the category tab strip as a lazy-list item. Its tabs come from the bean's
 * goodsCategoryPageVOList, and each tab selection goes to the view model.
 */
package app.goods

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.store.viewmodel.SupplyStoreViewModel
import com.solvirio.and.bean.SupplyMallBean

class CategoryStickyHeader(
    private val supplyMallBean: SupplyMallBean,
    private val vm: SupplyStoreViewModel,
) : (LazyItemScope, Composer, Int) -> Unit {

    @Composable
    override operator fun invoke(lazyItem: LazyItemScope, composer: Composer, index: Int) {
        val goodsCategoryPageVOList = supplyMallBean.goodsCategoryPageVOList
        CategoryTabs(
            modifier = with(lazyItem) { Modifier.fillParentMaxWidth() },
            goodsCategoryPageVOList = goodsCategoryPageVOList,
            onTabSelected = { category ->
                vm.onTabClick(category.goodsCategoryId)
            },
            composer = composer,
            changed = 64
        )
    }
}
