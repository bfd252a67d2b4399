/*
 * Registers InviteShopkeeperViewModel in two ways. BindsModule adds it as a ViewModel value keyed
 * by its class name, and KeyModule adds that class-name string to a set.
 */
package com.solvirio.and.module.distribution.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class InviteShopkeeperViewModel_HiltModules {
  private InviteShopkeeperViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.solvirio.and.module.distribution.view_model.InviteShopkeeperViewModel")
    public abstract ViewModel binds(InviteShopkeeperViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.solvirio.and.module.distribution.view_model.InviteShopkeeperViewModel";
    }
  }
}
