/*
 * Provides shared Compose pieces for the distribution screens: a header strip with rounded top
 * corners, a title row with a tappable subtitle and an arrow, and a pill-shaped button. The header
 * strip and the button paint the same file-private horizontal blue gradient, so changing `brush`
 * restyles both at once. The strip and the row take their side padding from SolvirioTheme.
 */
package com.solvirio.and.module.distribution

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvirio.and.ui.common.SolvirioTheme

/**
 * The caller's modifier is applied first, then the fixed width, height and padding. Because
 * padding comes before background, the gradient is inset by the theme's horizontal padding rather
 * than reaching the screen edges.
 */
@Composable
fun DistributionBox(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = SolvirioTheme.uiPadding.horizontal)
            .background(
                brush = brush,
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Content starts at top-start, and children can reposition themselves with BoxScope.align.
        content()
    }
}

@Composable
fun DistributionInviteItem(title: String, subtitle: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = SolvirioTheme.uiPadding.horizontal),
        contentAlignment = Alignment.TopStart
    ) {
        Text(text = title, modifier = Modifier.align(Alignment.CenterStart))
        // Only the subtitle reacts to taps; the title and the icon do not. Its 20dp end padding
        // keeps it clear of the 20dp-wide arrow, which is also aligned CenterEnd.
        Text(
            text = subtitle, modifier = Modifier
                .padding(end = 20.dp)
                .align(Alignment.CenterEnd)
                .clickable(onClick = onClick),
            fontSize = 12.sp, color = SolvirioTheme.colors.tipsColor
        )
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null, modifier = Modifier
                .size(width = 20.dp, height = 40.dp)
                .align(Alignment.CenterEnd),
            tint = SolvirioTheme.colors.tipsColor
        )
    }
}

@Composable
fun DistributionButton(text: String, onClick: () -> Unit) {
    Surface(
        elevation = 4.dp,
        shape = CircleShape,
    ) {
        // clickable comes before background and padding, so taps register across the whole padded
        // pill, and the Surface's CircleShape clips the gradient to that shape.
        Text(
            text = text, modifier = Modifier
                .clickable(onClick = onClick)
                .background(brush)
                .padding(vertical = 6.dp, horizontal = 12.dp), color = Color.White, fontSize = 13.sp
        )
    }
}

/**
 * Shared by DistributionBox and DistributionButton.
 */
private val brush = Brush.horizontalGradient(listOf(Color(0xFF5BA1F6), Color(0xFF407AF8)))
