/*
 * Lists the CompanyMeasureData passed in through arguments as a vertical, divided list. Each
 * selection reported by the adapter is recorded as measureCode to id in a map, and the whole map
 * plus the chosen name goes to the host activity, which must be a MeasureDataActivityAnd. No
 * presenter is created.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.CompanyMeasureData;
import com.solvirio.and.ui.activity.MeasureDataActivityAnd;

import java.util.ArrayList;
import java.util.HashMap;

import adapter.CompanyMeasureAdapter;
import app.core.BaseMvpFragment;
import ui.decoration.DividerItemDecoration;
import mvp.Presenter;
import util.EmptyChecks;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CompanyMeasureFragment extends BaseMvpFragment implements CompanyMeasureAdapter.CompanyMeasureListener {

    public RecyclerView recyclerView;
    public ArrayList<CompanyMeasureData> measureDataList;
    public BaseQuickAdapter adapter;
    /**
     * Keyed by measureCode, so a later pick with the same code replaces the earlier id; created in
     * initData and kept for the fragment's life.
     */
    public HashMap<String, Long> selectedValues;

    /**
     * The list travels as a parcelable array under "companyMeasureData", the same key initData
     * reads.
     */
    public static CompanyMeasureFragment newInstance(ArrayList<CompanyMeasureData> measureDataList) {
        CompanyMeasureFragment fragment = new CompanyMeasureFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("companyMeasureData", measureDataList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personnel_measure;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Without arguments measureDataList stays null and the adapter below is given null.
        if (!EmptyChecks.isObjectEmpty(bundle)) {
            measureDataList = bundle.getParcelableArrayList(
                    "companyMeasureData");
        }
        selectedValues = new HashMap<>();
    }

    @Override
    public void bindViews(View view) {
        // recyclerView is looked up first because the setup below uses it.
        initViews();
        super.bindViews(view);
        adapter = new CompanyMeasureAdapter(R.layout.item_company_measure, measureDataList);
        ((CompanyMeasureAdapter) adapter).setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.drawable.divider_personnel_measure_line));
        recyclerView.setAdapter(adapter);
    }

    public final void initViews() {
        recyclerView = rootView.findViewById(R.id.rv);
    }

    @Override
    public void onSelectMeasure(long id, String name, String measureCode) {
        // The cast throws ClassCastException under any other host activity. Example: picking id 5
        // with code "A", then id 7 with code "A", leaves {A=7}.
        selectedValues.put(measureCode, id);
        ((MeasureDataActivityAnd) getActivity()).selectPersonnelMeasure(selectedValues, name);
    }
}
