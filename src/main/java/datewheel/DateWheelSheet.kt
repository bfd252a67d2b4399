/*
 * A modal bottom sheet shows a button row, up to three wheels, and the wheel state's own Content
 * below them. On each composition the composable stores its coroutine scope in both the layout
 * state and the wheel state, so they have a scope to launch work in. Each wheel is a swipeable box
 * whose anchors map vertical offsets to label indices. It draws every label shifted by the current
 * offset and darkens the settled one.
 */
package datewheel

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * One row's height. Wheels are five rows tall, so the centre row sits two rows from the top.
 */
private val itemHeight = 40.dp

/**
 * Bottom sheet holding the year/month(/day) wheels of [dateWheelLayoutState] over [content];
 * "取消" hides it, "确定" hides it and hands the chosen date to the state's callback.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DateWheelSheet(
    dateWheelLayoutState: DateWheelLayoutState,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Assigned on each recomposition. rememberCoroutineScope keeps the same scope while this stays
    // composed and cancels it when it leaves.
    dateWheelLayoutState.coroutineScope = scope
    val wheelState = dateWheelLayoutState.wheelState
    wheelState.coroutineScope = scope
    ModalBottomSheetLayout(
        sheetState = dateWheelLayoutState.sheetState,
        sheetContent = {
            Column {
                Row(modifier = Modifier.fillMaxWidth()) {
                    TextButton(onClick = { dateWheelLayoutState.hide(false) }) { Text("取消", color = Color.Gray) }
                    Spacer(modifier = Modifier.weight(1f))
                    TextButton(onClick = { dateWheelLayoutState.hide(true) }) { Text("确定") }
                }
                // Five rows tall, the same as each wheel, which leaves two rows above and below
                // the centre.
                Row(modifier = Modifier.fillMaxWidth().height(itemHeight * 5)) {
                    Wheel(wheelState.yearLabels, wheelState._yearState, Modifier.weight(1f))
                    Wheel(wheelState.monthLabels, wheelState._monthState, Modifier.weight(1f))
                    // The day wheel appears only when the state asks for it; the wheels shown
                    // share the width equally.
                    if (wheelState.showDay) {
                        Wheel(wheelState.dayLabels, wheelState._dayState, Modifier.weight(1f))
                    }
                }
                wheelState.Content()
            }
        },
        content = content,
    )
}

/**
 * One wheel: label i sits i rows below the centre row; swiping moves the selected index, which is
 * the state's current value.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Wheel(labels: Array<String>, state: SwipeableState<Int>, modifier: Modifier) {
    val itemPx = with(LocalDensity.current) { itemHeight.toPx() }
    // Index i is anchored at minus i rows. With 40dp at density 2 (80px), index 3 rests at −240px,
    // so its label lands at 160 + 240 − 240 = 160, the top of the centre row.
    val anchors = labels.indices.associateBy { -it * itemPx }
    Box(
        modifier = modifier
            .height(itemHeight * 5)
            .swipeable(state, anchors = anchors, orientation = Orientation.Vertical),
    ) {
        // A NaN offset is drawn as 0, which puts index 0 in the centre row.
        val offset = if (state.offset.value.isNaN()) 0f else state.offset.value
        labels.forEachIndexed { index, label ->
            val y = itemPx * 2 + index * itemPx + offset
            // Each label gets a box shifted by y: two rows down, plus its index in rows, plus the
            // swipe offset.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight)
                    .offset { IntOffset(0, y.roundToInt()) },
                contentAlignment = Alignment.Center,
            ) {
                // currentValue is the last settled anchor, so the highlight moves when a swipe
                // settles, not while dragging.
                Text(label, color = if (index == state.currentValue) Color.Black else Color.Gray)
            }
        }
    }
}
