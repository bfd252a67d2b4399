/*
 * Builds AdvisoryRecordViewModel objects for Dagger from an ExpertRepository provider. The get
 * method pulls a repository from the provider and passes it to newInstance. The create method
 * wraps a provider in a new factory.
 */
package com.solvirio.and.module.expert.view_model;

import business.repository.ExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvisoryRecordViewModel_Factory implements Factory<AdvisoryRecordViewModel> {
  private final Provider<ExpertRepository> expertRepositoryProvider;

  public AdvisoryRecordViewModel_Factory(Provider<ExpertRepository> expertRepositoryProvider) {
    this.expertRepositoryProvider = expertRepositoryProvider;
  }

  @Override
  public AdvisoryRecordViewModel get() {
    // Each call asks the provider again and constructs a fresh view model, so this factory caches
    // nothing between calls.
    return newInstance(expertRepositoryProvider.get());
  }

  public static AdvisoryRecordViewModel_Factory create(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new AdvisoryRecordViewModel_Factory(expertRepositoryProvider);
  }

  public static AdvisoryRecordViewModel newInstance(ExpertRepository expertRepository) {
    return new AdvisoryRecordViewModel(expertRepository);
  }
}
