/*
 * Supplies the MemberRechargeViewModel key string as a Factory, and create returns one shared
 * instance held in a nested class and built on first use.
 */
package com.solvirio.and.module.common.user.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberRechargeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberRechargeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a missing key fails
    // here.
    return Preconditions.checkNotNullFromProvides(MemberRechargeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MemberRechargeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberRechargeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
