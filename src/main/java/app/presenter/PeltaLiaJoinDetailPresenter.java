/*
 * Presenter bound to PeltaLiaJoinDetailActivity that adds nothing to BasePresenter.
 */
package app.presenter;

import com.solvirio.and.module.measure_master.activity.PeltaLiaJoinDetailActivity;
import com.allavex.common.base.BasePresenter;

public class PeltaLiaJoinDetailPresenter extends BasePresenter<PeltaLiaJoinDetailActivity> {

}
