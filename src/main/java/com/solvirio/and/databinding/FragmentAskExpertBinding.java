/*
 * Holds the views and the one bindable integer of the fragment_ask_expert layout, plus the static
 * ways to get a binding for it. setStatus is left to the subclass, which turns the status into
 * view visibility. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to overloads that inflate R.layout.fragment_ask_expert
 * through inflateInternal. bind wraps a view already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.google.android.material.button.MaterialButton;
import com.allavex.ui.view.TitleBar;

public abstract class FragmentAskExpertBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnToEditQuestion;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.allavex.ui.view.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvEenAnswer;

  /**
   * setStatus in the subclass writes this field and notifies property id 8, and executeBindings
   * reads it.
   */
  @Bindable
  protected int mStatus;

  /**
   * The four views arrive already located and cast by the subclass constructor. _localFieldCount
   * tells the base class how many observable fields to watch.
   */
  protected FragmentAskExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnToEditQuestion, RecyclerView recyclerView, TitleBar titleBar,
      TextView tvEenAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToEditQuestion = btnToEditQuestion;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvEenAnswer = tvEenAnswer;
  }

  public abstract void setStatus(int Status);

  public int getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentAskExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAskExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
    // adds the view.
    return ViewDataBinding.<FragmentAskExpertBinding>inflateInternal(inflater, R.layout.fragment_ask_expert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAskExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAskExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentAskExpertBinding>inflateInternal(inflater, R.layout.fragment_ask_expert, null, false, component);
  }

  public static FragmentAskExpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAskExpertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_ask_expert.
    return (FragmentAskExpertBinding)bind(component, view, R.layout.fragment_ask_expert);
  }
}
