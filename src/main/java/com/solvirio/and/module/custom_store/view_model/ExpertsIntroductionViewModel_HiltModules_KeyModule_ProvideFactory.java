/*
 * Wraps the ExpertsIntroductionViewModel key string in a Dagger factory that throws
 * NullPointerException if KeyModule returns null.
 */
package com.solvirio.and.module.custom_store.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertsIntroductionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpertsIntroductionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExpertsIntroductionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One stateless instance, built on the first create() call when the holder class initializes,
     * and reused by all later calls.
     */
    private static final ExpertsIntroductionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertsIntroductionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
