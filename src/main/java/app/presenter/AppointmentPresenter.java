/*
 * Binds the appointment activity to the adapter-backed base presenter and adds no behaviour of its
 * own.
 */
package app.presenter;

import com.solvirio.and.module.measure_master.activity.MasterAppointmentActivity;
import com.allavex.common.base.BasePresenterWithAdapter;

public class AppointmentPresenter extends BasePresenterWithAdapter<MasterAppointmentActivity> {
}
