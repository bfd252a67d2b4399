/*
 * Turns an image URL into a Compose Painter. An empty URL returns the logo at once. Otherwise a
 * request is remembered per URL and cleared when the URL changes or the composable leaves. Its
 * state flow is collected, so a new bitmap triggers recomposition. Until BitmapContent arrives, a
 * logo whose alpha pulses is shown.
 */
package app.imagepicker

import android.graphics.Bitmap

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import com.bumptech.glide.RequestBuilder
import com.solvirio.and.R

/**
 * Filled by rememberLogo on first use and then reused by every later call in the process.
 */
private var logo: ImageVector? = null

@Composable
private fun rememberLogo(): ImageVector {
    var current = logo
    if (current == null) {
        current = ImageVector.vectorResource(R.drawable.ic_logo_meidaquan)
        logo = current
    }
    return current
}

@Composable
fun rememberNetworkImage(
    imgUrl: String,
    size: Dp? = null,
    transform: ((RequestBuilder<Bitmap>) -> RequestBuilder<Bitmap>)? = null,
): Painter {
    // An empty URL starts no request and shows the logo without the pulse.
    if (imgUrl.isEmpty()) {
        return OffsetPainter(rememberVectorPainter(rememberLogo()))
    }
    val context = LocalContext.current
    val density = LocalDensity.current
    // The key is only imgUrl, so changing size or transform later does not start a new request.
    // Size becomes pixels at the current density: 48.dp at density 2 gives 96.
    val request = remember(imgUrl) {
        ImageLoadRequest(context, imgUrl, size?.let { with(density) { it.roundToPx() } }, transform)
    }
    // Keyed on the same URL, so the old request is cleared before a new URL's effect runs.
    DisposableEffect(imgUrl) {
        onDispose {
            request.clear()
        }
    }

    val textFieldContent by request.target.state.collectAsState()
    val content: TextFieldContent = textFieldContent
    // Both EmptyContent and ValueContent fall through to the placeholder, so a failed load keeps
    // pulsing.
    return if (content is TextFieldContent.BitmapContent) {
        content.painter
    } else {
        // Placeholder logo that pulses while the image is loading
        val vectorPainter = rememberVectorPainter(rememberLogo())
        val painter = remember { OffsetPainter(vectorPainter) }
        // This is reassigned on each recomposition from the animated value. It moves from 0.4 to 1
        // over 1000 ms and then back, repeating.
        painter.alpha = (
            rememberInfiniteTransition().animateFloat(
                initialValue = 0.4f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = keyframes { durationMillis = 1000 },
                    repeatMode = RepeatMode.Reverse
                )
            ).value
        )
        painter
    }
}
