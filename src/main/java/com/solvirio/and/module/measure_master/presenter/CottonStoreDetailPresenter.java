/*
 * Adds nothing to BasePresenter; it only ties the presenter type to CottonStoreDetailActivity as
 * its view.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.measure_master.activity.CottonStoreDetailActivity;
import com.allavex.common.base.BasePresenter;

public class CottonStoreDetailPresenter extends BasePresenter<CottonStoreDetailActivity> {
}
