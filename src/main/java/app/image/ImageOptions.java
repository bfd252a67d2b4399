/*
 * Carries image display options built through a chained Builder. Of the builder's four values, the
 * built object keeps only the loading and error image resources, exposed through getters. Builder
 * values not set stay at int's default of 0.
 */
package app.image;

public class ImageOptions {
    /**
     * 加载中占位图
     */
    public final int loadingRes;
    /**
     * 加载失败时显示的图片
     */
    public final int errorRes;


    /**
     * Reads the builder at construction time; later builder changes do not affect this object.
     */
    public ImageOptions(Builder builder) {
        int memoryCacheSize = builder.memoryCacheSize;
        this.loadingRes = builder.loadingRes;
        this.errorRes = builder.errorRes;
    }

    public int getLoadingRes() {
        return loadingRes;
    }

    public int getErrorRes() {
        return errorRes;
    }

    /**
     * Each setter returns the builder so calls can be chained before build().
     */
    public static class Builder {
        public int errorRes;
        public int loadingRes;
        public int memoryCacheSize;
        public int diskCacheSize;

        public ImageOptions build() {
            return new ImageOptions(this);
        }

        /**
         * 设置图片加载时占位图
         */
        public Builder setLoadingRes(int loadingRes) {
            this.loadingRes = loadingRes;
            return this;
        }

        /**
         * 设置图片出错时显示的图片
         */
        public Builder setErrorRes(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        /**
         * 设置内存缓存大小
         */
        public Builder setMemoryCacheSize(int memoryCacheSize) {
            this.memoryCacheSize = memoryCacheSize;
            return this;
        }


        /**
         * 设置磁盘缓存大小
         */
        public Builder setDiskCacheSize(int diskCacheSize) {
            this.diskCacheSize = diskCacheSize;
            return this;
        }
    }
}
