/*
 * Singleton exposing one shared AColor palette and UiPadding instance.
 */
package com.solvirio.and.ui.common

object SolvirioTheme {

    val colors: AColor = AColor()

    val uiPadding: UiPadding = UiPadding()
}
