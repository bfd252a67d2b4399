/*
 * Base fragment that ties Hilt into the fragment lifecycle. On attach it wraps the host context
 * once and then injects fields through the FragmentInjector entry point, at most once per
 * instance. The component manager is built lazily under a lock, and both injection and
 * generatedComponent go through it. Layout inflation and the default ViewModel factory are also
 * routed through Hilt, so views and view models get this fragment's component.
 */
package app.mine.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It is created once by attachContext and returned by
     * getContext. It is never cleared, so a later attach reuses it.
     */
    public ContextWrapper hiltContext;

    public final Object componentLock = new Object();

    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public boolean injected = false;

    public HiltFragment() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While the fragment is not attached this returns null, not a wrapper of a context it left.
        if (super.getContext() == null) {
            return null;
        }
        attachContext();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check inside stops two racing threads from each creating one.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Creates the component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper is set up first and fields are injected after it. Both calls are
        // guarded, so the onAttach(Activity) overload repeating them does no extra work.
        attachContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt over a Hilt context wrapper, so views this fragment inflates get
        // a context tied to the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void attachContext() {
        if (hiltContext == null) {
            // Uses super.getContext() because the overridden getContext calls back into this
            // method.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectFragment() {
        if (!injected) {
            // The flag is set before the injector call, so a repeated attach skips injection. The
            // unchecked cast requires the concrete instance to be a MineFragment, otherwise the
            // call fails with ClassCastException.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragmentInstance(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = hiltContext;
        // A wrapper kept from an earlier attach must belong to this same activity. Attaching to a
        // different activity fails the check, because hiltContext would still wrap the old one.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContext();
        injectFragment();
    }
}
