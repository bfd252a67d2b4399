package app.upload;

import ui.f_2;

public interface UploadApi {
    /**
     * Callers supply the link prefix and the upload token, fetched beforehand, with every call.
     */
    f_2<UploadResult> uploadFile(String filePath, String fileName, String linkAddress, String token);

    f_2<UploadResult> uploadBytes(byte[] data, String fileName, String linkAddress, String token);
}
