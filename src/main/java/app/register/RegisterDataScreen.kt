/*
 * Renders a scrolling shop-registration form whose inputs write straight into the view model's
 * assign object and image lists on every edit. RegisterDataPage stacks reusable rows built by
 * renderFormSection, which gives each row a title, an optional bracketed subtitle, a full-width
 * content slot and a closing divider. The text field and shop-type selector keep their own
 * remembered display state, seeded once from the value passed in, and report changes through
 * callbacks. The city row only sets the view model's initialized flag when tapped and shows
 * whatever addressText holds.
 */
package app.register

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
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
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvirio.and.module.common.login.presenter.RegisterDataViewModel
import app.imagepicker.ImagePicker
import app.imagepicker.ThemeDefaults

@Composable
fun RegisterDataPage(onNext: () -> Unit, viewModel: RegisterDataViewModel,  ) {
    // assign is read once per composition, and the lambdas below mutate its fields directly, so
    // the form has no separate draft to commit.
    val assign = viewModel.assign
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Box(
            Modifier.height(36.dp).fillMaxWidth()
                .background(ThemeDefaults.defaultColors.background),
            contentAlignment = Alignment.CenterStart
        ) {
            // The header line shows the logged-in phone number and the view model's store name.
            Text("登录账号 ${assign.phoneNum} 商家类型 ${viewModel.storeName}", Modifier.padding(start = 16.dp), fontSize =12.sp)
        }
        val hModifier = Modifier.padding(16.dp,10.dp, 16.dp,0.dp).fillMaxWidth()
        // storeShopType is stored 1-based while the selector works 0-based: a stored 2 opens at
        // index 1, the second entry, and picking index 0 stores 1. A stored 0 gives index -1,
        // which the selector turns into an empty label and its placeholder.
        renderShopTypeSelector(hModifier, assign.storeShopType - 1) {
            assign.storeShopType = it + 1
        }

        renderFormTextField(hModifier, "店铺名称", assign.storeName, onValue = {
            assign.storeName = it
        })
        // Tapping the row only flips viewModel.initialized to true; the row's label is taken from
        // addressText, so nothing changes on screen until that value does.
        renderCityPicker(hModifier.clickable {
            viewModel.initialized.value = true
        }, viewModel.addressText)
        renderFormTextField(hModifier, "详情地址", viewModel.addressInfo,
            onValue = {viewModel.addressInfo = it} )

        renderFormTextField(hModifier, "负责人", assign.inCharge,
            onValue = { assign.inCharge = it })
        // Passing the Phone keyboard type here is also what switches on the 11-character limit
        // inside renderFormTextField.
        renderFormTextField(hModifier, "联系手机号/座机", assign.lianxiPhone, KeyboardOptions(keyboardType = KeyboardType.Phone),
            { assign.lianxiPhone = it })

        renderFormSection(hModifier, "店铺LOGO", "尺寸要求500px*500px",) {
            ImagePicker(it,viewModel.logoList, 1)
        }
        renderFormSection(hModifier, "店铺主页照片", "尺寸要求750px*360px",) {
            ImagePicker(it, viewModel.storeImgs, 5)
        }
        // This switch state is local and is read back from storeIsCustomizedGoods on each new
        // screen entry. The proof upload section below appears only while the
        // switch is on.
        var isOpen by remember { mutableStateOf(assign.storeIsCustomizedGoods == 1) }
        renderFormSection(hModifier, "是否开通定制商品权限") {
            Row(it) {
                Text("未具备定制资格的,请勿打开该选项", Modifier.weight(1f), color = ThemeDefaults.defaultColors.hint)
                Switch(isOpen, onCheckedChange = {
                    isOpen = it
                    assign.storeIsCustomizedGoods = if (it) 1 else 0
                }, colors = SwitchDefaults.colors(checkedThumbColor = MaterialTheme.colors.secondary))
            }

        }
        if (isOpen) {
            renderFormSection(hModifier, "定制资格证明", "定制店可上传门店图或者量体师资格证等",) {
                ImagePicker(it, viewModel.dataProofImgs, 5)
            }
        }
        // onNext is called as given, with no check here that any field has been filled.
        Button(
            onNext,
            Modifier.padding(vertical = 20.dp).width(200.dp).align(Alignment.CenterHorizontally),
            shape = CircleShape
        ) {
            Text("下一步")
        }
    }


}
/**
 * Lays out one form row as a title with an optional subtitle in parentheses, then the caller's
 * content, then a divider. The content lambda receives a full-width modifier with 10dp vertical
 * padding, which callers pass to their own root element.
 */
@Composable
fun renderFormSection(modifier: Modifier, title: String, subTitle: String? = null, content: @Composable (Modifier)-> Unit,  ) {
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = MaterialTheme.colors.secondary, fontSize = 14.sp)
            subTitle?.let {
                Text("($subTitle)", fontSize = 11.sp)
            }
        }
        content(Modifier.fillMaxWidth().padding(0.dp, 10.dp))
        Divider()
    }
}

@Composable
fun renderFormTextField(modifier: Modifier, title: String, text: String?, keyboardOptions: KeyboardOptions = KeyboardOptions.Default, onValue: (String)-> Unit, ) {
    renderFormSection(modifier, title, null) { childModifier->
        var value by remember { mutableStateOf(text ?: "") }
        val interactionSource = remember { MutableInteractionSource() }
        val fontSize = 14.sp
        BasicTextField(value, onValueChange = {
            // phone input is limited to 11 characters
            if (keyboardOptions.keyboardType == KeyboardType.Phone && it.length > 11) {

            } else {
                value = it
                onValue(it)
            }
        }, childModifier,
            textStyle = TextStyle(fontSize = fontSize),
            keyboardOptions = keyboardOptions,
            singleLine = true,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                innerTextField()
                if (value.isEmpty() && !interactionSource.collectIsFocusedAsState().value) {
                    Text("请输入$title", color = ThemeDefaults.defaultColors.hint, fontSize = fontSize)
                }
            })
    }
}
/**
 * Shows the given address text, or a hint-coloured placeholder when it is empty. The click
 * handling comes from the modifier the caller passes in.
 */
@Composable
fun renderCityPicker(modifier: Modifier, text: String) {
    renderFormSection(modifier, "选择所在城市/区", null,) {
        Row(it) {
            Text(text.ifEmpty { "请选择所在城市/区" }, Modifier.weight(1f),
                color = if (text.isEmpty()) ThemeDefaults.defaultColors.hint else Color.Unspecified)
            Icon(Icons.Filled.ArrowDropDown, null, tint = ThemeDefaults.defaultColors.hint)
        }
    }
}
@Composable
fun renderShopTypeSelector(modifier: Modifier, selectIndex: Int,onSelect: (Int)-> Unit ) {
    renderFormSection(modifier, "选择店铺类型", null,) {
        // While isDismiss is true the dropdown is composed; tapping the row sets it to true, and
        // both dismissing and picking an item set it back to false.
        var isDismiss by remember { mutableStateOf(false) }
        Row(it.clickable { isDismiss = true }) {
            val shops = arrayOf("实体店","企业电商","个人店铺")
            // The label is remembered from selectIndex at first composition. getOrElse returns an
            // empty string for any index outside 0 to 2, and the empty label then shows the
            // placeholder.
            var text by remember { mutableStateOf(shops.getOrElse(selectIndex) { "" }) }
            Text(text.ifEmpty {"请选择店铺类型"}, Modifier.weight(1f),
                color = if (text.isEmpty()) ThemeDefaults.defaultColors.hint else Color.Unspecified)
            Icon(Icons.Filled.ArrowDropDown, null, tint = ThemeDefaults.defaultColors.hint)
            if (isDismiss) {
                DropdownMenu(true, onDismissRequest = { isDismiss = false }) {
                    shops.forEachIndexed { index, type ->
                        DropdownMenuItem({
                            // The caller gets the 0-based index, while the local label is updated
                            // separately so that the row shows the choice right away.
                            onSelect(index)
                            text = type
                            isDismiss = false
                        }) { Text(type)
                        }
                    }

                }
            }
        }
    }
}
