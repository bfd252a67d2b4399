/*
 * Adds nothing to BasePresenter; it only ties the presenter type to BillDetailsActivity as its
 * view.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.common.financial.activity.BillDetailsActivity;
import com.allavex.common.base.BasePresenter;

public class BillDetailsPresenter extends BasePresenter<BillDetailsActivity> {
}
