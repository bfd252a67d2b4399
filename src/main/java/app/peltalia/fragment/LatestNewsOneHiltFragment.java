/*
 * Gives LatestNewsOneFragment Hilt injection. On attach it wraps the host context and performs one
 * injection through the component's LatestNewsOneEntryPoint. That component is kept by a
 * FragmentComponentManager that componentManager builds lazily under componentLock. Wrapped
 * contexts come back from getContext and onGetLayoutInflater, and ViewModels are created through
 * Hilt's default factory.
 */
package app.peltalia.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvirio.and.module.custom_store.fragment.LatestNewsOneFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injectable Fragment.
 */
public abstract class LatestNewsOneHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * volatile makes the manager written under the lock safely visible to unlocked reads.
   */
  public volatile FragmentComponentManager manager;

  public final Object componentLock = new Object();

  /**
   * One attach may call both onAttach overloads; this flag makes the second inject call do
   * nothing.
   */
  public boolean injected = false;

  public LatestNewsOneHiltFragment() {
    super();
  }

  public LatestNewsOneHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Builds the wrapper here as well when needed, since getContext may be called before onAttach
   * sets it.
   */
  @Override
  public Context getContext() {
    // While the fragment is not attached this returns null, not a wrapper of a context it left.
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

  /**
   * Double-checked locking on componentLock: a thread that waited on the lock finds manager
   * already set and keeps it.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (manager == null) {
      synchronized (componentLock) {
        if (manager == null) {
          manager = createComponentManager();
        }
      }
    }
    return manager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * super.onAttach comes first so the wrapper has a context to wrap; injection here happens before
   * onCreate.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException when an existing wrapper points at a different activity
    // than this one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Injection for this {@link Fragment} happens in the {@link #onAttach(Context)} method.
   * Further calls to this method will not retry injection.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((LatestNewsOneEntryPoint) generatedComponent()).injectFragment(
          (LatestNewsOneFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * super.getContext() is needed because getContext in this class calls this method.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }
}
