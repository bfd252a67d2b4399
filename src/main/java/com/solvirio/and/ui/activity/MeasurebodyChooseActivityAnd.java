/*
 * Lets the user pick between body and foot measurement entry, then opens the matching entry screen
 * once runtime permissions are in place. start packs the statuses, ids and beans into the intent,
 * and initListeners parses them. initView shows only the tabs whose status is 1. A tab click
 * copies the data into the shared params bundle, records tabIndex and runs
 * checkPermissionsAndProceed. That method either navigates at once or leaves navigation to
 * onRequestPermissionsResult.
 */
package com.solvirio.and.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solvirio.and.R;
import com.solvirio.and.bean.CompanyMeasureData;
import com.solvirio.and.bean.MeasureBean;
import com.solvirio.and.bean.Reservation;
import com.solvirio.and.module.common.login.activity.EntranceActivityAnd;
import com.iflytek.cloud.SpeechUtility;

import app.core.BaseMvpActivity;

import com.allavex.common.base.BasePresenter;

import util.ActivityNavigator;
import util.EmptyChecks;
import util.SpeechHelper;
import util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MeasurebodyChooseActivityAnd extends BaseMvpActivity {

    public TextView footTab;//足部
    public TextView bodyTab;//人体
    public TextView titleText;//标题

    public CompanyMeasureData.PersonnelMeasureVOListBean personnelMeasureBean;
    /**
     * Permissions still to check. The list is built once and shrinks as checks find entries
     * granted, so later clicks recheck only what remains.
     */
    public List<String> permissions=null;
    /**
     * Status values parsed from string extras. Each stays -1 until initListeners runs.
     */
    public int footStatus=-1;
    public int groupStatus=-1;
    public int statusType =-1;
    public String companyId;//公司定制id
    /**
     * Bundle handed to the entry screen. onClick refills it before each navigation.
     */
    public Bundle params=new Bundle();

    public int tabIndex=0;//默认点击人体tab
    public Reservation reservation;//预约量体
    public MeasureBean measureBean;
    /**
     * The statuses travel as strings and are parsed to int by initListeners. statusType must
     * therefore hold numeric text.
     */
    public static void start( Context context,String liangtiFootStatus,String liangtiGroupStatus
            ,Reservation reservation,MeasureBean measureBean
            ,CompanyMeasureData.PersonnelMeasureVOListBean  personnelMeasureVOListBean,String companyId,String statusType) {
        Intent starter = new Intent(context, MeasurebodyChooseActivityAnd.class);
        starter.putExtra("liangtiFootStatus", liangtiFootStatus);//足部量体状态
        starter.putExtra("liangtiGroupStatus", liangtiGroupStatus);//群组量体状态
        starter.putExtra("statusType", statusType );//状态
        starter.putExtra("companyId", companyId );
        starter.putExtra("reservation",reservation);//预约量体
        starter.putExtra("measureBean",measureBean);
        starter.putExtra("personnelMeasureVOListBean",personnelMeasureVOListBean );
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_measurebody_choose_and;
    }

    @Override
    public void initListeners() {
        //足部量体
        if(!StringUtils.isEmpty(getIntent().getStringExtra("liangtiFootStatus"))) {
            // An empty or missing status counts as 0, which hides that tab in initView.
            footStatus= Integer.parseInt(getIntent().getStringExtra("liangtiFootStatus"));
        }else {
            footStatus=0;
        }
        //群组量体
        if(!StringUtils.isEmpty(getIntent().getStringExtra("liangtiGroupStatus"))) {
            groupStatus =Integer.parseInt(getIntent().getStringExtra("liangtiGroupStatus"));
        }else {
            groupStatus =0;
        }
        // Parsed without an empty check, so the starter must pass numeric text here.
        statusType =Integer.parseInt(getIntent().getStringExtra("statusType"));
        companyId=getIntent().getStringExtra("companyId");
        // The beans are read back as parcelables. Each may be null, exactly as it was passed to
        // start.
        reservation= (Reservation) getIntent().getExtras().get("reservation");
        measureBean= (MeasureBean) getIntent().getExtras().get("measureBean");
        personnelMeasureBean= (CompanyMeasureData.PersonnelMeasureVOListBean) getIntent().getExtras().get("personnelMeasureVOListBean");
    }

    /**需要申请的权限**/
    public final void collectPermissions() {
        // The null check makes the list build only once per activity.
        if (permissions==null) {
            permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_PHONE_STATE);
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        bindViews();
        bindClickListeners();

        //设置标题
        titleText.setText("选择量体数据表");
        //设置可见
        footTab.setVisibility((footStatus==1)?View.VISIBLE: View.GONE);
        // A tab is shown only when its status is 1. footStatus drives the foot tab and groupStatus
        // drives the body tab.
        bodyTab.setVisibility((groupStatus ==1)?View.VISIBLE: View.GONE);

    }

    /**
     * 判断权限是否已经允许
     */
    public final boolean allGranted(int[] grantResults) {
        // Returns false on the first denial. An empty array returns true, which is why the caller
        // also checks its length.
        for (int grandResult : grantResults) {
            if (grandResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**初始化讯飞语音**/
    public final void initSpeechSdk() {
        SpeechUtility.createUtility(this, "appid=YOUR_APP_ID");
        com.iflytek.cloud.Setting.setShowLog(true);
        // The speech SDK is set up with logging on before the helper's init, and this runs again
        // on every navigation.
        SpeechHelper.getInstance().init();
    }

    /**下一步处理**/
    public final void navigateNext(Class<? extends AppCompatActivity> aClass) {
        initSpeechSdk();
        // tabIndex 0 opens body entry and any other value opens foot entry. Both receive the same
        // params bundle.
        if(tabIndex==0){//量体录入
            ActivityNavigator.startActivityWithBundle(MeasurebodyChooseActivityAnd.this, AddMeasureBodyActivityAnd.class,params);
        }else {//足部录入
            ActivityNavigator.startActivityWithBundle(MeasurebodyChooseActivityAnd.this, AddMeasureFootActivityAnd.class,params);
        }
    }
    //动态检测权限
    public final void checkPermissionsAndProceed() {
        // Before API 23 permissions are granted at install time, so navigation goes straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            collectPermissions();
            // Iterator.remove drops granted entries during the loop without breaking the
            // iteration, leaving only those still to request.
            for (Iterator<String> it = permissions.iterator(); it.hasNext(); ) {
                int result = ContextCompat.checkSelfPermission(MeasurebodyChooseActivityAnd.this, it.next());//返回0：表示允许获取，-1:表示禁止获取
                if (result == PackageManager.PERMISSION_GRANTED) {
                    it.remove();
                }
            }
            if (permissions.size() > 0) {
                // Request code 16 is the one matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 16);
            } else {
                Log.i("MeasureChoose", "权限已申请");
                navigateNext(EntranceActivityAnd.class);
            }
        } else {
            navigateNext(EntranceActivityAnd.class);
        }
    }
    public final void bindViews(){
        footTab = findViewById(R.id.tv_foot_tab);
        titleText= findViewById(R.id.tv_title);
        bodyTab= findViewById(R.id.tv_body_tab);
    }
    public final void bindClickListeners(){
        bodyTab.setOnClickListener(this::onClick);
        footTab.setOnClickListener(this::onClick);
        findViewById(R.id.back).setOnClickListener(this::onClick);

    }

    public void onClick(View view) {
        if(!EmptyChecks.isObjectEmpty(reservation)){
            params.putParcelable("reservation", reservation);
        }
        params.putParcelable("reservation", reservation);
        params.putParcelable("measureBean",measureBean);
        params.putParcelable("personnelMeasureVOListBean",personnelMeasureBean);
        params.putInt("statusType", statusType);
        params.putString("companyId", companyId );//公司定制id
        switch (view.getId()){
            case R.id.tv_foot_tab://足部量体
                // The tab choice is stored before the check, because navigateNext may run later
                // from the permission callback.
                tabIndex=1;
                checkPermissionsAndProceed();
                break;
            case R.id.tv_body_tab://人体量体
                tabIndex=0;
                checkPermissionsAndProceed();
                break;
            case R.id.back:
                finish();
                break;

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 16 is handled. Any denied permission closes this screen instead of
        // proceeding.
        switch (requestCode) {
            case 16:
                //判断是否同意授权
                if (grantResults.length > 0 && allGranted(grantResults)) {
                    Toast.makeText(MeasurebodyChooseActivityAnd.this, "同意权限申请", Toast.LENGTH_SHORT).show();
                    navigateNext(EntranceActivityAnd.class);
                } else {
                    Toast.makeText(MeasurebodyChooseActivityAnd.this, "权限被拒绝了", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            default:
        }
    }


}
