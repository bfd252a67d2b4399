/*
 * Edits the garment data for one customer and one goods item, then returns RESULT_OK to the caller
 * that used startForResult. initData reads the goods, category and person ids and the sex, builds
 * the list adapter, and asks the presenter to load the data; the public show methods then display
 * the customer header and the rows. showClothData handles three cases: null means the measurements
 * are unfinished, so a dialog offers to edit them or leave; an empty list means the item needs no
 * data, and confirming saves an empty list; anything else fills the list. Saving sends only the
 * beans the item binder reports as valid.
 */
package com.solvirio.and.module.custom_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.bean.CreateClothDataBean;
import com.solvirio.and.module.measure_master.activity.MasterCustomerDetailActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerDataResBean;
import com.solvirio.and.view.CircleImageView;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import java.util.Collections;
import java.util.List;

import app.adapter2.ClothMeasureItemBinder;
import ui.dialog.CancelConfirmDialog;
import ui.dialog.ConfirmDialog;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import app.store.presenter.CreateClothDataPresenter;
import result.ActivityResult2;
import result.ActivityResultRequest;
import io.reactivex.Observable;
import util.GlideImageLoader;
import util.LabelMapper;

public class CreateClothDataActivity extends BaseActivity<CreateClothDataPresenter> {

    public Button button;
    public String categoryId;
    public String personId;
    public String goodsId;
    /**
     * The Items list behind dataAdapter; showClothData replaces its contents in place, so the
     * adapter keeps the same list object.
     */
    public Items dataList;
    public MultiTypeAdapter dataAdapter;
    public ClothMeasureItemBinder itemBinder;
    public CircleImageView avatar;
    public TextView nameText;
    public TextView infoText;
    /**
     * Set just before leaving to edit the measurements; onResume reloads once when it finds this
     * flag set.
     */
    public boolean returnedFromEdit = false;
    /**
     * Read from the "personSex" extra, and 0 when the extra is missing.
     */
    public int personSex;
    public RecyclerView recyclerView;

    /**
     * The extra keys here must match the ones initData reads.
     */
    public static Observable<ActivityResult2> startForResult(AppCompatActivity activity, String categoryId, String personId, String goodsId, int personSex) {
        Intent intent = new Intent(activity, CreateClothDataActivity.class);
        intent.putExtra("mGoodsId", goodsId);
        intent.putExtra("mGoodsCategoryId", categoryId);
        intent.putExtra("mPersonPhysicistId", personId);
        intent.putExtra("personSex", personSex);
        return new ActivityResultRequest(activity).start(intent);
    }

    @Override
    public void initData() {
        categoryId = getIntent().getStringExtra("mGoodsCategoryId");
        personId = getIntent().getStringExtra("mPersonPhysicistId");
        goodsId = getIntent().getStringExtra("mGoodsId");
        personSex = getIntent().getIntExtra("personSex", 0);
        // Must run before loading so that dataList and dataAdapter exist when results arrive; it
        // needs recyclerView, which initViews finds.
        initAdapters();
        getPresenter().loadClothData(personId, categoryId, goodsId, personSex);
    }

    private void onSaveClick(View view) {
        // Saves only what collectValidBeans returns from the binder, not every row on screen.
        getPresenter().saveClothData(personId, itemBinder.collectValidBeans(), goodsId);
    }

    private void finishPage() {
        finish();
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        button.setOnClickListener((v) -> {
            this.onSaveClick(v);
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initViews();
        super.initView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (returnedFromEdit) {
            // The flag is cleared before reloading, so later resumes do not reload again.
            returnedFromEdit = false;
            getPresenter().loadClothData(personId, categoryId, goodsId, personSex);
        }
    }

    public final void initViews() {
        TitleBar titleBar = findViewById(R.id.titlebar);
        ConstraintLayout constraintLayout = findViewById(R.id.cl_person_data);
        recyclerView = findViewById(R.id.recyclerView);
        button = findViewById(R.id.btn_ensure_save);
        LinearLayout linearLayout = findViewById(R.id.ll_data);
        infoText = findViewById(R.id.tv_person_info);
        TextView sexText = findViewById(R.id.tv_data_create);
        TextView heightText = findViewById(R.id.tv_data_tag);
        TextView weightText = findViewById(R.id.tv_data_origin);
        nameText = findViewById(R.id.tv_customer_name);
        avatar = findViewById(R.id.iv_customer);
    }

    public final void initAdapters() {
        dataList = new Items();
        dataAdapter = new MultiTypeAdapter(dataList);
        itemBinder = new ClothMeasureItemBinder();
        dataAdapter.register(CreateClothDataBean.class, itemBinder);
        recyclerView.setAdapter(dataAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public CreateClothDataPresenter newP() {
        return new CreateClothDataPresenter();
    }

    public void finishWithOk() {
        // RESULT_OK tells the caller's Observable that the data was saved.
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void showClothData(List<CreateClothDataBean> dataList) {
        // null means the customer's measurements are incomplete, unlike an empty list.
        if (dataList == null) {
            showIncompleteDialog();
        } else if (dataList.isEmpty()) {
            // An empty list means the item needs no garment data; confirming still saves an empty
            // list through the same save path.
            ConfirmDialog.newInstance().setReminderText("该商品无需设置成衣数据")
                    .setOnConfirmListener(() -> this.submitEmpty())
                    .show(this);
        } else {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            dataAdapter.notifyDataSetChanged();
        }

    }

    public void showCustomerInfo(GetCustomerDataResBean bean) {
        GlideImageLoader.loadImage(this, avatar, bean.getPersonHeadImg());
        nameText.setText(String.format("客户姓名：%s", bean.getPersonName()));
        // %d needs an integer height, and the weight is shown to two decimals, so 65.5 becomes
        // "65.50kg"; LabelMapper turns the sex code into its label.
        infoText.setText(String.format("性别：%s  身高：%dcm  体重：%.2fkg", LabelMapper.genderLabel(bean.getPersonSex()),
                bean.getPersonHeight(), bean.getPersonWeight()));
    }

    public void showIncompleteDialog() {
        // Cancel closes this screen, and confirm sends the user to edit the customer's
        // measurements.
        CancelConfirmDialog.newInstance().setDescription("该客户的量体数据还未编辑完成，请前往编辑")
                .setCancelListener(this::finishPage)
                .setOnConfirmListener(this::onEditClick)
                .show(this);
    }

    private void onEditClick() {
        // Set before starting the detail screen so that onResume reloads the data when the user
        // comes back.
        returnedFromEdit = true;
        MasterCustomerDetailActivity.start(this, personId);
    }

    private void submitEmpty() {
        // Uses the same person and goods ids as a normal save, with no rows.
        getPresenter().saveClothData(personId, Collections.emptyList(), goodsId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_choth_data;
    }
}
