/*
 * Shows a customer's body-type records as a list and submits the user's choices. start puts the
 * records and person id into the intent and returns an Observable for the result. initData reads
 * them back, wires a MultiTypeAdapter with BodyTypeBinder for BodyTypeBean rows, and passes the
 * records to CustomerShapeDataPresenter. showBodyTypes swaps in the rows. The title bar's right
 * button sends the binder's collected values to publishBodyTypes, and finishWithResult returns
 * RESULT_OK, which makes the detail screen reload.
 */
package com.solvirio.and.module.measure_master.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BodyTypeBinder;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.BodyTypeBean;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.blankj.utilcode.util.SizeUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import app.presenter.CustomerShapeDataPresenter;

import java.util.ArrayList;
import java.util.List;

import result.ActivityResult2;
import result.ActivityResultRequest;

import io.reactivex.Observable;

import decoration.DividerDecoration;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MasterCustomerShapeDataActivity extends BaseActivity<CustomerShapeDataPresenter> {
    public TitleBar titleBar;
    public RecyclerView recyclerView;

    /**
     * Extra keys that start writes and initData reads; the two must stay in step.
     */
    public static String EXTRA_DATA = "PARAM_DATA";
    public static String EXTRA_PERSON_ID = "PARAM_PERSONID";

    public Items bodyTypeItems;
    public MultiTypeAdapter bodyTypeAdapter;
    public BodyTypeBinder bodyTypeBinder;
    public List<GetCustomerDataResBean.PersonBodyTypeVOListBean> bodyTypeList;
    public String personId;

    public static Observable<ActivityResult2> start(AppCompatActivity context, List<GetCustomerDataResBean.PersonBodyTypeVOListBean> personBodyTypeVOList, String personId) {
        Intent starts = new Intent(context, MasterCustomerShapeDataActivity.class);
        starts.putExtra(EXTRA_PERSON_ID,personId);
        // Raw cast: the caller's list must actually be an ArrayList, or this throws
        // ClassCastException.
        starts.putExtra(EXTRA_DATA, (ArrayList) personBodyTypeVOList);

        // Callers subscribe to this Observable to read the result code, as the detail screen does.
        return new ActivityResultRequest(context).startForResult(starts);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_shape_data;
    }

    @Override
    public void onPageReady() {

    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        //提交体型分析
        titleBar.setRightClickListener(this::exitToLogin);
    }

    /**
     * Sends the values the binder has collected from its rows together with personId.
     */
    private void exitToLogin() {
        getP().publishBodyTypes(bodyTypeBinder.collectPublishValues(),personId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        super.initData(savedInstanceState);

        bodyTypeList = getIntent().getParcelableArrayListExtra(EXTRA_DATA);
        personId = getIntent().getStringExtra(EXTRA_PERSON_ID);

        bodyTypeItems = new Items();
        bodyTypeAdapter = new MultiTypeAdapter(bodyTypeItems);
        bodyTypeBinder = new BodyTypeBinder();
        // Only BodyTypeBean is registered, so every item passed to showBodyTypes must be of that
        // type.
        bodyTypeAdapter.register(BodyTypeBean.class, bodyTypeBinder);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(bodyTypeAdapter);
        recyclerView.addItemDecoration(new DividerDecoration(SizeUtils.dp2px(5.0F)));
        // Called last, after the adapter and binder exist, because showBodyTypes and the title-bar
        // action both use them.
        getP().loadBodyTypes(bodyTypeList);
    }

    public final void initViews() {
        titleBar = findViewById(R.id.titlebar);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public CustomerShapeDataPresenter newP() {
        return new CustomerShapeDataPresenter();
    }

    /**
     * Fills the same Items object the adapter was built with, so clearing, refilling and a full
     * notify are enough.
     */
    public void showBodyTypes(List<BodyTypeBean> list) {
        bodyTypeItems.clear();
        bodyTypeItems.addAll(list);

        bodyTypeAdapter.notifyDataSetChanged();
    }

    /**
     * RESULT_OK is the code the detail screen checks before it reloads the customer.
     */
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }
}
