/*
 * Shows a goods item's specification name/value pairs in an editable list and writes each edited
 * value back into the hosting edit activity's property list. newInstance puts the goods bean into
 * the arguments, and initData reads it back. bindViews turns its spec entries into fresh
 * GoodsProperty rows for the adapter and registers this fragment as the adapter's listener. The
 * adapter then reports edits through onValueChanged, which indexes the activity's list by row
 * position.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.EditGoodBean;
import com.solvirio.and.bean.GoodsProperty;
import com.solvirio.and.ui.activity.EditGoodsActivityAnd;

import java.util.ArrayList;
import java.util.List;

import adapter.GoodsPropertyAdapter;

import app.core.BaseMvpFragment;
import mvp.Presenter;
import util.EmptyChecks;

public class GoodsPropertyFragment extends BaseMvpFragment implements GoodsPropertyAdapter.OnValueChangeListener {

    public RecyclerView recyclerView;
    public GoodsPropertyAdapter propertyAdapter;
    public EditGoodsActivityAnd activity;
    /**
     * Stays null when the fragment has no arguments, and bindViews then gives the adapter an empty
     * list.
     */
    public EditGoodBean goods = null;
    private List<GoodsProperty> goodProperties = new ArrayList<>();


    /**
     * Fragments must be created through this factory, because initData reads the goods back under
     * the same "goods" key.
     */
    public static GoodsPropertyFragment newInstance(EditGoodBean goods) {
        GoodsPropertyFragment propertyFragment = new GoodsPropertyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("goods", goods);
        propertyFragment.setArguments(bundle);
        return propertyFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.basic_recycler_goods;
    }


    public final void initViews() {

        recyclerView = rootView.findViewById(R.id.recycler_view);

    }

    @Override
    public void initData() {
        super.initData();

        // Without arguments goods stays null, which bindViews treats as having no specs.
        Bundle arguments = getArguments();
        if (!EmptyChecks.isObjectEmpty(arguments)) {
            goods = arguments.getParcelable("goods");
        }

    }

    @Override
    public void onValueChanged(String value, int position) {
        // position comes from this fragment's adapter but indexes activity.goodsProperties, so both
        // lists must line up row for row. An empty activity list drops the edit.
        if (!EmptyChecks.isCollectionEmpty(activity.goodsProperties)) {
            activity.goodsProperties.get(position).setGoodsGuigeValue(value);
        }

    }

    @Override
    public void bindViews(View view) {
        // Looks up recyclerView first, so it is set by the time the layout manager and adapter are
        // attached at the end of this method.
        initViews();
        super.bindViews(view);
        List<GoodsProperty> properties = new ArrayList<>();
        if (goods != null) {
            if (!EmptyChecks.isCollectionEmpty(goods.getGuigeVOList())) {
                if (goods.getGuigeVOList().size() > 0) {
                    for (int i = 0; i < goods.getGuigeVOList().size(); i++) {
                        // Each spec entry becomes a new GoodsProperty that carries only its name
                        // and value. Example: two entries give two rows in the same order, so row
                        // position 1 is the second entry.
                        GoodsProperty property = new GoodsProperty();
                        property.setGoodsGuigeName(goods.getGuigeVOList().get(i).getGoodsGuigeName());
                        property.setGoodsGuigeValue(goods.getGuigeVOList().get(i).getGoodsGuigeValue());
                        properties.add(property);
                    }
                }
            }
        }
        // onValueChanged reads activity.goodsProperties through this field, so it has to be
        // assigned before the listener below can deliver any edit.
        activity = (EditGoodsActivityAnd) getActivity();

        propertyAdapter = new GoodsPropertyAdapter(R.layout.item_goods_property, properties);
        // Without this registration, edits made in the rows would never reach onValueChanged.
        propertyAdapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(propertyAdapter);
    }


    @Override
    public Presenter createPresenter() {
        return null;
    }
}
