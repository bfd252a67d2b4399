/*
 * Binds BookmarksActivityAnd's MagicIndicator and ViewPager into its fields and sends back-view
 * taps to its onClick. unbind clears both fields and the back listener, and throws if called
 * twice.
 */
package com.solvirio.and.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BookmarksActivityAnd_ViewBinding implements Unbinder {
  private BookmarksActivityAnd target;

  private View ivBackView;

  public BookmarksActivityAnd_ViewBinding(BookmarksActivityAnd target) {
    // Searches the window's decor view, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public BookmarksActivityAnd_ViewBinding(final BookmarksActivityAnd target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The back view has no activity field; only ivBackView keeps it, so unbind can remove its
    // listener.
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
    BookmarksActivityAnd target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
