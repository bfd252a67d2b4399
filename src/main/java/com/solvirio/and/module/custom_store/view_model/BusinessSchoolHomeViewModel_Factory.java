/*
 * Builds BusinessSchoolHomeViewModel instances and pulls a BusinessSchoolRepository from its
 * provider each time one is requested.
 */
package com.solvirio.and.module.custom_store.view_model;

import business.repository.BusinessSchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessSchoolHomeViewModel_Factory implements Factory<BusinessSchoolHomeViewModel> {
  private final Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider;

  public BusinessSchoolHomeViewModel_Factory(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    this.businessSchoolRepositoryProvider = businessSchoolRepositoryProvider;
  }

  @Override
  public BusinessSchoolHomeViewModel get() {
    // Each call makes a new view model; whether the repository is also new depends on how the
    // provider is scoped.
    return newInstance(businessSchoolRepositoryProvider.get());
  }

  public static BusinessSchoolHomeViewModel_Factory create(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    return new BusinessSchoolHomeViewModel_Factory(businessSchoolRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository construct the view model without a provider.
   */
  public static BusinessSchoolHomeViewModel newInstance(
      BusinessSchoolRepository businessSchoolRepository) {
    return new BusinessSchoolHomeViewModel(businessSchoolRepository);
  }
}
