/*
 * Binds the fragment_experts_introduction layout to one ExpertsIntroductionViewModel and exposes
 * its rating bar, recycler view and four text views as final fields. setVm is abstract, so a
 * subclass stores the model and drives the view updates, while getVm only reads the protected
 * field. The inflate and bind factories follow one pattern: the overloads without a component fill
 * in DataBindingUtil's default one, and the rest end in inflateInternal or bind with this layout
 * id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.module.custom_store.view_model.ExpertsIntroductionViewModel;

public abstract class FragmentExpertsIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAdvisoryCount;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ExpertsIntroductionViewModel mVm;

  /**
   * View references arrive resolved and are assigned once; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected FragmentExpertsIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBar rbScore, RecyclerView recyclerView, TextView tv1,
      TextView tv2, TextView tvAdvisoryCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbScore = rbScore;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAdvisoryCount = tvAdvisoryCount;
    this.tvName = tvName;
  }

  /**
   * getVm returns null until this has been called.
   */
  public abstract void setVm(@Nullable ExpertsIntroductionViewModel Vm);

  @Nullable
  public ExpertsIntroductionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentExpertsIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertsIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentExpertsIntroductionBinding>inflateInternal(inflater, R.layout.fragment_experts_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertsIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertsIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentExpertsIntroductionBinding>inflateInternal(inflater, R.layout.fragment_experts_introduction, null, false, component);
  }

  public static FragmentExpertsIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertsIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_experts_introduction layout.
    return (FragmentExpertsIntroductionBinding)bind(component, view, R.layout.fragment_experts_introduction);
  }
}
