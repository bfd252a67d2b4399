/*
 * Shows measure data rows from the "datas" argument in a MultiTypeAdapter and item list held in
 * the fragment's own fields. initView binds the views and fills measureItems. It then decides
 * whether the empty text stays and gives MeasureAdapter the same flag through setVisible.
 * updateMeasureData later replaces the rows.
 */
package cyverio;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.CyverioDataDetailsBean;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapter3.MeasureAdapter;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import presenter.SimplePresenter;

import decoration.DividerDecoration;

/**
 * 数据展示Fragment
 */
public class MeasureDataFragment extends BaseFragment<SimplePresenter> {

    public List<CyverioDataDetailsBean.MeasureDataBean> measureDataList;
    public Items measureItems;
    public MultiTypeAdapter measureAdapter;
    public RecyclerView recyclerView;
    public MeasureAdapter measureBinder;

    public static MeasureDataFragment newInstance(List<CyverioDataDetailsBean.MeasureDataBean> datas) {
        MeasureDataFragment fragment = new MeasureDataFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("datas", (ArrayList<? extends Parcelable>) datas);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_measure_data;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // bindViews must run first, because emptyView and recyclerView are used below.
        bindViews();
        // getArguments() must be non-null, so create the fragment through newInstance; a missing
        // key gives a null list, which counts as empty.
        measureDataList = getArguments().getParcelableArrayList("datas");
        measureBinder = new MeasureAdapter();
        measureItems = new Items();
        // Stays true unless some item has a non-empty completeValue: for values "" and "72" the
        // loop stops at the second item and sets it false. A null or empty list keeps it true.
        boolean isEmptyShow = true;
        if (measureDataList != null && !measureDataList.isEmpty()) {
            measureItems.addAll(measureDataList);
            for (CyverioDataDetailsBean.MeasureDataBean measureDataBean : measureDataList) {
                if (!TextUtils.isEmpty(measureDataBean.getCompleteValue())) {
                    isEmptyShow = false;
                    break;
                }
            }
        }
        measureBinder.setVisible(isEmptyShow);
        // This only hides the empty view; when every value is empty, its visibility stays as the
        // layout set it.
        if (!isEmptyShow) {
            emptyView.setVisibility(View.GONE);
        }
        measureAdapter = new MultiTypeAdapter(measureItems);
        measureAdapter.register(CyverioDataDetailsBean.MeasureDataBean.class, measureBinder);
        recyclerView.setAdapter(measureAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.addItemDecoration(new DividerDecoration(SizeUtils.dp2px(1.0F)));
    }

    /**
     * 初始化控件
     */
    public final void bindViews() {
        emptyView = mRootView.findViewById(R.id.tv_empty);
        recyclerView = mRootView.findViewById(R.id.recycler_view);
        TextView tvLeftName = mRootView.findViewById(R.id.tv_left_name);
        TextView tvLeftCode = mRootView.findViewById(R.id.tv_left_code);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public SimplePresenter newP() {
        return new SimplePresenter();
    }

    public void updateMeasureData(List<CyverioDataDetailsBean.MeasureDataBean> items) {
        // Needs initView to have run, since measureItems and measureAdapter are created there; the
        // empty view and setVisible flag keep the state initView gave them.
        measureItems.clear();
        if (items != null && !items.isEmpty()) {
            measureItems.addAll(items);
        }
        measureAdapter.notifyDataSetChanged();
    }

    public TextView emptyView;
}
