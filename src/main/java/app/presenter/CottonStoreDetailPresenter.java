/*
 * Ties the store detail activity to the base presenter; it declares no members.
 */
package app.presenter;

import com.solvirio.and.module.measure_master.activity.CottonStoreDetailActivity;
import com.allavex.common.base.BasePresenter;

public class CottonStoreDetailPresenter extends BasePresenter<CottonStoreDetailActivity> {
}
