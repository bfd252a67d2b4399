/*
 * Supplies a Material theme with a fixed light colour palette and a top app bar that has a back
 * arrow, a centred title and an optional trailing menu. ContentWithTheme puts lightColors into
 * MaterialTheme. When TopAppBarWithBack is composed inside it, its default colours (primarySurface
 * and onSurface) are read from that palette. The arrow calls the caller's onBack when tapped. The
 * menu slot is composed only when a lambda is passed.
 */
package app.imagepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.Typography
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.lightColors
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only these five colours are set. Background, surface and the on-colours keep the lightColors
 * defaults, and onSurface is what the bar's text and icon use by default.
 */
private val lightColors = lightColors(
    primary = Color(0xFF448BF5),
    primaryVariant = Color(0xFF42A5F5),
    secondary = Color(0xFF26A69A),
    secondaryVariant = Color(0xFF66BB6A),
    error = Color(0xFFEC407A),
)

private val typography = Typography(
    h1 = TextStyle(fontWeight = FontWeight.Light, fontSize = 38.sp, letterSpacing = (-1.5).sp),
    h2 = TextStyle(fontWeight = FontWeight.Light, fontSize = 34.sp, letterSpacing = (-0.5).sp),
    h3 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 30.sp, letterSpacing = 0.sp),
    h4 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 26.sp, letterSpacing = 0.25.sp),
    h5 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 22.sp),
    h6 = TextStyle(fontWeight = FontWeight.Medium, fontSize = 18.sp),
    subtitle1 = TextStyle(fontSize = 14.sp),
    subtitle2 = TextStyle(fontSize = 12.sp),

    body1 = TextStyle(fontSize = 16.sp),
    body2 = TextStyle(fontSize = 14.sp),
    button = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp),
    caption = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.sp),
    overline = TextStyle(fontWeight = FontWeight.Normal, fontSize = 10.sp),
)

@Composable
fun ContentWithTheme(content: @Composable () -> Unit) {
    // Only colors are passed, so typography and shapes are MaterialTheme's own defaults.
    MaterialTheme(
        colors = lightColors,
        content = content
    )
}

/**
 * The default arguments are read from MaterialTheme.colors at the call site, so they follow the
 * nearest enclosing theme. The title is converted with toString, so any spans on a CharSequence
 * are dropped.
 */
@Composable
fun TopAppBarWithBack(
    title: CharSequence,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    color: Color = MaterialTheme.colors.onSurface,
    menu: (@Composable BoxScope.() -> Unit)? = null,
    onBack: () -> Unit,
) {
    TopAppBar(backgroundColor = backgroundColor) {
        // A Box overlays the three children by alignment. The title is centred across the full bar
        // width, not the space left between the arrow and the menu.
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.CenterVertically)) {
            // The arrow fills the bar height in a 26dp strip, and that whole strip is the tap
            // target. The fixed string is its accessibility description.
            Icon(
                Icons.Default.ArrowBack,
                "返回上一页",
                modifier = Modifier
                    .fillMaxHeight()
                    .width(26.dp)
                    .clickable(onClick = onBack)
                    .align(Alignment.CenterStart),
                tint = color,
            )
            Text(text = title.toString(), modifier = Modifier.align(Alignment.Center), color = color)
            if (menu != null) {
                // The menu sits 10dp in from the end edge and lays itself out in this BoxScope.
                Box(modifier = Modifier.align(Alignment.CenterEnd).padding(end = 10.dp)) {
                    menu()
                }
            }
        }
    }
}
