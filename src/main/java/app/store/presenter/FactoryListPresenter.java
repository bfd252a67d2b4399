/*
 * Binds the factory list activity to the base presenter and adds no logic.
 */
package app.store.presenter;

import com.solvirio.and.module.custom_store.activity.FactoryListActivity;
import com.allavex.common.base.BasePresenter;

public class FactoryListPresenter extends BasePresenter<FactoryListActivity> {
}
