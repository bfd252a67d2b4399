/*
 * Declares the view fields and the ActivityVO variable for the fragment_activities_details layout,
 * along with the static entry points that create a binding for it. The inflate overloads that take
 * no component fill in DataBindingUtil's default component. They then delegate to the overloads
 * that call inflateInternal with the layout id, and bind works the same way through the inherited
 * bind. setAct is abstract and must be supplied by a subclass, while getAct just returns mAct.
 */
package com.solvirio.and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;
import com.solvirio.and.bean.ActivityVO;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentActivitiesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnToRegistration;

  @NonNull
  public final TextView tvActivitiesAddress;

  @NonNull
  public final TextView tvActivitiesCount;

  @NonNull
  public final TextView tvActivitiesName;

  @NonNull
  public final TextView tvActivitiesTime;

  @NonNull
  public final WebView webView;

  /**
   * A subclass's setAct writes this field, and getAct reads it. It is null until an activity is
   * set.
   */
  @Bindable
  protected ActivityVO mAct;

  /**
   * Stores views that the subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected FragmentActivitiesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnToRegistration, TextView tvActivitiesAddress,
      TextView tvActivitiesCount, TextView tvActivitiesName, TextView tvActivitiesTime,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToRegistration = btnToRegistration;
    this.tvActivitiesAddress = tvActivitiesAddress;
    this.tvActivitiesCount = tvActivitiesCount;
    this.tvActivitiesName = tvActivitiesName;
    this.tvActivitiesTime = tvActivitiesTime;
    this.webView = webView;
  }

  public abstract void setAct(@Nullable ActivityVO act);

  @Nullable
  public ActivityVO getAct() {
    return mAct;
  }

  @NonNull
  public static FragmentActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. If root is null, there is
    // nothing to attach to, so LayoutInflater ignores the flag.
    return ViewDataBinding.<FragmentActivitiesDetailsBinding>inflateInternal(inflater, R.layout.fragment_activities_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentActivitiesDetailsBinding>inflateInternal(inflater, R.layout.fragment_activities_details, null, false, component);
  }

  public static FragmentActivitiesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivitiesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_activities_details, since bind looks up or
    // creates the binding for that layout id.
    return (FragmentActivitiesDetailsBinding)bind(component, view, R.layout.fragment_activities_details);
  }
}
