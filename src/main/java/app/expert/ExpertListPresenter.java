/*
 * Presenter for a paged list shown in AfterSalesFragment, plus two requests that refresh that list
 * when they succeed. Each request goes through the repository and the base loading transformer,
 * then unwraps the BasicResponse results, and put hands the subscription to the base presenter.
 * When the submit and search calls succeed, they ask the view to reload. Paged loads update mItems
 * and the shared adapter directly. Every failure shows its message as a short toast.
 */
package app.expert;

import com.solvirio.and.R;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import java.util.List;

import app.aftersales.ui.AfterSalesFragment;
import app.network.StoreApiRepository;

public class ExpertListPresenter extends BasePresenterWithAdapter<AfterSalesFragment> {
    public ExpertListPresenter(){
        // mAdapter comes from the base presenter; this sets the layout the adapter uses as its
        // empty view.
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    /**
     * Number of rows requested per page by loadPage.
     */
    public int pageSize =10;

    public void submitExpertInfo(String imageAvatarUrl, String isMaster, String mastersTreatise, String realName, String professionalDomain, String professionalSkills, String userDetailedDesc, String userTitle) {
        put(StoreApiRepository.getInstance()
                .agreeRefund(imageAvatarUrl, isMaster, mastersTreatise, realName, professionalDomain, professionalSkills, userDetailedDesc, userTitle)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(o -> onSubmitSuccess(o), e -> showError(e)));
    }

    private void onSubmitSuccess(Object o) throws Exception {
        getV().reloadList();
    }

    public static void showError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * getPageManager maps page to the index sent to the server, and pageFunction(page) processes
     * the results before onPageLoaded sees them.
     */
    public void loadPage(int site, int page) {
        put(StoreApiRepository.getInstance()
                .getAlterationList(site,getPageManager().getPageIndex(page),pageSize)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(list -> onPageLoaded(page, list), e -> showPageError(e)));
    }

    private void onPageLoaded(int page, List list) throws Exception {
        // Page 1 is a fresh load, so earlier rows are dropped; loading page 2 after page 1 leaves
        // page 1's rows followed by page 2's.
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        // Full notify because the list may have been cleared and refilled in one step.
        mAdapter.notifyDataSetChanged();
    }

    public static void showPageError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    public void searchExperts(String keyword, String stages) {
        put(StoreApiRepository.getInstance()
                .refuseRefund(keyword, stages)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .subscribe(o -> onFilterSuccess(o), e -> showFilterError(e)));
    }

    private void onFilterSuccess(Object o) throws Exception {
        getV().reloadList();
    }

    public static void showFilterError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }
}
