/*
 * Builds ExpertWorktableViewModel objects for Dagger from an ExpertRepository provider. The get
 * method pulls a repository and passes it to newInstance. The create method wraps a provider in a
 * new factory.
 */
package com.solvirio.and.module.expert.view_model;

import business.repository.ExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertWorktableViewModel_Factory implements Factory<ExpertWorktableViewModel> {
  private final Provider<ExpertRepository> expertRepositoryProvider;

  public ExpertWorktableViewModel_Factory(Provider<ExpertRepository> expertRepositoryProvider) {
    this.expertRepositoryProvider = expertRepositoryProvider;
  }

  @Override
  public ExpertWorktableViewModel get() {
    // Each call asks the provider again and constructs a fresh view model, so this factory caches
    // nothing between calls.
    return newInstance(expertRepositoryProvider.get());
  }

  public static ExpertWorktableViewModel_Factory create(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new ExpertWorktableViewModel_Factory(expertRepositoryProvider);
  }

  public static ExpertWorktableViewModel newInstance(ExpertRepository expertRepository) {
    return new ExpertWorktableViewModel(expertRepository);
  }
}
