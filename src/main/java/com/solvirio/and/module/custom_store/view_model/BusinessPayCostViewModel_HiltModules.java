/*
 * Registers BusinessPayCostViewModel with Dagger in two ways: as a ViewModel in a string-keyed
 * map, and as its class-name string in a set of keys.
 */
package com.solvirio.and.module.custom_store.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BusinessPayCostViewModel_HiltModules {
  private BusinessPayCostViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule adds to the set, so that a key taken from the
     * set finds this entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.custom_store.view_model.BusinessPayCostViewModel")
    public abstract ViewModel binds(BusinessPayCostViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solvirio.and.module.custom_store.view_model.BusinessPayCostViewModel";
    }
  }
}
