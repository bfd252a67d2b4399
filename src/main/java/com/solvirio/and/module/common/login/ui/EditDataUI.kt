/*
 * Builds a scrolling Compose form for store data that takes its starting values from
 * RegisterDataViewModel and its assign body, and writes each edit straight back to them.
 * EditDataUI lays out a header and a column of rows. Each row is wrapped by ItemBox, which draws a
 * title, an optional subtitle, the row content and a divider. ItemField and ItemSelectType keep
 * their own remembered copies of a value, seeded once from what they are passed, and report each
 * change through a callback. ItemSelectCity only shows text and leaves clicks to its caller. The
 * final button just calls onNext.
 */
package com.solvirio.and.module.common.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvirio.and.bean.AssignBody
import com.solvirio.and.module.common.login.presenter.RegisterDataViewModel
import com.solvirio.and.ui.common.SolvirioTheme
import com.solvirio.and.ui.common.ImageList

@Composable
fun EditDataUI(onNext: () -> Unit, viewModel: RegisterDataViewModel) {
    // assign is read on each composition and its fields are written directly by the lambdas below,
    // so edits reach the body at once rather than on submit.
    val assign = viewModel.assign
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Box(
            modifier=Modifier
                .height(36.dp)
                .fillMaxWidth()
                .background(SolvirioTheme.colors.backgroundGray),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = "登录账号 ${assign.phoneNum} 商家类型 ${viewModel.identity}",
                modifier = Modifier.padding(start = 16.dp),
                fontSize = 12.sp
            )
        }
        // One modifier is shared by every row, so each row gets the same 16dp side inset and 10dp
        // gap above.
        val paddingModifier = Modifier
            .padding(start = 16.dp, top = 10.dp, end = 16.dp)
            .fillMaxWidth()
        // storeShopType is stored 1-based while the picker uses 0-based indices. A stored 2 shows
        // the second label, and picking index 0 writes back 1. A stored 0 gives index -1, which
        // ItemSelectType treats as no selection.
        ItemSelectType(paddingModifier, assign.storeShopType - 1) { assign.storeShopType = it + 1 }
        ItemField(
            paddingModifier,
            "店铺名称",
            assign.storeName,
            onValue = { assign.storeName = it })
        // The click handler sits on the whole row, title included. It only raises showZone, and
        // the shown text comes from viewModel.address on each recomposition, so a changed address
        // appears without local state.
        ItemSelectCity(paddingModifier.clickable { viewModel.showZone.value = true }, viewModel.address)
        ItemField(
            paddingModifier,
            "详情地址",
            viewModel.addressInfo,
            onValue = { viewModel.addressInfo = it })
        ItemField(
            paddingModifier,
            "负责人",
            assign.inCharge,
            onValue = { assign.inCharge = it })
        ItemField(
            paddingModifier,
            "联系手机号/座机",
            assign.lianxiPhone,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            onValue = { assign.lianxiPhone = it })
        ItemBox(paddingModifier, "店铺LOGO", "尺寸要求500px*500px") {
            ImageList(it, viewModel.storeLogoUri, 1)
        }
        ItemBox(paddingModifier, "店铺主页照片", "尺寸要求750px*360px") {
            ImageList(it, viewModel.storeHomeUri, 5)
        }
        // This switch state lives only in this composition and is read back from
        // storeIsCustomizedGoods on each new entry. The proof section below is shown only while
        // the switch is on.
        val checkdIsOpen = remember { mutableStateOf(assign.storeIsCustomizedGoods == 1) }
        ItemBox(paddingModifier, "是否开通定制商品权限") {
            Row(modifier = it, verticalAlignment = Alignment.Top) {
                Text(
                    "未具备定制资格的,请勿打开该选项",
                    modifier = Modifier.weight(1F),
                    color = SolvirioTheme.colors.tipsColor
                )
                Switch(
                    checked = checkdIsOpen.value,
                    onCheckedChange = {
                        checkdIsOpen.value = it
                        assign.storeIsCustomizedGoods = if (it) 1 else 0
                    },
                    colors = SwitchDefaults.colors(checkedThumbColor = MaterialTheme.colors.primary)
                )
            }
        }
        if (checkdIsOpen.value) {
            // 打开了定制权限
            ItemBox(
                paddingModifier,
                "定制资格证明",
                "定制店可上传门店图或者量体师资格证等"
            ) {
                ImageList(
                    it,
                    viewModel.storeDataProofUri,
                    5
                )
            }
        }
        // The button only forwards to onNext. This screen does not check the fields before calling
        // it.
        Button(
            onClick = onNext,
            modifier = Modifier
                .padding(vertical = 20.dp)
                .width(200.dp)
                .align(Alignment.CenterHorizontally),
            content = { Text("下一步") },
            shape = CircleShape
        )
    }
}

/**
 * Shows the current store type and opens a dropdown of the three labels when the row is tapped,
 * reporting the chosen 0-based index through onSelect.
 */
@Composable
private fun ItemSelectType(modifier: Modifier, selectIndex: Int, onSelect: (Int) -> Unit) {
    ItemBox(modifier, "选择店铺类型") {
        val isOpen = remember { mutableStateOf(false) }
        val clickModifier = it.clickable(onClick = { isOpen.value = true })
        val ss = arrayOf("实体店", "企业电商", "个人店铺")
        // Seeded only on first composition. After that the label changes only through a menu pick,
        // not through a new selectIndex. An index outside 0..2 leaves it empty, so the hint text
        // and hint colour are shown.
        val selected =
            remember { mutableStateOf(if (selectIndex in ss.indices) ss[selectIndex] else "") }
        Row(clickModifier, verticalAlignment = Alignment.Top) {
            Text(
                if (selected.value.isEmpty()) "请选择店铺类型" else selected.value,
                modifier = Modifier.weight(1F),
                color = if (selected.value.isEmpty()) SolvirioTheme.colors.tipsColor else Color.Unspecified
            )
            Icon(
                imageVector = Icons.Outlined.KeyboardArrowDown,
                contentDescription = null,
                tint = SolvirioTheme.colors.tipsColor
            )
            // The menu is composed only while isOpen is true, so expanded can stay fixed at true.
            // Dismissing or picking an item sets isOpen to false, which removes the menu.
            if (isOpen.value) {
                DropdownMenu(
                    expanded = true,
                    onDismissRequest = { isOpen.value = false },
                    content = {
                        ss.forEachIndexed { index, item ->
                            DropdownMenuItem(onClick = {
                                selected.value = item
                                isOpen.value = false
                                onSelect(index)
                            }) {
                                Text(item)
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Draws the city row as a hint or the given text plus an arrow. With no state or click handler of
 * its own, it redraws whenever the caller passes new text.
 */
@Composable
private fun ItemSelectCity(modifier: Modifier, text: String) {
    ItemBox(modifier, "选择所在城市/区") {
        Row(modifier =it, verticalAlignment = Alignment.Top) {
            Text(
                if (text.isEmpty()) "请选择所在城市/区" else text,
                modifier = Modifier.weight(1F),
                color = if (text.isEmpty()) SolvirioTheme.colors.tipsColor else Color.Unspecified
            )
            Icon(
                imageVector = Icons.Outlined.KeyboardArrowDown,
                contentDescription = null,
                tint = SolvirioTheme.colors.tipsColor
            )
        }
    }
}

/**
 * The caller's modifier goes on the outer Column. The content lambda instead gets a new full-width
 * modifier with 10dp vertical padding, so every row body lines up the same way whatever modifier
 * the row was given.
 */
@Composable
private fun ItemBox(
    modifier: Modifier,
    title: String,
    subTitle: String? = null,
    content: @Composable (Modifier) -> Unit
) {
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = MaterialTheme.colors.primary, fontSize = 14.sp)
            if (subTitle != null) {
                Text(
                    "($subTitle)",
                    fontSize = 11.sp
                )
            }
        }
        content(Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp))
        Divider()
    }
}

/**
 * Single-line text row. The shown text is kept in local state, and each keystroke updates it and
 * then calls onValue.
 */
@Composable
private fun ItemField(
    modifier: Modifier,
    title: String,
    text: String?,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValue: (String) -> Unit
) {
    ItemBox(modifier, title) {
        // Seeded from text only when first composed, with null becoming empty. If the caller later
        // changes text, this field keeps showing what was typed.
        val value = remember { mutableStateOf(text.orEmpty()) }
        val source = remember { MutableInteractionSource() }
        val fontSize = 14.sp
        BasicTextField(
            value = value.value,
            onValueChange = {
                value.value = it
                onValue(it)
            },
            modifier = it,
            textStyle = TextStyle(fontSize = fontSize),
            keyboardOptions = keyboardOptions,
            singleLine = true,
            interactionSource = source,
            decorationBox = { innerTextField ->
                Box {
                    // The hint is drawn in the same Box under the inner field only while the value
                    // is empty, so it disappears on the first typed character and returns when the
                    // field is cleared.
                    if (value.value.isEmpty()) {
                        Text(
                            "请输入$title",
                            fontSize = fontSize,
                            color = SolvirioTheme.colors.tipsColor
                        )
                    }
                    innerTextField()
                }
            }
        )
    }
}

@Composable
@Preview
fun 预览() {
    // remember keeps one view model across preview recompositions. setAssignBody runs before
    // EditDataUI reads viewModel.assign, so the form starts from an empty AssignBody.
    EditDataUI(onNext = {}, viewModel = remember {
        RegisterDataViewModel(null).apply {
            setAssignBody(AssignBody())
        }
    })
}
