/*
 * Shows a store's data report screen, driven by one piece of Compose state. onStart launches a
 * coroutine that fetches the report from StoreApiRepository and writes the result into
 * dataReportState. The content set in onCreate reads that state: it shows a spinner while the
 * state is null, then a LazyColumn with three stat sections, a top-viewed header and one row per
 * goods-view entry. The stat texts are built as AnnotatedStrings by the two builder helpers, and
 * renderTextSection lays them out in equal-width columns.
 */
package com.solvirio.and.module.custom_store.activity

import app.imagepicker.ContentWithTheme
import app.imagepicker.TopAppBarWithBack

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.cart.ui.TopViewedComposables
import app.core.BaseActivity
import app.imagepicker.rememberNetworkImage
import app.imagepicker.ThemeDefaults
import app.network.StoreApiRepository
import com.solvirio.and.bean.DataReportTopBean
import com.solvirio.and.bean.GoodsLookBean
import com.solvirio.and.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.reactive.awaitFirst

class DataReportActivity2 : BaseActivity() {
    /**
     * Latest fetched report, null until the first successful fetch. It is read inside setContent,
     * so assigning it from onStart recomposes the screen and swaps the spinner for the report.
     */
    private val dataReportState = mutableStateOf<DataReportTopBean?>(null)

    @Composable
    private fun renderDataReport(modifier: Modifier, dataReport: DataReportTopBean) {
        // Items appear in a fixed order: sales, goods and views sections, then the header, one row
        // per goods-view entry, and the placeholder only when that list is empty.
        LazyColumn(modifier = modifier) {
            item {
                // Built once per report. The report is the key, so a reloaded report rebuilds
                // the texts.
                val textList = remember(dataReport) {
                    buildStatTexts(
                        dataReport.todayOrderCount to "今日订单数",
                        dataReport.todaySales to "今日销售额",
                        dataReport.yesterdaySales to "昨日销售额",
                        dataReport.nearSevenDaySales to "近7天销售总额"
                    )
                }
                renderTextSection("销售数据", textList)
            }
            item {
                val textList = remember(dataReport) {
                    buildPlainStatTexts(
                        dataReport.onlineGoodsCount to "已上架",
                        dataReport.offlineGoodsCount to "已下架",
                        dataReport.totalGoodsCount to "全部商品"
                    )
                }
                renderTextSection("商品数据", textList)
            }
            item {
                val textList = remember(dataReport) {
                    buildPlainStatTexts(
                        dataReport.todayStoreViews to "今日店铺浏览量",
                        dataReport.todayGoodsViews to "今日商品浏览量",
                        dataReport.nearSevenDayViews to "近7天浏览量"
                    )
                }

                renderTextSection("近7天浏览量", textList)
            }
            item {
                TopViewedComposables.topViewedHeader(this)
            }
            // Rows have no explicit key, so they are identified by position in goodsLookLogList.
            items(dataReport.goodsLookLogList) {
                renderGoodsLook(
                    Modifier.padding(
                        horizontal = ThemeDefaults.defaultStyle.horizontalPadding,
                        vertical = 10.dp
                    )
                        .fillParentMaxWidth()
                        .height(75.dp), goodsLook = it
                )
            }
            // Checked after the rows are added, so the placeholder takes the rows' place only when
            // the list has no entries.
            if (dataReport.goodsLookLogList.size == 0) {
                item {
                    TopViewedComposables.emptyDataPlaceholder(this)
                }
            }
        }
    }

    @Composable
    private fun renderGoodsLook(modifier: Modifier, goodsLook: GoodsLookBean) {
        Row(
            modifier = modifier
        ) {
            // Takes the first entry of goodsImages, so each entry needs at least one image for its
            // row to render.
            Image(
                painter = rememberNetworkImage(goodsLook.goodsImages[0], size = 75.dp),
                contentDescription = null,
                modifier = Modifier
                    .size(75.dp),
                contentScale = ContentScale.FillBounds,
            )
            // weight(1f) gives this box all the row width left after the 75dp image, and
            // fillMaxHeight lets the views text below sit at the box's bottom edge.
            Box(
                modifier = Modifier.weight(1f)
                    .fillMaxHeight()
                    .padding(start = ThemeDefaults.defaultStyle.horizontalPadding)
            ) {
                // Name and price share one Text. The newline pushes the price onto its own line,
                // and only the price span is red.
                Text(text = buildAnnotatedString {
                    append(goodsLook.goodsName)
                    append('\n')
                    withStyle(SpanStyle(color = Color(0xFFFA574E))) {
                        append("¥" + goodsLook.goodsMoney)
                    }
                })
                // Aligned BottomStart inside the Box, so it stays at the bottom of the row however
                // many lines the name and price take.
                Text(
                    text = "总浏览量：" + goodsLook.totalViews,
                    modifier = Modifier.align(Alignment.BottomStart),
                    color = ThemeDefaults.defaultColors.hint,
                    fontSize = 12.sp
                )
            }
        }
        Divider()
    }

    @Composable
    private fun renderTextSection(title: String, textList: Array<AnnotatedString>) {
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = ThemeDefaults.defaultStyle.horizontalPadding, vertical = 8.dp),
            fontSize = 13.sp
        )
        Divider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(Color.White),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every text gets weight(1f), so the columns split the width evenly. Three entries
            // give thirds and four give quarters, whatever the text lengths.
            for (text in textList) {
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center
                )
            }
        }
        // The 10dp band in the background colour separates this section from the next.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .height(10.dp)
                .background(ThemeDefaults.defaultColors.background)
        )
    }

    // Value highlighted in blue, followed by a grey label.
    private fun buildStatTexts(vararg list: Pair<Number, String>): Array<AnnotatedString> {

        // Builds one string per pair, in argument order. For example, 12 paired with a label
        // becomes "12" in blue, a blank line, then the label in grey at 12sp. The value is printed
        // with toString, so a fractional amount such as 3.5 shows as "3.5".
        return Array(list.size) { index ->
            val pair = list[index]
            buildAnnotatedString {
                withStyle(SpanStyle(color = Color(0xFF2692FE))) {
                    append(pair.first.toString())
                }
                append("\n\n")
                withStyle(
                    SpanStyle(
                        color = Color(0xFF666666),
                        fontSize = 12.sp
                    )
                )
                {
                    append(pair.second)
                }
            }
        }
    }

    // Value in the default style, followed by a grey label.
    private fun buildPlainStatTexts(vararg list: Pair<Number, String>): Array<AnnotatedString> {
        // Same layout as buildStatTexts, but the value keeps the default text style and only the
        // label is styled.
        return Array(list.size) { index ->
            val pair = list[index]
            buildAnnotatedString {
                append(pair.first.toString())
                append("\n\n")
                withStyle(
                    SpanStyle(
                        color = Color(0xFF666666),
                        fontSize = 12.sp
                    )
                )
                {
                    append(pair.second)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the status bar to the app's primary colour before the content is attached.
        window.statusBarColor = getColor(R.color.colorPrimary)
        setContent {
            ContentWithTheme {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color.White)
                ) {
                    TopAppBarWithBack(title = "数据报表", onBack = {
                        finish()
                    })
                    // While the state is null, only the spinner is shown. Once a report arrives,
                    // weight(1f) gives the list all the height left below the app bar.
                    dataReportState.value?.let { dataReport ->
                        renderDataReport(modifier = Modifier.weight(1f), dataReport)
                    } ?: run {
                        CircularProgressIndicator(
                            Modifier.align(Alignment.CenterHorizontally)
                        )
                    }
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so each return to the started state launches a fresh fetch that
        // replaces the shown report. The launchWhenStarted block is suspended while the activity
        // is below STARTED.
        lifecycleScope.launchWhenStarted {
            try {
                // awaitFirst suspends until the publisher emits its first value. If the publisher
                // completes without one, it throws, and the generic catch below handles that.
                val response = StoreApiRepository.getInstance().dataReportTop.awaitFirst()
                dataReportState.value = response.results
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure is only printed and the state is left unchanged. If the first
                // fetch fails, the spinner stays until a later onStart succeeds.
                e.printStackTrace()
            }
        }
    }
}
