/*
 * Builds IncomeDetailsViewModel objects for Dagger from an ExpertRepository provider. The get
 * method pulls a repository and passes it to newInstance. The create method wraps a provider in a
 * new factory.
 */
package com.solvirio.and.module.expert.view_model;

import business.repository.ExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeDetailsViewModel_Factory implements Factory<IncomeDetailsViewModel> {
  private final Provider<ExpertRepository> expertRepositoryProvider;

  public IncomeDetailsViewModel_Factory(Provider<ExpertRepository> expertRepositoryProvider) {
    this.expertRepositoryProvider = expertRepositoryProvider;
  }

  @Override
  public IncomeDetailsViewModel get() {
    // Each call asks the provider again and constructs a fresh view model, so this factory caches
    // nothing between calls.
    return newInstance(expertRepositoryProvider.get());
  }

  public static IncomeDetailsViewModel_Factory create(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new IncomeDetailsViewModel_Factory(expertRepositoryProvider);
  }

  public static IncomeDetailsViewModel newInstance(ExpertRepository expertRepository) {
    return new IncomeDetailsViewModel(expertRepository);
  }
}
