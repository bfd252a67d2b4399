/*
 * Shows the properties of one goods category as editable rows and hands the typed values back to
 * the calling screen. initListeners takes categoryId and any earlier values ("etDatas") from the
 * intent. initView builds the list, and its autoRefresh call reaches onRefresh and then
 * loadProperties, which fetches the rows and copies the earlier values onto them. Row edits come
 * back from the adapter through onValueChanged, which updates the row and keeps guideBeans in
 * step. The toolbar's right button checks guideBeans and returns them as "etDatas" with RESULT_OK.
 */
package com.solvirio.and.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.GoodsPropertyAdapter;

import app.core.BaseMvpActivity;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsProperty;
import com.solvirio.and.bean.GuideBean;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import observer.BaseObserver;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import mvp.Presenter;

import util.EmptyChecks;
import util.LogUtils;
import util.ToastUtils2;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 描述：商品属性
 */
public class GoodsPropertyActivityAnd extends BaseMvpActivity implements OnRefreshListener, GoodsPropertyAdapter.OnValueChangeListener {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GoodsPropertyAdapter adapter;
    /**
     * The adapter holds this list object, so reloads clear and refill it in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    public List<GoodsProperty> goodsProperties;
    public TextView titleView;
    /**
     * Id/value pairs for the properties; seeded from the "etDatas" extra and sent back under the
     * same key.
     */
    public ArrayList<GuideBean> guideBeans = new ArrayList<>();
    /**
     * Sent with every fetch; stays empty when the intent carries no extras.
     */
    public String categoryId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_property_new;
    }

    @Override
    public void initListeners() {
        goodsProperties = new ArrayList<>();
        goodsProperties.clear();
        guideBeans.clear();

        // Without extras the field defaults above are kept.
        Bundle bundle = getIntent().getExtras();
        if (!EmptyChecks.isObjectEmpty(bundle)) {
            categoryId = bundle.getString("categoryId");
            guideBeans = bundle.getParcelableArrayList("etDatas");
        }
    }

    public final void bindViews() {
        refreshLayout = this.findViewById(R.id.refreshLayout);
        recyclerView = this.findViewById(R.id.recyclerView);
        titleView = this.findViewById(R.id.title_tv);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadProperties(categoryId);
    }


    /**
     * Results are observed on the main thread because the success branch changes the adapter's
     * list. A null or empty result leaves the current rows and their values untouched.
     */
    public final void loadProperties(String categoryIds) {
        RetrofitHelper.getApiService().getProperty(categoryIds)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<GoodsProperty>>>(this) {
                    @Override
                    public void onSuccess(BasicResponse<List<GoodsProperty>> response) {
                        if (!EmptyChecks.isCollectionEmpty(response.getResults())) {
                            goodsProperties.clear();
                            goodsProperties.addAll(response.getResults());
                            if (!EmptyChecks.isCollectionEmpty(guideBeans)) {
                                LogUtils.logLongMessage("etDatas.size():" + guideBeans.size());
                                // Values are paired with rows by property id.
                                for (GoodsProperty property : goodsProperties) {
                                    for (GuideBean bean : guideBeans) {
                                        if (property.getGoodsGuigeId().equals(bean.getGuigeId())) {
                                            property.setEtContent(bean.getGuigeValue());
                                        }
                                    }
                                }
                                // guideBeans keeps the filled values (an empty one is a property
                                // never filled, not one to refuse); onValueChanged replaces an
                                // entry when its row is edited.
                                guideBeans.removeIf(b -> EmptyChecks.isCharSequenceEmpty(b.getGuigeValue()));
                            }
                            // Notified once, after both the rows and their values are set.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Ends the refresh animation started by autoRefresh or by a pull.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    public final void bindClickListeners() {
        findViewById(R.id.back_iv).setOnClickListener(this::onClick);
        findViewById(R.id.toolbar_right_button).setOnClickListener(this::onClick);
    }

    /**
     * Views are bound first because every later step uses them; autoRefresh comes last so the
     * refresh listener is already set when it starts the first load.
     */
    @Override
    public void initView() {
        bindViews();
        bindClickListeners();
        titleView.setText("商品属性");
        adapter = new GoodsPropertyAdapter(R.layout.item_goods_property, goodsProperties);

        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only pull-to-refresh is used; the whole list comes in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.autoRefresh();
    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.toolbar_right_button:
                // With nothing recorded the screen closes without setting a result. Example:
                // [(A,"red"), (B,"")] shows the toast and keeps the screen open, while [(A,"red")]
                // is returned.
                if(!EmptyChecks.isCollectionEmpty(guideBeans) && guideBeans.size()>0){
                    for (int i=0;i<guideBeans.size();i++){
                        if(EmptyChecks.isCharSequenceEmpty(guideBeans.get(i).getGuigeValue())){
                            ToastUtils2.show("属性填写未完成");
                            return;
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("etDatas", guideBeans);
                    setResult(RESULT_OK, intent);
                    LogUtils.logLongMessage("RESULT_OK etDatas:" + guideBeans.size());
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Each call records the row's latest value: editing one row again replaces its entry, so a
     * value cleared and typed again is no longer refused.
     */
    @Override
    public void onValueChanged(String str, int position) {
        LogUtils.logLongMessage("str:"+str+",position="+position);
        // Gives a fresh list when guideBeans is empty or missing, so the add below has a target.
        if(EmptyChecks.isCollectionEmpty(guideBeans)){
            LogUtils.logLongMessage("初始化商品属性");
            guideBeans = new ArrayList<>();
        }
        // Nothing is recorded until the rows have loaded.
        if (!EmptyChecks.isCollectionEmpty(goodsProperties)) {
            LogUtils.logLongMessage("goodsGuigeNamem:"+goodsProperties.get(position).getGoodsGuigeName());
            // Every branch, the default included, stores the text on the row at position.
            switch (position) {
                case 0:
                    goodsProperties.get(position).setEtContent(str);
                    break;
                case 1:
                    goodsProperties.get(position).setEtContent(str);
                    break;
                case 2:
                    goodsProperties.get(position).setEtContent(str);
                    break;
                case 3:
                    goodsProperties.get(position).setEtContent(str);
                    break;
                case 4:
                    goodsProperties.get(position).setEtContent(str);
                    break;
                // Rows past index 4 are stored the same way and recorded in guideBeans.
                default:
                    goodsProperties.get(position).setEtContent(str);
                    break;
            }
            String id = goodsProperties.get(position).getGoodsGuigeId();
            // Example: guideBeans [(A,"red"), (B,"x")] with row A edited to "blue" becomes
            // [(B,"x"), (A,"blue")]: the old entry goes and the new one is appended at the end. An
            // empty text is recorded as well, so onClick refuses it until the row is filled again.
            guideBeans.removeIf(b -> id.equals(b.getGuigeId()));
            guideBeans.add(new GuideBean(id, str));
        }
    }
}
