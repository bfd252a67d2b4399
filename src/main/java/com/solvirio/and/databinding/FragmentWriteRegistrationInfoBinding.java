/*
 * Holds typed references to the views of the registration-info form layout and one bindable
 * ActivityVO variable, and offers static factories that inflate that layout or attach to an
 * existing root view. A concrete subclass receives the already-located views through the protected
 * constructor, stores the variable in setAct and pushes its values into the views. Callers
 * normally obtain an instance through inflate or bind, then call setAct; getAct returns the last
 * value stored. The four-argument inflate and two-argument bind forms are deprecated and take an
 * explicit binding component.
 */
package com.solvirio.and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;
import com.solvirio.and.bean.ActivityVO;

@SuppressWarnings("unchecked")
public abstract class FragmentWriteRegistrationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvActivitiesAddress;

  @NonNull
  public final TextView tvActivitiesName;

  @NonNull
  public final TextView tvActivitiesTime;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvToPay;

  /**
   * Declared as a plain View rather than a widget subtype, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View v1;

  /**
   * Written by the subclass in setAct and read by getAct; it stays null until setAct is called.
   */
  @Bindable
  protected ActivityVO mAct;

  /**
   * The view arguments arrive in the order the subclass extracts them from its bindings array;
   * _localFieldCount goes to the base class unchanged.
   */
  protected FragmentWriteRegistrationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv1, TextView tv2, TextView tvActivitiesAddress,
      TextView tvActivitiesName, TextView tvActivitiesTime, EditText tvName, EditText tvPhone,
      TextView tvToPay, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvActivitiesAddress = tvActivitiesAddress;
    this.tvActivitiesName = tvActivitiesName;
    this.tvActivitiesTime = tvActivitiesTime;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvToPay = tvToPay;
    this.v1 = v1;
  }

  /**
   * Implementations must store the value in mAct and schedule a rebind so the views pick up the
   * new fields.
   */
  public abstract void setAct(@Nullable ActivityVO Act);

  @Nullable
  public ActivityVO getAct() {
    return mAct;
  }

  @NonNull
  public static FragmentWriteRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so it behaves like the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view as a child.
    return ViewDataBinding.<FragmentWriteRegistrationInfoBinding>inflateInternal(inflater, R.layout.fragment_write_registration_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentWriteRegistrationInfoBinding>inflateInternal(inflater, R.layout.fragment_write_registration_info, null, false, component);
  }

  public static FragmentWriteRegistrationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteRegistrationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout's resource id and its result is cast to this type.
    return (FragmentWriteRegistrationInfoBinding)bind(component, view, R.layout.fragment_write_registration_info);
  }
}
