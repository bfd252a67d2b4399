/*
 * ioTransformer checks BasicResponse items but leaves the callback thread to the caller.
 * mainTransformer and its alias applySchedulers switch threads without any result check. Both
 * ktApiTransformer forms end in XApi.ktApiTransformer.
 */
package app.network

import com.allavex.common.base.BasicResponse
import com.solvirio.and.net.XApi
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** 接口调用的线程切换和结果检查。 */
object ApiTransformer {

    /** 在 io 线程请求；success 为 false 的返回变成 ApiException（带 resultCode 和 resultMsg），交给 onError */
    @JvmStatic
    fun <T> ioTransformer(): FlowableTransformer<T, T> =
        FlowableTransformer { it.subscribeOn(Schedulers.io()).map { r -> if (r is BasicResponse<*>) XApi.ktApiTransformer(r); r } }

    /** 在主线程回调（未指定请求线程时在 io 线程请求） */
    @JvmStatic
    fun <T> mainTransformer(): FlowableTransformer<T, T> =
        FlowableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    /**
     * Same as mainTransformer, so it does no success check.
     */
    @JvmStatic
    fun <T> applySchedulers(): FlowableTransformer<T, T> = mainTransformer()

    /** success 为 false 时抛出 ApiException，否则原样返回 */
    fun <T : BasicResponse<*>> ktApiTransformer(response: T): T = XApi.ktApiTransformer(response)
}

/**
 * Top-level form, callable from Kotlin without the object name.
 */
fun <T : BasicResponse<*>> ktApiTransformer(response: T): T = ApiTransformer.ktApiTransformer(response)
