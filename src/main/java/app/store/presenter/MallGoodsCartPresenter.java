/*
 * Presenter for a purchase cart that loads up to 100 cart entries per page and regroups them by
 * store. Off-shelf goods are gathered into one extra group, and the groups are shown in the
 * inherited adapter. Deleting items makes the activity refresh its data. The goods-number update
 * ignores its result and only toasts on failure.
 */
package app.store.presenter;

import com.solvirio.and.R;
import com.solvirio.and.bean.GoodsCartBean;
import com.solvirio.and.bean.GoodsCartChildBean;
import com.solvirio.and.module.custom_store.activity.MallGoodsCartActivity;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.ToastUtils2;

public class MallGoodsCartPresenter extends BasePresenterWithAdapter<MallGoodsCartActivity> {

    public MallGoodsCartPresenter() {
        // layout resource id
        mAdapter.setEmptyView(R.layout.null_page_layout);
    }

    /**
     * The response content is ignored; any success makes the activity refresh its data.
     */
    private void finishSubmit(BasicResponse response) throws Exception {
        getV().refreshData();
    }

    public static void showError(Throwable t) throws Exception {
        ToastUtils2.show(t.getMessage());
    }

    public void removeGoods(List<String> ids) {
        put(StoreApiRepository.getInstance().deletePurchaseCartItems(ids)
                .compose(loadingTransformer())
                .subscribe(response -> finishSubmit(response),
                        e -> showError(e)));
    }

    /**
     * Takes the raw page of GoodsCartBean groups and returns new groups in which each store keeps
     * only children whose goodsStatus is 0. All other children from every store move into one
     * trailing group. The input groups keep their lists, but the moved children are changed
     * because their status is overwritten with 1.
     */
    public static List groupByStore(List list) throws Exception {
        List result = new ArrayList<GoodsCartBean>();
        // Collects every child with a nonzero status across all stores; both lists are created up
        // front so later adds never meet null.
        GoodsCartBean newGroup = new GoodsCartBean();
        newGroup.setNotProcessingStoreJinhuoOrderVOList(new ArrayList<>());
        newGroup.setProcessingStoreJinhuoOrderVOList(new ArrayList<>());

        GoodsCartChildBean childBean;
        for (GoodsCartBean item : (List<GoodsCartBean>) list) {
            GoodsCartBean tempBean = new GoodsCartBean();
            tempBean.setNotProcessingStoreJinhuoOrderVOList(new ArrayList<>());
            tempBean.setProcessingStoreJinhuoOrderVOList(new ArrayList<>());

            // A null child list from the server is skipped rather than iterated.
            if (item.getNotProcessingStoreJinhuoOrderVOList() != null) {
                for (Iterator iterator = item.getNotProcessingStoreJinhuoOrderVOList().iterator(); iterator.hasNext(); ) {
                    childBean = (GoodsCartChildBean) iterator.next();
                    if (childBean.getGoodsStatus() == 0) {
                        tempBean.getNotProcessingStoreJinhuoOrderVOList().add(childBean);
                    } else {
                        // Any nonzero status is set to 1 on the moved child.
                        childBean.setGoodsStatus(1);
                        newGroup.getNotProcessingStoreJinhuoOrderVOList().add(childBean);
                    }
                }
            }

            if (item.getProcessingStoreJinhuoOrderVOList() != null) {
                for (Iterator iterator = item.getProcessingStoreJinhuoOrderVOList().iterator(); iterator.hasNext(); ) {
                    childBean = (GoodsCartChildBean) iterator.next();
                    if (childBean.getGoodsStatus() == 0) {
                        tempBean.getProcessingStoreJinhuoOrderVOList().add(childBean);
                    } else {
                        childBean.setGoodsStatus(1);
                        newGroup.getProcessingStoreJinhuoOrderVOList().add(childBean);
                    }
                }
            }

            // A store whose children were all moved out, or that had none, is left out of the
            // result.
            if (!tempBean.getProcessingStoreJinhuoOrderVOList().isEmpty()
                    || !tempBean.getNotProcessingStoreJinhuoOrderVOList().isEmpty()) {
                tempBean.setStoreName(item.getStoreName());
                result.add(tempBean);
            }
        }

        if (!newGroup.getProcessingStoreJinhuoOrderVOList().isEmpty()
                || !newGroup.getNotProcessingStoreJinhuoOrderVOList().isEmpty()) {
            // The label counts both lists: for example, 2 non-processing and 3 processing
            // off-shelf children give a count of 5. The group is appended after all stores.
            newGroup.setStoreName(String.format("下架商品 %d 件", newGroup.getNotProcessingStoreJinhuoOrderVOList().size()
                    + newGroup.getProcessingStoreJinhuoOrderVOList().size()));
            result.add(newGroup);
        }

        return result;
    }

    private void addPage(int page, List model) throws Exception {
        // A null mItems skips the list update, but finishRefresh still runs.
        if (mItems != null) {
            if (page == 1) {
                mItems.clear();
            }
            mItems.addAll(model);
            mAdapter.notifyDataSetChanged();
        }
        getV().finishRefresh();
    }

    public static void showLoadError(Throwable t) throws Exception {
        ToastUtils2.show(t.getMessage());
    }

    public void loadCart(int page) {
        // Grouping runs after pageFunction, so addPage receives the regrouped list. On failure
        // only a toast is shown and finishRefresh is not called.
        put(StoreApiRepository.getInstance().getCartList(getPageManager().getPageIndex(page), 100)
                .compose(loadingTransformer(page))
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .map(list -> groupByStore(list))
                .subscribe(list -> addPage(page, list),
                        e -> showLoadError(e)));
    }

    public static void onSuccess(BasicResponse response) throws Exception {
    }

    public static void showSubmitError(Throwable t) throws Exception {
        ToastUtils2.show(t.getMessage());
    }

    public void loadOrders(String clientId, int isConsignment, int type) {
        // Sends the client id and the two int flags; success runs the empty onSuccess, so only a
        // failure is visible, as a toast.
        put(StoreApiRepository.getInstance().updatePurchaseGoodsNum(clientId, isConsignment, type)
                .compose(loadingTransformer())
                .subscribe(response -> onSuccess(response),
                        e -> showSubmitError(e)));
    }
}
