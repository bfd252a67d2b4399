/*
 * Shows the MineUI Compose screen inside SolvirioTheme. The fragment's view is a ComposeView, and
 * the screen reads from a MineViewModel that is scoped to this fragment.
 */
package com.solvirio.and.module.common.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.solvirio.and.module.common.user.presenter.MineViewModel
import com.solvirio.and.ui.common.SolvirioTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment2 : Hilt_MineFragment2() {
    val viewModel: MineViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            SolvirioTheme {
                MineUI(viewModel)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshing in onStart, rather than only on creation, reloads the data each time the
        // fragment becomes visible again, such as when the user returns from another screen.
        viewModel.refreshData()
    }
}
