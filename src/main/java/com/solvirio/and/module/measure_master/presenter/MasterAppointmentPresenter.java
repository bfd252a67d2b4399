/*
 * Declares a presenter for the appointment screen that adds nothing to the adapter-backed base
 * presenter.
 */
package com.solvirio.and.module.measure_master.presenter;

import com.solvirio.and.module.measure_master.activity.MasterAppointmentActivity;
import com.allavex.common.base.BasePresenterWithAdapter;

public class MasterAppointmentPresenter extends BasePresenterWithAdapter<MasterAppointmentActivity> {

}
