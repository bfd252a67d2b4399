/*
 * Base that provides Hilt injection for PersonalInformationFragment. On attach it creates the
 * context wrapper if missing, then injects the fragment through PersonalInformationInjector using
 * a component manager created on first use. The same wrapper is returned from getContext, and the
 * inflater and default ViewModel factory are replaced with Hilt-aware ones. The injected flag and
 * the null checks make each of these set-up steps run only once.
 */
package app.expert.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvirio.and.module.expert.fragment.PersonalInformationFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link PersonalInformationFragment}: wraps its context and injects it once when attached.
 */
public abstract class PersonalInformationHiltBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper created by attachContext; getContext returns it whenever the fragment has a host
   * context.
   */
  public ContextWrapper baseContext;
  /**
   * Records that injection has begun, so later attaches skip it.
   */
  public boolean injected = false;
  /**
   * Monitor for the one-time construction of cachedComponentManager.
   */
  public final Object componentLock = new Object();
  /**
   * Volatile, so the unsynchronised null check sees a fully built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public PersonalInformationHiltBase() {
    super();
  }

  public PersonalInformationHiltBase(int contentLayoutId) {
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
    // Lazily creates the wrapper, which covers calls made before onAttach.
    attachContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default ViewModel creation goes through Hilt, wrapping the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Outer check skips the lock once a manager exists, and the inner check stops two threads from
    // both building one.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    // Subclass hook, invoked only once from componentManager.
    return new FragmentComponentManager(this);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper is already stored, its activity must match the one attaching now, or the state
    // check throws.
    ContextWrapper wrappedActivity = baseContext;
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    attachContext();
    injectFields();
  }

  @Override
  public void onAttach(Context context) {
    // Creates the wrapper and then injects, matching the other overload.
    super.onAttach(context);
    attachContext();
    injectFields();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Returns an inflater built on a Hilt wrapper around the superclass inflater.
    return LayoutInflater.from(
        FragmentComponentManager. createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Initializes the baseContext field if not already initialized. This should be called in
  // all places we expect the baseContext to be set.
  public final void attachContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectFields() {
    if (!injected) {
      // Marked before the injector runs, so an exception there is not followed by a second try.
      injected = true;
      ((PersonalInformationInjector) generatedComponent()).injectPersonalInformationFragment(
    UnsafeCasts.unsafeCast(this));}
  }
}
