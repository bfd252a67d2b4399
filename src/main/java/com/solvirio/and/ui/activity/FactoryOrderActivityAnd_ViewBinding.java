/*
 * Connects the FactoryOrderActivityAnd title, page indicator and ViewPager to the activity, and
 * sends back-icon clicks to its onClick. unbind clears the three fields and that listener, and
 * throws on a second call.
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

public class FactoryOrderActivityAnd_ViewBinding implements Unbinder {
  private FactoryOrderActivityAnd target;

  private View ivBackView;

  public FactoryOrderActivityAnd_ViewBinding(FactoryOrderActivityAnd target) {
    // The content view must already be set, since the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public FactoryOrderActivityAnd_ViewBinding(final FactoryOrderActivityAnd target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The back icon has no activity field; ivBackView is kept only so unbind can detach the
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FactoryOrderActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.indicator = null;
    target.mViewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
