/*
 * Constructs WithdrawRecordViewModel objects. The MemberRepository provider captured by create()
 * is resolved on each get(), and its value goes to newInstance, which invokes the constructor.
 */
package com.solvirio.and.module.distribution.view_model;

import business.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawRecordViewModel_Factory implements Factory<WithdrawRecordViewModel> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public WithdrawRecordViewModel_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public WithdrawRecordViewModel get() {
    return newInstance(memberRepositoryProvider.get());
  }

  // Each call returns a new factory wrapping the given provider, and no factory instance is shared
  // between calls. Several factories may therefore wrap the same provider.
  public static WithdrawRecordViewModel_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new WithdrawRecordViewModel_Factory(memberRepositoryProvider);
  }

  public static WithdrawRecordViewModel newInstance(MemberRepository memberRepository) {
    return new WithdrawRecordViewModel(memberRepository);
  }
}
