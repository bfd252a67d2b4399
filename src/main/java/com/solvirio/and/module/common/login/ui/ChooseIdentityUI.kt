/*
 * Shows the registration step where the user picks an identity: a gray full-screen column with a
 * heading and two tappable rows built by the private Item helper. The store row navigates to the
 * user-data editing route and records the choice on the shared RegisterDataViewModel. The factory
 * row hands control entirely to the caller's onFactory lambda.
 */
package com.solvirio.and.module.common.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.solvirio.and.R
import com.solvirio.and.module.common.login.presenter.RegisterDataViewModel
import com.solvirio.and.ui.common.SolvirioTheme

/**
 * 注册：选择身份
 */
@Composable
fun ChooseIdentityUI(
    navController: NavController,
    viewModel: RegisterDataViewModel,
    onFactory: () -> Unit
) {

    Column(modifier = Modifier
        .fillMaxSize()
        .background(SolvirioTheme.colors.backgroundGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One modifier is shared by the heading and both rows, so each gets the same 16dp start,
        // end and top margin. This leaves 16dp of gray between the stacked white rows.
        val paddingModifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp)
        Text(text = "申请入驻美搭圈，快速开启线上交易", paddingModifier, fontSize = 14.sp)
        Item(
            painterResource(R.mipmap.icon_table_cloth_collect),
            "开通店铺",
            "实体店，线上电商，个人均可开通",
            paddingModifier,
        ) {
            // Identity and business type are set only on this path; the factory row leaves both
            // view model fields untouched.
            navController.navigate(RegisterDataViewModel.Routs.EditUserData.name)
            // A fixed code is stored as-is; nothing here parses it.
            viewModel.assign.jingyingType = "JINGYINGTYPEC47FEA89BAF9CC570AABCA90C74FB51C"
            viewModel.identity = "店铺"
        }
        Item(
            painterResource(R.mipmap.icon_table_factory),
            "申请成为工厂",
            "寻找优质合作伙伴",
            paddingModifier, onFactory
        )
    }
}

/**
 * Builds one 75dp white row: circular icon, title and subtitle, and a trailing arrow, all
 * forwarding taps to onClick.
 */
@Composable
private fun Item(
    painter: Painter,
    title: String,
    subTitle: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Padding comes before background and clickable, so the caller's margin stays gray and outside
    // the tap area.
    val itemModifier = modifier
        .fillMaxWidth()
        .height(75.dp)
        .background(Color.White)
        .clickable(onClick = onClick)
    Row(
        modifier = itemModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping before the background makes the primary-color fill circular. FixedScale(0.8f)
        // draws the tinted icon at 80% of its intrinsic size.
        Image(
            painter = painter,
            contentDescription = title,
            modifier = Modifier
                .padding(start = 20.dp)
                .size(45.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.primary),
            contentScale = FixedScale(0.8f),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary)
        )
        // weight(1f) takes all leftover width, which pushes the arrow to the row's end.
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, fontSize = 17.sp, color = MaterialTheme.colors.primary)
            Text(text = subTitle, fontSize = 13.sp, color = Color(0xFF999999))
        }
        // A null description marks the arrow as decorative.
        Icon(
            Icons.Default.KeyboardArrowRight,
            null,
            Modifier.padding(end = 18.dp)
        )
    }
}
