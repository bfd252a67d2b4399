/*
 * Draws the form as one stateless composable. It reads the pictures from vm.imgs and binds the
 * title and sort fields to the view model's maxLengthTitle and orderby state, so typed text lands
 * in the view model rather than in local state. Navigation leaves through the two callbacks:
 * previewImage gets the picture list and the tapped index, and openSetValue gets nothing.
 * fromFactory only changes the heading text, and the picture row has no edit controls either way.
 */
package app.goods

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.imagepicker.rememberNetworkImage
import app.store.viewmodel.PutAwayCooperationGoodsViewModel
import com.solvirio.and.ui.common.SimpleTextField

/**
 * First step of putting a factory's goods on sale: its pictures (tap one to preview), the title
 * and the sort order the store shows it with; openSetValue goes on to the prices. When fromFactory
 * is true the pictures are the factory's and are not changed here.
 */
@Composable
fun Content(
    vm: PutAwayCooperationGoodsViewModel,
    fromFactory: Boolean,
    previewImage: (List<Any>, Int) -> Unit,
    openSetValue: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6FE))
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(if (fromFactory) "商品主图（来自工厂）" else "商品主图")
        // Scrolls sideways, so any number of 80dp thumbnails stays on one line.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each picture loads from its toString(). A tap passes a copy of vm.imgs and that
            // picture's index, so tapping the third picture gives index 2.
            vm.imgs.forEachIndexed { index, img ->
                Image(
                    painter = rememberNetworkImage(img.toString()),
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .clickable { previewImage(vm.imgs.toList(), index) },
                    contentScale = ContentScale.Crop
                )
            }
        }
        Text("商品标题")
        SimpleTextField(vm.maxLengthTitle, Modifier.fillMaxWidth().background(Color.White).padding(10.dp), { Text("请输入商品标题") }, 60)
        Text("排序")
        // The hint says smaller numbers sort first.
        SimpleTextField(vm.orderby, Modifier.fillMaxWidth().background(Color.White).padding(10.dp), { Text("数字越小越靠前") }, 6)
        // The step moves on without checking the title or sort here.
        Button(onClick = openSetValue, modifier = Modifier.fillMaxWidth()) {
            Text("下一步")
        }
    }
}
