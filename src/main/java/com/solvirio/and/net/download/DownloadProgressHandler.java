/*
 * Moves download progress onto the main thread. sendMessage wraps each ProgressBean in a message
 * for a handler bound to the main looper, and handleMessage unpacks such messages into onProgress.
 */
package com.solvirio.and.net.download;

import android.os.Looper;
import android.os.Message;

/**
 * 下载
 */

public abstract class DownloadProgressHandler extends ProgressHandler {
    private static final int DOWNLOAD_PROGRESS = 1;
    /**
     * Each instance gets its own handler on the main looper, whichever thread creates it.
     */
    protected ResponseHandler mHandler = new ResponseHandler(this, Looper.getMainLooper());

    @Override
    protected void sendMessage(ProgressBean progressBean) {
        mHandler.obtainMessage(DOWNLOAD_PROGRESS, progressBean).sendToTarget();
    }

    @Override
    protected void handleMessage(Message message) {
        // Messages with any other what value are ignored.
        if (message.what == DOWNLOAD_PROGRESS) {
            ProgressBean progressBean = (ProgressBean) message.obj;
            onProgress(progressBean.getBytesRead(), progressBean.getContentLength(), progressBean.isDone());
        }
    }
}
