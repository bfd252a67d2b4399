/*
 * Shows one customer's profile, photo strip and summaries of measurement and body-type records,
 * and hands all loading and saving to CustomerDetailPresenter through getP(). initData reads the
 * person id from the intent and asks the presenter to load the customer. showCustomerData stores
 * the response in customerData, then requests the lists whose results showCyverioData and
 * showBodyTypeCount read against it. The edit, body-data and shape-data screens open for a result,
 * and a RESULT_OK from any of them reloads the customer. The photo strip asks for camera and
 * storage permissions before picking images, and both upload and delete send the strip's current
 * paths to the presenter.
 */
package com.solvirio.and.module.measure_master.activity;

import android.Manifest;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvirio.and.bean.BodyTypeBean;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.solvirio.and.module.measure_master.bean.GetCyverioDataResBean;
import com.solvirio.and.view.CircleImageView;
import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.SpeechUtility;
import com.solvirio.and.R;
import com.allavex.common.widget.dragVIew.PictureDragView;

import app.presenter.CustomerDetailPresenter;

import app.core.BasePresenterActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ui.StatusBarAlphaHelper;

import resources.ColorHelper;

import result.ActivityResult2;

import util.SpeechHelper;
import util.GlideImageLoader;
import util.LabelMapper;

public class MasterCustomerDetailActivity extends BasePresenterActivity<CustomerDetailPresenter> {

    public CircleImageView avatarImage;
    public TextView nicknameText;
    public TextView nameText;
    public TextView phoneText;
    public TextView addressText;
    public TextView sexHeightWeightText;
    public Button addCustomerButton;

    public TextView cyverioCountText;
    public TextView cyverioUpdateTimeText;
    public TextView bodyTypeCountText;
    public TextView bodyTypeUpdateTimeText;
    public PictureDragView pictureDragView;


    /**
     * Set from the intent extra in initData, then replaced by the id from each customer response
     * in showCustomerData; reloads, uploads and deletes use whichever value is current.
     */
    public String personId;
    /**
     * Null until showCustomerData runs. The two list entries in onViewClicked do nothing while it
     * is null, but showCyverioData and showBodyTypeCount read it without a check.
     */
    public GetCustomerDataResBean customerData;
    // registered with the screen: a registration once the screen has started throws
    private final ActivityResultLauncher<String[]> permissionRequest =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

    /**
     * The context only builds the Intent; ActivityUtils starts it with no result callback. The
     * extra key must match the one initData reads.
     */
    public static void start(Context context,String mPersonPhysicistId){
        Intent starter = new Intent(context, MasterCustomerDetailActivity.class);
        starter.putExtra("mPersonPhysicistId", mPersonPhysicistId);
        com.blankj.utilcode.util.ActivityUtils.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_detail;
    }

    @Override
    public void onPageReady() {

    }

    /**
     * Runs first in initData because setClickListeners uses addCustomerButton and later steps use
     * pictureDragView.
     */
    public final void initViews() {
        phoneText = findViewById(R.id.et_customer_phone);
        pictureDragView = findViewById(R.id.rv_photo);
        TextView titleText = findViewById(R.id.tv_customer_photo_tag);
        sexHeightWeightText = findViewById(R.id.tv_customer_detail);
        addCustomerButton = findViewById(R.id.btn_edit_customer_detail);
        nicknameText = findViewById(R.id.et_customer_nikname);
        cyverioUpdateTimeText = findViewById(R.id.tv_body_data_time);
        bodyTypeUpdateTimeText = findViewById(R.id.tv_body_shape_time);
        cyverioCountText = findViewById(R.id.tv_body_data_tag);
        bodyTypeCountText = findViewById(R.id.tv_body_shape_tag);
        addressText = findViewById(R.id.tv_customer_address);
        nameText = findViewById(R.id.tv_customer_name);
        avatarImage = findViewById(R.id.iv_customer);
    }

    public final void setClickListeners() {
        // Both areas and the edit button share one dispatcher, onViewClicked, which switches on
        // the view id.
        findViewById(R.id.layout).setOnClickListener(this::onViewClicked);
        findViewById(R.id.view_center).setOnClickListener(this::onViewClicked);
        addCustomerButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters here: setClickListeners calls a method on addCustomerButton, which is null
        // until initViews has run.
        initViews();
        setClickListeners();
        super.initData(savedInstanceState);
        personId = getIntent().getStringExtra("mPersonPhysicistId");

        // customerData stays null until showCustomerData is called, so taps on the list areas are
        // ignored until then.
        getP().loadCustomerData(personId);

        StatusBarAlphaHelper.setAlphaColor(this, ColorHelper.getColor(this, R.color.colorPrimary));
        pictureDragView.setMaxSize(5);//最大上传图片数量
        initSdk();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public CustomerDetailPresenter newP() {
        return new CustomerDetailPresenter();
    }

    /**
     * Each branch opens a screen for a result and reloads the customer on RESULT_OK. The two list
     * branches stop while customerData is null, since they pass its lists to the next screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit_customer_detail://更新客户
                MasterAddCustomerActivity.startUpdate(this, personId)
                        .subscribe(result -> {
                            handleAddCustomerResult(result);
                        });
                break;

            case R.id.layout://体型数据
                if (customerData == null) {
                    break;
                }
                MasterCustomerBodyDataActivity.launch(this,customerData.getPersonCyverioVOList(),
                        personId)
                        .subscribe(result -> handleBodyDataResult(result));
                break;

            case R.id.view_center://体态分析
                if (customerData == null) {
                    break;
                }
                MasterCustomerShapeDataActivity.start(this, customerData.getPersonBodyTypeVOList(), personId)
                        .subscribe(result -> handleShapeDataResult(result));
                break;
        }
    }

    /**
     * Only RESULT_OK reloads by personId; any other code, such as backing out, leaves the shown
     * data as it is.
     */
    private void handleBodyDataResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == RESULT_OK) {
            result.getData();
            getP().loadCustomerData(personId);
        }
    }

    private void handleShapeDataResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == RESULT_OK) {
            getP().loadCustomerData(personId);
        }
    }

    private void handleAddCustomerResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == RESULT_OK) {
            getP().loadCustomerData(personId);
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // PictureDragView reports three events to this one listener: add taps, item taps and item
        // deletes.
        pictureDragView.setOnClickListener(new PictureDragView.ClickListener() {
            @Override
            public void onAddClick() {

                // Requests camera and both storage permissions in a single call.
                // onPermissionResult then receives one Boolean for each of them.
                permissionRequest.launch(new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE});


            }

            @Override
            public void onItemClick(View view, int position, String path) {
                //点击跳转到预览界面
                LinearLayoutManager manager = (LinearLayoutManager) pictureDragView.getLayoutManager();
                // Passes the full path list, the tapped position and the first visible row, so the
                // preview can be matched to the on-screen item. The cast throws ClassCastException
                // if the strip's layout manager is not a LinearLayoutManager.
                getP().previewImages(
                        pictureDragView.getPaths(),
                        position,
                        manager.findFirstVisibleItemPosition(),
                        pictureDragView,
                        pictureDragView.getPaths().size(),
                        R.id.iv_pic);
            }

            @Override
            public void onItemDelete(int position, String path) {
                // Sends pictureDragView's current paths together with the outer personId, read
                // through the static getPersonId helper.
                getP().updateCustomerInfo(getPersonId(MasterCustomerDetailActivity.this), pictureDragView.getPaths());
            }
        });
    }

    /**
     * res ends as the value of the last entry visited. The loop stops at the first denied
     * permission, so images are picked only when every entry is true. For example, CAMERA=true
     * then READ=false stops the loop with res false and shows a toast. An empty map leaves res
     * false and nothing happens.
     */
    private void onPermissionResult(Map<String, Boolean> permissions) {
        boolean res = false;
        for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
            res = entry.getValue();
            if (!entry.getValue()) {
                ToastUtils.showShort("请打开摄像机权限");
                break;
            }
        }
        if (res) {
            // The strip's free space is passed so that the pick request knows how much room is
            // left in the strip.
            getP().pickImages(pictureDragView.getFreeSpace());
        }
    }

    /**
     * The update time comes from the first cyverio record, not a body-type record. An empty
     * cyverio list shows a blank time. The count reads "（customer records/all types）", for example
     * "（2/7）".
     */
    public void showBodyTypeCount(List<BodyTypeBean> list) {
        //客户信息更新时间
        if (customerData.getPersonCyverioVOList().size()==0) {
            bodyTypeUpdateTimeText.setText(String.format(
                    getResources().getString(R.string.and_newest_time),
                    ""));

        }else {
            bodyTypeUpdateTimeText.setText(String.format(
                    getResources().getString(R.string.and_newest_time),
                    customerData.getPersonCyverioVOList().get(0).getUpdateTime()
            ));

        }

        bodyTypeCountText.setText(String.format(
                getResources().getString(R.string.and_body_shape_tag),
                "（" + customerData.getPersonBodyTypeVOList().size() + "/" + list.size() + "）"));
    }

    /**
     * Replaces customerData and personId with the response's values, then gives the id to the
     * presenter before loadDataLists. The list requests therefore use the id from the response,
     * not the id from the intent.
     */
    public void showCustomerData(GetCustomerDataResBean customerData) {

        this.customerData = customerData;

        personId=customerData.getPersonPhysicistId();

        getP().setPersonId(personId);

        // Lists are requested only after customerData is stored, because showCyverioData and
        // showBodyTypeCount read it.
        getP().loadDataLists();

        //客户头像
        GlideImageLoader.loadImage(this, avatarImage, customerData.getPersonHeadImg());

        //客户昵称
        String alias = TextUtils.isEmpty(customerData.getPersonNickName()) ? customerData.getPersonName() : customerData.getPersonNickName();

        // Falls back to the real name when the nickname is null or empty.
        nicknameText.setText(alias);

        //真实姓名
        nameText.setText(String.format(getResources().getString(R.string.and_customer_name), customerData.getPersonName()));

        //电话号码
        phoneText.setText(String.format(getResources().getString(R.string.and_customer_phone), customerData.getPersonPhone()+""));

        //性别、身高、体重
        sexHeightWeightText.setText(

                String.format(getResources().getString(R.string.and_customer_detail_message),
                        LabelMapper.genderLabel(customerData.getPersonSex())+"　",
                        customerData.getPersonHeight()+"cm　",
                        customerData.getPersonWeight()+"kg"));
        //地址
        if (customerData.getPersonAddress() != null) {
            // Only a null address shows 未填写 ("not filled in"); an empty string is passed through
            // unchanged.
            addressText.setText(String.format(getResources().getString(R.string.and_customer_address), customerData.getPersonAddress()));
        }else {
            addressText.setText(String.format(getResources().getString(R.string.and_customer_address),"未填写"));
        }

        //图片列表
        if (customerData.getCyverioImagesList() !=null&&customerData.getCyverioImagesList().size()!=0) {
            // The strip is replaced only when the response has images. A null or empty list keeps
            // whatever paths are already shown, including ones added locally.
            pictureDragView.clear();
            pictureDragView.addPaths(customerData.getCyverioImagesList());

        }

    }

    /**
     * Like showBodyTypeCount, this takes its time from the first customer measurement record, and
     * an empty list shows a blank time.
     */
    public void showCyverioData(List<GetCyverioDataResBean> list) {
        //客户信息更新时间
        if (customerData.getPersonCyverioVOList().size()==0) {
            cyverioUpdateTimeText.setText(String.format(
                    getResources().getString(R.string.and_newest_time),
                    ""));
        }else {
            cyverioUpdateTimeText.setText(String.format(
                    getResources().getString(R.string.and_newest_time),
                    customerData.getPersonCyverioVOList().get(0).getUpdateTime()
            ));
        }

        //输出在量体列表中找不到的客户量体数据
        Set<String> doneSet = new HashSet<>();
        // Logs each customer record whose id is unmatched. done is true only if doneSet.add
        // succeeds on a match, so a repeated id also counts as unmatched. For example, customer
        // ids [a, a, c] against list ids [a, b] log the second a and c.
        for (GetCustomerDataResBean.PersonCyverioVOListBean cyverio : customerData.getPersonCyverioVOList()) {
            boolean done = false;
            for (GetCyverioDataResBean item : list) {
                if (TextUtils.equals(cyverio.getCyverioId(), item.getCyverioId()) && (done = doneSet.add(cyverio.getCyverioId()))) {
                    break;
                }
            }
            if (!done) {
                Log.d("LwBaseActivity", "getCyverioListSuccess: " + cyverio.getCyverioName());
                Log.d("LwBaseActivity", "getCyverioListSuccess: " + cyverio.getCyverioId());
            }
        }


        // The count reads "（customer records/list size）"; for example, 3 customer records and 10
        // list items give "（3/10）".
        cyverioCountText.setText(String.format(
                getResources().getString(R.string.and_body_data_tag),
                "（" + customerData.getPersonCyverioVOList().size() +"/"+ list.size() +"）"));
    }


    /**
     * Creates the iFlytek speech utility with an app id string first, then initialises the
     * SpeechHelper singleton.
     */
    public final void initSdk() {
        SpeechUtility.createUtility(this, "appid=YOUR_APP_ID");
        SpeechHelper.getInstance().init();
    }


    public void showAddPicturesSuccess(List<String> list) {
        ToastUtils.showShort("添加成功");
    }

    /**
     * The new paths are appended to the strip first, so updateCustomer receives the whole list,
     * old paths plus new.
     */
    public void uploadPictures(List<String> list) {
        pictureDragView.addPaths(list);
        getP().updateCustomer(personId, pictureDragView.getPaths());
    }

    public void showDeleteSuccess() {
        ToastUtils.showShort("删除成功");
    }

    /**
     * Used by the anonymous listener in bindListeners. It returns the field as it stands at the
     * moment of the call, either the intent id or a later response id.
     */
    public static String getPersonId(MasterCustomerDetailActivity masterCustomerDetailActivity) {
        return masterCustomerDetailActivity.personId;
    }
}
