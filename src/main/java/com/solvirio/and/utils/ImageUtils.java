/*
 * Converts images between Bitmap, JPEG/PNG bytes, Base64 text, files, resource Uris and picker
 * results. comp and convertPhotoToByte both follow the same order: decode the bounds first, pick
 * an inSampleSize, decode the smaller bitmap, then encode it. comp also runs compressImage
 * afterwards. Each method is static and stateless.
 */
package com.solvirio.and.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

import com.blankj.utilcode.util.LogUtils;

public class ImageUtils {
    /**
     * Re-encodes as JPEG, lowering quality until the output is at most 100 KB. The loop encodes at
     * the current quality before lowering it by 5, so the qualities tried are 100, 100, 95, 90 and
     * so on. It stops once quality reaches 0, and the last encode is then at quality 5. The check
     * uses integer KB, so up to 102399 bytes counts as 100.
     */
    private static byte[] compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;

        //循环判断如果压缩后图片是否大于100kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > 100 && quality > 0) {
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 5;//每次都减少5
            Log.e("BitmapFactory1", "comp: " + image.getByteCount());
        }
        return baos.toByteArray();
    }

    /**
     * Resizes and compresses in stages. It first encodes to JPEG, and re-encodes at quality 50 if
     * the result is over 1024 KB. It then reads only the bounds, picks a sample size that fits a
     * 480x800 box, decodes the smaller bitmap, and hands it to compressImage.
     */
    public static byte[] comp(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (baos.toByteArray().length / 1024 > 1024) {//判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos);//这里压缩50%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decoding returns no bitmap and only fills outWidth and
        // outHeight.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
//      缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // Examples: 1920x1080 is landscape and wider than 480, so be = (int)(1920/480) = 4.
        // 1080x2400 is portrait, so be = (int)(2400/800) = 3. A square image matches neither
        // branch and keeps be = 1. The decoder rounds a non-power-of-two sample size down to a
        // power of two.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;//设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        //压缩好比例大小后再进行质量压缩
        return compressImage(bitmap);
    }

    /**
     * 返回uri
     **/
    public static String getResourcesUri(Context context, int id) {
        Resources resources = context.getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" +
                resources.getResourcePackageName(id) +
                "/" +
                resources.getResourceTypeName(id) +
                "/" +
                resources.getResourceEntryName(id);

        return uriPath;
    }


    /**
     * bitmap转化为byte[]
     */
    public static byte[] getBytesByBitmap(Bitmap bitmap) {
        // The result is raw pixel memory, not an encoded image. A 100x100 ARGB_8888 bitmap gives
        // 40000 bytes. Width, height and config are not included, so rebuilding the bitmap needs
        // them from elsewhere.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    /**
     * Returns JPEG bytes at quality 100 as Base64 text. With Base64.DEFAULT, line breaks are
     * inserted. A null bitmap, or an IOException, returns null.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    //计算图片的缩放值
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // halves at or above the requested sizes.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    //图片路径转Base64字节
    public static byte[] convertPhotoToByte(String photoPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(options, 315, 210);
        Bitmap oldphoto = BitmapFactory.decodeFile(photoPath, options);
        // A missing or undecodable file gives null, as bitmapToBase64 does for a null bitmap.
        if (oldphoto == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        oldphoto.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] photoBytes = Base64.encode(baos.toByteArray(), Base64.DEFAULT);
        return photoBytes;
    }

    //根据绝对路径获取图片
    public static Bitmap GetLocalBitmap(String url) {
        // If the file cannot be opened, the exception is only printed and fis stays null when it
        // reaches the decode call.
        FileInputStream fis = null;
        Bitmap bitmap = null;
        try {
            fis = new FileInputStream(url);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        bitmap = BitmapFactory.decodeStream(fis);
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    //通过intent传递相片资源，给image控件赋值
    public static Bitmap getPhotoBitmap(Intent intent, Context context) {
        Bitmap bitmap = null;
        Uri uri = intent.getData();
        // The log runs before the null check. A null Uri logs the text "null".
        LogUtils.e("-------------------", new File(String.valueOf(uri)).getPath());
        if (uri != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri); //这里传入context即可获取到contentResolver对象，从而获取到ContentResolver的对象
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                bitmap = bundle.getParcelable("data");
            }
        }
        return bitmap;
    }

    //通过uri获取拍照的图片
    public static Bitmap getTakePhotoBitmap(Uri uri, Context context) {
        Bitmap bitmap = null;
        LogUtils.e("-------------------", new File(String.valueOf(uri)).getPath());
        if (uri != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri); //这里传入context即可获取到contentResolver对象，从而获取到ContentResolver的对象
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    //将bitmap转换成String
    public static String convertIconToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect here. Pair this with
        // convertStringToIcon to round-trip a bitmap through text.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] appicon = baos.toByteArray();// 转为byte数组
        return Base64.encodeToString(appicon, Base64.DEFAULT);

    }

    //将String转换成bitmap
    public static Bitmap convertStringToIcon(String st) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(st, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
