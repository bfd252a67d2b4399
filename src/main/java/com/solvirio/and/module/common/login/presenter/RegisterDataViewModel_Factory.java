/*
 * Builds RegisterDataViewModel instances for Dagger, reading the Application from its provider on
 * each get call, so every call returns a new view model.
 */
package com.solvirio.and.module.common.login.presenter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterDataViewModel_Factory implements Factory<RegisterDataViewModel> {
  private final Provider<Application> applicationProvider;

  public RegisterDataViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterDataViewModel get() {
    // The provider is read here rather than in the constructor, so the Application is looked up
    // only when a view model is requested.
    return newInstance(applicationProvider.get());
  }

  public static RegisterDataViewModel_Factory create(Provider<Application> applicationProvider) {
    return new RegisterDataViewModel_Factory(applicationProvider);
  }

  /**
   * Callers that already hold an Application can use this static path and skip the provider.
   */
  public static RegisterDataViewModel newInstance(Application application) {
    return new RegisterDataViewModel(application);
  }
}
