/*
 * Collects a participant's name and phone for one activity and then moves on to payment. onCreate
 * reads the ActivityVO passed under "activities". Once the view exists, its theme, time span,
 * place and cost are shown. The pay button checks the input before navigating to the business pay
 * cost screen with the activity id, cost, name and phone.
 */
package com.solvirio.and.module.custom_store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.solvirio.and.R
import com.solvirio.and.bean.ActivityVO
import app.ui.binding.bindClick
import util.ToastUtils2

class WriteRegistrationInfoFragment : Fragment() {

    private lateinit var tvToPay: TextView
    private lateinit var tvPhone: EditText
    private lateinit var tvName: EditText
    private lateinit var tvActivitiesName: TextView
    private lateinit var tvActivitiesTime: TextView
    private lateinit var tvActivitiesAddress: TextView
    private lateinit var tvCost: TextView

    private lateinit var activityVO: ActivityVO
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when there are no arguments, and !! throws when the "activities"
        // entry is absent, so this screen cannot open without an activity.
        activityVO = requireArguments().getParcelable("activities")!!
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.write_registration_info_fragment,container,false)
        view.findViewById<View>(R.id.titleBar)
            .bindClick(true)
        tvToPay = view.findViewById(R.id.tvToPay)
        tvPhone = view.findViewById(R.id.tvPhone)
        tvName = view.findViewById(R.id.tvName)
        tvActivitiesName = view.findViewById(R.id.tvActivitiesName)
        tvActivitiesTime = view.findViewById(R.id.tvActivitiesTime)
        tvActivitiesAddress = view.findViewById(R.id.tvActivitiesAddress)
        tvCost = view.findViewById(R.id.tvCost)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreate has set activityVO and after onCreateView has bound the text views,
        // and fillActivityInfo needs both.
        fillActivityInfo()
        tvToPay.setOnClickListener { onPayClick(it) }
    }
    private fun onPayClick(view: View) {
        val phone = tvPhone.text.toString()
        val name = tvName.text.toString()

        // The checks run in order and only the first failure is shown, so an empty name is
        // reported before any phone problem. The phone is tested by length only: a 10-character
        // entry is refused, while any entry of 11 or more characters passes.
        when{
            name.isEmpty() -> ToastUtils2.showFormatted("姓名不能为空")
            phone.isEmpty() -> ToastUtils2.showFormatted("电话号码不能为空")
            phone.length < 11 -> ToastUtils2.showFormatted("电话号码有误")

            else -> {

                val id = activityVO.activityId
                // navigate is called on the clicked view's controller, and the destination id is
                // also handed to buildArguments as its first value.
                view.findNavController().navigate(
                    R.id.business_pay_cost_fragment,
                    BusinessPayCostFragment.buildArguments(
                        R.id.business_pay_cost_fragment,
                        id, activityVO.cost, name = name, phone = phone
                    )
                )
            }
        }
    }

    private fun fillActivityInfo() {
        tvActivitiesName.text = activityVO.theme
        // Start and end times are shown as given, joined by " - ", and the cost gets a ￥ prefix
        // with no conversion.
        tvActivitiesTime.text = "${activityVO.startTime} - ${activityVO.endTime}"
        tvActivitiesAddress.text = activityVO.place
        tvCost.text = "￥${activityVO.cost}"
    }
}
