/*
 * Builds a withdrawal screen in Compose: a top bar, a white fixed-height card holding the account,
 * amount entry and balance line, then a submit button and a link to the records route. All state
 * lives in a WithdrawDepositViewModel that Hilt scopes to the navigation back stack entry.
 * initData runs when that view model first appears and again after the settings activity returns.
 * The card's children are placed by the file-level ConstraintSet and matched through layoutId
 * strings, so every id must be spelled the same in both places.
 */
package app.distribution.ui

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.imagepicker.TopAppBarWithBack
import app.imagepicker.BasicTextFieldWithState
import app.imagepicker.NumberMode
import app.imagepicker.ThemeDefaults
import com.solvirio.and.module.common.financial.activity.WithdrawalSettingActivity
import com.solvirio.and.module.distribution.view_model.WithdrawDepositViewModel

/**
 * Every createRefFor string must equal a layoutId used in DistributionWithdrawDepositUI; a child
 * whose id is missing here gets no constraints from this set.
 */
private val withdrawConstraints = ConstraintSet {
    val boxMarginVertical = 16.dp
    val boxMarginHorizontal = 16.dp
    val withdrawal = createRefFor("提现至")
    val withdrawalAccount = createRefFor("账号")
    val d = createRefFor("d")
    val d2 = createRefFor("d2")
    val yuan = createRefFor("元")
    val amount = createRefFor("金额")
    val withdrawalBalance = createRefFor("提现余额")
    val balance = createRefFor("账户余额")
    val withdrawAll = createRefFor("全部提现")

    constrain(withdrawal) {
        start.linkTo(parent.start, boxMarginHorizontal)
        top.linkTo(parent.top, boxMarginVertical)
    }
    constrain(withdrawalAccount) {
        top.linkTo(withdrawal.top)
        end.linkTo(parent.end, boxMarginHorizontal)
    }
    // d has only a top link, 16dp under the header text, and no horizontal links, so it stays at
    // the start edge.
    constrain(d) {
        top.linkTo(withdrawal.bottom, boxMarginVertical)
    }
    // The lower block is laid out bottom-up. balance sits 16dp above the card bottom, d2 sits 16dp
    // above balance, and the currency sign and amount field rest directly on d2. With the card
    // fixed at 200dp, this leaves a gap between the two halves.
    constrain(yuan) {
        bottom.linkTo(d2.top)
        start.linkTo(parent.start, boxMarginHorizontal)
    }
    // fillToConstraints stretches the field across the space from 16dp after the currency sign to
    // 16dp before the parent end.
    constrain(amount) {
        width = Dimension.fillToConstraints
        start.linkTo(yuan.end, boxMarginHorizontal)
        end.linkTo(parent.end, boxMarginHorizontal)
        bottom.linkTo(d2.top)
    }
    constrain(d2) {
        bottom.linkTo(balance.top, boxMarginVertical)
    }

    constrain(withdrawalBalance) {
        top.linkTo(d.bottom, boxMarginVertical)
        start.linkTo(parent.start, boxMarginHorizontal)
    }
    constrain(balance) {
        start.linkTo(parent.start, boxMarginHorizontal)
        bottom.linkTo(parent.bottom, boxMarginVertical)
    }
    // withdrawAll uses the same bottom margin as balance, so the two share a bottom edge on
    // opposite sides.
    constrain(withdrawAll) {
        end.linkTo(parent.end, boxMarginHorizontal)
        bottom.linkTo(parent.bottom, boxMarginVertical)
    }
}

/**
 * navController is used by the submit and records actions, backStackEntry scopes the view model,
 * and onBack is handed to the top bar.
 */
@Composable
fun DistributionWithdrawDepositUI(
        navController: NavController,
        backStackEntry: NavBackStackEntry,
        onBack: () -> Unit
) {
    Scaffold(topBar = {
        TopAppBarWithBack(
            title = "提现",
            backgroundColor = ThemeDefaults.defaultColors.background,
            color = Color.Black,
            onBack = onBack,
        )
    }) {
        val viewModel: WithdrawDepositViewModel = hiltViewModel(backStackEntry)
        // Keyed on the view model instance, so initData does not run again on recomposition, only
        // when a different instance arrives.
        LaunchedEffect(viewModel) {
            viewModel.initData()
        }
        val enableButton = viewModel.amountValid
        Column(
                modifier = Modifier
                        .fillMaxSize()
                        .background(ThemeDefaults.defaultColors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ConstraintLayout(
                    modifier = Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth()
                            .height(200.dp)
                            .background(Color.White),
                    constraintSet = withdrawConstraints
            ) {
                // color is a var shared by the labels. It is reassigned to red further down only
                // when the amount exceeds the balance, and only Texts composed after that point
                // pick up the red.
                var color: Color = Color(0xFF7C838D)
                val textSize: TextUnit = 14.sp
                Text(text = "提现至支付宝", Modifier.layoutId("提现至"), color = color, fontSize = textSize)

                // While accountValid is false, the account text turns primary-coloured and becomes
                // clickable to open the settings screen; once it is valid, the text is grey and
                // inert.
                val accountTextColor =
                        if (viewModel.accountValid) color else MaterialTheme.colors.primary
                Text(
                        text = viewModel.alipayAccount,
                        Modifier
                                .layoutId("账号")
                                .clickable(
                                        enabled = !viewModel.accountValid,
                                        onClick = rememberWithdrawalSettingAction(viewModel)
                                ), color = accountTextColor, fontSize = textSize
                )

                Divider(Modifier.layoutId("d"))

                Text(
                        text = "提现余额", Modifier.layoutId("提现余额"), color = color, fontSize = textSize
                )

                Text(text = "¥", Modifier.layoutId("元"), fontSize = 25.sp)

                // Typing writes into viewModel.amountInput, the same state the fill-all action
                // sets.
                BasicTextFieldWithState(
                        text = viewModel.amountInput,
                        modifier = Modifier
                                .layoutId("金额"),
                        textStyle = TextStyle(fontSize = 35.sp),
                        inputType = NumberMode.Decimal,
                        singleLine = true
                )

                Divider(Modifier.layoutId("d2"))

                // When amountExceeds is true, the warning text replaces the balance text and both
                // turn red, e.g. an entry above the stored balance shows the warning instead of
                // the balance.
                val isOverBalance = viewModel.amountExceeds
                if (isOverBalance) {
                    color = Color(0xFFFA5B4E)
                }
                val balanceText = if (isOverBalance) {
                    "输入金额超过账户余额"
                } else {
                    "账户余额:" + "¥${viewModel.storeBalance}"
                }
                Text(text = balanceText, Modifier.layoutId("账户余额"), color = color, fontSize = textSize)
                Text(
                        text = "全部提现", Modifier
                        .layoutId("全部提现")
                        .clickable {
                            // Copies storeBalance's string form into the input, e.g. a balance of
                            // 128.5 becomes "128.5", so the format follows that value's toString.
                            viewModel.amountInput.value = "${viewModel.storeBalance}"
                        }, color = MaterialTheme.colors.primary, fontSize = textSize
                )
            }
            // Enablement comes from amountValid read during this composition; the click hands
            // navController to toWithdraw.
            Button(
                    modifier = Modifier
                            .padding(20.dp)
                            .width(280.dp),
                    onClick = { viewModel.toWithdraw(navController) },
                    enabled = enableButton,
                    shape = CircleShape,
                    content = { Text(text = "提现") },
            )

            // navigate with a route string throws if no destination with this route exists in the
            // graph.
            Text(text = "提现记录", Modifier.clickable {
                navController.navigate("提现记录")
            }, color = MaterialTheme.colors.primary)
        }
    }
}

/**
 * The launcher is remembered across recompositions, and its callback runs initData for any result
 * code, so the account state is re-read whether or not the user saved anything.
 */
@Composable
private fun rememberWithdrawalSettingAction(viewModel: WithdrawDepositViewModel): () -> Unit {
    // Reload once the user comes back from the withdrawal settings screen
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.initData()
    }
    // The current composition's context is captured to build an explicit Intent for
    // WithdrawalSettingActivity.
    val context = LocalContext.current
    return {
        launcher.launch(Intent(context, WithdrawalSettingActivity::class.java))
    }
}
