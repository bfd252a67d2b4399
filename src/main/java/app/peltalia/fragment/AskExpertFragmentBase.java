/*
 * Supplies Hilt injection for a fragment that is bound to a fragment component. Both onAttach
 * overloads call initContextWrapper and then injectMembers. injectMembers asks componentManager
 * for the component (the manager is created on first use), casts it to AskExpertEntryPoint and
 * calls injectFragment with this fragment. Once attached, getContext and onGetLayoutInflater
 * return contexts wrapped around this fragment, and getDefaultViewModelProviderFactory routes
 * ViewModel creation through Hilt's fragment factory.
 */
package app.peltalia.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvirio.and.module.custom_store.fragment.AskExpertFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link AskExpertFragment}: wraps the fragment context and injects its members
 * on attach.
 */
public abstract class AskExpertFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, because componentManager reads it without the lock and may do so from another
   * thread.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentLock = new Object();
  /**
   * Guards against double injection when onAttach(Context) and onAttach(Activity) both run for the
   * same attach.
   */
  public boolean injected = false;
  public ContextWrapper contextWrapper;

  public AskExpertFragmentBase() {
    super();
  }

  public AskExpertFragmentBase(int contentLayoutId) {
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
    // Wraps the superclass factory, so Hilt can build the ViewModels it knows about and leave the
    // rest to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: only the first caller that gets the lock builds the manager, and
    // later calls skip the lock.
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
    // Only the first call creates the wrapper, so getContext keeps returning the same object
    // across calls.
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
      ((AskExpertEntryPoint) generatedComponent())
              .injectFragment((AskExpertFragment) UnsafeCasts.unsafeCast(this));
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
