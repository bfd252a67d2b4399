/*
 * Builds the title block of the goods detail list: the title with its description on the next line
 * in hint color, then a row of shipping, sales and store info, then the price. The shipping row is
 * handed to GoodsShippingInfoText, which receives this Box's scope so its texts can align inside
 * it.
 */
package app.goods

import app.imagepicker.ThemeDefaults
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvirio.and.bean.GoodsDetailsBean
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean

class GoodsTitleDescItem(
    private val goodsDetails: GoodsDetailsBean,
    private val storeInfo: StoreDetailsBean.StoreInfoBean?
) {
    @Composable
    operator fun LazyItemScope.invoke(){
        val descStyle = SpanStyle(
            color = ThemeDefaults.defaultColors.hint
        )
        // The title and description go into one annotated string, so a single Text shows both and
        // only the description is styled.
        with(buildAnnotatedString{
            append(goodsDetails.goodsMaxLengthTitle)
            append('\n')
            withStyle(descStyle) {
                append(goodsDetails.goodsDesc)
            }
        }){
            Text(
                text = this,
                modifier = Modifier.fillParentMaxWidth()
                    .padding(
                        start = cardSpacing,
                        end = cardSpacing,
                        top = 6.dp
                    ),
            )
        }
        Box(modifier = Modifier.fillParentMaxWidth()
            .padding(
                vertical = 6.dp,
                horizontal = cardSpacing
            )
        ){
            // The provided style gives hint color and 13 sp to each Text drawn by the shipping
            // row.
            ProvideTextStyle(
                value = TextStyle(
                    color= ThemeDefaults.defaultColors.hint,
                    fontSize = 13.sp
                )
            ) {
                // this@Box is passed because the ProvideTextStyle lambda is not itself a BoxScope.
                GoodsShippingInfoText(goodsDetails,this@Box,storeInfo).invoke()
            }
        }
        Text(
            text = "￥" + goodsDetails.goodsMoney,
            modifier = Modifier.padding(
                horizontal = cardSpacing
            ),
            color = buyButtonColor,
        )
    }
}
