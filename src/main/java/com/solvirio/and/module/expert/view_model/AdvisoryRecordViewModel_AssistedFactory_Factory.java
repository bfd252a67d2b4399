/*
 * Supplies AdvisoryRecordViewModel_AssistedFactory instances to the injection graph. get() hands
 * the stored repository provider to newInstance, which wraps it in a new factory, and the static
 * create builds this supplier from a provider.
 */
package com.solvirio.and.module.expert.view_model;

import business.repository.ExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvisoryRecordViewModel_AssistedFactory_Factory implements Factory<AdvisoryRecordViewModel_AssistedFactory> {
  private final Provider<ExpertRepository> expertRepositoryProvider;

  public AdvisoryRecordViewModel_AssistedFactory_Factory(
      Provider<ExpertRepository> expertRepositoryProvider) {
    this.expertRepositoryProvider = expertRepositoryProvider;
  }

  @Override
  public AdvisoryRecordViewModel_AssistedFactory get() {
    // Each call returns a fresh factory, and the provider itself is passed on rather than a
    // resolved repository.
    return newInstance(expertRepositoryProvider);
  }

  public static AdvisoryRecordViewModel_AssistedFactory_Factory create(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new AdvisoryRecordViewModel_AssistedFactory_Factory(expertRepositoryProvider);
  }

  public static AdvisoryRecordViewModel_AssistedFactory newInstance(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new AdvisoryRecordViewModel_AssistedFactory(expertRepositoryProvider);
  }
}
