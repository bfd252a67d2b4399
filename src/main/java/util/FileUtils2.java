/*
 * Resolves content and file Uris to filesystem paths, and saves bitmaps into the shared image
 * collection. `getPathFromUri` dispatches on scheme and sends content Uris to `getDocumentPath`.
 * That method decodes three document-provider authorities and otherwise queries the `_data` column
 * through `queryDataColumn`. `saveBitmap` first asks `findImageUri` for an image with the same
 * display name, and only inserts and writes a new PNG when none exists. Query failures in
 * `queryDataColumn`, and failures after the lookup in `saveBitmap`, yield null.
 */
package util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.OutputStream;

public final class FileUtils2 {


    /**
     * A scheme other than content or file, including a null scheme, returns null.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String path = null;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = getDocumentPath(context, uri);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    public static String getDocumentPath(Context context, Uri uri) {
        String path = null;
        // Document Uris are decoded by authority. A document Uri from any other authority leaves
        // the path null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // Media document ids have the form type:id. For example, image:42 gives type image
                // and id 42, which is then looked up by `_id` in the image collection.
                String[] split = documentId.split(":");
                Uri contentUri = null;
                String id = split[1];
                String[] selectionArgs = {id};
                String type = split[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // Only the part after the colon is bound to the `_id=?` selection.
                path = queryDataColumn(context, contentUri, "_id=?", selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                // Download document ids are parsed as a number and appended as the last path
                // segment of the public downloads Uri before querying it.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                path = queryDataColumn(context, contentUri, null, null);
            } else if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];
                // Only the primary volume is mapped. For example, primary:DCIM/a.jpg becomes the
                // external storage directory plus /DCIM/a.jpg, and other volumes return null.
                if ("primary".equalsIgnoreCase(type)) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Content Uris that are not documents are queried directly for their `_data` column.
            path = queryDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }


    /**
     * Reads the `_data` value of the first row only. A null cursor, an empty result or any
     * exception gives null, and the finally block closes the cursor in every case.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        String column = "_data";
        String[] projection = {column};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                path = cursor.getString(index);
            }
        } catch (Exception e) {
            // 查询失败时返回 null
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * 从媒体库中寻找是否已经存在该图片
     */
    public static Uri findImageUri(ContentResolver contentResolver, String displayName) {
        // Matches on the exact display name, sorted by bucket name. The first row's `_id` becomes
        // a content Uri in the external image collection, and no match or a null cursor returns
        // null.
        Cursor cursor = contentResolver.
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{
                                MediaStore.Images.Media.DISPLAY_NAME,
                                MediaStore.Images.Media._ID
                        },
                        MediaStore.Images.Media.DISPLAY_NAME + "=?",
                        new String[]{displayName},
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

        if (cursor == null) {
            return null;
        }

        if (cursor.moveToFirst()) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
            cursor.close();
            return uri;
        } else {
            cursor.close();
        }
        return null;
    }


    /**
     * @param context         上下文
     * @param bitmap          图像
     * @param imageName       图像名(不包含后缀)
     */
    @SuppressWarnings("all")
    public static Uri saveBitmap(Context context,
                                 Bitmap bitmap,
                                 String imageName) {
        final ContentResolver contentResolver = context.getContentResolver();
        // When an image with this display name already exists, its Uri is returned and the bitmap
        // is not written.
        Uri outUri = findImageUri(contentResolver, imageName);

        if (outUri != null) {
            return outUri;
        }

        try {
            // 组装图片详情
            ContentValues contentValues = new ContentValues();
            // 设置图片名称
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
            // 设置图片类型
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // From Android Q on, the file is placed by relative path in Pictures. Earlier versions
            // set an absolute DATA path, so imageName photo gives photo.png in the public Pictures
            // directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            } else {
                contentValues.put(MediaStore.MediaColumns.DATA,
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + imageName + ".png");
            }
            // 插入到媒体库中
            outUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null Uri from insert is returned as null. A null stream returns the inserted Uri
            // without writing image data.
            if (outUri != null) {
                // 根据返回的 outUri 打开输出流
                OutputStream out = contentResolver.openOutputStream(outUri);
                if (out != null) {
                    // The stream is closed even when compression throws. PNG is lossless, so the
                    // quality value 100 has no effect.
                    try {
                        // 压缩为 png 并写入输出流
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                    } finally {
                        out.close();
                    }
                }
            }
            // 注意清除
            contentValues.clear();
            return outUri;
        } catch (Exception tr) {
            // Any exception during insert or writing is logged and becomes a null result, even
            // when insert already succeeded.
            outUri = null;
            Log.e("FileUtils", "saveBitmap:" + tr.getMessage());
        }
        return outUri;
    }

}
