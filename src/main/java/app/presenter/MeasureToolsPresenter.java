/*
 * Loads goods categories for the tools screen and prepares them for display. addAllCategory adds
 * an "all" entry at the top, and gives each category that has no children a single "all" child
 * pointing back to itself. The prepared list then goes to setCategories.
 */
package app.presenter;

import com.solvirio.and.module.measure_master.activity.MeasureToolsActivity;
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import java.util.ArrayList;
import java.util.List;

import util.ToastUtils2;

public class MeasureToolsPresenter extends BasePresenter<MeasureToolsActivity> {
    public void loadCategories(int goodsCategoryId, int isTools) {
        put(StoreApiRepository.getInstance().getGoodsCategoryList(goodsCategoryId, isTools)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(MeasureToolsPresenter::addAllCategory)
                .subscribe(this::showCategories,
                        MeasureToolsPresenter::toastCategoryError));
    }

    /**
     * Changes the list it receives and returns that same list, so it must be modifiable; the cast
     * in the loop requires every element to be a GoodsCategoryBean.
     */
    public static List addAllCategory(List items) throws Exception {
        GoodsCategoryBean all = new GoodsCategoryBean();
        // The top "all" entry has an empty id and level 1, with no child list of its own.
        all.setGoodsCategoryId("");
        all.setGoodsCategoryLevel(1);
        all.setGoodsCategoryName("全部");
        items.add(0, all);
        // The loop starts after the insertion, so the new top entry is visited too. Having no
        // children, it gets an "all" child whose id and parent id are both empty.
        for (Object item : items) {
            GoodsCategoryBean bean = (GoodsCategoryBean) item;
            // Categories that already have a non-empty child list are left as they are.
            if (bean.getChildGoodsCategoryList() != null &&
                    !bean.getChildGoodsCategoryList().isEmpty()) {
                continue;
            }
            GoodsCategoryBean allChild = new GoodsCategoryBean();
            allChild.setGoodsCategoryName("全部");
            // The child's id and parent id both copy the parent's id, so choosing it selects the
            // parent itself. For example, a childless category with id 7 gets a child whose id and
            // parent id are both 7.
            allChild.setGoodsCategoryId(bean.getGoodsCategoryId());
            allChild.setGoodsCategoryParentId(bean.getGoodsCategoryId());
            bean.setChildGoodsCategoryList(new ArrayList<>());
            bean.getChildGoodsCategoryList().add(allChild);
        }
        return items;
    }

    private void showCategories(List items) throws Exception {
        getV().setCategories(items);
    }

    public static void toastCategoryError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
