/*
 * Connects a MeasurebodyChooseActivityAnd to its layout. The constructor finds the views the
 * activity needs and stores them in the activity's fields. It also sends clicks on the body, foot
 * and back views to the activity's single onClick method, and unbind reverses all of this. The
 * three private View fields hold the clickable views, so unbind can detach their listeners
 * separately from clearing the activity's fields. Binding must happen after the activity has set
 * its content view, and unbind may run only once.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class MeasurebodyChooseActivityAnd_ViewBinding implements Unbinder {
  private MeasurebodyChooseActivityAnd target;

  private View viewTvMeasureBody;

  private View viewTvMeasureFoot;

  private View viewIvBack;

  public MeasurebodyChooseActivityAnd_ViewBinding(MeasurebodyChooseActivityAnd target) {
    // The window's decor view is the root of the whole activity hierarchy, so every id below is
    // searched across the full content; before setContentView these lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MeasurebodyChooseActivityAnd_ViewBinding(final MeasurebodyChooseActivityAnd target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if the id is
    // absent, so a layout without tv_measure_body stops binding here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.tv_measure_body, "field 'tvMeasureBody' and method 'onClick'");
    target.tvMeasureBody = Utils.castView(view, R.id.tv_measure_body, "field 'tvMeasureBody'", TextView.class);
    viewTvMeasureBody = view;
    // The listener captures target directly, so this view keeps the activity reachable until
    // unbind removes it; the debouncing base drops a click that arrives before the previous
    // click's posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_measure_foot, "field 'tvMeasureFoot' and method 'onClick'");
    target.tvMeasureFoot = Utils.castView(view, R.id.tv_measure_foot, "field 'tvMeasureFoot'", TextView.class);
    viewTvMeasureFoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeasurebodyChooseActivityAnd target = this.target;
    // Copying this.target into a local and then nulling the field makes any second unbind call
    // fail here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeasureBody = null;
    target.tvMeasureFoot = null;
    target.tvTitle = null;

    viewTvMeasureBody.setOnClickListener(null);
    viewTvMeasureBody = null;
    viewTvMeasureFoot.setOnClickListener(null);
    viewTvMeasureFoot = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
