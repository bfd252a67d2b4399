/*
 * Holds row-scoped composable button content as a single object-level value, so the same lambda is
 * reused wherever it is referenced.
 */
package com.solvirio.and.module.custom_store.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsEvaluationExpertFragment {
  // Button content: the vertically centered submit label.
  internal val submitButtonContent: @Composable (RowScope.() -> Unit) = {
    Text(
      text = ("提交"),
      modifier = Modifier.align(Alignment.CenterVertically)
    )
  }
}
