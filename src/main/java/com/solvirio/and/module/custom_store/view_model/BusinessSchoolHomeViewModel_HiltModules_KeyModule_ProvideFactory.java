/*
 * Hands Dagger the BusinessSchoolHomeViewModel key string; Preconditions throws
 * NullPointerException if KeyModule returns null.
 */
package com.solvirio.and.module.custom_store.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessSchoolHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BusinessSchoolHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BusinessSchoolHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This instance is built once, lazily, when create() first touches InstanceHolder; the factory
     * holds no state, so all callers can share it.
     */
    private static final BusinessSchoolHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessSchoolHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
