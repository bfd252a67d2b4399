/*
 * Shows a goods item's specification entries as an editable list. initData reads the EditGoodBean
 * passed through getInstance's arguments. initView then copies the name and value of each entry in
 * the bean's guige list into new GoodsProperty objects, which back a PropertyAdapter. Text typed
 * into a row comes back through setText, which writes the value into the hosting
 * EditGoodsActivityAnd's goodsProperties at the same position. If initData has not run,
 * editGoodBean is still null and the list starts empty.
 */
package com.solvirio.and.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.bean.EditGoodBean;
import com.solvirio.and.bean.GoodsProperty;
import com.solvirio.and.bean.GuideBean;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.net.common.MySubscriber;
import com.solvirio.and.ui.activity.EditGoodsActivityAnd;
import com.solvirio.and.ui.adapter.PropertyAdapter;
import util.LogUtils;
import util.EmptyChecks;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;
import com.allavex.common.base.BasicResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

//商品属性
public class ProductPropertyFragment extends BaseFragment implements PropertyAdapter.ETextChangeListener {
    //activity的实例对象
    public EditGoodsActivityAnd mActivity;
    /**
     * Bound in findView from the inflated content view, so it is null until findView runs.
     */
    RecyclerView recyclerView;
    private PropertyAdapter mAdapter;
    private String goodsCategoryId;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // A fragment created without getInstance has no arguments; the bean then stays null and
        // initView shows an empty list.
        if (!EmptyChecks.isObjectEmpty(bundle)) {
            editGoodBean = bundle.getParcelable("goods");
        }
    }

    private EditGoodBean editGoodBean=null;

    public ArrayList<GuideBean> mGuideBeans = new ArrayList<>();

    /**
     * Stores the bean under the "goods" key, the same key initData reads, so the bean travels with
     * the fragment's arguments Bundle.
     */
    public static ProductPropertyFragment getInstance(EditGoodBean editGoods) {
        ProductPropertyFragment fragment = new ProductPropertyFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("goods", editGoods);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_product_property;
    }


    @Override
    protected void initView(View contentView) {
        findView();
        super.initView(contentView);

        // Each entry is copied into a new GoodsProperty that holds only a name and a value, so the
        // adapter's rows are separate objects from the bean's list; a bean with two entries gives
        // two rows in the same order.
        List<GoodsProperty> list=new ArrayList<>();
        if(editGoodBean!=null&& !EmptyChecks.isObjectEmpty(editGoodBean.getGuigeVOList()) &&editGoodBean.getGuigeVOList().size()>0){
            for (int i = 0; i <editGoodBean.getGuigeVOList().size() ; i++) {
                GoodsProperty guigeVOListBean=new GoodsProperty();
                guigeVOListBean.setGoodsGuigeName(editGoodBean.getGuigeVOList().get(i).getGoodsGuigeName());
                guigeVOListBean.setGoodsGuigeValue(editGoodBean.getGuigeVOList().get(i).getGoodsGuigeValue());
                list.add(guigeVOListBean);
            }
        }


        // The cast means this fragment works only inside an EditGoodsActivityAnd; setText writes
        // through this field.
        mActivity = ((EditGoodsActivityAnd) getActivity());
        mAdapter = new PropertyAdapter(R.layout.item_property, list);
        // Registers this fragment so that edits in any row reach setText.
        mAdapter.setOnETextChangeListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Appends the fetched properties to the activity's goodsProperties and logs the first one. An empty
     * result changes nothing.
     */
    private void loadProperty(String id) {
        RetrofitHelper.getApiService()
                .getProperty(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicResponse<List<GoodsProperty>>>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse<List<GoodsProperty>> listBasicResponse) {
                        if (!EmptyChecks.isObjectEmpty(listBasicResponse.getResults())) {
                            LogUtils.logLongMessage("商品属性列表：" + listBasicResponse.getResults().get(0).toString());
                            mActivity.goodsProperties.addAll(listBasicResponse.getResults());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //输入框的监听
    @Override
    public void setText(String s, int position) {
        // position indexes the activity's goodsProperties, not the adapter's list, so the two
        // lists must line up for an edit to land on the right entry; when goodsProperties is empty
        // the edit is ignored.
        if (!EmptyChecks.isObjectEmpty(mActivity.goodsProperties)) {
            mActivity.goodsProperties.get(position).setGoodsGuigeValue(s);
        }
    }

    /**
     * initView calls this first, because everything after it uses recyclerView.
     */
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
