/*
 * Creates RegistrationActivitiesViewModel instances and draws a BusinessSchoolRepository from its
 * provider each time one is requested.
 */
package com.solvirio.and.module.custom_store.view_model;

import business.repository.BusinessSchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationActivitiesViewModel_Factory implements Factory<RegistrationActivitiesViewModel> {
  private final Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider;

  public RegistrationActivitiesViewModel_Factory(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    this.businessSchoolRepositoryProvider = businessSchoolRepositoryProvider;
  }

  @Override
  public RegistrationActivitiesViewModel get() {
    // A new view model is built on every call; whether the repository is reused depends on how its
    // provider is scoped.
    return newInstance(businessSchoolRepositoryProvider.get());
  }

  public static RegistrationActivitiesViewModel_Factory create(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    return new RegistrationActivitiesViewModel_Factory(businessSchoolRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds, skipping the provider.
   */
  public static RegistrationActivitiesViewModel newInstance(
      BusinessSchoolRepository businessSchoolRepository) {
    return new RegistrationActivitiesViewModel(businessSchoolRepository);
  }
}
