/*
 * Runs a download in two phases: run() asks the dispatcher to fetch for the request, and on a zero
 * code loads segments through resolveStart and hands over to the subclass's startDownload, while
 * any other outcome goes straight to finish. Segments are the dispatcher's query entries wrapped
 * as SourceSegment and kept only if isValid, and segmentIndex marks the one in use. Results gather
 * in cachedResult through appendResult and are flushed into resultBuffer by retryNext or finish.
 * finish reports through the callback, then nulls both result holders.
 */
package app.download;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

import dispatch.Dispatcher;
import dispatch.Entry;
import dispatch.EntryList;
import net.Response;
import result.ResultBuffer;
import result.TaskResult;
import source.SourceSegment;
import transfer.Segment;

public abstract class BaseDownloadTask implements Runnable {
    /**
     * Starts with a null argument; loadSegments later points its segments at the same list this
     * task uses.
     */
    public ResultBuffer resultBuffer = new ResultBuffer(null);
    public final Callback callback;
    public final File file;
    public final byte[] data;
    public final String fileName;
    public final String url;
    public final TaskOptions config;
    public final DownloadRequest request;
    public final DownloadConfig taskConfig;
    /**
     * Result of the current segment attempt; appendResult merges into it, and retryNext or finish
     * moves it into resultBuffer.
     */
    public TaskResult cachedResult;
    public final CacheSettings cacheSettings;
    public final String tag;

    /**
     * 重置当前下载块下标
     */
    public final void reset() {
        // Only the index is reset; the segments list is left as it is.
        segmentIndex = 0;
    }

    /**
     * 加入下载的块。
     *
     * @param segment 新加入的块会被放到数组最前面中
     */
    public final void addSegmentFirst(Segment segment) {
        // Inserting at 0 shifts the others right, so getFirstSegment returns this one; segments
        // must already be non-null, which it only is after a successful loadSegments.
        segments.add(0, segment);
    }

    /**
     * 向下载任务新增切片(分块)
     */
    public void addSegment(Entry segment) {
        // A null entry is ignored rather than wrapped.
        if (segment == null) {
            return;
        }

        // Unlike loadSegments, no isValid check is made before inserting.
        SourceSegment seg = new SourceSegment();
        seg.setSource(segment);
        addSegmentFirst(seg);
    }

    /**
     * 加载可用的下载块，成功返回 0，否则返回 -1
     */
    public int resolveStart() {
        // run passes the -1 to Response.fromCode when no segment is usable.
        return loadSegments() ? 0 : -1;
    }

    /**
     * 检查可用的下载块
     */
    public final boolean loadSegments() {
        // Without a dispatcher the existing segments list is left untouched.
        if (taskConfig == null || taskConfig.dispatcher == null) {
            return false;
        }

        EntryList data = taskConfig.dispatcher.query(this.request);

        // An empty or null query result also returns false and keeps the previous segments.
        if (data == null || data.entries == null || data.entries.size() == 0) {
            return false;
        }

        ArrayList<Entry> t = data.entries;
        ArrayList<Segment> list = new ArrayList<>();
        for (Entry entry : t) {
            SourceSegment segment = new SourceSegment();
            segment.setSource(entry);
            if (segment.isValid()) {
                list.add(segment);
            }
        }

        // One list is shared by the task and resultBuffer, and segmentIndex is not reset; for
        // example, 3 entries with one invalid give a list of 2 and a true result.
        this.segments = list;
        this.resultBuffer.segments = list;
        return this.segments!= null && this.segments.size() > 0;
    }

    /**
     * 选下一个进行下载
     *
     * @return 是否继续进行重选
     */
    public boolean advance() {

        if (this.segments == null) {
            return false;
        }

        // The check and the increment share the lock with getCurrentSegment so the index never
        // passes the end; with 3 segments and index 2, nextIndex 3 fails and the index stays at 2.
        boolean hasNext = false;
        synchronized (this) {
            int nextIndex = segmentIndex + 1;
            if (nextIndex < segments.size()) {
                segmentIndex = nextIndex;
                hasNext = true;
            }
        }
        return hasNext;
    }

    /**
     * 重试下一个块
     *
     * @return 是否成功
     */
    public boolean retryNext() {
        // The failed attempt's result is flushed first so it is not merged into the next segment's
        // result.
        if (this.cachedResult != null) {
            this.resultBuffer.add(this.cachedResult);
            this.cachedResult = null;
        }
        // startDownload runs only when another segment exists; on false the caller decides how to
        // finish.
        boolean ret = advance();
        if (ret) {
            startDownload();
        }
        return ret;
    }

    @Override
    public void run() {
        // Requires taskConfig and its dispatcher to be non-null, since neither is checked here.
        taskConfig.dispatcher.fetch(request, new Dispatcher.Callback() {
            @Override
            public void onResult(int code, Response response, TaskResult result) {
                //应该先加入结果
                resultBuffer.add(result);

                // The fetch result is buffered before branching, so it is included on both success
                // and failure.
                if (code == 0) {
                    int ret = resolveStart();
                    if (ret == 0) {
                        startDownload();
                    } else {
                        finish(Response.fromCode(ret, null), null);
                    }
                } else {
                    finish(response, response.json);
                }
            }
        });

    }

    public abstract void startDownload();

    /**
     * The first result is stored as is; later ones are merged into it.
     */
    public void appendResult(TaskResult ret_in) {
        if (ret_in != null) {
            if (cachedResult == null) {
                cachedResult = ret_in;
            } else {
                cachedResult.merge(ret_in);
            }
        }
    }

    public void finish(Response response, JSONObject jo) {
        // The null check covers a second finish after resultBuffer has been cleared.
        if (cachedResult != null && resultBuffer != null) {
            resultBuffer.add(cachedResult);
        }
        if (callback != null) {
            callback.onComplete(response, url, resultBuffer, jo);
        }
        // Cleared after the callback so the callback still receives the filled buffer.
        resultBuffer = null;
        cachedResult = null;
    }


    public BaseDownloadTask(byte[] data, final String url, final String fileName, final DownloadRequest request,
                            TaskOptions config, DownloadConfig taskConfig, Callback callback) {
        // No file, cache settings or tag on this path; the download source is the byte array.
        this(null, data, fileName, url, request, config, taskConfig, null, null, callback);
    }


    public BaseDownloadTask(final File file, final String url, final DownloadRequest request,
                            TaskOptions config, DownloadConfig taskConfig,
                            CacheSettings cacheSettings, String tag, Callback callback) {
        // file must be non-null because its name becomes the task's fileName.
        this(file, null, file.getName(), url, request, config, taskConfig, cacheSettings, tag, callback);
    }

    public BaseDownloadTask(final File file, byte[] data, final String fileName, final String url, final DownloadRequest request,
                            TaskOptions config, DownloadConfig taskConfig,
                            CacheSettings cacheSettings, String tag, Callback callback) {
        this.file = file;
        this.data = data;
        // A null name becomes "?" so later code always has a non-null fileName.
        this.fileName = fileName == null ? "?" : fileName;
        this.url = url;
        this.request = request;
        // Null options fall back to TaskOptions.defaultOptions().
        this.config = config == null ? TaskOptions.defaultOptions() : config;
        this.taskConfig = taskConfig;
        this.cacheSettings = cacheSettings;
        this.tag = tag;
        this.callback = callback;
        this.reset();
    }

    /**
     * 可用的下载块
     */
    public ArrayList<Segment> segments;

    /**
     * 当前下载块的下标
     */
    public int segmentIndex;

    public Segment getFirstSegment() {

        // Returns null both before loading and for an empty list.
        if (segments == null || segments.size() == 0) {
            return null;
        }

        return segments.get(0);
    }

    public Segment getCurrentSegment() {
        if (segments == null) {
            return null;
        }

        synchronized (this) {
            // An index at or past the end yields null instead of an exception.
            return segmentIndex < segments.size() ? segments.get(segmentIndex) : null;
        }
    }

    public static interface Callback {
        /**
         * 下载任务回调
         *
         * @param url      地址
         */
        void onComplete(Response response, String url, ResultBuffer rs, JSONObject jo);
    }

    public TaskResult getCachedResult() {
        return cachedResult;
    }

}
