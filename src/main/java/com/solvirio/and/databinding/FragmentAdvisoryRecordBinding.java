/*
 * Declares the view fields and the AdvisoryRecordViewModel variable for the
 * fragment_advisory_record layout, plus static inflate and bind entry points. The overloads that
 * take no component pass DataBindingUtil's default component on to the overloads that call
 * inflateInternal or bind with that layout id. setVm is abstract and left to a subclass. getVm
 * returns whatever mVm currently holds, which is null until it is set.
 */
package com.solvirio.and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvirio.and.R;
import com.solvirio.and.module.expert.view_model.AdvisoryRecordViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAdvisoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivHeadImage;

  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAdvisoryCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Bindable model field, written by the subclass's setVm and read by getVm.
   */
  @Bindable
  protected AdvisoryRecordViewModel mVm;

  /**
   * Stores the views that the subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected FragmentAdvisoryRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivHeadImage, RatingBar rbScore, TabLayout tab,
      TextView tv1, TextView tv2, TextView tvAdvisoryCount, TextView tvName, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImage = ivHeadImage;
    this.rbScore = rbScore;
    this.tab = tab;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAdvisoryCount = tvAdvisoryCount;
    this.tvName = tvName;
    this.viewPager2 = viewPager2;
  }

  public abstract void setVm(@Nullable AdvisoryRecordViewModel vm);

  @Nullable
  public AdvisoryRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAdvisoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvisoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. If root is null, LayoutInflater
    // ignores the flag.
    return ViewDataBinding.<FragmentAdvisoryRecordBinding>inflateInternal(inflater, R.layout.fragment_advisory_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvisoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvisoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentAdvisoryRecordBinding>inflateInternal(inflater, R.layout.fragment_advisory_record, null, false, component);
  }

  public static FragmentAdvisoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvisoryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_advisory_record, because bind resolves the binding
    // by that layout id.
    return (FragmentAdvisoryRecordBinding)bind(component, view, R.layout.fragment_advisory_record);
  }
}
