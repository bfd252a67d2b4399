/*
 * Builds a fixed privacy notice listing the third-party SDKs the app uses and shows it as
 * scrollable, tappable text. The notice is put together once, when the object is first used. It
 * has two intro paragraphs, then one block per SDK written by appendSdkItem, which tags each link
 * with a "URL" string annotation. SdkLinksSection renders that text. On a tap it finds the
 * annotation under the tapped character and passes its URL to the caller's onUrl callback, so the
 * caller decides how to open links.
 */
package app.register

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.imagepicker.ThemeDefaults

/**
 * SDK 隐私链接说明
 */
object SdkPrivacyPage {
    /**
     * Built once and shared by every SdkLinksSection call. The order of the appendSdkItem calls is
     * the order the blocks appear on screen.
     */
    private val privacyText: AnnotatedString = buildAnnotatedString {
        append("\n为保障《衣橱汇商家版》向您提供安全稳定的服务，并实现特定功能，《衣橱汇商家版》会接入以下由第三方开发的软件工具开发包(Software Development Kit，SDK)。我们会对产品接入的 SDK 进行安全监测，以保障数据安全。\n")
        append("SDK 提供者将按照其隐私政策所述收集、处理和保护您的个人信息，请您查看以下列表和第三方链接，以进一步了解第三方 SDK 的个人 信息收集和使用规则。\n\n")

        appendSdkItem(
            sdkName = "openInstall",
            usage = "携带参数安装",
            scope = "设备信息、网络信息",
            url = "https://www.openinstall.io/privacy.html"
        )
        appendSdkItem(
            sdkName = "极光SDK",
            usage = "信息推送",
            scope = "设备信息、网络信息",
            url = "https://www.jiguang.cn/license/privacy"
        )
        appendSdkItem(
            sdkName = "环信SDK",
            usage = "即时通讯",
            scope = "设备信息、网络信息、相机、麦克风",
            url = "https://www.easemob.com"
        )
        appendSdkItem(
            sdkName = "高德地图",
            usage = "地图、定位",
            scope = "设备信息、网络信息、位置信息",
            url = "https://lbs.amap.com/"
        )
        appendSdkItem(
            sdkName = "bugly",
            usage = "收集错误、崩溃信息",
            scope = "设备信息、网络信息",
            url = "https://bugly.qq.com"
        )
        appendSdkItem(
            sdkName = "ping++",
            usage = "支付",
            scope = "设备信息、网络信息",
            url = "https://www.pingxx.com/"
        )
        appendSdkItem(
            sdkName = "alipaySdk",
            usage = "支付宝支付",
            scope = "设备信息、网络信息",
            url = "https://opendocs.alipay.com/open/01g6qm"
        )
        appendSdkItem(
            sdkName = "wechatOpenSdk",
            usage = "微信支付",
            scope = "设备信息、网络信息",
            url = "https://developers.weixin.qq.com/"
        )
    }

    /**
     * Has no state of its own apart from the scroll position, and onUrl runs only for taps that
     * land on a link.
     */
    @Composable
    fun SdkLinksSection(onUrl: (String) -> Unit) {
        // Padding is applied before verticalScroll, so the side margins stay fixed while the text
        // scrolls inside them. A tap gives a character offset, and the handler looks up "URL"
        // annotations at that single offset. It keeps the last one whose end lies past the offset,
        // which drops a link that merely ends there. Taps on labels, separators or the character
        // just after a link therefore do nothing.
        ClickableText(
            text = privacyText,
            modifier = Modifier
                .padding(horizontal = ThemeDefaults.defaultStyle.horizontalPadding)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            onClick = { offset: Int ->
                val annotation = privacyText
                    .getStringAnnotations("URL", offset, offset)
                    .lastOrNull { offset < it.end }
                if (annotation != null) {
                    // The annotation item is the raw URL string that was passed to appendSdkItem.
                    onUrl(annotation.item)
                }
            }
        )
    }

    /**
     * Writes one SDK block: the name, purpose and collected data, each followed by a blank line,
     * then a link label and the URL itself. Only the URL characters carry the link annotation and
     * the blue style.
     */
    private fun AnnotatedString.Builder.appendSdkItem(
        sdkName: String,
        usage: String,
        scope: String,
        url: String
    ) {
        append("SDK名称：")
        append(sdkName)
        append("\n\n")
        append("使用目的：")
        append(usage)
        append("\n\n")
        append("涉及个人信息：")
        append(scope)
        append("\n\n")
        append("SDK隐私政策/官网链接：")

        // 超链接仅文本可点，指向目标隐私链接
        pushStringAnnotation(tag = "URL", annotation = url)
        // The "URL" annotation was pushed before this style, so it is the outer entry on the
        // builder's stack.
        val linkStyle = SpanStyle(color = Color.Blue)
        val index = pushStyle(linkStyle)
        append(url)
        // pop(index) closes the blue style and the following pop() closes the URL annotation.
        // Without both, the separator and every later block would stay blue and clickable, and
        // would open this URL.
        pop(index)
        pop()

        // 段落分隔
        append("\n\n\n")
    }
}
