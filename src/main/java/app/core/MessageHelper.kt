package app.core

import android.content.Context
import androidx.fragment.app.Fragment
import ui.dialog.LoadingDialogs

/**
 * Shows or hides the shared loading dialog for a view model's loading state.
 */
object MessageHelper {

    /** true shows the loading dialog on the host's context, false dismisses it */
    fun show(context: Context, state: Boolean) {
        if (state) {
            LoadingDialogs.postShow(context)
        } else {
            LoadingDialogs.postDismiss(context)
        }
    }

    fun handleLoading(context: Context, loading: Boolean) = show(context, loading)

    /** A detached fragment has no context and shows nothing. */
    fun handleLoading(fragment: Fragment, loading: Boolean) {
        fragment.context?.let { show(it, loading) }
    }
}
