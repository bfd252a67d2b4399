/*
 * Shows a store's goods, or cyverio tools when type is 5, as a paged, selectable list whose loads,
 * deletes and status changes all go through the presenter. initView reads type and selfStatus from
 * the argument bundle, passes them to the adapter and runs the first refresh; refresh and loadMore
 * then pick a presenter call from type with page argument 1 or 2. Row child clicks lead to confirm
 * dialogs, edit screens or detail screens, and several of those screens trigger refresh when they
 * return RESULT_OK. When built by newInstanceWithState, LiveData shared with the host drives edit
 * mode, select-all, the selected count and batch menu actions; an RxBus EmptyMarker event also
 * refreshes.
 */
package com.solvirio.and.module.custom_store.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapter2.GoodsSelectAdapter;
import app.goods.spec.GoodsPriceRankFragment;
import app.model.EmptyMarker;
import app.store.presenter.PeltaLiaGoodsPresenter;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.module.custom_store.activity.PutAwayCooperationGoodsActivity;
import com.solvirio.and.module.custom_store.activity.PutawayCoorGoodsActivity;
import com.solvirio.and.module.custom_store.activity.SelfGoodsDetailActivity;
import com.solvirio.and.module.factory.activity.AddCyverioToolActivity;
import com.solvirio.and.module.measure_master.activity.PublishGoodsActivity;
import com.allavex.common.utils.AppDataUtils;

import java.util.Collections;
import java.util.List;

import base.BaseMvpFragment;
import result.ActivityResult2;
import io.reactivex.Observable;
import ui.dialog.CancelConfirmDialog;
import ui.dialog.ConfirmDialog;
import util.callback.OnIndexChangeListener;
import util.GoodsPriceUtils;
import util.ToastUtils2;
import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;
import app.events.RxBus;

/**
 * 商品管理fragment
 **/
public class GoodsManageFragment extends BaseMvpFragment<PeltaLiaGoodsPresenter> {

    /**
     * Selects the data source in refresh and loadMore. Type 5 rows are keyed by getCyverioToolId,
     * and all other types by getGoodsId.
     */
    public int type;
    /**
     * Passed unchanged to every load and status call. A value of 1 makes a row's action a 上架 (put
     * on shelf) prompt, and any other value makes it a 下架 prompt; with type 2, a value of 1 also
     * switches delete wording to 取消关联.
     */
    public int selfStatus;
    /**
     * Set in initView by casting hostActivity, so the host activity must implement
     * OnIndexChangeListener, and notifyChange only works after initView.
     */
    public OnIndexChangeListener listener;
    /**
     * Result stream of the most recently opened detail screen; each open replaces it before
     * subscribing.
     */
    public Observable<ActivityResult2> pendingResult;

    /**
     * The four LiveData fields below stay null unless the fragment was built with
     * newInstanceWithState; initData wires them only when enabledData is non-null, and then
     * expects titleData to be non-null as well.
     */
    public LiveData<Boolean> enabledData;
    public MutableLiveData<Boolean> loadingState;
    public MutableLiveData<Integer> countState;
    public LiveData<String> titleData;

    /**
     * Assigned in createAdapter; initData and initView both use it, so createAdapter must already
     * have run.
     */
    public GoodsSelectAdapter adapter;
    @Override
    public PeltaLiaGoodsPresenter newP() {
        return new PeltaLiaGoodsPresenter();
    }

    @Override
    public GoodsSelectAdapter createAdapter() {
        adapter = new GoodsSelectAdapter();
        return adapter;
    }

    /**
     * Reloads page 1 and reports zero selected items to the host through countState.
     */
    public void resetAndRefresh() {
        refresh();
        postCount(0);
    }

    @Override
    public void refresh() {
        if (loadingState != null) {
            // Clears the shared flag, which initData also binds to the adapter's select-all,
            // before a fresh page is requested.
            loadingState.setValue(false);
        }
        // Types 1, 3 and 4 all load store goods for the current store. Type 2 loads cooperation
        // goods and type 5 loads cyverio tools. Any other type loads nothing.
        switch (type) {
            case 1:
            case 3:
                getP().loadStoreGoods(AppDataUtils.getStoreId(), 1, selfStatus);
                break;
            case 2:
                getP().loadCooperationGoods(1, selfStatus);
                break;
            case 5:
                getP().loadCyverioTools(1, selfStatus);
                break;
            case 4:
                getP().loadStoreGoods(AppDataUtils.getStoreId(), 1, selfStatus);
                break;
        }
    }

    @Override
    public void loadMore() {
        // Same type-to-call mapping as refresh, but with page argument 2 and without touching
        // loadingState; for example, type 3 calls loadStoreGoods(storeId, 2, selfStatus), and type
        // 0 does nothing.
        switch (type) {
            case 1:
            case 3:
                getP().loadStoreGoods(AppDataUtils.getStoreId(), 2, selfStatus);
                break;
            case 2:
                getP().loadCooperationGoods(2, selfStatus);
                break;
            case 5:
                getP().loadCyverioTools(2, selfStatus);
                break;
            case 4:
                getP().loadStoreGoods(AppDataUtils.getStoreId(), 2, selfStatus);
                break;
        }

    }

    /**
     * Carries only type and selfStatus in the arguments, so the shared LiveData fields stay null
     * and the batch edit wiring in initData is skipped.
     */
    public static GoodsManageFragment newInstance(int type, int selfStatus) {
        GoodsManageFragment fragment = new GoodsManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);

        bundle.putInt("SelfStatus", selfStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The LiveData objects are held in fields and not in the bundle, so only this instance carries
     * them; type and selfStatus still go through the arguments that initView reads.
     */
    public static GoodsManageFragment newInstanceWithState(int type, int selfStatus,
                                                           LiveData<Boolean> enabledData,
                                                           MutableLiveData<Boolean> loadingState,
                                                           MutableLiveData<Integer> countState,
                                                           LiveData<String> titleData) {
        GoodsManageFragment fragment = new GoodsManageFragment();
        fragment.enabledData = enabledData;
        fragment.loadingState = loadingState;
        fragment.countState = countState;
        fragment.titleData = titleData;
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);

        bundle.putInt("SelfStatus", selfStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        adapter.addChildClickListener(R.id.tv_edit, (holder, view, item) -> {
            openGoodsDetailForResult(holder, view, item);
        });
        adapter.addChildClickListener(R.id.io_setting, (holder, view, item) -> {
            onPutAwayClick(holder, view, item);
        });
        adapter.addChildClickListener(R.id.tv_store_fix, (holder, view, item) -> {
            onEditGoods(holder, view, item);
        });
        BaseRecyclerAdapter.ItemClickListener<GoodsResBean> clickListener = (holder, view, item) -> {
            openGoodsDetail(holder, view, item);
        };
        // The image and the name share one listener, so both open the same detail screen.
        adapter.addChildClickListener(R.id.goods_imageview, clickListener);
        adapter.addChildClickListener(R.id.goods_name, clickListener);
        adapter.addChildClickListener(R.id.tv_jianjie, (holder, view, item) -> {
            confirmDelete(holder, view, item);
        });
        adapter.addChildClickListener(R.id.tv_query_dialog, (holder, view, item) -> {
            onQueryDialogClick(holder, view, item);
        });
        adapter.addChildClickListener(R.id.tv_disable_hint, (holder, view, item) -> {
            showDisableHint(holder, view, item);
        });
        // Only the stateful instance hooks into select-all, the selected-count observer, edit mode
        // and the menu-title actions.
        if (enabledData != null) {
            adapter.bindSelectAll(loadingState, getViewLifecycleOwner(), recyclerView);
            adapter.setSelectedCountObserver(countState);
            enabledData.observe(getViewLifecycleOwner(), adapter::setEditMode);
            titleData.observe(getViewLifecycleOwner(), action -> {
                onMenuAction(action);
            });
        }
    }

    private void showDisableHint(BaseViewHolder holder, View view, GoodsResBean item) {
        // The parent goods' disable text takes precedence over the goods' own text; when both are
        // empty, no dialog appears.
        if (!TextUtils.isEmpty(item.getParentGoodsDisableDesc())) {
            ConfirmDialog.newInstance()
                    .setReminderText(item.getParentGoodsDisableDesc())
                    .show(this);
        } else if (!TextUtils.isEmpty(item.getGoodsDisableDesc())) {
            ConfirmDialog.newInstance()
                    .setReminderText(item.getGoodsDisableDesc())
                    .show(this);
        }
    }

    private void onMenuAction(String action) {
        // Title changes that arrive while this fragment is not RESUMED are ignored, and so is any
        // action string not matched below.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            // Ids are collected once before the switch; for type 5 the delete and status paths
            // ignore them and walk the adapter's checked rows instead.
            List<String> ids = adapter.getCheckedGoodsIds();
            switch (action) {
                case "删除":
                case "取消关联":
                    confirmSelected(ids);
                    break;

                case "上架":
                    // Blocks the whole batch put-away when the adapter has flagged any selected
                    // row as unavailable, and shows a toast instead of a dialog.
                    if (adapter.hasUnavailableGoods){
                        ToastUtils2.show("选中的商品中含有无法上架的商品，请重新选择");
                    } else {
                        confirmBatch(ids, "确认要上架选中商品？");
                    }
                    break;
                case "下架":
                    confirmBatch(ids, "确认要下架选中商品？");
                    break;
            }
        }
    }

    public final void confirmSelected(List<String> ids) {
        // An empty selection shows a "select goods first" toast and opens no dialog.
        if (ids.isEmpty()) {
            ToastUtils2.show("请先选择商品");
            return;
        }
        String message = "确认要删除商品？";
        // Cooperation goods (type 2) with selfStatus 1 are unlinked rather than deleted, so the
        // prompt changes wording to match.
        if (type == 2 && selfStatus == 1) {
            message = "确认要取消关联商品？";
        }
        CancelConfirmDialog.newInstance()
                .setDescription(message)
                .setOnConfirmListener(() -> deleteSelected(ids))
                .show(hostActivity);
    }

    private void deleteSelected(List ids) {
        // Tools (type 5) are deleted one by one by cyverio tool id, as a row's 删除 does.
        if (type == 5) {
            // Checked rows are found through each item's isChoices flag, and each checked tool
            // gets its own delete call.
            for (GoodsResBean item : adapter.getGoodsList()) {
                if (item.isChoices()) getP().deleteCyverioTool(item.getCyverioToolId());
            }
        } else {
            getP().deleteGoods(ids);
        }
    }

    public final void confirmBatch(List<String> ids, String message) {
        // Same empty-selection guard as confirmSelected; the caller supplies the prompt text for
        // putting goods on or off the shelf.
        if (ids.isEmpty()) {
            ToastUtils2.show("请先选择商品");
            return;
        }
        CancelConfirmDialog.newInstance()
                .setDescription(message)
                .setOnConfirmListener(() -> changeStatusSelected(ids))
                .show(hostActivity);
    }

    private void changeStatusSelected(List<String> ids) {
        // Passes the list's current selfStatus, not a target status. Tools (type 5) change their
        // own status one by one, as a row's 上架 or 下架 does.
        if (type == 5) {
            for (GoodsResBean item : adapter.getGoodsList()) {
                if (item.isChoices()) getP().changeCyverioToolStatus(item.getCyverioToolId());
            }
        } else {
            getP().batchChangeGoodsStatus(ids, selfStatus);
        }
    }


    private void onQueryDialogClick(BaseViewHolder holder, View view, GoodsResBean item) {
        showGoodsDialog(item);
    }

    private void confirmDelete(BaseViewHolder holder, View view, GoodsResBean item) {
        // Single-row version of confirmSelected's prompt, with the same type 2 and selfStatus 1
        // rule for the 取消关联 wording.
        String message = "确认要删除该商品？";
        if (type == 2 && selfStatus == 1) {
            message = "确认要取消关联该商品？";
        }
        CancelConfirmDialog.newInstance()
                .setDescription(message)
                .setOnConfirmListener(() -> deleteGoods(item))
                .show(hostActivity);
    }

    private void deleteGoods(GoodsResBean goodsId) {
        // Type 5 deletes by cyverio tool id. Other types wrap the single goods id in a list so
        // that they share the batch delete call.
        if (type == 5) {
            getP().deleteCyverioTool(goodsId.getCyverioToolId());
        } else {
            List<String> goodsIds = Collections.singletonList(goodsId.getGoodsId());

            getP().deleteGoods(goodsIds);
        }
    }

    private void onEditGoods(BaseViewHolder holder, View view, GoodsResBean item) {
        // Type 2 picks between two edit screens; type 5 and every other type open an editor
        // without a result callback here, so the list is not refreshed on return along that path.
        if (type == 2) {
            //是否为自用合作商品
            boolean isCustom = item.getGoodsShopType() == 1;
            if (isCustom) {
                // Uses REQUEST_CODE and a callback that refreshes on RESULT_OK.
                PutAwayCooperationGoodsActivity.launchWithGoodsId(hostActivity, item.getGoodsId(),
                        REQUEST_CODE, result -> refreshOnActivityResult(result));

            } else {
                // Opens in "UPDATE" mode with a flag telling whether the price list has a type-one
                // price, plus the goods id and spec list; the returned stream refreshes on
                // RESULT_OK.
                PutawayCoorGoodsActivity.openFromFragment(this, "UPDATE", GoodsPriceUtils.hasTypeOnePrice(item.getGoodsPriceVOList()),
                        item.getGoodsId(), item.getGoodsSpecList()).subscribe(result -> onEditResult(result));

            }
        } else if (type == 5) {
            AddCyverioToolActivity.startUpdate(hostActivity, item.getCyverioToolId());
        } else {
            // Passes the list type through, so the publish screen edits the goods in the same
            // category.
            PublishGoodsActivity.startForEdit(hostActivity, type, "UPDATE", item.getGoodsId());
        }
    }

    private void onEditResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            refresh();
        }
    }



    private void onPutAwayClick(BaseViewHolder holder, View view, GoodsResBean item) {
        // With selfStatus 1 the row is put on the shelf, unless it is blocked; any other
        // selfStatus makes it a take-off confirmation.
        if (selfStatus == 1) {
            // Blocked when the goods' own managerStatus is 1, or when type is 2 and the parent's
            // managerStatus is 1; the user is then told to contact an administrator.
            if ((item.getParentManagerStatus() == 1 && type == 2) || item.getManagerStatus() == 1){
                ConfirmDialog.newInstance().setReminderText("请联系管理员").show(this);
            } else {
                CancelConfirmDialog.newInstance()
                        .setDescription("确认要上架该商品？")
                        .setOnConfirmListener(() -> putAwayGoods(item, holder))
                        .show(hostActivity);
            }
        } else {
            CancelConfirmDialog.newInstance()
                    .setDescription("确认要下架该商品？")
                    .setOnConfirmListener(() -> putOffGoods(item, holder))
                    .show(hostActivity);
        }
    }

    private void putOffGoods(GoodsResBean goods, BaseViewHolder holder) {
        if (type == 5) {
            getP().changeCyverioToolStatus(goods.getCyverioToolId());
        } else {
            // Sends the current selfStatus rather than a target status, together with the row's
            // binding adapter position, which RecyclerView reports as NO_POSITION (-1) once the
            // row is detached.
            getP().changeGoodsStatus(goods.getGoodsId(), holder.getBindingAdapterPosition(), selfStatus);
        }
    }

    private void putAwayGoods(GoodsResBean goods, BaseViewHolder holder) {
        if (type == 5) {
            // Identical to putOffGoods: the put-on and take-off directions share one presenter
            // call, told apart only by the selfStatus passed in.
            getP().changeCyverioToolStatus(goods.getCyverioToolId());
        } else {
            getP().changeGoodsStatus(goods.getGoodsId(), holder.getBindingAdapterPosition(), selfStatus);
        }
    }

    private void openGoodsDetailForResult(BaseViewHolder holder, View view, GoodsResBean item) {
        // Type 5 previews by cyverio tool id, and all other types preview by goods id.
        if (type == 5) {
            // Tools are previewed by cyverio tool id and goods by goods id, in both detail-opening
            // paths.
            pendingResult = SelfGoodsDetailActivity.startForPreview(hostActivity, type, item.getCyverioToolId());
        } else {
            pendingResult = SelfGoodsDetailActivity.startForPreview(hostActivity, type, item.getGoodsId());
        }
        // Refreshes the list when the detail screen finishes with RESULT_OK.
        pendingResult.subscribe(result -> refreshOnResult(result));
    }

    private void refreshOnResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            refresh();
        }

    }


    /**
     * Reached from the image and name clicks; behaves like openGoodsDetailForResult, with its own
     * result handler.
     */
    private void openGoodsDetail(BaseViewHolder holder, View view, GoodsResBean item) {
        if (type == 5) {
            pendingResult = SelfGoodsDetailActivity.startForPreview(hostActivity, type, item.getCyverioToolId());
        } else {
            pendingResult = SelfGoodsDetailActivity.startForPreview(hostActivity, type, item.getGoodsId());
        }
        pendingResult.subscribe(result -> onDetailResult(result));
    }

    /**
     * Request code handed to PutAwayCooperationGoodsActivity.launchWithGoodsId in onEditGoods.
     */
    private static final int REQUEST_CODE = 161;

    private void refreshOnActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            refresh();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The subscription is tied to this fragment through with(this); each EmptyMarker posted on
        // the bus reloads page 1.
        RxBus.getInstance().with(this)
                .ofType(EmptyMarker.class)
                .subscribe(marker -> onRefreshEvent(marker));
    }

    private void onDetailResult(ActivityResult2 result) throws Exception {
        if (result.getResultCode() == Activity.RESULT_OK) {
            refresh();
        }
    }

    private void onRefreshEvent(EmptyMarker m) throws Exception {
        refresh();
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        listener = (OnIndexChangeListener) hostActivity;
        if (getArguments() != null) {
            // When there are no arguments, type stays 0 and refresh loads nothing.
            type = getArguments().getInt("TYPE");
            selfStatus = getArguments().getInt("SelfStatus");
        }
        // The adapter gets the modes before the first refresh, so the first page is bound with the
        // right type and status.
        adapter.setModes(type, selfStatus);
        refresh();
    }

    public void postCount(int count) {
        // Does nothing unless the host supplied countState through newInstanceWithState.
        if (countState != null) {
            countState.setValue(count);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return GoodsResBean.class;
    }

    public void notifyChange(int index, int count) {
        // Forwards to the host activity cast in initView.
        listener.onIndexChanged(index, count);
    }


    public final void showGoodsDialog(GoodsResBean bean) {
        // Opens a price-rank dialog for the chosen row, reached from the row's query control.
        GoodsPriceRankFragment.newInstance(bean)
                .show(this);
    }

}
