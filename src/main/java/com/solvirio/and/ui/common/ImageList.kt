/*
 * Renders editable grids of picked images, two in Compose and one through a wrapped
 * PictureDragView, each bound to a list the caller owns. The Compose grids read a
 * SnapshotStateList, so adding an image through the picker or removing one with the close badge
 * redraws the grid. Each item is drawn through painterAny, which sends Uri items to one painter
 * helper and every other item, as a string, to another. The view-based list copies the caller's
 * plain MutableList into PictureDragView during update and writes clicks, deletes and swaps from
 * the view back into that list.
 */
package com.solvirio.and.ui.common

import app.imagepicker.rememberNetworkImage as painterByUrl

import android.net.Uri
import android.view.View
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
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Close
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
import androidx.compose.ui.viewinterop.AndroidView
import com.solvirio.and.R
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import com.allavex.common.widget.dragVIew.PictureDragView
import java.util.Collections

/**
 * Each tile is 80dp with a 74dp image pinned to the bottom-left, which leaves room for the close
 * badge at the top-right. Tapping an image passes the whole list and that image's index to
 * onPreview.
 */
@Composable
fun ImageList(
    modifier: Modifier = Modifier,
    uris: SnapshotStateList<Any>,
    maxImage: Int,
    isEdit: Boolean = true,
    onPreview: ((List<Any>, Int) -> Unit)? = null
) {
    FlowRow(modifier = modifier) {
        // Iterating the snapshot list during composition subscribes the grid to it, so any add or
        // remove redraws the tiles.
        uris.forEachIndexed { index, item ->
            Box(Modifier.size(80.dp)) {
                //图片
                Image(
                    painter = painterAny(item, R.drawable.logo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(74.dp)
                        .align(Alignment.BottomStart)
                        .clip(RoundedCornerShape(6.dp))
                        .clickable { onPreview?.invoke(uris, index) },
                    contentScale = ContentScale.Crop
                )

                //删除按钮
                if (isEdit) {
                    // Removal is by value, so if the list holds duplicates, the first equal entry
                    // is removed, not necessarily the tapped one.
                    Icon(
                        imageVector = Icons.Outlined.Close,
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.TopEnd)
                            .clip(CircleShape)
                            .background(SolvirioTheme.colors.tipsColor)
                            .clickable { uris.remove(item) },
                    )
                }
            }
        }

        //添加按钮
        if (isEdit && uris.size < maxImage) {
            // The add tile shows only in edit mode while the list is below maxImage. For example,
            // with maxImage 9 it shows for 0 to 8 items and disappears at 9.
            Box(Modifier.size(80.dp)) {
                Image(
                    imageVector = Icons.Outlined.Add,
                    contentDescription = null,
                    modifier = Modifier
                        .size(74.dp)
                        .align(Alignment.BottomStart)
                        .clip(RoundedCornerShape(6.dp))
                        .background(SolvirioTheme.colors.tipsColor)
                        .clickable(onClick = openSystemImageDialog {
                            // A null result from the picker is ignored; a non-null one is
                            // appended, which can also hide this tile.
                            it?.let { uri ->
                                uris.add(uri)
                            }
                        }),
                    contentScale = FixedScale(1.6f),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }
    }
}

/**
 * Behaves like ImageList but uses 100dp tiles without rounded images, spaced 8dp across and 6dp
 * down. The close badge is inset 5dp and tinted white.
 */
@Composable
fun ImageList2(
    modifier: Modifier = Modifier,
    uris: SnapshotStateList<Any>,
    maxImage: Int,
    isEdit: Boolean = true,
    onPreview: ((List<Any>, Int) -> Unit)? = null
) {
    FlowRow(
        modifier = modifier,
        mainAxisSize = SizeMode.Expand,
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 6.dp
    ) {
        uris.forEachIndexed { index, item ->
            Box(Modifier.size(100.dp)) {
                //图片
                Image(
                    painter = painterAny(item, R.drawable.logo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(100.dp)
                        .align(Alignment.BottomStart)
                        .clickable { onPreview?.invoke(uris, index) },
                    contentScale = ContentScale.Crop
                )

                //删除按钮
                if (isEdit) {
                    Icon(
                        imageVector = Icons.Outlined.Close,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(5.dp)
                            .size(16.dp)
                            .align(Alignment.TopEnd)
                            .clip(CircleShape)
                            .background(SolvirioTheme.colors.tipsColor)
                            .clickable { uris.remove(item) },
                        tint = Color.White
                    )
                }
            }
        }

        //添加按钮
        if (isEdit && uris.size < maxImage) {
            Image(
                imageVector = Icons.Outlined.Add,
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(SolvirioTheme.colors.tipsColor)
                    .clickable(onClick = openSystemImageDialog {
                        it?.let { uri ->
                            uris.add(uri)
                        }
                    }) ,
                contentScale = FixedScale(1.6f),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}

/**
 * Items that are non-null and not a Uri are converted to a string and passed to painterByUrl at
 * 100dp. Any other item is cast to Uri and passed to painterRri together with the placeholder
 * drawable's painter.
 */
@Composable
private fun painterAny(model: Any?, placeholder: Int): Painter {
    return if (model != null && model !is Uri) {
        painterByUrl(model.toString(), 100.dp)
    } else {
        painterRri(model as Uri, painterResource(placeholder))
    }
}

/**
 * Unlike the Compose grids, uris here is a plain list, so changing it does not trigger
 * recomposition by itself. The view keeps its own paths, which update fills from the list.
 */
@Composable
fun ImageViewList(
    modifier: Modifier = Modifier,
    uris: MutableList<Any>,
    maxImage: Int,
    isEdit: Boolean = true,
    onPreview: ((List<Any>, Int) -> Unit)? = null
) {
    // Created during composition so that the plus-click listener set up in the factory can open
    // the picker later.
    val open = openSystemImageDialog {
        it?.let { uri ->
            uris.add(uri)
        }
    }
    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            PictureDragView(ctx).apply {
                // Listeners are attached only in edit mode, so in read-only mode the view never
                // calls onPreview or changes uris.
                if (isEdit) {
                    setOnClickListener(object : PictureDragView.OnClickListener {
                        override fun onItemClick(view: View?, pos: Int, path: String) {
                            onPreview?.invoke(uris, pos)
                        }

                        override fun onItemDelete(pos: Int, path: String) {
                            uris.removeAt(pos)
                        }

                        override fun onPlusClick() {
                            open()
                        }

                    })
                    // Swapping the same positions in uris keeps the list in the order the user
                    // drags the items into.
                    setOnSwapItem { fromPos, toPos ->
                        Collections.swap(uris, fromPos, toPos)
                    }
                }
                isEnabled = isEdit
            }
        },
        update = {
            if (it.paths.isEmpty()) {
                // Runs only while the view holds no paths. In read-only mode the capacity equals
                // the current item count, so no empty slot is offered.
                it.setMaxSize(if (isEdit) maxImage else uris.size)
            }

            uris.apply {
                // Index of the last item, or -1 when uris is empty.
                val i = uris.size - 1

                when {
                    // Covers the case where the view is exactly one item behind the list, and
                    // appends only the newest item. For example, 2 paths and 3 uris give i = 2, so
                    // uris[2] is added. This branch is checked first, so a single uri going into
                    // an empty view also lands here.
                    i == it.paths.size -> {
                        it.add(uris[i].toString())
                    }

                    // Fills an empty view with the string form of every item. In any other case
                    // update adds nothing.
                    it.paths.isEmpty() -> {
                        it.addAll(map { data -> data.toString() })
                    }
                }
            }

        })
}
