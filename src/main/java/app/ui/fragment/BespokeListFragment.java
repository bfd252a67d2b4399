/*
 * Shows a fixed list of bespoke entries in a RecyclerView. buildItems reads three parallel array
 * resources by numeric id and turns them into one header section followed by one content section
 * per name. initData stores that list in items, and bindViews hands it to a section adapter that
 * uses separate head and content layouts. No presenter is used and nothing is loaded from the
 * network.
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

public class BespokeListFragment extends BaseMvpFragment {

    public RecyclerView recyclerView;
    public List<MySection> items;

    public final void initViews() {
        recyclerView = rootView.findViewById(R.id.rv_data);
    }

    /**
     * Entry i pairs names[i], types[i] and image i, so the types and image arrays must hold at
     * least as many entries as names; for example, 5 names need 5 types and 5 images, or the loop
     * throws.
     */
    public final List<MySection> buildItems() {
        String[] names = getResources().getStringArray(2130903074);
        String[] types = getResources().getStringArray(2130903075);
        TypedArray images = getActivity().getResources().obtainTypedArray(2130903076);
        int length = images.length();
        int resId[] = new int[length];
        for (int i = 0; i < length; i++) {
            // getResourceId returns the default 0 for an entry that is not a resource reference.
            resId[i] = images.getResourceId(i, 0);
        }
        // The TypedArray is released once the ids are copied into resId, so only that plain int
        // array is used afterwards.
        images.recycle();

        List<MySection> items = new ArrayList<>();
        items.add(new MySection(true, "女士量体规则"));
        for (int i = 0; i < names.length; i++) {
            items.add(new MySection(new Bespoke(names[i], types[i], resId[i])));
        }
        return items;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_men_bespoke;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        items = buildItems();
    }

    @Override
    public void bindViews(View view) {
        initViews();
        super.bindViews(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        BespokeSectionAdapter sectionAdapter = new BespokeSectionAdapter(R.layout.item_bespoke_content,
                R.layout.item_bespoke_head, items);
        recyclerView.setAdapter(sectionAdapter);
    }
}
