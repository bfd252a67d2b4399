package com.solvirio.and.module.common.user.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// Button content for the submit-for-review button
val submitReviewLabel: (@Composable RowScope.() -> Unit) = { Text("提交审核") }
