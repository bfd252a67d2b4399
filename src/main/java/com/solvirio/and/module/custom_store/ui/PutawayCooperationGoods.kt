/*
 * Builds the cooperation-goods listing form in Compose. The body scrolls and holds the main
 * images, the title, the sort value, a tip banner and the detail images. A fixed "next" bar sits
 * below the body. All form state is read from `vm`. `isEdit` switches the text fields and both
 * image lists between editable and read-only. Both image lists share one `onPreview` callback.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvirio.and.module.custom_store.view_model.PutAwayCooperationGoodsViewModel
import com.solvirio.and.ui.common.SolvirioTheme
import com.solvirio.and.ui.common.FieldInputType
import com.solvirio.and.ui.common.ImageList2
import com.solvirio.and.ui.common.SimpleTextField

/**
 * Horizontal inset shared by the form rows and the tip text, so their contents line up.
 */
private val defPadding = 16.dp

/**
 * 上架合作商品
 */
@Composable
fun PutAwayCooperationGoods(
    vm: PutAwayCooperationGoodsViewModel,
    isEdit: Boolean,
    onPreview: ((images: List<Any>, position: Int) -> Unit)? = null,
    onNext: () -> Unit
) {
    // The outer column stacks the scrollable body above the 50dp button bar.
    Column(Modifier.fillMaxSize()) {
        // `weight(1f)` gives this column a bounded height, so the verticalScroll works and the
        // button bar stays pinned rather than scrolling away.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // Shared horizontally padded modifier for the form rows
            val itemModifier = Modifier.fillMaxWidth().padding(horizontal = defPadding, vertical = 0.dp)
            "商品主图(${vm.imgsList.size}/5)".let {
                // Padding modifiers stack, so this keeps the 16dp horizontal inset from
                // `itemModifier` and adds 10dp above and below.
                Text(modifier = itemModifier.padding(horizontal = 0.dp, vertical = 10.dp), text = it)
            }
            // The header count reads `imgsList.size`, and this list receives a maxCount of 5.
            ImageList2(
                itemModifier,
                listData = vm.imgsList,
                maxCount = 5,
                isEdit = isEdit,
                onPreview = onPreview,
            )
            // The divider does not use `itemModifier`, so it runs edge to edge as an 8dp gray
            // band.
            Divider(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
                thickness = 8.dp,
                startIndent = 0.dp,
                color = SolvirioTheme.colors.backgroundGray
            )
            // The title field is bound to `vm.goodsTitle` and can only be typed into when `isEdit`
            // is true.
            SimpleTextField(
                vm.goodsTitle,
                itemModifier.height(73.dp),
                label = { Text("商品标题") },
                enabled = isEdit
            )
            // The Box overlays two children: the label is aligned to the left edge and the input
            // to the right edge of one 45dp row.
            Box(itemModifier.height(45.dp), contentAlignment = Alignment.TopStart) {
                Text(text = "排序值", modifier = Modifier.align(Alignment.CenterStart))
                // The label lambda is empty because the "排序值" text beside it serves as the label.
                // Input uses the Integer type and is right-aligned.
                SimpleTextField(
                    vm.goodsOrderBy, Modifier.align(Alignment.CenterEnd),
                    label = {},
                    inputStyle = TextStyle(textAlign = TextAlign.End),
                    inputType = FieldInputType.Integer,
                    enabled = isEdit
                )
            }
            // The banner spans the full width with no inset; only its text is padded by
            // `defPadding`.
            Box(
                Modifier.fillMaxWidth().height(25.dp)
                    .background(SolvirioTheme.colors.backgroundGray),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = "温馨提示",
                    modifier = Modifier.padding(start = defPadding),
                    color = SolvirioTheme.colors.onBackgroundGray,
                    fontSize = 12.sp
                )
            }
            "商品详情图(${vm.goodsImageTextList.size}/5)".let {
                Text(modifier = itemModifier.padding(horizontal = 0.dp, vertical = 10.dp), text = it)
            }
            // Same setup as the main image list, bound to `goodsImageTextList`.
            ImageList2(
                itemModifier,
                listData = vm.goodsImageTextList,
                maxCount = 5,
                isEdit = isEdit,
                onPreview = onPreview,
            )
            Spacer(Modifier.height(10.dp))
        }
        // The bar calls `onNext` whether or not `isEdit` is set.
        Box(Modifier.fillMaxWidth().height(50.dp).background(MaterialTheme.colors.primary).clickable(
            onClick = onNext
        ), contentAlignment = Alignment.Center) {
            Text(text = "下一步", color = MaterialTheme.colors.onPrimary)
        }
    }
}
