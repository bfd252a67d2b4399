/*
 * Lets the user walk a category tree of up to three levels and pick a leaf, whose name and id are
 * saved through AppDataUtils. onInit builds a single string list and asks the presenter for
 * categories, and setCategories fills that list with top-level names. Each press of the complete
 * button runs confirmSelection. A chosen category that has children replaces the list with those
 * children. A leaf, or any third-level entry, is saved, RESULT_OK is set and the screen finishes.
 */
package com.solvirio.and.module.custom_store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.CategoryResBean;
import com.allavex.common.utils.AppDataUtils;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.StringItemBinder;

import app.store.presenter.SetOneCategoryPresenter;

import io.reactivex.Observable;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import result.ActivityResult2;
import result.ActivityResultRequest;

public class SetOneCategoryActivity extends BaseActivity<SetOneCategoryPresenter> {

    public RecyclerView recyclerView;
    /**
     * Copied from the "categoryType" extra in onInit, 0 when the extra is absent, and passed on to
     * loadCategories.
     */
    public int categoryType = 0;
    /**
     * 选择分类展示内容
     */
    public MultiTypeAdapter adapter;
    public Items items;
    /**
     * 选择分类展示内容绑定器
     */
    public StringItemBinder stringBinder;
    /**
     * Starts empty so that confirmSelection can return early if the button is pressed before any
     * data arrives.
     */
    public List<CategoryResBean> categories = new ArrayList<>();
    public String selectedCategoryName;

    /**
     * The three launchers differ only in the categoryType extra, 0, 1 or 2. The caller subscribes
     * to the returned Observable, and RESULT_OK is set only when a leaf is chosen.
     */
    public static Observable<ActivityResult2> openCategoryType0(AppCompatActivity activity) {
        Intent i = new Intent(activity, SetOneCategoryActivity.class);
        i.putExtra("categoryType",0);
        return new ActivityResultRequest(activity).start(i);
    }
    public static Observable<ActivityResult2> openCategoryType1(AppCompatActivity activity) {
        Intent i = new Intent(activity, SetOneCategoryActivity.class);
        i.putExtra("categoryType",1);
        return new ActivityResultRequest(activity).start(i);
    }
    public static Observable<ActivityResult2> openCategoryType2(AppCompatActivity activity) {
        Intent i = new Intent(activity, SetOneCategoryActivity.class);
        i.putExtra("categoryType",2);
        return new ActivityResultRequest(activity).start(i);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events of the back key are consumed, so default back handling never
        // runs and this class closes itself only after a leaf is confirmed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // The views must be bound here because recyclerView is used below. The adapter and items
        // must be created before loadCategories, because setCategories writes into both.
        bindViews();
        setListeners();
        super.onInit(savedInstanceState);
        categoryType = getIntent().getIntExtra("categoryType", 0);
        stringBinder = new StringItemBinder();
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(String.class, stringBinder);
        getPresenter().loadCategories(categoryType, 3);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_one_catagory;
    }

    public final void bindViews() {
        recyclerView = findViewById(R.id.recycler_view);
        Button btn_complete = findViewById(R.id.btn_complete);

    }

    public final void setListeners() {
        findViewById(R.id.btn_complete).setOnClickListener(this::onBackClicked);

    }

    private void onBackClicked(View view) {
        confirmSelection();
    }


    /**
     * items is not cleared here, so a second call appends after the names already shown. Only
     * names are listed, and confirmSelection finds the matching bean again by searching categories
     * for that name.
     */
    public void setCategories(List<CategoryResBean> categories) {
        this.categories = categories;
        for (CategoryResBean category : categories) {
            items.add(category.getGoodsCategoryName());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public SetOneCategoryPresenter newP() {
        return new SetOneCategoryPresenter();
    }

    public void confirmSelection() {
        //保存选择结果
        AppDataUtils.setGoodsCategoryName(stringBinder.getItemData());
        selectedCategoryName = AppDataUtils.getGoodsCategoryName();
        // With no selection the first top-level name is used. An empty tree returns and leaves the
        // screen unchanged.
        if (selectedCategoryName == null) {
            if (categories.isEmpty()) {
                return;
            }
            selectedCategoryName = categories.get(0).getGoodsCategoryName();
        }
        //遍历多级分类
        for (CategoryResBean category : categories) {
            //选择第一级，顶级
            if (TextUtils.equals(selectedCategoryName, category.getGoodsCategoryName())) {
                // A leaf at any level stores the choice and reports RESULT_OK before finishing.
                if (category.getChildGoodsCategoryList().size() == 0) {
                    AppDataUtils.setGoodsCategoryName(selectedCategoryName);
                    AppDataUtils.setGoodsCategoryId(category.getGoodsCategoryId());
                    setResult(RESULT_OK);
                    finish();
                    break;
                } else {
                    // Example: with a tree Food, then Fruit, then Apple, picking Food lands here
                    // and lists Fruit. Picking Fruit then matches in the second-level loop below
                    // and lists Apple. Picking Apple matches in the third-level loop and saves
                    // Apple's name and id.
                    items.clear();
                    for (CategoryResBean.ChildGoodsCategoryListBean children : category.getChildGoodsCategoryList()) {
                        items.add(children.getGoodsCategoryName());
                    }
                    adapter.notifyDataSetChanged();
                    break;
                }
            } else {
                //进入二级分类选择
                for (CategoryResBean.ChildGoodsCategoryListBean children : category.getChildGoodsCategoryList()) {
                    if (TextUtils.equals(selectedCategoryName, children.getGoodsCategoryName())) {
                        if (children.getChildGoodsCategoryList().size() == 0) {
                            AppDataUtils.setGoodsCategoryName(selectedCategoryName);
                            AppDataUtils.setGoodsCategoryId(children.getGoodsCategoryId());
                            setResult(RESULT_OK);
                            finish();
                            // Scanning stops after finish(), so the first entry with this name wins.
                            return;
                        } else {
                            items.clear();
                            for (CategoryResBean.ChildGoodsCategoryListBean.ChildChildGoodsCategoryListBean childChild : children.getChildGoodsCategoryList()) {
                                items.add(childChild.getGoodsCategoryName());
                            }
                            adapter.notifyDataSetChanged();
                            // This break leaves only the loop over this entry's children. The
                            // outer loop keeps comparing the name against later top-level entries
                            // and their subtrees.
                            break;
                        }
                    } else {
                        //进入三级分类选择
                        for (CategoryResBean.ChildGoodsCategoryListBean.ChildChildGoodsCategoryListBean childChild : children.getChildGoodsCategoryList()) {
                            // Third-level entries are treated as leaves without checking for
                            // further children, so any match here ends the screen with RESULT_OK.
                            if (TextUtils.equals(selectedCategoryName, childChild.getGoodsCategoryName())) {
                                AppDataUtils.setGoodsCategoryName(selectedCategoryName);
                                AppDataUtils.setGoodsCategoryId(childChild.getGoodsCategoryId());
                                setResult(RESULT_OK);
                                SetOneCategoryActivity.this.finish();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

}
