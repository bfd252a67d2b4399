package com.solvirio.and.module.expert.view_model;

import business.repository.ExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a fresh AnswerAdvisoryViewModel_AssistedFactory on every get(); no instance is kept.
 */
public final class AnswerAdvisoryViewModel_AssistedFactory_Factory implements Factory<AnswerAdvisoryViewModel_AssistedFactory> {
  private final Provider<ExpertRepository> expertRepositoryProvider;

  public AnswerAdvisoryViewModel_AssistedFactory_Factory(
      Provider<ExpertRepository> expertRepositoryProvider) {
    this.expertRepositoryProvider = expertRepositoryProvider;
  }

  @Override
  public AnswerAdvisoryViewModel_AssistedFactory get() {
    // The provider passes through untouched; the repository is only requested later, inside
    // create().
    return newInstance(expertRepositoryProvider);
  }

  public static AnswerAdvisoryViewModel_AssistedFactory_Factory create(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new AnswerAdvisoryViewModel_AssistedFactory_Factory(expertRepositoryProvider);
  }

  /**
   * Static entry point that needs only the provider, not a Factory instance.
   */
  public static AnswerAdvisoryViewModel_AssistedFactory newInstance(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new AnswerAdvisoryViewModel_AssistedFactory(expertRepositoryProvider);
  }
}
