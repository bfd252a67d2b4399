/*
 * Backs the goods management fragment with a paged adapter list fed by three queries: cooperation
 * goods, one store's goods by status, and Cyverio tools, each fetching pageSize items per page.
 * Each query first sends the response's sumCount with the status to the fragment. Then page 1
 * replaces mItems and later pages append. Deleting goods, deleting a tool and toggling a tool's
 * status toast the server message and have the fragment reset and refresh. Goods status changes
 * instead remove the affected rows locally and report the new list size.
 */
package app.store.presenter;

import android.text.TextUtils;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsResBean;
import com.solvirio.and.module.custom_store.fragment.GoodsManageFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.Collections;
import java.util.List;

import ui.dialog.ConfirmDialog;

public class PeltaLiaGoodsPresenter extends BasePresenterWithAdapter<GoodsManageFragment> {
    /**
     * Page size used by all three list queries. It is public, so callers can change it before
     * loading.
     */
    public int pageSize = 10;

    public PeltaLiaGoodsPresenter() {
        mAdapter.setEmptyView(R.layout.item_goods_manage);
    }

    public void loadCooperationGoods(int pageNo, int goodsStatus) {

        put(StoreApiRepository.getInstance()
                .cooperationSelfPage(goodsStatus, getPageManager().getPageIndex(pageNo), pageSize)
                .map(resp -> updateSumCount(goodsStatus, resp))
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNo))
                .subscribe(goodsResBeans -> showGoodsPage(pageNo, goodsResBeans),
                        PeltaLiaGoodsPresenter::showGoodsPageError));
    }

    private BasicResponse<List<GoodsResBean>> updateSumCount(int goodsStatus, BasicResponse<List<GoodsResBean>> resp) throws Exception {
        getV().notifyChange(goodsStatus, resp.getSumCount());
        return resp;
    }

    private void showGoodsPage(int pageNo, List<GoodsResBean> goodsResBeans) throws Exception {
        // Page 1 clears and refills the list, and any later page appends. The adapter is told of a
        // full data change either way.
        if (pageNo == 1) {
            if (mItems == null) {
                return;
            }
            mItems.clear();
        }
        mItems.addAll(goodsResBeans);
        mAdapter.notifyDataSetChanged();
    }

    public static void showGoodsPageError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void deleteGoods(List<String> goodsManage) {
        // The response is not unwrapped to its results, so its resultMsg can be shown on success.
        put(StoreApiRepository.getInstance().deleteGoodsList(goodsManage)
                .compose(loadingTransformer())
                .subscribe(this::onBatchUpdated, PeltaLiaGoodsPresenter::showBatchError));
    }

    private void onBatchUpdated(BasicResponse result) throws Exception {
        ToastUtils.showShort(result.getResultMsg());
        getV().resetAndRefresh();
    }

    public static void showBatchError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void changeCyverioToolStatus(String goodsId) {
        put(StoreApiRepository.getInstance()
                .updateCyverioToolsStatus(goodsId)
                .compose(loadingTransformer())
                .subscribe(this::onStateUpdated, PeltaLiaGoodsPresenter::showStateError));
    }

    private void onStateUpdated(BasicResponse result) throws Exception {
        ToastUtils.showShort(result.getResultMsg());
        // Success uses the same path as deletion: toast the server message, then the fragment
        // resets and reloads.
        getV().resetAndRefresh();
    }

    public static void showStateError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadStoreGoods(String storeId, int pageNo, int goodsStatus) {
        // The store id limits the query to one store. Here the loading transformer runs before the
        // count is reported.
        put(StoreApiRepository.getInstance()
                .getStoreGoodsByStatus(storeId, getPageManager().getPageIndex(pageNo), pageSize, goodsStatus)
                .compose(loadingTransformer())
                .map(resp -> updateSumCountForSearch(goodsStatus, resp))
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNo))
                .subscribe(r -> showSearchPage(pageNo, r), PeltaLiaGoodsPresenter::showSearchError));
    }

    private BasicResponse<List<GoodsResBean>> updateSumCountForSearch(int goodsStatus, BasicResponse<List<GoodsResBean>> resp) throws Exception {
        getV().notifyChange(goodsStatus, resp.getSumCount());
        return resp;
    }

    private void showSearchPage(int pageNo, List<GoodsResBean> r) throws Exception {
        if (pageNo == 1) {
            if (mItems == null) {
                return;
            }
            mItems.clear();
        }
        mItems.addAll(r);
        mAdapter.notifyDataSetChanged();
    }

    public static void showSearchError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void loadCyverioTools(int pageNo, int goodsStatus) {
        put(StoreApiRepository.getInstance()
                .cyverioToolPage(String.valueOf(goodsStatus), getPageManager().getPageIndex(pageNo), pageSize)
                .compose(loadingTransformer(pageNo))
                .map(resp -> updateSumCountForCategory(goodsStatus, resp))
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNo))
                .subscribe(r -> showCategoryPage(pageNo, r), PeltaLiaGoodsPresenter::showCategoryPageError));
    }

    private BasicResponse<List<GoodsResBean>> updateSumCountForCategory(int goodsStatus, BasicResponse<List<GoodsResBean>> resp) throws Exception {
        getV().notifyChange(goodsStatus, resp.getSumCount());
        return resp;
    }

    private void showCategoryPage(int pageNo, List<GoodsResBean> r) throws Exception {
        if (pageNo == 1) {
            if (mItems == null) {
                return;
            }
            mItems.clear();
        }
        mItems.addAll(r);
        mAdapter.notifyDataSetChanged();
    }

    public static void showCategoryPageError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
    /*
     * 商品列表的其他点击事件----
     * */
    public void deleteCyverioTool(String goodsId) {
        put(StoreApiRepository.getInstance()
                 .deleteCyverioTool(goodsId)
                .compose(loadingTransformer())
                .subscribe(this::onDeleteDone, PeltaLiaGoodsPresenter::showDeleteError));
    }

    private void onDeleteDone(BasicResponse result) throws Exception {
        ToastUtils.showShort(result.getResultMsg());
        getV().resetAndRefresh();
    }

    public static void showDeleteError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void changeGoodsStatus(String goodsId, int absoluteAdapterPosition, int goodsStatus) {
        put(StoreApiRepository.getInstance()
                .updateSelfGoodsStatus(Collections.singletonList(goodsId))
                .compose(loadingTransformer())
                .subscribe(r -> removeGoodsAt(absoluteAdapterPosition, goodsStatus, r)
                        , this::handleDeleteError));
    }

    private void removeGoodsAt(int index, int goodsStatus, BasicResponse result) throws Exception {
        // notifyItemRemoved updates just that row. The status count is then set to the local list
        // size, not a server total.
        getmItems().remove(index);
        getmAdapter().notifyItemRemoved(index);
        getV().notifyChange(goodsStatus, getmItems().size());
    }

    private void handleDeleteError(Throwable throwable) throws Exception {
        // This exact server message is shown in a confirm dialog. Any other error is toasted.
        if (TextUtils.equals(throwable.getMessage(), "请联系工厂先上架该商品")) {
            ConfirmDialog.newInstance()
                    .setReminderText(throwable.getMessage())
                    .showDialog(getV());

            return;
        }

        ToastUtils.showShort(throwable.getMessage());
    }

    public void batchChangeGoodsStatus(List<String> goodsIds, int goodsStatus) {
        put(StoreApiRepository.getInstance()
                .updateSelfGoodsStatus(goodsIds)
                .compose(loadingTransformer())
                .subscribe(r -> removeGoodsByIds(goodsIds, goodsStatus, r)
                        , this::handleBatchDeleteError));
    }

    private void removeGoodsByIds(List<String> goodsIds, int goodsStatus, BasicResponse result) throws Exception {
        // Removes every loaded item whose goods id was sent. For example, loaded goods A, B and C
        // with ids [A, C] leave only B, so the status count becomes 1.
        getmItems().removeIf(g -> goodsIds.contains(((GoodsResBean) g).getGoodsId()));
        getmAdapter().notifyDataSetChanged();
        getV().notifyChange(goodsStatus, getmItems().size());
        // postCount(0) is sent after the removed items are gone from the list.
        getV().postCount(0);
    }

    private void handleBatchDeleteError(Throwable throwable) throws Exception {
        // Same handling as the single-item error: this exact message opens a confirm dialog, and
        // any other error is toasted.
        if (TextUtils.equals(throwable.getMessage(), "请联系工厂先上架该商品")) {
            ConfirmDialog.newInstance()
                    .setReminderText(throwable.getMessage())
                    .showDialog(getV());

            return;
        }

        ToastUtils.showShort(throwable.getMessage());
    }
}
