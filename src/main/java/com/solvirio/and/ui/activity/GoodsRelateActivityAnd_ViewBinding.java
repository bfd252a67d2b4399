/*
 * Connects the GoodsRelateActivityAnd title, page indicator and ViewPager to the activity, and
 * sends back-icon clicks to its onClick. unbind clears those fields and the listener, and throws
 * IllegalStateException on a repeated call.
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

public class GoodsRelateActivityAnd_ViewBinding implements Unbinder {
  private GoodsRelateActivityAnd target;

  private View ivBackView;

  public GoodsRelateActivityAnd_ViewBinding(GoodsRelateActivityAnd target) {
    // The content view must already be set, because every lookup starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsRelateActivityAnd_ViewBinding(final GoodsRelateActivityAnd target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    // Id view_pager must be a ViewPager; the cast throws if the layout holds another class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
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
    GoodsRelateActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.indicator = null;
    target.viewPager = null;

    // The back icon was bound only for its click, so this stored view is the one way to remove its
    // listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
