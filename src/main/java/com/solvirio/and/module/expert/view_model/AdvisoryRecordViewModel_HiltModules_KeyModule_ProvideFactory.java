/*
 * Hands Dagger the AdvisoryRecordViewModel key string from KeyModule.provide, with a null check.
 * It does this through one shared factory that holds no state.
 */
package com.solvirio.and.module.expert.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvisoryRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdvisoryRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdvisoryRecordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create first reads it. Java class
   * initialization runs only once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final AdvisoryRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvisoryRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
