/*
 * Supplies PersonalInformationViewModel_AssistedFactory instances to the injection graph. get()
 * hands the stored repository provider to the static newInstance, which builds the factory, while
 * the static create constructs this supplier from a provider without needing an existing instance.
 */
package com.solvirio.and.module.expert.view_model;

import business.repository.ExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationViewModel_AssistedFactory_Factory implements Factory<PersonalInformationViewModel_AssistedFactory> {
  private final Provider<ExpertRepository> expertRepositoryProvider;

  public PersonalInformationViewModel_AssistedFactory_Factory(
      Provider<ExpertRepository> expertRepositoryProvider) {
    this.expertRepositoryProvider = expertRepositoryProvider;
  }

  @Override
  public PersonalInformationViewModel_AssistedFactory get() {
    // Each call creates a separate factory and forwards the provider unresolved, so the repository
    // is requested later inside create().
    return newInstance(expertRepositoryProvider);
  }

  public static PersonalInformationViewModel_AssistedFactory_Factory create(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new PersonalInformationViewModel_AssistedFactory_Factory(expertRepositoryProvider);
  }

  public static PersonalInformationViewModel_AssistedFactory newInstance(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new PersonalInformationViewModel_AssistedFactory(expertRepositoryProvider);
  }
}
