/*
 * Presenter bound to the purchase list activity; it adds no behaviour of its own.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.measure_master.activity.PerchaseListActivity;
import com.allavex.common.base.BasePresenter;

public class PerchaseListPresenter extends BasePresenter<PerchaseListActivity> {

}
