/*
 * Binds the appointment screen's view pager, tab layout and title bar to the activity's fields and
 * releases them on unbind. No click handlers are attached, so unbinding only nulls the three
 * fields.
 */
package com.solvirio.and.module.measure_master.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;
import com.allavex.ui.view.TitleBar;

public class MasterAppointmentActivity_ViewBinding implements Unbinder {
  private MasterAppointmentActivity target;

  public MasterAppointmentActivity_ViewBinding(MasterAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the quoted field if its id is absent from
   * source or the view has another type.
   */
  public MasterAppointmentActivity_ViewBinding(MasterAppointmentActivity target, View source) {
    this.target = target;

    target.mVpAppoint = Utils.findRequiredViewAsType(source, R.id.vp_appoint, "field 'mVpAppoint'", ViewPager.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    MasterAppointmentActivity target = this.target;
    // Only one unbind per binding is allowed; the target reference serves as the marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpAppoint = null;
    target.mTablayout = null;
    target.mTitlebar = null;
  }
}
