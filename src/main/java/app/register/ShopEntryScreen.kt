/*
 * Lets a user choose how to join: open a shop or apply as a factory. ShopEntryScreen stacks a
 * heading and two OptionCard rows on the theme background. The shop card navigates to the
 * EditUserData registration step and writes a business type code and a store label into the
 * RegisterDataViewModel passed in by the caller. The factory card only calls onFactory. OptionCard
 * is the shared row layout: a round icon, a title and subtitle, and a trailing arrow, with the
 * whole row clickable.
 */
package app.register

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.imagepicker.ThemeDefaults
import com.solvirio.and.R
import com.solvirio.and.module.common.login.presenter.RegisterDataViewModel

/**
 * 入驻入口：开通店铺与申请成为工厂
 */
@Composable
fun ShopEntryScreen(
    navController: NavController,
    viewModel: RegisterDataViewModel,
    onFactory: () -> Unit
) {
    // Fills the screen so the theme background shows in the gaps around the white cards.
    Column(Modifier.fillMaxSize().background(ThemeDefaults.defaultColors.background)) {
        Text(
            text = "申请入驻衣橱汇，快速开启线上交易",
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            fontSize = 14.sp
        )
        // The route is the enum constant's name, so it has to match the route the navigation graph
        // registered for EditUserData. The business type code and the store label "店铺" are the
        // same fixed values for every shop signup.
        OptionCard(
            icon = painterResource(id = R.drawable.shop_icon),
            title = "开通店铺",
            subTitle = "实体店，线上电商，个人均可开通",
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            onClick = {
                navController.navigate(RegisterDataViewModel.RegisterStep.EditUserData.name)
                viewModel.assign.jingyingType = "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C"
                viewModel.storeName = "店铺"
            }
        )
        // The factory path does no navigation and no view-model writes here; all of it is left to
        // onFactory.
        OptionCard(
            icon = painterResource(id = R.drawable.factory_icon),
            title = "申请成为工厂",
            subTitle = "寻找优质合作伙伴",
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            onClick = onFactory
        )
    }
}

/**
 * The caller's modifier is applied first, so its padding sits outside both the white background
 * and the clickable area. This gives a margin that is neither white nor tappable.
 */
@Composable
private fun OptionCard(
    icon: Painter,
    title: String,
    subTitle: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The row has a fixed 75dp height and centres its content vertically, so the 45dp icon leaves
    // 15dp above and below.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(75.dp)
            .background(Color.White)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable is drawn at 0.8 of its natural size inside a 45dp circle filled with the
        // primary colour. It is tinted with onPrimary so a single-colour icon stands out against
        // the circle.
        Image(
            painter = icon,
            contentDescription = title,
            modifier = Modifier
                .padding(start = 20.dp)
                .size(45.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.primary),
            contentScale = FixedScale(0.8f),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary)
        )
        // weight(1f) gives the text column all the width left after the icon and arrow, which
        // pushes the arrow to the right edge.
        Column(modifier = Modifier.padding(start = 20.dp).weight(1f)) {
            Text(text = title, color = MaterialTheme.colors.primary, fontSize = 17.sp)
            Text(text = subTitle, fontSize = 13.sp, color = Color(0xFF999999))
        }
        // The arrow is only a visual hint, so it has no content description; clicks are handled by
        // the row.
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.padding(end = 18.dp)
        )
    }
}
