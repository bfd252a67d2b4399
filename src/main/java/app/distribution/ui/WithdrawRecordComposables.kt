/*
 * Holds the two item lambdas a withdraw record LazyColumn needs: one draws a MemberWithdrawBean
 * row and the other shows the no-data placeholder.
 */
package app.distribution.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solvirio.and.bean.MemberWithdrawBean
import app.imagepicker.ThemeDefaults

object WithdrawRecordComposables {
    /**
     * A null bean draws nothing; otherwise WithdrawItem gets a modifier that spans the parent
     * list's width.
     */
    val recordItemContent: @Composable LazyItemScope.(MemberWithdrawBean?) -> Unit = { bean ->
        val f = Modifier.fillParentMaxWidth()
        if (bean != null) {
            WithdrawItem(f, bean)
        }
    }

    /**
     * Hint-coloured 无数据 (no data), centred, 30 dp from the top of the list.
     */
    val emptyItemContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "无数据",
            modifier = Modifier
                .fillParentMaxWidth()
                .padding(top = 30.dp),
            color = ThemeDefaults.defaultColors.hint,
            textAlign = TextAlign.Center,
        )
    }

}
