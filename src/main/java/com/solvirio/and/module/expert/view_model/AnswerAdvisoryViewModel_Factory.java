/*
 * Builds AnswerAdvisoryViewModel objects for Dagger from two providers, one for ExpertRepository
 * and one for the Android Application. The get method pulls one value from each provider and hands
 * both to newInstance. The create method wraps a pair of providers in a new factory.
 */
package com.solvirio.and.module.expert.view_model;

import android.app.Application;

import business.repository.ExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerAdvisoryViewModel_Factory implements Factory<AnswerAdvisoryViewModel> {
  private final Provider<ExpertRepository> expertRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public AnswerAdvisoryViewModel_Factory(Provider<ExpertRepository> expertRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.expertRepositoryProvider = expertRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnswerAdvisoryViewModel get() {
    // Both providers are queried on every call and a new view model is constructed each time.
    // Nothing is cached here.
    return newInstance(expertRepositoryProvider.get(), applicationProvider.get());
  }

  public static AnswerAdvisoryViewModel_Factory create(
      Provider<ExpertRepository> expertRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new AnswerAdvisoryViewModel_Factory(expertRepositoryProvider, applicationProvider);
  }

  /**
   * Arguments go to the constructor in this order: repository first, then the Application. A
   * change to the view model's constructor signature has to be mirrored here.
   */
  public static AnswerAdvisoryViewModel newInstance(ExpertRepository expertRepository,
      Application application) {
    return new AnswerAdvisoryViewModel(expertRepository, application);
  }
}
