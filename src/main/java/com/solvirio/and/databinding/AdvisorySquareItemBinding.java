/*
 * Abstract binding for the advisory_square_item layout: eight view fields plus one bindable
 * ConsultExpertBean. setConsult is abstract, leaving storage and rebinding to subclasses, and
 * getConsult returns the stored field. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvirio.and.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.R;
import com.solvirio.and.bean.ConsultExpertBean;

public abstract class AdvisorySquareItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImages;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAdvisoryPrice;

  @NonNull
  public final TextView tvIssue2;

  /**
   * Null until setConsult is called.
   */
  @Bindable
  protected ConsultExpertBean mConsult;

  /**
   * Each view is supplied already located, in this parameter order; textView3 and tv1 to tv3 are
   * all plain TextViews, so swapped arguments would still compile.
   */
  protected AdvisorySquareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImages, ImageView ivAvatar, TextView textView3, TextView tv1, TextView tv2,
      TextView tv3, TextView tvAdvisoryPrice, TextView tvIssue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImages = flImages;
    this.ivAvatar = ivAvatar;
    this.textView3 = textView3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAdvisoryPrice = tvAdvisoryPrice;
    this.tvIssue2 = tvIssue2;
  }

  /**
   * Subclasses decide how the value is stored and when views refresh.
   */
  public abstract void setConsult(@Nullable ConsultExpertBean Consult);

  @Nullable
  public ConsultExpertBean getConsult() {
    return mConsult;
  }

  /**
   * When attachToRoot is false, root only provides layout params and the caller attaches the
   * returned view.
   */
  @NonNull
  public static AdvisorySquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvisorySquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdvisorySquareItemBinding>inflateInternal(inflater, R.layout.advisory_square_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied.
   */
  @NonNull
  public static AdvisorySquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvisorySquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdvisorySquareItemBinding>inflateInternal(inflater, R.layout.advisory_square_item, null, false, component);
  }

  /**
   * Wraps an already-inflated advisory_square_item view using the default component.
   */
  public static AdvisorySquareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the component explicitly and casts the generic bind result.
   */
  @Deprecated
  public static AdvisorySquareItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdvisorySquareItemBinding)bind(component, view, R.layout.advisory_square_item);
  }
}
