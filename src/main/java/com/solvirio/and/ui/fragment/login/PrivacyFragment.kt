/*
 * Shows a fixed privacy and permission statement as a dialog. The text is built once per fragment
 * instance as an annotated string. onCreateView hosts it in a ComposeView with a themed Scaffold
 * whose top bar closes the dialog, and the body scrolls vertically beneath that bar.
 */
package com.solvirio.and.ui.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.fragment.app.DialogFragment
import com.solvirio.and.ui.common.SolvirioTheme
import com.solvirio.and.ui.common.CenterTitleAppBar

class PrivacyFragment : DialogFragment() {
    /**
     * Built when the fragment is constructed. Centered ParagraphStyle spans mark the two headings,
     * while plain appends keep the default alignment.
     */
    private val text = buildAnnotatedString {
        this.withStyle(ParagraphStyle(textAlign = TextAlign.Center)) {
            append("\n个人身份信息")
        }
        append(
            "\n注册登录：需要通过手机号码进行帐号注册、登录。\n" +
                "\n实名认证：需要通过身份证号码、姓名、营业执照等信息完成商家的入驻，确保经营可靠性。\n" +
                "\n设备信息：需要AndroidID、IMEI、MAC、设备型号、系统版本，用于记录app错误、使用信息。\n"
        )
        // This heading has no leading newline because the preceding block already ends with one.
        this.withStyle(ParagraphStyle(textAlign = TextAlign.Center)) {
            append("权限使用说明")
        }
        append(
            "\n权限：电话\n用途：商家、用户之间联系要电话联系\n" +
                "\n权限：位置\n用途：商家的地址需要详细位置，为用户根据位置筛选、查找商家时提供数据\n" +
                "\n权限：相机\n用途：商家上传资料、设置头像、客服视频功能\n" +
                "\n权限：麦克风\n用途：客服视频、语言聊天\n" +
                "\n权限：储存\n用途：商家上传资料、设置头像、分享数据保存信息\n"
        )
    }

    /**
     * Returns a fresh ComposeView each time the view is created; the surrounding theme supplies
     * the uiPadding used below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            SolvirioTheme {
                Scaffold(
                    topBar = {
                        TopBar()
                    },
                ) {
                    Text(
                        text,
                        modifier = Modifier.run {
                            // Padding comes before fillMaxWidth and verticalScroll, so the
                            // scrolling region sits inside the horizontal inset.
                            padding(horizontal = SolvirioTheme.uiPadding.horizontal)
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState())
                        }
                    )
                }
            }
        }
    }

    @Composable
    fun TopBar() {
        // The app bar's onClick calls dismiss(), closing this DialogFragment.
        CenterTitleAppBar(title = "隐私权限声明", onClick = { dismiss() })
    }
}
