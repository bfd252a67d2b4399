/*
 * Collects a customer's body measurements, one row per item, and fills the rows either by typing
 * or from readings that arrive through UartManager. launch passes the person list and person id,
 * and initPage reads them back, builds a MultiTypeAdapter with CyverioDataBinder, and asks
 * CustomerCyverioPresenter to load the items, which arrive through showCyverioList. handleResponse
 * writes each device reading into the row at currentIndex and advances it, while SpeechHelper
 * announces values and prompts for the next item once voice is enabled. The save button and the
 * incomplete-data dialog both save through the presenter, differing only in the final boolean they
 * pass.
 */
package com.solvirio.and.module.measure_master.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CyverioDataBinder;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.solvirio.and.module.measure_master.bean.GetCyverioDataResBean;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.soldator.bwhx_and_sdk.ConnectBlueToothActivity;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import app.presenter.CustomerCyverioPresenter;

import ui.dialog.CancelConfirmDialog;
import io.reactivex.Observable;

import result.ActivityResult2;
import result.ActivityResultRequest;

import java.util.ArrayList;
import java.util.List;

import util.FormatUtils;
import util.SpeechHelper;

import recycler.BaseViewHolder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import uart.UartDataListener;
import uart.UartManager;

import decoration.DividerDecoration;

public class MasterCustomerBodyDataActivity extends BaseActivity<CustomerCyverioPresenter> implements UartDataListener {
    /**
     * These are the keys under which launch stores the person list and id, and under which
     * initPage reads them back.
     */
    public static String EXTRA_DATA = "PARAM_DATA";
    public static String EXTRA_PERSON_ID = "PARAM_PERSONID";

    public TitleBar titleBar;
    public RecyclerView recyclerView;

    public MultiTypeAdapter adapter;
    public Items itemList;
    public CyverioDataBinder cyverioBinder;

    public ArrayList<GetCustomerDataResBean.PersonCyverioVOListBean> personList;
    public String personId;
    public List<GetCyverioDataResBean> cyverioList = new ArrayList<>();
    /**
     * Starts false and becomes true only when handleResponse receives code "00" or "01"; until
     * then onValueChanged speaks no prompt.
     */
    public boolean voiceEnabled;

    /**
     * The list travels as an ArrayList extra. The returned Observable emits the ActivityResult2
     * when the page finishes, for example after finishWithResult.
     */
    public static Observable<ActivityResult2> launch(AppCompatActivity activity, List<GetCustomerDataResBean.PersonCyverioVOListBean> personList, String personId) {
        Intent intent = new Intent(activity, MasterCustomerBodyDataActivity.class);
        intent.putExtra(EXTRA_DATA, (ArrayList) personList);
        intent.putExtra(EXTRA_PERSON_ID, personId);
        return new ActivityResultRequest(activity).forIntent(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_body_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.setRightText("链接E尺");
        titleBar.setRightClickListener(this::onLinkClick);
        // Tapping a row's input field opens the soft keyboard on it, and the static method
        // reference needs no activity state.
        cyverioBinder.setOnChildClickListener(R.id.input_value, MasterCustomerBodyDataActivity::onChildClick);
        cyverioBinder.setOnValueChangeListener(this::onValueChanged);
    }

    /**
     * These hold the row that the next device reading fills and the item name spoken with it. Both
     * move when the binder reports a change or when a reading arrives.
     */
    public int currentIndex = 0;
    public String currentName;

    /**
     * Moves the reading cursor to the row reported by the binder, so the next device reading lands
     * there; with voice on, the user hears which item to measure.
     */
    private void onValueChanged(int pos, String name) {
        currentName = name;
        currentIndex = pos;
        recyclerView.scrollToPosition(pos);
        if (voiceEnabled) {
            SpeechHelper.getInstance().speak("请测量" + name);
        }
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        initViews();
        bindClickListeners();
        super.initPage(savedInstanceState);

        personList = getIntent().getParcelableArrayListExtra(EXTRA_DATA);
        personId = getIntent().getStringExtra(EXTRA_PERSON_ID);

        itemList = new Items();
        adapter = new MultiTypeAdapter(itemList);
        cyverioBinder = new CyverioDataBinder();
        adapter.register(GetCyverioDataResBean.class, cyverioBinder);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // With no item animator, rows rewritten by setValueAt are redrawn without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new DividerDecoration(new Rect(0, 0, 0, SizeUtils.dp2px(1f))));

        getPresenter().loadCyverioData(personList, personId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration follows visibility, so handleResponse gets readings only between onStart
        // and onStop; onStop also stops any speech in progress.
        UartManager.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        //注销事件
        UartManager.getInstance().unregister(this);
        SpeechHelper.getInstance().stop();
    }

    public static void onCancelled() {

    }

    /**
     * This is the dialog's cancel action: it saves what is filled so far, passing false as the
     * last argument where the save button passes true.
     */
    private void saveData() {
        getPresenter().saveCyverioData(personList, cyverioBinder.getSelectedData(), personId, false);
    }

    public final void bindClickListeners() {
        findViewById(R.id.btn_save).setOnClickListener(this::onViewClicked);
    }

    @Override
    public CustomerCyverioPresenter newP() {
        return new CustomerCyverioPresenter();
    }

    public final void initViews() {
        titleBar = findViewById(R.id.titlebar);
        recyclerView = findViewById(R.id.recycler_view);
        Button btnSave = findViewById(R.id.btn_save);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // While the binder reports busy, the save is refused with a toast; a null
                // selection saves nothing.
                if (cyverioBinder.isBusy()) {
                    ToastUtils.showShort("请稍等");
                    return;
                }
                if (cyverioBinder.getSelectedData() != null) {
                    getPresenter().saveCyverioData(personList, cyverioBinder.getSelectedData(), personId, true);
                }
                break;
        }
    }

    /**
     * dataList must hold at least one entry, since the first item's name is read before the rows
     * are replaced. currentIndex keeps its old value.
     */
    public void showCyverioList(List<GetCyverioDataResBean> dataList) {
        this.cyverioList = dataList;
        currentName = dataList.get(0).getName();
        itemList.clear();
        itemList.addAll(cyverioList);
        int size = cyverioList.size();
        adapter.notifyDataSetChanged();
    }

    public void openBluetoothPage() {
        startActivity(new Intent(this, ConnectBlueToothActivity.class));
    }

    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    public static void onChildClick(BaseViewHolder baseViewHolder, View childView, GetCyverioDataResBean cyverioBean) {
        KeyboardUtils.showSoftInput(childView);
    }

    private void onLinkClick() {
        openBluetoothPage();
    }

    public void showIncompleteDataDialog() {
        // Confirming calls the empty onCancelled and leaves the page as it is; cancelling calls
        // saveData.
        CancelConfirmDialog.newInstance()
                .setDescription("数据没有录入完整，用户无法使用量体数据进行下单")
                .setConfirmText("继续填写")
                .setCancelText("稍后填写")
                .setCancelColorRes(R.color.light_gray)
                .setOnConfirmListener(MasterCustomerBodyDataActivity::onCancelled)
                .setCancelListener(this::saveData)
                .show(this);
    }


    @Override
    public void handleResponse(String deviceName, String data) {
        // Only "00" and "01" change anything; the other listed codes, and any code not listed,
        // have no effect.
        switch (deviceName) {
            case "00":
                voiceEnabled = true;
                Log.e("LwBaseActivity", "onDataSyn: e尺电量" + data);
                break;
            case "10":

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
            case "11":

                break;
            case "01":
                voiceEnabled = true;
                // Voice is enabled even when the reading is empty, and an empty reading then stops
                // here without touching any row.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                Log.d("LwBaseActivity", "onDataSyn: 当前值为 s1=" + data);
                KeyboardUtils.hideSoftInput(this);
                // The raw number is scaled by 0.1, so a reading of "853" becomes 85.3 before
                // formatting. A non-numeric string throws NumberFormatException here, and this
                // method does not catch it.
                double doubleData = Double.parseDouble(data) * 0.1d;
                String data1 = FormatUtils.doubleFormat(doubleData);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                // The target row is scrolled to the top before its value is set.
                layoutManager.scrollToPositionWithOffset(currentIndex, 0);

                // The post-increment writes the value into the current row and then moves the
                // cursor on. For example, with 3 rows a reading at index 2 leaves currentIndex at
                // 3, which takes the completion branch below.
                cyverioBinder.setValueAt(currentIndex++, data1);
                Log.d("LwBaseActivity", "onDataSyn: 当前值为=" + data1);

                // announce the value just measured and prompt for the next item, if any
                if (cyverioList == null || currentIndex >= cyverioList.size()) {
                    ToastUtils.showShort("测量完毕");
                    SpeechHelper.getInstance().speak(currentName + "当前值为" + data1 + " 已测量完毕");
                } else {
                    SpeechHelper.getInstance().speak(currentName + "当前值为" + data1 + " 请测量" + cyverioList.get(currentIndex).getName());
                    // currentName is advanced only after speaking, so the sentence names the
                    // measured item first and the next item second.
                    currentName = cyverioList.get(currentIndex).getName();
                }
                break;
        }
    }
}
