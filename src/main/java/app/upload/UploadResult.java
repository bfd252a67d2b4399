/*
 * Mutable upload state sent to subscribers: the URL, set before the upload starts, and the
 * uploaded flag, set on success.
 */
package app.upload;

public class UploadResult {
    public String url;
    public boolean uploaded;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setFileName(String fileName) {
    }

    public void setProgress(double progress) {
    }
}
