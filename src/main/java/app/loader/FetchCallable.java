package app.loader;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Callable;

import request.Request;

/**
 * Raw Callable: call returns the String from RequestExecutor.execute typed as Object, so callers
 * must cast.
 */
public final class FetchCallable implements Callable {
    public final Request request;
    public final Context context;
    public final HashMap params;

    public FetchCallable(Request request, Context context, HashMap params) {
        this.request = request;
        this.context = context;
        this.params = params;
    }

    public String fetch() throws Exception {
        return RequestExecutor.execute(request, context, params);
    }

    /**
     * Computes a result, or throws an exception if unable to do so.
     *
     * @return computed result
     * @throws Exception if unable to compute a result
     */
    @Override
    public Object call() throws Exception {
        // Exceptions from the request pass out of call unchanged.
        return fetch();
    }
}
