/*
 * Keeps a paged shopping-cart list in the inherited adapter and sends quantity changes and
 * deletions for cart goods to StoreApiRepository. Each page load writes into mItems: page 1
 * replaces the list and later pages append to it. A successful deletion first removes the checked
 * rows in the view and then reloads from page 1. When a request fails, the user sees a toast with
 * the throwable's message.
 */
package app.presenter;

import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.activity.MasterCartActivity;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import util.ToastUtils2;

public class CartPresenter extends BasePresenterWithAdapter<MasterCartActivity> {
    public CartPresenter() {
        // The empty-page layout is set once, in the constructor, so the adapter shows it whenever
        // mItems is empty.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public int pageSize = 10;

    public void loadCart(int page) {
        // Unlike deleteSelectedGoods, this request is not composed with loadingTransformer.
        put(StoreApiRepository.getInstance().getShopCartList(getPageManager().getPageIndex(page), pageSize)
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(items -> onCartLoaded(page, items),
                        CartPresenter::toastCartLoadError));
    }

    private void onCartLoaded(int page, List items) throws Exception {
        // Page 1 clears the list so a refresh does not duplicate rows; a later page appends, so 10
        // rows plus a second page of 10 gives 20.
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(items);
        mAdapter.notifyDataSetChanged();
        getV().resetState();
    }

    public static void toastCartLoadError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * The server result is discarded; only a failure reaches the user, as a toast.
     */
    public void changeGoodsCount(String storeGoodsId, int goodsCount) {
        put(StoreApiRepository.getInstance().updateCartGoodsNum(storeGoodsId, goodsCount)
                .map(BasicResponse::getResults)
                .subscribe(CartPresenter::ignoreResult, CartPresenter::toastAddError));
    }

    public static void ignoreResult(Object o) throws Exception {

    }

    public static void toastAddError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    public void deleteSelectedGoods(List<String> mSelectedCartIds) {
        // A null or empty selection never reaches the server and shows a no-selection toast
        // instead.
        if (mSelectedCartIds != null && mSelectedCartIds.size() > 0) {
            put(StoreApiRepository.getInstance().deleteCartGoods(mSelectedCartIds)
                    .compose(loadingTransformer())
                    .map(BasicResponse::getResults)
                    .subscribe(this::onDeleteResult, CartPresenter::toastDeleteError));
        } else {
            ToastUtils2.show("没有选中商品");
        }
    }

    private void onDeleteResult(Object o) throws Exception {
        // The result is cast to Boolean; false leaves the cart and the view unchanged, with no
        // message.
        if ((Boolean) o) {
            ToastUtils2.show("删除成功");
            // The view drops its checked rows before the page-1 reload replaces mItems.
            getV().removeCheckedGoods();
            loadCart(1);
        }
    }

    public static void toastDeleteError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
