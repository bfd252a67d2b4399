package com.solvirio.and.utils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import com.blankj.utilcode.util.ToastUtils

/**
 * Shows the message of an uncaught coroutine exception as a short toast.
 */
val exceptionToastHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    // Only runs for exceptions that reach the handler uncaught, which is when it is installed in a
    // root launched coroutine's context.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ToastUtils.showShort(exception.message)
    }
}
