/*
 * Dagger factory that builds AskExpertViewModel from a BusinessSchoolRepository provider.
 */
package com.solvirio.and.module.custom_store.view_model;

import business.repository.BusinessSchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskExpertViewModel_Factory implements Factory<AskExpertViewModel> {
  /**
   * Read on every get(), so each call builds a new view model with whatever this provider returns
   * then.
   */
  private final Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider;

  public AskExpertViewModel_Factory(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    this.businessSchoolRepositoryProvider = businessSchoolRepositoryProvider;
  }

  @Override
  public AskExpertViewModel get() {
    return newInstance(businessSchoolRepositoryProvider.get());
  }

  /**
   * Wraps the provider without reading it; the repository is first fetched in get().
   */
  public static AskExpertViewModel_Factory create(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    return new AskExpertViewModel_Factory(businessSchoolRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository, and get() uses it too.
   */
  public static AskExpertViewModel newInstance(BusinessSchoolRepository businessSchoolRepository) {
    return new AskExpertViewModel(businessSchoolRepository);
  }
}
