/*
 * Lets the user rate an order's store with stars, write an optional comment and attach photos,
 * then posts everything to the evaluate endpoint. The order and factory ids from the launching
 * intent go into a params map that lives for the whole screen. Photos are kept twice and in step:
 * as bitmaps shown in a four-column grid whose last cell is a camera placeholder, and as base64
 * upload beans at the same indices. Tapping a cell records its index and opens a popup. The camera
 * or gallery result comes back through onActivityResult, which inserts or replaces the photo at
 * that index in both lists.
 */
package com.solvirio.and.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ImageAdapter;
import app.core.BaseMvpActivity;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.bean.UploadImageBean;
import com.solvirio.and.view.CircleImageView;
import com.solvirio.and.view.RatingBar;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.easeui.R;
import com.allavex.common.base.BasicResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;

import observer.BaseObserver;

import com.solvirio.and.popwindow.CustomPopWindow;

import mvp.Presenter;

import resources.ColorHelper;

import util.BitmapUtils;
import util.EmptyChecks;
import util.GsonUtils;
import util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import util.SpUtils;
import util.ToastUtils2;

import rx.SchedulerUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价
 */
public class EvaluateActivityAnd extends BaseMvpActivity implements BaseQuickAdapter.OnItemClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_and;
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is used; the network call goes straight through RetrofitHelper in
        // submitEvaluate.
        return null;
    }

    public ImageView backButton;
    public TextView titleView;

    //头像
    public CircleImageView storeImage;
    //店铺名称
    public TextView storeNameView;
    public RatingBar ratingBar;
    public EditText commentEdit;
    //评价字数提示
    public TextView commentHintView;
    public RecyclerView imageRecyclerView;

    /**
     * Grid index of the tapped cell. It is -1 until a cell is tapped, and in that case
     * onActivityResult falls back to the placeholder's index.
     */
    public int selectedPosition = -1;
    public CustomPopWindow popupWindow;

    /**
     * Request body for submitEvaluate. It is created once and reused on every tap of the submit
     * button, so a key written by one submission stays unless it is removed.
     */
    public Map<String, String> params;

    public String commentMsg;
    /**
     * Grid data for the adapter. It ends with the camera placeholder decoded in initListeners, so
     * it holds one more entry than imageBeans.
     */
    public List<Bitmap> bitmaps;
    //订单编号
    public String orderNo;
    //工厂id
    public String factoryId;

    /**
     * Upload form of each real photo, index-aligned with bitmaps, so bean i belongs to bitmaps[i];
     * the placeholder has no bean.
     */
    public ArrayList<UploadImageBean> imageBeans;
    public ImageAdapter imageAdapter;

    @Override
    public void initListeners() {
        bitmaps = new ArrayList<>();
        bitmaps.clear();
        imageBeans = new ArrayList<>();
        params = new HashMap<>();
        // The placeholder is the only initial item, and its index, bitmaps.size() - 1, marks where
        // new photos are inserted.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pingjian_xiangji);
        bitmaps.add(bitmap);
        // Both ids are read from the launching intent and put into params up front; a missing
        // extra is stored as a null value.
        factoryId = getIntent().getStringExtra("factoryId");
        orderNo = getIntent().getStringExtra("orderNo");
        params.put("factoryId",factoryId);
        params.put("orderNo",orderNo);
    }

    public final void findViews() {
        backButton = findViewById(R.id.back_img);
        ratingBar = findViewById(R.id.manyidu);
        commentHintView = findViewById(R.id.textView);
        imageRecyclerView = findViewById(R.id.image_recycler_view);
        titleView = findViewById(R.id.title_view);
        storeImage = findViewById(R.id.store_img);
        storeNameView = findViewById(R.id.store_name);
        commentEdit = findViewById(R.id.comment_et);
    }

    public final void bindClicks() {
        backButton.setOnClickListener(this::onClick);
        findViewById(R.id.comment_btn).setOnClickListener(this::onClick);
    }


    @Override
    public void initView() {
        // Views must be looked up before bindClicks and the setup below dereference them.
        findViews();
        //绑定点击事件
        bindClicks();

        titleView.setText("评价");
        backButton.setVisibility(View.VISIBLE);

        // The star mark is kept to whole numbers, and its value is later sent as the manyidu
        // parameter.
        ratingBar.setIntegerMark(true);
        //头像
        Glide.with(this).load(SpUtils.getInstance("user_info").getString("storeMenmianImg")).into(storeImage);
        //店铺名称
        storeNameView.setText(SpUtils.getInstance("user_info").getString("storeName"));

        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // commentMsg tracks the live text so onClick can read it without touching the
                // EditText.
                commentMsg = editable.toString();
                EmptyChecks.isCharSequenceEmpty(commentMsg);
                // The length hint hides once the text reaches 8 characters: at 7 characters it is
                // visible, at 8 it is gone.
                if (commentMsg.length()>=8){
                    commentHintView.setVisibility(View.GONE);
                }else {
                    commentHintView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Four photos per row, with vertical scrolling turned off so the grid does not scroll on
        // its own inside the page.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                //完全不能滑动
                return false;
            }
        };
        imageRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter is given the bitmaps list; onActivityResult edits that list and then calls
        // notifyDataSetChanged to redraw.
        imageAdapter = new ImageAdapter(R.layout.layout_image, bitmaps);
        imageAdapter.setOnItemClickListener(this);
        imageRecyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves both lists untouched.
        if (resultCode != RESULT_OK) {
            LogUtils.logLongMessage("unSelected");
            return;
        }

        // If no cell was tapped, the placeholder's index is used, so the photo is added just
        // before the placeholder.
        if (selectedPosition < 0) {
            selectedPosition = bitmaps.size() - 1;
        }
        // Request code 1 is the camera from openCamera and 2 is the gallery from openGallery; both
        // are handled the same way.
        switch (requestCode) {
            case 1:

                Bitmap bitmap = getBitmapFromIntent(data);
                // An index below the placeholder's means an existing photo was tapped and is
                // replaced. Example: with bitmaps [photo, placeholder] and index 0 tapped, 0 < 1,
                // so both lists drop index 0 and the new photo goes in at 0. Tapping the
                // placeholder at 1 fails the test, so the new photo is inserted at 1 and the
                // placeholder moves to 2.
                if (selectedPosition < bitmaps.size()-1){
                    //点击已有图片时先移除原图片
                    bitmaps.remove(selectedPosition);
                    imageBeans.remove(selectedPosition);
                }
                bitmaps.add(selectedPosition,bitmap);
                // The bean goes in at the same index as the bitmap so the two lists stay aligned.
                imageBeans.add(selectedPosition, toUploadImageBean(bitmap));
                imageAdapter.notifyDataSetChanged();
                break;
            case 2:
                Bitmap bitmap1 = getBitmapFromIntent(data);
                // Same replace-or-insert rule as the camera case.
                if (selectedPosition < bitmaps.size()-1){
                    //点击已有图片时先移除原图片
                    bitmaps.remove(selectedPosition);
                    imageBeans.remove(selectedPosition);
                }
                bitmaps.add(selectedPosition,bitmap1);
                imageBeans.add(selectedPosition, toUploadImageBean(bitmap1));
                imageAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Turns a bitmap into an upload bean: the bytes from BitmapUtils are base64-encoded without
     * line breaks, and the type is labelled jpeg.
     */
    public final UploadImageBean toUploadImageBean(Bitmap data) {

        UploadImageBean bean = new UploadImageBean();
        final byte[] bytes = BitmapUtils.toByteArray(data);
        bean.setImgType("jpeg");
        String base64 = new String(Base64.encodeToString(bytes, Base64.NO_WRAP)).replaceAll("\r\n", "");
        bean.setImgSource(base64);
        return bean;
    }

    /**
     * A gallery pick returns a content Uri, which is loaded at full size through the content
     * resolver. The camera intent has no output Uri, so it returns a thumbnail in the data extra
     * instead. The method returns null for null data, a read failure, or when neither source is
     * present.
     */
    public final Bitmap getBitmapFromIntent(Intent data) {
        if (data == null) return null;

        Bitmap bitmap = null;
        Uri uri = data.getData();
        if (uri != null) {

            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Bundle extras = data.getExtras();
            if (extras != null) {
                bitmap = extras.getParcelable("data");
            }
        }
        return bitmap;
    }


    /**
     * The result arrives in onActivityResult with request code 1; no output file is given, so only
     * the returned thumbnail is used.
     */
    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        this.startActivityForResult(intent, 1);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 271 and 272 are the codes bindPopupClicks uses for the camera and the gallery. Only the
        // first permission's result is checked before the source is opened; otherwise the user is
        // sent to the app's settings page.
        switch (requestCode) {
            case 271:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    ToastUtils2.show("去设置打开使用拍照权限");
                    PermissionUtils.launchAppDetailsSettings();
                }
                break;
            case 272:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    ToastUtils2.show("去设置打开使用相册权限");
                    PermissionUtils.launchAppDetailsSettings();
                }
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The index is stored before the popup opens so the later activity result knows which cell
        // to fill.
        selectedPosition = position;
        showPopup();

    }


    /**
     * Inflates the take-photo, select-photo and cancel sheet, wires its buttons, and shows it full
     * width at the bottom of cl_top_view with the background dimmed to 0.7 alpha.
     */
    public final void showPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_camera, null);
        bindPopupClicks(popupView);
        popupWindow = new CustomPopWindow.PopupWindowBuilder(EvaluateActivityAnd.this)
                .setView(popupView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true).setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                }).create()
                .showAtLocation(findViewById(R.id.cl_top_view), Gravity.BOTTOM, 0, 0);
    }


    /**
     * 从相册中获取图片
     */
    public final void openGallery() {
        // ACTION_PICK on the external images table; the chosen image's Uri comes back with request
        // code 2.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        this.startActivityForResult(intent, 2);
    }

    //绑定popup的点击事件
    public final void bindPopupClicks(View popView) {
        // Every button first dismisses the popup and then acts.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dissmiss();
                }
                switch (view.getId()) {
                    case R.id.click_take_photo:
                        // The camera opens at once only when camera and write-storage access are
                        // both granted. Otherwise camera and read-storage access are requested
                        // under 271, and onRequestPermissionsResult opens the camera if the first
                        // grant succeeds.
                        if (ColorHelper.checkSelfPermission(EvaluateActivityAnd.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ColorHelper.checkSelfPermission(EvaluateActivityAnd.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            openCamera();
                        } else {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(EvaluateActivityAnd.this, Manifest.permission.CAMERA)) {
                                ActivityCompat.requestPermissions(EvaluateActivityAnd.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 271);
                            } else {
                                ActivityCompat.requestPermissions(EvaluateActivityAnd.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 271);
                            }
                        }
                        break;
                    case R.id.click_select_photo:
                        // The gallery needs read-storage access; if it is missing it is requested
                        // under 272, otherwise the gallery opens at once.
                        if (ColorHelper.checkSelfPermission(EvaluateActivityAnd.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(EvaluateActivityAnd.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 272);
                        } else {
                            openGallery();
                        }
                        break;
                    case R.id.click_cancel:
                        popupWindow.dissmiss();
                        break;

                    default:
                        break;
                }

            }
        };
        popView.findViewById(R.id.click_take_photo).setOnClickListener(listener);
        popView.findViewById(R.id.click_select_photo).setOnClickListener(listener);
        popView.findViewById(R.id.click_cancel).setOnClickListener(listener);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.comment_btn:
                // An empty comment removes the key, so text from an earlier submission is not
                // resent through the reused params map.
                if (!EmptyChecks.isCharSequenceEmpty(commentMsg)) {
                    params.put("commentMsg", commentMsg);
                } else {
                    params.remove("commentMsg");
                }
                // The rating is sent as its string form.
                params.put("manyidu", String.valueOf(ratingBar.getStarMark()));
                // Images go as one JSON array string of base64 beans, and only when at least one
                // photo was chosen.
                if (!EmptyChecks.isCollectionEmpty(imageBeans)) {
                    Type listType = new TypeToken<List<UploadImageBean>>() {
                    }.getType();
                    params.put("commentImgs", GsonUtils.toJsonList(imageBeans,listType));
                }
                submitEvaluate(params);
                break;
            default:
                break;
        }

    }

    /**
     * Posts the params map. Loading shows on subscribe and hides on completion or failure. A
     * success response closes the screen; any other response shows the server message in a toast.
     */
    public final void submitEvaluate(Map<String, String> params) {
        RetrofitHelper.getApiService().evaluate(params)
                .observeOn(SchedulerUtils.mainThread()).subscribe(new BaseObserver<BasicResponse>(this) {
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                hideLoading();
            }

            @Override
            public void onSuccess(BasicResponse basicResponse) {
                if (basicResponse.isSuccess()){
                    //提交成功
                    finish();
                }else {
                    ToastUtils2.show(basicResponse.getResultMsg());
                }

            }
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoading();
            }
        });

    }


}
