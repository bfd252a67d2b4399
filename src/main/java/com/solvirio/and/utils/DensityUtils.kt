/*
 * Converts between dp and pixels using the whole-system display metrics. The Context overloads
 * delegate to the Float extensions, and results returned as Int are truncated toward zero.
 */
@file:JvmName("DensityUtils")

package com.solvirio.and.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue


fun dp2px(context: Context, dpValue: Float): Int {
    return dpValue.dp2px.toInt()
}

fun px2dp(context: Context, pxValue: Float): Float {
    return pxValue.px2dp
}

val Float.dp2px: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * Truncates after converting; for example, 10 at a density of 2.625 gives 26.25 px, returned as
 * 26.
 */
val Int.dp2px: Int
    get() = this.toFloat().dp2px.toInt()


/**
 * Converts a pixel value to dp using the system display density.
 */
val Float.px2dp: Float
    get() = this / Resources.getSystem().displayMetrics.density
