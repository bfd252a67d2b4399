/*
 * Builds the Compose screen for withdrawing a store balance to an Alipay account, with a back-bar
 * scaffold, an input card, a confirm button and a link to the record list. The card is a
 * ConstraintLayout whose children are placed by the shared constraintSet, matched through layoutId
 * strings that must equal the names passed to createRefFor. The screen's data and actions all come
 * from a WithdrawDepositViewModel scoped to the "提现" back-stack entry. toWithdrawalSetting opens
 * the settings activity when there is no account yet and reloads the view model's data when that
 * activity returns.
 */
package com.solvirio.and.module.distribution.ui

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.solvirio.and.module.common.financial.activity.WithdrawalSettingActivity
import com.solvirio.and.module.distribution.view_model.WithdrawDepositViewModel
import com.solvirio.and.ui.common.SolvirioTheme
import com.solvirio.and.ui.common.CenterTitleAppBar
import com.solvirio.and.ui.common.FieldInputType
import com.solvirio.and.ui.common.SimpleTextField

//约束布局列表
private val constraintSet = ConstraintSet {
    // Each createRefFor string here must match a layoutId used in DistributionWithdrawDepositUI,
    // or that child is laid out with no constraints; wh is the shared 16dp margin.
    val wh = 16.dp
    val left_child = createRefFor("提现至")
    val left_account = createRefFor("账号")
    val left_divider = createRefFor("d")
    val right_child = createRefFor("元")
    val right_account = createRefFor("金额")
    val balance = createRefFor("提现余额")
    val balance_al = createRefFor("账户余额")
    val all_balance = createRefFor("全部提现")
    val right_divider = createRefFor("d2")

    constrain(left_child) {
        start.linkTo(parent.start, wh)
        top.linkTo(parent.top, wh)
    }
    constrain(left_account) {
        top.linkTo(left_child.top)
        end.linkTo(parent.end, wh)
    }
    // The first divider only gets a top link 16dp below the "提现至" label; the "提现余额" label is then
    // placed 16dp below it.
    constrain(left_divider) {
        top.linkTo(left_child.bottom, wh)
    }
    // The lower rows are anchored bottom-up: "账户余额" and "全部提现" sit 16dp above the card's bottom,
    // "d2" sits 16dp above "账户余额", and the "¥" sign and amount field rest on "d2".
    constrain(right_child) {
        bottom.linkTo(right_divider.top)
        start.linkTo(parent.start, wh)
    }
    // fillToConstraints makes the amount field span from 16dp after the "¥" sign to 16dp before
    // the card's end edge.
    constrain(right_account) {
        width = Dimension.fillToConstraints
        start.linkTo(right_child.end, wh)
        end.linkTo(parent.end, wh)
        bottom.linkTo(right_divider.top)
    }
    constrain(right_divider) {
        bottom.linkTo(balance_al.top, wh)
    }
    constrain(balance) {
        top.linkTo(left_divider.bottom, wh)
        start.linkTo(parent.start, wh)
    }
    constrain(balance_al) {
        start.linkTo(parent.start, wh)
        bottom.linkTo(parent.bottom, wh)
    }
    constrain(all_balance) {
        end.linkTo(parent.end, wh)
        bottom.linkTo(parent.bottom, wh)
    }
}

/**
 * Hosts the withdraw form; onBack is only passed to the app bar's back button, while navController
 * both supplies the view model's scope and is used for navigation.
 */
@Composable
fun DistributionWithdrawDepositUI(navController: NavController, onBack: () -> Unit) {
    Scaffold(
        topBar = {
            CenterTitleAppBar(
                title = "提现",
                color = SolvirioTheme.colors.backgroundGray,
                textColor = Color.Black,
                onBackClick = onBack
            )
        }
        ) {   //界面整体,
            // The view model is stored on the "提现" back-stack entry, so it lives as long as that
            // entry does; NavController.getBackStackEntry throws IllegalArgumentException if no
            // such entry is on the back stack.
            val vmEntry= navController.getBackStackEntry("提现")
            val vm = hiltViewModel<WithdrawDepositViewModel>(vmEntry)
            
            // compose 内 viewModel 要进行初始化
            LaunchedEffect(vm) {
                // Keyed on vm, so initData runs once each time this content enters composition and
                // again only if a different view model instance is returned.
                vm.initData()
            }
            Column(modifier = Modifier
                .fillMaxSize()
                .background(SolvirioTheme.colors.backgroundGray), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                //提现卡片布局
                ConstraintLayout(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(Color.White),
                    constraintSet = constraintSet
                ) {


                    val fontSize = 14.sp
                    val g_text = Color(0xFF7C838D) //灰色
                    Text(text = "提现至支付宝", modifier = Modifier.layoutId("提现至"), color = g_text, fontSize = fontSize)
                    // The account text is clickable only when vm.hasAccount is false, and is then
                    // drawn in the primary color; toWithdrawalSetting is itself composable, so its
                    // launcher is registered on every composition, not only on click.
                    Text(text = vm.alipayAccount,
                        modifier = Modifier
                            .layoutId("账号")
                            .clickable(
                                !vm.hasAccount, onClick = toWithdrawalSetting(vm) )
                            ,
                        color = if (vm.hasAccount) g_text else MaterialTheme.colors.primary, fontSize = fontSize)
                    Divider(
                        modifier = Modifier.layoutId("d")
                    )
                    Text(text = "提现余额", modifier = Modifier.layoutId("提现余额"), color = g_text, fontSize = fontSize)
                    Text(text = "¥", modifier = Modifier.layoutId("元"), fontSize = 25.sp, color = Color.Unspecified)
                    // The field edits vm.depositMoney directly and uses the Decimal input type for
                    // the amount.
                    SimpleTextField(
                        vm.depositMoney,
                        style = TextStyle(fontSize = 35.sp),
                        fieldInputType = FieldInputType.Decimal,
                        singleLine = true,
                        modifier = Modifier.layoutId("金额")
                    )
                    Divider(
                        modifier = Modifier.layoutId("d2")
                    )
                    // When the entered amount exceeds the balance, the balance line is replaced by
                    // a warning and drawn in the alternate color, so the balance figure is hidden
                    // until the amount is corrected.
                    val toalBalanceTxt = when {
                        vm.exceedBalance -> {
                            "输入金额超过账户余额"
                        }
                        else -> {
                            "账户余额:¥${vm.storeBalance}"
                        }
                    }
                    Text(toalBalanceTxt, modifier = Modifier.layoutId("账户余额"), fontSize = fontSize,
                        color = if (vm.exceedBalance) {
                            Color(0xFFFA5B4E)
                        } else {
                            g_text
                        })
                    // Copies the full balance into the amount field as the string form of
                    // vm.storeBalance.
                    Text("全部提现", modifier = Modifier
                        .layoutId("全部提现")
                        .clickable { vm.depositMoney.value = vm.storeBalance.toString() },
                        fontSize = fontSize,
                        color = MaterialTheme.colors.primary
                    )
                }
                // Whether the button can be pressed is decided entirely by vm.canWithdraw; the
                // withdrawal itself is delegated to the view model together with the
                // navController.
                Button(onClick = { vm.toWithdraw(navController) },
                    modifier = Modifier.padding(20.dp).width(280.dp),
                    enabled = vm.canWithdraw,
                    shape = CircleShape
                ) {
                    Text("确认提现", Modifier.padding(5.dp))
                }
                // Opens the "提现记录" route on the same navController.
                Text("提现记录", modifier = Modifier.clickable { navController.navigate("提现记录") }, color = MaterialTheme.colors.primary)

            }
        }
}

/**
 * Returns a click handler instead of launching directly, because rememberLauncherForActivityResult
 * must be called during composition, not inside a click callback.
 */
@Composable
private fun toWithdrawalSetting(vm: WithdrawDepositViewModel) : () -> Unit{
    // The callback ignores the activity's result code, so the data is reloaded whether or not the
    // user saved anything in the settings screen.
    val intentLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        vm.initData()  //从提现设置返回后刷新数据
    }
    val context = LocalContext.current
    // The context is read during composition and captured in the lambda, since LocalContext cannot
    // be read from a click handler.
    return {
        intentLauncher.launch(Intent(context, WithdrawalSettingActivity::class.java))
    }

}
