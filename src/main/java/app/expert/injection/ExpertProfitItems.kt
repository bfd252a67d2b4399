/*
 * Supplies a Compose lazy-list item lambda that renders each profit as a ProfitItem filling the
 * parent width, and draws nothing for a null item.
 */
package app.expert.injection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.solvirio.and.bean.ExpertProfit

object ExpertProfitItems {
    val profitItemContent:
            @Composable
            LazyItemScope.(
                ExpertProfit?
            ) -> Unit =
        { profit ->
            val modifier = Modifier.fillParentMaxWidth()
            if (profit != null) {
                ProfitItem(modifier, profit)
            }
        }
}
