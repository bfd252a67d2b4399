/*
 * Loads pages of measuring tools filtered by a title into the fragment's adapter, replacing the
 * list on page 1 and appending on later pages. The instance initializer installs an empty view
 * with a text message, padded down by 200 dp converted to pixels, before any load. Errors are
 * shown as toasts.
 */
package app.presenter;

import app.fragment.CyverioToolFragment;
import app.network.StoreApiRepository;
import app.page.EmptyPageView;
import com.blankj.utilcode.util.SizeUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;
import java.util.List;
import util.ToastUtils2;

public class CustomerPagePresenter extends BasePresenterWithAdapter<CyverioToolFragment> {
    {
        EmptyPageView emptyView = new EmptyPageView("当前空空如也~");
        emptyView.setPaddingTop(SizeUtils.dp2px(200.0F));
        mAdapter.setEmptyView(emptyView);
    }


    public int pageSize = 10;

    /**
     * The page number goes to the loading transformer as well as to the page manager and
     * pageFunction.
     */
    public void loadPage(int page, String title) {
        put(StoreApiRepository.getInstance().getCyverioToolList(title
                , getPageManager().getPageIndex(page), pageSize)
                .compose(this.loadingTransformer(page))
                .map(BasicResponse::getResults)
                .map(this.pageFunction(page))
                .subscribe(memberLevelResponseBeans -> showItems(page,memberLevelResponseBeans), CustomerPagePresenter::toastError));
    }

    private void showItems(int page, List memberLevelResponseBeans) throws Exception {
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(memberLevelResponseBeans);
        mAdapter.notifyDataSetChanged();
    }

    public static void toastError(Throwable throwable) throws Exception {
        ToastUtils2.show(throwable.getMessage());
    }
}
