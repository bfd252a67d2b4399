/*
 * Provides the typed entry points for the advisory list item layout. Every inflate and bind
 * overload ends in the data binding library and passes R.layout.my_advisory_list_item, so the
 * library can return the binding made for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.solvirio.and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;

@SuppressWarnings("all")
public abstract class MyAdvisoryListItemBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the local field count tells the base class how many observable
   * fields it must track.
   */
  protected MyAdvisoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyAdvisoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAdvisoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding built for it.
    return ViewDataBinding.<MyAdvisoryListItemBinding>inflateInternal(inflater, R.layout.my_advisory_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyAdvisoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAdvisoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and the root element's
    // layout params from a parent are not applied.
    return ViewDataBinding.<MyAdvisoryListItemBinding>inflateInternal(inflater, R.layout.my_advisory_list_item, null, false, component);
  }

  public static MyAdvisoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAdvisoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that is already inflated; the cast relies on the library returning the
    // binding registered for this layout id.
    return (MyAdvisoryListItemBinding)bind(component, view, R.layout.my_advisory_list_item);
  }
}
