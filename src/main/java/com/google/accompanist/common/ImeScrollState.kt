/*
 * Scrolls a container so the focused text field shows when the soft keyboard opens. imeScroll
 * records a field's y offset on each layout and copies it into a shared FieldY when the field
 * gains focus. The ScrollState side watches IME visibility through a root-view insets listener and
 * animates to that offset when the keyboard appears.
 */
package com.google.accompanist.common

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 滚动IME以便TextField相应
 *
 * @return ImeScroll
 */
@Composable
fun rememberImeScrollState(): ImeScroll {
    val fieldY = remember { FieldY(0) }
    val scrollState = rememberImeScrollState(fieldY)
    return ImeScroll(scrollState, fieldY)
}

@Composable
private fun rememberImeScrollState(fieldY: FieldY): ScrollState {
    val scrollState = rememberSaveable(saver = ScrollState.Saver) {
        ScrollState(0)
    }
    val view = LocalView.current
    // The listener is set once and replaces any other insets listener on the root view until
    // disposal clears it; the insets are passed on unchanged.
    val visible = remember {
        mutableStateOf(false).also { state ->
            ViewCompat.setOnApplyWindowInsetsListener(view.rootView) { v, insets ->
                state.value = insets.isVisible(WindowInsetsCompat.Type.ime())
                insets
            }
        }
    }
    DisposableEffect(Unit) {
        onDispose {
            ViewCompat.setOnApplyWindowInsetsListener(view.rootView, null)
        }
    }
    // Scroll to the focused field once the IME is visible
    if (visible.value) {
        // The key is the same remembered FieldY, so this runs again only when visible turns true
        // anew, not when the value changes. A field at y 300 scrolls to 280.
        LaunchedEffect(fieldY) {
            scrollState.animateScrollTo(fieldY.value - 20)
        }
    }
    return scrollState
}


fun Modifier.imeScroll(fieldY: FieldY): Modifier {
    var selectedy = 0f
    return this
        .then(
            object : OnGloballyPositionedModifier {
                override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
                    // This offset is relative to the parent layout and is refreshed on every
                    // reposition.
                    selectedy = coordinates.positionInParent().y
                }
            }
        )
        .onFocusChanged {
            if (it.isFocused) {
                fieldY.value = selectedy.toInt()
            }
        }
}
