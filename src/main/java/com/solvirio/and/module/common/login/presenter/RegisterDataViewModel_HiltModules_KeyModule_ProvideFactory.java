/*
 * Supplies KeyModule's class-name string to Dagger through one shared factory instance, which the
 * nested holder creates the first time create is called.
 */
package com.solvirio.and.module.common.login.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, because a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(RegisterDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
