/*
 * Declares the binding type for the fragment_answer_advisory layout: final references to its
 * answer field, picture drag view, title bar, counter and submit text, plus a bindable view model
 * that a subclass stores through setVm. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil's default one.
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
import com.solvirio.and.module.expert.view_model.AnswerAdvisoryViewModel;
import com.allavex.common.widget.dragVIew.PictureDragView;
import com.allavex.ui.view.TitleBar;

public abstract class FragmentAnswerAdvisoryBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAnswer;

    @NonNull
    public final PictureDragView pictureDragView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Protected so the subclass's setVm can assign it; getVm returns null until a model is set.
     */
    @Bindable
    protected AnswerAdvisoryViewModel mVm;

    /**
     * _localFieldCount is the number of observed-field slots the subclass uses; the view arguments
     * are the ones the subclass pulls out of its bindings array.
     */
    protected FragmentAnswerAdvisoryBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, EditText etAnswer, PictureDragView pictureDragView,
                                            TitleBar titleBar, TextView tvCount, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAnswer = etAnswer;
        this.pictureDragView = pictureDragView;
        this.titleBar = titleBar;
        this.tvCount = tvCount;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setVm(@Nullable AnswerAdvisoryViewModel vm);

    @Nullable
    public AnswerAdvisoryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAnswerAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnswerAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<FragmentAnswerAdvisoryBinding>inflateInternal(inflater, R.layout.fragment_answer_advisory, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAnswerAdvisoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnswerAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Passes no parent, so the inflated view is detached and gets no parent layout parameters.
        return ViewDataBinding.<FragmentAnswerAdvisoryBinding>inflateInternal(inflater, R.layout.fragment_answer_advisory, null, false, component);
    }
    public static FragmentAnswerAdvisoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAnswerAdvisoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast fails if the resulting binding is not of
        // this type.
        return (FragmentAnswerAdvisoryBinding)bind(component, view, R.layout.fragment_answer_advisory);
    }
}
