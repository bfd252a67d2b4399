/*
 * Binds DistributionMainViewModel into Hilt's string-keyed ViewModel map through BindsModule.
 * KeyModule adds the fully qualified class name to a string set, and both use one identical name.
 */
package com.solvirio.and.module.distribution.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DistributionMainViewModel_HiltModules {
  private DistributionMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.distribution.view_model.DistributionMainViewModel")
    public abstract ViewModel binds(DistributionMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Being static, this method can be called without a KeyModule instance, which the private
     * constructor prevents anyone from creating.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.solvirio.and.module.distribution.view_model.DistributionMainViewModel";
    }
  }
}
