/*
 * Binds OrderActivityAnd's title, MagicIndicator and ViewPager fields to views under the given
 * root and sends clicks on the back view to the activity's onClick. Only the back view gets a
 * listener, so it is the only view kept in a private field for unbind to detach. unbind clears the
 * three activity fields and that listener, and the binding cannot be reused afterwards.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderActivityAnd_ViewBinding implements Unbinder {
  private OrderActivityAnd target;

  private View viewIvBack;

  public OrderActivityAnd_ViewBinding(OrderActivityAnd target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivityAnd_ViewBinding(final OrderActivityAnd target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    // findRequiredViewAsType both requires the id and casts to ViewPager, throwing an
    // IllegalStateException with this description when the view is missing or has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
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
    OrderActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.indicator = null;
    target.mViewPager = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
