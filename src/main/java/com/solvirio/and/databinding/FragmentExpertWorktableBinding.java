/*
 * Binds the fragment_expert_worktable layout to three inputs (a user image string, a user phone
 * string and an ExpertWorktableViewModel) and exposes the layout's views as final fields. The
 * setters are abstract, so a concrete subclass stores each value and schedules a rebind, while the
 * getters here only read the protected fields those setters write. The static inflate and bind
 * factories all end in ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.solvirio.and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvirio.and.R;
import com.solvirio.and.module.expert.view_model.ExpertWorktableViewModel;

public abstract class FragmentExpertWorktableBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivMyInfo;

  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAdvisoryIncome;

  @NonNull
  public final TextView tvAllIncome;

  @NonNull
  public final TextView tvCourseIncome;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected String mUserImage;

  @Bindable
  protected ExpertWorktableViewModel mVm;

  @Bindable
  protected String mUserPhone;

  /**
   * Each view reference arrives already resolved from the inflated hierarchy and is assigned once;
   * _localFieldCount tells the base class how many observable slots to track, and the subclass in
   * this document passes 1.
   */
  protected FragmentExpertWorktableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView ivHeadImage, ImageView ivMyInfo, SwipeRefreshLayout srf,
      TextView textView2, TextView tvAdvisoryIncome, TextView tvAllIncome, TextView tvCourseIncome,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivHeadImage = ivHeadImage;
    this.ivMyInfo = ivMyInfo;
    this.srf = srf;
    this.textView2 = textView2;
    this.tvAdvisoryIncome = tvAdvisoryIncome;
    this.tvAllIncome = tvAllIncome;
    this.tvCourseIncome = tvCourseIncome;
    this.tvPhone = tvPhone;
  }

  /**
   * The implementation writes mUserImage, marks it dirty and requests a rebind, so the new image
   * appears on the next binding pass rather than at once.
   */
  public abstract void setUserImage(@Nullable String UserImage);

  @Nullable
  public ExpertWorktableViewModel getVm() {
    return mVm;
  }

  /**
   * As with the other setters, getVm returns null until this has been called with a model.
   */
  public abstract void setVm(@Nullable ExpertWorktableViewModel Vm);

  @Nullable
  public String getUserImage() {
    return mUserImage;
  }

  public abstract void setUserPhone(@Nullable String UserPhone);

  @Nullable
  public String getUserPhone() {
    return mUserPhone;
  }

  @NonNull
  public static FragmentExpertWorktableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form that fills in the default binding component and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertWorktableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // in LayoutInflater.inflate, so with attachToRoot false root only supplies layout parameters.
    return ViewDataBinding.<FragmentExpertWorktableBinding>inflateInternal(inflater, R.layout.fragment_expert_worktable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertWorktableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertWorktableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned binding's root view is detached and
    // must be added to a container by the caller.
    return ViewDataBinding.<FragmentExpertWorktableBinding>inflateInternal(inflater, R.layout.fragment_expert_worktable, null, false, component);
  }

  public static FragmentExpertWorktableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertWorktableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_expert_worktable layout.
    return (FragmentExpertWorktableBinding)bind(component, view, R.layout.fragment_expert_worktable);
  }
}
