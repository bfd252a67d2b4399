/*
 * Binds the content pager of the mall home fragment and routes clicks on the worktable, message
 * and mine views to one onClick, which receives the clicked view to tell them apart. Each of the
 * three click views is held in its own field here so unbind can detach its listener, while the
 * pager is stored on the fragment and nulled there.
 */
package com.solvirio.and.ui.fragment.mall;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

public class MallHomeFragment_ViewBinding implements Unbinder {
  private MallHomeFragment target;

  private View viewRadioWorktable;

  private View viewRadioMessage;

  private View viewRadioMine;

  public MallHomeFragment_ViewBinding(final MallHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'mVpContent'", ViewPager.class);
    // Each of these lookups throws if the id is missing. The description names onClick, so the
    // error points at the handler that needs the view.
    view = Utils.findRequiredView(source, R.id.radio_worktable, "method 'onClick'");
    viewRadioWorktable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_message, "method 'onClick'");
    viewRadioMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_mine, "method 'onClick'");
    viewRadioMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MallHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;

    viewRadioWorktable.setOnClickListener(null);
    viewRadioWorktable = null;
    viewRadioMessage.setOnClickListener(null);
    viewRadioMessage = null;
    viewRadioMine.setOnClickListener(null);
    viewRadioMine = null;
  }
}
