/*
 * Presenter bound to PerchaseListActivity that adds nothing to BasePresenter.
 */
package app.presenter;

import com.solvirio.and.module.measure_master.activity.PerchaseListActivity;
import com.allavex.common.base.BasePresenter;

public class PurchaseListPresenter extends BasePresenter<PerchaseListActivity> {

}
