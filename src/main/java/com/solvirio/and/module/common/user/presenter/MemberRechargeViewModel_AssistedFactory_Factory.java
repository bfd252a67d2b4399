package com.solvirio.and.module.common.user.presenter;

import android.app.Application;

import business.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see MemberRechargeViewModel_AssistedFactory
 */
public final class MemberRechargeViewModel_AssistedFactory_Factory implements Factory<MemberRechargeViewModel_AssistedFactory> {
  /**
   * Supplies the assisted factory itself, keeping MemberRepository and Application as providers.
   */
  private final Provider<MemberRepository> memberApiProvider;

  private final Provider<Application> applicationProvider;

  public MemberRechargeViewModel_AssistedFactory_Factory(
      Provider<MemberRepository> memberApiProvider, Provider<Application> applicationProvider) {
    this.memberApiProvider = memberApiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberRechargeViewModel_AssistedFactory get() {
    // The providers are passed unresolved, so MemberRepository and Application are only looked up
    // when a view model is created.
    return newInstance(memberApiProvider, applicationProvider);
  }

  /**
   * Static creation helper, equivalent to calling the constructor.
   */
  public static MemberRechargeViewModel_AssistedFactory_Factory create(
      Provider<MemberRepository> memberApiProvider, Provider<Application> applicationProvider) {
    return new MemberRechargeViewModel_AssistedFactory_Factory(memberApiProvider, applicationProvider);
  }

  public static MemberRechargeViewModel_AssistedFactory newInstance(
      Provider<MemberRepository> memberApi, Provider<Application> application) {
    return new MemberRechargeViewModel_AssistedFactory(memberApi, application);
  }
}
