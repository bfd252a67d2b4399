/*
 * Base fragment that connects a Hilt component to a fragment subclass. componentManager() lazily
 * builds one FragmentComponentManager. Each onAttach overload wraps the host context for this
 * fragment and then injects, and getContext and onGetLayoutInflater hand that wrapper out so
 * lookups and inflated views see the component. Injection goes through the ExpertWorktableInjector
 * interface into an ExpertWorktableFragment, so a subclass must be that fragment for the casts in
 * inject() to pass. The injected flag limits injection to one run however many attach callbacks
 * arrive, and the wrapper is built once and kept.
 */
package app.expert.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvirio.and.module.expert.fragment.ExpertWorktableFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    public ContextWrapper contextWrapper;

    /**
     * Turns true before the first injection, so any later call to inject() does nothing.
     */
    public boolean injected = false;

    public HiltFragmentBase() {
        super();
    }

    public HiltFragmentBase(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Null while the fragment is not attached, not a wrapper of a context it left.
     */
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
        // Double-checked creation: the second null test under the lock stops two threads that both
        // saw null from building two managers.
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity. Otherwise
        // checkState throws IllegalStateException, because the kept wrapper would still point at
        // the old activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters returned here use a context wrapped for this fragment, so views inflated from
        // its layout resolve this fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));

    }

    public final void ensureContextWrapper() {
        // Built from the base Fragment's context and not from the overridden getContext(), which
        // would call back into this method.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ExpertWorktableInjector) generatedComponent())
                    .injectExpertWorktableFragment((ExpertWorktableFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
