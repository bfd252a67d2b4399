/*
 * Wires WithdrawDepositViewModel into Hilt. BindsModule contributes it to a ViewModel map under
 * its qualified class name, and KeyModule adds that name to a string set.
 */
package com.solvirio.and.module.distribution.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WithdrawDepositViewModel_HiltModules {
  private WithdrawDepositViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.distribution.view_model.WithdrawDepositViewModel")
    public abstract ViewModel binds(WithdrawDepositViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solvirio.and.module.distribution.view_model.WithdrawDepositViewModel";
    }
  }
}
