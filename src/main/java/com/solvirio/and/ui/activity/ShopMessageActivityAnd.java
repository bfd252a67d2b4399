/*
 * Shows the store's profile from values read through AppDataUtils and lets the user replace the
 * storefront image. A bottom popup offers the camera or the album. The camera writes temp.jpg and
 * returns as request code 1. That image goes to cropImage, which asks the system crop activity for
 * a 300 by 300 JPEG at mCutUri and returns as request code 3. The cropped image is decoded into a
 * Bitmap, wrapped as Base64 JSON by encodeBitmap and sent by uploadStoreImage, which saves the
 * returned value and closes the screen 500 ms later. The address and text-entry rows open other
 * activities that answer through onActivityResult with request codes 274 to 276.
 */
package com.solvirio.and.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.solvirio.and.R;
import com.solvirio.and.bean.UploadImageBean;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import app.core.BaseMvpActivity;

import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;

import app.image.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import observer.BaseObserver;

import mvp.Presenter;

import androidx.core.content.ContextCompat;

import util.ActivityNavigator;
import util.BitmapUtils;
import util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import util.SpUtils;
import util.ToastUtils2;

import rx.SchedulerUtils;

/**
 * 界面名称:店铺信息
 */
@Deprecated
public class ShopMessageActivityAnd extends BaseMvpActivity {
    public ImageView back, storeImg;
    public TextView name, phone, type, introduce, address;
    public AutoRelativeLayout addressLayout;

    public AutoRelativeLayout menuLayout;
    /**
     * Mirrors the check box and is set only by its change listener, so it stays false until the
     * user toggles it.
     */
    public boolean isChecked;
    /**
     * Where the crop activity writes its output. cropImage sets it and the request code 3 branch
     * reads it back, so it must keep its value between those two calls.
     */
    public Uri mCutUri;
    /**
     * Camera output target. takePhoto sets it and it is handed to cropImage when request code 1
     * returns.
     */
    public Uri imageUri;
    /**
     * Starts empty and is filled from AppDataUtils.getFullAddress or from the address picker's
     * result.
     */
    public String cityAddress = "";
    /**
     * Grows by one encoded image each time a crop decodes successfully; nothing in this class
     * clears it.
     */
    public ArrayList<UploadImageBean> list = new ArrayList<>();
    public CheckBox checkBox;
    public AutoRelativeLayout signLayout;


    @Override
    public void initView() {
        // Views must be bound before listeners are attached and before the stored values below are
        // written into them.
        initViews();
        bindClickListeners();
        // Falls back to a bundled placeholder drawable when no storefront image URL is stored.
        if (!TextUtils.isEmpty(AppDataUtils.getStoreMenmianImg())) {
            new ImageLoader().load(this, storeImg, AppDataUtils.getStoreMenmianImg());
        } else {
            storeImg.setImageResource(R.drawable.icon_fzzx_shops_logo_bg);
        }
        if (!TextUtils.isEmpty(AppDataUtils.getStoreName())) {
            name.setText("" + AppDataUtils.getStoreName());
        }

        if (!TextUtils.isEmpty(AppDataUtils.getStoreStoreAccountPhone())) {
            phone.setText("" + AppDataUtils.getStoreStoreAccountPhone());
        }

        if (!TextUtils.isEmpty(AppDataUtils.getStoreJingyingTypeName())) {
            type.setText("" + AppDataUtils.getStoreJingyingTypeName());
        }

        if (!TextUtils.isEmpty(AppDataUtils.getStoreDesc())) {
            introduce.setText("" + AppDataUtils.getStoreDesc());
        }

        // The text view shows the area, but only when a full address exists; the full address
        // itself is kept in cityAddress.
        if (!TextUtils.isEmpty(AppDataUtils.getFullAddress())) {
            address.setText("" + AppDataUtils.getArea());
            cityAddress = AppDataUtils.getFullAddress();
        }

        AppDataUtils.getStoreZhuying();
        AppDataUtils.getStoreDesc();
        AppDataUtils.getProvince();
        AppDataUtils.getCity();
        AppDataUtils.getDistrict();
        // The custom-goods row is shown only for customized shops, and its check box starts from
        // the stored customized-goods flag.
        if (AppDataUtils.isCustomizedShop()) {
            signLayout.setVisibility(View.VISIBLE);
            checkBox.setChecked(AppDataUtils.isCustomizedGoods());
        } else {
            signLayout.setVisibility(View.GONE);
        }

        // Attached after setChecked above, so the initial state does not pass through the
        // listener.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ShopMessageActivityAnd.this.isChecked = isChecked;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_message_and;
    }

    @Override
    public void initListeners() {

    }

    /**
     * Binds the fields to layout views; the check box id comes from the easeui library's R class,
     * not this app's.
     */
    public final void initViews(){
        back = findViewById(R.id.back_img);
        addressLayout = findViewById(R.id.address_layout);
        signLayout = this.findViewById(R.id.signLayout);
        name = findViewById(R.id.name_text);
        phone = findViewById(R.id.shop_phone_text);
        type = findViewById(R.id.shop_type_text);
        storeImg = findViewById(R.id.store_img);
        introduce = findViewById(R.id.shop_introduce_text);
        AutoRelativeLayout shopImgLayout = findViewById(R.id.shop_img_layout);
        checkBox = findViewById(com.hyphenate.easeui.R.id.checkbox);
        ImageView burdenImg = findViewById(R.id.burden_img);
        address = findViewById(R.id.address_text);
        AutoRelativeLayout addWrokerLayout = findViewById(R.id.add_worker_layout);
        menuLayout = findViewById(R.id.menu_layout);

    }


    /**
     * 根据返回的Uri找到对应的Bitmap对象
     */
    public Bitmap getBitmapFromUri(Uri cutUri, Context context) {
        // Decodes the image through the content resolver. Any exception is printed and null is
        // returned, so callers must check for null.
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), cutUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Routes the back, address, menu and two text-entry views to onClick, which picks the action
     * by view id.
     */
    public final void bindClickListeners() {
        back.setOnClickListener(this::onClick);
        addressLayout.setOnClickListener(this::onClick);
        menuLayout.setOnClickListener(this::onClick);
        findViewById(R.id.tv_shop_description).setOnClickListener(this::onClick);
        findViewById(R.id.tv_shop_info).setOnClickListener(this::onClick);
    }


    /**
     * Launches the system crop intent on the given source image. It asks for a 1:1 crop scaled to
     * 300 by 300 and written as JPEG to image.png in external storage, with return-data false so
     * the pixels are not sent back in the intent.
     */
    public void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP"); //打开系统自带的裁剪图片的intent
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/image.png");
        // On N and later the output must be a FileProvider content URI. The crop app gets read and
        // write grants on it through ClipData, because the flags apply to URIs carried in the
        // intent.
        Uri imageUri = FileProvider.getUriForFile(this, "com.solvirio.and.android7.fileprovider", file);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, imageUri));
        }

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // Both branches point at the same image.png: a content URI on N and later, a file URI
        // before that.
        mCutUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? imageUri : Uri.fromFile(file);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCutUri);
        //设置输出格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // The result comes back in onActivityResult as request code 3.
        startActivityForResult(intent, 3);
    }

    /**
     * With EXTRA_OUTPUT set, the camera writes the full picture to temp.jpg and the result intent
     * carries no image, so imageUri keeps the location for the crop step.
     */
    public void takePhoto() {

        //跳转到调用系统相机
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/temp.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(ShopMessageActivityAnd.this, "com.solvirio.and.android7.fileprovider", file);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            imageUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Returns as request code 1.
        startActivityForResult(intent, 1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            //如果不是返回这个值，说明取消操作了
            return;
        }
        switch (requestCode) {
            case 1:

                // The camera wrote to imageUri, so that URI, not data, is the crop source.
                cropImage(imageUri);  // 裁剪图片

                break;

            case 2:
                // Gallery result: the picked image's URI arrives in data and is cropped the same
                // way in both branches.
                if (data != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
                        File file3 = new File(Environment.getExternalStorageDirectory().getPath() + "/image.png");
                        Uri imageUri = FileProvider.getUriForFile(ShopMessageActivityAnd.this, "com.solvirio.and.android7.fileprovider", file3);

                        cropImage(data.getData());
                    } else {    //否则使用Uri.fromFile(file)方法获取Uri

                        cropImage(data.getData());
                    }

                }
                break;
            case 275:
                data.getStringExtra("content");
                break;
            case 274:
                data.getStringExtra("content");
                break;
            case 3:
                // The crop finished. The image is read from mCutUri because return-data was false;
                // if decoding fails, nothing is uploaded, shown or added.
                Bitmap bitmap = getBitmapFromUri(mCutUri, this);
                //可以上传图片或者刷新页面等等
                if (bitmap != null) {
                    // The upload starts before the preview is set. On success it closes this
                    // screen after 500 ms.
                    uploadStoreImage(bitmap, null);
                    storeImg.setImageBitmap(bitmap);
                    list.add(new UploadImageBean(encodeBitmap(bitmap), "jpeg"));
                }
                break;

            case 276:
                // Result of the address picker started from onClick. The address string replaces
                // cityAddress and the shown address text.
                String pid = data.getStringExtra("pid");
                String cid = data.getStringExtra("cid");
                String qid = data.getStringExtra("qid");
                cityAddress = data.getStringExtra("address");
                address.setText(cityAddress);
                break;
            default:
                break;
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity directly and consumes the event, so the superclass
        // never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first entry of grantResults is checked, which is the camera permission for code
        // 271. On a grant the photo is taken; on a denial a toast and the app's settings page are
        // shown. Code 272 reacts only to a denial.
        switch (requestCode) {
            case 271:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    ToastUtils2.show("去设置打开使用拍照权限");
                    PermissionUtils.launchAppDetailsSettings();
                }
                break;
            case 272:
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils2.show("去设置打开使用相册权限");
                    PermissionUtils.launchAppDetailsSettings();
                }
                break;
        }
    }
  
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;

            case R.id.menu_layout:
                //点击图片弹出菜单
                showPhotoMenu();
                break;
            case R.id.address_layout:
                // The picker's result returns as request code 276.
                ActivityNavigator.startActivityForResult(this, ShopAddressActivityAnd.class, 276);
                break;
            case R.id.tv_shop_description:
                // Opens the shared text editor with the stored main-business text. Tag 0 and
                // request code 274 tell this entry apart from the store introduction.
                String show_score = AppDataUtils.getStoreZhuying();
                Intent intent1 = new Intent(this, IntroduceActivityAnd.class);
                intent1.putExtra("titleName", "主营业务");
                intent1.putExtra("content", show_score);
                intent1.putExtra("tag", 0);
                startActivityForResult(intent1, 274);
                break;
            case R.id.tv_shop_info:
                // The same editor for the store description, told apart by tag 1 and request code
                // 275.
                String remarks = AppDataUtils.getStoreDesc();
                Intent intent = new Intent(this, IntroduceActivityAnd.class);
                intent.putExtra("titleName", "店铺介绍");
                intent.putExtra("content", remarks);
                intent.putExtra("tag", 1);
                startActivityForResult(intent, 275);
                break;
        }

    }

    /**
     * Shows a bottom popup spanning the window width and dims the window to half opacity until the
     * popup is dismissed.
     */
    public final void showPhotoMenu() {
        View view = View.inflate(this, R.layout.photo_item_and, null);
        PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so touches outside the popup and the back key can dismiss
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        TextView setFeatureOrder = view.findViewById(R.id.set_feature_order);
        TextView openAlbum = view.findViewById(R.id.open_album);
        TextView photoFragm = view.findViewById(R.id.photo_fragm);
        TextView cancel = view.findViewById(R.id.cancel);
        setFeatureOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                AlertDialog.Builder dialog = new AlertDialog.Builder(ShopMessageActivityAnd.this);
                dialog.setMessage("功能正在开发中").setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        //初始化popupwindow的item条目，并设置点击事件
        openAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // On N and later, storage permissions are requested when write access is missing,
                // and the answer arrives as request code 272.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (ContextCompat.checkSelfPermission(ShopMessageActivityAnd.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ShopMessageActivityAnd.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS}, 272);
                    }

                }

            }
        });
        photoFragm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The photo is taken at once only when both camera and write-storage are granted.
                // Otherwise either branch requests camera and read-storage under code 271, and
                // onRequestPermissionsResult handles the answer.
                if (ContextCompat.checkSelfPermission(ShopMessageActivityAnd.this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(ShopMessageActivityAnd.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(ShopMessageActivityAnd.this,
                            Manifest.permission.CAMERA)) {
                        ActivityCompat.requestPermissions(ShopMessageActivityAnd.this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 271);
                    } else {
                        ActivityCompat.requestPermissions(ShopMessageActivityAnd.this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 271);
                    }
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sends the JSON from encodeBitmap as the storeImg field of editShopInformation, and delivers
     * results on the main thread.
     */
    public final void uploadStoreImage(Bitmap bitmap, Object o) {
        Map<String, String> map = new HashMap<>();
        map.put("storeImg", encodeBitmap(bitmap));
        RetrofitHelper.getApiService().editShopInformation(map)
                .observeOn(SchedulerUtils.mainThread()).subscribe(new BaseObserver<BasicResponse>(this) {
            @Override
            public void onSuccess(BasicResponse basicRespose) {

                // On success the results are cast to String and saved under storeMenmianImg in the
                // user_info preferences. A finish is then posted on the decor view 500 ms later.
                if (basicRespose.isSuccess()) {
                    ToastUtils2.show("资料修改成功");
                    SpUtils.getInstance("user_info").putString2("storeMenmianImg", (String) basicRespose.getResults());
                    ShopMessageActivityAnd.this.getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ShopMessageActivityAnd.this.finish();
                        }
                    }, 500);
                } else {
                    // On a server-side failure the message is shown and the screen stays open.
                    ToastUtils2.show(basicRespose.getResultMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the onUploadError hook.
                super.onError(e);
                onUploadError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public final void onUploadError() {

    }

    //设置屏幕背景透明度
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Puts the bitmap's bytes, Base64-encoded without line breaks, into an UploadImageBean with
     * type jpeg and returns it serialized as JSON. The same string is both the upload value and
     * the entry added to list.
     */
    public final String encodeBitmap(Bitmap bitmap) {
        UploadImageBean bean = new UploadImageBean();
        byte[] bytes = BitmapUtils.toByteArray(bitmap);
        bean.setImgType("jpeg");

        bean.setImgSource(new String(Base64.encodeToString(bytes, Base64.NO_WRAP))
                .replaceAll("\r\n", ""));
        return GsonUtils.toJson(bean);
    }

    /**
     * No presenter is used; network calls go straight to the API service.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
