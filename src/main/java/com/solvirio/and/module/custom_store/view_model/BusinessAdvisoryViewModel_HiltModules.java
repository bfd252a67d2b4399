/*
 * Registers BusinessAdvisoryViewModel with Hilt: BindsModule maps its instance into a ViewModel
 * map under its fully qualified class name, and KeyModule contributes the same name to a String
 * set, so both strings must stay identical.
 */
package com.solvirio.and.module.custom_store.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BusinessAdvisoryViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two modules.
   */
  private BusinessAdvisoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * If this key is renamed, the KeyModule string has to change with it, or the map and set no
     * longer agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.custom_store.view_model.BusinessAdvisoryViewModel")
    public abstract ViewModel binds(BusinessAdvisoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solvirio.and.module.custom_store.view_model.BusinessAdvisoryViewModel";
    }
  }
}
