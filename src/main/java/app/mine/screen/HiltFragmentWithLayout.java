/*
 * Fragment base class with an optional content layout id that ties Hilt into the lifecycle. On
 * attach it wraps the host context once and then injects fields through
 * MemberRechargeFragmentInjector, at most once per instance. The component manager is created
 * lazily under a lock and backs both injection and generatedComponent. Layout inflation and the
 * default ViewModel factory are routed through Hilt so that inflated views and view models see
 * this fragment's component.
 */
package app.mine.screen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvirio.and.module.common.user.fragment.MemberRechargeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentWithLayout extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper built once by attachContext and served by getContext. It is never reset, so
     * a later attach keeps it.
     */
    public ContextWrapper hiltContext;

    public final Object componentLock = new Object();

    /**
     * Volatile so that the unsynchronized null check in componentManager never sees a
     * half-constructed manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public boolean injected = false;

    public HiltFragmentWithLayout() {
        super();
    }

    public HiltFragmentWithLayout(int contentLayoutId) {
        // Passes the layout resource id to Fragment, which inflates it as the fragment's view by
        // default.
        super(contentLayoutId);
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
        // The lock is taken only while the manager is still null, and the inner recheck keeps two
        // threads from both creating one.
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
        // The wrapper is created before injection. Both steps are guarded, so the Activity
        // overload of onAttach repeating them is harmless.
        attachContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated here resolve against this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void attachContext() {
        if (hiltContext == null) {
            // Reads super.getContext() because the overridden getContext itself calls
            // attachContext.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectFragment() {
        if (!injected) {
            // Setting the flag first makes later attaches skip injection. The unchecked cast means
            // the concrete instance must be a MemberRechargeFragment, otherwise the call throws
            // ClassCastException.
            injected = true;
            ((MemberRechargeFragmentInjector) generatedComponent()).injectMemberRechargeFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = hiltContext;
        // A wrapper from an earlier attach must point at the same activity. A different activity
        // fails the check rather than keep serving the old activity's wrapper.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContext();
        injectFragment();
    }
}
