/*
 * Makes WithdrawDepositViewModel instances from a MemberRepository provider. create() wraps the
 * provider, and every get() resolves it and forwards the repository to newInstance for
 * construction.
 */
package com.solvirio.and.module.distribution.view_model;

import business.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawDepositViewModel_Factory implements Factory<WithdrawDepositViewModel> {
  // Final and set once in the constructor. It is read only when get() runs, never in create() or
  // newInstance, so a provider that fails surfaces at get() time.
  private final Provider<MemberRepository> memberRepositoryProvider;

  public WithdrawDepositViewModel_Factory(
      Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public WithdrawDepositViewModel get() {
    return newInstance(memberRepositoryProvider.get());
  }

  public static WithdrawDepositViewModel_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new WithdrawDepositViewModel_Factory(memberRepositoryProvider);
  }

  public static WithdrawDepositViewModel newInstance(MemberRepository memberRepository) {
    return new WithdrawDepositViewModel(memberRepository);
  }
}
