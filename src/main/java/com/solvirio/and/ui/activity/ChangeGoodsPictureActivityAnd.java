/*
 * Lets the user edit a list of goods image paths, passed in and returned under the "goodsImage"
 * extra, shown in a five-column grid with a large cover preview of the first entry. The list
 * always ends with a placeholder resource URI, and tapping that last cell opens a bottom popup to
 * take a photo or pick one from the gallery. Each captured or picked image goes through the system
 * crop activity, and the cropped file's path is inserted into the list. The request codes chain as
 * follows: 1 is camera, then 4 is crop; 2 is gallery, then 3 is crop. Dragging reorders entries,
 * and confirming returns the list without the placeholder.
 */
package com.solvirio.and.ui.activity;

import android.Manifest.permission;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseMvpActivity;

import com.solvirio.and.R;
import com.bumptech.glide.Glide;
import com.zhy.autolayout.AutoLinearLayout;

import adapter.DeletableImageAdapter;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

import com.solvirio.and.popwindow.CustomPopWindow;

import mvp.Presenter;

import com.bumptech.glide.request.RequestOptions;

import resources.ColorHelper;

import util.FileUtils2;
import com.solvirio.and.utils.ImageUtils;
import util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import util.ToastUtils2;
import util.EmptyChecks;

import java.io.File;
import java.util.ArrayList;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChangeGoodsPictureActivityAnd extends BaseMvpActivity implements BaseQuickAdapter.OnItemChildClickListener {

    public RecyclerView imageRecyclerView;
    public DeletableImageAdapter adapter;
    public TextView titleView;
    public ImageView coverView;
    public TextView confirmView;

    public CustomPopWindow mCustomPopWindow;
    public Uri cameraUri;
    public Uri mImageUri;
    public ItemTouchHelper itemTouchHelper;
    public ItemDragAndSwipeCallback dragItemCallback;
    /**
     * Stays -1 until an item is tapped. After that it holds the last tapped position (delete taps
     * included), which the crop results use as the insertion index.
     */
    public int currentIndex = -1;

    /**
     * The adapter is built on this same list object, so every add or remove here must be paired
     * with a notify call on the adapter.
     */
    public ArrayList<String> imageList;

    @Override
    public void initListeners() {

        imageList = new ArrayList<>();
        if (getIntent() != null) {
            ArrayList<String> img = getIntent().getStringArrayListExtra("goodsImage");
            if (!EmptyChecks.isCollectionEmpty(img)) {
                imageList.addAll(img);
            }
            // The trailing placeholder sits at index size-1. The item click handler treats that
            // index as "add image", and confirm strips it before returning.
            imageList.add(ImageUtils.getResourcesUri(ChangeGoodsPictureActivityAnd.this, R.drawable.upimgload));
        } else {
            coverView.setImageResource(R.color.color_image_placeholder);
        }


    }

    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 2);
    }

    public final void initViews() {
        imageRecyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.titleView);
        coverView = findViewById(R.id.coverView);
        confirmView = findViewById(R.id.confirmView);
        AutoLinearLayout linCover = findViewById(R.id.linCover);
    }


    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_goods_picture_and;
    }

    @Override
    public Presenter getPresenter() {
        return null;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // This is written before the view check, so a later crop result inserts at this position.
        currentIndex = position;
        if (view.getId() == com.solvirio.and.R.id.iv_delete) {

            // Because the placeholder is counted, a size above 2 means at least two real images
            // exist before the delete. The cover then reloads whatever is now first.
            if (imageList.size() > 2) { // 确保至少保留一张图片
                imageList.remove(currentIndex); // 删除选中的图片
                this.adapter.notifyItemRemoved(currentIndex); // 通知适配器删除项
                Glide.with(this).load(imageList.get(0)).into(coverView);
            } else if (imageList.size() == 2) { // 如果只剩一张图片，更新封面为空
                imageList.remove(currentIndex);
                this.adapter.notifyItemRemoved(currentIndex);
                coverView.setImageResource(R.drawable.ic_goods_default);
            } else {
                coverView.setImageResource(R.drawable.ic_goods_default);
            }


        }
    }

    /**
     * Reads the "data" extra as a Bitmap. Missing extras or a non-Bitmap value throw inside the
     * try and yield null.
     */
    public Bitmap getBitmapFromIntent(Intent data) {
        try {
            Bundle extras = data.getExtras();
            // 获取返回的数据
            return (Bitmap) extras.get("data");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a full-size ImageView and loads the path with Glide. It is used as the whole content
     * of the full-screen preview dialog.
     */
    public final ImageView createImageView(String filePath) {
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        Glide.with(this).load(filePath).into(imageView);
        return imageView;
    }

    @Override
    public void initView() {

        initViews();
        bindClickListeners();
        titleView.setText("更换主题");
        // When only the placeholder is present, the cover loads the placeholder image.
        if (!EmptyChecks.isCollectionEmpty(imageList)) {
            Glide.with(this).load(imageList.get(0)).into(this.coverView);
        }


        // Five columns, with vertical scrolling switched off on the layout manager.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        imageRecyclerView.setLayoutManager(layoutManager);

        OnItemDragListener onItemDragListener = new OnItemDragListener() {

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Appends another placeholder entry at the end. onItemDragStart below removes the
                // last entry.
                imageList.add(ImageUtils.getResourcesUri(ChangeGoodsPictureActivityAnd.this, R.drawable.upimgload));
                adapter.notifyItemInserted(imageList.size() - 1);
                // A drop can change which entry is first, so the cover is reloaded from index 0
                // after the placeholder is back.
                Glide.with(ChangeGoodsPictureActivityAnd.this).load(imageList.get(0)).into(coverView);


            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Pulling the placeholder out keeps it from being dragged or used as a drop
                // target. After the removal, size() equals the old last index, and that is the
                // index reported as removed.
                imageList.remove(imageList.size() - 1);
                adapter.notifyItemRemoved(imageList.size());

            }

        };


        // The adapter receives the same list reference held in imageList.
        adapter = new DeletableImageAdapter(R.layout.item_image, imageList);

        dragItemCallback = new ItemDragAndSwipeCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(dragItemCallback);
        itemTouchHelper.attachToRecyclerView(imageRecyclerView);

        dragItemCallback.setDragMoveFlags(48);
        // Dragging only works once the touch helper is attached to the RecyclerView and handed to
        // the adapter, as done above.
        adapter.enableDragItem(itemTouchHelper);
        adapter.setOnItemDragListener(onItemDragListener);
        imageRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                currentIndex = position;
                // For example, with [a, b, placeholder] a tap on position 2 opens the add popup,
                // while a tap on 0 or 1 previews that image.
                if (position == (imageList.size() - 1)) {
                    showPopup();
                } else {
                    showFullScreenImage(imageList.get(position)); // 点击显示大图
                }

            }
        });
    }


    public final void bindPopupClickListeners(View rootView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button closes the popup before doing its own work.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                int i = v.getId();
                if (i == R.id.btnTakePhoto) {
                    // The camera opens directly only when both permissions checked here are
                    // granted. Otherwise request code 1 is used, and onRequestPermissionsResult
                    // reopens the camera on grant.
                    if (ColorHelper.checkSelfPermission(ChangeGoodsPictureActivityAnd.this, permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ColorHelper.checkSelfPermission(ChangeGoodsPictureActivityAnd.this, permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        openCamera();
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(ChangeGoodsPictureActivityAnd.this, permission.CAMERA)) {
                            ActivityCompat.requestPermissions(ChangeGoodsPictureActivityAnd.this, new String[]{permission.CAMERA, permission.READ_EXTERNAL_STORAGE}, 1);
                        } else {
                            ActivityCompat.requestPermissions(ChangeGoodsPictureActivityAnd.this, new String[]{permission.CAMERA, permission.READ_EXTERNAL_STORAGE}, 1);
                        }
                    }
                } else if (i == R.id.btnPhotoAlbum) {
                    // Request code 2 is shared with the gallery's activity request code but
                    // arrives through a different callback, onRequestPermissionsResult.
                    if (ColorHelper.checkSelfPermission(ChangeGoodsPictureActivityAnd.this, permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ChangeGoodsPictureActivityAnd.this, new String[]{permission.READ_EXTERNAL_STORAGE}, 2);
                    } else {
                        openGallery();
                    }

                } else if (i == R.id.btnCancel) {
                    mCustomPopWindow.dissmiss();
                }


            }
        };
        rootView.findViewById(R.id.btnTakePhoto).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.btnPhotoAlbum).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.btnCancel).setOnClickListener(onClickListener);
    }

    public final void bindClickListeners() {

        findViewById(R.id.backView).setOnClickListener(this::onViewClicked);

        confirmView.setOnClickListener(this::onViewClicked);

    }

    /**
     * 显示PopupWindow
     */
    public final void showPopup() {


        // The popup is stored in mCustomPopWindow so the button listener can dismiss it. It is
        // anchored to the bottom of the decor view, dims the background to 0.7 alpha and closes on
        // outside touch.
        View contentView = LayoutInflater.from(this).inflate(R.layout.add_photo_dialog, null);
        bindPopupClickListeners(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableOutsideTouchableDismiss(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true).setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                }).create().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * The dialog's only content is the image, so tapping anywhere on it closes the preview.
     */
    public void showFullScreenImage(String imagePath) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView fullScreenImageView = createImageView(imagePath); // 创建新的 ImageView 用于显示大图
        dialog.setContentView(fullScreenImageView);
        dialog.show();

        fullScreenImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss(); // 点击关闭弹窗
            }
        });
    }

    /**
     * 裁切图片
     */

    public void cropImage(Uri uri, int code) {
        // 调用系统中自带的图片剪裁

        Intent intent = new Intent("com.android.camera.action.CROP");

        // A millisecond timestamp in the file name gives each crop its own output file in the
        // external cache directory.
        File file = new File(getExternalCacheDir()
                + "/" + System.currentTimeMillis() + "image.png");
        Uri outputUri = FileProvider.getUriForFile(this, "com.solvirio.and.android7.fileprovider", file);
        // On Android N and later the crop app receives a FileProvider content URI. The grant flags
        // and ClipData let it write to that URI, while older versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outputUri));
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("circleCrop", "866");
        intent.putExtra("aspectX", 706);
        intent.putExtra("aspectY", 866);
        intent.putExtra("outputX", 706);
        intent.putExtra("outputY", 866);
        mImageUri = null;
        // mImageUri always points at the output file, whichever URI form was sent, and results 3
        // and 4 resolve their path from it.
        mImageUri = Uri.fromFile(file);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? outputUri : mImageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        // Source code 1 (camera) starts the crop with request 4, and source code 2 (gallery)
        // starts it with request 3.
        if (code == 1) {
            startActivityForResult(intent, 4);
        } else if (code == 2) {
            startActivityForResult(intent, 3);
        }
    }

    /**
     * Each capture gets its own timestamped directory under "changegoods" in the external cache,
     * holding photo.jpeg.
     */
    public final void openCamera() {
        File fileImageSave = null;
        //用intent启动拍照
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //设置图片要保存的路径以及文件名
        fileImageSave = new File(getExternalCacheDir() + File.separator + "changegoods" + File.separator + System.currentTimeMillis());
        if (!fileImageSave.exists()) {
            fileImageSave.mkdirs();
        }
        File file = new File(fileImageSave, "photo.jpeg");
        file.getAbsolutePath();

        intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // cameraUri is kept in a field because result case 1 crops this URI rather than anything
        // in the returned intent.
        cameraUri = FileProvider.getUriForFile(this, "com.solvirio.and.android7.fileprovider", file);
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        //打开相机
        startActivityForResult(intentFromCapture, 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //可以根据多个请求代码来作相应的操作
        if (resultCode != RESULT_OK) {
            LogUtils.logLongMessage("unSelected");
        } else {
            switch (requestCode) {
                case 1:// 如果是拍照
                    // Here requestCode is 1, so cropImage launches the crop with request code 4.
                    cropImage(cameraUri, requestCode);
                    break;
                case 2:// 如果是直接从相册获取
                    if (data != null) {

                        cropImage(data.getData(), requestCode);
                    }
                    break;
                case 3:
                    // The gallery crop inserts the cropped file path at currentIndex. For example,
                    // [a, b, placeholder] with position 2 tapped becomes [a, b, new, placeholder],
                    // so the placeholder stays last.
                    String filePath = FileUtils2.getPathFromUri(this, mImageUri);

                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);


                    // At -1 (nothing tapped yet) the path goes to the front and the cover is not
                    // reloaded in this branch.
                    if (currentIndex == -1) {
                        imageList.add(0, filePath);
                        ImageUtils.getPhotoBitmap(data, this);
                        // 更新适配器，通知添加项
                        adapter.notifyItemInserted(0);
                    } else {
                        // 将新图片添加到指定位置
                        imageList.add(currentIndex, filePath);
                        adapter.notifyItemInserted(currentIndex);
                        Glide.with(this)
                                .load(imageList.get(0))
                                .apply(options)
                                .into(coverView);
                    }

                    break;
                case 4:
                    // This handles the camera crop in the same way as case 3. The path comes from
                    // mImageUri, whether or not the result intent carries data.
                    String filePa = FileUtils2.getPathFromUri(this, mImageUri);
                    RequestOptions optionss = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);

                    if (data != null) {
                        // 对剪切后的图片进行处理
                        getBitmapFromIntent(data);

                    } else {
                        ImageUtils.getTakePhotoBitmap(cameraUri, this);
                    }

                    if (currentIndex == -1) {
                        imageList.add(0, filePa);
                    } else {
                        // 将新图片添加到指定位置
                        imageList.add(currentIndex, filePa);
                        Glide.with(this)
                                .load(imageList.get(0))
                                .apply(optionss)
                                .into(coverView);
                    }
                    // The notified index matches the insertion index chosen just above.
                    adapter.notifyItemInserted(currentIndex == -1 ? 0 : currentIndex);

                    break;
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only the first result decides, which is CAMERA for code 1 and
                // READ_EXTERNAL_STORAGE for code 2. On denial a toast is shown and the app's
                // system settings page opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();//打开相机
                } else {
                    //拒绝
                    ToastUtils2.show("去设置打开使用拍照权限");
                    PermissionUtils.launchAppDetailsSettings();

                }
                break;

            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();//打开相册
                } else {
                    //拒绝
                    ToastUtils2.show("去设置打开使用相册权限");
                    PermissionUtils.launchAppDetailsSettings();

                }
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.confirmView:
                if (EmptyChecks.isCollectionEmpty(imageList) && imageList.size() < 1) {
                    ToastUtils2.show("请选择编辑图片");
                    return;
                }
                Intent intent = new Intent();
                // Drops the trailing placeholder so only real image paths are returned. If nothing
                // is left, the result intent carries no "goodsImage" extra.
                imageList.remove(imageList.size() - 1);
                if (!EmptyChecks.isCollectionEmpty(imageList)) {
                    intent.putStringArrayListExtra("goodsImage", imageList);
                }
                setResult(RESULT_OK, intent
                );
                finish();
                break;
        }
    }

}
