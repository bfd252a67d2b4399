/*
 * Binds the body-measurement screen's views to fields of AddMeasureBodyActivityAnd and routes
 * eleven clickable views to the activity's single onClick method. The constructor looks up every
 * view by resource id under a root view, casts it to the declared field type and stores it on the
 * activity. For clickable views it also keeps its own reference and attaches a debouncing
 * listener. unbind() reverses all of this: it clears the activity's fields, detaches each listener
 * and makes the binding unusable, so it must be called at most once, after construction and once
 * the views are no longer needed.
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

public class AddMeasureBodyActivityAnd_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as its "already cleared"
   * marker, so a second call throws instead of silently running again.
   */
  private AddMeasureBodyActivityAnd target;

  /**
   * The binding keeps its own handles to the clickable views because unbind() nulls the activity's
   * fields before detaching listeners, and these handles are then the only way left to reach those
   * views.
   */
  private View ivBackClickView;
  private View tvRightClickView;
  private View tvSexClickView;
  private View tvButtCurvesClickView;
  private View tvLeftShoulderClickView;
  private View tvRightShoulderClickView;
  private View tvDressStyleClickView;
  private View ivFrontClickView;
  private View ivSideClickView;
  private View ivBackfacesClickView;
  private View tvSaveClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; otherwise the required lookups below find nothing and throw.
   */
  public AddMeasureBodyActivityAnd_ViewBinding(AddMeasureBodyActivityAnd target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched by id; target is captured as final because each listener below
   * calls back into it.
   */
  public AddMeasureBodyActivityAnd_ViewBinding(final AddMeasureBodyActivityAnd target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the field in its message, when the id
    // is absent or the view is not of the requested type. Lookups run top to bottom, so a failure
    // leaves the fields assigned before it set and the rest unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.svAll = Utils.findRequiredViewAsType(source, R.id.sv_all, "field 'svAll'", ScrollView.class);
    // Clickable views follow one pattern: find the raw view once, cast it for the activity's
    // field, remember it for unbind(), then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap on any of these views reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view funnels into the same target.onClick and passes the clicked view,
        // so that method has to tell the sources apart by the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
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
    // The measurement inputs are plain EditText fields with no listener; they get no ...ClickView
    // handle, and unbind() only nulls them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", EditText.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", EditText.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", EditText.class);
    target.tvNeck = Utils.findRequiredViewAsType(source, R.id.tv_neck, "field 'tvNeck'", EditText.class);
    target.tvBust = Utils.findRequiredViewAsType(source, R.id.tv_bust, "field 'tvBust'", EditText.class);
    target.tvWaist = Utils.findRequiredViewAsType(source, R.id.tv_Waist, "field 'tvWaist'", EditText.class);
    target.tvTrousersWaist = Utils.findRequiredViewAsType(source, R.id.tv_trousers_waist, "field 'tvTrousersWaist'", EditText.class);
    target.tvHip = Utils.findRequiredViewAsType(source, R.id.tv_hip, "field 'tvHip'", EditText.class);
    target.tvThigh = Utils.findRequiredViewAsType(source, R.id.tv_thigh, "field 'tvThigh'", EditText.class);
    target.tvTd = Utils.findRequiredViewAsType(source, R.id.tv_td, "field 'tvTd'", EditText.class);
    target.tvKnee = Utils.findRequiredViewAsType(source, R.id.tv_knee, "field 'tvKnee'", EditText.class);
    target.tvCalf = Utils.findRequiredViewAsType(source, R.id.tv_calf, "field 'tvCalf'", EditText.class);
    target.tvHem = Utils.findRequiredViewAsType(source, R.id.tv_hem, "field 'tvHem'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", EditText.class);
    target.tvAcrossShoulder = Utils.findRequiredViewAsType(source, R.id.tv_across_shoulder, "field 'tvAcrossShoulder'", EditText.class);
    target.tvAcrossBack = Utils.findRequiredViewAsType(source, R.id.tv_across_back, "field 'tvAcrossBack'", EditText.class);
    target.tvFrontCross = Utils.findRequiredViewAsType(source, R.id.tv_front_cross, "field 'tvFrontCross'", EditText.class);
    target.tvUpperArm = Utils.findRequiredViewAsType(source, R.id.tv_upper_arm, "field 'tvUpperArm'", EditText.class);
    target.tvArmhole = Utils.findRequiredViewAsType(source, R.id.tv_armhole, "field 'tvArmhole'", EditText.class);
    target.tvWrist = Utils.findRequiredViewAsType(source, R.id.tv_wrist, "field 'tvWrist'", EditText.class);
    target.tvSleeve = Utils.findRequiredViewAsType(source, R.id.tv_sleeve, "field 'tvSleeve'", EditText.class);
    target.tvShoulder = Utils.findRequiredViewAsType(source, R.id.tv_shoulder, "field 'tvShoulder'", EditText.class);
    target.tvNapeWaist = Utils.findRequiredViewAsType(source, R.id.tv_nape_waist, "field 'tvNapeWaist'", EditText.class);
    target.tvBackLength = Utils.findRequiredViewAsType(source, R.id.tv_back_length, "field 'tvBackLength'", EditText.class);
    target.tvBackWaist = Utils.findRequiredViewAsType(source, R.id.tv_back_waist, "field 'tvBackWaist'", EditText.class);
    target.tvFrontWaistLength = Utils.findRequiredViewAsType(source, R.id.tv_front_waist_length, "field 'tvFrontWaistLength'", EditText.class);
    target.tvFrontWaistHeight = Utils.findRequiredViewAsType(source, R.id.tv_front_waist_height, "field 'tvFrontWaistHeight'", EditText.class);
    target.tvForepartLength = Utils.findRequiredViewAsType(source, R.id.tv_forepart_length, "field 'tvForepartLength'", EditText.class);
    // The selector texts and the three photo image views below are clickable and use the same
    // find, cast, store and listen pattern as above.
    view = Utils.findRequiredView(source, R.id.tv_butt_curves, "field 'tvButtCurves' and method 'onClick'");
    target.tvButtCurves = Utils.castView(view, R.id.tv_butt_curves, "field 'tvButtCurves'", TextView.class);
    tvButtCurvesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_shoulder, "field 'tvLeftShoulder' and method 'onClick'");
    target.tvLeftShoulder = Utils.castView(view, R.id.tv_left_shoulder, "field 'tvLeftShoulder'", TextView.class);
    tvLeftShoulderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_shoulder, "field 'tvRightShoulder' and method 'onClick'");
    target.tvRightShoulder = Utils.castView(view, R.id.tv_right_shoulder, "field 'tvRightShoulder'", TextView.class);
    tvRightShoulderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dress_style, "field 'tvDressStyle' and method 'onClick'");
    target.tvDressStyle = Utils.castView(view, R.id.tv_dress_style, "field 'tvDressStyle'", TextView.class);
    tvDressStyleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // The root AutoLinearLayout is bound last and without a listener.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local, checks it, then nulls the field before doing any clearing, so
    // that a repeated call fails at the check. Example: the first call clears everything and the
    // second throws "Bindings already cleared.".
    AddMeasureBodyActivityAnd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity reads null from every bound field, so any code in it that
    // touches these views after unbind() must handle null.
    target.tvTitle = null;
    target.svAll = null;
    target.ivBack = null;
    target.tvRight = null;
    target.tvSex = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvNeck = null;
    target.tvBust = null;
    target.tvWaist = null;
    target.tvTrousersWaist = null;
    target.tvHip = null;
    target.tvThigh = null;
    target.tvTd = null;
    target.tvKnee = null;
    target.tvCalf = null;
    target.tvHem = null;
    target.tvLength = null;
    target.tvAcrossShoulder = null;
    target.tvAcrossBack = null;
    target.tvFrontCross = null;
    target.tvUpperArm = null;
    target.tvArmhole = null;
    target.tvWrist = null;
    target.tvSleeve = null;
    target.tvShoulder = null;
    target.tvNapeWaist = null;
    target.tvBackLength = null;
    target.tvBackWaist = null;
    target.tvFrontWaistLength = null;
    target.tvFrontWaistHeight = null;
    target.tvForepartLength = null;
    target.tvButtCurves = null;
    target.tvLeftShoulder = null;
    target.tvRightShoulder = null;
    target.tvDressStyle = null;
    target.ivFront = null;
    target.ivSide = null;
    target.ivBackfaces = null;
    target.tvSave = null;
    target.layout = null;

    // Removing each listener matters because the anonymous listeners capture target; while one
    // stays attached, that view still holds a reference to the activity and can still call onClick
    // on it.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    tvSexClickView.setOnClickListener(null);
    tvSexClickView = null;
    tvButtCurvesClickView.setOnClickListener(null);
    tvButtCurvesClickView = null;
    tvLeftShoulderClickView.setOnClickListener(null);
    tvLeftShoulderClickView = null;
    tvRightShoulderClickView.setOnClickListener(null);
    tvRightShoulderClickView = null;
    tvDressStyleClickView.setOnClickListener(null);
    tvDressStyleClickView = null;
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
