/*
 * Registers AdvisoryRecordViewModel through two Dagger modules. One binds the view model into a
 * string-keyed map of ViewModel. The other adds the same class name to a set of key strings.
 */
package com.solvirio.and.module.expert.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdvisoryRecordViewModel_HiltModules {
  private AdvisoryRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here must stay identical to the string KeyModule returns, or the key set and the
     * map no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.expert.view_model.AdvisoryRecordViewModel")
    public abstract ViewModel binds(AdvisoryRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solvirio.and.module.expert.view_model.AdvisoryRecordViewModel";
    }
  }
}
