/*
 * Runnable that loads a request's cached response from disk and, when one exists, passes its data
 * and a cache status to the given DataLoader. A new DiskCache is built on each run. Any Throwable
 * is logged and swallowed, so the calling thread never sees a failure.
 */
package app.loader;

import android.content.Context;

import cache.DiskCache;
import log.Logger;
import request.Request;
import response.CacheResponse;

/**
 * Reads the cached response of a request and hands its data to the loader.
 */
public class CacheLoadTask implements Runnable {

    public final DataLoader loader;
    public final Request request;
    public final Context context;

    public CacheLoadTask(DataLoader loader, Request request, Context context) {
        this.loader = loader;
        this.request = request;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            DiskCache cache = new DiskCache();
            CacheResponse cacheResponse = cache.load(request, context);
            if (cacheResponse != null) {
                // Data is stored before the status is set, so the cache status is applied only
                // after the cached data has been stored.
                DataLoader.setCacheData(loader, cacheResponse.getData());
                DataLoader.setStatus(loader, Request.cacheStatus());
            }
        } catch (Throwable e) {
            Logger.error(e);
        }
    }
}
