/*
 * Loads shop goods categories, and the goods list of a chosen category, for MallCategoryActivity
 * through StoreApiRepository. loadCategories fetches one category level and runs it through
 * addAllCategoryOption so that every entry has at least one child, then passes it to
 * showCategories. loadCategoryPage fetches one page of goods, 10 per page, and hands it to
 * showGoods with its page number. Failures in either chain only toast the exception message.
 */
package app.store.presenter;

import com.solvirio.and.module.custom_store.activity.MallCategoryActivity;
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean;
import com.allavex.common.base.BasePresenter;
import com.allavex.common.base.BasicResponse;

import app.network.StoreApiRepository;

import util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺分类
 */
public class CategoryPresenter extends BasePresenter<MallCategoryActivity> {

    public CategoryPresenter() {
    }

    //加载商品页
    public void loadCategoryPage(String goodsCategoryId, String goodsCategorySecondId, int page) {
        // The page number is converted by getPageManager().getPageIndex before the request. The
        // results pass through pageFunction(page) and reach the view together with the unconverted
        // page.
        put(StoreApiRepository
                .getInstance()
                .getGoodsListByCategory(goodsCategoryId, goodsCategorySecondId, getPageManager().getPageIndex(page), 10)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(it -> showCategories(page, it), CategoryPresenter::handleCategoryError));
    }

    private void showCategories(int page, List data) throws Exception {
        getV().showGoods(page, data);
    }

    public static void handleCategoryError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    //一级二级
    public void loadCategories(int levelId, int goodsCategoryType) {
        put(StoreApiRepository
                .getInstance()
                .getGoodsCategoryList(levelId, goodsCategoryType)
                .compose(loadingTransformer())
                .map(BasicResponse::getResults)
                .map(goodsCategoryBeans -> addAllCategoryOption(levelId, goodsCategoryBeans))
                .subscribe(this::showCategoryList, CategoryPresenter::handleCategoryListError));
    }

    private void showCategoryList(List list) throws Exception {
        getV().showCategories(list);
    }

    public static void handleCategoryListError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }

    /**
     * Mutates and returns the same list. When levelId is -1, an entry named 全部 with an empty id
     * and level 1 is inserted at index 0. Then every entry whose child list is null or empty,
     * including the inserted one, gets a new list holding a single level-2 全部 child whose parent
     * id is the entry's own id. Example: [A with no children, B with child b1] and levelId -1
     * become [全部 → 全部, A → 全部, B → b1].
     */
    public static List<GoodsCategoryBean> addAllCategoryOption(int levelId, List<GoodsCategoryBean> list) throws Exception {
        if (levelId == -1) {
            GoodsCategoryBean parentBean = new GoodsCategoryBean();
            parentBean.setGoodsCategoryId("");
            parentBean.setGoodsCategoryLevel(1);
            parentBean.setGoodsCategoryName("全部");
            list.add(0, parentBean);
        }
        for (GoodsCategoryBean goodsCategoryBean : list) {
            if (goodsCategoryBean.getChildGoodsCategoryList() == null || goodsCategoryBean.getChildGoodsCategoryList().isEmpty()) {
                goodsCategoryBean.setChildGoodsCategoryList(new ArrayList<>());
                GoodsCategoryBean childBean = new GoodsCategoryBean();
                childBean.setGoodsCategoryParentId(goodsCategoryBean.getGoodsCategoryId());
                childBean.setGoodsCategoryName("全部");
                childBean.setGoodsCategoryLevel(2);

                goodsCategoryBean.getChildGoodsCategoryList().add(childBean);
            }
        }
        return list;
    }
}
