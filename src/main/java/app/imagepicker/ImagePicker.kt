/*
 * Shows a list of images as tappable thumbnails in a flowing row, with an optional remove button
 * on each thumbnail and an add tile while the list is below a limit. Both pickers read and change
 * the caller's SnapshotStateList directly, so additions and removals made here recompose the row
 * and are also seen by the caller. Thumbnails are drawn through loadPreviewImage, which picks a
 * painter by the item's type. The add tile gets its click handler from rememberPickerDialog and
 * appends each non-null result.
 */
package app.imagepicker

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import com.solvirio.and.R

/**
 * Each item sits in an 80dp box with a 74dp image pinned to the bottom start. This leaves a 6dp
 * strip along the top and end, where the close icon overlaps the corner of the image.
 */
@Composable
fun ImagePicker(
    modifier: Modifier,
    uris: SnapshotStateList<Any>,
    maxImage: Int,
    isEdit: Boolean = true,
    onPreview: ((List<Any>, Int) -> Unit)? = null,
) {
    FlowRow(modifier) {
        uris.forEachIndexed { index, uri ->
            Box(modifier = Modifier.size(80.dp), contentAlignment = Alignment.TopStart) {
                Image(
                    painter = loadPreviewImage(uri, R.mipmap.ic_image_error),
                    null, modifier = Modifier
                        .size(74.dp)
                        .align(Alignment.BottomStart)
                        .clip(RoundedCornerShape(6.dp))
                        .clickable {
                            // Passes the whole live list plus this item's position, so a previewer
                            // can open at the tapped image.
                            onPreview?.invoke(uris, index)
                        },
                    contentScale = ContentScale.Crop
                )
                if (isEdit) {
                    Icon(
                        Icons.Default.Close, null, modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.TopEnd)
                            .clip(CircleShape)
                            .background(ThemeDefaults.defaultColors.iconBackground)
                            .clickable {
                                // Removes by value, so the first element equal to this item is the
                                // one taken out. The change to the state list recomposes the row.
                                uris.remove(uri)
                            }
                    )
                }
            }
        }
        // The add tile appears only in edit mode while below the limit. With maxImage 3 it shows
        // for 0 to 2 items and disappears at 3.
        if (isEdit && uris.size < maxImage) {
            Box(Modifier.size(80.dp), contentAlignment = Alignment.TopStart) {
                // FixedScale(1.6f) draws the plus icon at 1.6 times its intrinsic size, tinted
                // white over the icon background.
                Image(
                    Icons.Default.Add,
                    null,
                    modifier = Modifier
                        .size(74.dp)
                        .align(Alignment.BottomStart)
                        .clip(RoundedCornerShape(6.dp))
                        .background(ThemeDefaults.defaultColors.iconBackground)
                        .clickable(onClick = rememberPickerDialog { uri ->
                            uri?.let {
                                // A null result from the dialog adds nothing.
                                uris.add(it)
                            }
                        }),
                    contentScale = FixedScale(1.6f),
                    colorFilter = ColorFilter.tint(Color.White),
                )
            }
        }
    }
}

/**
 * @param onPreview list 预览的图片 index 下标位置
 */
@Composable
fun ImagePickerCompact(
    modifier: Modifier,
    uris: SnapshotStateList<Any>,
    maxImage: Int,
    isEdit: Boolean = true,
    onPreview: ((List<Any>, Int) -> Unit)? = null,
) {
    // Expand makes the row take the full available width, with 8dp between tiles and 6dp between
    // wrapped lines.
    FlowRow(
        modifier,
        mainAxisSize = SizeMode.Expand,
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 6.dp,
    ) {
        uris.forEachIndexed { index, uri ->
            Box(modifier = Modifier.size(100.dp), contentAlignment = Alignment.TopStart) {
                // Here the image fills the whole 100dp box, so the close icon below is inset by
                // 5dp of padding to sit inside the image rather than on its edge.
                Image(
                    painter = loadPreviewImage(uri, R.mipmap.ic_image_error),
                    null, modifier = Modifier
                        .size(100.dp)
                        .align(Alignment.BottomStart)
                        .clickable {
                            onPreview?.invoke(uris, index)
                        },
                    contentScale = ContentScale.Crop
                )
                if (isEdit) {
                    Icon(
                        Icons.Default.Close, null, modifier = Modifier
                            .padding(5.dp)
                            .size(16.dp)
                            .align(Alignment.TopEnd)
                            .clip(CircleShape)
                            .background(ThemeDefaults.defaultColors.iconBackground)
                            .clickable {
                                uris.remove(uri)
                            },
                        tint = Color.White
                    )
                }
            }
        }
        if (isEdit && uris.size < maxImage) {
            // Unlike in ImagePicker, the add tile is emitted directly without a wrapping Box.
            Image(
                Icons.Default.Add,
                null,
                modifier = Modifier
                    .size(100.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(ThemeDefaults.defaultColors.iconBackground)
                    .clickable(onClick = rememberPickerDialog { uri ->
                        uri?.let {
                            uris.add(it)
                        }
                    }),
                contentScale = FixedScale(1.6f),
                colorFilter = ColorFilter.tint(Color.White),
            )
        }
    }
}

/**
 * Forwards to loadImage unchanged.
 */
@Composable
fun loadPreviewImage(uri: Any?, @DrawableRes errorImg: Int): Painter {
    return loadImage(uri, errorImg)
}

@Composable
internal fun loadImage(uri: Any?, @DrawableRes errorImg: Int): Painter {
    // Uri values go to painterRri, with the error drawable passed as its fallback painter. Any
    // other item is turned into a string and loaded through rememberNetworkImage at 100dp.
    return if (uri is Uri?) {
        painterRri(uri as Uri, painterResource(errorImg))
    } else {
        rememberNetworkImage(uri.toString(), 100.dp)
    }
}
