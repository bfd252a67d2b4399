package com.solvirio.and.module.custom_store.presenter;

import com.solvirio.and.module.custom_store.activity.FactoryListActivity;
import com.allavex.common.base.BasePresenter;

/**
 * Binds no requests of its own and only ties the base presenter to FactoryListActivity.
 */
public class FactoryListPresenter extends BasePresenter<FactoryListActivity> {
}
