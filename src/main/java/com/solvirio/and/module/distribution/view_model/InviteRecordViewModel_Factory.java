/*
 * Produces InviteRecordViewModel instances. get() draws a MemberRepository from its provider and
 * passes it to the static newInstance, which calls the constructor directly.
 */
package com.solvirio.and.module.distribution.view_model;

import business.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteRecordViewModel_Factory implements Factory<InviteRecordViewModel> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public InviteRecordViewModel_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  // Nothing is cached here, so two get() calls return two distinct view models, although the
  // repository provider may hand back a shared object.
  @Override
  public InviteRecordViewModel get() {
    return newInstance(memberRepositoryProvider.get());
  }

  public static InviteRecordViewModel_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new InviteRecordViewModel_Factory(memberRepositoryProvider);
  }

  public static InviteRecordViewModel newInstance(MemberRepository memberRepository) {
    return new InviteRecordViewModel(memberRepository);
  }
}
