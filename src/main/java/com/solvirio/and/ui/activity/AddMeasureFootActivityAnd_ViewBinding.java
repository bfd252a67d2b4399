/*
 * Binds the foot-measurement screen's views to fields of AddMeasureFootActivityAnd, with seven
 * clickable views all routed to the activity's onClick. The constructor finds each view by id
 * under a root, casts it and stores it on the activity, and for clickable views also keeps a
 * reference and attaches a debouncing listener. unbind() clears the activity's fields, detaches
 * those listeners and may run only once.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AddMeasureFootActivityAnd_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null marks the binding as already cleared.
   */
  private AddMeasureFootActivityAnd target;

  /**
   * Kept by the binding itself so unbind() can still detach listeners after it has nulled the
   * matching fields on the activity.
   */
  private View tvRightClickView;
  private View ivBackClickView;
  private View tvSexClickView;
  private View ivFrontClickView;
  private View ivSideClickView;
  private View ivBackfacesClickView;
  private View tvSaveClickView;

  /**
   * Searches the window's decor view, so the activity's layout must already be in place or the
   * first required lookup throws.
   */
  public AddMeasureFootActivityAnd_ViewBinding(AddMeasureFootActivityAnd target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the listeners created below capture it and call its onClick.
   */
  public AddMeasureFootActivityAnd_ViewBinding(final AddMeasureFootActivityAnd target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw IllegalStateException with
    // the field named, and any fields assigned before the failure stay set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.svAll = Utils.findRequiredViewAsType(source, R.id.sv_all, "field 'svAll'", ScrollView.class);
    // Each clickable view is found once, cast for the activity field, remembered for unbind(),
    // then given a debouncing listener that passes the clicked view to target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    // Repeated taps that arrive before the debouncing listener re-enables itself are dropped, so
    // each burst reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Input fields only: they carry no listener, get no handle here and are only nulled in
    // unbind().
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", EditText.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", EditText.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", EditText.class);
    target.tvZjcd = Utils.findRequiredViewAsType(source, R.id.tv_zjcd, "field 'tvZjcd'", EditText.class);
    target.tvZjwd = Utils.findRequiredViewAsType(source, R.id.tv_zjwd, "field 'tvZjwd'", EditText.class);
    target.tvZjkd = Utils.findRequiredViewAsType(source, R.id.tv_zjkd, "field 'tvZjkd'", EditText.class);
    target.tvZjbw = Utils.findRequiredViewAsType(source, R.id.tv_zjbw, "field 'tvZjbw'", EditText.class);
    target.tvZdgwc = Utils.findRequiredViewAsType(source, R.id.tv_zdgwc, "field 'tvZdgwc'", EditText.class);
    target.tvYjcd = Utils.findRequiredViewAsType(source, R.id.tv_yjcd, "field 'tvYjcd'", EditText.class);
    target.tvYjwd = Utils.findRequiredViewAsType(source, R.id.tv_yjwd, "field 'tvYjwd'", EditText.class);
    target.tvYjkd = Utils.findRequiredViewAsType(source, R.id.tv_yjkd, "field 'tvYjkd'", EditText.class);
    target.tvYjbw = Utils.findRequiredViewAsType(source, R.id.tv_yjbw, "field 'tvYjbw'", EditText.class);
    target.tvYdgwc = Utils.findRequiredViewAsType(source, R.id.tv_ydgwc, "field 'tvYdgwc'", EditText.class);
    // The three image views are clickable and go through the same find, cast, store and listen
    // steps as the views above.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onClick'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    ivFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_side, "field 'ivSide' and method 'onClick'");
    target.ivSide = Utils.castView(view, R.id.iv_side, "field 'ivSide'", ImageView.class);
    ivSideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_backfaces, "field 'ivBackfaces' and method 'onClick'");
    target.ivBackfaces = Utils.castView(view, R.id.iv_backfaces, "field 'ivBackfaces'", ImageView.class);
    ivBackfacesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before any clearing, so a second call hits the check and throws instead
    // of touching views again.
    AddMeasureFootActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every bound field on the activity reads null.
    target.tvTitle = null;
    target.svAll = null;
    target.tvRight = null;
    target.ivBack = null;
    target.tvSex = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvZjcd = null;
    target.tvZjwd = null;
    target.tvZjkd = null;
    target.tvZjbw = null;
    target.tvZdgwc = null;
    target.tvYjcd = null;
    target.tvYjwd = null;
    target.tvYjkd = null;
    target.tvYjbw = null;
    target.tvYdgwc = null;
    target.ivFront = null;
    target.ivSide = null;
    target.ivBackfaces = null;
    target.tvSave = null;
    target.layout = null;

    // Detaching matters because each listener holds target; once it is removed, the view can no
    // longer reach the activity, and the handle is then dropped.
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSexClickView.setOnClickListener(null);
    tvSexClickView = null;
    ivFrontClickView.setOnClickListener(null);
    ivFrontClickView = null;
    ivSideClickView.setOnClickListener(null);
    ivSideClickView = null;
    ivBackfacesClickView.setOnClickListener(null);
    ivBackfacesClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
