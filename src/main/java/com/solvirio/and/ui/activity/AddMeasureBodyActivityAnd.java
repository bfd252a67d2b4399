/*
 * Android screen for entering, viewing or submitting one person's body measurements, together with
 * three body photos and four shape pickers. initView reads the launching intent's extras to choose
 * a mode, and updatePageState then fills the form from a MeasureBean, a team member's record or a
 * Reservation. While the screen is started it listens to UartManager: each "01" reading fills the
 * measurement input at currentInputIndex, speaks the value and moves to the next input, and
 * touching an input moves that index. Photos come from the camera or gallery through request codes
 * 11 to 16 and are kept as JSON or URL strings. submitMeasureData turns the inputs and photos into
 * text fields for one of three network calls.
 */
package com.solvirio.and.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import app.core.BaseMvpActivity;
import mvp.Presenter;

import com.solvirio.and.R;
import com.solvirio.and.bean.CompanyMeasureData;
import com.solvirio.and.bean.MeasureBean;
import com.solvirio.and.bean.Reservation;
import com.solvirio.and.bean.UploadImageBean;
import com.bumptech.glide.Glide;
import com.soldator.bwhx_and_sdk.ConnectBlueToothActivity;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import popup.ActionPopup;

import resources.ColorHelper;

import uart.UartDataListener;
import uart.UartManager;

import util.BitmapUtils;
import util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import util.StringUtils;
import util.SpeechHelper;
import util.ToastUtils2;
import util.ActivityNavigator;
import android.text.TextUtils;
import app.network.ApiClient;
import com.allavex.common.base.BasicResponse;
import com.solvirio.and.net.RetrofitHelper;
import io.reactivex.Observable;
import observer.BaseObserver;
import rx.SchedulerUtils;

import com.solvirio.and.popwindow.CustomPopWindow;

/**
 * Receives serial readings through handleResponse only while registered with UartManager, which
 * happens between onStart and onStop.
 */
public class AddMeasureBodyActivityAnd extends BaseMvpActivity implements UartDataListener {

    /**
     * Focus is cleared after each reading and before the photo popup, so no measurement input
     * keeps focus.
     */
    ScrollView scrollView;
    /**
     * Team member record from the "personnelMeasureVOListBean" extra. In status 2 it prefills the
     * form, and whether it is null decides between the add call and the update call in
     * submitMeasureData.
     */
    CompanyMeasureData.PersonnelMeasureVOListBean personnelMeasureData;
    /**
     * Built lazily by showPhotoOptions and set back to null by each of its options, so at most one
     * instance is alive.
     */
    ActionPopup photoDialog = null;// 弹框
    TextView titleView;
    /**
     * Made visible with its connect text outside view mode; tapping it opens
     * ConnectBlueToothActivity.
     */
    private TextView connectView;
    private ImageView frontImageView, sideImageView, behindImageView;
    /**
     * The first four inputs are the personal fields. The 25 from neckline onward are also
     * collected into measureInputs, in the same order as measureLabels.
     */
    private EditText nameInput, phoneInput, heightInput, weightInput, //此页面输入框
            neckline, chest, waistMiddle, waistband, hip,
            thigh, crotch, knee, calf, ankle, trouserLength,
            shoulderWidth, backWidth,
            frontChestWidth, upperArm, sleeveTube,
            wristGirth, sleeveLength, frontShoulderWidth,
            backWaistLength, backLength, backWaistHeight,
            frontWaistLength, frontWaistHeight, frontLength //智能尺输入框
            ;
    /**
     * submitView is hidden in view mode; the other five open wheel pickers from onClick.
     */
    private TextView submitView, genderView, hipShapeView,
            leftShoulderView, rightShoulderView, fitStyleView;
    /**
     * Hip-shape picker options. The chosen text is saved as is under the hip-shape key of the body
     * data string, and fillBodyData reads it back.
     */
    private static final String[] hipShapes = new String[]{"正常", "平臀", "翘臀", "坠臀"};
    /**
     * Options shared by the left and right shoulder pickers, stored and read back the same way as
     * the hip shape.
     */
    private static final String[] shoulderShapes = new String[]{"正常", "溜肩", "耸肩"};
    /**
     * Fit-style picker options, stored under the fit-style key of the body data string.
     */
    private static final String[] fitStyles = new String[]{"合体", "宽松", "修身"};
    /**
     * submitMeasureData sends "1" for the first option, "0" for the second and "" for any other
     * text.
     */
    private static final String[] genders = new String[]{"男", "女"};
    /**
     * Popup shown most recently. Listeners made in bindWheelPicker read this field at click time,
     * so they close whichever popup is current.
     */
    private CustomPopWindow popupWindow;
    /**
     * 页面状态1 为查看 2为新增
     */
    private int pageState = -1;
    /**
     * Copied into pageState for display, but submitMeasureData branches on statusType itself: 2
     * takes the team member calls, any other value takes the reservation call.
     */
    private int statusType = -1;// 0 预约量体，2 自建量体
    /**
     * Sent only when a new team member record is added, that is when personnelMeasureData is null.
     */
    private String companyId;
    private Reservation reservation;
    private MeasureBean measureBean;
    /**
     * Each slot holds "" until set, then either a URL parsed from an existing record or the JSON
     * made by encodeBitmapJson for a new photo; submit refuses while any slot is empty.
     */
    private String frontImg = "", sideImg = "", behindImg = "";// 照片（JSON）
    /**
     * Filled by initListeners as front, side, behind, which matches the order of the imgs array in
     * submitMeasureData and the keys parsed in updatePageState.
     */
    private List<String> imageKeys = new ArrayList<>();
    /**
     * Index i pairs with measureLabels[i] in handleResponse, the touch listeners and
     * submitMeasureData. Reordering one list without the other would write values under the wrong
     * labels.
     */
    private List<EditText> measureInputs = new ArrayList<>();
    private ImageView backView;
    /**
     * Next input to fill from a reading. It starts at 0 (neckline), grows by one after every "01"
     * reading and is reset by touching an input.
     */
    private int currentInputIndex = 0;
    /**
     * Labels both spoken by the speech prompts and used as keys in the body data string;
     * fillBodyData matches exactly these texts.
     */
    private String[] measureLabels = new String[]{"领围", "胸围", "中腰围",
            "裤腰围", "臀围", "大腿围", "通裆", "膝围", "小腿围", "脚口",
            "裤长", "总肩宽", "后背宽", "前胸宽", "上臂围", "袖筒", "手腕围",
            "袖长", "前肩宽", "后腰节长", "后衣长", "后腰高", "前腰节长",
            "前腰高", "前衣长"
    };
    private EditText currentInput;
    /**
     * View id of the photo slot tapped last. onClick sets it before the popup opens, and the
     * camera or gallery launch reads it, including the launch made after a permission result.
     */
    private int pendingSourceId;
    @Override
    public void handleResponse(String code, String data) {
        // Only "01" changes anything; every other listed code falls through with no effect.
        switch (code){
            case "00":
                break;
            case "01":
                // 25 is the size of measureInputs and measureLabels, so this guard keeps
                // get(index) and measureLabels[index + 1] in range.
                if (currentInputIndex<25){
                    currentInput = measureInputs.get(currentInputIndex);
                    int dot = data.indexOf(".");
                    // The reading is cut to one digit after the dot: "12.345" gives dot 2 and
                    // substring(0, min(6, 4)), which is "12.3". "12" has no dot and is kept whole,
                    // and "12." stays "12.".
                    String value = dot < 0 ? data : data.substring(0, Math.min(data.length(), dot + 2));
                    currentInput.setText(value);
                    // Index 24 is the last input and has no next label, so the prompt points to
                    // the hip-shape picker instead.
                    if (currentInputIndex == 24){
                        SpeechHelper.getInstance().speak(measureLabels[currentInputIndex]+"当前值为"+value+"请选择臀型类型");
                    }else {
                        SpeechHelper.getInstance().speak(measureLabels[currentInputIndex]+"当前值为"+value+"请测"+measureLabels[currentInputIndex+1]);
                    }

                    scrollView.clearFocus();
                }
                // Incremented outside the guard, so after the last input the index keeps growing
                // and later readings are dropped until an input is touched.
                currentInputIndex++;
                break;
            case "10":
                break;
            case "11":
                break;
            case "20":
                break;
            case "21":
                break;
            case "30":
                break;
            case "31":
                break;
            case "40":
                break;
            case "41":
                break;
        }

    }

    @Override
    public int getLayoutId() {
        // Layout whose view ids bindViews looks up.
        return R.layout.activity_add_bodysize_and;
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is used; submitMeasureData calls RetrofitHelper and ApiClient directly.
        return null;
    }

    @Override
    public void initListeners() {
        // Both lists below are filled from the fields bound here. initView's touch-listener loop
        // only covers inputs already in measureInputs, so it depends on this method having run
        // first.
        bindViews();   // the inputs listed below are the bound views
        imageKeys.add("frontImgs");
        imageKeys.add("sideImgs");
        imageKeys.add("behindImgs");
        // Order must stay identical to measureLabels: neckline first, front length last.
        measureInputs.add(neckline);
        measureInputs.add(chest);
        measureInputs.add(waistMiddle);
        measureInputs.add(waistband);
        measureInputs.add(hip);
        measureInputs.add(thigh);
        measureInputs.add(crotch);
        measureInputs.add(knee);
        measureInputs.add(calf);
        measureInputs.add(ankle);
        measureInputs.add(trouserLength);
        measureInputs.add(shoulderWidth);
        measureInputs.add(backWidth);
        measureInputs.add(frontChestWidth);
        measureInputs.add(upperArm);
        measureInputs.add(sleeveTube);
        measureInputs.add(wristGirth);
        measureInputs.add(sleeveLength);
        measureInputs.add(frontShoulderWidth);
        measureInputs.add(backWaistLength);
        measureInputs.add(backLength);
        measureInputs.add(backWaistHeight);
        measureInputs.add(frontWaistLength);
        measureInputs.add(frontWaistHeight);
        measureInputs.add(frontLength);
    }

    /**
     * Passes a colour and several display flags as string extras, each flag set to "1". It is
     * started with startActivity, so nothing comes back to onActivityResult; this screen gets its
     * data through handleResponse.
     */
    public void openBluetoothMeasure(){
        Intent intent = new Intent(this, ConnectBlueToothActivity.class);
        intent.putExtra("colour","#4287F8");
        intent.putExtra("showscreen","1");
        intent.putExtra("isshowechi","1");
        intent.putExtra("isshowekachi","1");
        intent.putExtra("isshoweyaochi","1");
        intent.putExtra("isshowecheng","1");
        intent.putExtra("isshowejiaochi","1");
        startActivity(intent);
    }

    // 启动相册
    private void launchGalleryPicker(int i) {
        // Front, side and behind map to 11, 12 and 13. Any other id leaves -1, which no case in
        // onActivityResult handles.
        int requestCode = -1;
        if (R.id.image_view_front == i) {
            requestCode = 11;
        }else if (R.id.image_view_side == i){
            requestCode = 12;
        }else if (R.id.image_view_behind == i){
            requestCode = 13;
        }

        // A pick from external images returns a content URI in getData, which getBitmapFromIntent
        // decodes.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, requestCode);
    }

    private String encodeBitmapJson(Bitmap bitmap) {
        // A null bitmap gives "", which submitMeasureData treats as a missing photo.
        if (bitmap == null) return "";
        UploadImageBean imageBean = new UploadImageBean();
        byte[] imageData = BitmapUtils.toByteArray(bitmap); // Bitmap转字节数组
        imageBean.setImgType("jpeg");// 填充实体类
        // NO_WRAP keeps the Base64 text on a single line, so it can sit inside one JSON string
        // value.
        imageBean.setImgSource(new String(Base64.encodeToString(imageData, Base64.NO_WRAP)).replaceAll("\r\n", ""));// Base64编码
        // The resulting JSON object is long, well over 100 characters, so submitMeasureData
        // inserts it unquoted as a nested object.
        String s = GsonUtils.toJson(imageBean);// 转JSON并返回
        return s;
    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        // Runs from both initListeners and initView. findViewById on the same content view returns
        // the same objects, so a second call only reassigns them.
        backView = findViewById(R.id.activity_add_approval_back_iv);
        frontWaistLength = findViewById(R.id.et_front_waist_length);
        phoneInput = findViewById(R.id.edit_text_phone);
        knee = findViewById(R.id.et_knee);
        sleeveTube = findViewById(R.id.et_sleeve_tube);
        frontChestWidth = findViewById(R.id.et_front_chest_width);
        trouserLength = findViewById(R.id.et_trouser_length);
        submitView = findViewById(R.id.text_view_submit);
        waistMiddle = findViewById(R.id.et_waist_middle);
        shoulderWidth = findViewById(R.id.et_shoulder_width_sl);
        frontShoulderWidth = findViewById(R.id.et_front_shoulder_width);
        weightInput = findViewById(R.id.edit_text_weight);
        leftShoulderView = findViewById(R.id.text_view_left_shoulder_shape);
        sleeveLength = findViewById(R.id.et_sleeve_length);
        calf = findViewById(R.id.et_calf);
        waistband = findViewById(R.id.et_waist_band);
        wristGirth = findViewById(R.id.et_wrist_girth);
        nameInput = findViewById(R.id.edit_text_name);
        ankle = findViewById(R.id.et_ankle);
        scrollView = findViewById(R.id.scrollView);
        hip = findViewById(R.id.et_hip);
        connectView = findViewById(R.id.connect_view);
        upperArm = findViewById(R.id.et_upper_arm);
        crotch = findViewById(R.id.et_crotch);
        neckline = findViewById(R.id.et_neckline);
        backWidth = findViewById(R.id.et_shoulder_width_hb);
        rightShoulderView = findViewById(R.id.text_view_right_shoulder_shape);
        frontWaistHeight = findViewById(R.id.et_front_waist_height);
        fitStyleView = findViewById(R.id.text_view_fit_style);
        thigh = findViewById(R.id.et_thigh);
        AutoLinearLayout layout = findViewById(com.solvirio.and.R.id.layout);
        hipShapeView = findViewById(R.id.text_view_hip_shape);
        behindImageView = findViewById(R.id.image_view_behind);
        titleView = findViewById(R.id.tv_title);
        genderView = findViewById(R.id.text_view_gender);
        sideImageView = findViewById(R.id.image_view_side);
        backLength = findViewById(R.id.et_back_length);
        frontImageView = findViewById(R.id.image_view_front);
        backWaistHeight = findViewById(R.id.et_back_waist_height);
        frontLength = findViewById(R.id.et_front_length);
        heightInput = findViewById(R.id.edit_text_height);
        chest = findViewById(R.id.et_chest);
        backWaistLength = findViewById(R.id.et_back_waist_length);
    }
    public Bitmap getBitmapFromExtras(Intent data) {
        // A null intent, null extras, a missing key or a wrong type all end in the catch and give
        // null, which encodeBitmapJson turns into "".
        try {
            // 从 extras 中以 "data" 键获取 Bitmap
            return (Bitmap) data.getExtras().get("data");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    // 从 onActivityResult 中获取原尺寸 Bitmap
    private Bitmap getBitmapFromIntent(Intent data) {
        // Gallery results carry a content URI, which is decoded at full size through the
        // ContentResolver; a read failure falls through to null. Without a URI, the "data" extra
        // that a camera intent puts in the result is returned.
        if (data == null) return null;

        // 情况1：来自相册或相机（通过 URI）
        Uri uri = data.getData();
        if (uri != null) {
            try {
                return MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // 情况2：相机直接返回 Bitmap（无 URI）
            Bundle extras = data.getExtras();
            if (extras != null) {
                return extras.getParcelable("data");
            }
        }

        return null;
    }
    @Override
    public void initView() {
        // Views and click listeners are bound before the extras are read, because updatePageState
        // writes straight into the views.
        bindViews();
        bindClickListeners();
        // The title is set before updatePageState so that view mode can still overwrite it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Any of these three objects may be absent; each branch of updatePageState uses only
            // one of them.
            personnelMeasureData = extras.getParcelable("personnelMeasureVOListBean");
            reservation = extras.getParcelable("reservation");
            measureBean = extras.getParcelable("measureBean");
            // Bundle.getInt returns 0 when the key is missing, so a missing statusType behaves
            // like a reservation.
            statusType = extras.getInt("statusType");
            companyId = extras.getString("companyId");
        }
        // 第一步：先确定页面状态: the chooser's statusType (1 查看, 2 自建量体, 0 预约量体)
        pageState = statusType;
        titleView.setText("添加量体数据");
        updatePageState();
        for (int i = 0; i < measureInputs.size(); i++) {
            int finalI = i;
            measureInputs.get(i).setOnTouchListener(new View.OnTouchListener() {
                int remendKey  = 0;
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                     remendKey++;
                     if (remendKey == 2){
                         remendKey = 0;
                     }
                    // Touching an input makes it the target of the next reading. Returning false
                    // lets the EditText still handle the touch for its cursor and keyboard.
                    currentInputIndex = finalI;
                    return false;
                }
            });
        }
    }

    // 绑定滚轮按钮
    private void bindWheelPicker(View popupView, String[] data, TextView textView) {
        // Wires the wheel to data and both buttons to one listener. The listener reads popupWindow
        // when clicked, and showWheelPopup assigns that field right after this call returns, so it
        // refers to the popup on screen.
        WheelView wheelView = popupView.findViewById(R.id.wheel_view);
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(this, data);
        wheelView.setViewAdapter(adapter);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every button closes the popup first; the cancel and confirm cases then call
                // dismiss again.
                if (popupWindow != null) {
                    popupWindow.dissmiss();
                }
                switch (view.getId()) {
                    case R.id.cancel:
                        //取消弹窗
                        popupWindow.dissmiss();
                        break;
                    case R.id.comment:
                        //弹出选中内容
                        String choosedStr = adapter.getItemText(wheelView.getCurrentItem()).toString();
                        textView.setText(choosedStr);
                        popupWindow.dissmiss();
                        break;
                }
            }
        };
        popupView.findViewById(R.id.cancel).setOnClickListener(listener);
        popupView.findViewById(R.id.comment).setOnClickListener(listener);
    }

    // 显示拍照选项
    private void showPhotoOptions(int id) {
        scrollView.clearFocus();
        // Options act on pendingSourceId, which each tap sets, so a reused popup serves the slot
        // just clicked. Every option clears photoDialog so the next tap builds a new popup.
        if (photoDialog == null) {
            // Option one takes a camera photo, option three picks from the gallery and option two
            // only closes. When a permission is missing, the launch waits for
            // onRequestPermissionsResult under code 101 or 102.
            photoDialog = new ActionPopup(this, new ActionPopup.ActionListener() {
                @Override
                public void onOptionOne() {
                    //点击选项一
                    //检查拍照权限和文件读写权限
                    if (ColorHelper.checkSelfPermission(AddMeasureBodyActivityAnd.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ColorHelper.checkSelfPermission(AddMeasureBodyActivityAnd.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // The camera starts at once only when both CAMERA and
                        // WRITE_EXTERNAL_STORAGE are granted. Otherwise request 101 asks for
                        // CAMERA and READ_EXTERNAL_STORAGE, and its result handler checks only the
                        // first of them.
                        launchCameraCapture(pendingSourceId);
                    } else {
                        // 权限请求：相机和存储
                        if (ActivityCompat.shouldShowRequestPermissionRationale( AddMeasureBodyActivityAnd.this, Manifest.permission.CAMERA)) {
                            // Either way the request uses code 101, so the same result handler
                            // resumes the capture.
                            ActivityCompat.requestPermissions(
                                    AddMeasureBodyActivityAnd.this,
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    101
                            );
                        } else {
                            ActivityCompat.requestPermissions(
                                    AddMeasureBodyActivityAnd.this,
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    101
                            );
                        }
                    }
                    // The popup is closed and dropped after any choice, including one that only
                    // sent a permission request.
                    photoDialog.dismiss();
                    photoDialog = null;
                }

                @Override
                public void onOptionTwo() {
                    photoDialog.dismiss();
                    photoDialog = null;
                }

                @Override
                public void onOptionThree() {
                    // The gallery needs READ_EXTERNAL_STORAGE; without it, request 102 is sent and
                    // the pick resumes from onRequestPermissionsResult.
                    if (ColorHelper.checkSelfPermission(AddMeasureBodyActivityAnd.this,  Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(AddMeasureBodyActivityAnd.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                102);
                    }else {
                        launchGalleryPicker(pendingSourceId);
                    }
                    photoDialog.dismiss();
                    photoDialog = null;
                }
            });
        }

        photoDialog.show();
    }

    // 控制页面显示（新增/查看）
    private void updatePageState() {
        // 1 is view mode and 2 is add mode. Any other value (a reservation) locks its name and phone.
        if (pageState == 1) { // 查看模式
            // View mode locks every control and hides submit, then fills from measureBean. A null
            // measureBean leaves the form empty but still locked.
            showReadOnlyMode();
            if (measureBean != null) {
                nameInput.setText(measureBean.getStoreHavePersonName());
                phoneInput.setText(measureBean.getStoreHavePersonPhone());
                heightInput.setText(measureBean.getPersonHeight());
                weightInput.setText(measureBean.getPersonWeight());
                // The body data string goes through the same parser as team member records.
                fillBodyData(measureBean.getStoreHavePersonLiangtiData());
            }

        } else if (pageState == 2){ // 新增模式
            // Add mode shows the connect button. A null personnelMeasureData leaves an empty,
            // editable form for a new person.
            connectView.setVisibility(View.VISIBLE);
            connectView.setText("连接E尺");
            if (personnelMeasureData != null) {
                nameInput.setText(personnelMeasureData.getPersonnelMeasureName());
                phoneInput.setText(personnelMeasureData.getPersonnelMeasurePhone());
                // 性别转换
                int gender = personnelMeasureData.getPersonnelMeasureSex();
                // Sex 1 shows the first gender option and any other value shows the second, which
                // submitMeasureData maps back to "1" and "0".
                String genderText = gender == 1 ? "男" : "女";
                genderView.setText(genderText);
                heightInput.setText(personnelMeasureData.getPersonnelMeasureHeight());
                weightInput.setText(personnelMeasureData.getPersonnelMeasureWeight());

                // Empty and "{}" image strings are skipped, which leaves the three photo slots at
                // "".
                if (!StringUtils.isEmpty(personnelMeasureData.getPersonnelMeasureBodyImgs()) && !"{}".equals(personnelMeasureData.getPersonnelMeasureBodyImgs())) {
                    String s= personnelMeasureData.getPersonnelMeasureBodyImgs();
                    String data = s.substring(2, s.length()-2).replace("\"", "");
                    String[] split = data.split(",");
                    for (int i = 0; i <split.length ; i++) {
                        String code = split[i].split(":")[0];
                        String url0 = split[i].split(":")[1];
                        String url1 = split[i].split(":", 3)[2];
                        String url = url0+":"+url1;
                        // Only the three imageKeys names are used; unknown keys are ignored, and
                        // the URL is kept so that an unchanged photo is submitted as that URL.
                        if ("behindImgs".equals(code)){
                            behindImg = url;
                            Glide.with(this).load(url).into(behindImageView);
                        }else if ("frontImgs".equals(code)){
                            frontImg = url;
                            Glide.with(this).load(url).into(frontImageView);
                        }else if ("sideImgs".equals(code)){
                            sideImg = url;
                            Glide.with(this).load(url).into(sideImageView);
                        }
                    }
                }
                // 动态填充尺寸数据
                fillBodyData(personnelMeasureData.getPersonnelMeasureBodyData());
            }
        }else {
            // Reservation mode takes name and phone from the reservation and locks them, so
            // reservation must be non-null here. Every other field stays editable for entry.
            nameInput.setEnabled(false);
            phoneInput.setEnabled(false);
            nameInput.setText(reservation.getPersonName());
            phoneInput.setText(reservation.getPersonPhone());
            connectView.setVisibility(View.VISIBLE);
            connectView.setText("连接E尺");
        }
    }
    /**
     * Disabled photo and picker views ignore taps, and a GONE submit view cannot be tapped, so
     * nothing in view mode reaches submitMeasureData.
     */
    private void showReadOnlyMode() {
        nameInput.setEnabled(false);
        phoneInput.setEnabled(false);
        genderView.setEnabled(false);
        heightInput.setEnabled(false);
        weightInput.setEnabled(false);

        // 尺寸类别
        chest.setEnabled(false);
        neckline.setEnabled(false);
        waistMiddle.setEnabled(false);
        waistband.setEnabled(false);
        hip.setEnabled(false);
        thigh.setEnabled(false);
        crotch.setEnabled(false);
        knee.setEnabled(false);
        calf.setEnabled(false);
        ankle.setEnabled(false);
        trouserLength.setEnabled(false);
        shoulderWidth.setEnabled(false);
        backWidth.setEnabled(false);
        frontChestWidth.setEnabled(false);
        upperArm.setEnabled(false);
        sleeveTube.setEnabled(false);
        wristGirth.setEnabled(false);
        sleeveLength.setEnabled(false);

        // 前/后尺寸
        frontShoulderWidth.setEnabled(false);
        backWaistLength.setEnabled(false);
        backLength.setEnabled(false);
        backWaistHeight.setEnabled(false);
        frontWaistLength.setEnabled(false);
        frontWaistHeight.setEnabled(false);
        frontLength.setEnabled(false);

        // 选择器控件
        hipShapeView.setEnabled(false);
        leftShoulderView.setEnabled(false);
        rightShoulderView.setEnabled(false);
        fitStyleView.setEnabled(false);

        // 图片上传按钮
        frontImageView.setEnabled(false);
        behindImageView.setEnabled(false);
        sideImageView.setEnabled(false);

        submitView.setVisibility(View.GONE);
        // 设置页面标题
        titleView.setText("查看量体数据");
    }

    // 根据量体数据填充尺寸字段
    private void fillBodyData(String data) {
        // Reads both real JSON and the text built by submitMeasureData. For {\n"A":"1",\n"B":"2",}
        // the steps below give A:1,B:2, and splitting on commas then gives A:1 and B:2.
        if (!StringUtils.isEmpty(data) && !"{}".equals(data)) {

            // Cutting two characters from each end drops the opening brace with the next character
            // and the closing brace with the character before it. Quotes, carriage returns and
            // newlines are then removed.
            String s = data.substring(2, data.length() - 2).replace("\"", "").replaceAll("\r|\n*", "");
            String[] split = s.split(",");
            for (int i = 0; i < split.length; i++) {
                // Spaces are stripped from both key and value, so " A : 1 " still matches A with
                // value 1.
                String key = split[i].split(":")[0].replaceAll(" ", "");
                String value = "";
                String value1 = "";
                // An entry with no colon leaves the value empty. A value that holds a colon keeps
                // only the part before it.
                if (split[i].split(":").length >= 2) {
                    value = split[i].split(":")[1].replaceAll(" ", "");
                    value1 = split[i].split(":")[1].replaceAll(" ", "");
                }
                // Matches the 25 measurement labels and the four shape keys; unknown keys are
                // ignored, and if a key repeats the last entry wins.
                if ("胸围".equals(key)) {
                    chest.setText(value);
                } else if ("领围".equals(key)) {
                    neckline.setText(value);
                } else if ("中腰围".equals(key)) {
                    waistMiddle.setText(value);
                } else if ("裤腰围".equals(key)) {
                    waistband.setText(value);
                } else if ("臀围".equals(key)) {
                    hip.setText(value);
                } else if ("大腿围".equals(key)) {
                    thigh.setText(value);
                } else if ("通裆".equals(key)) {
                    crotch.setText(value);
                } else if ("膝围".equals(key)) {
                    knee.setText(value);
                } else if ("小腿围".equals(key)) {
                    calf.setText(value);
                } else if ("脚口".equals(key)) {
                    ankle.setText(value);
                } else if ("裤长".equals(key)) {
                    trouserLength.setText(value);
                } else if ("总肩宽".equals(key)) {
                    shoulderWidth.setText(value);
                } else if ("后背宽".equals(key)) {
                    backWidth.setText(value);
                } else if ("前胸宽".equals(key)) {
                    frontChestWidth.setText(value);
                } else if ("上臂围".equals(key)) {
                    upperArm.setText(value);
                } else if ("袖筒".equals(key)) {
                    sleeveTube.setText(value);
                } else if ("手腕围".equals(key)) {
                    wristGirth.setText(value);
                } else if ("袖长".equals(key)) {
                    sleeveLength.setText(value);
                } else if ("前肩宽".equals(key)) {
                    frontShoulderWidth.setText(value);
                } else if ("后腰节长".equals(key)) {
                    backWaistLength.setText(value);
                } else if ("后衣长".equals(key)) {
                    backLength.setText(value);
                } else if ("后腰高".equals(key)) {
                    backWaistHeight.setText(value);
                } else if ("前腰节长".equals(key)) {
                    frontWaistLength.setText(value);
                } else if ("前腰高".equals(key)) {
                    frontWaistHeight.setText(value);
                } else if ("前衣长".equals(key)) {
                    frontLength.setText(value);
                } else if ("臀型".equals(key)) {
                    hipShapeView.setText(value1);
                } else if ("左肩型".equals(key)) {
                    leftShoulderView.setText(value1);
                } else if ("右肩型".equals(key)) {
                    rightShoulderView.setText(value1);
                } else if ("着装风格".equals(key)) {
                    fitStyleView.setText(value1);
                }
            }
        }

    }

    private void bindClickListeners() {
        // Every clickable view goes to onClick, which switches on the view id.
        backView.setOnClickListener(this::onClick);
        frontImageView.setOnClickListener(this::onClick);
        sideImageView.setOnClickListener(this::onClick);
        behindImageView.setOnClickListener(this::onClick);
        genderView.setOnClickListener(this::onClick);
        hipShapeView.setOnClickListener(this::onClick);
        leftShoulderView.setOnClickListener(this::onClick);
        rightShoulderView.setOnClickListener(this::onClick);
        fitStyleView.setOnClickListener(this::onClick);
        submitView.setOnClickListener(this::onClick);
        connectView.setOnClickListener(this::onClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 11 to 13 are gallery results decoded from a URI, and 14 to 16 are camera results
        // read from the "data" extra. A result that is not RESULT_OK leaves the slot's earlier
        // string and image as they were.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The stored JSON replaces any URL loaded from an existing record, so the
                        // new photo is what gets submitted.
                        frontImg = encodeBitmapJson(getBitmapFromIntent(data));
                        Glide.with(this).load(getBitmapFromIntent(data)).into(frontImageView);
                    } else {
                        ToastUtils2.show("");
                    }
                }
                break;
            case 12:
                if (resultCode == RESULT_OK) {
                    sideImg = encodeBitmapJson(getBitmapFromIntent(data));
                    Glide.with(this).load(getBitmapFromIntent(data)).into(sideImageView);
                }
                break;
            case 13:
                if (resultCode == RESULT_OK) {
                    behindImg = encodeBitmapJson(getBitmapFromIntent(data));
                    Glide.with(this).load(getBitmapFromIntent(data)).into(behindImageView);
                }
                break;
            case 14:
                if (resultCode == RESULT_OK) {
                    // The camera intent had no output file, so only the small bitmap in the "data"
                    // extra is encoded.
                    frontImg = encodeBitmapJson(getBitmapFromExtras(data));
                    Glide.with(this).load(getBitmapFromExtras(data)).into(frontImageView);
                }
                break;
            case 15:
                if (resultCode == RESULT_OK) {
                    sideImg = encodeBitmapJson(getBitmapFromExtras(data));
                    Glide.with(this).load(getBitmapFromExtras(data)).into(sideImageView);
                }
                break;
            case 16:
                if (resultCode == RESULT_OK) {
                    behindImg = encodeBitmapJson(getBitmapFromExtras(data));
                    Glide.with(this).load(getBitmapFromExtras(data)).into(behindImageView);
                }
                break;

        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_add_approval_back_iv:
                finish();
                break;
            case R.id.text_view_gender:
                showWheelPopup(genders, genderView);
                break;
            case R.id.image_view_front:
                // pendingSourceId is set before the popup opens because its options, and any later
                // permission result, read it instead of an argument.
                this.pendingSourceId = R.id.image_view_front;
                showPhotoOptions(view.getId());
                break;
            case R.id.image_view_side:
                this.pendingSourceId = R.id.image_view_side;
                showPhotoOptions(view.getId());
                break;
            case R.id.image_view_behind:
                this.pendingSourceId = R.id.image_view_behind;
                showPhotoOptions(view.getId());
                break;
            case R.id.text_view_hip_shape:
                showWheelPopup(hipShapes, hipShapeView);
                break;
            case R.id.text_view_left_shoulder_shape:
                showWheelPopup(shoulderShapes, leftShoulderView);
                break;
            case R.id.text_view_right_shoulder_shape:
                showWheelPopup(shoulderShapes, rightShoulderView);
                break;
            case R.id.text_view_fit_style:
                showWheelPopup(fitStyles, fitStyleView);
                break;
            case R.id.text_view_submit:
                // Every way out of submitMeasureData, whether the missing-photo return, an error
                // or a success, calls hideLoading.
                showLoading();
                submitMeasureData();
                break;
            case R.id.connect_view:
                openBluetoothMeasure();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is checked, which for request 101 is CAMERA and for request 102 is
        // READ_EXTERNAL_STORAGE.
        switch (requestCode) {
            case 101:  // 相机权限请求
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 相机权限授予成功，启动拍照
                    launchCameraCapture(pendingSourceId);
                } else {
                    // 权限被拒绝，提示用户
                    ToastUtils2.show("去设置打开使用拍照权限");
                    // On denial the app details settings screen opens so the user can grant the
                    // permission by hand.
                    PermissionUtils.launchAppDetailsSettings();
                }
                break;

            case 102:  // 存储权限请求
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 存储权限授予成功，启动相册
                    launchGalleryPicker(pendingSourceId);
                } else {
                    // 权限被拒绝，提示用户
                    ToastUtils2.show("去设置打开使用相册权限");
                    PermissionUtils.launchAppDetailsSettings();
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and removing in onStop means readings arrive only while the screen is
        // visible.
        UartManager.getInstance().addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        UartManager.getInstance().removeListener(this);
        // Stops any prompt still being spoken when the screen leaves view.
        SpeechHelper.getInstance().stop();
    }

    private void showWheelPopup(String[] data, TextView textView) {
        // 使用快捷参数构建 PopupWindow
        View popupView = LayoutInflater.from(this).inflate(R.layout.choosepopwindow, null);
        // A new view is inflated on every call, so each popup gets its own wheel, adapter and
        // listener tied to the TextView passed in.
        bindWheelPicker(popupView, data, textView);
        // Shown at the bottom of the window that holds the submit view; the focusable popup dims
        // the background to alpha 0.7.
        popupWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popupView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true).enableBackgroundDark(true).setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                }).create()
                .showAtLocation(findViewById(R.id.text_view_submit), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 提交量体数据: as the foot form saves its data, all three photos are needed. A team member's (2)
     * record is added to its company or updated; any other status saves a reservation's.
     */
    private void submitMeasureData() {
        // Each non-empty input adds a line such as \n"label":"38.5", in measureLabels order, and
        // each non-empty shape picker adds one under its own key.
        String liangTiData = "";
        for (int i = 0; i < measureInputs.size(); i++) {
            if (!TextUtils.isEmpty(measureInputs.get(i).getText().toString()))
                liangTiData = liangTiData + "\n\"" + measureLabels[i] + "\":\"" + measureInputs.get(i).getText().toString() + "\",";
        }
        String[] shapeNames = {"臀型", "左肩型", "右肩型", "着装风格"};
        TextView[] shapes = {hipShapeView, leftShoulderView, rightShoulderView, fitStyleView};
        for (int i = 0; i < shapes.length; i++) {
            if (!TextUtils.isEmpty(shapes[i].getText().toString()))
                liangTiData = liangTiData + "\n\"" + shapeNames[i] + "\":\"" + shapes[i].getText().toString() + "\",";
        }
        // When nothing was entered the field is sent as ""; otherwise it is wrapped in braces,
        // trailing comma included, which fillBodyData still parses.
        if (!TextUtils.isEmpty(liangTiData)) {
            liangTiData = "{" + liangTiData + "}";
        }
        String[] imgs = {frontImg, sideImg, behindImg};
        String bodyImgs = "";
        for (int i = 0; i < imgs.length; i++) {
            // All three photos must be set; a missing one shows a toast and returns before any
            // call is made.
            if (TextUtils.isEmpty(imgs[i])) {
                ToastUtils2.show("请补全照片！");
                hideLoading();
                return;
            }
            bodyImgs = bodyImgs + "\"" + imageKeys.get(i) + "\":" + (imgs[i].length() > 100 ? imgs[i] : "\"" + imgs[i] + "\"") + ",";
        }
        bodyImgs = "{" + bodyImgs.substring(0, bodyImgs.length() - 1) + "}";
        // The first gender option gives "1", the second gives "0" and an empty picker gives "".
        String sex = "女".equals(genderView.getText().toString()) ? "0" : "男".equals(genderView.getText().toString()) ? "1" : "";

        Map<String, String> map = new HashMap<>();
        Observable<BasicResponse> call;
        Class<?> next;
        // Status 2 saves a team member record and returns to TeamStaffActivityAnd; every other
        // status saves a reservation's data and returns to ReservationActivityAnd.
        if (statusType == 2) { // 自建量体
            map.put("personnelMeasureName", nameInput.getText().toString());
            map.put("personnelMeasurePhone", phoneInput.getText().toString());
            map.put("personnelMeasureSex", sex);
            map.put("personnelMeasureHeight", heightInput.getText().toString());
            map.put("personnelMeasureWeight", weightInput.getText().toString());
            map.put("personnelMeasureBodyData", liangTiData);
            map.put("personnelMeasureBodyImgs", bodyImgs);
            map.put("personnelMeasureBodyStatus", "1");
            // Without a record passed in, a new one is added under companyId; with one, its id
            // selects the record to update.
            if (personnelMeasureData == null) {
                map.put("companyId", companyId);
                call = RetrofitHelper.getApiService().addLiangtiData(map);
            } else {
                map.put("personnelMeasureId", personnelMeasureData.getPersonnelMeasureId());
                call = RetrofitHelper.getApiService().updateLiangtiData(map);
            }
            next = TeamStaffActivityAnd.class;
        } else { // 预约量体
            // Identity fields come from the reservation and not from the inputs, which are locked
            // in this mode; the stored data id and foot status fall back to "".
            map.put("subscribeId", reservation.getSubscribeId());
            map.put("liangTiDataId", TextUtils.isEmpty(reservation.getLiangtiDataId()) ? "" : reservation.getLiangtiDataId());
            map.put("personId", reservation.getPersonId());
            map.put("personName", reservation.getPersonName());
            map.put("personPhone", reservation.getPersonPhone());
            map.put("personSex", sex);
            map.put("personHeight", heightInput.getText().toString());
            map.put("personWeight", weightInput.getText().toString());
            map.put("liangtiGroupStatus", "1");
            map.put("liangtiFootStatus", TextUtils.isEmpty(reservation.getLiangtiFootStatus()) ? "" : reservation.getLiangtiFootStatus());
            map.put("liangTiListData", liangTiData);
            map.put("bodyImgs", bodyImgs);
            // checkScaleStatus is "1" only when the reservation's consumer type equals the fixed
            // text compared here, and "0" otherwise.
            map.put("checkScaleStatus", "老客户".equals(reservation.getConsumerType()) ? "1" : "0");
            call = ApiClient.getInstance().addReservationMeasure(map);
            next = ReservationActivityAnd.class;
        }
        // Results are observed on the main thread, so hideLoading, the toast and navigation all
        // touch the UI from that thread.
        call.observeOn(SchedulerUtils.mainThread()).subscribe(new BaseObserver<BasicResponse>(this) {
            @Override
            public void onError(String err) {
                super.onError(err);
                hideLoading();
            }

            @Override
            public void onSuccess(BasicResponse basicResponse) {
                hideLoading();
                ToastUtils2.show(basicResponse.getResultMsg());
                // On success the next screen gets this screen's own extras, including companyId;
                // on failure the user stays on the form with the message shown.
                if (basicResponse.isSuccess())
                    ActivityNavigator.startActivityWithBundle(AddMeasureBodyActivityAnd.this, next, getIntent().getExtras());   // its companyId
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    private void launchCameraCapture(int id) {

        // Front, side and behind map to 14, 15 and 16. The capture intent has no output file, so
        // the result carries a small bitmap in the "data" extra, which getBitmapFromExtras reads.
        int requestCode = -1;

        if (R.id.image_view_front == id) {
            requestCode = 14;
        }else if (R.id.image_view_side == id){
            requestCode = 15;
        }else if (R.id.image_view_behind == id){
            requestCode = 16;
        }
        // 创建系统相机Intent
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, requestCode);
    }
}
