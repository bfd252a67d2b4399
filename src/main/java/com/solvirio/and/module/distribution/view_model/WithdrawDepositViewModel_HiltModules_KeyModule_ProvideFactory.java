/*
 * Yields the WithdrawDepositViewModel key string. One shared instance comes from create(), and
 * provide() wraps KeyModule.provide in a non-null check.
 */
package com.solvirio.and.module.distribution.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawDepositViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithdrawDepositViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check cannot fail here, because KeyModule.provide returns a string literal. The
    // value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(WithdrawDepositViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WithdrawDepositViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawDepositViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
