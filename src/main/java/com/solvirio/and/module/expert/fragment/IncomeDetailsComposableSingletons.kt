/*
 * Holds the composable row lambda for profit entries as one shared instance used by the income
 * details list.
 */
package com.solvirio.and.module.expert.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.solvirio.and.bean.ExpertProfit

object IncomeDetailsComposableSingletons {
    internal val profitItem: @Composable LazyItemScope.(ExpertProfit?) -> Unit = IncomeDetailsItemLambda
}
