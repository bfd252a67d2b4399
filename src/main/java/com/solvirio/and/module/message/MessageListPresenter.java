/*
 * Loads paged message lists for one message type from the store API and keeps them in the shared
 * item list behind the adapter. Each request is registered through put, shows loading state per
 * page, and has its page results extracted before they are merged. Failures are shown as short
 * toasts. search sends a key to readMessage and ignores a successful reply.
 */
package com.solvirio.and.module.message;

import com.solvirio.and.R;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.base.BasePresenterWithAdapter;
import com.allavex.common.base.BasicResponse;

import app.message.ui.MessageFragment;

import app.network.StoreApiRepository;

import java.util.List;

public class MessageListPresenter extends BasePresenterWithAdapter<MessageFragment> {

    {
        mAdapter.setEmptyView(R.layout.item_refresh_recycler_view);
    }

    /**
     * The caller's page number is converted by the page manager into the index sent to the server.
     * The same page number drives the loading transformer, the page function and appendItems.
     */
    public void loadPage(int messageType, int page) {
        put(StoreApiRepository.getInstance()
                .getMessageList(messageType, this.getPageManager().getPageIndex(page))
                .compose(loadingTransformer(page))
                .map(BasicResponse::getResults)
                .map(pageFunction(page))
                .subscribe(list -> appendItems(page, list), MessageListPresenter::showError));
    }

    /**
     * Calls readMessage with the key; success goes to an empty handler, and failure only shows a
     * toast.
     */
    public void search(String searchKey) {
        put(StoreApiRepository.getInstance()
        .readMessage(searchKey)
        .subscribe(MessageListPresenter::onSearchResponse, MessageListPresenter::showLoadError));
    }

    public static void onSearchResponse(BasicResponse response) throws Exception {

    }

    /**
     * Page 1 replaces the list and later pages append. With 10 items per page, page 1 leaves 10
     * items and page 2 then leaves 20.
     */
    private void appendItems(int page, List list)throws  Exception {
        if (page == 1) {
            mItems.clear();
        }
        mItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the throwable's message text as the toast.
     */
    public static void showError(Throwable throwable)throws  Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    public static void showLoadError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }


}
