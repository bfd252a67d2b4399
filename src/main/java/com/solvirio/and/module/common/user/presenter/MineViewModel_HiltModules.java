/*
 * Registers MineViewModel by its fully qualified name, mapping that string to the instance in a
 * ViewModel map and adding the same string to a string set.
 */
package com.solvirio.and.module.common.user.presenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MineViewModel_HiltModules {
  private MineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.common.user.presenter.MineViewModel")
    public abstract ViewModel binds(MineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey in BindsModule exactly.
      return "com.solvirio.and.module.common.user.presenter.MineViewModel";
    }
  }
}
