/*
 * Collects a person's foot measurements and three foot photos on one screen and sends them to the
 * server. initView reads the launch extras, and statusType picks the mode: 1 shows stored data
 * read-only, 2 adds or edits a self-built record, and any other value works from a reservation.
 * While the screen is started, device readings arrive through handleResponse, and currentIndex
 * chooses which of the ten fields in editTexts takes each one. Photos come back through
 * onActivityResult as Base64 JSON or stay as saved URLs, and submitMeasureData packs fields and
 * photos into hand-built JSON strings for one of three API calls.
 */
package com.solvirio.and.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import app.core.BaseMvpActivity;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;

import com.solvirio.and.R;
import com.solvirio.and.bean.CompanyMeasureData;
import com.solvirio.and.bean.MeasureBean;
import com.solvirio.and.bean.Reservation;
import com.solvirio.and.bean.UploadImageBean;
import com.bumptech.glide.Glide;
import com.soldator.bwhx_and_sdk.ConnectBlueToothActivity;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;
import com.allavex.common.base.BasicResponse;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import observer.BaseObserver;
import com.solvirio.and.popwindow.CustomPopWindow;
import popup.ActionPopup;
import mvp.Presenter;
import resources.ColorHelper;
import util.ActivityNavigator;
import util.BitmapUtils;
import util.EmptyChecks;
import util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import util.SpeechHelper;
import util.ToastUtils2;
import rx.SchedulerUtils;
import uart.UartDataListener;
import uart.UartManager;

/**
 * Registers itself with UartManager as the listener for device readings between onStart and
 * onStop, so it only receives them while started.
 */
public class AddMeasureFootActivityAnd extends BaseMvpActivity implements UartDataListener {


    /**
     * Choices shown by the gender wheel picker; submitMeasureData sends the first as "1" and the
     * second as "0".
     */
    public static final String[] GENDERS = new String[]{"男", "女"};

    /**
     * Set from the "personnelMeasureVOListBean" extra. In mode 2, null means a new record is added
     * and non-null means that record is updated.
     */
    public CompanyMeasureData.PersonnelMeasureVOListBean personnelBean; // 自建量体
    /**
     * Read from the "statusType" extra in initView; fillFormByStatus and submitMeasureData both
     * branch on it.
     */
    public int statusType = -1;// 0 预约查看，1 门店量体 2 自建量体

    /**
     * Sent only when a new self-built record is added.
     */
    public String companyId;

    /**
     * Source of the read-only form in mode 1.
     */
    public MeasureBean measureBean; //门店量体数据

    /**
     * Used whenever statusType is neither 1 nor 2, both to fill the form and to build the submit
     * request, so in that case it must be non-null.
     */
    public Reservation reservation; // 预约数据

    /**
     * The ten foot inputs in measuring order, filled by initListeners. handleResponse uses the
     * same index into this list and into footItemNames, so the two must stay in the same order.
     */
    public List<EditText> editTexts = new ArrayList<>();

    /**
     * JSON keys for the photos, paired by index with the front, side, behind array in
     * submitMeasureData.
     */
    public List<String> imgKeys = new ArrayList<>();

    public ScrollView rotateView;
    public ImageView imageBehind, imgSide, imgFront;
    public ImageView btnBack;
    public TextView sexText; // 性别
    public TextView titleText;
    public EditText nameEdit; //名字
    public EditText phoneEdit;
    public EditText heightEdit; //身高
    public EditText weightEdit; //体重
    public TextView connectButton;
    public TextView submitButton;
    public EditText currentEdit;

    // 预约且为老客户时为 1，否则为 0
    public int checkScaleStatus = 0;

    /**
     * Each photo value is either a server URL restored from saved data or the Base64 JSON from
     * encodeBitmapToJson after a new photo. An empty string means no photo yet and blocks
     * submission outside mode 1.
     */
    public String behindImgUrl = "";
    public String frontImgUrl = "";
    public String sideImgUrl = "";

    /**
     * Created on demand by showImageSourceDialog and set back to null by each of its options, so a
     * later tap builds a new popup bound to the image just tapped.
     */
    public ActionPopup imageDialog = null;
    /**
     * Kept so the permission callbacks know which image to capture or pick once access is granted.
     */
    public int clickedViewId; // 点击的图片控件 ID

    /**
     * The current gender picker; replaced on every showSexPicker call and closed by the wheel's
     * buttons.
     */
    public CustomPopWindow popupWindow;
    public EditText leftFootLength;
    public EditText leftFootGirth;
    public EditText leftFootInstep;
    public EditText leftFootWidth;
    public EditText leftHeelGirth;
    public EditText rightFootLength;
    public EditText rightFootGirth;
    public EditText rightFootWidth;
    public EditText rightFootInstep;
    public EditText rightHeelGirth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_footmeasure;
    }

    /**
     * Handles one device reading. Only type "01" is used: the value is cut to at most one decimal
     * place, written into the field at currentIndex, and spoken along with the next item to
     * measure, or with a request for photos after the tenth. E.g. "23.456" has its dot at 2, so
     * substring(0, min(6, 4)) gives "23.4"; "23" has no dot and stays as it is.
     */
    @Override
    public void handleResponse(String type, String data) {

        switch (type) {
            case "01":
                // Indexes 0 to 9 match the ten fields. Past the last field, further readings are
                // dropped until the user touches a field, which resets currentIndex.
                if (currentIndex < 10) {
                    currentEdit = editTexts.get(currentIndex);
                    int dot = data.indexOf(".");
                    String result = dot < 0 ? data : data.substring(0, Math.min(data.length(), dot + 2));
                    // 设置到对应的EditText
                    currentEdit.setText(result);
                    currentEdit.clearFocus();
                    if (currentIndex == 9) {
                        SpeechHelper.getInstance().speak(footItemNames[currentIndex] + "当前值为" + result + "请拍照");

                    } else {
                        SpeechHelper.getInstance().speak(footItemNames[currentIndex] + "当前值为" + result + "请测" + footItemNames[currentIndex + 1]);
                    }

                }

                // Advances even when the reading was dropped, so the next reading goes to the
                // following field without the user tapping it.
                currentIndex++;
                break;
        }
    }

    /**
     * Target field for the next device reading; set by the touch listeners from initView and
     * advanced by handleResponse.
     */
    public int currentIndex = 0; // 当前正在填写哪个 EditText（0~9）



    /**
     * Binds the views and builds the two ordered lists. The touch listeners in initView attach
     * only to what editTexts holds at that moment, so they depend on this list being filled first.
     */
    @Override
    public void initListeners() {
        bindViews();   // the inputs listed below are the bound views
        // Order front, side, behind matches imgUrls in submitMeasureData.
        imgKeys.add("frontImgs");
        imgKeys.add("sideImgs");
        imgKeys.add("behindImgs");

        // This order (left then right; length, girth, instep, width, heel) is the measuring order
        // used by handleResponse and must match footItemNames.
        editTexts.add(leftFootLength);
        editTexts.add(leftFootGirth);
        editTexts.add(leftFootInstep);
        editTexts.add(leftFootWidth);
        editTexts.add(leftHeelGirth);
        editTexts.add(rightFootLength);
        editTexts.add(rightFootGirth);
        editTexts.add(rightFootWidth);
        editTexts.add(rightFootInstep);
        editTexts.add(rightHeelGirth);

    }

    /**
     * Opens the device-pairing screen from the SDK; readings then reach this screen through
     * UartManager.
     */
    public void openBluetooth() {
        Intent intent = new Intent(this, ConnectBlueToothActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the gallery for the tapped image. Request codes 1, 2 and 3 mean front, side and
     * behind, and onActivityResult loads a full bitmap for them; any other id gives -1.
     */
    public final void pickImage(int id) {
        int requestId = -1;
        if (R.id.imgFront == id) {
            requestId = 1;
        } else if (R.id.imgSide == id) {
            requestId = 2;
        } else if (R.id.imgBehind == id) {
            requestId = 3;
        }

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, requestId);

    }

    /**
     * 提交量体数据
     */
    public void submitMeasureData() {

        // Keys sent to the server, paired by index with tvs1; parseFootData reads the same keys
        // back. tvs1 lists width before instep, unlike editTexts, but each label still sits next
        // to its own field.
        String[] numbers = {"左脚长度", "左脚围度", "左脚宽度", "左脚背围", "左兜跟围长", "右脚长度", "右脚围度", "右脚宽度", "右脚背围", "右兜跟围长"};

        TextView[] tvs1 = {leftFootLength, leftFootGirth, leftFootWidth, leftFootInstep, leftHeelGirth, rightFootLength, rightFootGirth, rightFootWidth, rightFootInstep, rightHeelGirth};
        String footLiangTiListData = "";
        // Only non-empty fields are written, each as a line break plus "key":"value" and a
        // trailing comma. Two filled fields give {\n"左脚长度":"23.5",\n"左脚宽度":"9.1",} once the braces
        // are added.
        for (int i = 0; i < tvs1.length; i++) {
            if (!TextUtils.isEmpty(tvs1[i].getText().toString())) {
                String str = "\n\"" + numbers[i] + "\":\"" + tvs1[i].getText().toString() + "\",";
                footLiangTiListData = footLiangTiListData + str;
            }
        }
        // Braces are added only when at least one field was filled, so an empty form sends an
        // empty string.
        if (!TextUtils.isEmpty(footLiangTiListData)) {
            footLiangTiListData = "{" + footLiangTiListData + "}";
        }

        // 测量的照片地址
        String footImgs = "";
        String[] imgUrls = {frontImgUrl, sideImgUrl, behindImgUrl};
        // Outside mode 1 all three photos are required. A missing one stops the submit and hides
        // the loading indicator that onClick showed.
        for (int i = 0; i < imgUrls.length; i++) {
            if (statusType != 1) {
                if (TextUtils.isEmpty(imgUrls[i])) {
                    ToastUtils2.show("请补全照片！");
                    hideLoading();
                    return;
                }
            }
        }
        // Values longer than 100 characters are taken as the Base64 JSON from encodeBitmapToJson
        // and embedded as a nested object without quotes. Shorter ones are URLs and are quoted,
        // e.g. "frontImgs":"<url>",.
        for (int i = 0; i < imgKeys.size(); i++) {
            String footImgsStr = "";
            if (imgUrls[i].length() > 100) { // base64
                footImgsStr = "\"" + imgKeys.get(i) + "\":" + imgUrls[i] + ",";
            } else {//图片地址
                footImgsStr = "\"" + imgKeys.get(i) + "\":\"" + imgUrls[i] + "\",";
            }
            footImgs = footImgs + footImgsStr;
        }
        // Drops the final comma before closing, so three entries give
        // {"frontImgs":…,"sideImgs":…,"behindImgs":…}.
        if (!TextUtils.isEmpty(footImgs)) {
            footImgs = "{" + footImgs.substring(0, footImgs.length() - 1) + "}";
        }

        // Picker text other than the two genders sends an empty sex value.
        String personSex = "";
        if ("女".equals(sexText.getText().toString())) {
            personSex = "0";
        } else if ("男".equals(sexText.getText().toString())) {
            personSex = "1";
        }

        Map<String, String> map = new HashMap<>();
        // Mode 2 sends the typed name and phone; the other branch takes the person's identity from
        // reservation instead of the form.
        if (statusType == 2) { // 自建量体
            map.put("personnelMeasureName", nameEdit.getText().toString());
            map.put("personnelMeasurePhone", phoneEdit.getText().toString());
            map.put("personnelMeasureSex", personSex);
            map.put("personnelMeasureHeight", heightEdit.getText().toString());
            map.put("personnelMeasureWeight", weightEdit.getText().toString());
            map.put("personnelMeasureFootLiangtiData", footLiangTiListData);
            map.put("personnelMeasureFootImgs", footImgs);
            map.put("personnelMeasureFootStatus", "1");
            // Without an existing record, a new one is created under companyId; otherwise the
            // record's id is added and the update call is used.
            if (personnelBean == null) { // 新建量体数据
                map.put("companyId", companyId);
                // Results are observed on the main thread because the callbacks change views and
                // show toasts.
                RetrofitHelper.getApiService().addLiangtiData(map)
                        .observeOn(SchedulerUtils.mainThread())
                        .subscribe(new BaseObserver<BasicResponse>(this) {
                            @Override
                            public void onError(String err) {
                                super.onError(err);
                                AddMeasureFootActivityAnd.this.hideLoading();
                            }

                            @Override
                            public void onSuccess(BasicResponse basicResponse) {
                                if (basicResponse.isSuccess()) {
                                    AddMeasureFootActivityAnd.this.hideLoading();
                                    ToastUtils2.show(basicResponse.getResultMsg());
                                    // On success, returns to the staff list with the same extras
                                    // this screen was started with.
                                    ActivityNavigator.startActivityWithBundle(AddMeasureFootActivityAnd.this, TeamStaffActivityAnd.class, getIntent().getExtras());   // its companyId

                                } else {
                                    AddMeasureFootActivityAnd.this.hideLoading();
                                    ToastUtils2.show(basicResponse.getResultMsg());
                                }

                            }

                            @Override
                            public void onComplete() {
                                AddMeasureFootActivityAnd.this.hideLoading();
                            }
                        });
            } else { // 修改量体数据
                map.put("personnelMeasureId", personnelBean.getPersonnelMeasureId());
                RetrofitHelper.getApiService().updateLiangtiData(map)
                        .observeOn(SchedulerUtils.mainThread())
                        .subscribe(new BaseObserver<BasicResponse>(this) {
                            @Override
                            public void onError(String err) {
                                super.onError(err);
                                AddMeasureFootActivityAnd.this.hideLoading();
                            }

                            @Override
                            public void onSuccess(BasicResponse basicResponse) {
                                if (basicResponse.isSuccess()) {
                                    AddMeasureFootActivityAnd.this.hideLoading();
                                    ToastUtils2.show(basicResponse.getResultMsg());
                                    ActivityNavigator.startActivityWithBundle(AddMeasureFootActivityAnd.this, TeamStaffActivityAnd.class, getIntent().getExtras());   // its companyId

                                } else {
                                    AddMeasureFootActivityAnd.this.hideLoading();
                                    ToastUtils2.show(basicResponse.getResultMsg());
                                }

                            }

                            @Override
                            public void onComplete() {
                                AddMeasureFootActivityAnd.this.hideLoading();
                            }
                        });
            }

        } else {

            // Reservation path, taken for mode 0 and any status other than 1 and 2. Identity
            // fields come from reservation; measurements and photos come from the form.
            map.put("subscribeId", reservation.getSubscribeId());
            // A missing data id or group status is sent as an empty string.
            map.put("liangTiDataId", TextUtils.isEmpty(reservation.getLiangtiDataId()) ? "" : reservation.getLiangtiDataId());
            map.put("personId", reservation.getPersonId());
            map.put("personName", reservation.getPersonName());
            map.put("personPhone", reservation.getPersonPhone());
            map.put("personSex", personSex);
            map.put("personHeight", heightEdit.getText().toString());
            map.put("personWeight", weightEdit.getText().toString());

            map.put("liangtiGroupStatus", TextUtils.isEmpty(reservation.getLiangtiGroupStatus()) ? "" : reservation.getLiangtiGroupStatus());
            map.put("liangtiFootStatus", "1");

            map.put("footLiangTiListData", footLiangTiListData);

            map.put("footImgs", footImgs);
            // Sends 1 only for a reservation of an existing customer, as set in initView.
            map.put("checkScaleStatus", checkScaleStatus + "");


            ApiClient.getInstance().addReservationMeasure(map)
                    .observeOn(SchedulerUtils.mainThread())
                    .subscribe(new BaseObserver<BasicResponse>(this) {
                        @Override
                        public void onError(String err) {
                            super.onError(err);
                            AddMeasureFootActivityAnd.this.hideLoading();
                        }

                        @Override
                        public void onSuccess(BasicResponse basicResponse) {
                            // Loading is hidden before the result is checked; on success the user
                            // goes to the reservation list.
                            AddMeasureFootActivityAnd.this.hideLoading();
                            if (basicResponse.isSuccess()) {
                                ToastUtils2.show(basicResponse.getResultMsg());
                                ActivityNavigator.startActivity(AddMeasureFootActivityAnd.this, ReservationActivityAnd.class);
                            } else {
                                ToastUtils2.show(basicResponse.getResultMsg());
                            }

                        }

                        @Override
                        public void onComplete() {
                            AddMeasureFootActivityAnd.this.hideLoading();
                        }
                    });
        }
    }


    /**
     * Turns a new photo into the JSON value that is sent. The image bytes are Base64-encoded
     * without line breaks, tagged with type "jpeg", wrapped in UploadImageBean and serialised by
     * GsonUtils. submitMeasureData tells this value apart from a URL by its length over 100
     * characters.
     */
    public final String encodeBitmapToJson(Bitmap bitmap) {
        UploadImageBean template = new UploadImageBean();
        byte[] imageBytes = BitmapUtils.toByteArray(bitmap);
        template.setImgType("jpeg");
        String encodedImage = Base64.encodeToString(imageBytes, Base64.NO_WRAP).replaceAll("\r\n", "");
        template.setImgSource(encodedImage);
        String json = GsonUtils.toJson(template);
        return json;
    }


    /**
     * Looks up every view the screen uses. initListeners and initView both call it, and each call
     * reassigns the fields from the same layout.
     */
    public final void bindViews() {
        btnBack = findViewById(R.id.btnBack);
        rightFootWidth = findViewById(R.id.rightFootWidth);
        phoneEdit = findViewById(R.id.phone);
        leftFootLength = findViewById(R.id.leftFootLength);
        rightFootLength = findViewById(R.id.rightFootLength);
        rightHeelGirth = findViewById(R.id.rightHeelGirth);
        submitButton = findViewById(R.id.btnSubmit);
        leftFootGirth = findViewById(R.id.leftFootGirth);
        leftHeelGirth = findViewById(R.id.leftHeelGirth);
        rightFootGirth = findViewById(R.id.rightFootGirth);
        AutoLinearLayout layout = findViewById(com.solvirio.and.R.id.layout);
        weightEdit = findViewById(R.id.weight);
        imageBehind = findViewById(R.id.imgBehind);
        titleText = findViewById(R.id.title);
        sexText = findViewById(R.id.gender);
        imgSide = findViewById(R.id.imgSide);
        leftFootWidth = findViewById(R.id.leftFootWidth);
        imgFront = findViewById(R.id.imgFront);
        nameEdit = findViewById(R.id.name);
        heightEdit = findViewById(R.id.height);
        leftFootInstep = findViewById(R.id.leftFootInstep);
        rightFootInstep = findViewById(R.id.rightFootInstep);
        rotateView = findViewById(R.id.rotateView);
        connectButton = findViewById(R.id.btnConnect);
    }

    /**
     * Reads the thumbnail bitmap that the camera app puts in the "data" extra when no output file
     * is given. Any failure, such as missing extras, is printed and yields null.
     */
    public Bitmap getThumbnailFromIntent(Intent data) {
        Bitmap bitmap = null;
        try {

            Bundle extras = data.getExtras();
            //获得压缩后的缩略图
            bitmap = (Bitmap) extras.get("data");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Reads the launch extras, picks the mode, fills the form and hooks touch tracking onto the
     * foot fields. In mode 0, reservation must be set.
     */
    @Override
    public void initView() {


        bindViews();
        bindClickListeners();

        // The extras bundle must be present. Missing parcelables come back null, and a missing
        // "statusType" reads as 0, which selects the reservation path.
        Bundle bundle = getIntent().getExtras();

        reservation = bundle.getParcelable("reservation");

        measureBean = bundle.getParcelable("measureBean");

        personnelBean = bundle.getParcelable("personnelMeasureVOListBean");

        statusType = bundle.getInt("statusType");

        companyId = bundle.getString("companyId");
        titleText.setText("添加量体数据");

        // Only an existing customer's reservation keeps its saved photo URLs (see
        // fillFormByStatus) and sends checkScaleStatus 1.
        if (statusType == 0 && "老客户".equals(reservation.getConsumerType())) {
            // 预约并且老客户的情况
            checkScaleStatus = 1;
        }

        fillFormByStatus();
        // 触摸时记录当前要填写的 EditText
        for (int i = 0; i < editTexts.size(); i++) {
            // Each listener captures its own index, so touching a field makes it the target of the
            // next device reading.
            final int index = i;
            editTexts.get(i).setOnTouchListener(new View.OnTouchListener() {
                // Counts taps and wraps back to zero at two; nothing else reads it.
                public int tapCount = 0;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    tapCount++;
                    if (tapCount == 2) {
                        tapCount = 0; // 重置点击次数
                    }


                    currentIndex = index;

                    // Returning false lets the EditText handle the touch as usual, so focus and
                    // the keyboard still work.
                    return false;
                }
            });
        }

    }

    /**
     * Used for gallery results. Loads the full image from the returned content Uri, or falls back
     * to the "data" extra when there is no Uri. Returns null on a read error or when neither is
     * present.
     */
    public final Bitmap getBitmapFromIntent(Intent data) {
        Uri uri = data.getData();
        if (uri != null) {
            try {
                return MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Bundle extras = data.getExtras();
            if (extras != null) {
                return extras.getParcelable("data");
            }
        }
        return null;
    }

    /**
     * Fills the wheel with the given options and wires the two popup buttons. Cancel only closes;
     * the button with id menu_btn_take_photo writes the selected option into the target text view
     * and then closes.
     */
    public final void setupWheelPicker(View view, String[] data, TextView dateText) {
        WheelView npvFrom = view.findViewById(R.id.wvDisplay);
        final ArrayWheelAdapter adapter = new ArrayWheelAdapter<String>(this, data);
        npvFrom.setViewAdapter(adapter);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.menu_btn_cancel:
                        popupWindow.dissmiss();
                        break;
                    case R.id.menu_btn_take_photo:
                        // 完成选择，设置到dateText中.
                        String selectedDate = adapter.getItemText(npvFrom.getCurrentItem()).toString();
                        dateText.setText(selectedDate);
                        popupWindow.dissmiss();
                        break;

                }

            }
        };
        view.findViewById(R.id.menu_btn_cancel).setOnClickListener(listener);
        view.findViewById(R.id.menu_btn_take_photo).setOnClickListener(listener);
    }

    /**
     * Clears focus from the scroll view so an open field stops editing, then offers camera, cancel
     * or gallery. Camera needs camera and storage-write permission, and the gallery needs
     * storage-read permission. When a permission is missing, it is requested with code 101 or 102,
     * and onRequestPermissionsResult continues using clickedViewId.
     */
    public final void showImageSourceDialog(final int id) {
        rotateView.clearFocus();
        if (imageDialog == null) {
            imageDialog = new ActionPopup(this, new ActionPopup.ActionListener() {
                @Override
                public void onOptionOne() {
                    // 拍照
                    if (ColorHelper.checkSelfPermission(AddMeasureFootActivityAnd.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                            ColorHelper.checkSelfPermission(AddMeasureFootActivityAnd.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // 权限已经被授予
                        openCamera(id);
                    } else {
                        // 申请权限
                        if (ActivityCompat.shouldShowRequestPermissionRationale(AddMeasureFootActivityAnd.this, Manifest.permission.CAMERA)) {
                            ActivityCompat.requestPermissions(AddMeasureFootActivityAnd.this, new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            }, 101);
                        } else {
                            // 直接申请权限
                            ActivityCompat.requestPermissions(AddMeasureFootActivityAnd.this, new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            }, 101);
                        }
                    }
                    // Each option dismisses and drops the popup, so a later tap creates one that
                    // captures its own id.
                    imageDialog.dismiss();
                    imageDialog = null;
                }

                @Override
                public void onOptionTwo() {
                    // 取消
                    imageDialog.dismiss();
                    imageDialog = null;
                }

                @Override
                public void onOptionThree() {
                    // 相册选择
                    if (ColorHelper.checkSelfPermission(AddMeasureFootActivityAnd.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // 已经授予权限
                        pickImage(id);
                    } else {
                        // 申请权限
                        ActivityCompat.requestPermissions(AddMeasureFootActivityAnd.this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 102);
                    }
                    imageDialog.dismiss();
                    imageDialog = null;
                }
            });
        }

        imageDialog.show();
    }

    /**
     * Fills the form for the current mode. Mode 1 hands off to fillReadOnlyForm. Mode 2 shows the
     * device button and, when editing, loads the saved record. Any other mode locks name and phone
     * and loads from reservation.
     */
    public final void fillFormByStatus() {
        if (statusType == 1) {
            fillReadOnlyForm();
        } else if (statusType == 2) {
            connectButton.setVisibility(View.VISIBLE);
            connectButton.setText("连接E尺");

            if (personnelBean != null) {
                nameEdit.setText(personnelBean.getPersonnelMeasureName());
                phoneEdit.setText(personnelBean.getPersonnelMeasurePhone());
                // Saved sex 1 shows the first gender; any other value shows the second.
                String sex = personnelBean.getPersonnelMeasureSex() == 1 ? "男" : "女";
                sexText.setText(sex);
                heightEdit.setText(personnelBean.getPersonnelMeasureHeight());
                weightEdit.setText(personnelBean.getPersonnelMeasureWeight());

                if (!TextUtils.isEmpty(personnelBean.getPersonnelMeasureFootImgs()) && !"{}".equals(personnelBean.getPersonnelMeasureFootImgs())) {
                    String strImg = personnelBean.getPersonnelMeasureFootImgs();
                    strImg = strImg.substring(2, strImg.length() - 2).replace("\"", "");
                    String[] imgs = strImg.split(",");
                    for (int i = 0; i < imgs.length; i++) {
                        String key = imgs[i].split(":")[0];
                        String imageUrl = imgs[i].split(":")[1] + ":" + imgs[i].split(":", 3)[2];
                        if ("behindImgs".equals(key)) {
                            // The URL is kept so an unchanged photo passes the completeness check
                            // and is resent as it is.
                            behindImgUrl = imageUrl;
                            Glide.with(this).load(imageUrl).into(imageBehind);
                        } else if ("frontImgs".equals(key)) {
                            frontImgUrl = imageUrl;
                            Glide.with(this).load(imageUrl).into(imgFront);
                        } else if ("sideImgs".equals(key)) {
                            sideImgUrl = imageUrl;
                            Glide.with(this).load(imageUrl).into(imgSide);
                        }
                    }
                }
                parseFootData(personnelBean.getPersonnelMeasureFootLiangtiData());
            }
        } else {
            // Name and phone are locked because this path sends them from reservation, not from
            // the form.
            nameEdit.setEnabled(false);
            phoneEdit.setEnabled(false);
            connectButton.setVisibility(View.VISIBLE);
            connectButton.setText("连接E尺");
            nameEdit.setText(reservation.getPersonName());
            phoneEdit.setText(reservation.getPersonPhone());

            if (!TextUtils.isEmpty(reservation.getPersonSex())) {
                sexText.setText(reservation.getPersonSex());
            }

            heightEdit.setText(reservation.getPersonHeight());
            weightEdit.setText(reservation.getPersonWeight());

            if (!TextUtils.isEmpty(reservation.getFootImgs()) && !"{}".equals(reservation.getFootImgs())) {
                String strImg = reservation.getFootImgs();
                strImg = strImg.substring(2, strImg.length() - 2).replace("\"", "");
                String[] imgs = strImg.split(",");
                for (int i = 0; i < imgs.length; i++) {
                    String key = imgs[i].split(":")[0];
                    String imageUrl = imgs[i].split(":")[1] + ":" + imgs[i].split(":", 3)[2];
                    if ("behindImgs".equals(key)) {
                        // URLs are kept only for an existing customer; otherwise the old photos
                        // are only shown, and new ones must be taken before submitting.
                        if (checkScaleStatus == 1)
                            behindImgUrl = imageUrl;
                        Glide.with(this).load(imageUrl).into(imageBehind);
                    } else if ("frontImgs".equals(key)) {
                        if (checkScaleStatus == 1)
                            frontImgUrl = imageUrl;
                        Glide.with(this).load(imageUrl).into(imgFront);
                    } else if ("sideImgs".equals(key)) {
                        if (checkScaleStatus == 1)
                            sideImgUrl = imageUrl;
                        Glide.with(this).load(imageUrl).into(imgSide);
                    }
                }
            }

            parseFootData(reservation.getFootLiangtiData());

        }

    }

    /**
     * Mode 1 view: disables every input and photo, hides submit, and fills from measureBean
     * without keeping photo URLs, since nothing is sent back.
     */
    public final void fillReadOnlyForm() {
        nameEdit.setEnabled(false);
        phoneEdit.setEnabled(false);
        sexText.setEnabled(false);
        heightEdit.setEnabled(false);
        weightEdit.setEnabled(false);

        leftFootLength.setEnabled(false);
        leftFootWidth.setEnabled(false);
        leftFootInstep.setEnabled(false);
        leftFootGirth.setEnabled(false);
        leftHeelGirth.setEnabled(false);

        rightFootLength.setEnabled(false);
        rightFootInstep.setEnabled(false);
        rightFootWidth.setEnabled(false);
        rightFootGirth.setEnabled(false);
        rightHeelGirth.setEnabled(false);


        imgFront.setEnabled(false);
        imageBehind.setEnabled(false);
        imgSide.setEnabled(false);

        submitButton.setVisibility(View.GONE);

        titleText.setText("查看量体数据");

        nameEdit.setText(measureBean.getStoreHavePersonName());
        phoneEdit.setText(measureBean.getStoreHavePersonPhone());

        // Sex may arrive as text or as a number. Known labels are shown as they are. An empty
        // value falls back to storeHavePersonSex, where 1 shows the first gender. Otherwise the
        // value is parsed as a number: 0 shows the second gender, and any other number shows the
        // first.
        if ("男".equals(measureBean.getPersonSex()) || "女".equals(measureBean.getPersonSex()) || "不确定".equals(measureBean.getPersonSex())) {
            sexText.setText(measureBean.getPersonSex());
        } else {
            String sex = null;
            if (EmptyChecks.isCharSequenceEmpty(measureBean.getPersonSex())) {
                if (measureBean.getStoreHavePersonSex() == 1) {
                    sex = "男";
                } else {
                    sex = "女";
                }

            } else {
                if (Integer.parseInt(measureBean.getPersonSex()) == 0) {
                    sex = "女";
                } else {
                    sex = "男";
                }

            }
            sexText.setText(sex);
        }

        heightEdit.setText(measureBean.getPersonHeight());
        weightEdit.setText(measureBean.getPersonWeight());

        if (!TextUtils.isEmpty(measureBean.getFootImgs()) && !"{}".equals(measureBean.getFootImgs())) {
            String strImg = measureBean.getFootImgs();
            strImg = strImg.substring(2, strImg.length() - 2).replace("\"", "");
            String[] imgs = strImg.split(",");
            for (int i = 0; i < imgs.length; i++) {
                String key = imgs[i].split(":")[0];
                String imageUrl = imgs[i].split(":")[1] + ":" + imgs[i].split(":", 3)[2];
                if ("behindImgs".equals(key)) {
                    Glide.with(this).load(imageUrl).into(imageBehind);
                } else if ("frontImgs".equals(key)) {
                    Glide.with(this).load(imageUrl).into(imgFront);
                } else if ("sideImgs".equals(key)) {
                    Glide.with(this).load(imageUrl).into(imgSide);
                }
            }
        }

        parseFootData(measureBean.getFootLiangTiListData());

    }

    /**
     * Fills the foot fields from text in the shape submitMeasureData writes. E.g.
     * {\n"左脚长度":"23.5",\n"左脚宽度":"9.1",} loses two characters at each end, then its quotes and line
     * breaks, leaving 左脚长度:23.5,左脚宽度:9.1. Each entry is split at the colon and its spaces removed;
     * unknown keys are skipped.
     */
    public final void parseFootData(String liangTiStr) {
        if (!TextUtils.isEmpty(liangTiStr) && !"{}".equals(liangTiStr)) {
            liangTiStr = liangTiStr.substring(2, liangTiStr.length() - 2).replace("\"", "").replaceAll("\r|\n*", "");
            String[] strs = liangTiStr.split(",");
            for (int i = 0; i < strs.length; i++) {
                String key = strs[i].split(":")[0].replaceAll(" ", "");
                String value = "";
                // An entry with nothing after the colon leaves its field empty instead of failing.
                if (strs[i].split(":").length >= 2)
                    value = strs[i].split(":")[1].replaceAll(" ", "");

                if ("左脚长度".equals(key)) {
                    leftFootLength.setText(value);
                } else if ("左脚宽度".equals(key)) {
                    leftFootWidth.setText(value);
                } else if ("左脚背围".equals(key)) {
                    leftFootInstep.setText(value);
                } else if ("左脚围度".equals(key)) {
                    leftFootGirth.setText(value);
                } else if ("左兜跟围长".equals(key)) {
                    leftHeelGirth.setText(value);
                } else if ("右脚长度".equals(key)) {
                    rightFootLength.setText(value);
                } else if ("右脚背围".equals(key)) {
                    rightFootInstep.setText(value);
                } else if ("右脚宽度".equals(key)) {
                    rightFootWidth.setText(value);
                } else if ("右脚围度".equals(key)) {
                    rightFootGirth.setText(value);
                } else if ("右兜跟围长".equals(key)) {
                    rightHeelGirth.setText(value);
                }

            }
        }
    }

    /**
     * Codes 1 to 3 are gallery results and codes 4 to 6 camera results, for front, side and
     * behind. Each stores the Base64 JSON as the photo value, replacing any URL, and shows the
     * bitmap. A result that is not RESULT_OK leaves the old value.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    frontImgUrl = encodeBitmapToJson(getBitmapFromIntent(data));

                    Glide.with(this).load(getBitmapFromIntent(data)).into(imgFront);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    sideImgUrl = encodeBitmapToJson(getBitmapFromIntent(data));
                    Glide.with(this).load(getBitmapFromIntent(data)).into(imgSide);
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    behindImgUrl = encodeBitmapToJson(getBitmapFromIntent(data));
                    Glide.with(this).load(getBitmapFromIntent(data)).into(imageBehind);
                }
                break;
            // Camera results carry only the thumbnail in the "data" extra, because openCamera
            // gives the camera app no output file.
            case 4:
                if (resultCode == RESULT_OK) {
                    frontImgUrl = encodeBitmapToJson(getThumbnailFromIntent(data));
                    Glide.with(this).load(getThumbnailFromIntent(data)).into(imgFront);
                }
                break;
            case 5:
                if (resultCode == RESULT_OK) {
                    sideImgUrl = encodeBitmapToJson(getThumbnailFromIntent(data));
                    Glide.with(this).load(getThumbnailFromIntent(data)).into(imgSide);
                }
                break;
            case 6:
                if (resultCode == RESULT_OK) {
                    behindImgUrl = encodeBitmapToJson(getThumbnailFromIntent(data));
                    Glide.with(this).load(getThumbnailFromIntent(data)).into(imageBehind);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Click handler shared by all buttons through bindClickListeners.
     */
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.imgFront:
            case R.id.imgSide:
            case R.id.imgBehind:
                // 上传照片
                clickedViewId = v.getId(); // 记录点击的控件 ID
                // The id is also kept in clickedViewId, because the permission callback gets no
                // view and needs it to know which image was tapped.
                showImageSourceDialog(v.getId());
                break;
            case R.id.gender:
                showSexPicker(GENDERS, sexText);
                break;
            case R.id.btnConnect:
                openBluetooth();
                break;
            case R.id.btnSubmit:
                // The loading indicator stays until submitMeasureData hides it on a validation
                // stop or the request callbacks hide it.
                showLoading();
                submitMeasureData();
                break;

        }
    }

    /**
     * Spoken names of the ten items, in the same order as editTexts, used for the voice prompts in
     * handleResponse.
     */
    public String[] footItemNames = new String[]{
            "左脚长度",
            "左脚围度",
            "左脚背围",
            "左脚宽度",
            "左兜跟围长",
            "右脚长度",
            "右脚围度",
            "右脚宽度",
            "右脚背围",
            "右兜跟围长"
    };

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * Continues a photo action after the system permission dialog: 101 opens the camera and 102
     * the gallery, for the image in clickedViewId. Only the first result is checked, which for 101
     * is the camera permission. A denial shows a hint and opens the app's settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101: // 拍照权限回调
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限被授予，可以安全地进行操作
                    openCamera(clickedViewId);
                } else {
                    // 权限被拒绝，处理权限被拒绝的情况
                    ToastUtils2.show("去设置打开使用拍照权限");
                    PermissionUtils.launchAppDetailsSettings();
                }
                break;
            case 102: // 相册权限回调
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限被授予，可以安全地进行操作
                    pickImage(clickedViewId);
                } else {
                    // 权限被拒绝，处理权限被拒绝的情况
                    ToastUtils2.show("去设置打开使用相册权限");
                    PermissionUtils.launchAppDetailsSettings();
                }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Readings are delivered only while the screen is started; onStop unregisters it again.
        UartManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        UartManager.getInstance().unregister(this);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    public final void bindClickListeners() {
        btnBack.setOnClickListener(this::onClick);
        imgFront.setOnClickListener(this::onClick);
        imgSide.setOnClickListener(this::onClick);
        imageBehind.setOnClickListener(this::onClick);
        sexText.setOnClickListener(this::onClick);
        submitButton.setOnClickListener(this::onClick);
        connectButton.setOnClickListener(this::onClick);
    }

    /**
     * Shows the gender wheel in a popup anchored below the submit button, with a dimmed
     * background. size(-1, -2) means match-parent width and wrap-content height. The chosen value
     * reaches sexText through setupWheelPicker.
     */
    public final void showSexPicker(String[] data, TextView sexText) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_menu_wheel_view, null);
        setupWheelPicker(view, data, sexText);

        popupWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(view)
                .size(-1, -2)
                .setFocusable(true)
                .enableBackgroundDark(true).setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAsDropDown(findViewById(R.id.btnSubmit), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Starts the camera for the tapped image, with request codes 4, 5 and 6 for front, side and
     * behind. The intent carries no output extra, so the result is the thumbnail that
     * getThumbnailFromIntent reads.
     */
    public final void openCamera(int id) {
        int requestId = -1;
        if (R.id.imgFront == id) {
            requestId = 4;
        } else if (R.id.imgSide == id) {
            requestId = 5;
        } else if (R.id.imgBehind == id) {
            requestId = 6;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        File outfile = new File(Environment.getExternalStorageDirectory() + File.separator + "photoTest" + File.separator);
        startActivityForResult(intent, requestId);
    }
}
