package com.solvirio.and.ui.common

import androidx.compose.ui.graphics.Color

/**
 * Constructor is internal, so only this module, e.g. SolvirioTheme, creates instances.
 */
class AColor internal constructor(
    /**
     * 背景灰
     */
    val backgroundGray: Color = Color(0xFFF6F6FE),

    /**
     * 背景上的灰色
     */
    val onBackgroundGray: Color = Color(0xFF919191),

    /**
     * 提示很淡的文本颜色
     */
    val tipsColor: Color = Color(0xFFBCBCBC),


    )
