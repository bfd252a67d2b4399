/*
 * Supplies IncomeDetailsViewModel_AssistedFactory instances to the injection graph. get() passes
 * the stored repository provider to the static newInstance, which constructs the factory, and the
 * static create wraps a provider in this supplier.
 */
package com.solvirio.and.module.expert.view_model;

import business.repository.ExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeDetailsViewModel_AssistedFactory_Factory implements Factory<IncomeDetailsViewModel_AssistedFactory> {
  private final Provider<ExpertRepository> expertRepositoryProvider;

  public IncomeDetailsViewModel_AssistedFactory_Factory(
      Provider<ExpertRepository> expertRepositoryProvider) {
    this.expertRepositoryProvider = expertRepositoryProvider;
  }

  @Override
  public IncomeDetailsViewModel_AssistedFactory get() {
    // A new factory per call, with the provider forwarded as is and the repository not yet
    // resolved.
    return newInstance(expertRepositoryProvider);
  }

  public static IncomeDetailsViewModel_AssistedFactory_Factory create(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new IncomeDetailsViewModel_AssistedFactory_Factory(expertRepositoryProvider);
  }

  public static IncomeDetailsViewModel_AssistedFactory newInstance(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new IncomeDetailsViewModel_AssistedFactory(expertRepositoryProvider);
  }
}
