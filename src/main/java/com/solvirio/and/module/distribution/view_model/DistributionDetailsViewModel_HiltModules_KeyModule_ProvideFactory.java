/*
 * Supplies the DistributionDetailsViewModel key string through one shared factory instance. It
 * delegates to KeyModule.provide and rejects a null result.
 */
package com.solvirio.and.module.distribution.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DistributionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DistributionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on the first create() call. Class initialization therefore
    // builds the single instance lazily and in a thread-safe way.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DistributionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DistributionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DistributionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
