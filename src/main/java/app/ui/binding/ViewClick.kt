package app.ui.binding

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.allavex.ui.view.TitleBar

fun bindClick(view: View, clickNavigateBack: Boolean?) {
    // TitleBar gets its own left-click listener, not a click listener on the whole view.
    if (view is TitleBar) {
        view.setLeftClickListener {
            val controller = view.findNavController()
            // A null clickNavigateBack is treated like false.
            if (clickNavigateBack == true) {
                controller.X()
            } else {
                controller.Z()
            }
        }
    } else {
        view.setOnClickListener { v ->
            val controller = v.findNavController()
            if (clickNavigateBack == true) {
                controller.X()
            } else {
                controller.Z()
            }
        }
    }
}


fun bindNavigateAction(view: View, action: Int) {
    view.setOnClickListener(Navigation.createNavigateOnClickListener(action))
}
