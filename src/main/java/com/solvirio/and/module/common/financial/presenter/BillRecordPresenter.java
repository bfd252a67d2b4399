/*
 * Fills the fragment's item list with twenty numbered strings and refreshes the adapter.
 */
package com.solvirio.and.module.common.financial.presenter;

import com.solvirio.and.module.common.financial.BillRecordFragment;
import com.allavex.common.base.BasePresenterWithAdapter;

public class BillRecordPresenter extends BasePresenterWithAdapter<BillRecordFragment> {

    public void getList() {
        // Each call appends "0" to "19" again, since the list is not cleared first.
        for (int i = 0; i < 20; i++) {
            mItems.add(i + "");
        }
        mAdapter.notifyDataSetChanged();
    }
}
