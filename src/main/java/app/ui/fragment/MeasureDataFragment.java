/*
 * Lists the personal measurement entries passed in through the arguments and forwards per-entry
 * counts to the hosting measurement activity. The adapter calls onCountChanged with a count and a
 * name. The fragment keeps the latest count per name in measureValues and hands the whole map to
 * the activity's selectPersonHave after every change.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.PersonalMeasureData;
import com.solvirio.and.ui.activity.MeasureDataActivityAnd;

import java.util.ArrayList;
import java.util.HashMap;

import adapter.PersonalMeasureAdapter;

import app.core.BaseMvpFragment;
import mvp.Presenter;
import ui.decoration.DividerItemDecoration;
import util.EmptyChecks;

public class MeasureDataFragment extends BaseMvpFragment implements PersonalMeasureAdapter.CountListener {
    public RecyclerView recyclerView;
    public ArrayList<PersonalMeasureData> measureDataList;
    public PersonalMeasureAdapter measureAdapter;
    /**
     * Latest count per entry name. A repeated name overwrites its earlier count, so the map holds
     * one value per name. It is created fresh in initData.
     */
    public HashMap<String, Long> measureValues;

    public static MeasureDataFragment newInstance(ArrayList<PersonalMeasureData> measureDataList) {
        MeasureDataFragment fragment = new MeasureDataFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("personalMeasureData", measureDataList);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.basic_recycler;
    }

    public final void initViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (!EmptyChecks.isObjectEmpty(bundle)) {
            // Without arguments measureDataList stays null and is passed to the adapter as such.
            measureDataList = bundle.getParcelableArrayList("personalMeasureData");
        }
        measureValues = new HashMap<>();
    }

    @Override
    public void bindViews(View view) {
        initViews();
        super.bindViews(view);
        // Relies on initData having already filled measureDataList from the arguments.
        measureAdapter = new PersonalMeasureAdapter(R.layout.item_measure, measureDataList);
        measureAdapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                R.drawable.divider_grey_12dp));
        recyclerView.setAdapter(measureAdapter);
    }

    @Override
    public void onCountChanged(long data, String name) {
        // Example: the calls ("a", 2) and then ("a", 5) leave {a=5}. The activity receives the
        // full map each time, not only the changed entry.
        measureValues.put(name, data);
        ((MeasureDataActivityAnd) getActivity()).selectPersonHave(measureValues);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
