/*
 * Renders the service-fee screen in Compose. The fragment holds the icon and text as Compose
 * state, fills them from MemberInfoManager's status once the view exists, and passes them with the
 * fee into serviceFeeScreen. Because the values are mutableState, the composition redraws when
 * updateChargeStatus writes them after setContent.
 */
package com.solvirio.and.module.common.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.membership.MemberInfoManager
import app.mine.screen.serviceFeeScreen
import com.solvirio.and.R

class ServiceChargeFragment : Fragment() {

    private val chargeIcon = mutableStateOf(R.drawable.icon_unpayed)
    private val chargeText = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sets the colour on the activity's window, and nothing here restores it when the
        // fragment leaves.
        requireActivity().window.statusBarColor = -0xcccccd
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateChargeStatus()
    }

    private fun updateChargeStatus() {
        // Two fixed status strings choose the icon and text; any other value must have at least 10
        // characters, or substring throws.
        when (val memberStatusText = MemberInfoManager.getMemberStatusText()) {
            "nonActivated" -> {
                chargeIcon.value = R.drawable.icon_unpayed
                chargeText.value = "开通权限，立享六大特权"
            }
            "expired" -> {
                chargeIcon.value = R.drawable.icon_payedoff
                chargeText.value = "权限已到期，续费权限"
            }
            else -> {
                chargeIcon.value = R.drawable.icon_payed
                // Otherwise the status holds the expiry date; keep its date part
                val substring = memberStatusText.substring(0, 10)
                chargeText.value = "续费权限 到期时间$substring"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The fee is read once when the view is built, so later changes to serviceCharge show only
        // after the view is recreated.
        val serviceCharge = MemberInfoManager.serviceCharge.toString()

        setContent {
            serviceFeeScreen(
                chargeIcon.value,
                serviceCharge,
                chargeText.value,
                navController = this.findNavController()) {
                // The screen's trailing callback closes the whole activity.
                requireActivity().finish()
            }
        }
    }
}
