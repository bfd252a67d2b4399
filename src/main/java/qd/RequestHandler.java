/*
 * A pair of hooks that SchedulerUtils wraps in a single interceptor. The returned request is the
 * one sent, and the returned response is the one passed on.
 */
package qd;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 每个请求发出前、收到响应后的回调。
 */
public interface RequestHandler {

    Request onBeforeRequest(Request request, Interceptor.Chain chain);

    Response onAfterRequest(Response response, Interceptor.Chain chain);
}
