package com.solvirio.and.net.download;

/**
 * 用于监听请求过程中的进度
 */

public interface ProgressListener {
    /**
     * 请求的结果的任何进度
     *
     * @param bytesRead     读取的字节数
     * @param contentLength 内容长度 总大小
     * @param done          是否读完所有内容
     */
    void onProgress(long bytesRead, long contentLength, boolean done);
}
