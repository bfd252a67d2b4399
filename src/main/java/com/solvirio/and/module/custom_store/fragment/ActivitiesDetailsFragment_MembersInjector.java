/*
 * Fills the businessSchoolRepository field of an ActivitiesDetailsFragment through Dagger's
 * MembersInjector contract. The injector keeps a Provider and asks it for a repository on each
 * injectMembers call, then passes that value to the static setter, which can also be called
 * directly with a ready instance.
 */
package com.solvirio.and.module.custom_store.fragment;

import business.repository.BusinessSchoolRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivitiesDetailsFragment_MembersInjector implements MembersInjector<ActivitiesDetailsFragment> {
  private final Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider;

  public ActivitiesDetailsFragment_MembersInjector(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    this.businessSchoolRepositoryProvider = businessSchoolRepositoryProvider;
  }

  public static MembersInjector<ActivitiesDetailsFragment> create(
      Provider<BusinessSchoolRepository> businessSchoolRepositoryProvider) {
    return new ActivitiesDetailsFragment_MembersInjector(businessSchoolRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivitiesDetailsFragment instance) {
    // Provider.get() runs once per injection, so each call takes whatever instance the provider
    // yields at that moment.
    injectBusinessSchoolRepository(instance, businessSchoolRepositoryProvider.get());
  }

  public static void injectBusinessSchoolRepository(ActivitiesDetailsFragment instance,
      BusinessSchoolRepository businessSchoolRepository) {
    // Assigns the field directly, so it must stay visible to code in this package.
    instance.businessSchoolRepository = businessSchoolRepository;
  }
}
