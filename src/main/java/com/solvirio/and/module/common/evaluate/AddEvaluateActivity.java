/*
 * Collects ratings for the goods of one store order. start packs the goods list and order id into
 * the Intent and returns the activity result as an Observable; initData turns each goods item into
 * an AddEvaluateReqBean with a default score, and initAdapter shows them in a list whose rows are
 * those same request objects. Row actions go to the presenter's image picker, picked paths come
 * back through addImages, and the button hands the whole evaluates list to the presenter.
 * goToPaySuccess ends the flow with RESULT_OK.
 */
package com.solvirio.and.module.common.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.AddEvaluateReqBean;
import com.solvirio.and.bean.StoreOrderDetailVOSBean;
import com.solvirio.and.module.measure_master.activity.MasterPaySuccActivity;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import result.ActivityResult2;
import result.ActivityResultRequest;

import io.reactivex.Observable;

public class AddEvaluateActivity extends BaseActivity<AddEvaluatePresenter> {

    public static Observable<ActivityResult2> start(FragmentActivity activity, String storeOrderId, List<StoreOrderDetailVOSBean> bean) {
        Intent w = new Intent(activity, AddEvaluateActivity.class);
        // The cast needs the caller's list to be an ArrayList of Parcelable beans; any other List
        // type throws ClassCastException here.
        w.putParcelableArrayListExtra("goods", ((ArrayList<? extends Parcelable>) bean));
        w.putExtra("storeOrderId", storeOrderId);
        return new ActivityResultRequest(activity).start(w);
    }

    public Button button;
    public RecyclerView recyclerView;

    public List<AddEvaluateReqBean> evaluates = new ArrayList<>();
    public MultiTypeAdapter adapter;
    public String storeOrderId;

    @Override
    public void initListener() {
        button.setOnClickListener(v -> {
            getPresenter().submitEvaluates(evaluates);
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound first because initAdapter, called at the end of this method, uses
        // recyclerView.
        findViews();
        super.initData(savedInstanceState);
        List<StoreOrderDetailVOSBean> list = getIntent().getParcelableArrayListExtra("goods");
        storeOrderId = getIntent().getStringExtra("storeOrderId");
        // The loop needs the "goods" extra, since a missing one leaves list null. Every row starts
        // at score 5, so a row the user never touches is submitted as 5.
        for (StoreOrderDetailVOSBean bean : list) {
            AddEvaluateReqBean reqBean = new AddEvaluateReqBean();
            reqBean.setStoreOrderDetailVOSBean(bean);
            reqBean.setScore(5);
            evaluates.add(reqBean);
        }
        initAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getPresenter() != null) {
            getPresenter().onActivityResult(requestCode, resultCode, data);
        }
    }

    public final void findViews() {
        TitleBar titleBar = findViewById(R.id.titlebar);

        button = findViewById(R.id.button);

        recyclerView = findViewById(R.id.recyclerView);
    }

    public final void initAdapter() {
        // Items is built from evaluates, so its rows are the same request objects the button
        // submits, and edits made through the row binder show up in the submitted list.
        Items items = new Items(evaluates);
        AddEvaluateAdapter evaluateAdapter = new AddEvaluateAdapter();
        adapter = new MultiTypeAdapter(items);
        adapter.register(AddEvaluateReqBean.class, evaluateAdapter);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        evaluateAdapter.setListener((int position, int type, AddEvaluateReqBean item) -> {
            onItemAction(position, type, item);
        });
    }

    private void onItemAction(int position, int type, AddEvaluateReqBean item) {
        // Only position and type go to the presenter; item is not used.
        getPresenter().openImagePicker(position, type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_evaluate;
    }

    @Override
    public AddEvaluatePresenter newP() {
        return new AddEvaluatePresenter();
    }

    public void goToPaySuccess() {
        MasterPaySuccActivity.startWithData(this, storeOrderId);
        // RESULT_OK reaches the Observable returned by start.
        setResult(RESULT_OK);
        finish();
    }

    public void addImages(int position, List<String> list) {
        // position indexes evaluates, which is in the same order as the adapter rows, so the paths
        // are appended to that row's image list and only that row is redrawn.
        evaluates.get(position).getImgs().addAll(list);
        adapter.notifyItemChanged(position);
    }
}
