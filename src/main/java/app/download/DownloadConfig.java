/*
 * Holds download settings copied from a mutable Builder when build() is called. The constructor
 * fills two defaults: a generated file name scheme when none is given, and a DefaultDispatcher
 * when no dispatcher is set, so dispatcher is never null afterwards. Builder defaults are a 2 MiB
 * buffer, a 4 MiB maximum, connect timeout 90, one thread, a 500 ms progress interval, resume
 * allowed, caching on, logging off and 3 retries. requestHeaders is the only field that can be
 * reassigned after construction.
 */
package app.download;

import java.io.File;

import dispatch.DefaultDispatcher;
import dispatch.Dispatcher;
import net.CookieStore;
import net.RequestHeaders;

/**
 * 下载配置
 * <p/>
 * 包含了下载中用到的一些配置选项。
 */
public final class DownloadConfig {
    public final Dispatcher dispatcher;
    public final CacheSettings handler;
    public final FileNameGenerator fileNameGenerator;
    public RequestHeaders requestHeaders;
    public final CookieStore cookies;
    public final boolean useCache;
    public final boolean logEnabled;
    public final int retryCount;
    public final int bufferSize;
    public final int maxBufferSize;
    public final int connectTimeout;
    public final int threadCount;
    public final int progressIntervalMs;
    public final boolean allowResume;

    public DownloadConfig(Builder builder) {
        this.bufferSize = builder.bufferSize;
        this.maxBufferSize = builder.maxBufferSize;
        this.connectTimeout = builder.connectTimeout;
        this.handler = builder.handler;
        this.fileNameGenerator = resolveFileNameGenerator(builder.fileNameGenerator);
        this.threadCount = builder.threadCount;
        this.progressIntervalMs = builder.progressIntervalMs;
        this.allowResume = builder.allowResume;
        this.cookies = builder.cookies;
        this.useCache = builder.useCache;
        this.logEnabled = builder.logEnabled;
        this.retryCount = builder.retryCount;
        this.requestHeaders = builder.requestHeaders;
        // Guarantees a dispatcher, which BaseDownloadTask.loadSegments and run depend on.
        this.dispatcher = builder.dispatcher != null ? builder.dispatcher : new DefaultDispatcher();
    }

    public final FileNameGenerator resolveFileNameGenerator(FileNameGenerator fileNameGenerator) {
        if (fileNameGenerator == null) {
            return new FileNameGenerator() {
                @Override
                public String generate(String zipFullName, File finalFile) {
                    // Joins the given name and the reversed absolute path with "_._"; for "a.zip"
                    // and /data/x the result is "a.zip_._x/atad/".
                    return zipFullName + "_._" + new StringBuffer(finalFile.getAbsolutePath()).reverse();
                }
            };
        }
        return fileNameGenerator;
    }


    public static class Builder {
        public Dispatcher dispatcher = null;
        public CacheSettings handler = null;
        public FileNameGenerator fileNameGenerator = null;
        public RequestHeaders requestHeaders;
        public CookieStore cookies = null;
        public boolean useCache = true;
        /**
         * 2 * 1024 * 1024 = 2097152, and the maximum below is 4194304.
         */
        public int bufferSize = 2 * 1024 * 1024;
        public int maxBufferSize = 4 * 1024 * 1024;
        public int connectTimeout = 90;
        public int readTimeout = 60;
        public int threadCount = 1;
        public int progressIntervalMs = 500;
        public boolean allowResume = true;
        public boolean logEnabled = false;
        public int retryCount = 3;

        /**
         * Copies the builder's values at call time, so later builder changes do not affect an
         * already built config.
         */
        public DownloadConfig build() {
            return new DownloadConfig(this);
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setUseCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        public Builder setDispatcher(Dispatcher dispatcher) {
            this.dispatcher = dispatcher;
            return this;
        }
    }
}
