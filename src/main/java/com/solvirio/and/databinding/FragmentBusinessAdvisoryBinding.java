/*
 * Holds four views of fragment_business_advisory: a SwipeRefreshLayout, a RecyclerView and two
 * TextViews. It declares no bindable variables. Callers get an instance from the inflate
 * overloads, which create the view tree, or from bind, which attaches to a tree inflated earlier.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solvirio.and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvirio.and.R;

public abstract class FragmentBusinessAdvisoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView gc;

  @NonNull
  public final android.widget.TextView myZx;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * A subclass constructor supplies the views once mapBindings has located them. This class only
   * stores them in final public fields for direct access.
   */
  protected FragmentBusinessAdvisoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gc, TextView myZx, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gc = gc;
    this.myZx = myZx;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentBusinessAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is passed through unchanged. With false, root only supplies layout parameters,
    // and the caller adds the view.
    return ViewDataBinding.<FragmentBusinessAdvisoryBinding>inflateInternal(inflater, R.layout.fragment_business_advisory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessAdvisoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is built without a container's layout parameters and
    // the caller must attach it.
    return ViewDataBinding.<FragmentBusinessAdvisoryBinding>inflateInternal(inflater, R.layout.fragment_business_advisory, null, false, component);
  }

  public static FragmentBusinessAdvisoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessAdvisoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs the view to have been inflated from fragment_business_advisory.
    return (FragmentBusinessAdvisoryBinding)bind(component, view, R.layout.fragment_business_advisory);
  }
}
