/*
 * Dagger factory that creates BusinessMyAdvisoryViewModel, giving it the repository from a
 * BusinessSchoolRepository provider.
 */
package com.solvirio.and.module.custom_store.view_model;

import business.repository.BusinessSchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessMyAdvisoryViewModel_Factory implements Factory<BusinessMyAdvisoryViewModel> {
  /**
   * Asked for a repository on every get(), so each call builds a separate view model with whatever
   * this provider returns at that time.
   */
  private final Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider;

  public BusinessMyAdvisoryViewModel_Factory(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    this.businessSchoolRepositoryProvider = businessSchoolRepositoryProvider;
  }

  @Override
  public BusinessMyAdvisoryViewModel get() {
    return newInstance(businessSchoolRepositoryProvider.get());
  }

  /**
   * Holds on to the provider only; no repository is requested before get() is called.
   */
  public static BusinessMyAdvisoryViewModel_Factory create(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    return new BusinessMyAdvisoryViewModel_Factory(businessSchoolRepositoryProvider);
  }

  /**
   * Creates the view model from a repository the caller already has, and get() relies on this path
   * as well.
   */
  public static BusinessMyAdvisoryViewModel newInstance(
      BusinessSchoolRepository businessSchoolRepository) {
    return new BusinessMyAdvisoryViewModel(businessSchoolRepository);
  }
}
