/*
 * Builds a two-part list of measurement rules, upper body then lower body, from string and
 * typed-array resources and shows it in a vertical RecyclerView. initData fills sections through
 * getData, and bindViews hands that same list to BespokeSectionAdapter, so initData has to have
 * run before bindViews. Each part starts with a header row followed by one item per resource
 * entry, and no presenter is created.
 */
package app.ui.fragment;

import android.content.res.TypedArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.Bespoke;
import com.solvirio.and.bean.MySection;

import java.util.ArrayList;
import java.util.List;

import adapter.BespokeSectionAdapter;
import app.core.BaseMvpFragment;
import mvp.Presenter;

public class BespokeRuleFragment extends BaseMvpFragment {
    public RecyclerView recyclerView;
    public List<MySection> sections;

    public final void findViews() {
        recyclerView = rootView.findViewById(R.id.rv_jd);
    }

    /**
     * Items pair the i-th name, the i-th info string and the i-th drawable id from parallel
     * arrays, looping over the name array's length. An info or drawable array shorter than its
     * name array throws ArrayIndexOutOfBoundsException. For example, 3 upperBody names and 2 foot
     * names give 7 rows: header, 3 items, header, 2 items.
     */
    public final List<MySection> getData() {
        List<MySection> list = new ArrayList<>();
        String[] upperArray = getResources().getStringArray(R.array.upperBody);
        String[] foot = getResources().getStringArray(R.array.foot);
        String[] upperBodyInfo = getResources().getStringArray(R.array.upperBodyInfo);
        String[] footInfo = getResources().getStringArray(R.array.footInfo);
        // Drawable ids are copied into a plain int array because the TypedArray is recycled right
        // after and can't be read past that point; getResourceId gives 0 for an entry that is not
        // a resource.
        TypedArray upperArrays = getActivity().getResources().obtainTypedArray(R.array.upperBodyResources);
        final int length = upperArrays.length();
        int[] upperBodyResources = new int[length];
        for (int i = 0; i < length; i++) {
            upperBodyResources[i] = upperArrays.getResourceId(i, 0);
        }
        upperArrays.recycle();
        TypedArray footArrays = getActivity().getResources().obtainTypedArray(R.array.footResources);
        final int offset = footArrays.length();
        int[] footResources = new int[offset];
        for (int i = 0; i < offset; i++) {
            footResources[i] = footArrays.getResourceId(i, 0);
        }
        footArrays.recycle();

        // MySection(true, title) marks a header row; item rows wrap a Bespoke instead.
        list.add(new MySection(true, "上身定制规则"));
        for (int i = 0; i < upperArray.length; i++) {
            list.add(new MySection(new Bespoke(upperArray[i], upperBodyInfo[i], upperBodyResources[i])));
        }
        list.add(new MySection(true, "下身尺寸量体规则"));
        for (int i = 0; i < foot.length; i++) {
            list.add(new MySection(new Bespoke(foot[i], footInfo[i], footResources[i])));
        }
        return list;
    }

    @Override
    public void initData() {
        super.initData();
        sections = getData();
    }

    @Override
    public void bindViews(View view) {
        // recyclerView is looked up from rootView here, and it must be found before the layout
        // manager and adapter are set below.
        findViews();
        super.bindViews(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        BespokeSectionAdapter bespokeSectionAdapter = new BespokeSectionAdapter(R.layout.simple_list_item_1, R.layout.adapter_bespoke_rule, sections);
        recyclerView.setAdapter(bespokeSectionAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bespoke_rule_fragment;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
