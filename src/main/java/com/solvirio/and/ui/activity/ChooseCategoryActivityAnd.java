/*
 * Lets the user pick a category: typing into the search box only updates a stored keyword, and
 * tapping the search view fetches categories for that keyword into the list. Selecting a row
 * returns that CategoryBean under the "cate" extra with RESULT_OK and closes the screen. The list
 * starts empty, and the adapter shares the categories list, so server results are copied into it
 * in place.
 */
package com.solvirio.and.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseMvpActivity;

import com.solvirio.and.R;
import com.solvirio.and.bean.CategoryBean;
import com.allavex.common.base.BasicResponse;

import adapter.CategoryAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;

import observer.BaseObserver;

import mvp.Presenter;

import util.EmptyChecks;

import rx.SchedulerUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseCategoryActivityAnd extends BaseMvpActivity implements BaseQuickAdapter.OnItemClickListener {
    public BaseQuickAdapter categoryAdapter;

    /**
     * Starts empty, so tapping search before typing requests categories with an empty keyword.
     */
    public String keyword = "";

    public List<CategoryBean> categories;
    public RecyclerView categoryRecyclerView;
    public TextView titleView;

    public EditText searchEditText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_category_and;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

        // initView builds the adapter on this list, so it has to exist before initView runs.
        categories = new ArrayList<>();

    }

    public final void initViews() {
        categoryRecyclerView = findViewById(R.id.recyclerView);
         titleView = findViewById(R.id.titleView);
        searchEditText = findViewById(R.id.etSearch);
    }


    /**
     * The response is observed on the main thread because onSuccess touches the adapter. An empty
     * or null result list leaves the previous categories displayed rather than clearing them.
     */
    public final void loadCategories(String kw) {
        RetrofitHelper.getApiService().getCate(kw)
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<CategoryBean>>>(this) {
                    @Override
                    public void onSuccess(BasicResponse<List<CategoryBean>> listBasicResponse) {
                        if (!EmptyChecks.isCollectionEmpty(listBasicResponse.getResults())) {
                            // The list is cleared and refilled in place because the adapter holds
                            // this same instance; assigning a new list would not reach it.
                            categories.clear();
                            categories.addAll(listBasicResponse.getResults());
                            categoryAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public final void bindClickListeners() {

        findViewById(R.id.backView).setOnClickListener(this::onClick);

        findViewById(R.id.searchView).setOnClickListener(this::onClick);

    }

    @Override
    public void initView() {

        initViews();
        bindClickListeners();
        titleView.setText("选择类目");


        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only records the text; nothing is fetched until the search view is tapped.
                keyword = s.toString();

            }
        });

        categoryAdapter = new CategoryAdapter(R.layout.item_category, categories);
        categoryAdapter.setOnItemClickListener(this);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        categoryRecyclerView.setAdapter(categoryAdapter);

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;

            case R.id.searchView:
                loadCategories(keyword);
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // Position indexes the shared categories list, which matches the adapter's rows because
        // both use the same list.
        intent.putExtra("cate", categories.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
