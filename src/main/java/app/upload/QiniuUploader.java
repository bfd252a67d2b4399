package app.upload;

import af.d_2;

import android.util.Log;

import app.download.c_2;
import app.download.k_2;
import app.download.l_2;
import app.download.m_2;
import app.download.o_2;
import app.download.p_2;

import org.json.JSONObject;

import ui.f_2;
import ui.g_2;
import ui.h_2;

/**
 * isCancelled is volatile, so a flag set from another thread is seen by the cancellation callbacks
 * handed to every upload.
 */
public class QiniuUploader implements UploadApi {
    public o_2 uploadManager;
    public volatile boolean isCancelled = false;

    public QiniuUploader() {
        initUploadManager();
    }

    @Override
    public f_2<UploadResult> uploadFile(String filePath, String fileName, String linkAddress, String token) {
        // The url is plain concatenation, so linkAddress must end with its own separator. "base/"
        // + "a.jpg" gives "base/a.jpg".
        UploadResult result = new UploadResult();
        result.setFileName(fileName);
        result.setUrl(linkAddress + fileName);
        return f_2.g(new h_2<UploadResult>() {
            @Override
            public void a(g_2<UploadResult> emitter) throws Exception {
                uploadManager.e(filePath, fileName, token, new l_2() {
                    @Override
                    public void a(String key, d_2 info, JSONObject response) {
                        Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + response);
                        // On success the same result is emitted once more with uploaded set, and
                        // then the stream completes. On failure the error text is the response,
                        // which may be "null".
                        if (info.m()) {
                            Log.d("uploadFile", "complete: ");
                            result.setUploaded(true);
                            emitter.onNext(result);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Throwable("" + response));
                        }
                    }
                }, new p_2(null, "image/*", false, new m_2() {
                    @Override
                    public void a(String s, double percent) {
                        // The (int) cast truncates, so 42.9 becomes 42. The same result instance
                        // is re-emitted each time, so earlier receivers see later changes.
                        result.setProgress((int) percent);
                        emitter.onNext(result);
                    }
                }, new k_2() {
                    @Override
                    public boolean isCancelled() {
                        return isCancelled;
                    }
                }));
            }
        }, ui.a_2.LATEST)
                .K(rj.a_2.b())
                .y(wi.a_2.a());
    }

    @Override
    public f_2<UploadResult> uploadBytes(byte[] data, String fileName, String linkAddress, String token) {
        UploadResult result = new UploadResult();
        result.setFileName(fileName);
        result.setUrl(linkAddress + fileName);
        // Here success only completes the stream; the last item a subscriber sees is the latest
        // progress emission.
        return f_2.g(emitter -> startUpload(data, fileName, token, result, emitter), ui.a_2.LATEST)
                .K(rj.a_2.b())
                .y(wi.a_2.a());
    }

    /**
     * Runs once, from the constructor. Every upload from this instance shares the resulting
     * manager.
     */
    public void initUploadManager() {
        c_2 config = new c_2.b_2()
                .q(10)
                .t(new ve.a_2())
                .s(true)
                .r(60)
                .p();
        uploadManager = new o_2(config);
    }

    private boolean isUploadCancelled() {
        return isCancelled;
    }

    private void startUpload(byte[] data, String fileName, String token, UploadResult result, g_2 emitter) throws Exception {
        uploadManager.f(data, fileName, token,
                (key, info, response) -> onUploadComplete(result, emitter, key, info, response),
                new p_2(null,
                        "image/*",
                        false,
                        (key, percent) -> onUploadProgress(result, emitter, key, percent),
                        () -> isUploadCancelled()));
    }

    /**
     * The result's uploaded flag is set before completion, so anyone holding the instance sees it.
     */
    public static void onUploadComplete(UploadResult result, g_2 emitter, String key, d_2 info, JSONObject response) {
        if (info.m()) {
            result.setUploaded(true);
            emitter.onComplete();
        } else {
            emitter.onError(new Throwable("" + response));
        }
        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
    }

    public static void onUploadProgress(UploadResult result, g_2 emitter, String key, double percent) {
        result.setProgress((int) percent);
        emitter.onNext(result);
    }
}
