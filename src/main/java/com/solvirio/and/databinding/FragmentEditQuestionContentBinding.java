/*
 * Declares the abstract binding for the layout used to edit question content. It exposes the
 * answer field, the picture drag view, the title bar, the character count and the submit label,
 * and it keeps a bindable view model. Static inflate and bind methods build it from the layout
 * resource, and the concrete subclass does the actual model wiring in setVm.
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
import com.solvirio.and.module.custom_store.view_model.EditQuestionContentViewModel;
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.ui.view.TitleBar;

public abstract class FragmentEditQuestionContentBinding extends ViewDataBinding {
  /**
   * The answer input, which the subclass wires to the model through a text watcher.
   */
  public final EditText etAnswer;

  /**
   * This view gets no data binding; it is exposed so that callers can configure it.
   */
  public final PictureDragView pictureDragView;

  public final TitleBar titleBar;

  /**
   * This view shows the model's text count.
   */
  public final TextView tvCount;

  /**
   * The submit label has no binding, so callers attach its click handling.
   */
  public final TextView tvSubmit;

  /**
   * The bound model, written by setVm in the subclass.
   */
  @Bindable
  protected EditQuestionContentViewModel mVm;

  /**
   * The subclass passes the views found in the inflated layout, along with its count of tracked
   * observable fields.
   */
  protected FragmentEditQuestionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAnswer, PictureDragView pictureDragView, TitleBar titleBar,
      TextView tvCount, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.pictureDragView = pictureDragView;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable EditQuestionContentViewModel vm);

  @Nullable
  public EditQuestionContentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen together for this layout resource.
    return ViewDataBinding.<FragmentEditQuestionContentBinding>inflateInternal(inflater, R.layout.fragment_edit_question_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach leave adding the root view to the caller.
    return ViewDataBinding.<FragmentEditQuestionContentBinding>inflateInternal(inflater, R.layout.fragment_edit_question_content, null, false, component);
  }

  public static FragmentEditQuestionContentBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditQuestionContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides the binding class, so the cast holds for this layout.
    return (FragmentEditQuestionContentBinding)bind(component, view, R.layout.fragment_edit_question_content);
  }
}
