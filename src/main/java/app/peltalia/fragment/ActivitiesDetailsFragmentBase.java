/*
 * Injects a fragment's dependencies through a Hilt fragment component. On attach,
 * initContextWrapper wraps the host context once, and injectMembers casts the component (built
 * lazily by componentManager) to ActivitiesDetailsEntryPoint and passes this fragment to
 * injectActivitiesDetails. After that, getContext and the layout inflater hand out wrapped
 * contexts, and ViewModels are created through Hilt's fragment factory. The cached manager, the
 * injected flag and the wrapper are per-instance state that lets each step run at most once.
 */
package app.peltalia.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvirio.and.module.custom_store.fragment.ActivitiesDetailsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link ActivitiesDetailsFragment}: wraps the fragment context and injects
 * its members on attach.
 */
public abstract class ActivitiesDetailsFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path; volatile makes a manager assigned inside the
   * synchronized block visible to every thread that reads it afterwards.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the component call, so the two onAttach overloads, which can both run during one
   * attach, inject only once.
   */
  public boolean injected = false;
  public ContextWrapper contextWrapper;

  public ActivitiesDetailsFragmentBase() {
    super();
  }

  public ActivitiesDetailsFragmentBase(int contentLayoutId) {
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
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        // Second test under the lock: two threads that both saw null outside it still create only
        // one manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated by this fragment get an inflater whose context is wrapped around this
    // fragment, not the bare context of the inflater the superclass returned.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final void initContextWrapper() {
    // Built only once, from the attached context, so getContext and later attaches reuse the same
    // wrapper; it must first run while super.getContext() is non-null.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Injects the fragment's members once.
   */
  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((ActivitiesDetailsEntryPoint) generatedComponent())
              .injectActivitiesDetails((ActivitiesDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a repeated attach, the activity found behind the existing wrapper must be the one now
    // attaching; otherwise checkState throws with the message below.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }
}
