/*
 * Hosts a Compose income-details screen in a fragment and turns its callbacks into view-model
 * calls. The back callback pops navigation, tab picks are mapped for setSelectedMonthIndex, and
 * the time callback opens a year-month picker whose result reaches selectDate.
 */
package com.solvirio.and.module.expert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solvirio.and.module.expert.view_model.IncomeDetailsViewModel
import com.blankj.utilcode.util.TimeUtils
import dagger.hilt.android.AndroidEntryPoint
import app.expert.injection.IncomeDetailsHiltBase
import app.expert.injection.IncomeDetailsScreen
import java.util.Calendar
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

@AndroidEntryPoint
class IncomeDetailsFragment : IncomeDetailsHiltBase() {
    private val viewModel by viewModels<IncomeDetailsViewModel>()
    private var timePicker: TimePickerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            setContent {
                IncomeDetailsScreen(
                    model = viewModel,
                    onBack = { findNavController().navigateUp() },
                    onSelectIndex = { index ->
                        viewModel.setSelectedMonthIndex(
                            when (index) {
                                // Tab index 0 sends -1, 1 sends 2, and any other index, such as 2,
                                // sends 1.
                                0 -> -1
                                1 -> 2
                                else -> 1
                            }
                        )
                    },
                    onSelectTime = { showDatePicker() }
                )
            }
        }

    private fun showDatePicker() {
        if (timePicker == null) {
            // Built on first request and cached, so its upper limit stays at the moment of first
            // build. Calendar months are zero-based, so argument 9 is the tenth month. Only year
            // and month are shown, yet the date is still formatted as yyyy-MM-dd.
            timePicker = TimePickerBuilder(activity) { date, _ ->
                viewModel.selectDate(TimeUtils.date2String(date, "yyyy-MM-dd"))
            }
                .setRangDate(
                    Calendar.getInstance().apply {
                        set(2020, 9, 1)
                    },
                    Calendar.getInstance()
                )
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .build()
        }
        timePicker?.show()
    }
}
