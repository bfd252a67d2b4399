/*
 * Dagger factory that creates BusinessCourseDetailsViewModel, supplying the repository taken from
 * a BusinessSchoolRepository provider.
 */
package com.solvirio.and.module.custom_store.view_model;

import business.repository.BusinessSchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCourseDetailsViewModel_Factory implements Factory<BusinessCourseDetailsViewModel> {
  /**
   * The provider is queried in every get() call, so each call returns a fresh view model holding
   * that call's repository.
   */
  private final Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider;

  public BusinessCourseDetailsViewModel_Factory(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    this.businessSchoolRepositoryProvider = businessSchoolRepositoryProvider;
  }

  @Override
  public BusinessCourseDetailsViewModel get() {
    return newInstance(businessSchoolRepositoryProvider.get());
  }

  /**
   * Stores the provider and nothing more; the repository is first requested when get() is called.
   */
  public static BusinessCourseDetailsViewModel_Factory create(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    return new BusinessCourseDetailsViewModel_Factory(businessSchoolRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already has, and get() also goes through
   * it.
   */
  public static BusinessCourseDetailsViewModel newInstance(
      BusinessSchoolRepository businessSchoolRepository) {
    return new BusinessCourseDetailsViewModel(businessSchoolRepository);
  }
}
