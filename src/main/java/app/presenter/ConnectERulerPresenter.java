/*
 * Ties the e-ruler connection activity to the base presenter without adding any methods.
 */
package app.presenter;

import com.solvirio.and.module.measure_master.activity.ConnectERulerActivity;
import com.allavex.common.base.BasePresenter;

public class ConnectERulerPresenter extends BasePresenter<ConnectERulerActivity> {
}
