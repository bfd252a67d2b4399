/*
 * Supplies the app's Material theme, a once-loaded logo vector and a back-arrow top bar.
 * SolvirioTheme hands a custom light palette to MaterialTheme; CenterTitleAppBar takes its default
 * colors from the enclosing MaterialTheme, so inside SolvirioTheme it uses that palette.
 */
package com.solvirio.and.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.lightColors
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvirio.and.R

/**
 * Only these five slots are set; every other slot keeps the lightColors default.
 */
private val colors = lightColors(
    primary = Color(0xFF448BF5),
    primaryVariant = Color(0xFF42A5F5),
    secondary = Color(0xFF26A69A),
    secondaryVariant = Color(0xFF66BB6A),
    error = Color(0xFFEC407A),

)
/**
 * Headings step down 4sp from h1 at 38sp to h5 at 22sp.
 */
private val typography = Typography(
    h1 = TextStyle(
        fontWeight = FontWeight.Light,
        fontSize = 38.sp,
        letterSpacing = (-1.5).sp
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Light,
        fontSize = 34.sp,
        letterSpacing = (-0.5).sp
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 30.sp,
        letterSpacing = 0.sp
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 26.sp,
        letterSpacing = 0.25.sp
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 22.sp
    ),
    h6 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp
    ),
    subtitle1 = TextStyle(fontSize = 14.sp),
    subtitle2 = TextStyle(fontSize = 12.sp),
    body1 = TextStyle(fontSize = 16.sp),
    body2 = TextStyle(fontSize = 14.sp),
    button = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp
    ),
    overline = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp
    )
)

@Composable
fun getIclogoMeidaquan(): ImageVector {
    val imageId = R.drawable.ic_logo_meidaquan
    // Returns the cached vector if set; otherwise loads the drawable and stores it in ic_logo, so
    // later calls skip the resource load.
    return ic_logo ?: ImageVector.vectorResource(id = imageId).apply {
        ic_logo = this
    }
}

/**
 * File-level cache, null until the first getIclogoMeidaquan call and never reset here.
 */
private var ic_logo: ImageVector? = null

@Composable
fun SolvirioTheme(content: @Composable() () -> Unit) {
    MaterialTheme(
        colors = colors,
        content = content
    )
}

/**
 * color tints both the arrow and the title; both colors default to the current theme's
 * primarySurface and onPrimary.
 */
@Composable
fun CenterTitleAppBar(
    title: CharSequence,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    color: Color = MaterialTheme.colors.onPrimary,
    menu: (@Composable () -> Unit)? = null, onBack: () -> Unit
) {
    // One full-width Box positions arrow, title and menu by alignment, so the title is centered on
    // the whole bar, not on the space between arrow and menu.
    TopAppBar(
        backgroundColor = backgroundColor,
        content = {
            Box(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically)) {
                // Full-height 26dp-wide arrow acts as the tap target that calls onBack.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "返回上一页",
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(26.dp)
                        .clickable(onClick = {
                            onBack.invoke()
                        })
                        .align(Alignment.CenterStart),
                    tint = color,
                )
                // toString drops span styling from a Spanned title, leaving plain text.
                Text(modifier = Modifier.align(Alignment.Center), text = title.toString(), color = color)
                // A null menu draws nothing; otherwise it sits at the end with 10dp end padding.
                menu?.let {
                    Box(modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 10.dp)) {
                        it()
                    }
                }
            }
        }
    )
}
