/*
 * Hosts a Compose screen inside a fragment. The view is a ComposeView that renders MineScreenEntry
 * inside ContentWithTheme and passes it the fragment's MineViewModel, and each onStart asks that
 * same view model to refresh.
 */
package app.mine.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.imagepicker.ContentWithTheme
import com.solvirio.and.module.common.user.fragment.MineUI as MineScreenEntry
import com.solvirio.and.module.common.user.presenter.MineViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : HiltFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the UI and onStart share one instance.
     */
    private val _mineViewModel: MineViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return requireContext().let {
            ComposeView(it).apply {
                setContent {
                    ContentWithTheme {
                        MineScreenEntry(_mineViewModel)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment becomes visible, so the data also reloads when the user
        // returns from another screen.
        _mineViewModel.refreshData()
    }
}
