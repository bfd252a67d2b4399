/*
 * Uploads a file path or a byte array to Qiniu storage and reports progress and completion through
 * an RxJava Flowable. Both methods build one UploadResult whose URL is linkAddress followed by the
 * file name, start the put only when subscribed on the io scheduler, and deliver events on the
 * Android main thread. One UploadManager, configured at construction against the backend's host,
 * and one volatile cancel flag are shared by every upload of the instance.
 */
package app.upload;

import com.qiniu.android.http.ResponseInfo;

import android.util.Log;

import com.qiniu.android.common.FixedZone;
import com.allavex.common.base.NetWorkBase;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class QiniuUploader implements UploadApi {
    public UploadManager uploadManager;
    /**
     * Read by each upload's cancellation signal from the uploader's threads, hence volatile; the
     * shown code never resets it, so once true every later upload on this instance also reports
     * cancelled.
     */
    public volatile boolean isCancelled = false;

    public QiniuUploader() {
        initUploadManager();
    }

    @Override
    public Flowable<UploadResult> uploadFile(String filePath, String fileName, String linkAddress, String token) {
        // Built once per call, before subscription; e.g. linkAddress "base/" and fileName "a.jpg"
        // give url "base/a.jpg". Every subscription to the returned Flowable shares and mutates
        // this one object, and it is re-emitted on each progress callback.
        UploadResult result = new UploadResult();
        result.setFileName(fileName);
        result.setUrl(linkAddress + fileName);
        return Flowable.create(new FlowableOnSubscribe<UploadResult>() {
            @Override
            public void subscribe(FlowableEmitter<UploadResult> emitter) throws Exception {
                uploadManager.put(filePath, fileName, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + response);
                        // On success the result is emitted once more with uploaded set, then the
                        // stream completes; any failure becomes onError carrying the response JSON
                        // as text.
                        if (info.isOK()) {
                            Log.d("uploadFile", "complete: ");
                            result.setUploaded(true);
                            emitter.onNext(result);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Throwable("" + response));
                        }
                    }
                }, new UploadOptions(new java.util.HashMap<String, String>(), "image/*", false, new UpProgressHandler() {
                    @Override
                    public void progress(String s, double percent) {
                        // The cast to int drops the fraction of the reported value.
                        result.setProgress((int) percent);
                        emitter.onNext(result);
                    }
                }, new UpCancellationSignal() {
                    @Override
                    public boolean isCancelled() {
                        return isCancelled;
                    }
                }));
            }
        }, io.reactivex.BackpressureStrategy.LATEST)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<UploadResult> uploadBytes(byte[] data, String fileName, String linkAddress, String token) {
        UploadResult result = new UploadResult();
        result.setFileName(fileName);
        result.setUrl(linkAddress + fileName);
        // Same flow as uploadFile, but the put is delegated to startUpload and success goes
        // through onUploadComplete, which completes without a final onNext.
        return Flowable.<UploadResult>create(emitter -> startUpload(data, fileName, token, result, emitter), io.reactivex.BackpressureStrategy.LATEST)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public void initUploadManager() {
        // The file store is reached on the backend's host (the api.url setting), not by zone lookup.
        String base = NetWorkBase.getBaseUrl();
        String host = base.replaceFirst("^https?://", "").replaceFirst("/.*$", "");
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)
                .zone(new FixedZone(new String[]{host}))
                .useHttps(base.startsWith("https"))
                .responseTimeout(60)
                .build();
        uploadManager = new UploadManager(config);
    }

    private boolean isUploadCancelled() {
        return isCancelled;
    }

    private void startUpload(byte[] data, String fileName, String token, UploadResult result, FlowableEmitter emitter) throws Exception {
        uploadManager.put(data, fileName, token,
                (key, info, response) -> onUploadComplete(result, emitter, key, info, response),
                new UploadOptions(new java.util.HashMap<String, String>(),
                        "image/*",
                        false,
                        (key, percent) -> onUploadProgress(result, emitter, key, percent),
                        () -> isUploadCancelled()));
    }

    /**
     * Static, so it touches only its arguments; the response is logged after the stream has been
     * completed or failed.
     */
    public static void onUploadComplete(UploadResult result, FlowableEmitter emitter, String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            result.setUploaded(true);
            emitter.onComplete();
        } else {
            emitter.onError(new Throwable("" + response));
        }
        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
    }

    public static void onUploadProgress(UploadResult result, FlowableEmitter emitter, String key, double percent) {
        result.setProgress((int) percent);
        emitter.onNext(result);
    }
}
