/*
 * Binds the team form to AddTeamCyverioActivityAnd: three text inputs go into fields, and the back
 * and finish views each keep both a field and a debounced click listener. unbind runs only once,
 * nulling the five fields and then detaching both listeners.
 */
package com.solvirio.and.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvirio.and.R;

/**
 * Binds the team form into AddTeamCyverioActivityAnd. iv_back and tv_finish both call onClick,
 * which must branch on the clicked view's id.
 */
public class AddTeamCyverioActivityAnd_ViewBinding implements Unbinder {
  private AddTeamCyverioActivityAnd target;

  private View ivBackView;

  private View tvFinishView;

  public AddTeamCyverioActivityAnd_ViewBinding(AddTeamCyverioActivityAnd target) {
    // The decor view is the search root here, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddTeamCyverioActivityAnd_ViewBinding(final AddTeamCyverioActivityAnd target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView throws IllegalStateException if the view with id iv_back is not an ImageView; that
    // same instance then receives the listener.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Although these fields are named tv*, each is cast to EditText, so the lookup fails if the
    // layout uses a plain TextView under these ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddTeamCyverioActivityAnd target = this.target;
    // target is nulled on the first call, so calling unbind again throws rather than repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvFinish = null;

    // Detaching the listeners drops their captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
