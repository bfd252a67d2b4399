/*
 * Provides the ExpertApi binding: get delegates to the static provideExpertApi, which asks the
 * ApiModule singleton, and create returns one shared factory.
 */
package com.solvirio.and.di.modules;

import com.solvirio.and.net.ExpertApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideExpertApiFactory implements Factory<ExpertApi> {
  @Override
  public ExpertApi get() {
    return provideExpertApi();
  }

  public static ApiModule_ProvideExpertApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpertApi provideExpertApi() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideExpertApi());
  }

  /**
   * The holder defers building the single factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvideExpertApiFactory INSTANCE = new ApiModule_ProvideExpertApiFactory();
  }
}
