/*
 * Dagger factory that builds BusinessPayCostViewModel from two providers, one for a
 * BusinessSchoolRepository and one for the Application, and passes both values to the view model's
 * constructor.
 */
package com.solvirio.and.module.custom_store.view_model;

import android.app.Application;

import business.repository.BusinessSchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessPayCostViewModel_Factory implements Factory<BusinessPayCostViewModel> {
  /**
   * Read on each get(), so every view model is built with the repository the provider returns at
   * that time.
   */
  private final Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider;

  /**
   * Read on each get() as well, and passed as the second constructor argument.
   */
  private final Provider<Application> applicationProvider;

  public BusinessPayCostViewModel_Factory(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.businessSchoolRepositoryProvider = businessSchoolRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BusinessPayCostViewModel get() {
    // The repository comes first and the Application second; this order must match newInstance and
    // the view model's constructor.
    return newInstance(businessSchoolRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores both providers; neither one is read until get() is called.
   */
  public static BusinessPayCostViewModel_Factory create(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new BusinessPayCostViewModel_Factory(businessSchoolRepositoryProvider, applicationProvider);
  }

  /**
   * Builds the view model directly from values already in hand, and get() uses it after reading
   * both providers.
   */
  public static BusinessPayCostViewModel newInstance(
      BusinessSchoolRepository businessSchoolRepository, Application application) {
    return new BusinessPayCostViewModel(businessSchoolRepository, application);
  }
}
