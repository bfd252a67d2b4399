/*
 * Registers RegisterDataViewModel with Dagger in two ways. BindsModule puts it into a map of
 * ViewModel bindings, keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings, so both strings must stay identical.
 */
package com.solvirio.and.module.common.login.presenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterDataViewModel_HiltModules {
  private RegisterDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete class as ViewModel lets map consumers create it by key alone.
     */
    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.common.login.presenter.RegisterDataViewModel")
    public abstract ViewModel binds(RegisterDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solvirio.and.module.common.login.presenter.RegisterDataViewModel";
    }
  }
}
