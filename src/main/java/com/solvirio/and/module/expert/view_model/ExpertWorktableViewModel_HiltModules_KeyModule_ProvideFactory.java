/*
 * Hands Dagger the ExpertWorktableViewModel key string from KeyModule.provide, with a null check.
 * It does this through one shared factory that holds no state.
 */
package com.solvirio.and.module.expert.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertWorktableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpertWorktableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExpertWorktableViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create first reads it. Java class
   * initialization runs only once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final ExpertWorktableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertWorktableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
