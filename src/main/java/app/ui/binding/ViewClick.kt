/*
 * Click helpers for navigation. bindClick makes a view, or a TitleBar's left button, go back
 * through the nav controller found from that view. bindNavigateAction navigates to an action or
 * destination id on click.
 */
package app.ui.binding

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.allavex.ui.view.TitleBar

fun View.bindClick(clickNavigateBack: Boolean?) {
    val view = this
    if (view is TitleBar) {
        view.setLeftClickListener {
            val controller = view.findNavController()
            // Only an explicit true uses navigateUp, while null or false pops the back stack.
            if (clickNavigateBack == true) {
                controller.navigateUp()
            } else {
                controller.popBackStack()
            }
        }
    } else {
        view.setOnClickListener { v ->
            val controller = v.findNavController()
            if (clickNavigateBack == true) {
                controller.navigateUp()
            } else {
                controller.popBackStack()
            }
        }
    }
}


fun View.bindNavigateAction(action: Int) {
    setOnClickListener(Navigation.createNavigateOnClickListener(action))
}
