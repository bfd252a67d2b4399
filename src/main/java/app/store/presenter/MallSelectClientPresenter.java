/*
 * Presenter for choosing clients on two tabs, each a paged list (getCustomerList or
 * getGroupClientList) shown through its own activity method. loadPersons requests the categories
 * of one cotton type twice, with flags 0 and 1, and zips the answers. It records in two public
 * fields whether each answer has any persons, and hasPersons reads those fields by tab index.
 */
package app.store.presenter;

import com.solvirio.and.bean.GetCategoryResBean;
import com.solvirio.and.module.custom_store.activity.MallSelectClientActivity;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.List;

import io.reactivex.Flowable;

import util.ToastUtils2;

public class MallSelectClientPresenter extends BasePresenter<MallSelectClientActivity> {
    /**
     * Set by checkNoPersons from the flag-0 response; stays false until loadPersons succeeds.
     */
    public boolean hasPersonCyverio = false;
    /**
     * Set by checkNoPersons from the flag-1 response.
     */
    public boolean hasPersonCyverioSecond = false;

    public static void showSecondListError(Throwable t) throws Exception {
        ToastUtils2.show(t.getMessage());
    }

    /**
     * Runs once both zipped responses arrive, and both results are cast to GetCategoryResBean.
     * Each field becomes true only if its person list is non-null and non-empty. The method
     * returns true when neither has any; for example, an empty first list and a null second list
     * give true.
     */
    private Boolean checkNoPersons(BasicResponse response,
                                   BasicResponse response2) throws Exception {
        if (((GetCategoryResBean) response.getResults()).getPersonCyverioVOList() == null
                || ((GetCategoryResBean) response.getResults()).getPersonCyverioVOList().isEmpty()) {
            hasPersonCyverio = false;
        } else {
            hasPersonCyverio = true;
        }

        if (((GetCategoryResBean) response2.getResults()).getPersonCyverioVOList() == null
                || ((GetCategoryResBean) response2.getResults()).getPersonCyverioVOList().isEmpty()) {
            hasPersonCyverioSecond = false;
        } else {
            hasPersonCyverioSecond = true;
        }
        return !hasPersonCyverio && !hasPersonCyverioSecond;
    }

    private void showPersons(int page, List list) throws Exception {
        getV().showSingleClients(list, page);
    }

    public static void showListError(Throwable t) throws Exception {
        ToastUtils2.show(t.getMessage());
    }

    public static void onFailure(Throwable t) throws Exception {
    }

    private void showCyverioPersons(int page, List list) throws Exception {
        getV().showGroupClients(list, page);
    }

    public void loadPersons(String cottonType) {
        // zip waits for both requests and fails if either fails. The Boolean result goes to the
        // empty onSuccess and errors go to the empty onFailure, so the only effect is the two
        // fields.
        put(Flowable.zip(StoreApiRepository.getInstance().getCategoryByType(cottonType, 0),
                StoreApiRepository.getInstance().getCategoryByType(cottonType, 1),
                (response, response2) -> checkNoPersons(response, response2))
                .subscribe(b -> onSuccess(b),
                        e -> onFailure(e)));
    }

    public static void onSuccess(Boolean model) throws Exception {
    }

    public void loadPage(int page) {
        put(StoreApiRepository.getInstance().getCustomerList(getPageManager().getPageIndex(page), 10)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(list -> showPersons(page, list),
                        e -> showListError(e)));
    }

    public void loadCyverioPage(int page) {
        put(StoreApiRepository.getInstance().getGroupClientList(getPageManager().getPageIndex(page), 10)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(list -> showCyverioPersons(page, list),
                        e -> showSecondListError(e)));
    }

    public boolean hasPersons(int currentTab) {
        // Tab 0 maps to the flag-0 result and any other tab to the flag-1 result.
        return currentTab == 0 ? hasPersonCyverio : hasPersonCyverioSecond;
    }
}
