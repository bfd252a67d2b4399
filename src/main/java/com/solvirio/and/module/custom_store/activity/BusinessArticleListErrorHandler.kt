/*
 * Shows a short toast with the message of any error that reaches this RxJava error consumer.
 */
package com.solvirio.and.module.custom_store.activity

import com.blankj.utilcode.util.ToastUtils
import io.reactivex.functions.Consumer

internal object BusinessArticleListErrorHandler : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        ToastUtils.showShort(throwable!!.message)
    }
}
