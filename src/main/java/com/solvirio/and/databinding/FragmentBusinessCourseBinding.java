/*
 * Exposes the search field, tab strip and ViewPager2 of fragment_business_course as final fields,
 * with no bindable variables. The static inflate overloads create the view tree and its binding in
 * one step, while bind wraps a tree already inflated. Each routes through an overload that takes a
 * component, and DataBindingUtil.getDefaultComponent() fills it in when none is given.
 */
package com.solvirio.and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvirio.and.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBusinessCourseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.SearchView searchView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  /**
   * Takes the three views already cast by the subclass and stores them after the base class
   * records the root and field count.
   */
  protected FragmentBusinessCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchView searchView, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentBusinessCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout parameters to the inflated
    // view.
    return ViewDataBinding.<FragmentBusinessCourseBinding>inflateInternal(inflater, R.layout.fragment_business_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentBusinessCourseBinding>inflateInternal(inflater, R.layout.fragment_business_course, null, false, component);
  }

  public static FragmentBusinessCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from fragment_business_course.
    return (FragmentBusinessCourseBinding)bind(component, view, R.layout.fragment_business_course);
  }
}
