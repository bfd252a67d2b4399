/*
 * Lets the user create a cotton fabric entry, or edit one when started through startEdit. The
 * entry has a single picture, a name, a description and a goods number. Edit mode is keyed on the
 * "FabricId" extra: initView fills the form from the "bean" extra, and submit sends the form to
 * the presenter's saveCottonFabric with that id instead of addFabric. Picture taps go to the
 * presenter to pick or preview images, and loadImage hands each loaded path to the presenter's
 * uploadImage. loadCircleImage records a path in imageUrl, which is the image submit sends, and
 * the name and description counters are redrawn on every text change.
 */
package com.solvirio.and.module.custom_store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvirio.and.bean.CottonListResBean;
import com.solvirio.and.R;
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.ui.view.TitleBar;

import app.core.BasePresenterActivity;

import java.util.List;

import app.store.presenter.AddCottonPresenter;

import result.ActivityResult2;
import result.ActivityResultRequest;

import io.reactivex.Observable;

/**
 * 棉花添加
 */
public class AddCottonActivity extends BasePresenterActivity<AddCottonPresenter> {

    public PictureDragView pictureDragView;
    public EditText nameEdit;
    public EditText descriptionEdit;
    public TextView nameCountView;
    public TextView descriptionCountView;
    public EditText goodsNoEdit;


    /**
     * Set only in edit mode, from the "bean" extra; submit reads it again to compare against the
     * original name.
     */
    public CottonListResBean cottonBean;

    /**
     * Image path sent on submit; stays null in add mode until loadCircleImage sets it.
     */
    public String imageUrl = null;
    /**
     * Written only by submit and only in edit mode, so it stays false when adding.
     */
    public boolean nameChanged = false;


    @Override
    public int getLayoutId() {
        return R.layout.acti_add_cotton;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
        setListeners();
        // initViews and setListeners run first, so the view fields are already assigned when the
        // base setup and the lines below use them.
        super.initView(savedInstanceState);
        // One picture at most, matching the single imageUrl that submit sends.
        pictureDragView.setMaxSize(1);
        // Edit mode. startEdit puts the id and the bean together; the bean, its name and its
        // description must be non-null here, since their methods and lengths are read.
        if (getIntent().getStringExtra("FabricId") != null) {
            cottonBean = getIntent().getParcelableExtra("bean");
            pictureDragView.addPath(cottonBean.getImg());
            imageUrl = cottonBean.getImg();
            descriptionEdit.setText(cottonBean.getDescri());
            nameEdit.setText(cottonBean.getName());
            goodsNoEdit.setText(cottonBean.getGoodsNo()+"");
            // The counter shows the current length over 20, e.g. a 4-character name gives "4/20";
            // nothing here stops longer text.
            nameCountView.setText(cottonBean.getName().length() + "/20");
            descriptionCountView.setText(cottonBean.getDescri().length() + "/20");
        }
        pictureDragView.setOnClickListener(new PictureDragView.ClickListener() {
            @Override
            public void onAddClick() {
                getP().pickImage(null);
            }

            @Override
            public void onItemClick(View view, int position, String choosePath) {
                // The cast assumes the view uses a LinearLayoutManager; its first visible position
                // goes to the preview along with every path and the path count.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) pictureDragView.getLayoutManager();
                getP().previewImages(pictureDragView.getPaths(), position, linearLayoutManager.findFirstVisibleItemPosition(), pictureDragView, pictureDragView.getPaths().size(), R.id.iv_pic);
            }

            @Override
            public void onItemDelete(int position, String removePath) {

            }
        });

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, so the counter also follows the setText calls made in edit
                // mode.
                nameCountView.setText(s.toString().length() + "/20");
            }
        });

        descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                descriptionCountView.setText(s.toString().length() + "/20");
            }
        });
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
    }

    public static Observable<ActivityResult2> startEdit(AppCompatActivity activity, String cottonId, CottonListResBean cottonBean) {
        Intent intent = new Intent(activity, AddCottonActivity.class);
        intent.putExtra("FabricId", cottonId);
        intent.putExtra("bean", cottonBean);
        // The returned Observable carries this screen's result; finishWithResult reports RESULT_OK
        // without data.
        return new ActivityResultRequest(activity).start(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPermissionsDenied(List<String> list) {
        getP().uploadImages(list);
    }


    @Override
    public void onPermissionsGranted(List<String> list) {
        pictureDragView.addPaths(list);
    }

    @Override
    public AddCottonPresenter newP() {
        return new AddCottonPresenter();
    }

    @Override
    public void loadImage(String path, ImageView imageView) {
        super.loadImage(path, imageView);
        // The base class loads the image first, then the presenter uploads the same path.
        getP().uploadImage(path, imageView);
    }

    @Override
    public void loadCircleImage(String path, ImageView imageView) {
        pictureDragView.addPath(path);
        // Also records the path, so the next submit sends it.
        imageUrl = path;
    }


    public final void setListeners() {
        findViewById(R.id.bt_define).setOnClickListener(v -> {
            submit();
        });
    }

    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    public void submit() {
        //修改提交的数据
        if (getIntent().getStringExtra("FabricId") != null) {
            //名称与原数据相同时标记为 true
            nameChanged = TextUtils.equals(cottonBean.getName(), nameEdit.getText().toString());
            // Edit mode sends the id from the intent as well as the current fields; the goods
            // number goes as raw text.
            getP().saveCottonFabric(nameChanged, nameEdit.getText().toString(), descriptionEdit.getText().toString()
                    , imageUrl, getIntent().getStringExtra("FabricId"),goodsNoEdit.getText().toString());
        } else {
            // Add mode; imageUrl is null here if no picture was set.
            getP().addFabric(nameEdit.getText().toString(), descriptionEdit.getText().toString(), imageUrl,goodsNoEdit.getText().toString());
        }
    }

    /**
     * Only the assigned fields are used later; this must run before any code that touches them.
     */
    public final void initViews() {
        nameCountView = findViewById(R.id.tv_xian_name_count);
        goodsNoEdit = findViewById(R.id.et_goods_no);
        nameEdit = findViewById(R.id.et_xian_name);
        LinearLayout goodsNoLayout = findViewById(R.id.ll_goods_no_content);
        descriptionCountView = findViewById(R.id.tv_xian_desc_count);
        TitleBar titlebar = findViewById(R.id.titlebar);
        descriptionEdit = findViewById(R.id.et_xian_describe);
        Button confirm = findViewById(R.id.bt_define);
        TextView picTip = findViewById(R.id.tv_tip);
        pictureDragView = findViewById(R.id.iv_pic);
        ConstraintLayout xianInfo = findViewById(R.id.cl_xian_info_content);
    }


}
