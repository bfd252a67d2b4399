/*
 * Registers MemberRechargeViewModel under its fully qualified class name. BindsModule puts the
 * instance into a string-keyed ViewModel map, and KeyModule adds the same name to a string set.
 */
package com.solvirio.and.module.common.user.presenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MemberRechargeViewModel_HiltModules {
  private MemberRechargeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.common.user.presenter.MemberRechargeViewModel")
    public abstract ViewModel binds(MemberRechargeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey in BindsModule, or the set entry and the map entry stop
      // matching.
      return "com.solvirio.and.module.common.user.presenter.MemberRechargeViewModel";
    }
  }
}
