/*
 * Registers BusinessSchoolHomeViewModel with Dagger as a ViewModel in a string-keyed map and adds
 * its class-name string to a set of keys.
 */
package com.solvirio.and.module.custom_store.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BusinessSchoolHomeViewModel_HiltModules {
  private BusinessSchoolHomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide below, or a key from the set
     * would not find this entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.custom_store.view_model.BusinessSchoolHomeViewModel")
    public abstract ViewModel binds(BusinessSchoolHomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solvirio.and.module.custom_store.view_model.BusinessSchoolHomeViewModel";
    }
  }
}
