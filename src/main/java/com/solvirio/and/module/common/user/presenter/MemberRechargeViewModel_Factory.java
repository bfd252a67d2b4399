/*
 * Builds MemberRechargeViewModel from a MemberRepository and an Application, each taken from a
 * Provider. get asks both providers on every call and hands the results to newInstance, so whether
 * instances are shared depends on the providers, not on this class.
 */
package com.solvirio.and.module.common.user.presenter;

import android.app.Application;

import business.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRechargeViewModel_Factory implements Factory<MemberRechargeViewModel> {
  private final Provider<MemberRepository> memberApiProvider;

  private final Provider<Application> applicationProvider;

  public MemberRechargeViewModel_Factory(Provider<MemberRepository> memberApiProvider,
      Provider<Application> applicationProvider) {
    this.memberApiProvider = memberApiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberRechargeViewModel get() {
    return newInstance(memberApiProvider.get(), applicationProvider.get());
  }

  public static MemberRechargeViewModel_Factory create(Provider<MemberRepository> memberApiProvider,
      Provider<Application> applicationProvider) {
    return new MemberRechargeViewModel_Factory(memberApiProvider, applicationProvider);
  }

  /**
   * Calls the constructor directly, so callers with ready objects need no providers.
   */
  public static MemberRechargeViewModel newInstance(MemberRepository memberApi,
      Application application) {
    return new MemberRechargeViewModel(memberApi, application);
  }
}
