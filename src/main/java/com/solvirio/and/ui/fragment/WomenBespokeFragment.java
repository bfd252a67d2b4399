/*
 * Static page of women's measuring rules, built from string and drawable resource arrays. initData
 * builds a sectioned list with one header followed by one entry per title. initView shows that
 * list through a MenBespokeAdapter with separate content and header layouts. initData must run
 * first, because initView hands mBespokes to the adapter.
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

//女式定做规则
public class WomenBespokeFragment extends BaseFragment{
    RecyclerView recyclerView;
    private List<MySection> mBespokes;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_men_bespoke;
    }

    @Override
    protected void initData() {
        super.initData();
        mBespokes=generateDatas();
    }

    @Override
    protected void initView(View contentView) {
        findView();
        super.initView(contentView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        MenBespokeAdapter menBespokeAdapter = new MenBespokeAdapter(R.layout.item_bespoke_content,R.layout.item_bespoke_head , mBespokes);
        recyclerView.setAdapter(menBespokeAdapter);
    }

    /**
     * The three arrays are read in parallel by index: entry i pairs tops[i] with contents[i] and
     * resIds[i], so contents and the id array need at least as many items as tops.
     */
    private List<MySection> generateDatas() {
        String[] tops = getResources().getStringArray(R.array.women_bespoke_tops);
        String[] contents = getResources().getStringArray(R.array.women_bespoke_tops_content);
        TypedArray ar = getActivity().getResources().obtainTypedArray(R.array.women_bespoke_tops_resId);
        int len = ar.length();
        int[] resIds = new int[len];
        // An index that holds no resource yields 0.
        for (int i = 0; i < len; i++)
            resIds[i] = ar.getResourceId(i, 0);
        // The TypedArray must be recycled after use, so the ids are copied into resIds first.
        ar.recycle();   //array recycled
        List<MySection> list=new ArrayList<>();
        // The true flag makes this the header section, and it always comes first in the list.
        list.add(new MySection(true,"女士量体规则"));
        for (int i = 0; i < tops.length; i++) {
            list.add(new MySection(new Bespoke(tops[i], contents[i], resIds[i])));
        }
        return  list;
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
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
