/*
 * Loads a paged invoice list filtered by status into the inherited adapter. Each response also
 * carries a platform tax value, which is stored globally through AppDataUtils after the list is
 * updated. Page 1 replaces the list, later pages append, and a failure shows a toast.
 */
package app.presenter;

import com.solvirio.and.R;
import com.solvirio.and.bean.InvoiceBean;
import com.solvirio.and.module.custom_store.fragment.InvoiceListFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;
import com.allavex.common.utils.AppDataUtils;

import app.network.StoreApiRepository;

public class InvoicePresenter extends BasePresenterWithAdapter<InvoiceListFragment> {

    public InvoicePresenter() {
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    public int pageSize = 10;

    public void loadInvoices(int status, int page) {
        // The status filter goes to the server with the page index; the response is read through
        // getResultDataMap instead of getResults.
        put(StoreApiRepository.getInstance().getInvoiceList(status, getPageManager().getPageIndex(page), pageSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResultDataMap)
                .subscribe(data -> onInvoicesLoaded(page, data),
                        InvoicePresenter::toastInvoiceError));
    }

    private void onInvoicesLoaded(int page, InvoiceBean data) throws Exception {
        // Only page 1 clears the list; later pages add the response's invoice list to the end.
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(data.getInvoiceList());
        mAdapter.notifyDataSetChanged();
        // The tax value is overwritten on every successful page, so the last response loaded
        // decides the stored value.
        AppDataUtils.setPlatformTax(data.getPlatformTax());
    }

    public static void toastInvoiceError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
}
