/*
 * Registers RegistrationActivitiesViewModel with Dagger: the view model goes into a string-keyed
 * ViewModel map and its class name into a set of keys.
 */
package com.solvirio.and.module.custom_store.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegistrationActivitiesViewModel_HiltModules {
  private RegistrationActivitiesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay identical to KeyModule.provide's string, so that the entry in the set
     * finds this binding in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.custom_store.view_model.RegistrationActivitiesViewModel")
    public abstract ViewModel binds(RegistrationActivitiesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solvirio.and.module.custom_store.view_model.RegistrationActivitiesViewModel";
    }
  }
}
