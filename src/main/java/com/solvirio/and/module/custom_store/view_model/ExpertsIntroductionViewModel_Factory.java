/*
 * Creates ExpertsIntroductionViewModel instances and asks its provider for a
 * BusinessSchoolRepository each time a view model is requested.
 */
package com.solvirio.and.module.custom_store.view_model;

import business.repository.BusinessSchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertsIntroductionViewModel_Factory implements Factory<ExpertsIntroductionViewModel> {
  private final Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider;

  public ExpertsIntroductionViewModel_Factory(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    this.businessSchoolRepositoryProvider = businessSchoolRepositoryProvider;
  }

  @Override
  public ExpertsIntroductionViewModel get() {
    // Every call returns a new view model; the provider's scope decides whether the repository
    // instance is reused.
    return newInstance(businessSchoolRepositoryProvider.get());
  }

  public static ExpertsIntroductionViewModel_Factory create(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    return new ExpertsIntroductionViewModel_Factory(businessSchoolRepositoryProvider);
  }

  /**
   * Constructs the view model from an already-resolved repository, for callers that do not go
   * through the provider.
   */
  public static ExpertsIntroductionViewModel newInstance(
      BusinessSchoolRepository businessSchoolRepository) {
    return new ExpertsIntroductionViewModel(businessSchoolRepository);
  }
}
