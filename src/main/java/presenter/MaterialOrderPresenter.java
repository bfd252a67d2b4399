/*
 * Loads the paged mall order list into the shared adapter, ten orders per request, and handles
 * price changes and the deletion of single orders. Page 1 replaces the list and later pages append
 * to it. Price changes and deletions hand control back to the fragment through refreshList and
 * refreshWithKey.
 */
package presenter;

import com.solvirio.and.R;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import cyverio.MallOrderFragment;
import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.List;

public class MaterialOrderPresenter extends BasePresenterWithAdapter<MallOrderFragment> {

    public MaterialOrderPresenter() {
        super();
        // mAdapter must already exist after super(), because the empty-page layout is set on it
        // here.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void loadPage(int levePage, int currentPos) {
        put(StoreApiRepository.getInstance()
                .getMallOrderList(currentPos, getPageManager().getPageIndex(levePage), 10)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(levePage))
                .subscribe(list -> appendPage(levePage, list), MaterialOrderPresenter::showPageError));
    }

    private void appendPage(int page, List array) throws Exception {
        // Page 1 clears the old rows so that a refresh does not duplicate them.
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(array);
        mAdapter.notifyDataSetChanged();
    }

    public static void showPageError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void modifyPrice(String orderId, String orderStatus, String price) {
        put(StoreApiRepository.getInstance()
                .modifyPrice(orderId, orderStatus, price)
                .compose(loadingTransformer())
                .subscribe(this::onPriceModified, MaterialOrderPresenter::showPriceError));
    }

    private void onPriceModified(BasicResponse basicResponse) throws Exception {
        ToastUtils.showShort("订单金额修改成功");
        getV().refreshList();
    }

    public static void showPriceError(Throwable throwable)throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public void removeItem(String leaveMerdId) {
        // The delete endpoint takes a list, so the single id is wrapped in one.
        List<String> list = new ArrayList<>();
        list.add(leaveMerdId);
        put(StoreApiRepository.getInstance()
                .deleteMallOrderList(list)
                .compose(loadingTransformer())
                .subscribe(basicResponse -> onSubmitted(leaveMerdId, basicResponse),
                        MaterialOrderPresenter::showSubmitError));
    }

    private void onSubmitted(String leaveMerdId, BasicResponse basicResponse) throws Exception {
        getV().refreshWithKey(leaveMerdId);
    }

    public static void showSubmitError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
