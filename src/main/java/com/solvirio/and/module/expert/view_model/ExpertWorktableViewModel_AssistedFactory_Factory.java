/*
 * Supplies ExpertWorktableViewModel_AssistedFactory instances to the injection graph. get()
 * delegates to the static newInstance with the stored repository provider, and the static create
 * builds this supplier around a given provider.
 */
package com.solvirio.and.module.expert.view_model;

import business.repository.ExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertWorktableViewModel_AssistedFactory_Factory implements Factory<ExpertWorktableViewModel_AssistedFactory> {
  private final Provider<ExpertRepository> expertRepositoryProvider;

  public ExpertWorktableViewModel_AssistedFactory_Factory(
      Provider<ExpertRepository> expertRepositoryProvider) {
    this.expertRepositoryProvider = expertRepositoryProvider;
  }

  @Override
  public ExpertWorktableViewModel_AssistedFactory get() {
    // Yields a fresh factory every time, passing the unresolved provider through so that the
    // repository is requested only inside create().
    return newInstance(expertRepositoryProvider);
  }

  public static ExpertWorktableViewModel_AssistedFactory_Factory create(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new ExpertWorktableViewModel_AssistedFactory_Factory(expertRepositoryProvider);
  }

  public static ExpertWorktableViewModel_AssistedFactory newInstance(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new ExpertWorktableViewModel_AssistedFactory(expertRepositoryProvider);
  }
}
