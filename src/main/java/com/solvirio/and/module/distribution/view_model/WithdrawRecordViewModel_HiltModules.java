/*
 * Registers WithdrawRecordViewModel with Hilt by binding it into a ViewModel map keyed by its
 * class name and adding that same name to a string set.
 */
package com.solvirio.and.module.distribution.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WithdrawRecordViewModel_HiltModules {
  private WithdrawRecordViewModel_HiltModules() {
  }

  // Abstract with a private constructor, so it is never instantiated; it exists only to carry the
  // @Binds declaration.
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.distribution.view_model.WithdrawRecordViewModel")
    public abstract ViewModel binds(WithdrawRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solvirio.and.module.distribution.view_model.WithdrawRecordViewModel";
    }
  }
}
