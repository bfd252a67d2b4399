/*
 * Callbacks a download reports through: the body on success, integer progress, an error text, and
 * completion.
 */
package com.solvirio.and.net.download;

import okhttp3.ResponseBody;

/**
 * 描述: 下载回调
 */

public interface DownloadListener {
    public void onSuccess(ResponseBody responseBody);
    public void onProgress(int progress);
    public void onFail(String errorInfo);
    public void onComplete();
}
