/*
 * Holds the selection for a year wheel, a month wheel and an optional day wheel, all limited to
 * the range from start to end. Each wheel's SwipeableState stores an index into an int list.
 * Whenever a higher wheel moves, the month and day lists are rebuilt from the range, and their
 * labels are kept in snapshot state so the wheels redraw. Content must be composed for these
 * rebuilds to happen and for _current to follow the wheels; toLocalDate reads _current.
 */
package datewheel

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import java.time.Month
import java.time.chrono.IsoChronology
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class DateWheelState(
    private val start: LocalDate,
    private val end: LocalDate,
    val showDay: Boolean,
) {
    var coroutineScope: CoroutineScope? = null
    // Selected year, month and day.
    private val _current = arrayOf(start.year, start.monthValue, start.dayOfMonth)
    val currentYear: Int get() = _current[0]
    val currentMonth: Int get() = _current[1]
    val currentDay: Int get() = _current[2]
    /**
     * Index 0 is the start year, which matches the start date already stored in _current.
     */
    val _yearState = SwipeableState(0)
    /**
     * Runs from the start year through the end year inclusive; an end.year below start.year gives
     * a negative size and throws.
     */
    private val years = IntArray(end.year - start.year + 1) { start.year + it }
    val yearLabels = Array(years.size) { years[it].toString() + "年" }

    val _monthState = SwipeableState(0)
    private var months = intArrayOf()
    private val monthLabelsState  = mutableStateOf(emptyArray<String>())
    var monthLabels: Array<String>
        get() = monthLabelsState.value
        set(value) {
            monthLabelsState.value = value
        }

    val _dayState = SwipeableState(0)
    private var days = intArrayOf()
    private val dayLabelsState  = mutableStateOf(emptyArray<String>())
    var dayLabels: Array<String>
        get() = dayLabelsState.value
        set(value) {
            dayLabelsState.value = value
        }
    /**
     * Fills the month and day lists for index 0 of every wheel before Content first runs.
     */
    init {
        setMonths(monthsOfYear(start.year))
        setDays(daysOfMonth(start.year, start.month))
    }

    private fun daysOfMonth(year: Int, month: Month): IntArray {
        val last = when (month) {
            end.month if end.year == year -> {
                end.dayOfMonth
            }

            else -> {
                month.length(IsoChronology.INSTANCE.isLeapYear(year.toLong()))
            }
        }
        val start = when (month) {
            start.month if start.year == year -> {
                start.dayOfMonth
            }

            else -> {
                1
            }
        }
        // Counts from start to last inclusive. For example, a start of 2024-03-10, an end of
        // 2024-03-20 and March 2024 give the days 10 to 20, which is eleven days.
        return IntArray(last - (if (start == 1) 0 else start - 1)) { start + it }
    }

    private fun monthsOfYear(year: Int): IntArray {

        // Within a single year both bounds apply. Otherwise only the start year is cut at its
        // start month and the end year at its end month: a start of 2023-11 and an end of 2025-02
        // give months 11 and 12 for 2023, 1 to 12 for 2024, and 1 and 2 for 2025.
        if (start.year == end.year) {
            val start = start.monthValue
            val length = end.monthValue - start + 1
            return IntArray(length) { start + it }
        }
        val start = when (year) {
            start.year -> {
                start.monthValue
            }

            else -> {
                1
            }
        }
        val last = when (year) {
            end.year -> {
                end.monthValue
            }

            else -> {
                12
            }
        }
        return IntArray(last - start + 1) { start + it }
    }

    // Keeps the month and day lists and the selected date in step with the wheels.
    @Composable
    fun Content() {
        val yearIndex = _yearState.currentValue
        val monthIndex = _monthState.currentValue
        val dayIndex = _dayState.currentValue
        // On a year change, the month list becomes that year's months and the day list becomes the
        // first month's days. Both wheels return to index 0, and the selection becomes the first
        // valid date in that year.
        LaunchedEffect(yearIndex) {
            setMonths(monthsOfYear(years[yearIndex]))
            setDays(daysOfMonth(years[yearIndex], Month.of(months[0])))
            _monthState.snapTo(0)
            if (showDay) {
                _dayState.snapTo(0)
            }
            _current[0] = years[yearIndex]
            _current[1] = months[0]
            _current[2] = days[0]
        }
        // Also runs on first composition; the day wheel is snapped only when it is shown.
        LaunchedEffect(monthIndex) {
            // Uses the current year index; moving the month wheel resets the selected day to the
            // first entry in the new list.
            setDays(daysOfMonth(years[yearIndex], Month.of(months[monthIndex])))
            if (showDay) {
                _dayState.snapTo(0)
            }
            _current[2] = days[0]
            _current[1] = months[monthIndex]

        }
        // Without a day wheel, the day stays at the first entry of the list, which is
        // start.dayOfMonth in the start month and 1 in any other month.
        if (showDay) {
            LaunchedEffect(dayIndex) {
                _current[2] = days[dayIndex]
            }
        }
    }

    fun toLocalDate(): LocalDate {
        val date = LocalDate.of(currentYear, currentMonth, currentDay)
        return date
    }
    private fun setMonthLabelsFrom(months: IntArray) {
        monthLabels = Array(months.size) { months[it].toString() + "月" }
    }
    private fun setDayLabelsFrom(days: IntArray) {
        dayLabels = Array(days.size) { days[it].toString() + "日" }
    }
    private fun setDays(checkedDays: IntArray) {
        setDayLabelsFrom(checkedDays)
        days = checkedDays
    }
    private fun setMonths(checkedMonths: IntArray) {
        setMonthLabelsFrom(checkedMonths)
        months = checkedMonths
    }

}
