/*
 * Binding base for one activity entry in a registration list, exposing seven views and one
 * bindable ActivityVO. A subclass stores the activity in setAct and renders its fields; getAct
 * returns whatever was stored last. The static inflate and bind methods create or attach the
 * binding for the registration_activities_item layout, with the component-taking overloads
 * deprecated in favour of the default component.
 */
package com.solvirio.and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;
import com.solvirio.and.bean.ActivityVO;

@SuppressWarnings("unchecked")
public abstract class RegistrationActivitiesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvActivitiesAddress;

  @NonNull
  public final TextView tvActivitiesCount;

  @NonNull
  public final TextView tvActivitiesIntroduction;

  @NonNull
  public final TextView tvActivitiesName;

  @NonNull
  public final TextView tvActivitiesTime;

  /**
   * Typed as a plain View; nothing in the concrete binding writes to it.
   */
  @NonNull
  public final View v1;

  /**
   * Set only through the subclass's setAct; null until the first call.
   */
  @Bindable
  protected ActivityVO mAct;

  /**
   * Receives views already cast by the subclass, in its constructor argument order, which differs
   * from their layout indexes.
   */
  protected RegistrationActivitiesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView4, TextView tvActivitiesAddress,
      TextView tvActivitiesCount, TextView tvActivitiesIntroduction, TextView tvActivitiesName,
      TextView tvActivitiesTime, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView4 = textView4;
    this.tvActivitiesAddress = tvActivitiesAddress;
    this.tvActivitiesCount = tvActivitiesCount;
    this.tvActivitiesIntroduction = tvActivitiesIntroduction;
    this.tvActivitiesName = tvActivitiesName;
    this.tvActivitiesTime = tvActivitiesTime;
    this.v1 = v1;
  }

  /**
   * Implementations are expected to mark the binding dirty so the item refreshes on the next
   * frame.
   */
  public abstract void setAct(@Nullable ActivityVO Act);

  @Nullable
  public ActivityVO getAct() {
    return mAct;
  }

  @NonNull
  public static RegistrationActivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, so both inflate forms
    // behave alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationActivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still shapes the layout parameters of the inflated view.
    return ViewDataBinding.<RegistrationActivitiesItemBinding>inflateInternal(inflater, R.layout.registration_activities_item, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationActivitiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationActivitiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated root has no parent-based layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<RegistrationActivitiesItemBinding>inflateInternal(inflater, R.layout.registration_activities_item, null, false, component);
  }

  public static RegistrationActivitiesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationActivitiesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is matched to this layout by its id before the cast.
    return (RegistrationActivitiesItemBinding)bind(component, view, R.layout.registration_activities_item);
  }
}
