/*
 * Connects a fragment to a Hilt fragment component and injects it on attach. Each onAttach
 * overload first creates the context wrapper and then calls injectMembers. injectMembers casts the
 * lazily built component to PeltaLiaFragmentEntryPoint and passes this fragment to
 * injectRegistrationActivitiesFragment. Afterwards, getContext, the layout inflater and the
 * default ViewModel factory all go through Hilt's wrappers. The cached manager, the wrapper and
 * the injected flag are held per instance, so repeated calls reuse them instead of rebuilding.
 */
package app.peltalia.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvirio.and.module.custom_store.fragment.RegistrationActivitiesFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link RegistrationActivitiesFragment}: wraps the fragment context and injects
 * its members on attach.
 */
public abstract class RegistrationActivitiesFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager set under the lock is seen by threads that check it without locking.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentLock = new Object();
  /**
   * Flipped before the component call; a second onAttach call for the same attach then skips
   * injection.
   */
  public boolean injected = false;
  /**
   * Stays null until the first attach; after that it ties every context this fragment hands out to
   * this fragment.
   */
  public ContextWrapper contextWrapper;

  public RegistrationActivitiesFragmentBase() {
    super();
  }

  public RegistrationActivitiesFragmentBase(int contentLayoutId) {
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
      // Returning null here also keeps initContextWrapper from wrapping a null context.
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
    // Checked once without the lock for speed and once with it, so only one manager is ever
    // stored.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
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
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Later calls return early, so all wrapped contexts come from the first attached context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Injects the fragment's members once.
   */
  public void injectMembers() {
    if (!injected) {
      injected = true;
      ((PeltaLiaFragmentEntryPoint) generatedComponent())
              .injectRegistrationActivitiesFragment((RegistrationActivitiesFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }
}
