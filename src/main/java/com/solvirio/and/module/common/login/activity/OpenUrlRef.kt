/*
 * Wraps the activity as a URL callback that forwards each URL to openUrl.
 */
package com.solvirio.and.module.common.login.activity

class OpenUrlRef(private val activity: ProtocolActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        activity.openUrl(url)
    }
}
