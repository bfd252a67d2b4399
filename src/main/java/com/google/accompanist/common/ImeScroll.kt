/*
 * Pairs the scroll state with the FieldY that the text fields write into.
 */
package com.google.accompanist.common

import androidx.compose.foundation.ScrollState

class ImeScroll(val scrollState: ScrollState, val fieldY: FieldY)
