/*
 * Turns any Throwable from a request into a ResponeThrowable that carries a numeric code and a
 * Chinese message for the user. handleException logs the throwable and then tests its type in a
 * fixed order: Retrofit HTTP errors, ServerException, JSON parse errors, connection failures, TLS
 * handshake failures, and finally everything else. The first match picks the code from ERROR and
 * sets the text. ServerException is the only case that keeps the thrower's own code and message.
 */
package com.solvirio.and.net.common;

import util.LogUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 描述: 异常处理类
 */

public class ExceptionHandle {

    private static final int UNAUTHORIZED = 401;//未认证错误
    private static final int FORBIDDEN = 403;//权限不允许
    private static final int NOT_FOUND = 404;//错误找不到
    private static final int REQUEST_TIMEOUT = 408;//请求超时
    private static final int INTERNAL_SERVER_ERROR = 500;//服务器内部错误
    private static final int BAD_GATEWAY = 502;//无效的请求
    private static final int SERVICE_UNAVAILABLE = 503;//服务器挂了
    private static final int GATEWAY_TIMEOUT = 504;//网关超时

    public static ResponeThrowable handleException(Throwable e) {
        LogUtils.logInfo("tag", "e.toString = " + e.toString());
        if (e instanceof HttpException) {//HTTP 错误
            HttpException httpException = (HttpException) e;
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            // Every status code reaches the default branch, so a 401 and a 504 both give
            // HTTP_ERROR with the same text.
            switch (httpException.code()) {
                default:
                    ex.message = "网络错误";  //均视为网络错误
                    break;

            }
            return ex;
        } else if (e instanceof ServerException) {   //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // This is the one branch whose code comes from the exception rather than from ERROR,
            // and its message is copied unchanged.
            ResponeThrowable ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException) {
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误"; //均视为解析错误
            return ex;
        } else if (e instanceof ConnectException) {
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";  //均视为网络错误
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else {
            // Anything unmatched lands here with code 1000. For example, a SocketTimeoutException
            // is not a ConnectException, so it ends up in this branch.
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
            return ex;
        }
    }

    /**
     * 约定异常
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
    }

    /**
     * The original throwable becomes the cause, so getMessage() returns the cause's toString().
     * The mapped text is held only in the public message field, so callers must read ex.message to
     * get it.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    /**
     * handleException reads the code and message fields directly.
     */
    class ServerException extends RuntimeException {
        int code;
        String message;
    }
}
