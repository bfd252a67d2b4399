/*
 * Provides the BusinessSchoolApi binding: get and the static provideBusinessSchoolApi both fetch
 * the api from the ApiModule singleton, and create returns one shared, stateless factory.
 */
package com.solvirio.and.di.modules;

import com.solvirio.and.net.BusinessSchoolApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideBusinessSchoolApiFactory
    implements Factory<BusinessSchoolApi> {
  @Override
  public BusinessSchoolApi get() {
    return provideBusinessSchoolApi();
  }

  public static ApiModule_ProvideBusinessSchoolApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessSchoolApi provideBusinessSchoolApi() {
    // Throws instead of returning when ApiModule yields null, so injected fields never receive a
    // null api.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBusinessSchoolApi());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideBusinessSchoolApiFactory INSTANCE = new ApiModule_ProvideBusinessSchoolApiFactory();
  }
}
