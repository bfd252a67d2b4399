/*
 * Lists the measurement records passed in through getInstance and forwards per-record numbers from
 * the adapter to the hosting activity. Each numberLoad callback stores its number under the record
 * id in mMap, then hands the whole map to the activity, which must be a MeasureDataActivityAnd.
 */
package com.solvirio.and.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.bean.PersonalMeasureData;
import ui.decoration.DividerItemDecoration;
import com.solvirio.and.ui.activity.MeasureDataActivityAnd;
import com.solvirio.and.ui.adapter.PersonDataAdapter;
import util.EmptyChecks;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonDataFragment extends BaseFragment implements PersonDataAdapter.NumberCallback {

    RecyclerView recyclerView;

    private PersonDataAdapter mAdapter;
    private ArrayList<PersonalMeasureData> mMeasureDatas;
    /**
     * Holds one number per record id; a repeated id replaces the earlier number.
     */
    private HashMap<String, Long> mMap;


    public static PersonDataFragment getInstance(ArrayList<PersonalMeasureData> data) {
        PersonDataFragment fragment = new PersonDataFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("personalMeasureData", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_person_data;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        // Without arguments mMeasureDatas stays null, and the adapter is built with null.
        if (!EmptyChecks.isObjectEmpty(arguments)) {
            mMeasureDatas = arguments.getParcelableArrayList("personalMeasureData");
        }
        mMap = new HashMap<>();
    }

    @Override
    protected void initView(View contentView) {
        findView();
        super.initView(contentView);
        // mMeasureDatas is filled in initData, which must run before this.
        mAdapter = new PersonDataAdapter(R.layout.item_person_measure_data, mMeasureDatas);
        mAdapter.setNumberCallback(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R
                .drawable.recycle_1divider_shape));
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void numberLoad(long number, String id) {
        // The activity receives the same map object each time, holding every id reported so far;
        // the cast fails if the host is any other activity.
        mMap.put(id, number);
        ((MeasureDataActivityAnd) getActivity()).selectPersonHave(mMap);
    }

    private void findView() {
        recyclerView = mContentView.findViewById(R.id.recyclerView);
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public Model createModel() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

}
