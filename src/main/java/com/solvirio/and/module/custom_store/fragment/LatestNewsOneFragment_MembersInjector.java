/*
 * Sets the repository field of a LatestNewsOneFragment through Dagger's MembersInjector:
 * injectMembers pulls one BusinessSchoolRepository from the stored Provider per call and hands it
 * to the static injectRepository, which can also be used on its own with a ready instance.
 */
package com.solvirio.and.module.custom_store.fragment;

import business.repository.BusinessSchoolRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestNewsOneFragment_MembersInjector implements MembersInjector<LatestNewsOneFragment> {
  private final Provider<BusinessSchoolRepository> repositoryProvider;

  public LatestNewsOneFragment_MembersInjector(Provider<BusinessSchoolRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LatestNewsOneFragment> create(
      Provider<BusinessSchoolRepository> repositoryProvider) {
    return new LatestNewsOneFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LatestNewsOneFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(LatestNewsOneFragment instance,
      BusinessSchoolRepository repository) {
    // Assigns the field directly, so repository must stay visible to code in this package.
    instance.repository = repository;
  }
}
