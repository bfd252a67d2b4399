/*
 * Creates DistributionMainViewModel objects from an Application provider. get() fetches the
 * Application and hands it to newInstance, so each call constructs a fresh view model.
 */
package com.solvirio.and.module.distribution.view_model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DistributionMainViewModel_Factory implements Factory<DistributionMainViewModel> {
  // This provider is queried on every get() instead of being stored as an Application. That defers
  // resolution until a view model is actually requested.
  private final Provider<Application> applicationProvider;

  public DistributionMainViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DistributionMainViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static DistributionMainViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new DistributionMainViewModel_Factory(applicationProvider);
  }

  public static DistributionMainViewModel newInstance(Application application) {
    return new DistributionMainViewModel(application);
  }
}
