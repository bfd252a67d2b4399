/*
 * Builds MineViewModel from a MemberRepository taken from a Provider. get queries the provider on
 * each call and passes the result to newInstance, which can also be called directly with a ready
 * repository.
 */
package com.solvirio.and.module.common.user.presenter;

import business.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public MineViewModel_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public MineViewModel get() {
    return newInstance(memberRepositoryProvider.get());
  }

  public static MineViewModel_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new MineViewModel_Factory(memberRepositoryProvider);
  }

  public static MineViewModel newInstance(MemberRepository memberRepository) {
    return new MineViewModel(memberRepository);
  }
}
