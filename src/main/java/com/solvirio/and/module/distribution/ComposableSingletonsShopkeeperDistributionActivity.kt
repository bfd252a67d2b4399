package com.solvirio.and.module.distribution

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.solvirio.and.module.distribution.ui.InviteShopkeeperUI

// Navigation destination content that shows the shopkeeper invitation screen.
internal val lambda_1: @Composable (NavBackStackEntry) -> Unit =
    {
        InviteShopkeeperUI()
    }
