/*
 * Creates EditQuestionContentViewModel from a BusinessSchoolRepository and the Application, each
 * drawn from its own provider at the moment a view model is requested.
 */
package com.solvirio.and.module.custom_store.view_model;

import android.app.Application;

import business.repository.BusinessSchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditQuestionContentViewModel_Factory implements Factory<EditQuestionContentViewModel> {
  private final Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public EditQuestionContentViewModel_Factory(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.businessSchoolRepositoryProvider = businessSchoolRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditQuestionContentViewModel get() {
    // Both providers are queried on every call, repository first, to match the constructor's
    // parameter order; each call returns a new view model.
    return newInstance(businessSchoolRepositoryProvider.get(), applicationProvider.get());
  }

  public static EditQuestionContentViewModel_Factory create(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new EditQuestionContentViewModel_Factory(businessSchoolRepositoryProvider, applicationProvider);
  }

  /**
   * Direct constructor path for callers that already hold both dependencies; the argument order is
   * repository, then application.
   */
  public static EditQuestionContentViewModel newInstance(
      BusinessSchoolRepository businessSchoolRepository, Application application) {
    return new EditQuestionContentViewModel(businessSchoolRepository, application);
  }
}
