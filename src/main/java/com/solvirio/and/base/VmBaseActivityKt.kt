/*
 * Shows or hides the shared loading dialog for an activity. The fragment version passes the call
 * to its host activity and does nothing when it is detached.
 */
package com.solvirio.and.base

import android.app.Activity
import androidx.fragment.app.Fragment
import com.allavex.common.dialog.LoadingDialogNew

fun Activity.isShowLoading(show: Boolean) {
    if (show) {
        LoadingDialogNew.show(this)
    } else {
        LoadingDialogNew.dismiss(this)
    }
}

fun Fragment.isShowLoading(show: Boolean) {
    activity?.isShowLoading(show)
}
