/*
 * Gives Dagger the LatestNewsViewModel key string and raises NullPointerException if KeyModule
 * ever returns null.
 */
package com.solvirio.and.module.custom_store.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LatestNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LatestNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LatestNewsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create() call, by the holder's class initialization, and shared
     * because the factory holds no state.
     */
    private static final LatestNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
