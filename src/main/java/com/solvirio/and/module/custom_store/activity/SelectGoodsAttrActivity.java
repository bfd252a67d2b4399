/*
 * Shows the options of one category attribute passed in by the caller and returns the value of the
 * chosen option. newStartRequest puts the attribute under "PARAM_ATTAR". loadOptions reads it back
 * and fills a single-type list whose binder tracks the selection. The confirm button calls
 * submitSelection, which always finishes with RESULT_OK.
 */
package com.solvirio.and.module.custom_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.GetCategoryResBean;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import app.adapter2.AttributeOptionItemBinder;
import app.store.presenter.SelectGoodsAttrPresenter;

import result.ActivityResult2;
import result.ActivityResultRequest;

import io.reactivex.Observable;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SelectGoodsAttrActivity extends BaseActivity<SelectGoodsAttrPresenter> {


    public RecyclerView optionList;
    public Items optionData;
    public AttributeOptionItemBinder optionBinder;
    public MultiTypeAdapter optionAdapter;
    public GetCategoryResBean.AttributeItemListBean attributeItem;

    /**
     * The attribute is read back with getParcelableExtra, so the bean must be Parcelable for this
     * extra to work.
     */
    public static Observable<ActivityResult2> newStartRequest(AppCompatActivity currActivity, GetCategoryResBean.AttributeItemListBean attributeItemListBean) {
        Intent intent = new Intent(currActivity, SelectGoodsAttrActivity.class);
        intent.putExtra("PARAM_TYPE", "EDIT");
        intent.putExtra("PARAM_ATTAR", attributeItemListBean);
        return new ActivityResultRequest(currActivity)
                .start(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_goods_attr;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }


    @Override
    public void onInitView(Bundle savedInstanceState) {
        findViews();
        bindClicks();
        super.onInitView(savedInstanceState);
        // Runs after findViews because it needs optionList.
        loadOptions();
    }

    @Override
    public SelectGoodsAttrPresenter newP() {
        return new SelectGoodsAttrPresenter();
    }



    public final void findViews() {
        TitleBar titlebar = findViewById(R.id.titlebar);
        optionList = findViewById(R.id.optionList);
        Button btn_confirm = findViewById(R.id.btn_confirm);
    }

    public void loadOptions() {
        optionData = new Items();
        // The extra is required, since its option list is used below without a null check.
        attributeItem = getIntent().getParcelableExtra("PARAM_ATTAR");
        optionBinder = new AttributeOptionItemBinder();
        optionAdapter = new MultiTypeAdapter(optionData);
        // Only option beans are registered, so every item in optionData must be of that type.
        optionAdapter.register(GetCategoryResBean.AttributeItemListBean.OptionVOListBean.class, optionBinder);
        optionList.setLayoutManager(new LinearLayoutManager(this));
        optionList.setAdapter(optionAdapter);
        optionData.addAll(attributeItem.getOptionVOList());
    }


    /**
     * When nothing is selected, an empty string is still returned under "param" with RESULT_OK, so
     * callers cannot tell that case apart from a cancel.
     */
    public void submitSelection() {
        GetCategoryResBean.AttributeItemListBean.OptionVOListBean data = optionBinder.getItemData();
        String result = data != null? data.getValue():"";
        Intent intent = new Intent();
        intent.putExtra("param", result);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void bindClicks() {
        // Only the confirm button is wired; leaving any other way goes through the default back
        // handling.
        this.findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        submitSelection();
    }


}
