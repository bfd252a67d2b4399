/*
 * Declares the abstract binding for the course record layout. It holds the search view and the
 * list, plus a bindable view model that the concrete subclass applies in setVm. The static inflate
 * and bind methods create the binding from the layout resource, with or without a parent, using
 * the default component unless one is passed in.
 */
package com.solvirio.and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.module.expert.view_model.CourseRecordViewModel;

public abstract class FragmentCourseRecordBinding extends ViewDataBinding {
  /**
   * The list and the search box are exposed directly so that callers can set up adapters and read
   * input without calling findViewById.
   */
  public final RecyclerView recyclerView;

  public final SearchView searchView;

  /**
   * The bound view model is stored here; setVm in the subclass writes it and schedules a rebind.
   */
  @Bindable
  protected CourseRecordViewModel mVm;

  /**
   * The subclass supplies the views it found in the inflated tree, along with the number of
   * observable fields it tracks.
   */
  protected FragmentCourseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  /**
   * Implementations must store the model and request a rebind.
   */
  public abstract void setVm(@Nullable CourseRecordViewModel vm);

  @Nullable
  public CourseRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, and whether the view is attached to root is up to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated and the binding is created in one step through the base inflate
    // routine.
    return ViewDataBinding.<FragmentCourseRecordBinding>inflateInternal(inflater, R.layout.fragment_course_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the caller must add the root view itself.
    return ViewDataBinding.<FragmentCourseRecordBinding>inflateInternal(inflater, R.layout.fragment_course_record, null, false, component);
  }

  public static FragmentCourseRecordBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (FragmentCourseRecordBinding)bind(component, view, R.layout.fragment_course_record);
  }
}
