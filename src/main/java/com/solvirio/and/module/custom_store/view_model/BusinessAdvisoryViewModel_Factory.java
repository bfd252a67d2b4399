/*
 * Dagger factory that creates BusinessAdvisoryViewModel, passing it the repository from a
 * BusinessSchoolRepository provider.
 */
package com.solvirio.and.module.custom_store.view_model;

import business.repository.BusinessSchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessAdvisoryViewModel_Factory implements Factory<BusinessAdvisoryViewModel> {
  /**
   * Queried on each get(), so every call yields a new view model built with the repository
   * supplied at that moment.
   */
  private final Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider;

  public BusinessAdvisoryViewModel_Factory(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    this.businessSchoolRepositoryProvider = businessSchoolRepositoryProvider;
  }

  @Override
  public BusinessAdvisoryViewModel get() {
    return newInstance(businessSchoolRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is requested until get() runs.
   */
  public static BusinessAdvisoryViewModel_Factory create(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    return new BusinessAdvisoryViewModel_Factory(businessSchoolRepositoryProvider);
  }

  /**
   * Constructs the view model from a repository already in hand, which is also the path get()
   * takes.
   */
  public static BusinessAdvisoryViewModel newInstance(
      BusinessSchoolRepository businessSchoolRepository) {
    return new BusinessAdvisoryViewModel(businessSchoolRepository);
  }
}
