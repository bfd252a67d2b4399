/*
 * Connects an AppointFragment to its layout: the constructor finds two time-select text views, a
 * check button and a constraint layout under source, stores them in the fragment's fields, and
 * sends clicks on the first three to the fragment's onViewClicked. The three clickable views are
 * also kept in view7f090881, view7f090738 and view7f0900ed so that unbind can remove their
 * listeners. The parent binding is built first by super and is unbound last.
 */
package com.solvirio.and.module.measure_master.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.ListFragment_ViewBinding;
import com.solvirio.and.R;

public class AppointFragment_ViewBinding extends ListFragment_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private AppointFragment target;

  private View view7f090881;

  private View view7f090738;

  private View view7f0900ed;

  public AppointFragment_ViewBinding(final AppointFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, if the id is
    // absent, so a layout missing any of these views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_start_time_select, "field 'mTvStartTimeSelect' and method 'onViewClicked'");
    target.mTvStartTimeSelect = Utils.castView(view, R.id.tv_start_time_select, "field 'mTvStartTimeSelect'", TextView.class);
    view7f090881 = view;
    // All three listeners forward the clicked view to the same onViewClicked, which has to tell
    // the sources apart by the view it receives; the debouncing base drops repeat clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time_select, "field 'mTvEndTimeSelect' and method 'onViewClicked'");
    target.mTvEndTimeSelect = Utils.castView(view, R.id.tv_end_time_select, "field 'mTvEndTimeSelect'", TextView.class);
    view7f090738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'mBtnCheck' and method 'onViewClicked'");
    target.mBtnCheck = Utils.castView(view, R.id.btn_check, "field 'mBtnCheck'", Button.class);
    view7f0900ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AppointFragment target = this.target;
    // this.target is cleared before anything is released, so a second unbind call throws instead
    // of reaching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartTimeSelect = null;
    target.mTvEndTimeSelect = null;
    target.mBtnCheck = null;
    target.mLayout = null;

    // Removing the listeners lets the views drop the anonymous listeners, which hold the fragment
    // through the captured target.
    view7f090881.setOnClickListener(null);
    view7f090881 = null;
    view7f090738.setOnClickListener(null);
    view7f090738 = null;
    view7f0900ed.setOnClickListener(null);
    view7f0900ed = null;

    super.unbind();
  }
}
