/*
 * Exposes KeyModule.provide() as a Factory<String> through one shared instance.
 */
package com.solvirio.and.module.custom_store.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AskExpertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AskExpertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder once, on first use, so every caller gets the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null; the constant string here always
    // passes.
    return Preconditions.checkNotNullFromProvides(AskExpertViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AskExpertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AskExpertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
