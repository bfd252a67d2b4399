/*
 * Binds RapidCustomizationActivityAnd's title text, MagicIndicator and viewPager fields from a
 * root view and forwards debounced taps on the back view to the activity's onClick. Only the back
 * view needs a private reference, for removing its listener during unbind.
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

public class RapidCustomizationActivityAnd_ViewBinding implements Unbinder {
  private RapidCustomizationActivityAnd target;

  private View viewIvBack;

  public RapidCustomizationActivityAnd_ViewBinding(RapidCustomizationActivityAnd target) {
    this(target, target.getWindow().getDecorView());
  }

  public RapidCustomizationActivityAnd_ViewBinding(final RapidCustomizationActivityAnd target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException carrying the quoted field description
    // if the id is absent or the view has another type, so a layout change fails at binding time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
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
    RapidCustomizationActivityAnd target = this.target;
    // this.target doubles as the bound flag: non-null means the fields and listener are live, and
    // null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.indicator = null;
    target.viewPager = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
