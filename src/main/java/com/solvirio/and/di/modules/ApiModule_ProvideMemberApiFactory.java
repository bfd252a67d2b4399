/*
 * Provides the MemberApi binding, with get and provideMemberApi both asking the ApiModule
 * singleton and create returning one lazily built, shared factory.
 */
package com.solvirio.and.di.modules;

import com.solvirio.and.net.MemberApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideMemberApiFactory implements Factory<MemberApi> {
  @Override
  public MemberApi get() {
    return provideMemberApi();
  }

  public static ApiModule_ProvideMemberApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberApi provideMemberApi() {
    // A null from ApiModule throws here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMemberApi());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideMemberApiFactory INSTANCE = new ApiModule_ProvideMemberApiFactory();
  }
}
