/*
 * Shows the members of one group with checkboxes so the user can choose several clients, make sure
 * each has cloth data, and return them as a list. initData reads the team, category and goods ids
 * and asks the presenter for the group details. showGroupDetails then builds the adapter around
 * selectBinder, so clientAdapter stays null until it is called. Selection changes and the
 * select-all button keep the select-all label and the "selected x/y" confirm label in step.
 */
package com.solvirio.and.module.custom_store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.CustomerListAdapter;
import app.store.presenter.GroupClientPresenter;
import com.solvirio.and.R;
import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.solvirio.and.module.measure_master.bean.GroupClientDetailsBean;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.ui.view.TitleBar;

import result.ActivityResult2;
import result.ActivityResultRequest;
import java.util.ArrayList;
import io.reactivex.Observable;
import ui.dialog.ConfirmDialog;
import recycler.BaseViewHolder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MallSelectGroupClientActivity extends BaseActivity<GroupClientPresenter> {
    public CustomerListAdapter selectBinder;
    public MultiTypeAdapter clientAdapter;
    public RecyclerView clientRecycler;
    public Button confirmButton;
    public TextView groupNameView;
    public TextView selectAllButton;

    public String goodsCategoryId;
    public String goodsId;

    public String teamId;

    //是否需要设置成衣数据
    public boolean requireClothData = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_select_group_client;
    }

    @Override
    public void initData() {
        //传进来的
        teamId = getIntent().getStringExtra("teamId");
        goodsCategoryId = getIntent().getStringExtra("mGoodsCategoryId");
        goodsId = getIntent().getStringExtra("mGoodsId");
        getPresenter().loadGroupClientDetails(teamId);

    }

    @Override
    public GroupClientPresenter newP() {
        return new GroupClientPresenter();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // This binder instance is later registered in showGroupDetails and is also the source of
        // the selected items, so both must refer to the same object.
        selectBinder = new CustomerListAdapter();

        selectBinder.setOnChildClickListener(R.id.item_select_client_clothes_data_button, (holder, view, data) -> onClientItemClick(holder, view, data));
        //确定点击
        confirmButton.setOnClickListener(v -> {

            onConfirmClick(v);
        });
        //全选点击
        selectAllButton.setOnClickListener(v -> {

            onSelectAllClick(v);
        });
        //选中状态变化时刷新按钮文字
        selectBinder.getDelegate().setOnSelected(GetCustomerListResBean.class, this::updateSelectionState);
        selectBinder.getDelegate().setOnDeselected(GetCustomerListResBean.class, this::updateSelectionState);
    }

    /**
     * Runs on both select and deselect: the select-all label flips once every item is checked, and
     * the count reads e.g. 2 of 5 members as "已选（2/5人），确定".
     */
    private void updateSelectionState(GetCustomerListResBean item, RecyclerView.ViewHolder holder, boolean isChecked) {
        if (selectBinder.getDelegate().isAllChecked(clientAdapter.getItems())) {
            selectAllButton.setText("取消全选");
        } else {
            selectAllButton.setText("全选");
        }

        confirmButton.setText(String.format("已选（%d/%d人），确定", selectBinder.getSelectedItems().size(), clientAdapter.getItemCount()));

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViews();
        super.initView(savedInstanceState);
    }

    public final void findViews() {
        selectAllButton = findViewById(R.id.select_all_button);
        confirmButton = findViewById(R.id.confirm_button);
        TitleBar titlebar = findViewById(R.id.titlebar);
        clientRecycler = findViewById(R.id.client_recycler);
        groupNameView = findViewById(R.id.group_client_name_view);
    }

    public static Observable<ActivityResult2> startGroupSelection(AppCompatActivity activity, String teamId, String goodsCategoryId, String goodsId) {
        Intent intent = new Intent(activity, MallSelectGroupClientActivity.class);
        intent.putExtra("mGoodsId", goodsId);
        intent.putExtra("mGoodsCategoryId", goodsCategoryId);
        intent.putExtra("teamId", teamId);
        return new ActivityResultRequest(activity).request(intent);
    }

    public void showGroupDetails(GroupClientDetailsBean details) {
        // Every call builds a new adapter and list, replacing any earlier one on the recycler
        // while keeping the same binder.
        Items list = new Items(details.getPersonPhysicistPageVOList());
        clientAdapter = new MultiTypeAdapter(list);
        clientAdapter.register(GetCustomerListResBean.class, selectBinder);
        clientRecycler.setAdapter(clientAdapter);
        clientRecycler.setLayoutManager(new LinearLayoutManager(this));
        groupNameView.setText(details.getName());
        // The total here is the member count of the details, the same number the adapter later
        // reports as its item count.
        confirmButton.setText(String.format("已选（%d/%d人），确定", selectBinder.getSelectedItems().size(), details.getPersonPhysicistPageVOList().size()));
    }

    private void onClientItemClick(BaseViewHolder holder, View v, GetCustomerListResBean bean) {
        // With cloth data required, the row is marked only after the editor returns OK; otherwise
        // it is marked at once without opening the editor.
        if (requireClothData) {
            //根据商品选择创建成衣
            CreateClothDataActivity.startForResult(this, goodsCategoryId, bean.getPersonPhysicistId(), goodsId, bean.getPersonSex())
                    .subscribe(result -> onClothDataResult(bean, holder, result));
        } else {
            bean.setCreateClothData(true);
            // Redraws just this row so its cloth data state shows.
            clientAdapter.notifyItemChanged(holder.getAdapterPosition());
            ToastUtils.showShort("该商品品类无需设置成衣数据");
        }
    }

    private void onClothDataResult(GetCustomerListResBean bean, BaseViewHolder holder, ActivityResult2 result) throws Exception {
        // A cancelled editor leaves the flag unchanged, so confirming will still stop on this
        // client.
        if (result.getResultCode() == Activity.RESULT_OK) {
            bean.setCreateClothData(true);
            clientAdapter.notifyItemChanged(holder.getAdapterPosition());
        }
    }

    private void onConfirmClick(View v) {
        Intent intent = new Intent();
        ArrayList<GetCustomerListResBean> list = new ArrayList<>();
        for (GetCustomerListResBean item : selectBinder.getSelectedItems()) {
            // The first selected client without cloth data stops the loop: a dialog names them and
            // nothing is returned, e.g. with three selected and the second unedited. An empty
            // selection returns an empty list with RESULT_OK.
            if (!item.isCreateClothData() && requireClothData) {
                ConfirmDialog.newInstance()
                        .setReminderText(String.format("%s 客户还没有编辑成衣尺寸", item.getPersonName()))
                        .show(this);
                return;
            }
            list.add(item);
        }
        intent.putExtra("single_client_list", list);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onSelectAllClick(View v) {
        if (clientAdapter == null) return;
        // The action is chosen by the current label text, which updateSelectionState and this
        // method keep matched to the checked state.
        if (TextUtils.equals(selectAllButton.getText().toString(), "全选")) {
            selectBinder.getDelegate().checkAll(clientAdapter.getItems(), clientAdapter);
            selectAllButton.setText("取消全选");
        } else {
            selectBinder.getDelegate().uncheckAll(clientAdapter);
            selectAllButton.setText("全选");
        }
    }


}
