/*
 * Edits the attribute values of a goods category and returns them to the caller. initView loads
 * the category whose id is kept in AppDataUtils, and the loaded attribute list is shown through
 * onCategoryLoaded and showAttributes. In "EDIT" mode each attribute first takes its matching
 * value from the caller's list. Tapping an attribute name opens SelectGoodsAttrActivity and writes
 * the chosen value back into that row. On confirm, once every required attribute is filled, the
 * rows are turned into ParameListBean entries and returned under "reqParam" with RESULT_OK.
 */
package com.solvirio.and.module.custom_store.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.AttributeItemBinder;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.GetCategoryResBean;
import com.solvirio.and.bean.ParameListBean;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import app.store.presenter.AddGoodsAttrPresenter;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import result.ActivityResult2;
import result.ActivityResultRequest;

import io.reactivex.Observable;

import util.FormatUtils;
import util.ToastUtils2;

import recycler.BaseViewHolder;

public class AddGoodsAttrActivity extends BaseActivity<AddGoodsAttrPresenter> {

    /**
     * "ADD" or "EDIT" from the intent; null if neither starter put it there.
     */
    public String paramType;
    /**
     * Replaced by the caller's list in edit mode and rebuilt on confirm. It is an empty list if
     * the edit extra is missing.
     */
    public ArrayList<ParameListBean> params = new ArrayList<>();

    public AttributeItemBinder attrItemBinder;
    /**
     * Backing list of the adapter; only AttributeItemListBean rows are added, which the confirm
     * loop relies on.
     */
    public Items attributeItems;

    public MultiTypeAdapter adapter;

    public RecyclerView recyclerView;

    public static Observable<ActivityResult2> startAdd(AppCompatActivity activity) {
        Intent intent = new Intent(activity, AddGoodsAttrActivity.class);
        Bundle bundle = new Bundle();
        // No "PARAM_BEAN" here, so params stays empty and each attribute keeps the value it was
        // loaded with.
        bundle.putString("PARAM_TYPE", "ADD");
        intent.putExtras(bundle);
        return new ActivityResultRequest(activity).start(intent);
    }

    public static Observable<ActivityResult2> startEdit(AppCompatActivity activity, ArrayList<ParameListBean> param) {
        Intent intent = new Intent(activity, AddGoodsAttrActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("PARAM_BEAN", param);
        bundle.putString("PARAM_TYPE", "EDIT");
        intent.putExtras(bundle);
        return new ActivityResultRequest(activity).start(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_goods_attr;
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindEvents() {
        super.bindEvents();

        // 点击属性，打开属性选择页面
        attrItemBinder.setOnChildClickListener(R.id.tv_attribute_name, (holder, view, data) -> {
            // The Disposable from subscribe is not kept, hence the CheckResult suppression; the
            // row's data and holder travel with the result.
            SelectGoodsAttrActivity.newStartRequest(AddGoodsAttrActivity.this, data)
                    .subscribe(result -> onAttributeSelected(data, holder, result));
        });
    }

    // 属性选择结果
    private void onAttributeSelected(GetCategoryResBean.AttributeItemListBean data, BaseViewHolder holder, ActivityResult2 result) throws Exception {
        // Any other result code leaves the row's value unchanged.
        if (result.getResultCode() == RESULT_OK) {
            data.setValue(result.getData().getStringExtra("param"));
            // Refreshes only the tapped row, at its current adapter position.
            adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
        setListeners();
        super.initView(savedInstanceState);
        // Runs after super.initView and initViews, since the adapter is attached to the
        // recyclerView found there.
        initAdapter();

        paramType = getIntent().getStringExtra("PARAM_TYPE");
        if (TextUtils.equals(paramType, "EDIT")) {
            params = getIntent().getParcelableArrayListExtra("PARAM_BEAN");
            if (params == null) {
                params = new ArrayList<>();
            }
        }

        // Only ADD needs a category name first. EDIT, or a missing type, always loads: with
        // paramType null the first test fails and loadCategory runs.
        if (TextUtils.equals(paramType, "ADD")
                && TextUtils.isEmpty(AppDataUtils.getGoodsCategoryName())) {
            ToastUtils2.show("\u8bf7\u5148\u9009\u62e9\u5546\u54c1\u7c7b\u522b");
        } else {
            // 加载分类属性
            getP().loadCategory(AppDataUtils.getGoodsCategoryId());
        }
    }

    @Override
    public AddGoodsAttrPresenter newP() {
        return new AddGoodsAttrPresenter();
    }

    @Override
    public void initData() {

    }

    public final void setListeners() {
        findViewById(R.id.bt_confirm).setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                if (!attrItemBinder.isAllRequiredFilled()) {
                    ToastUtils2.show("\u5e26*\u4e3a\u5fc5\u586b\u9879\uff0c\u5fc5\u987b\u586b\u5199");
                    return;
                }
                // Clears the list in place; in edit mode this is the list read from the intent.
                params.clear();
                // The raw cast is needed because Items is untyped. Only AttributeItemListBean
                // items are ever added to it.
                for (GetCategoryResBean.AttributeItemListBean data : (Iterable<GetCategoryResBean.AttributeItemListBean>) (Iterable) attributeItems) {
                    // Each row becomes one entry of name, status mapped through
                    // FormatUtils.getIsEnable, and value, in display order.
                    params.add(new ParameListBean(data.getName(), FormatUtils.getIsEnable(data.getStatus()), data.getValue()));
                }
                Intent intent = new Intent();
                intent.putExtra("reqParam", params);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    public final void initViews() {
        TitleBar titleBar = findViewById(R.id.titlebar);
        recyclerView = findViewById(R.id.hrv_height_attr);
        Button confirm = findViewById(R.id.bt_confirm);
    }

    public void onCategoryLoaded(GetCategoryResBean data) {
        // A null attribute list leaves the rows as they were.
        if (data.getAttributeItemList() == null) {
            return;
        }

        showAttributes(data.getAttributeItemList());
    }


    public final void initAdapter() {
        attrItemBinder = new AttributeItemBinder();
        attributeItems = new Items();
        adapter = new MultiTypeAdapter(attributeItems);

        adapter.register(GetCategoryResBean.AttributeItemListBean.class, attrItemBinder);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    // 显示属性时，需要匹配已存在的属性值
    public void showAttributes(List<GetCategoryResBean.AttributeItemListBean> itemList) {
        attributeItems.clear();
        // With no prior values the loaded items are shown as they are. Otherwise each item's value
        // is overwritten by the presenter's lookup in params before the item is added.
        if (params == null || params.isEmpty()) {
            attributeItems.addAll(itemList);
        } else {
            for (GetCategoryResBean.AttributeItemListBean itemDto : itemList) {
                itemDto.setValue(getP().findParamValue(params, itemDto));
                attributeItems.add(itemDto);
            }
        }

        // Full refresh, since the whole list was replaced.
        adapter.notifyDataSetChanged();
    }
}
