/*
 * Turns parallel resource arrays of titles, texts and image ids into a list of steps headed by one
 * section, and shows it in a vertical RecyclerView with an empty-state view. initData stores the
 * result of buildSteps in steps and bindViews hands that list to the adapter, so initData has to
 * run first.
 */
package app.ui.fragment;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BespokeStepsFragment extends BaseMvpFragment {
    public List<MySection> steps;
    public RecyclerView recyclerView;

    @Override
    public mvp.Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bespoke_steps;
    }

    @Override
    public void initData() {
        super.initData();
        steps = buildSteps();
    }

    @Override
    public void bindViews(View view) {
        bindViews();
        super.bindViews(view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<MySection, BaseViewHolder> adapter = new BespokeSectionAdapter(R.layout.list_item_main, R.layout.list_item_head, steps);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.my_empty_view, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    public final void bindViews() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    /**
     * Index i pairs titles[i], texts[i] and the i-th image id, so texts and imgs need at least as
     * many entries as titles or the loop throws ArrayIndexOutOfBoundsException. With 5 titles the
     * list holds 6 entries: the header, then the steps in array order.
     */
    public final List<MySection> buildSteps() {
        String[] titles = getResources().getStringArray(R.array.titles);
        String[] texts = getResources().getStringArray(R.array.texts);
        TypedArray imgs = getActivity().getResources().obtainTypedArray(R.array.imgs);
        int count = imgs.length();
        int[] ids = new int[count];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = imgs.getResourceId(i, 0);
        }
        // Releases the TypedArray once every id is copied into ids.
        imgs.recycle();

        List<MySection> list = new ArrayList<>();
        list.add(new MySection(true, "量脚步骤"));

        for (int i = 0; i < titles.length; i++) {
            Bespoke step = new Bespoke(titles[i], texts[i], ids[i]);
            list.add(new MySection(step));
        }

        return list;
    }


}
