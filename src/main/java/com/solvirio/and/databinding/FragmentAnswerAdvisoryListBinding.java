/*
 * Declares the binding type for the fragment_answer_advisory_list layout, holding its recycler
 * view, title bar and tvEenAnswer text view, plus an int advisoryStatus variable whose setter a
 * subclass must implement. The inflate and bind helpers resolve to inflateInternal or bind with
 * that layout id, using DataBindingUtil's default component when none is given.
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
import com.allavex.ui.view.TitleBar;

public abstract class FragmentAnswerAdvisoryListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvEenAnswer;

    /**
     * A primitive int, so getAdvisoryStatus returns 0 until a subclass stores a value.
     */
    @Bindable
    protected int mAdvisoryStatus;
    /**
     * The views come from the subclass, which takes them from its bindings array; _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected FragmentAnswerAdvisoryListBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, RecyclerView recyclerView, TitleBar titleBar,
                                                TextView tvEenAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvEenAnswer = tvEenAnswer;
    }


    /**
     * Abstract, so this type does not itself record a status; writing mAdvisoryStatus is left to
     * the subclass.
     */
    public abstract void setAdvisoryStatus(int advisoryStatus);

    public int getAdvisoryStatus() {
        return mAdvisoryStatus;
    }

    @NonNull
    public static FragmentAnswerAdvisoryListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnswerAdvisoryListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; in both cases the
        // binding for the layout's root view is returned.
        return ViewDataBinding.<FragmentAnswerAdvisoryListBinding>inflateInternal(inflater, R.layout.fragment_answer_advisory_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAnswerAdvisoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnswerAdvisoryListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentAnswerAdvisoryListBinding>inflateInternal(inflater, R.layout.fragment_answer_advisory_list, null, false, component);
    }
    public static FragmentAnswerAdvisoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAnswerAdvisoryListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast fails if the resulting binding
        // is of another type.
        return (FragmentAnswerAdvisoryListBinding)bind(component, view, R.layout.fragment_answer_advisory_list);
    }
}
