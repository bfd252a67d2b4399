/*
 * Connects the views of the EditGoodsActivityAnd layout to the activity's fields, sends clicks
 * from five views to its onClick, and undoes both in unbind. The constructor looks up each id
 * under the source view and stores the typed result in the activity. It also keeps each clickable
 * view in a private field so unbind can remove that view's listener later. The layout must already
 * exist under the source, and unbind may run only once per instance.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EditGoodsActivityAnd_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * cleared.
   */
  private EditGoodsActivityAnd target;

  private View ivBackView;

  private View ivChooseView;

  private View tvSaveView;

  private View ivEditView;

  private View tipEditView;

  public EditGoodsActivityAnd_ViewBinding(EditGoodsActivityAnd target) {
    // Searches from the window's decor view, so the activity's content view must be set first, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public EditGoodsActivityAnd_ViewBinding(final EditGoodsActivityAnd target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable step it posts, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onClick'");
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    ivChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsTitle, "field 'tvGoodsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // tip_edit has no field in the activity; it is looked up only to attach the click handler, and
    // tipEditView keeps it so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.tip_edit, "method 'onClick'");
    tipEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditGoodsActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call fails the null check above.
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivTitle = null;
    target.ivChoose = null;
    target.tvGoodsTitle = null;
    target.tvSave = null;
    target.ivEdit = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Removing the listeners releases the anonymous classes that capture target, so these views
    // stop referencing the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivChooseView.setOnClickListener(null);
    ivChooseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tipEditView.setOnClickListener(null);
    tipEditView = null;
  }
}
