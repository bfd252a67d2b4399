package com.solvirio.and.services

import android.content.Intent
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.solvirio.and.start.Device

/** Logs in through the app's login screens to the main screen (password 123456, as the demo accounts have). */
fun Device.logIn(phone: String) {
    launch(Intent().setClassName(ApplicationProvider.getApplicationContext<android.app.Application>(),
        "com.solvirio.and.module.common.login.activity.LoginActivity"))
    type("id:client_edt", phone)
    tap("id:tv_login")
    type("id:et_pwd", "123456")
    tap("id:tv_login")
    settleWhile { top.javaClass.simpleName != "MainActivity" }
    check(top.javaClass.simpleName == "MainActivity") { "login of $phone ended on ${top.javaClass.simpleName}" }
}

/** The latest toast's text, also for toasts shown with their own view (utilcode's ToastUtils). */
fun latestToast(): String? {
    val t = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    fun text(v: android.view.View?): String? = (v as? android.widget.TextView)?.text?.toString()
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }
    @Suppress("DEPRECATION")
    return text(t.view) ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
}

/** The Compose semantics nodes of the top screen. */
private fun Device.nodes() = mutableListOf<androidx.compose.ui.semantics.SemanticsNode>().also { out ->
    fun walk(v: android.view.View) {
        if (v is androidx.compose.ui.platform.ViewRootForTest) out += v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        else if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
    }
    walk(top.window.decorView)
}

/** Clicks the Compose button labelled text (where a title reads the same). */
fun Device.tapButton(text: String) {
    nodes().first { n -> n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button &&
        n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.joinToString("") { it.text } == text
    }.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Types into the Compose text field that now holds current. */
fun Device.typeInField(current: String, text: String) {
    nodes().first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.text == current }
        .config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    settle()
}
