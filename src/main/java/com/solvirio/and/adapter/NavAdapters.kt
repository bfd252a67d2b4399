/*
 * Binding adapters make a view navigate when clicked. navigateTo goes to a fixed destination id,
 * and backOnClick leaves the current destination, using TitleBar's left-click hook when the view
 * is a TitleBar and a plain click listener otherwise.
 */
package com.solvirio.and.adapter

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.allavex.ui.view.TitleBar

@BindingAdapter("navigateTo")
fun navigateTo(view: View, navId: Int) {
    view.setOnClickListener(Navigation.createNavigateOnClickListener(navId))
}

@BindingAdapter("backOnClick")
fun backOnClick(view: View, isNavigateUp: Boolean?) {
    if (view is TitleBar) {
        view.setLeftClickListener(object : TitleBar.LeftClickListener {
            override fun onLeftClick() {
                val controller = view.findNavController()
                // Only true calls navigateUp; null or false pops the back stack.
                if (isNavigateUp == true) {
                    controller.navigateUp()
                } else {
                    controller.popBackStack()
                }
            }
        })
    } else {
        view.setOnClickListener {
            val controller = it.findNavController()
            if (isNavigateUp == true) {
                controller.navigateUp()
            } else {
                controller.popBackStack()
            }
        }
    }
}
