/*
 * Gives a BusinessSchoolHomeFragment subclass Hilt injection. On attach it wraps the host context,
 * creates the component manager lazily, casts the component to BusinessSchoolHomeFragmentInjector
 * and calls inject once. getContext and onGetLayoutInflater hand out wrapped contexts bound to the
 * same component, and view models are created via Hilt's fragment factory. The methods share the
 * manager, the wrapper and the injected flag.
 */
package app.peltalia.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvirio.and.module.custom_store.fragment.BusinessSchoolHomeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSchoolHomeFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ContextWrapper contextWrapper;

    /**
     * Stored only once, under componentLock; volatile makes it visible to threads that read it
     * without the lock.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock = new Object();

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Null while the fragment is not attached, not a wrapper of a context it left.
     */
    @Override
    @Nullable
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: later calls skip the lock through the outer test, and the inner
        // test stops racing first callers from building two managers.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public final void ensureContextWrapper() {
        // A non-null super.getContext() is required here; getContext checks for it, and both
        // onAttach overloads call super.onAttach before this. The wrapper is built once and
        // reused.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectMembers() {
        // The flag flips before inject is called, so repeat attach callbacks skip injection and an
        // injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((BusinessSchoolHomeFragmentInjector) generatedComponent()).inject(
                    UnsafeCasts.<BusinessSchoolHomeFragment>unsafeCast(this));
        }
    }

    public HiltSchoolHomeFragmentBase() {
        super();
    }

    public HiltSchoolHomeFragmentBase(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any wrapper left from an earlier attach must wrap this very activity; otherwise
        // checkState throws IllegalStateException.
        ContextWrapper wrappedActivity = contextWrapper;
        Preconditions.checkState(wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public void onAttach(Context context) {
        // When the host is an activity, Fragment.onAttach(Context) has already called the
        // onAttach(Activity) override, so these two calls just find their work done.
        super.onAttach(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a fresh wrapper around the inflater instead of using contextWrapper, so
        // views inflated with it see the fragment component.
        return android.view.LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Nothing resets it, so reattaching keeps the original injection.
     */
    public boolean injected = false;
}
