/*
 * Turns picker results into local files and chains each upload behind a freshly requested Qiniu
 * token. A lazily created singleton holds the backend service and a QiniuUploader; uploadUri and
 * uploadString fetch a token, move work to io and results to main, then flatMap the token into an
 * upload, so an error while reading content or a rejected GIF arrives as the stream's onError.
 * getFilesFromIntent stands apart: it copies each picked content Uri into the external cache and
 * returns the copies' paths.
 */
package app.upload;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.allavex.common.base.NetWorkBase;
import com.allavex.common.bean.QiniuTokenBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import com.allavex.common.BaseServiceApi;
import com.blankj.utilcode.util.ConvertUtils;
import org.reactivestreams.Publisher;
import rx.SchedulerUtils;
import io.reactivex.Flowable;

public class UploadHelper {

    public final BaseServiceApi apiService;
    public final UploadApi uploadApi;
    public static UploadHelper instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static UploadHelper getInstance() {
        if (instance == null) {
            synchronized (UploadHelper.class) {
                if (instance == null) {
                    instance = new UploadHelper();
                }
            }
        }
        return instance;
    }

    public UploadHelper() {
        apiService = NetWorkBase.getService(BaseServiceApi.class);
        uploadApi = new QiniuUploader();
    }

    public static List<String> getFilesFromIntent(Context context, Intent data) {
        if (data == null) {
            return Collections.emptyList();
        }

        List<Uri> uriList = new LinkedList<>();
        // The single-selection Uri comes first, then the clip items; nothing is de-duplicated, so
        // a Uri present in both is copied twice.
        if (data.getData() != null) {
            uriList.add(data.getData());
        }
        ClipData clipData = data.getClipData();
        if (clipData == null && uriList.isEmpty()) {
            return Collections.emptyList();
        } else if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                Uri uri = item.getUri();
                if (uri != null) {
                    uriList.add(uri);
                }
            }
        }
        List<String> files = new ArrayList<>(uriList.size());
        try {
            int bufferSize = 8192;
            // File names come from the current millis cast to int and incremented per Uri, so
            // names within one call differ; e.g. now 1000 gives files "1000" and "1001".
            int now = (int)System.currentTimeMillis();
            for (Uri uri : uriList) {
                File file = new File(context.getExternalCacheDir(), Integer.toString(now++));
                try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
                     OutputStream outputStream = new FileOutputStream(file)) {
                    byte[] readBytes = new byte[bufferSize];
                    int readCount;
                    // Copies in 8 KB chunks until read returns -1 at end of stream.
                    while ((readCount = inputStream.read(readBytes)) > 0) {
                        outputStream.write(readBytes, 0, readCount);
                    }
                }
                files.add(file.getAbsolutePath());
            }
        } catch (IOException e) {
            Log.e("FileUploadUtils", "文件选择错误", e);
            return Collections.emptyList();
        }
        return files;
    }

    /**
     * Hands the path to uploadFile with the link address and token taken from the bean.
     */
    private Publisher requestBytesUpload(String filePath, String filename, QiniuTokenBean jsonObject) throws Exception {
        return uploadApi.uploadFile(filePath, filename, jsonObject.getLinkAddress(), jsonObject.getToken());
    }

    private Publisher chainBytesUpload(String filePath, String filename,
                                     Flowable<QiniuTokenBean> tokenObservable) {
        // Starts one upload for each token the token stream emits.
        return tokenObservable.flatMap(jsonObject -> requestBytesUpload(filePath, filename, jsonObject));
    }

    private Publisher requestUriUpload(ContentResolver contentResolver, Uri uri,
                                     String tag,
                                     QiniuTokenBean bean) throws Exception {
        // Closed in the finally block, so the descriptor is released even when the GIF check or
        // the read throws.
        AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        try {
            String type = contentResolver.getType(uri);
            String fileSuffix;
            if (TextUtils.isEmpty(type)) {
                fileSuffix = "";
            } else {
                // The suffix is the MIME subtype, e.g. "image/png" becomes ".png"; a missing type
                // gives no suffix, and any subtype containing "gif" is refused.
                fileSuffix = "." + type.substring(type.indexOf('/') + 1);
                if (fileSuffix.contains("gif")) {
                    throw new IllegalStateException("请勿上传gif动态图片");
                }
            }
            // E.g. tag "12" with type "image/jpeg" gives "androidShop12.jpeg"; the whole content
            // is then read into memory before the upload starts.
            String fileName = "androidShop" + tag + fileSuffix;
            byte[] fileBytes;
            try (InputStream inputStream = descriptor.createInputStream()) {
                fileBytes = ConvertUtils.inputStream2Bytes(inputStream);
            }
            return uploadApi.uploadBytes(fileBytes, fileName, bean.getLinkAddress(), bean.getToken());
        } finally {
            if (descriptor != null) {
                descriptor.close();
            }
        }
    }

    private Publisher chainUriUpload(ContentResolver contentResolver, Uri uri,
                                   String tag, Flowable<QiniuTokenBean> tokenObservable) {
        return tokenObservable.flatMap(tokenBean -> requestUriUpload(contentResolver, uri, tag, tokenBean));
    }

    public Flowable<UploadResult> uploadUri(ContentResolver contentResolver, Uri uri, String tag) {
        return apiService.getQiniuToken()
                .compose(SchedulerUtils.subscribeOnIo())
                .compose(SchedulerUtils.observeOnMain())
                .compose(qiniuTokenBean -> chainUriUpload(contentResolver, uri, tag, qiniuTokenBean));
    }

    public Flowable<UploadResult> uploadString(String filePath, String tag) {
        // The name always ends in ".jpg", whatever the file at filePath contains.
        String filename = "androidShop" + tag + ".jpg";
        return apiService.getQiniuToken()
                .compose(SchedulerUtils.subscribeOnIo())
                .compose(SchedulerUtils.observeOnMain())
                .compose(qiniuTokenBean -> chainBytesUpload(filePath, filename, qiniuTokenBean));
    }
}
