/*
 * Read-only result envelope for older responses, holding a result code, a message, a success flag
 * and whether that message should be shown.
 */
package com.solvirio.and.net.common;

@Deprecated
public class BasicResponseB<T> {
    private boolean showMsg;
    //错误代码
    private int resultCode;
    //其他提示
    private String resultMsg;
    //业务是否成功
    private boolean success;

    public boolean isShowMsg() {
        return showMsg;
    }

    /**
     * MySubscriberB treats the value 102 here as an expired login.
     */
    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public boolean isSuccess() {
        return success;
    }
}
