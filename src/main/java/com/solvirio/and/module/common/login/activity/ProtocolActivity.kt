/*
 * Shows a policy page in Compose. onCreate reads the isSdk extra once and hands it, with the
 * activity, to PolicyContent, whose result is invoked inside the app theme. The public helpers
 * give that content a title bar whose back arrow finishes the page, the policy text from
 * resources, a browser launch for links and a click handler that closes the page.
 */
package com.solvirio.and.module.common.login.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.core.BaseActivity
import app.imagepicker.ContentWithTheme
import app.imagepicker.TopAppBarWithBack
import com.solvirio.and.R

/**
 * 协议页：隐私政策，或 extra "isSdk" 为 true 时的第三方SDK目录
 */
class ProtocolActivity : BaseActivity() {

    @JvmField
    var ivBack: ImageView? = null

    @JvmField
    var tvTitle: TextView? = null

    @JvmField
    var btnAgree: Button? = null

    @JvmField
    var tvCancel: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when the extra is absent, which gives the privacy policy page.
        val isSdk = intent.getBooleanExtra("isSdk", false)
        setContent {
            ContentWithTheme {
                PolicyContent(this, isSdk)()
            }
        }
    }

    @Composable
    fun ShowTitledPage(title: String) {
        TopAppBarWithBack(title) { finish() }
    }

    fun getPolicyText(): String = getString(R.string.account_privacy_policy_text)

    /** SDK 隐私链接用浏览器打开 */
    fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** 返回、同意、取消都关闭本页；同意时回报 RESULT_OK */
    fun onViewClicked(view: View) {
        if (view.id == R.id.btn_agree) {
            setResult(RESULT_OK)
        }
        finish()
    }
}
