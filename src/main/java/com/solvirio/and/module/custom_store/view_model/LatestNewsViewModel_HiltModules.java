/*
 * Registers LatestNewsViewModel with Dagger, binding it into a string-keyed ViewModel map and
 * adding its class name to a set of keys.
 */
package com.solvirio.and.module.custom_store.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LatestNewsViewModel_HiltModules {
  private LatestNewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match KeyModule.provide's string exactly, so that the set entry points at this
     * map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.custom_store.view_model.LatestNewsViewModel")
    public abstract ViewModel binds(LatestNewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solvirio.and.module.custom_store.view_model.LatestNewsViewModel";
    }
  }
}
