/*
 * Builds PersonalInformationViewModel objects for Dagger from an ExpertRepository provider. The
 * get method pulls a repository and passes it to newInstance. The create method wraps a provider
 * in a new factory.
 */
package com.solvirio.and.module.expert.view_model;

import business.repository.ExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  private final Provider<ExpertRepository> expertRepositoryProvider;

  public PersonalInformationViewModel_Factory(
      Provider<ExpertRepository> expertRepositoryProvider) {
    this.expertRepositoryProvider = expertRepositoryProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // Each call asks the provider again and constructs a fresh view model, so this factory caches
    // nothing between successive calls.
    return newInstance(expertRepositoryProvider.get());
  }

  public static PersonalInformationViewModel_Factory create(
      Provider<ExpertRepository> expertRepositoryProvider) {
    return new PersonalInformationViewModel_Factory(expertRepositoryProvider);
  }

  public static PersonalInformationViewModel newInstance(ExpertRepository expertRepository) {
    return new PersonalInformationViewModel(expertRepository);
  }
}
