/*
 * Couples a date wheel over a fixed range with a modal sheet that starts hidden and skips the
 * half-expanded position; show and hide animate the sheet in coroutineScope, and a confirmed hide
 * passes the wheels' date to onDateSelected.
 */
package datewheel

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.Density
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class DateWheelLayoutState(
    startDate: LocalDate,
    endDate: LocalDate,
    showDay: Boolean,
    private val onDateSelected: ((LocalDate) -> Unit)?,
    density: Density,
) {
    /**
     * Must be set before show or hide is called, since both launch their work in it.
     */
    lateinit var coroutineScope: CoroutineScope
    val wheelState = DateWheelState(startDate, endDate, showDay)
    val sheetState: ModalBottomSheetState = ModalBottomSheetState(ModalBottomSheetValue.Hidden, density, isSkipHalfExpanded = true)

    fun hide(isOk: Boolean) {
        coroutineScope.launch {
            sheetState.hide()
            if (isOk) {
                // Runs only after the hide animation has finished.
                onDateSelected?.invoke(wheelState.toLocalDate())
            }
        }
    }

    fun show() {
        coroutineScope.launch {
            sheetState.show()
        }
    }
}
