/*
 * Provides the InviteShopkeeperViewModel key string. Callers obtain the one shared factory through
 * create(), and each get() yields the same literal after a non-null check.
 */
package com.solvirio.and.module.distribution.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteShopkeeperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InviteShopkeeperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteShopkeeperViewModel_HiltModules.KeyModule.provide());
  }

  // This nested holder defers building INSTANCE until create() first touches it. Class loading
  // makes that single construction thread-safe without explicit locking.
  private static final class InstanceHolder {
    private static final InviteShopkeeperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteShopkeeperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
