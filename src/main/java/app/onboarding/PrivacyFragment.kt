/*
 * Shows a privacy dialog whose text holds two tappable links, each opening ProtocolActivity with
 * an isSdk extra. When agreement is not yet stored, "reject" finishes the host activity, while
 * "agree" stores the flag, passes the context to the callback and closes the dialog. When
 * agreement is already stored, only a close button appears and the callback is cleared. The stored
 * flag is read once per view creation, so call setOnAgreed before the dialog is shown.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment

import app.imagepicker.ContentWithTheme as AppTheme
import app.imagepicker.ThemeDefaults

import com.solvirio.and.module.common.login.activity.ProtocolActivity
import com.allavex.common.utils.AppDataUtils

import java.util.function.Consumer

/**
 * 隐私弹框，用户「同意」后通过 [setOnAgreed] 设置的回调继续处理。
 */
class PrivacyFragment : DialogFragment() {

    /** 用户同意隐私后回调 */
    private var onAgreed: Consumer<Context>? = null

    /** 设置用户同意后的回调 */
    fun setOnAgreed(callback: Consumer<Context>?) {
        onAgreed = callback
    }

    @Composable
    fun PrivacyContent(isAgreePrivacy: Boolean) {
        Column {
            // The text is built once and kept across recompositions; it is not keyed, since
            // isAgreePrivacy stays fixed for the life of this view.
            val text = remember {
                buildPrivacyText(
                    isSdk = isAgreePrivacy
                )
            }
            // The tap offset is passed as both start and end, so only annotations covering the
            // tapped character match. The two tagged ranges do not overlap, so at most one link
            // opens. A tap on the separator or on plain text does nothing.
            ClickableText(
                text = text,
                modifier = Modifier
                    .padding(horizontal = ThemeDefaults.defaultStyle.horizontalPadding)
                    .fillMaxWidth(),
                onClick = {
                    text.getStringAnnotations("协议", it, it).firstOrNull()?.let {
                        openProtocol(false)
                    }
                    text.getStringAnnotations("sdk", it, it).firstOrNull()?.let {
                        openProtocol(true)
                    }
                })
            Divider()
            // In this mode the dialog only shows the text, and closing it leaves the stored flag
            // as it is.
            if (isAgreePrivacy) {
                Text(
                    text = "关闭",
                    modifier = Modifier
                        .clickable {
                            dismiss()
                        }
                        .padding(vertical = 15.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.primary,
                    textAlign = TextAlign.Center
                )
            } else {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = "拒绝并退出",
                        modifier = Modifier
                            .clickable {
                                // Rejecting ends the whole host activity, not just this dialog,
                                // and stores nothing.
                                finishHost()
                            }
                            .padding(vertical = 15.dp)
                            .weight(1f),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = "同意", modifier = Modifier
                            .clickable {
                                onAgree()
                            }
                            .padding(vertical = 15.dp)
                            .weight(1f),
                        color = MaterialTheme.colors.primary,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
    private fun onAgree() {
        // The flag is stored before the callback runs. The callback then gets the context while
        // the fragment is still attached, since requireContext throws once it is detached.
        AppDataUtils.setPrivacyAgreed(true)
        onAgreed?.accept(requireContext())
        dismiss()
    }

    private fun finishHost() {
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): ComposeView {
        val context = requireContext()
        val fragment = ComposeView(context)
        val isAgreePrivacy = AppDataUtils.isPrivacyAgreed()
        if (isAgreePrivacy) {
            // Any callback registered earlier is dropped here, because in the already-agreed mode
            // there is no agree action to fire it.
            setOnAgreed(null)
        }
        fragment.setContent {
            AppTheme {
                PrivacyContent(isAgreePrivacy)
            }
        }
        return fragment
    }

    /**
     * 打开协议或 SDK 目录
     */
    private fun openProtocol(isSdk: Boolean) {
        // The boolean extra tells ProtocolActivity which document to show: true for the SDK list,
        // false for the policy.
        startActivity(
            Intent(requireActivity(), ProtocolActivity::class.java)
                .putExtra("isSdk", isSdk)
        )
    }

    /**
     * 构建隐私弹框富文本
     * @param isSdk 为 true 时结尾仅换行；
     *              为 false 时结尾追加点击「同意」的提示
     */
    private fun buildPrivacyText(isSdk: Boolean): AnnotatedString = buildAnnotatedString {
        withStyle(ParagraphStyle(textAlign = TextAlign.Center)) {
            append("\n美搭圈商家版隐私政策\n")
        }
        append("请你务必审慎阅读、充分理解“美搭圈商家版隐私政策”各条款，向你提供包括但不限于:商品管理、销售等服务，为了向你提供商品管理、销售等服务，你可阅读")
        // The annotation value is empty. Only the tag is used, and its range covers exactly the
        // blue text up to pop().
        pushStringAnnotation("协议", "")
        withStyle(SpanStyle(color = Color.Blue)) {
            append("《美搭圈商家版隐私政策》")
        }
        pop()
        append('、')
        pushStringAnnotation("sdk", "")
        withStyle(SpanStyle(color = Color.Blue)) {
            append("《第三方SDK目录》")
        }
        pop()
        append("了解详细信息。")
        // This receives isAgreePrivacy. The prompt to tap agree is added only when that button is
        // shown, for example when isSdk is false.
        if (isSdk) {
            append('\n')
        } else {
            append("如你同意，请点击“同意“开始接受我们的服务。\n")
        }

    }

}
