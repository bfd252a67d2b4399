/*
 * Builds a fixed two-section list of bespoke measurement entries from resources and shows it in a
 * vertical RecyclerView. initData assembles the list once, and initView hands it to
 * MenBespokeAdapter with one layout for content rows and one for head rows. Nothing is fetched or
 * refreshed.
 */
package com.solvirio.and.ui.fragment;

import android.content.res.TypedArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.bean.Bespoke;
import com.solvirio.and.bean.MySection;
import com.solvirio.and.ui.adapter.MenBespokeAdapter;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;

import java.util.ArrayList;
import java.util.List;

public class MenBespokeFragment extends BaseFragment {


    RecyclerView recyclerView;

    /**
     * Holds header rows and entry rows in display order. initData sets it and initView reads it.
     */
    private List<MySection> mBespokes;

    @Override
    protected void initData() {
        super.initData();
        mBespokes = generateDatas();
    }

    @Override
    protected void initView(View contentView) {
        // findView reads the base class's mContentView, not the contentView argument, so that
        // field must already be set when initView runs.
        findView();
        super.initView(contentView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets whatever mBespokes holds at this moment, so initData must have filled
        // it first.
        MenBespokeAdapter adapter = new MenBespokeAdapter(R.layout.item_bespoke_content,
                R.layout.item_bespoke_head, mBespokes);
        recyclerView.setAdapter(adapter);
    }

    private List<MySection> generateDatas() {

        String[] topNames = getResources().getStringArray(R.array.men_bespoke_tops);
        String[] bottomNames = getResources().getStringArray(R.array.men_bespoke_bottoms);

        String[] topContents = getResources().getStringArray(R.array.men_bespoke_tops_content);
        String[] bottomContents = getResources().getStringArray(R.array.men_bespoke_bottoms_content);

        // getResourceId gives 0 for any entry that is not a resource reference. recycle releases
        // the TypedArray, so it must not be read afterwards.
        TypedArray topResArray = getActivity().getResources().obtainTypedArray(R.array.men_bespoke_tops_resId);
        int len1 = topResArray.length();
        int[] topResId = new int[len1];
        for (int i = 0; i < len1; i++) {
            topResId[i] = topResArray.getResourceId(i, 0);
        }
        topResArray.recycle();

        TypedArray bottomResArray = getActivity().getResources().obtainTypedArray(R.array.men_bespoke_bottoms_resId);
        int len2 = bottomResArray.length();
        int[] bottomResId = new int[len2];
        for (int i = 0; i < len2; i++) {
            bottomResId[i] = bottomResArray.getResourceId(i, 0);
        }
        bottomResArray.recycle();

        // Names, contents and ids are parallel arrays indexed by the names array. The contents and
        // id arrays must be at least as long, or the loop throws ArrayIndexOutOfBoundsException.
        // With 3 top names and 2 bottom names the list holds 7 items: a header, 3 tops, a header
        // and 2 bottoms.
        List<MySection> list = new ArrayList<>();
        list.add(new MySection(true, "上身定制规则"));
        for (int i = 0; i < topNames.length; i++) {
            list.add(new MySection(new Bespoke(topNames[i], topContents[i],
                    topResId[i])));
        }
        list.add(new MySection(true, "下身尺寸量体规则"));
        for (int i = 0; i < bottomNames.length; i++) {
            list.add(new MySection(new Bespoke(bottomNames[i], bottomContents[i],
                    bottomResId[i])));
        }

        return list;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_men_bespoke;
    }

    private void findView() {
        recyclerView = mContentView.findViewById(R.id.recyclerView);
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

    @Override
    public void finishRefresh() {

    }

}
