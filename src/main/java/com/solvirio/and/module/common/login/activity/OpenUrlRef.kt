package com.solvirio.and.module.common.login.activity

/**
 * Function wrapper handing each URL to the activity's openUrl.
 */
class OpenUrlRef(private val activity: ProtocolActivity) : kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    override fun invoke(url: String) {
        activity.openUrl(url)
    }
}
