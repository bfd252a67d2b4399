/*
 * Fills the fragment's list with ten rows "0" to "9" and refreshes the adapter; each call appends
 * ten more without clearing.
 */
package com.solvirio.and.module.factory.presenter;

import com.solvirio.and.module.factory.fragment.BodyDataFragment;
import com.allavex.common.base.BasePresenterWithAdapter;

public class BodyDataPresenter extends BasePresenterWithAdapter<BodyDataFragment> {
    public void getBodyDataList() {
        for (int i = 0; i < 10; i++) {
            mItems.add(String.valueOf(i));
        }
        mAdapter.notifyDataSetChanged();
    }

}
