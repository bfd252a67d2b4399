/*
 * Provides the RegistrationActivitiesViewModel key string through a Dagger factory, which throws
 * NullPointerException if KeyModule returns null.
 */
package com.solvirio.and.module.custom_store.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationActivitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegistrationActivitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegistrationActivitiesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building this stateless instance until create() first runs, and
     * class initialization ensures it is built only once.
     */
    private static final RegistrationActivitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationActivitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
