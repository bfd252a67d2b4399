/*
 * Provides one shared coroutine exception handler that shows each uncaught exception's message
 * through ToastUtils2.showMessage.
 */
package util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object CoroutineErrorHandler {
    val handler : CoroutineExceptionHandler = ExceptionLogger(CoroutineExceptionHandler)
}

/**
 * Registered under the CoroutineExceptionHandler key, so coroutine contexts look it up as their
 * handler.
 */
private class ExceptionLogger(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ToastUtils2.showMessage(exception.message)
    }
}
