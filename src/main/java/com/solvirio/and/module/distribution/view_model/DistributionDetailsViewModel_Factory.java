/*
 * Builds DistributionDetailsViewModel instances for Dagger. Each get() call pulls a
 * MemberRepository from the provider, so every call yields a new view model.
 */
package com.solvirio.and.module.distribution.view_model;

import business.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DistributionDetailsViewModel_Factory implements Factory<DistributionDetailsViewModel> {
  // The constructor only stores this provider. It is resolved on each get() and never at
  // construction, so the repository binding is looked up late.
  private final Provider<MemberRepository> memberRepositoryProvider;

  public DistributionDetailsViewModel_Factory(
      Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public DistributionDetailsViewModel get() {
    return newInstance(memberRepositoryProvider.get());
  }

  public static DistributionDetailsViewModel_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new DistributionDetailsViewModel_Factory(memberRepositoryProvider);
  }

  // Static path for when a MemberRepository is already in hand. get() delegates here after
  // resolving the provider.
  public static DistributionDetailsViewModel newInstance(MemberRepository memberRepository) {
    return new DistributionDetailsViewModel(memberRepository);
  }
}
