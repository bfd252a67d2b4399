/*
 * Runs a product-publishing form that gathers a name, description, price, start and end dates,
 * optional team-order figures, a category and a list of specs from two child screens, and one or
 * more cropped images, then posts it all as a string map. Image entry runs from a bottom popup
 * through a permission check to the camera (request 1) or the gallery (request 2). Either one then
 * goes to startCrop, which requests 5 or 6, and onActivityResult inserts the cropped file into
 * photoPaths and imageList at matching indexes. The params map is shared: the name watcher, the
 * category result and the submit handler all write into it. The collections and the map stay null
 * until initListeners creates them, so watchers and result handlers rely on it having run first.
 */
package com.solvirio.and.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.solvirio.and.R;
import com.solvirio.and.bean.CategoryBean;
import com.solvirio.and.bean.GuideBean;
import com.solvirio.and.bean.UploadImageBean;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import adapter.DeletableImageAdapter;

import app.core.BaseMvpActivity;

import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;

import observer.BaseObserver;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import mvp.Presenter;

import com.solvirio.and.popwindow.CustomPopWindow;

import resources.ColorHelper;

import rx.SchedulerUtils;

import util.ActivityNavigator;
import com.blankj.utilcode.util.UriUtils;
import util.FileUtils2;
import com.blankj.utilcode.util.KeyboardUtils;
import util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import util.ToastUtils2;

import static util.EmptyChecks.isCharSequenceEmpty;
import static util.EmptyChecks.isCollectionEmpty;
import static util.EmptyChecks.isObjectEmpty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品发布：
 * 验证相册，照相
 * 裁剪
 * 选择类目
 * 属性
 */
@SuppressWarnings("all")
@Deprecated
public class AddProductActivityAnd extends BaseMvpActivity implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Add button shown while there are no images; its visibility is always set opposite to
     * imageContainer.
     */
    public ImageView addImageView;
    public TextView submitButton;
    public AutoRelativeLayout teamPriceLayout;
    public EditText nameEdit;
    public EditText descEdit;
    public AutoLinearLayout imageContainer;
    /**
     * Adapter for the deletable image grid; onItemChildClick notifies it after removing an entry.
     */
    public DeletableImageAdapter imageAdapter;
    public EditText priceEdit;
    public EditText startDateEdit;
    public EditText endDateEdit;
    public TextView categoryText;
    public EditText teamOrderNumEdit;
    public EditText teamPriceEdit;
    public AutoRelativeLayout categoryLayout;
    public AutoRelativeLayout propertyLayout;
    public AutoRelativeLayout teamLayout;
    /**
     * Bottom popup built by showPopup; replaced on each show and dismissed by any of its buttons.
     */
    public CustomPopWindow popupWindow;
    public TextView descCountText;
    public TextView nameCountText;
    public TextView descView;
    public TextView titleView;
    public TextView nextFieldText;
    /**
     * Output Uri handed to the camera in takePhoto; kept here because the camera result does not
     * carry it, and read back under request 1 to start the crop.
     */
    public Uri photoUri;
    /**
     * File Uri of the crop output, set in startCrop and read under requests 5 and 6 to find the
     * file, even when the cropper itself was given a content Uri.
     */
    public Uri cropUri;
    /**
     * -1 means the next cropped image goes to the front as the first add; otherwise it is the
     * index where the next image is inserted into both image lists.
     */
    public int selectedPosition = -1;
    /**
     * Category returned under request 3; the property screen will not open while this is null.
     */
    public CategoryBean category;
    /**
     * Set true before every gallery launch; request 6 only shows the grid and cover image when it
     * is set.
     */
    public boolean pendingPreview = false;
    /**
     * Specs returned from the property screen, sent back to it when reopened, checked entry by
     * entry and serialized to JSON on submit.
     */
    public ArrayList<GuideBean> specList;
    /**
     * Request body for addGoods; goodsName is updated live, cateId is set by the category result,
     * and the remaining keys are written at submit.
     */
    public Map<String, String> params;
    public ImageView firstImageView;

    /**
     * Parallel to photoPaths index by index; each entry's source is either the base64 JSON of the
     * cropped bitmap or, if decoding failed, the file path.
     */
    public ArrayList<UploadImageBean> imageList;
    /**
     * Local paths of cropped images, sharing indexes with imageList; index 0 is the cover shown in
     * firstImageView.
     */
    public ArrayList<String> photoPaths;
    /**
     * Suffix for the crop output file name built in startCrop.
     */
    public String fileSuffix = ".png";

    public AddProductActivityAnd() {
        new ArrayList<>();
    }

    /**
     * Reports a bitmap's memory size, used only for logging; for an ARGB_8888 bitmap of 706 by 866
     * the row is 706 x 4 = 2824 bytes, giving 2824 x 866 = 2,445,584.
     */
    @TargetApi(19)
    public static int getBitmapByteCount(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // API 19
            return bitmap.getAllocationByteCount();
        }
        //在低版本中用一行的字节x高度
        //earlier version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            // getByteCount exists from API 12 and gives the size of the pixel data.
            return bitmap.getByteCount();
        }
        // Oldest fallback: bytes per row times the number of rows.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen.
        return R.layout.activity_add_products;
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is used; the screen calls the API itself in submitGoods.
        return null;
    }

    @Override
    public void initView() {
        // Views must be bound before the listeners and watchers below dereference them.
        bindViews();
        bindClickListeners();

        //标题输入监听
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable changedText) {
                // Shows the length against a 20-character limit, e.g. 7 characters shows "7/20";
                // only non-empty text is stored, so clearing the field leaves the old goodsName
                // until submit overwrites it.
                nameCountText.setText(String.valueOf(changedText.length()) + "/20");
                if (!isCharSequenceEmpty(changedText.toString())) {
                    params.put("goodsName", changedText.toString());
                }
                // Reaching 20 characters triggers a toast.
                if (changedText.length() >= 20) {
                    ToastUtils2.show("");
                }
            }
        });
        //描述输入监听
        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable changedText) {
                // Shows the length against a 60-character limit, e.g. 45 characters shows "45/60".
                descCountText.setText(String.valueOf(changedText.length()) + "/60");
                if (changedText.length() >= 60) {
                }
            }
        });
        //商品价格
        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable changedText) {

            }
        });
        //结束时间
        endDateEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable changedText) {
                isCharSequenceEmpty(changedText.toString());
            }
        });


        //点击下一步，下一项可获取焦点
        descView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the IME "next" action, nextFieldText becomes focusable and the event is
                // consumed; any other action returns false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    nextFieldText.setFocusable(true);
                    return true;
                }
                return false;
            }
        });

        // Team rows are shown by default and hidden for a customized shop, matching submit, which
        // only requires and sends the team fields when the shop is not customized.
        titleView.setText("发布商品");
        teamLayout.setVisibility(View.VISIBLE);
        teamPriceLayout.setVisibility(View.VISIBLE);
        if (AppDataUtils.isCustomizedShop()) {
            teamLayout.setVisibility(View.GONE);
            teamPriceLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void initListeners() {
        // Creates the shared collections and the params map that the watchers, result handlers and
        // submit all write into.
        photoPaths = new ArrayList<>();
        imageList = new ArrayList<>();
        specList = new ArrayList<>();
        params = new HashMap<>();
        photoPaths.clear();
    }

    // 系统相册选取照片

    public final void openGallery() {
        // Gallery pick for any image type; the result comes back under request 2 and is then
        // cropped.
        Intent openAlbumIntent = new Intent(
                Intent.ACTION_PICK, null);
        openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(openAlbumIntent, 2);
    }

    /**
     * 编辑的图片转码成base64，并封装为json
     */
    public final String bitmapToJson(Bitmap bitmap) {
        // Compresses the bitmap to bytes, base64-encodes them on one line, wraps them in a bean
        // typed "jpeg" and returns the bean as JSON; callers store that JSON as the source of
        // another bean.
        UploadImageBean uploadImageBean = new UploadImageBean();
        byte[] cameraData = ImageUtils.bitmap2Bytes(bitmap);
        uploadImageBean.setImgType("jpeg");
        String str1 = new String(Base64.encodeToString(cameraData, Base64.NO_WRAP));
        String result = str1.replaceAll("\r\n", "");
        uploadImageBean.setImgSource(result);
        return GsonUtils.toJson(uploadImageBean);
    }

    /**
     * Looks up every form widget by id; must run before anything touches these fields.
     */
    public final void bindViews() {
        nextFieldText = findViewById(R.id.nextFieldText);
        nameCountText = findViewById(com.hyphenate.easeui.R.id.textView);
        descView = findViewById(R.id.descView);
        titleView = findViewById(R.id.titleView);
        categoryLayout = findViewById(R.id.categoryLayout);
        endDateEdit = findViewById(R.id.endDateEdit);
        propertyLayout = findViewById(R.id.propertyLayout);
        nameEdit = findViewById(R.id.nameEdit);
        descCountText = findViewById(R.id.descCountText);
        submitButton = findViewById(R.id.submitButton);
        startDateEdit = findViewById(R.id.startDateEdit);
        descEdit = findViewById(R.id.descEdit);
        teamLayout = findViewById(R.id.teamLayout);
        teamPriceLayout = findViewById(R.id.teamPriceLayout);
        imageContainer = findViewById(R.id.imageContainer);
        firstImageView = findViewById(R.id.firstImageView);
        categoryText = findViewById(R.id.categoryText);
        addImageView = findViewById(R.id.addImageView);
        priceEdit = findViewById(R.id.priceEdit);
        teamOrderNumEdit = findViewById(R.id.teamOrderNumEdit);
        teamPriceEdit = findViewById(R.id.teamPriceEdit);
        AutoRelativeLayout rowLayout = findViewById(R.id.arl_period);
        TextView labelText = findViewById(R.id.tv_numberEnd);
        AutoRelativeLayout secondRowLayout = findViewById(R.id.arl_price);
        AutoRelativeLayout thirdRowLayout = findViewById(R.id.arl_pointOfOrigin);
        TextView secondLabelText = findViewById(R.id.tv_groupPriceEnd);
    }


    /**
     * 通过 uri 加载 Bitmap
     */
    public Bitmap getBitmapFromUri(Uri uri, Context context) {
        // Decodes the full image through the content resolver; any exception is printed and null
        // is returned, and callers then fall back to storing the file path.
        try {
            //读取Uri图片
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {//对图片进行修改删除
        // The tapped index is recorded for both tapping and deleting, so a later crop inserts at
        // this position.
        selectedPosition = position;
        int id = view.getId();
        if (id == com.solvirio.and.R.id.image) {
            // Only a tap on the last item opens the add popup; taps on other images do nothing.
            if (position == photoPaths.size() - 1) {
                showPopup();
            }
        } else if (id == com.solvirio.and.R.id.iv_delete) {
            // The same index is removed from both lists so paths and upload entries stay aligned.
            photoPaths.remove(selectedPosition);
            imageList.remove(selectedPosition);
            imageAdapter.notifyItemRemoved(selectedPosition);
            // When one entry remains, the grid is hidden, the add button returns and the position
            // resets to -1, e.g. 3 paths, delete, 2 left and the grid stays; delete again, 1 left
            // and the grid hides.
            if (photoPaths.size() == 1) {
                selectedPosition = -1;
                imageContainer.setVisibility(View.GONE);
                addImageView.setVisibility(View.VISIBLE);
            } else {
                imageContainer.setVisibility(View.VISIBLE);
                addImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 底部弹窗的按钮事件
     */
    public final void setPopupClickListeners(View view) {
        //动态监听
        View.OnClickListener clickListener = new View.OnClickListener() {
            // Every button first dismisses the popup, then acts on its own id.
            @Override
            public void onClick(View v) {
                //关闭弹窗
                if (popupWindow != null) {
                    popupWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.takePhotoRegion:
                        // The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE; if either
                        // is missing, both branches request the pair under 271, handled in
                        // onRequestPermissionsResult.
                        if (ColorHelper.checkSelfPermission(AddProductActivityAnd.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                &&
                                ColorHelper.checkSelfPermission(AddProductActivityAnd.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            takePhoto();
                        } else {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(AddProductActivityAnd.this, Manifest.permission.CAMERA)) {
                                //申请权限
                                ActivityCompat.requestPermissions(AddProductActivityAnd.this, new String[]{Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 271);
                            } else {
                                ActivityCompat.requestPermissions(AddProductActivityAnd.this, new String[]{Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 271);
                            }
                        }
                        break;

                    case R.id.chooseFromAlbumRegion:
                        //选择照片
                        if (ColorHelper.checkSelfPermission(AddProductActivityAnd.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(AddProductActivityAnd.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 272);
                        } else {
                            pendingPreview = true;
                            openGallery();
                        }
                        break;
                    case R.id.cancel:
                        popupWindow.dissmiss();
                        break;
                    default:
                        break;
                }
            }
        };
        //PS：这是在Popupwindow的布局中findViewById
        view.findViewById(R.id.takePhotoRegion).setOnClickListener(clickListener);
        view.findViewById(R.id.chooseFromAlbumRegion).setOnClickListener(clickListener);
        view.findViewById(R.id.cancel).setOnClickListener(clickListener);
    }

    public final void bindClickListeners() {
        // All five views route to onClick, which dispatches on the view id.
        addImageView.setOnClickListener(this::onClick);
        findViewById(R.id.backView).setOnClickListener(this::onClick);
        categoryLayout.setOnClickListener(this::onClick);
        propertyLayout.setOnClickListener(this::onClick);
        submitButton.setOnClickListener(this::onClick);
    }

    /**
     * 显示popuwindow
     */
    public final void showPopup() {
        // Inflates the popup layout and wires its buttons before building the window, then shows
        // it full width at the bottom, anchored to the scroll view, with the background dimmed to
        // 0.7 alpha.
        View bottom = LayoutInflater.from(this).inflate(R.layout.detail_buy_other_layout, null);
        setPopupClickListeners(bottom);
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(bottom)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true).setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {//弹窗销毁监听回调
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAtLocation(findViewById(R.id.scrollView), Gravity.BOTTOM, 0, 0);
    }


    /**
     * @param uri           源文件
     * @param action        类型
     * @description:启动裁剪
     */
    public void startCrop(Uri uri, int action) {
        // Asks the system crop activity to crop the source into a new file in the external cache
        // dir named by the current time, e.g. "<millis>.png".
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        //裁剪后图片保存的文件
        File file = new File(getExternalCacheDir() + "/" + System.currentTimeMillis() + fileSuffix);
        // Content Uri for the same output file through the app's FileProvider authority.
        Uri outPutUri = FileProvider.getUriForFile(this, "com.solvirio.and.android7.fileprovider", file);
        // From API 24, a content Uri passed to another app needs an explicit grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The ClipData carries the output Uri so the read and write grants also cover it, not
            // just the source Uri set as data.
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cropIntent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outPutUri));
        }
        cropIntent.setDataAndType(uri, "image/*");
        cropIntent.putExtra("crop", "true");       //允许裁剪
        cropIntent.putExtra("circleCrop", "866");  //圆图

        // 裁剪比例及输出尺寸 706 x 866
        cropIntent.putExtra("aspectX", 706);
        cropIntent.putExtra("aspectY", 866);
        cropIntent.putExtra("outputX", 706);
        cropIntent.putExtra("outputY", 866);
        cropUri = null;
        // File Uri of the same output file, kept for the result handlers to resolve a path and
        // decode the bitmap.
        cropUri = Uri.fromFile(file);
        cropIntent.putExtra("return-data", false);   //不通过Intent返回图片数据
        // The cropper gets the content Uri from API 24 on and the file Uri before that.
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? outPutUri : cropUri);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", true);
        // action is the source request code: camera 1 leads to 5, gallery 2 leads to 6, and any
        // other value starts nothing.
        if (action == 1) {  //相机
            startActivityForResult(cropIntent, 5);
        } else if (action == 2) { //相册
            startActivityForResult(cropIntent, 6);
        }
    }



    /**
     * 拍照
     */
    public final void takePhoto() {
        // Builds a fresh per-timestamp folder under cache/addproduct, targets photo.jpeg inside it
        // and asks the camera to write there with grant flags, under request 1.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String imagePath = getExternalCacheDir() + File.separator + "addproduct" + File.separator + System.currentTimeMillis();
        File imageFile = new File(imagePath);
        // mkdirs creates only the timestamp folder; the camera app creates photo.jpeg itself.
        if (!imageFile.exists()) {
            imageFile.mkdirs();
        }
        String photoPath = "";
        File photoFile = new File(imageFile, "photo.jpeg");
        photoPath = photoFile.getAbsolutePath();

        int flags;
        //授予读写Uri的权限
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        intent.addFlags(flags);
        // Stored in the field because the camera result does not return the output location.
        photoUri = UriUtils.file2Uri(photoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 1);

    }


    /**
     * startActivityForResult回调处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result, including a cancelled camera, gallery or crop, logs and returns
        // without changing the lists.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            LogUtils.logLongMessage("unSelected");
            return;
        }

        switch (requestCode) {
            /**
             *  相机
             */
            case 1:
                // The camera photo is cropped with action 1, so the crop result arrives under
                // request 5.
                startCrop(photoUri, requestCode);
                break;
            /**
             *  相册code
             */
            case 2:
                if (data != null) {
                    // The picked image's Uri is cropped with action 2, leading to request 6; a
                    // null data intent is skipped.
                    startCrop(data.getData(), requestCode);
                }
                break;
            /**
             *  返回选择的类目
             */
            case 3:
                // The category result is expected to carry a serializable "cate". On success, the
                // name is shown and the id goes into params as cateId.
                if (!isObjectEmpty(data.getSerializableExtra("cate"))) {
                    // The category name is shown and its id is sent later as cateId.
                    category = (CategoryBean) data.getSerializableExtra("cate");
                    categoryText.setText(category.getGoodsCategoryName());
                    params.put("cateId", category.getGoodsCategoryId());
                }
                break;
            /**
             *  添加属性CODE
             */
            case 4:
                // A returned spec list replaces the current one entirely rather than being merged
                // into it.
                if (!isObjectEmpty(data.getSerializableExtra("etDatas"))) {
                    ArrayList<GuideBean> infos = (ArrayList<GuideBean>) data.getSerializableExtra("etDatas");
                    specList.clear();
                    specList.addAll(infos);
                }
                break;

            /**
             *  相机，进行图片处理
             */
            case 5:
                // The cropped file is resolved to a path for display and fallback, and decoded for
                // base64 upload.
                String fromUri = FileUtils2.getPathFromUri(this, cropUri);
                Bitmap bitmap = null;
                bitmap = getBitmapFromUri(cropUri, this);
                // Glide skips both caches so the cover is always read from the new file.
                if (selectedPosition == -1) {// 首次添加
                    photoPaths.add(0, fromUri);
                    imageContainer.setVisibility(View.VISIBLE);
                    addImageView.setVisibility(View.GONE);
                    // 显示第一张封面图
                    RequestOptions firstOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(this).load(photoPaths.get(0)).apply(firstOptions).into(firstImageView);
                    if (bitmap != null) {
                        LogUtils.logLongMessage("11111111111==" + getBitmapByteCount(bitmap));
                        // A decoded bitmap is stored as base64 JSON; without one, the path itself
                        // becomes the source.
                        imageList.add(0, new UploadImageBean(bitmapToJson(bitmap), "jpeg"));
                    } else {
                        imageList.add(0, new UploadImageBean(photoPaths.get(0), "jpeg"));
                    }
                } else {
                    // Inserts at the chosen index and shifts the rest, e.g. [a, b, c] with
                    // position 2 becomes [a, b, new, c]; the cover reload only shows a new image
                    // when the position is 0.
                    photoPaths.add(selectedPosition, fromUri);
                    RequestOptions firstOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(this).load(photoPaths.get(0)).apply(firstOptions).into(firstImageView);
                    if (bitmap != null) {
                        imageList.add(selectedPosition, new UploadImageBean(bitmapToJson(bitmap), "jpeg"));
                    } else {
                        imageList.add(selectedPosition, new UploadImageBean(photoPaths.get(selectedPosition), "jpeg"));
                    }
                }
                break;
            /**
             *  相册，进行图片处理
             */
            case 6:
                // Same as the camera branch, except that showing the grid and cover depends on
                // pendingPreview.
                String fromUri2 = FileUtils2.getPathFromUri(this, cropUri);
                if (selectedPosition == -1) {// 首次添加
                    photoPaths.add(0, fromUri2);
                    // pendingPreview is set whenever the gallery is opened, straight from the
                    // popup or after the permission prompt.
                    if (pendingPreview) {
                        imageContainer.setVisibility(View.VISIBLE);
                        addImageView.setVisibility(View.GONE);
                        // 显示第一张封面图
                        RequestOptions firstOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                        Glide.with(this).load(photoPaths.get(0)).apply(firstOptions).into(firstImageView);
                    }
                    Bitmap bitmap2 = getBitmapFromUri(cropUri, this);
                    if (bitmap2 != null) {
                        LogUtils.logLongMessage("11111111111==" + getBitmapByteCount(bitmap2));
                        imageList.add(0, new UploadImageBean(bitmapToJson(bitmap2), "jpeg"));
                    } else {
                        imageList.add(0, new UploadImageBean(fromUri2, "jpeg"));
                    }
                } else {
                    photoPaths.add(selectedPosition, fromUri2);
                    if (pendingPreview) {
                        imageContainer.setVisibility(View.VISIBLE);
                        addImageView.setVisibility(View.GONE);
                        // 显示第一张封面图
                        RequestOptions firstOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                        Glide.with(this).load(photoPaths.get(0)).apply(firstOptions).into(firstImageView);
                    }
                    Bitmap bitmap3 = getBitmapFromUri(cropUri, this);
                    if (bitmap3 != null) {
                        LogUtils.logLongMessage("11111111111==" + getBitmapByteCount(bitmap3));
                        imageList.add(selectedPosition, new UploadImageBean(bitmapToJson(bitmap3), "jpeg"));
                    } else {
                        imageList.add(selectedPosition, new UploadImageBean(fromUri2, "jpeg"));
                    }
                }
                break;
            default:
                break;
        }
    }

    // 发布商品
    public final void submitGoods() {
        // Posts params and observes on the main thread; loading is hidden on error or on
        // completion.
        RetrofitHelper.getApiService().addGoods(params)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<BasicResponse>(this) {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(BasicResponse basicResponse) {
                        // Only a successful response broadcasts UPDATE_GOODS and closes the
                        // screen.
                        if (basicResponse.isSuccess()) {
                            Intent intent = new Intent("UPDATE_GOODS");
                            sendBroadcast(intent);
                            finish();
                        }
                        // The server message is shown as a toast for both success and failure
                        // responses.
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /***
     * 用户是否同意了授权
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // For 271 only the first result, CAMERA, is checked before takePhoto; for 272 the read
        // grant opens the gallery.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 271) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                // On denial the user is sent to the app's system settings page.
                ToastUtils2.show("去设置打开使用拍照权限");
                PermissionUtils.launchAppDetailsSettings();
            }
        } else if (requestCode == 272) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//PackageManager.PERMISSION_GRANTED = 0
                pendingPreview = true;
                openGallery();
            } else {
                ToastUtils2.show("去设置打开使用相册权限");
                PermissionUtils.launchAppDetailsSettings();
            }
        }
    }

    /**
     * Dispatches clicks from the back button, add button, category row, property row and submit
     * button.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.addImageView:
                showPopup();
                break;
            case R.id.categoryLayout:// 选择类目
                // Opens the category picker; its choice comes back under request 3.
                ActivityNavigator.startActivityForResult(AddProductActivityAnd.this, ChooseCategoryActivityAnd.class, 3);
                break;
            case R.id.propertyLayout:// 进入选择属性
                // The property screen needs a category id, so it refuses to open until one is
                // chosen.
                if (isObjectEmpty(category)) {
                    ToastUtils2.show("请选择类目");
                } else {
                    // Hides the keyboard from the last visible input: the end date when the team
                    // rows are hidden, the team price otherwise.
                    if (AppDataUtils.isCustomizedShop()) {
                        KeyboardUtils.hideSoftInput(endDateEdit);
                    } else {
                        KeyboardUtils.hideSoftInput(teamPriceEdit);
                    }
                    Bundle bundle = new Bundle();
                    // Passes the category id, and any specs already entered so the property screen
                    // can prefill them; the result comes back under request 4.
                    bundle.putString("categoryId", category.getGoodsCategoryId());
                    if (!isCollectionEmpty(specList)) {
                        bundle.putParcelableArrayList("etDatas", specList);
                    }
                    ActivityNavigator.startActivityForResultWithBundle(this, GoodsPropertyActivityAnd.class, bundle, 4);
                }
                break;
            case R.id.submitButton: // 发布商品
                // First a coarse check that all required text fields are filled, then detailed
                // checks, each with its own message and an early return.
                if (isCharSequenceEmpty(nameEdit.getText().toString()) || isCharSequenceEmpty(priceEdit.getText().toString())
                        || isCharSequenceEmpty(startDateEdit.getText().toString()) || isCharSequenceEmpty(categoryText.getText().toString()) ||
                        isCharSequenceEmpty(endDateEdit.getText().toString())) {
                    ToastUtils2.show("请完善商品信息");
                } else {
                    if (isCollectionEmpty(imageList)) {
                        ToastUtils2.show("请编辑商品图片");
                        return;
                    }
                    if (isCharSequenceEmpty(nameEdit.getText().toString())) {
                        ToastUtils2.show("请编辑商品详情介绍");
                        return;
                    }
                    if (isCharSequenceEmpty(categoryText.getText().toString())) {
                        ToastUtils2.show("请选择商品类目");
                        return;
                    }
                    String startDay = startDateEdit.getText().toString();
                    String endDay = endDateEdit.getText().toString();
                    if (isCharSequenceEmpty(startDay)) {
                        ToastUtils2.show("请编辑商品周期开始时间");
                        return;
                    }
                    if (isCharSequenceEmpty(endDay)) {
                        ToastUtils2.show("请编辑商品周期结束时间");
                        return;
                    }

                    if (!isCharSequenceEmpty(endDay) && !isCharSequenceEmpty(startDay)) {
                        // Both dates must parse as whole numbers and are compared numerically,
                        // e.g. start 20 and end 15 is rejected while start 15 and end 15 passes.
                        if (Long.valueOf(endDay) < Long.valueOf(startDay)) {
                            ToastUtils2.show("商品周期结束时间不能少于开始时间");
                            return;
                        }
                    }
                    if (isCharSequenceEmpty(priceEdit.getText().toString())) {
                        ToastUtils2.show("请编辑商品周期结束时间");
                        return;
                    }
                    if (!AppDataUtils.isCustomizedShop()) {
                        if (isCharSequenceEmpty(teamOrderNumEdit.getText().toString())) {
                            ToastUtils2.show("请编辑商品团单起订件数");
                            return;
                        }
                        if (isCharSequenceEmpty(teamPriceEdit.getText().toString())) {
                            ToastUtils2.show("请编辑商品团单价格");
                            return;
                        }

                        // Team count and team price must be both zero or both non-zero, e.g. 0 and
                        // 5 is rejected, while 0 and 0 or 10 and 5 passes.
                        if ((Double.parseDouble(teamOrderNumEdit.getText().toString()) == 0.0 && Double.parseDouble(teamPriceEdit.getText().toString()) != 0.0) ||
                                Double.parseDouble(teamOrderNumEdit.getText().toString()) != 0.0 && Double.parseDouble(teamPriceEdit.getText().toString()) == 0.0) {
                            ToastUtils2.show("团单价和起订数不能为0");
                            return;
                        }
                        params.put("goodsTeamOrderNum", teamOrderNumEdit.getText().toString());
                        params.put("goodsTeamOrderMoney", teamPriceEdit.getText().toString());
                    }

                    // The empty check short-circuits before get(0); then the loop requires an id
                    // and a value on every entry, not just the first.
                    if (isCollectionEmpty(specList) || (!isCollectionEmpty(specList) && isCharSequenceEmpty(specList.get(0).getGuigeId())) || isCharSequenceEmpty(specList.get(0).getGuigeValue())) {
                        ToastUtils2.show("请编辑商品属性");
                        return;
                    } else {
                        if (!isCollectionEmpty(specList) && specList.size() > 0) {
                            for (int i = 0; i < specList.size(); i++) {
                                if (isCharSequenceEmpty(specList.get(i).getGuigeId()) || isCharSequenceEmpty(specList.get(i).getGuigeValue())) {
                                    ToastUtils2.show("请编辑商品属性");
                                    return;
                                }
                            }
                        }
                    }
                    // Collects each image's source, either base64 JSON or a fallback path, in the
                    // order shown in the grid.
                    ArrayList<String> imgs = new ArrayList<>();
                    if (!isCollectionEmpty(imageList) && imageList.size() > 0) {
                        for (int i = 0; i < imageList.size(); i++) {
                            imgs.add(imageList.get(i).getImgSource());
                        }
                    }
                    params.put("goodsName", nameEdit.getText().toString());
                    params.put("goodsJiage", priceEdit.getText().toString());
                    //商品状态
                    params.put("goodsStatus", "0");
                    // Specs are sent as a JSON array string built with the GuideBean list type.
                    params.put("guiges", GsonUtils.toJsonList(specList, new TypeToken<List<GuideBean>>() {
                    }.getType()));
                    // The list's toString form is sent, e.g. two sources s1 and s2 become "[s1,
                    // s2]".
                    params.put("goodsImgs", imgs.toString());
                    params.put("kuanshis", "");//款式
                    params.put("goodsDesc", descEdit.getText().toString());
                    params.put("goodsType", ""); //商品分类
                    params.put("shouhou", ""); //售后
                    params.put("dzstartDay", startDateEdit.getText().toString()); //起批时间
                    params.put("dzendDay", endDateEdit.getText().toString()); //结束时间
                    // Logs the final map, shows the loading indicator that submitGoods later
                    // hides, and sends the request.
                    LogUtils.logLongMessage("发布商品params:" + params.toString());
                    showLoading();
                    submitGoods();
                }
                break;
            default:
                break;
        }
    }
}
