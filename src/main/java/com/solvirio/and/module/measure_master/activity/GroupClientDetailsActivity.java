/*
 * Shows a group client (a team) and its members. loadData reads the team id from the intent and
 * asks the presenter to load it. showDetails stores the bean in teamDetail and rebuilds the member
 * list, hiding checkboxes and enabling left swipe. The add and edit buttons open other screens
 * through observable result requests, and each returns RESULT_OK to trigger a reload with the same
 * teamId. Member rows offer view, edit and a confirmed removal. Both button paths read teamDetail,
 * so they depend on showDetails having run.
 */
package com.solvirio.and.module.measure_master.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.CustomerItemBinder;

import com.solvirio.and.base.BaseActivity;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.solvirio.and.module.measure_master.bean.GroupClientDetailsBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.solvirio.and.R;
import com.allavex.ui.view.TitleBar;

import ui.dialog.CancelConfirmDialog;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.Items;

import app.presenter.GroupClientDetailsPresenter;

import recycler.BaseViewHolder;

import result.ActivityResult2;

/**
 * 团体客户详情
 */
public class GroupClientDetailsActivity extends BaseActivity<GroupClientDetailsPresenter> {
    public RecyclerView memberList;
    public String teamId;
    /**
     * Null until showDetails runs; the button handlers and removeMember dereference it.
     */
    public GroupClientDetailsBean teamDetail;
    public TextView memberCountText;
    public TextView nameText;
    public TextView phoneText;
    public TextView addressText;
    public Button editButton;
    public TextView addMemberText;

    /**
     * Starts the page through ActivityUtils, with the same extra key that loadData reads.
     */
    public static void start(Activity activity, String teamId) {
        Intent intent = new Intent(activity, GroupClientDetailsActivity.class);
        intent.putExtra("teamId", teamId);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public GroupClientDetailsPresenter newP() {
        return new GroupClientDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_client_details;
    }

    @Override
    public void loadData() {
        teamId = getIntent().getStringExtra("teamId");
        getPresenter().loadGroupClientDetails(teamId);
    }

    public void showDetails(GroupClientDetailsBean bean) {
        teamDetail = bean;
        nameText.setText(bean.getName());
        phoneText.setText(String.format("联系方式：%s", bean.getPhone()));
        addressText.setText(String.format("联系地址：%s", bean.getAddress()));
        // The count shown is the size of the member list; for example, three members put 3 in the
        // parentheses.
        memberCountText.setText(String.format("团单客户（%d）", bean.getPersonPhysicistPageVOList().size()));
        // Each call builds a fresh adapter and binder, so a reload replaces the previous list
        // instead of adding to it.
        Items itemList = new Items(bean.getPersonPhysicistPageVOList());
        MultiTypeAdapter adapter = new MultiTypeAdapter(itemList);
        CustomerItemBinder binder = new CustomerItemBinder();
        binder.setCheckboxVisible(false);
        binder.setLeftSwipeEnabled(true);
        adapter.register(GetCustomerListResBean.class, binder);
        memberList.setAdapter(adapter);
        memberList.setLayoutManager(new LinearLayoutManager(this));

        // Child clicks are routed by the id of the tapped view inside a row: check opens the
        // detail, tv_add_member edits that member, and the delete view asks for confirmation.
        binder.setOnChildClickListener(R.id.tv_check, this::onViewCustomer);
        binder.setOnChildClickListener(R.id.tv_add_member, this::onAddCustomer);
        binder.setOnChildClickListener(R.id.tv_delete_discount, this::confirmRemoveMember);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        initViews();
        bindListeners();
        super.initPage(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The page-level add view opens the group client update screen with the whole loaded
            // team.
            case R.id.tv_add_member:
                AddGroupClientActivity.startUpdateGroupClient(this, teamDetail)
                        .subscribe(this::onAddDone);
                break;
            // The edit button opens the add-customer screen tied to this team's id.
            case R.id.btn_edit_top:
                MasterAddCustomerActivity.startAddWithTeam(this, teamDetail.getTeamId())
                        .subscribe(this::onEditDone);
                break;
            default:
                break;
        }
    }

    public final void initViews() {
        memberCountText = findViewById(R.id.tv_member_count);
        phoneText = findViewById(R.id.tv_phone);
        TitleBar titleBar = findViewById(R.id.titlebar);
        memberList = findViewById(R.id.rv_order_list);
        editButton = findViewById(R.id.btn_edit_top);
        addMemberText = findViewById(R.id.tv_add_member);
        LinearLayout center = findViewById(R.id.ll_center);
        nameText = findViewById(R.id.tv_nickname);
        addressText = findViewById(R.id.tv_address);
    }

    public final void bindListeners() {
        addMemberText.setOnClickListener(this::onViewClicked);
        editButton.setOnClickListener(this::onViewClicked);
    }

    /**
     * Any result other than RESULT_OK, such as a cancel, leaves the page unchanged.
     */
    private void onAddDone(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == RESULT_OK) {
            getPresenter().loadGroupClientDetails(teamId);
        }
    }

    private void onEditDone(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == RESULT_OK) {
            getPresenter().loadGroupClientDetails(teamId);
        }
    }

    /**
     * Row-level handler that opens the customer screen in update mode for that row's person id.
     */
    private void onAddCustomer(BaseViewHolder viewHolder, View view, GetCustomerListResBean bean) {
        MasterAddCustomerActivity.startUpdate(this, bean.getPersonPhysicistId())
                .subscribe(this::onSaveDone);
    }

    private void onSaveDone(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == RESULT_OK) {
            getPresenter().loadGroupClientDetails(teamId);
        }
    }

    private void onViewCustomer(BaseViewHolder viewHolder, View view, GetCustomerListResBean bean) {
        MasterCustomerDetailActivity.start(this, bean.getPersonPhysicistId());
    }

    /**
     * Removal waits for the confirm action; closing the dialog any other way sends nothing.
     */
    private void confirmRemoveMember(BaseViewHolder viewHolder, View view, GetCustomerListResBean bean) {
        CancelConfirmDialog.newInstance()
                .setDescription("是否删除该成员")
                .setOnConfirmListener(() -> removeMember(bean))
                .show(this);
    }

    /**
     * Sends the team id and the row's person id to the presenter. This method does not reload the
     * list itself.
     */
    private void removeMember(GetCustomerListResBean bean) {
        getPresenter().addGroupClient(teamDetail.getTeamId(), bean.getPersonPhysicistId());
    }
}
