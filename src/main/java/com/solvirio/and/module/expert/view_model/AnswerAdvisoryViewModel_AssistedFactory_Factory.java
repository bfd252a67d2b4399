/*
 * Supplies AnswerAdvisoryViewModel_AssistedFactory instances to the injection graph, keeping a
 * repository provider and an application provider and handing both to the factory's constructor
 * through newInstance. The static create builds the supplier, and get() yields a new factory on
 * every call.
 */
package com.solvirio.and.module.expert.view_model;

import android.app.Application;

import business.repository.ExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerAdvisoryViewModel_AssistedFactory_Factory implements Factory<AnswerAdvisoryViewModel_AssistedFactory> {
  private final Provider<ExpertRepository> expertRepositoryProvider;

  /**
   * Stored alongside the repository provider and passed on in the same order that newInstance and
   * the factory constructor expect.
   */
  private final Provider<Application> applicationProvider;

  public AnswerAdvisoryViewModel_AssistedFactory_Factory(
      Provider<ExpertRepository> expertRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.expertRepositoryProvider = expertRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnswerAdvisoryViewModel_AssistedFactory get() {
    // The providers pass through untouched; the repository and the application are only requested
    // later, inside create().
    return newInstance(expertRepositoryProvider, applicationProvider);
  }

  /**
   * Static counterpart of the constructor, with the same argument order: repository first, then
   * application.
   */
  public static AnswerAdvisoryViewModel_AssistedFactory_Factory create(
      Provider<ExpertRepository> expertRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new AnswerAdvisoryViewModel_AssistedFactory_Factory(expertRepositoryProvider,
        applicationProvider);
  }

  /**
   * Static entry point that needs only the providers, not a Factory instance.
   */
  public static AnswerAdvisoryViewModel_AssistedFactory newInstance(
      Provider<ExpertRepository> expertRepositoryProvider,
      Provider<Application> applicationProvider) {
    // Builds a new factory per call, and nothing is cached here.
    return new AnswerAdvisoryViewModel_AssistedFactory(expertRepositoryProvider,
        applicationProvider);
  }
}
