/*
 * Downloads the current segment through a new SegmentDownloader and reports progress to the
 * options' progressHandler, capped at 0.95 and never decreasing. On completion the result is
 * appended, then the task either finishes with success, moves to the next segment when the
 * response allows retrying and taskConfig allows resume, or finishes with the failure. Only the
 * success path posts a progress of 1.
 */
package app.download;

import org.json.JSONObject;

import net.Response;
import progress.ProgressListener;
import result.TaskResult;
import transfer.SegmentDownloader;
import util.MainThread;

/**
 * 下载任务。
 */
public class DownloadTask extends BaseDownloadTask {

    public DownloadTask(byte[] data, String url, String fileName, DownloadRequest request,
                        TaskOptions config, DownloadConfig taskConfig, final Callback callback) {
        super(data, url, fileName, request, config, taskConfig, callback);
    }

    /**
     * Passed to the downloader's start; retries between segments are governed by
     * taskConfig.allowResume instead.
     */
    public boolean allowResume = true;
    public SegmentDownloader downloader;
    /**
     * Highest fraction reported so far; it persists across retries so a new segment starting from
     * fewer bytes does not move the progress back.
     */
    public double progress;

    @Override
    public void startDownload() {
        // Each call, including each retry, replaces the downloader, using the first segment and
        // the segment at segmentIndex.
        this.downloader = new SegmentDownloader(taskConfig, config, this.getFirstSegment(),
                this.getCurrentSegment(), this.url, this.request);

        final ProgressListener progressListener = new ProgressListener() {
            @Override
            public void onProgress(long transferredBytes, long totalBytes) {
                if (DownloadTask.this.config.progressHandler != null) {
                    // 980 of 1000 gives 0.98, capped to 0.95; a later 400 of 1000 gives 0.4, below
                    // progress, so 0.95 is reported again. With totalBytes 0, a positive count
                    // gives Infinity, capped to 0.95, and 0 of 0 gives NaN, which fails both
                    // comparisons and reports the stored progress.
                    double p_tmp = ((double) transferredBytes / (double) totalBytes);
                    if (p_tmp > 0.95) {
                        p_tmp = 0.95;
                    }

                    if (p_tmp > progress) {
                        progress = p_tmp;
                    } else {
                        p_tmp = progress;
                    }

                    DownloadTask.this.config.progressHandler.onProgress(DownloadTask.this.url, p_tmp);
                }
            }
        };

        this.downloader.start(data, this.fileName, this.allowResume, progressListener, new SegmentDownloader.CompleteListener() {
            @Override
            public void onComplete(Response response, TaskResult result, JSONObject jo) {
                // Added before branching so either finish or retryNext moves it into the result
                // buffer.
                DownloadTask.this.appendResult(result);

                if (response.isOk()) {

                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            if (DownloadTask.this.config.progressHandler != null) {
                                DownloadTask.this.config.progressHandler.onProgress(DownloadTask.this.url, 1);
                            }
                        }
                    });

                    DownloadTask.this.finish(response, jo);

                } else if (response.shouldRetry() && DownloadTask.this.taskConfig.allowResume) {
                    // retryNext returns false when no segment is left, and the current failure is
                    // then reported.
                    if (!DownloadTask.this.retryNext()) {
                        DownloadTask.this.finish(response, jo);
                    }

                } else {
                    // Failures that may not be retried, or any failure when taskConfig disallows
                    // resume, end the task at once.
                    DownloadTask.this.finish(response, jo);
                }
            }
        });
    }
}
