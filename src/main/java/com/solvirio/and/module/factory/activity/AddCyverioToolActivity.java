/*
 * Runs the add/edit form for a tool item. initView binds the views, and its text watchers copy the
 * title and description into the shared cyverioTool bean as the user types. It also sets up a spec
 * list capped at five rows and two picture strips, and in update mode asks the presenter to load
 * the stored item, which fillDetail writes into the form. Picked images come back through
 * showPictures, which sends them to the main or detail strip according to the isDetailPic flag set
 * by the last add tap. The category name and id are kept in AppDataUtils and read again in
 * onResume and submit, which gathers the remaining fields and hands the bean to the presenter.
 */
package com.solvirio.and.module.factory.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.bean.GoodsSpecBean;
import com.solvirio.and.bean.CyverioToolBean;
import com.solvirio.and.bean.ParameListBean;
import com.solvirio.and.bean.ToolsGoodsDetailBean;
import com.solvirio.and.module.custom_store.activity.AddGoodsAttrActivity;
import com.solvirio.and.module.custom_store.activity.SetOneCategoryActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solvirio.and.R;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.ui.view.TitleBar;

import app.adapter3.GoodsSpecAdapter;
import app.core.BasePresenterActivity;
import app.image.ImageLoader;

import presenter.CyverioToolPresenter;

import util.InputFilters;

import java.util.ArrayList;
import java.util.List;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Form for adding or editing a cyverio tool item. The "TYPE" extra picks ADD or UPDATE. In UPDATE
 * the presenter loads the stored item and fillDetail fills the form. submit passes the same type
 * on, so the presenter gets the mode that was chosen at start.
 */
public class AddCyverioToolActivity extends BasePresenterActivity<CyverioToolPresenter> {
    public LinearLayout categoryLayout;
    public TextView tvTips;
    public PictureDragView ivPic;
    public EditText etTitle;
    public TextView tvTitleCount;
    public EditText etDesc;
    public TextView tvDescCount;
    public EditText etMoney;
    public EditText etExpressCost;
    public EditText etOrderby;
    public TextView tvCategory;
    public TextView tvParameDrawable;
    public LinearLayout parameLayout;
    public CheckBox cbSpec;
    public TextView tvAdd;
    public RecyclerView specList;
    public PictureDragView picDetail;
    public Button save;
    /**
     * Backing list of specAdapter, holding one GoodsSpecBean per spec row; boxAdapter is the
     * binder registered for those rows and is where submit reads the spec strings from.
     */
    public Items specItems;
    public MultiTypeAdapter specAdapter;
    public GoodsSpecAdapter boxAdapter;
    /**
     * Created fresh in initView; the title and description are written on every text change, while
     * every other field is written only in submit.
     */
    public CyverioToolBean cyverioTool;
    /**
     * Holds the "TYPE" extra, "ADD" or "UPDATE"; it decides whether the attribute screen opens in
     * edit mode and is passed unchanged to presenter.submit.
     */
    public String type;
    /**
     * Records which strip made the last add tap: onAddClick on picDetail sets true, on ivPic sets
     * false. showPictures reads it, so paths delivered before any add tap go to ivPic.
     */
    public boolean isDetailPic = false;

    public AddCyverioToolActivity() {
        new ParameListBean();
        new ParameListBean();
        new ParameListBean();
    }

    /**
     * Add mode puts no "CyverioToolId" extra, so submit sets a null id on the bean.
     */
    public static void startAdd(Context context) {
        Intent intent = new Intent(context, AddCyverioToolActivity.class);
        intent.putExtra("TYPE", "ADD");
        ActivityUtils.startActivity(intent);
    }

    /**
     * The id extra is read back twice: in initView for loadDetail and in submit, where it is set
     * on the bean.
     */
    public static void startUpdate(Context context, String cyverioToolId) {
        Intent intent = new Intent(context, AddCyverioToolActivity.class);
        intent.putExtra("TYPE", "UPDATE");
        intent.putExtra("CyverioToolId", cyverioToolId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Handles the views registered in setClickListeners, switching on view id. The attribute and
     * category screens report back through subscribe callbacks, so paramList changes only when
     * such a screen returns RESULT_OK.
     */
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                //提交
                submit();
                break;
            case R.id.layout_goods_param:
                //参数
                if (TextUtils.equals(type, "UPDATE")) {
                    AddGoodsAttrActivity.startEdit(this, paramList).subscribe(result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            paramList = result.getData().getParcelableArrayListExtra("reqParam");
                        }
                    });
                } else {
                    AddGoodsAttrActivity.startAdd(this).subscribe(result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            paramList = result.getData().getParcelableArrayListExtra("reqParam");
                        }
                    });
                }
                break;
            case R.id.tv_publish_category:
            case R.id.layout_goods_catagory:
                //品类
                SetOneCategoryActivity.openCategoryType0(this).subscribe(result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        //重置参数
                        ToastUtils.showShort("商品品类已更改，请重新设置商品属性");
                        paramList.clear();
                        tvParameDrawable.setText("");
                        cyverioTool.setParame(null);
                    }
                });
                break;
            case R.id.tv_add_spec:
                // With exactly five rows the tap only shows a toast; below that a blank
                // GoodsSpecBean row is appended. Deleting a row lowers the count, so adding works
                // again.
                if (specItems.size() == 5) {
                    ToastUtils.showShort("最多可输入5个规格");
                    return;
                }

                specItems.add(new GoodsSpecBean());
                specAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Shared by the attribute-screen callbacks, fillDetail and submit, which sets this same list
     * as the bean's parameters.
     */
    public ArrayList<ParameListBean> paramList = new ArrayList<>();

    @Override
    public CyverioToolPresenter newP() {
        return new CyverioToolPresenter();
    }

    @Override
    public void initData() {

    }

    /**
     * Binds the views that later code uses to fields; it must run before setClickListeners and the
     * rest of initView, which dereference them.
     */
    public final void findViews() {
        tvTitleCount = findViewById(R.id.tv_goods_title);
        tvDescCount = findViewById(R.id.tv_goods_description);
        etMoney = findViewById(R.id.et_price);
        LinearLayout specLayout = findViewById(R.id.layout_sort);
        TextView tvImgTitle = findViewById(R.id.tv_tag);
        TextView tvMoneyLabel = findViewById(R.id.tv_set_goods_photo);
        picDetail = findViewById(R.id.iv_goods_photo);
        TextView tvExpressLabel = findViewById(R.id.tv_fee_tips);
        etExpressCost = findViewById(R.id.et_fee);
        TextView tvDetailTitle = findViewById(R.id.tv_tag2);
        tvAdd = findViewById(R.id.tv_add_spec);
        RelativeLayout rlSpec = findViewById(R.id.relative_layout);
        etDesc = findViewById(R.id.et_goods_desc);
        save = findViewById(R.id.btn_finish);
        TextView tvSpecLabel = findViewById(R.id.tv_desc);
        cbSpec = findViewById(R.id.cb_spec);
        tvCategory = findViewById(R.id.tv_publish_category);
        TitleBar titlebar = findViewById(R.id.titlebar);
        parameLayout = findViewById(R.id.layout_goods_param);
        RelativeLayout rlParame = findViewById(R.id.layout_spec);
        RelativeLayout categoryLayout2 = findViewById(R.id.layout_goods_price);
        TextView tipsView = findViewById(R.id.tv_tips);
        etTitle = findViewById(R.id.et_goods_title);
        tvTips = findViewById(R.id.tv_goods_desc);
        categoryLayout = findViewById(R.id.layout_goods_catagory);
        RelativeLayout rlCategory = findViewById(R.id.layout_fee);
        tvParameDrawable = findViewById(R.id.tv_add_goods_attr);
        specList = findViewById(R.id.rv_spec);
        ivPic = findViewById(R.id.iv_pic);
        ConstraintLayout constraintLayout2 = findViewById(R.id.layout_goods_detail);
        etOrderby = findViewById(R.id.et_sort);
    }

    /**
     * All five views go to onViewClicked; tvCategory and categoryLayout fall into the same case.
     */
    public final void setClickListeners() {
        categoryLayout.setOnClickListener(this::onViewClicked);
        parameLayout.setOnClickListener(this::onViewClicked);
        save.setOnClickListener(this::onViewClicked);
        tvAdd.setOnClickListener(this::onViewClicked);
        tvCategory.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViews();
        setClickListeners();
        super.initView(savedInstanceState);
        // Created before the watchers below are added, since each watcher callback writes into it.
        cyverioTool = new CyverioToolBean();
        type = getIntent().getStringExtra("TYPE");
        if (TextUtils.equals(type, "UPDATE")) {
            String cyverioToolId = getIntent().getStringExtra("CyverioToolId");
            // Only update mode loads a stored item; add mode starts with an empty form.
            getPresenter().loadDetail(cyverioToolId);
        }
        String goodsCategoryName = AppDataUtils.getGoodsCategoryName();
        // An empty stored name leaves tvCategory with its layout text.
        if (!TextUtils.isEmpty(goodsCategoryName)) {
            tvCategory.setText(goodsCategoryName);
        }
        // The main strip holds at most five images, so the counter starts as "0/5".
        ivPic.setMaxSize(5);
        updatePictureCountText();
        //输入监听
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the full text length over 20, e.g. seven characters give
                // "7/20"; nothing here stops input past 20.
                tvTitleCount.setText(s.toString().length() + "/20");
                cyverioTool.setTitle(etTitle.getText().toString());
            }
        });
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter scheme as the title, also against 20.
                tvDescCount.setText(s.toString().length() + "/20");
                cyverioTool.setDescri(etDesc.getText().toString());
            }
        });

        specItems = new Items();
        specAdapter = new MultiTypeAdapter(specItems);
        boxAdapter = new GoodsSpecAdapter();
        specAdapter.register(GoodsSpecBean.class, boxAdapter);
        specList.setAdapter(specAdapter);
        // reverseLayout is true, so the last row in specItems is drawn at the top and a newly
        // added row appears first.
        specList.setLayoutManager(new LinearLayoutManager(specList.getContext(),
                LinearLayoutManager.VERTICAL, true));


        // The bean is removed from the backing list, and the holder's adapter position tells the
        // adapter which row to animate away.
        boxAdapter.setOnChildClickListener(R.id.item_tv_goods_spec_delete, (holder, view, bean) -> {
            specItems.remove(bean);
            specAdapter.notifyItemRemoved(holder.getAdapterPosition());
        });
        // Checking only shows the add button and adds no row; unchecking clears every row and
        // hides the button.
        cbSpec.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvAdd.setVisibility(View.VISIBLE);
            } else {
                specItems.clear();
                specAdapter.notifyDataSetChanged();
                tvAdd.setVisibility(View.GONE);
            }
        });

        // Only the money field gets the decimal filter; express cost and sort order accept any
        // text.
        etMoney.setFilters(new InputFilter[]{InputFilters.decimalInputFilter()});
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_massingtool;
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        ivPic.setOnClickListener(new PictureDragView.ClickListener() {
            @Override
            public void onItemClick(View v, int position, String path) {
                // The tapped position and the first visible position of the strip are both passed
                // to the preview, together with all current paths.
                LinearLayoutManager layoutManager = (LinearLayoutManager) ivPic.getLayoutManager();
                getPresenter().previewImages(ivPic.getPaths(), position, layoutManager.findFirstVisibleItemPosition(), ivPic, ivPic.getPaths().size(), R.id.iv_pic);
            }

            @Override
            public void onItemDelete(int position, String path) {
                // Deleting a main picture frees a slot, so the counter is refreshed.
                updatePictureCountText();
            }

            @Override
            public void onAddClick() {
                // The presenter is asked for no more images than ivPic has free slots, e.g. three
                // chosen of five allows two.
                getPresenter().pickMultipleImages(ivPic.getFreeSpace());
                isDetailPic = false;

            }
        });

        picDetail.setOnClickListener(new PictureDragView.ClickListener() {
            @Override
            public void onItemClick(View v, int position, String path) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) picDetail.getLayoutManager();
                getPresenter().previewImages(picDetail.getPaths(), position, layoutManager.findFirstVisibleItemPosition(), picDetail, picDetail.getPaths().size(), R.id.iv_pic);

            }

            @Override
            public void onItemDelete(int position, String path) {

            }

            @Override
            public void onAddClick() {
                getPresenter().pickMultipleImages(picDetail.getFreeSpace());
                isDetailPic = true;
            }
        });
    }


    /**
     * Selected count is max minus free slots; with max 5 and 2 free the label reads "3/5".
     */
    public final void updatePictureCountText() {
        int selected = ivPic.getMaxSize() - ivPic.getFreeSpace();
        int total = ivPic.getMaxSize();
        tvTips.setText(String.format("设置商品主图（%d/%d）\t\t图片尺寸要求：706px*866px", selected, total));
    }

    /**
     * 显示选择的图片
     */
    public void showPictures(List<String> paths) {
        if (isDetailPic) {
            picDetail.addPaths(paths);
        } else {
            ivPic.addPaths(paths);
        }
        // Refreshed after both branches, though the count changes only when ivPic received paths.
        updatePictureCountText();
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a category name stored in AppDataUtils while another screen was in front.
        String goodsCategoryName = AppDataUtils.getGoodsCategoryName();
        if (!TextUtils.isEmpty(goodsCategoryName)) {
            tvCategory.setText(goodsCategoryName);
        }
    }

    /**
     * A null bean leaves the form empty. setText on the title and description fires their
     * watchers, which copy those values into cyverioTool.
     */
    public void fillDetail(ToolsGoodsDetailBean bean) {
        if (bean == null) {
            return;
        }
        // Paths are added to whatever each strip already holds.
        ivPic.addPaths(bean.getImgsList());
        updatePictureCountText();
        picDetail.addPaths(bean.getImageTextList());
        etTitle.setText(bean.getTitle());
        etDesc.setText(bean.getDescri());
        // Money and express cost pass through String.valueOf, so a numeric value shows as its Java
        // string form; orderby is set as is.
        etMoney.setText(String.valueOf(bean.getMoney()));
        etExpressCost.setText(String.valueOf(bean.getExpressCost()));
        etOrderby.setText(bean.getOrderby());
        // Stored globally so that submit, which reads the id from AppDataUtils, sends this item's
        // category unless the user picks another.
        AppDataUtils.setGoodsCategoryId(bean.getCategoryId());
        // Existing rows are replaced by one GoodsSpecBean per spec string; checking the box
        // afterwards shows the add button without clearing the new rows.
        if (hasItems(bean.getSpecList())) {
            specItems.clear();
            for (int i = 0; i < bean.getSpecList().size(); i++) {
                GoodsSpecBean item = new GoodsSpecBean();
                item.setGoodsSpec(bean.getSpecList().get(i));
                specItems.add(item);
            }
            specAdapter.notifyDataSetChanged();
            cbSpec.setChecked(true);
        } else {
            cbSpec.setChecked(false);
        }
        // Null entries are skipped and each one is copied into a new ParameListBean with name,
        // status and value, then appended to paramList and the row marked as set.
        if (hasItems(bean.getParameList())) {
            List<ParameListBean> cs = new ArrayList<>();
            for (ParameListBean item : bean.getParameList()) {
                if (item == null) continue;
                cs.add(new ParameListBean(item.getName(),item.getStatus(),item.getValue()));
            }
            paramList.addAll(cs);
            tvParameDrawable.setText("已设置");
        }
        // The item's own category name overrides the one shown from AppDataUtils.
        tvCategory.setText(bean.getCategoryName());
    }

    /**
     * False for both null and empty lists, so callers need no separate null check.
     */
    public boolean hasItems(List<?> beans) {
        return beans != null && !beans.isEmpty();
    }

    /**
     * Holds the spec strings taken from boxAdapter at the last submit.
     */
    public List<String> selectList = new ArrayList<>();

    /**
     * Collects the rest of the form into cyverioTool just before handing it to the presenter.
     * Specs come from boxAdapter, the category id from AppDataUtils, and the id from the intent
     * (null in add mode). Money, express cost and sort order are raw strings and empty when blank.
     */
    private void submit() {
        selectList = boxAdapter.getGoodsSpecs();
        cyverioTool.setSpec(selectList);
        // The live paramList is set, not a copy made here.
        cyverioTool.setParame(paramList);
        cyverioTool.setMoney(etMoney.getText().toString());
        cyverioTool.setOrderby(etOrderby.getText().toString());
        cyverioTool.setExpressCost(etExpressCost.getText().toString());
        cyverioTool.setCyverioToolId(getIntent().getStringExtra("CyverioToolId"));
        cyverioTool.setCategoryId(AppDataUtils.getGoodsCategoryId());
        // Paths are read at submit time: detail strip as image text, main strip as the item
        // images.
        cyverioTool.setImageText(picDetail.getPaths());
        cyverioTool.setImgs(ivPic.getPaths());
        getPresenter().submit(type, cyverioTool);
    }

    /**
     * Runs the base loading, asks the presenter to upload the path for this view, then loads it
     * into the view with a fallback image.
     */
    @Override
    public void loadImage(String path, ImageView iv) {
        super.loadImage(path, iv);
        getPresenter().uploadImage(path, iv);
        ImageLoader.getInstance().loadWithFallback(this, iv, path);
    }

    @Override
    public void onPermissionsDenied(List<String> perms) {
        getPresenter().uploadImages(perms);
    }
}
