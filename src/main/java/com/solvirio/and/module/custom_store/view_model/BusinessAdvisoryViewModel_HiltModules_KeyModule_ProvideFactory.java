/*
 * Wraps KeyModule.provide() in a Factory<String>, with one instance shared by all callers.
 */
package com.solvirio.and.module.custom_store.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessAdvisoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BusinessAdvisoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized by the JVM on its first use, once, so create() always returns
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; this constant name is never null, so the
    // check passes.
    return Preconditions.checkNotNullFromProvides(BusinessAdvisoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BusinessAdvisoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessAdvisoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
