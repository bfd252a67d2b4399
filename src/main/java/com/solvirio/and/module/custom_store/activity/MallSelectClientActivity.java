/*
 * Lets the user pick either one client or one measurement group, then returns the choice to the
 * launching screen as an activity result. The isSingleClient extra, read once in initView, decides
 * which presenter loader fills the shared list, the confirm label and what confirming does. A
 * single client may first pass through CreateClothDataActivity before finishWithSingleClient
 * returns it. A group is handed on to MallSelectGroupClientActivity, and that screen's result is
 * forwarded with the group added. Refresh asks for page 1 and load-more for page 2; the show
 * methods clear the list only on page 1.
 */
package com.solvirio.and.module.custom_store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.CheckableGroupClientBinder;
import app.adapter2.CustomerItemBinder;
import app.store.presenter.MallSelectClientPresenter;
import com.solvirio.and.R;
import com.solvirio.and.bean.GroupClientBean;
import com.solvirio.and.module.measure_master.bean.GetCustomerListResBean;
import com.allavex.ui.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import mvp.BaseMvpActivity;
import result.ActivityResult2;
import result.ActivityResultRequest;
import java.util.List;
import io.reactivex.Observable;
import util.ToastUtils2;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MallSelectClientActivity extends BaseMvpActivity<MallSelectClientPresenter> implements OnRefreshListener, OnLoadMoreListener {
    public RecyclerView clientRecycler;
    public MultiTypeAdapter clientAdapter;
    public Items clientList;
    public SmartRefreshLayout refreshLayout;


    public String goodsId;
    public String goodsCategoryId;
    public boolean isSingleClient;
    public CustomerItemBinder singleClientBinder;
    public CheckableGroupClientBinder groupClientBinder;
    public Button confirmButton;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_select_client;
    }

    @Override
    public void initData() {

    }

    @Override
    public MallSelectClientPresenter newP() {
        return new MallSelectClientPresenter();
    }

    /**
     * Group mode. The returned Observable emits this screen's result to the caller; the extra keys
     * must match those read in initView.
     */
    public static Observable<ActivityResult2> startForGroupClient(AppCompatActivity activity, String goodsCategoryId, String goodsId) {
        Intent intent = new Intent(activity, MallSelectClientActivity.class);
        intent.putExtra("isSingleClient", false);
        intent.putExtra("goodsCategoryId", goodsCategoryId);
        intent.putExtra("mGoodsId", goodsId);
        return new ActivityResultRequest(activity).request(intent);
    }

    /**
     * Single-client mode; same extras as the group launcher, with isSingleClient set to true.
     */
    public static Observable<ActivityResult2> startForSingleClient(AppCompatActivity activity, String goodsCategoryId, String goodsId) {
        Intent intent = new Intent(activity, MallSelectClientActivity.class);
        intent.putExtra("isSingleClient", true);
        intent.putExtra("goodsCategoryId", goodsCategoryId);
        intent.putExtra("mGoodsId", goodsId);
        return new ActivityResultRequest(activity).request(intent);
    }

    @Override
    @SuppressLint("CheckResult")
    public void bindListeners() {
        confirmButton.setOnClickListener(v -> {
            // Single mode returns one client directly; group mode needs a second screen to choose
            // members.
            if (isSingleClient) {

                GetCustomerListResBean item = singleClientBinder.getSelectedItem();
                if (item == null) {
                    ToastUtils2.show("请选择客户");
                    return;
                }
                // The presenter is asked with the client's sex; false means no cloth data step is
                // needed and the client is returned at once.
                boolean b = getPresenter().hasPersons(item.getPersonSex());
                if (!b){
                    finishWithSingleClient();
                    return;
                }

                // Only RESULT_OK from the cloth data screen finishes; any other result leaves this
                // screen open with the selection intact.
                CreateClothDataActivity.startForResult(this,goodsCategoryId,item.getPersonPhysicistId(),goodsId,item.getPersonSex())
                        .subscribe(result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                finishWithSingleClient();
                            }
                        });

            } else {
                openGroupSelection();
            }
        });
        //条目点击不做处理
        groupClientBinder.setOnItemClickListener((holder, data) -> {
        });
        singleClientBinder.setOnItemClickListener((holder, data) -> {
        });
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViews();
        // With no extra this defaults to single-client mode.
        isSingleClient = getIntent().getBooleanExtra("isSingleClient", true);
        goodsCategoryId = getIntent().getStringExtra("goodsCategoryId");
        goodsId = getIntent().getStringExtra("mGoodsId");

        if (isSingleClient) {
            confirmButton.setText("确定");
        } else {
            confirmButton.setText("下一步");
        }
        // One adapter serves both modes: each bean class has its own binder, and the presenter's
        // loader decides which class fills the list.
        clientList = new Items();
        clientAdapter = new MultiTypeAdapter(clientList);
        singleClientBinder = new CustomerItemBinder();
        clientAdapter.register(GetCustomerListResBean.class, singleClientBinder);
        groupClientBinder = new CheckableGroupClientBinder();
        clientAdapter.register(GroupClientBean.class, groupClientBinder);
        clientRecycler.setLayoutManager(new LinearLayoutManager(this));
        clientRecycler.setAdapter(clientAdapter);
        // The first page loads here without a pull gesture, and the presenter also loads persons
        // for the category that hasPersons later consults.
        onRefresh(refreshLayout);
        getPresenter().loadPersons(goodsCategoryId);
    }

    public final void findViews() {
        confirmButton = findViewById(R.id.confirm_button);
        TitleBar titlebar = findViewById(R.id.titlebar);
        clientRecycler = findViewById(R.id.client_recycler);
        refreshLayout = findViewById(R.id.refresh_layout);
    }

    public void showGroupClients(List<GroupClientBean> data, int mPage) {
        if (mPage == 1) {
            clientList.clear();
        }
        clientList.addAll(data);
        clientAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    public void showSingleClients(List<GetCustomerListResBean> data, int mPage) {
        if (mPage == 1) {
            clientList.clear();
        }
        clientList.addAll(data);
        clientAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Called only after the null check in the confirm handler, so a selected item is assumed. It
     * is flagged as having cloth data before it is returned under "single_client".
     */
    public final void finishWithSingleClient() {
        GetCustomerListResBean bean = singleClientBinder.getSelectedItem();
        bean.setCreateClothData(true);
        Intent intent = new Intent();
        intent.putExtra("single_client", bean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @SuppressLint("CheckResult")
    public final void openGroupSelection() {
        // The group screen needs a team id, so confirming without a selected group only shows a
        // prompt.
        if (groupClientBinder.getSelectedItem() == null) {
            ToastUtils2.show("请选择量体团体");
            return;
        }
        GroupClientBean item = groupClientBinder.getSelectedItem();
        MallSelectGroupClientActivity.startGroupSelection(this, item.getTeamId(),goodsCategoryId,goodsId)
                .subscribe(result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The member list from the group screen is returned with the chosen group
                        // added under "group_client"; nothing is returned unless that screen
                        // reports RESULT_OK.
                        result.getData().putExtra("group_client", item);
                        setResult(Activity.RESULT_OK, result.getData());
                        finish();
                    }
                });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Page 2 goes to the loader that matches the mode chosen in initView.
        if (isSingleClient) {
            getPresenter().loadPage(2);
        } else {
            getPresenter().loadCyverioPage( 2);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (isSingleClient) {
            getPresenter().loadPage(1);
        } else {
            getPresenter().loadCyverioPage( 1);
        }
    }
}
