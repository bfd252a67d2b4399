/*
 * Provides the WithdrawRecordViewModel key string as a Factory of String. create() returns one
 * shared instance, and provide() null-checks the result of KeyModule.provide.
 */
package com.solvirio.and.module.distribution.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithdrawRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WithdrawRecordViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder on first access from create(), giving lazy, thread-safe
  // creation without locks.
  private static final class InstanceHolder {
    private static final WithdrawRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
