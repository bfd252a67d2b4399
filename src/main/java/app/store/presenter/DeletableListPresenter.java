/*
 * Runs a fragment's list of group clients. It deletes one entry by id and tells the view which id
 * and position succeeded. It also loads keyword search results into the adapter's shared item
 * list, 10 per page. Page 1 replaces the list and later pages append to it.
 */
package app.store.presenter;

import com.solvirio.and.R;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.solvirio.and.net.ApiModel;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import app.peltalia.fragment.GroupClientFragment;

import util.ToastUtils2;

public class DeletableListPresenter extends BasePresenterWithAdapter<GroupClientFragment> {

    public DeletableListPresenter() {
        // The empty-page layout is set once, at construction, on the adapter from the base class.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public void deleteItem(String id, int position) {
        // The id and position are captured by the lambdas and passed to the view on success. A
        // failure only shows the error message and leaves the list unchanged.
        put(ApiModel.getInstance().deleteGroupClient(id)
                .compose(loadingTransformer())
                .subscribe(response -> onDeleteSuccess(id, position, response), throwable -> onDeleteError(id, position, throwable))
        );
    }

    private void onDeleteSuccess(String id, int position, BasicResponse response) throws Exception {
        ToastUtils2.showMessage("删除成功");
        getV().onDeleteSuccess(id, position);
    }

    private void onDeleteError(String id, int position, Throwable throwable) throws Exception {
        ToastUtils2.showMessage(throwable.getMessage());
    }

    public void loadItems(int pageNum, String keyword) {
        // Unlike deleteItem, this request is not composed with loadingTransformer. The view's
        // hideLoading is called from appendItems on success.
        put(StoreApiRepository.getInstance().searchGroupClientList(getPageManager().getPageIndex(pageNum), 10, keyword)
                .map(BasicResponse::getResults)
                .map(pageFunction(pageNum))
                .subscribe(result -> appendItems(pageNum, result), DeletableListPresenter::showItemError)
        );
    }

    private void appendItems(int pageNum, List processList) throws Exception {
        // A refresh clears the list first. For example, page 1 with 10 results leaves exactly 10
        // items, and page 2 with 10 more makes 20.
        if (pageNum == 1) {
            mItems.clear();
        }
        mItems.addAll(processList);
        mAdapter.notifyDataSetChanged();
        getV().hideLoading();
    }

    private static void showItemError(Throwable throwable) throws Exception {
        ToastUtils2.showMessage(throwable.getMessage());
    }
}
