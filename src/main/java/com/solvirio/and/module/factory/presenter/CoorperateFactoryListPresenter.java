package com.solvirio.and.module.factory.presenter;

import com.solvirio.and.module.factory.activity.CoorperateFactoryListActivity;
import com.allavex.common.base.BasePresenter;

/**
 * <p>
 * @描述   合作工厂列表p
 */
public class CoorperateFactoryListPresenter extends BasePresenter<CoorperateFactoryListActivity> {

}
