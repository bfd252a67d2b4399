/*
 * Dagger factory that builds BusinessCourseViewModel, handing it the repository obtained from a
 * BusinessSchoolRepository provider.
 */
package com.solvirio.and.module.custom_store.view_model;

import business.repository.BusinessSchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCourseViewModel_Factory implements Factory<BusinessCourseViewModel> {
  /**
   * Called on each get(), so every call creates a new view model with the repository this provider
   * supplies right then.
   */
  private final Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider;

  public BusinessCourseViewModel_Factory(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    this.businessSchoolRepositoryProvider = businessSchoolRepositoryProvider;
  }

  @Override
  public BusinessCourseViewModel get() {
    return newInstance(businessSchoolRepositoryProvider.get());
  }

  /**
   * Just keeps the provider; the repository is not fetched until get() runs.
   */
  public static BusinessCourseViewModel_Factory create(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    return new BusinessCourseViewModel_Factory(businessSchoolRepositoryProvider);
  }

  /**
   * Constructs the view model from a repository the caller passes in, the same route get() uses.
   */
  public static BusinessCourseViewModel newInstance(
      BusinessSchoolRepository businessSchoolRepository) {
    return new BusinessCourseViewModel(businessSchoolRepository);
  }
}
