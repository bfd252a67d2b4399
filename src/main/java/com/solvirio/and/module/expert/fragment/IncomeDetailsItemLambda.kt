package com.solvirio.and.module.expert.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.expert.injection.ProfitItem
import com.solvirio.and.bean.ExpertProfit

// List row for one profit entry; a null entry draws nothing.
internal val IncomeDetailsItemLambda: @Composable LazyItemScope.(ExpertProfit?) -> Unit = lambda@{ item ->
    ProfitItem(Modifier.fillParentMaxWidth(), item ?: return@lambda)
}
