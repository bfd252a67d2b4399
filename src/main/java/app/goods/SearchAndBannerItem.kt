/*
 * Renders the top of the goods list: a clickable rounded search box, then the banner carousel.
 * Tapping the search box sends code 1 through onClick, and banner taps reach onBannerClick through
 * BannerSection. The banner images are the img fields of the bean's bannerList.
 */
package app.goods

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.imagepicker.ContentWithTheme as AppTheme
import com.solvirio.and.bean.SupplyMallBean

class SearchAndBannerItem(
    private val onClick: (Int) -> Unit,
    private val dirty: Int,
    private val onBannerClick: (Int) -> Unit,
    private val supplyMallBean: SupplyMallBean,
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * In the search box's modifier chain, padding comes before clip, height and background, so the
     * 32 dp rounded background sits inside the side and top spacing. The click area also matches
     * that clipped box.
     */
    @Composable
    override operator fun invoke(lazyItem: LazyItemScope, composer: Composer, index: Int) {
        // Search box
        Box(
            modifier = with(lazyItem) { Modifier.fillParentMaxWidth() }
                .padding(start = getSpacingHorizontal(), top = getSpacingVertical(), end = getSpacingHorizontal())
                .clip(RoundedCornerShape(Dp(6f)))
                .height(Dp(32f))
                .background(AppTheme.colors.background)
                .clickable { onClick(1) },
            contentAlignment = Alignment.Center
        ) {
            Row {
                // The icon and the text share the theme's secondaryText colour. The Row sets no
                // vertical alignment, so both are aligned to its top.
                Icon(Icons.Default.Search, contentDescription = null, tint = AppTheme.colors.secondaryText)
                Text("\u641c\u7d22\u5546\u54c1/\u5de5\u5382", color = AppTheme.colors.secondaryText)
            }
        }
        // remember is keyed on the bean's banner list, so the list is rebuilt whenever that list
        // changes.
        val bannerList = remember(supplyMallBean.bannerList) { supplyMallBean.bannerList.map { it.img } }
        // changed is 0x40 combined with dirty shifted left by 3 and masked with 0x380. For dirty =
        // 0x70, the shift gives 0x380, which the mask keeps, so changed is 0x3C0.
        BannerSection(
            modifier = with(lazyItem) { Modifier.fillParentMaxWidth() },
            imageList = bannerList,
            onBannerClick = onBannerClick,
            composer = composer,
            changed = 0x40 or ((dirty shl 3) and 0x380)
        )
    }
}
