/*
 * Produces EvaluationExpertViewModel objects and resolves a BusinessSchoolRepository through the
 * stored provider at each request.
 */
package com.solvirio.and.module.custom_store.view_model;

import business.repository.BusinessSchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationExpertViewModel_Factory implements Factory<EvaluationExpertViewModel> {
  private final Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider;

  public EvaluationExpertViewModel_Factory(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    this.businessSchoolRepositoryProvider = businessSchoolRepositoryProvider;
  }

  @Override
  public EvaluationExpertViewModel get() {
    // Each call returns a fresh view model; the repository may be shared or new, depending on the
    // provider's scope.
    return newInstance(businessSchoolRepositoryProvider.get());
  }

  public static EvaluationExpertViewModel_Factory create(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    return new EvaluationExpertViewModel_Factory(businessSchoolRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller has already resolved, bypassing the
   * provider.
   */
  public static EvaluationExpertViewModel newInstance(
      BusinessSchoolRepository businessSchoolRepository) {
    return new EvaluationExpertViewModel(businessSchoolRepository);
  }
}
