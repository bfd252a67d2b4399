/*
 * Binds BrowsingHistoryActivityAnd's title, a text view, a CalendarView, its CalendarLayout and a
 * RecyclerView, and wires the back view to onClick. unbind may run only once and clears all five
 * fields and the back listener.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class BrowsingHistoryActivityAnd_ViewBinding implements Unbinder {
  private BrowsingHistoryActivityAnd target;

  private View ivBackView;

  public BrowsingHistoryActivityAnd_ViewBinding(BrowsingHistoryActivityAnd target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrowsingHistoryActivityAnd_ViewBinding(final BrowsingHistoryActivityAnd target,
                                                View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field tv_date is filled from the view with id tv_goods_size, so a layout change must
    // keep that id on a TextView.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tv_date'", TextView.class);
    // CalendarView and CalendarLayout are looked up separately; each must exist in the layout with
    // exactly these ids and classes.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    // The back view gets no field; ivBackView holds it only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BrowsingHistoryActivityAnd target = this.target;
    // Throws on a repeated unbind because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_date = null;
    target.calendarView = null;
    target.recyclerView = null;
    target.calendarLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
