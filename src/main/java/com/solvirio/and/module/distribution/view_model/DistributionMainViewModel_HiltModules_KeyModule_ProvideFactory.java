/*
 * Returns the DistributionMainViewModel key string. create() hands back one shared instance, and
 * provide() calls KeyModule.provide through a non-null check.
 */
package com.solvirio.and.module.distribution.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DistributionMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DistributionMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null. That cannot happen
    // here, because KeyModule.provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(DistributionMainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DistributionMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DistributionMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
