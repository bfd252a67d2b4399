/*
 * Contract for uploading a file path or byte array, streaming UploadResult progress and completion
 * events.
 */
package app.upload;

import io.reactivex.Flowable;

public interface UploadApi {
    Flowable<UploadResult> uploadFile(String filePath, String fileName, String linkAddress, String token);

    Flowable<UploadResult> uploadBytes(byte[] data, String fileName, String linkAddress, String token);
}
