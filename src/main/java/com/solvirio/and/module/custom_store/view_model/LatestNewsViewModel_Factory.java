/*
 * Builds LatestNewsViewModel instances and resolves a BusinessSchoolRepository from the held
 * provider on each request.
 */
package com.solvirio.and.module.custom_store.view_model;

import business.repository.BusinessSchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestNewsViewModel_Factory implements Factory<LatestNewsViewModel> {
  private final Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider;

  public LatestNewsViewModel_Factory(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    this.businessSchoolRepositoryProvider = businessSchoolRepositoryProvider;
  }

  @Override
  public LatestNewsViewModel get() {
    // Yields a new view model per call; whether the repository is reused depends entirely on the
    // provider's scope.
    return newInstance(businessSchoolRepositoryProvider.get());
  }

  public static LatestNewsViewModel_Factory create(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    return new LatestNewsViewModel_Factory(businessSchoolRepositoryProvider);
  }

  /**
   * Constructs the view model straight from a repository the caller supplies, without consulting
   * any provider.
   */
  public static LatestNewsViewModel newInstance(BusinessSchoolRepository businessSchoolRepository) {
    return new LatestNewsViewModel(businessSchoolRepository);
  }
}
