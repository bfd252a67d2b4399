/*
 * Presenter for AfterSaleDetailActivity that adds nothing to BasePresenter.
 */
package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.AfterSaleDetailActivity;
import com.allavex.common.base.BasePresenter;

public class AfterSaleDetailPresenter extends BasePresenter<AfterSaleDetailActivity> {
}
