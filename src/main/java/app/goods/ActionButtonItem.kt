/*
 * Shows a full-width button as a lazy-list item. Pressing it always sends the fixed code 6 to the
 * supplied onClick callback, and its label comes from goodsViewAllButtonContent.
 */
package app.goods

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class ActionButtonItem(
    private val onClick: (Int) -> Unit,
    private val dirty: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    @Composable
    override operator fun invoke(lazyItem: LazyItemScope, composer: Composer, index: Int) {
        Button(
            onClick = { onClick(6) },
            modifier = with(lazyItem) { Modifier.fillParentMaxWidth() }.padding(
                horizontal = getSpacingVertical(),
                vertical = Dp(40f)
            ),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFF2F2F2)),
            content = goodsViewAllButtonContent
        )
    }
}
