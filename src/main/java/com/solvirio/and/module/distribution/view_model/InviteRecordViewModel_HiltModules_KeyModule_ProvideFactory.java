/*
 * Exposes the InviteRecordViewModel key as a Factory of String. It is backed by a single lazily
 * created instance and a null-checked call to KeyModule.provide.
 */
package com.solvirio.and.module.distribution.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // The instance get() just forwards to the static provide(), so both paths return the same
    // constant.
    return provide();
  }

  public static InviteRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InviteRecordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InviteRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InviteRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
