package presenter;

import com.solvirio.and.module.factory.activity.CoorperateFactoryListActivity;
import com.allavex.common.base.BasePresenter;

/**
 * 合作工厂列表
 */
public class CoorperateFactoryListPresenter extends BasePresenter<CoorperateFactoryListActivity> {
}
